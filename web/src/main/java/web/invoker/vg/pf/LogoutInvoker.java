/*
 * Invalidates the current session, which drops every session attribute the other invokers check,
 * and then returns "success".
 */
package web.invoker.vg.pf;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import web.invoker.base.BaseInvoker;

public class LogoutInvoker extends BaseInvoker {

	@Override
	public String doAction(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		session.invalidate();
		return "success";
	}

}
