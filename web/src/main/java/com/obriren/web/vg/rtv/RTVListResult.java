/*
 * Serializable bean holding one display row of a return-to-vendor item list, as filled by RTVList
 * from a DAO result. Each field starts null and changes only through its setter, with no
 * validation or conversion.
 */
package com.obriren.web.vg.rtv;

import java.io.Serializable;
import java.util.Date;

public class RTVListResult implements Serializable {
	private String rtv;
	/**
	 * Item number inside the return, read from the same composite key as rtv.
	 */
	private String rtvItem;
	private Date rtvDate;
	/**
	 * Set from the source row's required date.
	 */
	private Date shipDate;
	private String po;
	private String buyer;
	private String part;
	private String description;
	/**
	 * Kept as Number so any numeric quantity type from the source row fits without conversion.
	 */
	private Number qty;
	private String ncr;
	private String status;
	
	
	public String getBuyer() {
		return buyer;
	}
	public void setBuyer(String buyer) {
		this.buyer = buyer;
	}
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
	public Number getQty() {
		return qty;
	}
	public void setQty(Number qty) {
		this.qty = qty;
	}
	public String getRtv() {
		return rtv;
	}
	public void setRtv(String rtv) {
		this.rtv = rtv;
	}
	public Date getRtvDate() {
		return rtvDate;
	}
	public void setRtvDate(Date rtvDate) {
		this.rtvDate = rtvDate;
	}
	public String getRtvItem() {
		return rtvItem;
	}
	public void setRtvItem(String rtvItem) {
		this.rtvItem = rtvItem;
	}
	public Date getShipDate() {
		return shipDate;
	}
	public void setShipDate(Date shipDate) {
		this.shipDate = shipDate;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
}
