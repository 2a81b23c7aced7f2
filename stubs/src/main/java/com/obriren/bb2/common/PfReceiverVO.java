/* Stand-in for the BB2 backend: a proforma receiver (PR): what a vendor ships, in packing boxes (see README). */
package com.obriren.bb2.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PfReceiverVO implements Serializable {

	private String pfReceiverNumber;
	private String vendorId;
	private Date prDate;
	private String status;
	private String comments;
	private List<PrPackingBoxVO> prPackingBoxes = new ArrayList<PrPackingBoxVO>();

	public String getPfReceiverNumber() {
		return pfReceiverNumber;
	}

	public void setPfReceiverNumber(String pfReceiverNumber) {
		this.pfReceiverNumber = pfReceiverNumber;
	}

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

	public List<PrPackingBoxVO> getPrPackingBoxes() {
		return prPackingBoxes;
	}

	public void setPrPackingBoxes(List<PrPackingBoxVO> prPackingBoxes) {
		this.prPackingBoxes = prPackingBoxes;
	}
}
