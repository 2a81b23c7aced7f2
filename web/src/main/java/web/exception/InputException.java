/*
 * Checked exception whose request constructor stores the message as a request attribute named by
 * the property, leaving the exception's own message null.
 */
package web.exception;

import javax.servlet.http.HttpServletRequest;

public class InputException extends Exception{

	public InputException() {
		super();
	}

	public InputException(HttpServletRequest request, String propertyname, String msg) {
		request.setAttribute(propertyname, msg);
	}
	
	public static final String ISREQUIRED = "InputExceptionrequried";
	public static final String WRONGFORMAT = "InputExceptionwrongformat";
	public static final String MustSelect = "InputExceptionMustSelect";

}
