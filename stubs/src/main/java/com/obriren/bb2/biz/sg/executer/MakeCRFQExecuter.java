/* Stand-in for the BB2 backend: makes a customer's request for quote (CRFQ) of cart items, table "cgCRFQs" (see README). */
package com.obriren.bb2.biz.sg.executer;

import com.obriren.bb2.access.dao.CatalogDao;
import com.obriren.bb2.biz.BaseExecuter;
import com.obriren.bb2.common.BIZReason;
import com.obriren.bb2.common.BizException;
import com.obriren.bb2.common.SGCustRequestForQuoteListResult;
import com.obriren.bb2.common.SgClientProgramUserVO;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.common2.ShoppingCartItemResult;

import java.util.Date;
import java.util.List;

public class MakeCRFQExecuter extends BaseExecuter {

	private final SgClientProgramUserVO user;
	private final List<ShoppingCartItemResult> cartItems;
	private final String comments;
	private final String customerPO;

	@SuppressWarnings("unchecked")
	public MakeCRFQExecuter(SgClientProgramUserVO user, List cartItems, String comments, String customerPO, BB2Account account) {
		super(account);
		this.user = user;
		this.cartItems = cartItems;
		this.comments = comments;
		this.customerPO = customerPO;
	}

	/** The new CRFQ's number, open (waiting for a quote); each item must be a part of the customer's catalog. */
	public Object execute() throws BizException {
		if (cartItems.isEmpty())
			throw new BizException(BIZReason.NO_ITEM_CHECKED, null);
		for (ShoppingCartItemResult cartItem : cartItems)
			if (!new CatalogDao(account).isPartExistInCustomer(user.getCustID(), cartItem.getPartNumber(), cartItem.getPartType()))
				throw new BizException(BIZReason.PART_NOT_EXIST, cartItem.getPartNumber());
		String crfqNumber = "CRFQ" + store.next("crfq");
		for (int i = 0; i < cartItems.size(); i++) {
			SGCustRequestForQuoteListResult item = new SGCustRequestForQuoteListResult();
			item.setCrfqNumber(crfqNumber);
			item.setItemNumber(String.format("%03d", i + 1));
			item.setCustomerID(user.getCustID());
			item.setPartNumber(cartItems.get(i).getPartNumber());
			item.setPartType(cartItems.get(i).getPartType());
			item.setQuantity(cartItems.get(i).getQuantity());
			item.setStatus("OPEN");
			item.setCustomerPO(customerPO);
			item.setComments(comments);
			item.setRequestDate(new Date());
			store.save("cgCRFQs", SGCustRequestForQuoteListResult.class, r -> false, item);
		}
		return crfqNumber;
	}
}
