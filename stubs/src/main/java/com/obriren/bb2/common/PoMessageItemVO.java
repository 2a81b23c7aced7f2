/* Stand-in for the BB2 backend: an item of a PO message sent to a vendor (see README). */
package com.obriren.bb2.common;

import java.io.Serializable;
import java.math.BigDecimal;

public class PoMessageItemVO implements Serializable {

	private PoMessageItemPK pk;
	private PurchaseOrderItemVO poItem;
	private BigDecimal costPerUnit;
	private BigDecimal discount;
	private BigDecimal taxRate;
	private String shipVia;
	private Integer delay;
	private String comments;

	public PoMessageItemPK getPk() {
		return pk;
	}

	public void setPk(PoMessageItemPK pk) {
		this.pk = pk;
	}

	public PurchaseOrderItemVO getPoItem() {
		return poItem;
	}

	public void setPoItem(PurchaseOrderItemVO poItem) {
		this.poItem = poItem;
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

	public String getShipVia() {
		return shipVia;
	}

	public void setShipVia(String shipVia) {
		this.shipVia = shipVia;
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
}
