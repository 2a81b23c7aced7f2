/*
 * Holds the signed-in user's customer id, language, password, company, user name and user record
 * as plain properties. None of the setters checks its input.
 */
package com.obriren.web.cg;

import com.obriren.bb2.common.SgClientProgramUserVO;

// what a logged-in gateway user keeps in the session
public class CgSession {
	private String custId;
	private String lang;
	private String pwd;
	private String company;
	private String user;
	/**
	 * This stays null until setUserVO is called, so code that reads it must allow for a session
	 * that is not yet filled.
	 */
	private SgClientProgramUserVO userVO;

	public void setCustId(String custId) {
		this.custId = custId;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public SgClientProgramUserVO getUserVO() {
		return userVO;
	}

	public void setUserVO(SgClientProgramUserVO userVO) {
		this.userVO = userVO;
	}
}
