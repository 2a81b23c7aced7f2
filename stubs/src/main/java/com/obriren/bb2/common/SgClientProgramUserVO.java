/* Stand-in for the BB2 backend: a user of the customer gateway, with the encrypted password (see README). */
package com.obriren.bb2.common;

public class SgClientProgramUserVO {

	private String userName;
	private String password;
	private String type;
	private String custID;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getCustID() {
		return custID;
	}

	public void setCustID(String custID) {
		this.custID = custID;
	}
}
