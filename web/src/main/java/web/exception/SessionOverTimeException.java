package web.exception;

/**
 * Checked exception that always carries the same fixed message text.
 */
public class SessionOverTimeException extends Exception {
	public SessionOverTimeException() {
		super("session is overtime");
	}

}
