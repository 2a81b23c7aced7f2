/*
 * Sample invoker that puts the current time under "test" and a three-string list under "loop" as
 * request attributes, prints a trace line, then returns "yes".
 */
package web.invoker;

import java.util.Date;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import web.invoker.base.BaseInvoker;

public class TestInvoker extends BaseInvoker {

	@Override
	public String doAction(HttpServletRequest req, HttpServletResponse resp)
			throws Exception {
		req.setAttribute("test", new Date());
		Vector loop = new Vector();
		loop.add("1111");
		loop.add("2222");
		loop.add("3333");
		req.setAttribute("loop", loop);
		System.out.println("doAction");
		return "yes";
	}

}
