/* Stand-in for the BB2 backend: the address book, table "cgAddresses" (see README). */
package com.obriren.bb2.access.dao;

import com.obriren.bb2.common2.BB2Account;

import java.util.Map;

public class AddressDao extends BaseDao {

	public AddressDao(BB2Account account) {
		super(account);
	}

	public boolean isCustomerVendorIdExist(String addressId) {
		return store.first("cgAddresses", Map.class, a -> addressId.equals(a.get("addressId"))) != null;
	}
}
