/* Stand-in for the BB2 backend: adds an open RRMA for a customer, table "cgRRMAs" (see README). */
package com.obriren.bb2.biz.sales.executer;

import com.obriren.bb2.access.dao.AddressDao;
import com.obriren.bb2.biz.BaseExecuter;
import com.obriren.bb2.common.BIZReason;
import com.obriren.bb2.common.BizException;
import com.obriren.bb2.common.RequestForRMAItemVO;
import com.obriren.bb2.common.RequestForRMAVO;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.common2.DataStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AddRRMAByCustomerIdExecuter extends BaseExecuter {

	protected final String customerID;

	public AddRRMAByCustomerIdExecuter(String customerID, BB2Account account) {
		super(account);
		this.customerID = customerID;
	}

	public Object execute() throws BizException {
		return add(new RequestForRMAVO(), new ArrayList<Map>());
	}

	/** Stores the RRMA with a new number, open, for the customer, the lines (of an invoice or order) as its items. */
	@SuppressWarnings("rawtypes")
	protected RequestForRMAVO add(RequestForRMAVO rrma, List<Map> lines) throws BizException {
		if (!new AddressDao(account).isCustomerVendorIdExist(customerID))
			throw new BizException(BIZReason.CUSTOMER_NOT_EXIST, customerID);
		List<RequestForRMAItemVO> items = new ArrayList<RequestForRMAItemVO>();
		for (Map line : lines) {
			RequestForRMAItemVO item = DataStore.convert(line, RequestForRMAItemVO.class);
			item.setRrmaItemNumber(String.format("%03d", items.size() + 1));
			items.add(item);
		}
		rrma.setRrmaNumber("RR" + store.next("rrma"));
		rrma.setCustomerID(customerID);
		rrma.setStatus("OPEN");
		rrma.setRrmaItem(items);
		store.save("cgRRMAs", RequestForRMAVO.class, r -> false, rrma);
		return rrma;
	}
}
