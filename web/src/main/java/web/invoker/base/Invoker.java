/*
 * Contract for request handlers: doAction does the work and returns an outcome name, often one of
 * the three constants below.
 */
package web.invoker.base;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface Invoker {
	public static final String Success = "success";
	public static final String Faild = "faild";
	public static final String Input = "input";

	public String doAction(HttpServletRequest req, HttpServletResponse resp)
			throws Exception;
}
