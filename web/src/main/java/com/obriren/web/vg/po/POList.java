/*
 * Lists open purchase orders for a vendor. The query runs inside a transaction only when a vendor
 * id is given, and each returned order is copied into a POListResult.
 */
package com.obriren.web.vg.po;

import com.obriren.bb2.access.dao.PurchaseOrderDao;
import com.obriren.bb2.common.PurchaseOrderListResult;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.login.LoginUtil;
import com.obriren.bb2.login.TransactionInvoker;
import com.obriren.web.vg.VgUtil;

import java.util.ArrayList;
import java.util.List;

public class POList {

	/**
	 * Returns a raw List whose elements are all POListResult.
	 */
	public static List getPOList(final String company, final String vendorID) {
		List<POListResult> result = new ArrayList<POListResult>();
		List<PurchaseOrderListResult> list = new ArrayList<PurchaseOrderListResult>();
		try {
			list = (List) LoginUtil
					.invokeInTransaction(new TransactionInvoker() {
						public Object invoke() throws Exception {
							BB2Account account = BB2Account
									.getInstance(company);
							PurchaseOrderDao dao = new PurchaseOrderDao(account);
							// An empty vendor id returns an empty list without running the DAO
							// query.
							if (!VgUtil.isEmptyString(vendorID)) {
								// The range starts at zero and is as wide as an int allows.
								return dao.findOpenPOByAddressId(vendorID, 0,
										Integer.MAX_VALUE);
							} else {
								return new ArrayList();
							}

						}
					});
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		// Mapping runs after the transaction has returned, so it reads values already loaded on
		// each order.
		for (PurchaseOrderListResult item : list) {
			POListResult itemResult = new POListResult();
			itemResult.setPoNumber(item.getPoNumber());
			// The setter is spelled setVenderSo on POListResult and receives the vendor SO.
			itemResult.setVenderSo(item.getVendorSO());
			itemResult.setPoDate(item.getPoDate());
			// The require date shown is taken from the order's acknowledge date.
			itemResult.setRequireDate(item.getAcknowledgeDate());
			itemResult.setBuyer(item.getBuyerName());
			itemResult.setStatus(item.getPoStatus());
			itemResult.setComments(item.getComments());
			result.add(itemResult);
		}
		return result;
	}

}
