/* Stand-in for the BB2 backend: the customer gateway's users ("cgUsers") and customers' requests for quote ("cgCRFQs") (see README). */
package com.obriren.bb2.access.dao;

import com.obriren.bb2.common.SGCustRequestForQuoteListResult;
import com.obriren.bb2.common.SgClientProgramUserVO;
import com.obriren.bb2.common2.BB2Account;

import java.util.List;

public class SgClientProgramDao extends BaseDao {

	public SgClientProgramDao(BB2Account account) {
		super(account);
	}

	public SgClientProgramUserVO getSgClientProgramUser(String userName) {
		return store.first("cgUsers", SgClientProgramUserVO.class, u -> u.getUserName().equals(userName));
	}

	/** Whether the user's stored (encrypted) password is the one given. */
	public boolean sgClientProgramUserLogin(String userName, String encryptedPassword) {
		SgClientProgramUserVO user = getSgClientProgramUser(userName);
		return user != null && encryptedPassword.equals(user.getPassword());
	}

	/** The customer's CRFQ items: OPEN ones need a quote, QUOTED ones have one. */
	private List<SGCustRequestForQuoteListResult> crfqs(String customerID, String status, String crfqNumber) {
		return store.list("cgCRFQs", SGCustRequestForQuoteListResult.class, r -> Query.is(customerID, r.getCustomerID())
				&& Query.is(status, r.getStatus()) && Query.is(crfqNumber, r.getCrfqNumber()));
	}

	public List<SGCustRequestForQuoteListResult> findNeedQuoteSGCustRequestForQuoteListResults(String customerID, int firstIndex, int maxLength) {
		return Query.page(crfqs(customerID, "OPEN", null), firstIndex, maxLength);
	}

	public int getNeedQuoteSGCustRequestForQuoteListResultsCount(String customerID) {
		return crfqs(customerID, "OPEN", null).size();
	}

	public List<SGCustRequestForQuoteListResult> findQuoteedSGCustRequestForQuoteListResults(String customerID, int firstIndex, int maxLength) {
		return Query.page(crfqs(customerID, "QUOTED", null), firstIndex, maxLength);
	}

	public int getQuoteedSGCustRequestForQuoteListResultsCount(String customerID) {
		return crfqs(customerID, "QUOTED", null).size();
	}

	public int getCustomerCRFQListResultsCount(String crfqNumber, String customerID) {
		return crfqs(customerID, null, crfqNumber).size();
	}

	public boolean isSGCustRequestForQuoteExist(String crfqNumber) {
		return !crfqs(null, null, crfqNumber).isEmpty();
	}
}
