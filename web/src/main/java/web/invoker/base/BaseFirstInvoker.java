/*
 * Takes the company from the servlet path, rejects an empty one with WrongParameterException, and
 * exposes it to the view as the "company" request attribute.
 */
package web.invoker.base;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import web.exception.WrongParameterException;
import web.invoker.tc.TcFirstInvoker;
import web.utilities.ValidateUtil;

public class BaseFirstInvoker extends BaseInvoker {

	@Override
	public String doAction(HttpServletRequest req, HttpServletResponse resp)
			throws Exception {
		String servletPath = req.getServletPath();
		// A path such as "/abc/first.do" splits into ["", "abc", "first.do"], so index 1 is the
		// first path segment.
		String params[] = TcFirstInvoker.getParams(servletPath);
		String company = params[1];
		if (ValidateUtil.StringIsEmpty(company))
			throw new WrongParameterException();
		req.setAttribute("company", company);
		return "success";
	}

}
