/* Stand-in for the BB2 backend: requests for quote (see README). */
package com.obriren.bb2.access.dao;

import com.obriren.bb2.common.RequestForQuoteVO;
import com.obriren.bb2.common2.BB2Account;

public class RfqDao extends BaseDao {

	public RfqDao(BB2Account account) {
		super(account);
	}

	public RequestForQuoteVO getRequestForQuoteByRfqNumber(String rfqNumber) {
		return store.first("requestForQuotes", RequestForQuoteVO.class, rfq -> rfq.getRfqNumber().equals(rfqNumber));
	}
}
