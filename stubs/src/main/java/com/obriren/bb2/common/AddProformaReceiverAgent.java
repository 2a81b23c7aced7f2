/* Stand-in for the BB2 backend: what a new proforma receiver ships (see README). */
package com.obriren.bb2.common;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

public class AddProformaReceiverAgent implements Serializable {

	private String vendorId;
	private Date prDate;
	private Set<AddProformaReceiverItemAgent> items = new LinkedHashSet<AddProformaReceiverItemAgent>();

	public String getVendorId() {
		return vendorId;
	}

	public void setVendorId(String vendorId) {
		this.vendorId = vendorId;
	}

	public Date getPrDate() {
		return prDate;
	}

	public void setPrDate(Date prDate) {
		this.prDate = prDate;
	}

	public Set<AddProformaReceiverItemAgent> getItems() {
		return items;
	}

	public void setItems(Set<AddProformaReceiverItemAgent> items) {
		this.items = items;
	}
}
