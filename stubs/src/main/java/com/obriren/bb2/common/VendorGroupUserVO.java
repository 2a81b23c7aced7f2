/* Stand-in for the BB2 backend: a user of the vendor gateway (see README). */
package com.obriren.bb2.common;

import java.io.Serializable;

public class VendorGroupUserVO implements Serializable {

	private String userName;
	private String password;
	private String vendorId;
	private CustomerAddressInfoVO customerAddressInfo;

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

	public String getVendorId() {
		return vendorId;
	}

	public void setVendorId(String vendorId) {
		this.vendorId = vendorId;
	}

	public CustomerAddressInfoVO getCustomerAddressInfo() {
		return customerAddressInfo;
	}

	public void setCustomerAddressInfo(CustomerAddressInfoVO customerAddressInfo) {
		this.customerAddressInfo = customerAddressInfo;
	}
}
