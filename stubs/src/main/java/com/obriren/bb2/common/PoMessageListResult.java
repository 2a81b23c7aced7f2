/* Stand-in for the BB2 backend: a row of a list of PO messages (see README). */
package com.obriren.bb2.common;

import java.io.Serializable;
import java.util.Date;

public class PoMessageListResult implements Serializable {

	private String poMessageNumber;
	private String poNumber;
	private Date poMessageDate;
	private String status;
	private String comments;

	public String getPoMessageNumber() {
		return poMessageNumber;
	}

	public void setPoMessageNumber(String poMessageNumber) {
		this.poMessageNumber = poMessageNumber;
	}

	public String getPoNumber() {
		return poNumber;
	}

	public void setPoNumber(String poNumber) {
		this.poNumber = poNumber;
	}

	public Date getPoMessageDate() {
		return poMessageDate;
	}

	public void setPoMessageDate(Date poMessageDate) {
		this.poMessageDate = poMessageDate;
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
