/*
 * Returns null for every request and does not read the request or the session.
 */
package web.invoker.vg.pf;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import web.invoker.base.BaseInvoker;

public class PFLoginInvoker extends BaseInvoker {

	@Override
	public String doAction(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}

}
