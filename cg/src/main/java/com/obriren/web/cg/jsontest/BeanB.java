/*
 * Bean of two string properties, a name and a customer, both null until set and returned as
 * stored.
 */
package com.obriren.web.cg.jsontest;

public class BeanB {
	private String name;
	private String customer;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCustomer() {
		return customer;
	}

	public void setCustomer(String customer) {
		this.customer = customer;
	}
}
