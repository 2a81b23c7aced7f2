/*
 * Sample invoker that first hands the request to RequestUtils.showAllParameterNames. It then
 * stores a three-string list as "test" and the current time as "date", prints a trace line, and
 * returns "yes".
 */
package web.invoker;

import java.util.Date;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import web.invoker.base.BaseInvoker;
import web.utilities.RequestUtils;

public class TestInvoker3 extends BaseInvoker {

	@Override
	public String doAction(HttpServletRequest req, HttpServletResponse resp)
			throws Exception {
		RequestUtils.showAllParameterNames(req);
		Vector loop = new Vector();
		loop.add("1111");
		loop.add("2222");
		loop.add("3333");
		req.setAttribute("test", loop);

		Date dt = new Date();
		req.setAttribute("date", dt);
		System.out.println("TestInvoker3");
		return "yes";
	}

}
