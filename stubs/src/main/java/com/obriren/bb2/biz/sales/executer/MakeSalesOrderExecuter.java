/* Stand-in for the BB2 backend: makes a sales order of cart items, table "cgSalesOrderItems"; the parts' on-demand quantities grow (see README). */
package com.obriren.bb2.biz.sales.executer;

import com.obriren.bb2.biz.CartExecuter;
import com.obriren.bb2.common.BizException;
import com.obriren.bb2.common.SalesOrderItemListResult;
import com.obriren.bb2.common.SgClientProgramUserVO;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.common2.CGUserPartsListResult;

import java.util.List;

public class MakeSalesOrderExecuter extends CartExecuter {

	public MakeSalesOrderExecuter(SgClientProgramUserVO user, List cartItems, String comments, String customerPO, BB2Account account) {
		super(user, cartItems, comments, customerPO, account);
	}

	/** The new sales order's number. */
	public Object execute() throws BizException {
		List<CGUserPartsListResult> parts = parts();
		String soNumber = "SO" + store.next("salesOrder");
		for (int i = 0; i < parts.size(); i++) {
			CGUserPartsListResult part = parts.get(i);
			SalesOrderItemListResult item = new SalesOrderItemListResult();
			item.setSoNumber(soNumber);
			item.setItemNumber(String.format("%03d", i + 1));
			item.setCustomerID(user.getCustID());
			item.setPartNumber(part.getPartNumber());
			item.setPartType(part.getPartType());
			item.setDescription(part.getDescription());
			item.setQuantity(cartItems.get(i).getQuantity());
			item.setPrice(part.getPrice());
			item.setStatus("OPEN");
			item.setCustomerPo(customerPO);
			item.setComments(comments);
			store.save("cgSalesOrderItems", SalesOrderItemListResult.class, s -> false, item);
			part.setOnDemandQty(part.getOnDemandQty().add(item.getQuantity()));
			store.save("cgParts", CGUserPartsListResult.class,
					p -> p.getPartNumber().equals(part.getPartNumber()) && p.getPartType().equals(part.getPartType()), part);
		}
		return soNumber;
	}
}
