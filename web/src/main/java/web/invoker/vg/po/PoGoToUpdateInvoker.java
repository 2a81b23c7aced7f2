/*
 * Moves the vendor to the update step by returning "success"; nothing in the session changes, so
 * the po, pomessage and Collection attributes stored by the first step stay as they were.
 */
package web.invoker.vg.po;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import web.invoker.base.BaseInvoker;

public class PoGoToUpdateInvoker extends BaseInvoker {

	@Override
	public String doAction(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		HttpSession session = request.getSession();

		session.getAttribute("po");
		
		session.getAttribute("pomessage");
		
		session.getAttribute("Collection");
		

		return "success";
	}

}
