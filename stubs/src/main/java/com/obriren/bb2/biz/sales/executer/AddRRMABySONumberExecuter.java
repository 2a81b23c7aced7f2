/* Stand-in for the BB2 backend: adds an RRMA for the items of a customer's sales order, table "cgSalesOrderItems" (see README). */
package com.obriren.bb2.biz.sales.executer;

import com.obriren.bb2.common.BIZReason;
import com.obriren.bb2.common.BizException;
import com.obriren.bb2.common.RequestForRMAVO;
import com.obriren.bb2.common2.BB2Account;

import java.util.List;
import java.util.Map;

public class AddRRMABySONumberExecuter extends AddRRMAByCustomerIdExecuter {

	private final String soNumber;

	public AddRRMABySONumberExecuter(String soNumber, String customerID, boolean byCustomer, BB2Account account) {
		super(customerID, account);
		this.soNumber = soNumber;
	}

	@SuppressWarnings("rawtypes")
	public Object execute() throws BizException {
		List<Map> lines = store.list("cgSalesOrderItems", Map.class, l -> soNumber.equals(l.get("soNumber")) && customerID.equals(l.get("customerID")));
		if (lines.isEmpty())
			throw new BizException(BIZReason.SALES_ORDER_NOT_EXIST, soNumber);
		RequestForRMAVO rrma = new RequestForRMAVO();
		rrma.setSoNumber(soNumber);
		return add(rrma, lines);
	}
}
