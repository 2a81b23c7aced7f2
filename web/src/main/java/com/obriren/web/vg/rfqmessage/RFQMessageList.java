/*
 * Lists one vendor's RFQ messages that have a given status. It fetches them in one transaction and
 * copies each row's RFQ number, message number, date, comments and status into a serializable
 * RFQMessageVgListResult.
 */
package com.obriren.web.vg.rfqmessage;

import com.obriren.bb2.access.dao.VgDao;
import com.obriren.bb2.common.RfqMessageListResult;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.login.LoginUtil;
import com.obriren.bb2.login.TransactionInvoker;

import java.util.ArrayList;
import java.util.List;

public class RFQMessageList {

	/**
	 * The raw List return holds RFQMessageVgListResult elements only.
	 */
	public static List getRFQMessageList(final String company,final String vendorID,final String status) { 
		ArrayList<RFQMessageVgListResult> result = new ArrayList<RFQMessageVgListResult>();
		ArrayList<RfqMessageListResult> list = new ArrayList<RfqMessageListResult>();
		try {
			// The unchecked cast expects the lookup to return an ArrayList. Any other type throws
			// ClassCastException inside the try, which is then rethrown as a RuntimeException.
			list = (ArrayList<RfqMessageListResult>)LoginUtil.invokeInTransaction(new TransactionInvoker(){
				public Object invoke() throws Exception {
					BB2Account account = BB2Account.getInstance(company);
					VgDao dao = new VgDao(account);
					// The single status is wrapped in a one-element array because the lookup takes
					// an array of statuses.
					return dao.findRfqMessagesByStatusAndID(new String[]{status},vendorID,0,Integer.MAX_VALUE);
				}
			});
		} catch (Exception e1) {
			e1.printStackTrace();
			throw new RuntimeException(e1);
		}
		
		for(RfqMessageListResult item:list){
			RFQMessageVgListResult itemResult = new RFQMessageVgListResult();
			itemResult.setComments(item.getComments());
			itemResult.setMessageDate(item.getRfqMessageDate());
			itemResult.setRfq(item.getRfqNumber());
			itemResult.setRfqMessage(item.getRfqMessageNumber());
			itemResult.setStatus(item.getStatus());
			result.add(itemResult);
		}
		
		return result;
	}
    
}
