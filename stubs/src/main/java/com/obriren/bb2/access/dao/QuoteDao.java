/* Stand-in for the BB2 backend: quotes to customers, table "cgQuotes" (see README). */
package com.obriren.bb2.access.dao;

import com.obriren.bb2.common.QuoteListResult;
import com.obriren.bb2.common2.BB2Account;

import java.util.List;

public class QuoteDao extends BaseDao {

	public QuoteDao(BB2Account account) {
		super(account);
	}

	private List<QuoteListResult> quotes(String status, String customerID, String quoteNumber) {
		return store.list("cgQuotes", QuoteListResult.class,
				q -> q.getCustomerID().equals(customerID) && Query.is(status, q.getStatus()) && Query.is(quoteNumber, q.getQuoteNumber()));
	}

	public List<QuoteListResult> findQuoteByAddressIds(String status, String customerID, int firstIndex, int maxLength) {
		return Query.page(quotes(status, customerID, null), firstIndex, maxLength);
	}

	public int getQuotesCountByAddressIds(String status, String customerID) {
		return quotes(status, customerID, null).size();
	}

	public int getCustomerQuotesCount(String quoteNumber, String customerID) {
		return quotes(null, customerID, quoteNumber).size();
	}
}
