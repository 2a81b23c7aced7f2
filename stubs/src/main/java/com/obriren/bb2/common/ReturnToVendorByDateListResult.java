/* Stand-in for the BB2 backend: a row of a list of return-to-vendor items (see README). */
package com.obriren.bb2.common;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class ReturnToVendorByDateListResult implements Serializable {

	private ReturnToVendorItemPK rtvItemPk;
	private PartPK partPk;
	private String description;
	private BigDecimal quantity;
	private String ncr;
	private String po;
	private Date dateRequired;
	private String rtvistatus;
	private String buyer;
	private Date rtvDate;

	public ReturnToVendorItemPK getRtvItemPk() {
		return rtvItemPk;
	}

	public void setRtvItemPk(ReturnToVendorItemPK rtvItemPk) {
		this.rtvItemPk = rtvItemPk;
	}

	public PartPK getPartPk() {
		return partPk;
	}

	public void setPartPk(PartPK partPk) {
		this.partPk = partPk;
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

	public String getNcr() {
		return ncr;
	}

	public void setNcr(String ncr) {
		this.ncr = ncr;
	}

	public String getPo() {
		return po;
	}

	public void setPo(String po) {
		this.po = po;
	}

	public Date getDateRequired() {
		return dateRequired;
	}

	public void setDateRequired(Date dateRequired) {
		this.dateRequired = dateRequired;
	}

	public String getRtvistatus() {
		return rtvistatus;
	}

	public void setRtvistatus(String rtvistatus) {
		this.rtvistatus = rtvistatus;
	}

	public String getBuyer() {
		return buyer;
	}

	public void setBuyer(String buyer) {
		this.buyer = buyer;
	}

	public Date getRtvDate() {
		return rtvDate;
	}

	public void setRtvDate(Date rtvDate) {
		this.rtvDate = rtvDate;
	}
}
