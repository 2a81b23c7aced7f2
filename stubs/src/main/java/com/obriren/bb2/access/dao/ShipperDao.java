/* Stand-in for the BB2 backend: the ship dates of sales order items, table "cgSalesOrderItems" (see README). */
package com.obriren.bb2.access.dao;

import com.obriren.bb2.common.SalesOrderShipDateListResult;
import com.obriren.bb2.common2.BB2Account;

import java.util.Comparator;
import java.util.List;

public class ShipperDao extends BaseDao {

	public ShipperDao(BB2Account account) {
		super(account);
	}

	/** The customer's items that have a ship date, by date. */
	private List<SalesOrderShipDateListResult> items(String customerID) {
		List<SalesOrderShipDateListResult> items = store.list("cgSalesOrderItems", SalesOrderShipDateListResult.class,
				i -> i.getShipDate() != null && i.getCustomerID().equals(customerID));
		items.sort(Comparator.comparing(SalesOrderShipDateListResult::getShipDate));
		return items;
	}

	/** The Object parameters are filters the gateway leaves empty. */
	public List<SalesOrderShipDateListResult> findSalesOrderShipDateListResultsByDate(Object p1, String customerID, Object p3,
			Object p4, Object p5, int firstIndex, int maxLength) {
		return Query.page(items(customerID), firstIndex, maxLength);
	}

	public int getSalesOrderShipDateListResultsCountByDate(Object p1, String customerID, Object p3, Object p4, Object p5) {
		return items(customerID).size();
	}
}
