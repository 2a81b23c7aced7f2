/* Stand-in for the BB2 backend: the address of a vendor (see README). */
package com.obriren.bb2.common;

import java.io.Serializable;

public class CustomerAddressInfoVO implements Serializable {

	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
