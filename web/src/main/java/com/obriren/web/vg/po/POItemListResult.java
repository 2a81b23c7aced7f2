/*
 * Serializable row for one purchase order item. POItemList fills it and sends it to a client, and
 * AddPRDetail converts the returned client object back into it by class name. Most fields are
 * copied from the order item. newQty, boxNumber and invoice hold client-entered text and start
 * null.
 */
package com.obriren.web.vg.po;

import java.io.Serializable;
import java.util.Date;

public class POItemListResult implements Serializable {
	private String poNumber;
	/**
	 * Item number within the order; together with poNumber it forms the PurchaseOrderItemPK that
	 * AddPRDetail builds.
	 */
	private String poItemNumber;
	private String partNumber;
	private String description;
	private Number qtyOrdered;
	/**
	 * Filled from the item's quantity received, not from a separate shipped count.
	 */
	private Number qtyShipped;
	/**
	 * Filled from the order item's sit quantity.
	 */
	private Number qtyInSit;
	private String status;
	/**
	 * Kept as a String because it is raw client input. AddPRDetail checks it with
	 * VgUtil.isNumFromString before converting it to a BigDecimal; boxNumber is checked the same
	 * way and converted with Integer.valueOf.
	 */
	private String newQty;
	private String boxNumber;
	/**
	 * An empty or null invoice leaves the receiver item's invoice number unset.
	 */
	private String invoice;
	/**
	 * The explicit null is the same as the field's default value.
	 */
	private Date dateRequired = null;

	public String getBoxNumber() {
		return boxNumber;
	}

	public void setBoxNumber(String boxNumber) {
		this.boxNumber = boxNumber;
	}

	public String getInvoice() {
		return invoice;
	}

	public void setInvoice(String invoice) {
		this.invoice = invoice;
	}

	public String getNewQty() {
		return newQty;
	}

	public void setNewQty(String newQty) {
		this.newQty = newQty;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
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

	public Number getQtyInSit() {
		return qtyInSit;
	}

	public void setQtyInSit(Number qtyInSit) {
		this.qtyInSit = qtyInSit;
	}

	public Number getQtyOrdered() {
		return qtyOrdered;
	}

	public void setQtyOrdered(Number qtyOrdered) {
		this.qtyOrdered = qtyOrdered;
	}

	public Number getQtyShipped() {
		return qtyShipped;
	}

	public void setQtyShipped(Number qtyShipped) {
		this.qtyShipped = qtyShipped;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Date getDateRequired() {
		return dateRequired;
	}

	public void setDateRequired(Date dateRequired) {
		this.dateRequired = dateRequired;
	}
}
