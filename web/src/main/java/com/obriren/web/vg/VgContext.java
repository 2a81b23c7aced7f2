/*
 * Serializable holder for connection and login values (server, user, password, language), a vendor
 * id and name, RFQ and PO numbers, and three boolean flags. Every field is read and written only
 * through plain getters and setters, with no checks or derived values.
 */
package com.obriren.web.vg;

import java.io.Serializable;

public class VgContext implements Serializable {
	/**
	 * The server starts as "test" and every other string starts empty, so a new instance returns
	 * no null from any getter until a setter stores null.
	 */
	private String server = "test"; 
	private String user = "";
	private String pwd = "";
	private String lang = "";
	private String vendorId = "";
	private String vendorName = "";
	/**
	 * Boolean.FALSE is unboxed to a primitive false, the same value the field would get by
	 * default; pass and host are set the same way.
	 */
	private boolean result = Boolean.FALSE;
	private String rfqNumber = "";
	private String poNumber = "";
	private boolean pass = Boolean.FALSE;
	private boolean host = Boolean.FALSE;

	public String getLang() {
		return lang;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public String getServer() {
		return server;
	}

	public void setServer(String server) {
		this.server = server;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getVendorId() {
		return vendorId;
	}

	public void setVendorId(String vendorId) {
		this.vendorId = vendorId;
	}

	public boolean isResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public String getRfqNumber() {
		return rfqNumber;
	}

	public void setRfqNumber(String rfqNumber) {
		this.rfqNumber = rfqNumber;
	}

	public boolean isPass() {
		return pass;
	}

	public void setPass(boolean pass) {
		this.pass = pass;
	}

	public String getPoNumber() {
		return poNumber;
	}

	public void setPoNumber(String poNumber) {
		this.poNumber = poNumber;
	}

	public boolean isHost() {
		return host;
	}

	public void setHost(boolean host) {
		this.host = host;
	}

	public String getVendorName() {
		return vendorName;
	}

	public void setVendorName(String vendorName) {
		this.vendorName = vendorName;
	}

	
}
