/* Stand-in for the BB2 backend: the PO-message entity: the fields a vendor answer changes (see README). */
package com.obriren.bb2.access.po;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;

public class PoMessage implements Serializable {

	private String poMessageNumber;
	private String status;
	private String comments;
	@JsonDeserialize(as = LinkedHashSet.class)
	private Set<PoMessageItem> items = new LinkedHashSet<PoMessageItem>();

	public String getPoMessageNumber() {
		return poMessageNumber;
	}

	public void setPoMessageNumber(String poMessageNumber) {
		this.poMessageNumber = poMessageNumber;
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

	public Set<PoMessageItem> getItems() {
		return items;
	}

	public void setItems(Set<PoMessageItem> items) {
		this.items = items;
	}
}
