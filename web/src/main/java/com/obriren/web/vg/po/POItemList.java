/*
 * For each given PO number, loads the items available to ship and maps them into POItemListResult
 * rows. The rows come back as one list in the order of the input numbers. The three fields a
 * client fills in are left null; AddPRDetail later reads them back.
 */
package com.obriren.web.vg.po;

import com.obriren.bb2.access.dao.PurchaseOrderDao;
import com.obriren.bb2.common.PurchaseOrderItemVO;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.login.LoginUtil;
import com.obriren.bb2.login.TransactionInvoker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class POItemList {

	public static List getPOItemList(final String company,
			final List poNumbers) {
		// This initial list is replaced by the transaction's result, which is always the ArrayList
		// built in invoke, so the ArrayList cast holds.
		List<POItemListResult> result = new ArrayList<POItemListResult>();
		try {
			result = (ArrayList) LoginUtil
					.invokeInTransaction(new TransactionInvoker() {
						public Object invoke() throws Exception {
							List<POItemListResult> all = new ArrayList<POItemListResult>();
							BB2Account account = BB2Account
									.getInstance(company);
							PurchaseOrderDao dao = new PurchaseOrderDao(account);
							// Elements are untyped and read with toString, so any object works as
							// a PO number, but a null element throws inside the transaction. An
							// empty input returns an empty list.
							for (Object poNumber : poNumbers) {
								Collection<PurchaseOrderItemVO> poItems = dao
										.findAvailablePOItemstoShip(poNumber
												.toString());
								for (PurchaseOrderItemVO item : poItems) {
									POItemListResult itemResult = new POItemListResult();
									itemResult.setDescription(item
											.getDescription());
									itemResult.setPartNumber(item.getPartNumber());
									itemResult.setPoItemNumber(item.getPk()
											.getPurchaseOrderItemNumber());
									itemResult.setPoNumber(item.getPk()
											.getPurchaseOrderNumber());
									itemResult.setQtyInSit(item.getSitQty());
									itemResult.setQtyOrdered(item
											.getQuantityOrdered());
									// The shipped quantity shown is the item's quantity received.
									itemResult.setQtyShipped(item
											.getQuantityReceived());
									itemResult.setStatus(item.getStatus());
									itemResult.setDateRequired(item
											.getDateRequired());
									// Invoice, box number and new quantity start empty so the
									// client can enter them; AddPRDetail skips rows whose box
									// number or quantity is not numeric.
									itemResult.setInvoice(null);
									itemResult.setBoxNumber(null);
									itemResult.setNewQty(null);
									all.add(itemResult);
								}
							}
							return all;
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		return result;
	}
}
