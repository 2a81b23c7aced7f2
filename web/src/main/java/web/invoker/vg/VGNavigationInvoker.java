/*
 * Copies the company and vendor user parameters to request attributes and returns the
 * "VgLoginInvoker" outcome; the "path" parameter is only printed.
 */
package web.invoker.vg;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import web.invoker.base.BaseInvoker;

public class VGNavigationInvoker extends BaseInvoker {
	public String doAction(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String company = request.getParameter("company");
		request.setAttribute("company", company);	
		String vgUserName = request.getParameter("vgusername");
		request.setAttribute("vgusername", vgUserName);

		String path = request.getParameter("path");
		System.out.println("path:"+path);
		return "VgLoginInvoker";
	}
}
