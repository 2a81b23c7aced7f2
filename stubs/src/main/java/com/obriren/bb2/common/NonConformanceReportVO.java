/* Stand-in for the BB2 backend: a non-conformance report on a vendor's part (see README). */
package com.obriren.bb2.common;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class NonConformanceReportVO implements Serializable {

	private String ncrNumber;
	private String vendorId;
	private Date ncrDate;
	private PartPK part;
	private String partDescription;
	private String poNumber;
	private BigDecimal qtyInspected;
	private BigDecimal qtyRejected;
	private BigDecimal qtyScraped;
	private String status;
	private String rtvNumber;

	public String getNcrNumber() {
		return ncrNumber;
	}

	public void setNcrNumber(String ncrNumber) {
		this.ncrNumber = ncrNumber;
	}

	public String getVendorId() {
		return vendorId;
	}

	public void setVendorId(String vendorId) {
		this.vendorId = vendorId;
	}

	public Date getNcrDate() {
		return ncrDate;
	}

	public void setNcrDate(Date ncrDate) {
		this.ncrDate = ncrDate;
	}

	public PartPK getPart() {
		return part;
	}

	public void setPart(PartPK part) {
		this.part = part;
	}

	public String getPartDescription() {
		return partDescription;
	}

	public void setPartDescription(String partDescription) {
		this.partDescription = partDescription;
	}

	public String getPoNumber() {
		return poNumber;
	}

	public void setPoNumber(String poNumber) {
		this.poNumber = poNumber;
	}

	public BigDecimal getQtyInspected() {
		return qtyInspected;
	}

	public void setQtyInspected(BigDecimal qtyInspected) {
		this.qtyInspected = qtyInspected;
	}

	public BigDecimal getQtyRejected() {
		return qtyRejected;
	}

	public void setQtyRejected(BigDecimal qtyRejected) {
		this.qtyRejected = qtyRejected;
	}

	public BigDecimal getQtyScraped() {
		return qtyScraped;
	}

	public void setQtyScraped(BigDecimal qtyScraped) {
		this.qtyScraped = qtyScraped;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getRtvNumber() {
		return rtvNumber;
	}

	public void setRtvNumber(String rtvNumber) {
		this.rtvNumber = rtvNumber;
	}
}
