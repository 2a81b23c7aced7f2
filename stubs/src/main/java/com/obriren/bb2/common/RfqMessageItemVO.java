/* Stand-in for the BB2 backend: an item of an RFQ message sent to a vendor (see README). */
package com.obriren.bb2.common;

import java.io.Serializable;
import java.math.BigDecimal;

public class RfqMessageItemVO implements Serializable {

	private RfqMessageItemPK pk;
	private RequestForQuoteItemVO rfqItem;
	private BigDecimal costPerUnit;
	private BigDecimal discount;
	private BigDecimal taxRate;
	private BigDecimal freight;
	private String shipVia;
	private Integer leadTime;
	private Integer delay;
	private String comments;

	public RfqMessageItemPK getPk() {
		return pk;
	}

	public void setPk(RfqMessageItemPK pk) {
		this.pk = pk;
	}

	public RequestForQuoteItemVO getRfqItem() {
		return rfqItem;
	}

	public void setRfqItem(RequestForQuoteItemVO rfqItem) {
		this.rfqItem = rfqItem;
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
}
