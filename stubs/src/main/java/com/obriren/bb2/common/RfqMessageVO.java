/* Stand-in for the BB2 backend: an RFQ message sent to a vendor, opened with its validate code (see README). */
package com.obriren.bb2.common;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

public class RfqMessageVO implements Serializable {

	private String rfqMessageNumber;
	private String rfqNumber;
	private String vendorId;
	private Date rfqMessageDate;
	private String status;
	private String comments;
	private String validateCode;
	@JsonDeserialize(as = LinkedHashSet.class)
	private Set<RfqMessageItemVO> items = new LinkedHashSet<RfqMessageItemVO>();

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

	public String getVendorId() {
		return vendorId;
	}

	public void setVendorId(String vendorId) {
		this.vendorId = vendorId;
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

	public String getValidateCode() {
		return validateCode;
	}

	public void setValidateCode(String validateCode) {
		this.validateCode = validateCode;
	}

	public Set<RfqMessageItemVO> getItems() {
		return items;
	}

	public void setItems(Set<RfqMessageItemVO> items) {
		this.items = items;
	}
}
