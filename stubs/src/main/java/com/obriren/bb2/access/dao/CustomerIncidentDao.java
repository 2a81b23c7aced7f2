/* Stand-in for the BB2 backend: customer service incidents, table "cgIncidents" (see README). */
package com.obriren.bb2.access.dao;

import com.obriren.bb2.common.CustomerServiceIncidentListResult;
import com.obriren.bb2.common2.BB2Account;

import java.util.List;

public class CustomerIncidentDao extends BaseDao {

	public CustomerIncidentDao(BB2Account account) {
		super(account);
	}

	private List<CustomerServiceIncidentListResult> incidents(String customerID, String partNumber) {
		return store.list("cgIncidents", CustomerServiceIncidentListResult.class,
				i -> i.getCustomerID().equals(customerID) && Query.like(partNumber, i.getPartNumber()));
	}

	public List<CustomerServiceIncidentListResult> findCustomerIncidents(String customerID, String partNumber, int firstIndex, int maxLength) {
		return Query.page(incidents(customerID, partNumber), firstIndex, maxLength);
	}

	public int getCustomerIncidents(String customerID, String partNumber) {
		return incidents(customerID, partNumber).size();
	}
}
