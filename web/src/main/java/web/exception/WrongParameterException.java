package web.exception;

/**
 * WebException with one fixed message; no cause or custom text is possible.
 */
public class WrongParameterException extends WebException {

	public WrongParameterException() {
		super("Wrong way to the page");
	}
}
