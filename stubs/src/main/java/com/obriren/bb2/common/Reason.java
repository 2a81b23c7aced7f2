/* Stand-in for the BB2 backend: why a business call failed (see README). */
package com.obriren.bb2.common;

public class Reason {

	private final String reason;

	public Reason(String reason) {
		this.reason = reason;
	}

	public String getReason() {
		return reason;
	}
}
