/*
 * Checks that "packbox" and then "company" are in the session, throwing SessionOverTimeException
 * if either is missing. Otherwise it returns "success" and changes nothing.
 */
package web.invoker.vg.pf;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import web.exception.SessionOverTimeException;
import web.invoker.base.BaseInvoker;

public class PackBoxUpdateInvoker extends BaseInvoker {

	@Override
	public String doAction(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		
		final Object box = session.getAttribute("packbox");
		if(box ==null){
			throw new SessionOverTimeException();
		}
		final Object company = session.getAttribute("company");
		if(company ==null){
			throw new SessionOverTimeException();
		}
		return "success";
	}

}
