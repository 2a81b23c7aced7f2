/* Stand-in for the BB2 backend: a row of a list of proforma receiver items (see README). */
package com.obriren.bb2.common;

import java.io.Serializable;
import java.math.BigDecimal;

public class PrReceiverWithQualityListResult implements Serializable {

	private String prNumber;
	private String prItemNumber;
	private String poNumber;
	private String poItemNumber;
	private String vendorSO;
	private String part;
	private String description;
	private String comments;
	private BigDecimal qtyOrdered;
	private BigDecimal qtySit;
	private BigDecimal qtyReceived;

	public String getPrNumber() {
		return prNumber;
	}

	public void setPrNumber(String prNumber) {
		this.prNumber = prNumber;
	}

	public String getPrItemNumber() {
		return prItemNumber;
	}

	public void setPrItemNumber(String prItemNumber) {
		this.prItemNumber = prItemNumber;
	}

	public String getPoNumber() {
		return poNumber;
	}

	public void setPoNumber(String poNumber) {
		this.poNumber = poNumber;
	}

	public String getPoItemNumber() {
		return poItemNumber;
	}

	public void setPoItemNumber(String poItemNumber) {
		this.poItemNumber = poItemNumber;
	}

	public String getVendorSO() {
		return vendorSO;
	}

	public void setVendorSO(String vendorSO) {
		this.vendorSO = vendorSO;
	}

	public String getPart() {
		return part;
	}

	public void setPart(String part) {
		this.part = part;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public BigDecimal getQtyOrdered() {
		return qtyOrdered;
	}

	public void setQtyOrdered(BigDecimal qtyOrdered) {
		this.qtyOrdered = qtyOrdered;
	}

	public BigDecimal getQtySit() {
		return qtySit;
	}

	public void setQtySit(BigDecimal qtySit) {
		this.qtySit = qtySit;
	}

	public BigDecimal getQtyReceived() {
		return qtyReceived;
	}

	public void setQtyReceived(BigDecimal qtyReceived) {
		this.qtyReceived = qtyReceived;
	}
}
