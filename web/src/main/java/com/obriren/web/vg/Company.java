/*
 * Serializable holder for one company name, which is "test" until setCompany replaces it.
 */
package com.obriren.web.vg;

import java.io.Serializable;

public class Company implements Serializable {
	
	private String company = "test";

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

}
