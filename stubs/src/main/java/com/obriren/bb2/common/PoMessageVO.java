/* Stand-in for the BB2 backend: a PO message sent to a vendor, opened with its validate code (see README). */
package com.obriren.bb2.common;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

public class PoMessageVO implements Serializable {

	private String poMessageNumber;
	private String poNumber;
	private String vendorId;
	private Date poMessageDate;
	private String status;
	private String comments;
	private String validateCode;
	private String approvedBy;
	@JsonDeserialize(as = LinkedHashSet.class)
	private Set<PoMessageItemVO> items = new LinkedHashSet<PoMessageItemVO>();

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

	public String getVendorId() {
		return vendorId;
	}

	public void setVendorId(String vendorId) {
		this.vendorId = vendorId;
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

	public String getValidateCode() {
		return validateCode;
	}

	public void setValidateCode(String validateCode) {
		this.validateCode = validateCode;
	}

	public String getApprovedBy() {
		return approvedBy;
	}

	public void setApprovedBy(String approvedBy) {
		this.approvedBy = approvedBy;
	}

	public Set<PoMessageItemVO> getItems() {
		return items;
	}

	public void setItems(Set<PoMessageItemVO> items) {
		this.items = items;
	}
}
