package web.invoker.tc;

import java.util.Calendar;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import web.invoker.base.BaseInvoker;

public class TcFirstInvoker extends BaseInvoker {

	@Override
	public String doAction(HttpServletRequest req, HttpServletResponse resp)
			throws Exception {
		String servletPath = req.getServletPath();
		String params[] = getParams(servletPath);
		String company = params[1];
		req.setAttribute("company", company);
		Calendar cal = Calendar.getInstance();
		int year = cal.get(Calendar.YEAR);
		String copyright = "Copyright &copy; " + year + " Acme Widgets Inc., all rights reserved.";
		req.setAttribute("Year",copyright);
		return Success;
	}

	/**
	 * Element 0 is empty because the servlet path begins with "/"; BaseFirstInvoker uses this
	 * method too.
	 */
	public static String[] getParams(String servletPath) {
		return servletPath.split("/");
	}

}
