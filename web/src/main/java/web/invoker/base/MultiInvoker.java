/*
 * Serves one form whose several submit controls share a handler. doAction checks each configured
 * action name in order, and the subclass's doMultiInvoker receives the first one found in the
 * request.
 */
package web.invoker.base;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import web.utilities.ValidateUtil;

abstract public class MultiInvoker extends BaseInvoker {

	/**
	 * Must be set through setActionName before doAction runs; array order decides which name wins
	 * when several are present.
	 */
	private String[] actionNames;

	public static final int NotEqual = 0;
	public static final int CommonEqual = 1;
	public static final int SpecialEqual = 2;

	private static final String Postfix = ".x";

	@Override
	public String doAction(HttpServletRequest req, HttpServletResponse resp)
			throws Exception {
		String reqName = null;
		for (int i = 0; i < actionNames.length; i++) {
			String value = req.getParameter(actionNames[i]);
			if (!ValidateUtil.StringIsEmpty(value)) {
				reqName = actionNames[i];
				break;
			}

			// image buttons submit their name with a ".x" suffix
			value = req.getParameter(actionNames[i] + MultiInvoker.Postfix);
			if (!ValidateUtil.StringIsEmpty(value)) {
				reqName = actionNames[i];
				break;
			}
		}

		// reqName stays null when no configured name, plain or with ".x", has a non-empty value.
		return doMultiInvoker(req, resp, reqName);
	}

	abstract public String doMultiInvoker(HttpServletRequest req,
			HttpServletResponse resp, String reqName) throws Exception ;

	public void setActionName(String[] actionNames) {
		this.actionNames = actionNames;
	}
	
}
