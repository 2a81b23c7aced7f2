/*
 * Holds an error's reason, target and name as three strings, each with a plain getter and setter
 * that does no checks, so all three stay null until set.
 */
package com.obriren.web.cg;

// an error as the gateway answers it
public class CGException {
	private String exceptionReason;
	private String exceptionTarget;
	private String exceptionName;

	public String getExceptionReason() {
		return exceptionReason;
	}

	public void setExceptionReason(String exceptionReason) {
		this.exceptionReason = exceptionReason;
	}

	public String getExceptionTarget() {
		return exceptionTarget;
	}

	public void setExceptionTarget(String exceptionTarget) {
		this.exceptionTarget = exceptionTarget;
	}

	public String getExceptionName() {
		return exceptionName;
	}

	public void setExceptionName(String exceptionName) {
		this.exceptionName = exceptionName;
	}
}
