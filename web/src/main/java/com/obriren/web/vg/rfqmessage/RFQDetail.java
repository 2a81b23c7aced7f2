/*
 * Looks up an RFQ message by number inside a transaction and returns the RFQ number recorded on
 * it, printing and rethrowing any failure as a RuntimeException.
 */
package com.obriren.web.vg.rfqmessage;

import com.obriren.bb2.access.dao.VgDao;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.login.LoginUtil;
import com.obriren.bb2.login.TransactionInvoker;

public class RFQDetail {
	
	public static String getRFQNumber(final String company,final String messageNumber){
		String rfqNumber = null;
		try {
			rfqNumber = (String)LoginUtil.invokeInTransaction(new TransactionInvoker(){
				public Object invoke() throws Exception {
					BB2Account account = BB2Account.getInstance(company);
					VgDao vgDao = new VgDao(account);
					// getRfqNumber is called straight on the lookup result, so the message must be
					// found for a number to come back.
					return vgDao.getRfqMessage(messageNumber).getRfqNumber();
				}
				
			});
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		return rfqNumber;
	}
}
