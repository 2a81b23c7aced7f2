/* Stand-in for the BB2 backend: the RFQ-message entity: the fields a vendor answer changes (see README). */
package com.obriren.bb2.access.po;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;

public class RfqMessage implements Serializable {

	private String rfqMessageNumber;
	private String status;
	private String comments;
	@JsonDeserialize(as = LinkedHashSet.class)
	private Set<RfqMessageItem> items = new LinkedHashSet<RfqMessageItem>();

	public String getRfqMessageNumber() {
		return rfqMessageNumber;
	}

	public void setRfqMessageNumber(String rfqMessageNumber) {
		this.rfqMessageNumber = rfqMessageNumber;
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

	public Set<RfqMessageItem> getItems() {
		return items;
	}

	public void setItems(Set<RfqMessageItem> items) {
		this.items = items;
	}
}
