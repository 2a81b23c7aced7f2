/* Stand-in for the BB2 backend: a return to vendor with its items (see README). */
package com.obriren.bb2.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReturnToVendorVO implements Serializable {

	private String rtvNumber;
	private String vendorId;
	private Date rtvDate;
	private String buyer;
	private List<ReturnToVendorItemVO> items = new ArrayList<ReturnToVendorItemVO>();

	public String getRtvNumber() {
		return rtvNumber;
	}

	public void setRtvNumber(String rtvNumber) {
		this.rtvNumber = rtvNumber;
	}

	public String getVendorId() {
		return vendorId;
	}

	public void setVendorId(String vendorId) {
		this.vendorId = vendorId;
	}

	public Date getRtvDate() {
		return rtvDate;
	}

	public void setRtvDate(Date rtvDate) {
		this.rtvDate = rtvDate;
	}

	public String getBuyer() {
		return buyer;
	}

	public void setBuyer(String buyer) {
		this.buyer = buyer;
	}

	public List<ReturnToVendorItemVO> getItems() {
		return items;
	}

	public void setItems(List<ReturnToVendorItemVO> items) {
		this.items = items;
	}
}
