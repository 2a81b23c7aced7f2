/* Stand-in for the BB2 backend: adds an RRMA for the lines of a customer's invoice, table "cgInvoices" (see README). */
package com.obriren.bb2.biz.sales.executer;

import com.obriren.bb2.common.BIZReason;
import com.obriren.bb2.common.BizException;
import com.obriren.bb2.common.RequestForRMAVO;
import com.obriren.bb2.common2.BB2Account;

import java.util.List;
import java.util.Map;

public class AddRRMAByInvoiceExecuter extends AddRRMAByCustomerIdExecuter {

	private final String invoiceNumber;

	public AddRRMAByInvoiceExecuter(String invoiceNumber, String customerID, boolean byCustomer, BB2Account account) {
		super(customerID, account);
		this.invoiceNumber = invoiceNumber;
	}

	@SuppressWarnings("rawtypes")
	public Object execute() throws BizException {
		List<Map> lines = store.list("cgInvoices", Map.class, l -> invoiceNumber.equals(l.get("invoiceNumber")) && customerID.equals(l.get("customerID")));
		if (lines.isEmpty())
			throw new BizException(BIZReason.INVOICE_NOT_EXIST, invoiceNumber);
		RequestForRMAVO rrma = new RequestForRMAVO();
		rrma.setInvoiceNumber(invoiceNumber);
		return add(rrma, lines);
	}
}
