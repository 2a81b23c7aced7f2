/*
 * Hands the request to RequestUtils to show its attribute names and then its parameter names, and
 * returns Success whatever they contain.
 */
package web.invoker.doc;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import web.invoker.base.BaseInvoker;
import web.utilities.RequestUtils;

public class DocUploadInvoker extends BaseInvoker {
	private static final String CONTENT_TYPE = "text/html; charset=GBK";

	@Override
	public String doAction(HttpServletRequest req, HttpServletResponse resp)
			throws Exception {
		RequestUtils.showAllAttributeNames(req);
		RequestUtils.showAllParameterNames(req);
		return Success;
	}

}
