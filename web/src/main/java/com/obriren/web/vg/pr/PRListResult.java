/*
 * Serializable row for the vendor's PR list, filled by PRList from
 * PrReceiverWithQualityListResult. String fields hold identifiers and text, and the three
 * quantities are typed as Number. That lets them hold whatever numeric value the source row
 * supplies without conversion.
 */
package com.obriren.web.vg.pr;

import java.io.Serializable;

public class PRListResult  implements Serializable{
	
	/**
	 * prNumber and prItemNumber identify the receiver line; poNumber and poItemNumber identify the
	 * PO line it receives against.
	 */
	private String prNumber;
	private String prItemNumber;
	private String poNumber;
	private String poItemNumber;
	/**
	 * vendorSO is copied as text from the source row's vendor SO value.
	 */
	private String vendorSO;
	private String part;
	private String description;
	private String comments;
	/**
	 * qtyOrdered, qtySit and qtyReceived are copied unchanged by PRList, so their numeric subtype
	 * is whatever the source getters return.
	 */
	private Number qtyOrdered;
	private Number qtySit;
	private Number qtyReceived;
	private String ncrNumber;
	private String rtvNumber;
	
	public String getComments() {
		return comments;
	}
	public void setComments(String comments) {
		this.comments = comments;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getNcrNumber() {
		return ncrNumber;
	}
	public void setNcrNumber(String ncrNumber) {
		this.ncrNumber = ncrNumber;
	}
	public String getPart() {
		return part;
	}
	public void setPart(String part) {
		this.part = part;
	}
	public String getPoItemNumber() {
		return poItemNumber;
	}
	public void setPoItemNumber(String poItemNumber) {
		this.poItemNumber = poItemNumber;
	}
	public String getPoNumber() {
		return poNumber;
	}
	public void setPoNumber(String poNumber) {
		this.poNumber = poNumber;
	}
	public String getPrItemNumber() {
		return prItemNumber;
	}
	public void setPrItemNumber(String prItemNumber) {
		this.prItemNumber = prItemNumber;
	}
	public String getPrNumber() {
		return prNumber;
	}
	public void setPrNumber(String prNumber) {
		this.prNumber = prNumber;
	}
	public Number getQtyOrdered() {
		return qtyOrdered;
	}
	public void setQtyOrdered(Number qtyOrdered) {
		this.qtyOrdered = qtyOrdered;
	}
	public Number getQtyReceived() {
		return qtyReceived;
	}
	public void setQtyReceived(Number qtyReceived) {
		this.qtyReceived = qtyReceived;
	}
	public Number getQtySit() {
		return qtySit;
	}
	public void setQtySit(Number qtySit) {
		this.qtySit = qtySit;
	}
	public String getRtvNumber() {
		return rtvNumber;
	}
	public void setRtvNumber(String rtvNumber) {
		this.rtvNumber = rtvNumber;
	}
	public String getVendorSO() {
		return vendorSO;
	}
	public void setVendorSO(String vendorSO) {
		this.vendorSO = vendorSO;
	}

}
