package web.exception;

/**
 * Checked exception that wraps either a cause or a plain message.
 */
public class WebException extends Exception {

	public WebException(Throwable t) {
		super(t);
	}
	
	public WebException(String errorMessage) {
		super(errorMessage);
	}
}
