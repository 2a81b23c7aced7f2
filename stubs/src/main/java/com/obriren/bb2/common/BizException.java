/* Stand-in for the BB2 backend: a business error with its reason and the value it is about (see README). */
package com.obriren.bb2.common;

public class BizException extends Exception {

	private final Reason reason;
	private final String target;

	public BizException(Reason reason, String target) {
		super(reason.getReason() + (target == null ? "" : ": " + target));
		this.reason = reason;
		this.target = target;
	}

	public Reason getReason() {
		return reason;
	}

	public String getTarget() {
		return target;
	}
}
