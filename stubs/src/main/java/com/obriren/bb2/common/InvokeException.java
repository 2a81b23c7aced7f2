/* Stand-in for the BB2 backend: a failed call of an access bean; its message is its reason (see README). */
package com.obriren.bb2.common;

public class InvokeException extends Exception {

	public static final Reason UNKNOWN_EXCEPTION = new Reason("UNKNOWN_EXCEPTION");

	public InvokeException(Throwable cause) {
		super(cause);
	}

	public InvokeException(Reason reason) {
		super(reason.getReason());
	}

	public InvokeException(Throwable cause, Reason reason) {
		super(reason.getReason(), cause);
	}
}
