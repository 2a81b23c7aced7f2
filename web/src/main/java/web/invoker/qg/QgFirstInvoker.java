/*
 * Takes the first servlet-path segment as the company and keeps it in the HTTP session rather than
 * the request, then returns Success.
 */
package web.invoker.qg;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import web.invoker.base.BaseInvoker;

public class QgFirstInvoker extends BaseInvoker {

	@Override
	public String doAction(HttpServletRequest req, HttpServletResponse resp)
			throws Exception {
		String servletPath = req.getServletPath();
		String params[] = getParams(servletPath);
		String company = params[1];
		req.getSession().setAttribute("company", company);
		return Success;
	}

	/**
	 * A leading "/" gives an empty element 0, so "/x/y.do" yields ["", "x", "y.do"].
	 */
	public static String[] getParams(String servletPath) {
		return servletPath.split("/");
	}

}
