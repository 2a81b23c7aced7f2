/* Stand-in for the BB2 backend: a row of a list of RFQ messages (see README). */
package com.obriren.bb2.common;

import java.io.Serializable;
import java.util.Date;

public class RfqMessageListResult implements Serializable {

	private String rfqMessageNumber;
	private String rfqNumber;
	private Date rfqMessageDate;
	private String status;
	private String comments;

	public String getRfqMessageNumber() {
		return rfqMessageNumber;
	}

	public void setRfqMessageNumber(String rfqMessageNumber) {
		this.rfqMessageNumber = rfqMessageNumber;
	}

	public String getRfqNumber() {
		return rfqNumber;
	}

	public void setRfqNumber(String rfqNumber) {
		this.rfqNumber = rfqNumber;
	}

	public Date getRfqMessageDate() {
		return rfqMessageDate;
	}

	public void setRfqMessageDate(Date rfqMessageDate) {
		this.rfqMessageDate = rfqMessageDate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}
}
