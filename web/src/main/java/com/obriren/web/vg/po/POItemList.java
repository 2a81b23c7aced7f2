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
		List<POItemListResult> result = new ArrayList<POItemListResult>();
		try {
			result = (ArrayList) LoginUtil
					.invokeInTransaction(new TransactionInvoker() {
						public Object invoke() throws Exception {
							List<POItemListResult> all = new ArrayList<POItemListResult>();
							BB2Account account = BB2Account
									.getInstance(company);
							PurchaseOrderDao dao = new PurchaseOrderDao(account);
							for (Object poNumber : poNumbers) {
								Collection<PurchaseOrderItemVO> oneItems = dao
										.findAvailablePOItemstoShip(poNumber
												.toString());
								for (PurchaseOrderItemVO item : oneItems) {
									POItemListResult itemList = new POItemListResult();
									itemList.setDescription(item
											.getDescription());
									itemList.setPartNumber(item.getPartNumber());
									itemList.setPoItemNumber(item.getPk()
											.getPurchaseOrderItemNumber());
									itemList.setPoNumber(item.getPk()
											.getPurchaseOrderNumber());
									itemList.setQtyInSit(item.getSitQty());
									itemList.setQtyOrdered(item
											.getQuantityOrdered());
									itemList.setQtyShipped(item
											.getQuantityReceived());
									itemList.setStatus(item.getStatus());
									itemList.setDateRequired(item
											.getDateRequired());
									itemList.setInvoice(null);
									itemList.setBoxNumber(null);
									itemList.setNewQty(null);
									all.add(itemList);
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
