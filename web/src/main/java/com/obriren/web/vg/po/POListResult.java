/*
 * Holds the seven values of one list result as bean properties, set and read through plain getters
 * and setters with no checks or defaults, so each stays null until set.
 */
package com.obriren.web.vg.po;

import java.io.Serializable;
import java.util.Date;

/**
 * Every field type here, String and Date, is Serializable, so the whole bean serializes.
 */
public class POListResult implements Serializable {

	private String poNumber;
	private String venderSo;
	/**
	 * The Date fields hold and return the same mutable objects, so a caller changing one changes
	 * this bean too.
	 */
	private Date poDate;
	private Date requireDate;
	private String buyer;
	private String status;
	private String comments;

	public String getPoNumber() {
		return poNumber;
	}

	public void setPoNumber(String poNumber) {
		this.poNumber = poNumber;
	}

	public String getVenderSo() {
		return venderSo;
	}

	public void setVenderSo(String venderSo) {
		this.venderSo = venderSo;
	}

	public Date getPoDate() {
		return poDate;
	}

	public void setPoDate(Date poDate) {
		this.poDate = poDate;
	}

	public Date getRequireDate() {
		return requireDate;
	}

	public void setRequireDate(Date requireDate) {
		this.requireDate = requireDate;
	}

	public String getBuyer() {
		return buyer;
	}

	public void setBuyer(String buyer) {
		this.buyer = buyer;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}
}
