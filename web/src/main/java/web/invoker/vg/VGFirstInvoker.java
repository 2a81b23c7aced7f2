/*
 * Takes the company from the element at index 1 of what TcFirstInvoker.getParams returns for the
 * servlet path, rejects an empty one, and exposes it to the page as "company".
 */
package web.invoker.vg;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import web.exception.WrongParameterException;
import web.invoker.base.BaseInvoker;
import web.invoker.tc.TcFirstInvoker;
import web.utilities.ValidateUtil;

public class VGFirstInvoker extends BaseInvoker {
	public String doAction(HttpServletRequest request, HttpServletResponse response) throws Exception {
        String servletPath = request.getServletPath();
        String[] params = TcFirstInvoker.getParams(servletPath);
		String company = params[1];
		if(ValidateUtil.StringIsEmpty(company))
			throw new WrongParameterException();
	    
		request.setAttribute("company", company);		
        return "success";
	}

}
