/* Stand-in for the BB2 backend: a customer service request as the customer fills it (see README). */
package com.obriren.bb2.common;

public class CSRAgent {

	private String serialNumber;
	private String problem;

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getProblem() {
		return problem;
	}

	public void setProblem(String problem) {
		this.problem = problem;
	}
}
