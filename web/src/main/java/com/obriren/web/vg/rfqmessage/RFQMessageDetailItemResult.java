/*
 * Holds one item line as fifteen bean properties, each a field with a plain getter and setter and
 * no checks, so any of them may be null until set.
 */
package com.obriren.web.vg.rfqmessage;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class RFQMessageDetailItemResult implements Serializable {

	private String itemNumber;
	private String partNumber;
	private String description;
	/**
	 * Named quantity here but quantityOrdered in POMessageDetailItemResult, so code that copies
	 * between the two must map the names.
	 */
	private BigDecimal quantity;
	private String unit;
	/**
	 * dateRequired is a mutable Date returned as stored, so changing the returned object changes
	 * this item.
	 */
	private Date dateRequired;
	private BigDecimal costPerUnit;
	private BigDecimal discount;
	private BigDecimal taxRate;
	/**
	 * freight and leadTime have no counterpart in POMessageDetailItemResult, and nothing here adds
	 * freight, cost, discount or tax rate into a total.
	 */
	private BigDecimal freight;
	private String shipVia;
	/**
	 * leadTime and delay are Integer objects, so unset values stay null rather than 0, and
	 * unboxing a null one into an int throws NullPointerException.
	 */
	private Integer leadTime;
	private Integer delay;
	private String comments;
	/**
	 * comments and newComments are separate properties, and setting one leaves the other as it
	 * was.
	 */
	private String newComments;

	public String getItemNumber() {
		return itemNumber;
	}

	public void setItemNumber(String itemNumber) {
		this.itemNumber = itemNumber;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public BigDecimal getQuantity() {
		return quantity;
	}

	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public Date getDateRequired() {
		return dateRequired;
	}

	public void setDateRequired(Date dateRequired) {
		this.dateRequired = dateRequired;
	}

	public BigDecimal getCostPerUnit() {
		return costPerUnit;
	}

	public void setCostPerUnit(BigDecimal costPerUnit) {
		this.costPerUnit = costPerUnit;
	}

	public BigDecimal getDiscount() {
		return discount;
	}

	public void setDiscount(BigDecimal discount) {
		this.discount = discount;
	}

	public BigDecimal getTaxRate() {
		return taxRate;
	}

	public void setTaxRate(BigDecimal taxRate) {
		this.taxRate = taxRate;
	}

	public BigDecimal getFreight() {
		return freight;
	}

	public void setFreight(BigDecimal freight) {
		this.freight = freight;
	}

	public String getShipVia() {
		return shipVia;
	}

	public void setShipVia(String shipVia) {
		this.shipVia = shipVia;
	}

	public Integer getLeadTime() {
		return leadTime;
	}

	public void setLeadTime(Integer leadTime) {
		this.leadTime = leadTime;
	}

	public Integer getDelay() {
		return delay;
	}

	public void setDelay(Integer delay) {
		this.delay = delay;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public String getNewComments() {
		return newComments;
	}

	public void setNewComments(String newComments) {
		this.newComments = newComments;
	}
}
