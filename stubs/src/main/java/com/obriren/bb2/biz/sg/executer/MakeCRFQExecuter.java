/* Stand-in for the BB2 backend: makes a customer's request for quote (CRFQ) of cart items, table "cgCRFQs" (see README). */
package com.obriren.bb2.biz.sg.executer;

import com.obriren.bb2.biz.CartExecuter;
import com.obriren.bb2.common.BizException;
import com.obriren.bb2.common.SGCustRequestForQuoteListResult;
import com.obriren.bb2.common.SgClientProgramUserVO;
import com.obriren.bb2.common2.BB2Account;

import java.util.Date;
import java.util.List;

public class MakeCRFQExecuter extends CartExecuter {

	public MakeCRFQExecuter(SgClientProgramUserVO user, List cartItems, String comments, String customerPO, BB2Account account) {
		super(user, cartItems, comments, customerPO, account);
	}

	/** The new CRFQ's number, open (waiting for a quote). */
	public Object execute() throws BizException {
		parts();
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
