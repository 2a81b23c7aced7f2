/*
 * Serializable row describing one non-conformance report in a vendor listing, filled field by
 * field by NCRList.getNCRList. It has no logic, and any field left unset stays null.
 */
package com.obriren.web.vg.ncr;

import java.io.Serializable;
import java.util.Date;

public class NCRListResult implements Serializable {
	/**
	 * Report number, copied from the report's NCR number.
	 */
	private String ncr;
	private Date ncrDate;
	/**
	 * Only the part number is stored here, not the part object the report holds.
	 */
	private String part;
	private String description;
	private String status;
	private String po;
	private String rtv;
	/**
	 * Quantities are kept as Number so that whatever numeric type the report returns passes
	 * through unchanged; qtyScrap comes from the scrapped quantity.
	 */
	private Number qtyScrap;
	private Number qtyReject;
	private Number qtyInspect;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getNcr() {
		return ncr;
	}

	public void setNcr(String ncr) {
		this.ncr = ncr;
	}

	public Date getNcrDate() {
		return ncrDate;
	}

	public void setNcrDate(Date ncrDate) {
		this.ncrDate = ncrDate;
	}

	public String getPart() {
		return part;
	}

	public void setPart(String part) {
		this.part = part;
	}

	public String getPo() {
		return po;
	}

	public void setPo(String po) {
		this.po = po;
	}

	public Number getQtyScrap() {
		return qtyScrap;
	}

	public void setQtyScrap(Number qtyScrap) {
		this.qtyScrap = qtyScrap;
	}

	public String getRtv() {
		return rtv;
	}

	public void setRtv(String rtv) {
		this.rtv = rtv;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Number getQtyInspect() {
		return qtyInspect;
	}

	public void setQtyInspect(Number qtyInspect) {
		this.qtyInspect = qtyInspect;
	}

	public Number getQtyReject() {
		return qtyReject;
	}

	public void setQtyReject(Number qtyReject) {
		this.qtyReject = qtyReject;
	}

}
