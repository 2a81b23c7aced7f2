/* Stand-in for the BB2 backend: a customer service request (CSR) (see README). */
package com.obriren.bb2.common;

import java.util.Date;

public class SGCustomerServiceRequestVO {

	private String csrNumber;
	private String customerID;
	private String partNumber;
	private String partType;
	private String serialNumber;
	private String problem;
	private String status;
	private Date requestDate;

	public String getCsrNumber() {
		return csrNumber;
	}

	public void setCsrNumber(String csrNumber) {
		this.csrNumber = csrNumber;
	}

	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	public String getPartType() {
		return partType;
	}

	public void setPartType(String partType) {
		this.partType = partType;
	}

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

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Date getRequestDate() {
		return requestDate;
	}

	public void setRequestDate(Date requestDate) {
		this.requestDate = requestDate;
	}
}
