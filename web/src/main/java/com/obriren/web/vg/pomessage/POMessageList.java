/*
 * Fetches every PO message for one vendor and one status in a single transaction. Each DAO row is
 * copied into a POMessageVgListResult carrying the PO number, message number, message date,
 * comments and status. The returned raw List holds only those result objects, in the order the DAO
 * returned them. Failures are printed and rethrown as RuntimeException.
 */
package com.obriren.web.vg.pomessage;

import com.obriren.bb2.access.dao.VgDao;
import com.obriren.bb2.common.PoMessageListResult;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.login.LoginUtil;
import com.obriren.bb2.login.TransactionInvoker;

import java.util.ArrayList;
import java.util.List;

public class POMessageList {
	
	public static List getPOMessageList(final String company, final String vendorID, final String status){
		
		List result = new ArrayList<POMessageVgListResult>();
		ArrayList<PoMessageListResult> list = new ArrayList<PoMessageListResult>();
		
		try{
			
			list = (ArrayList<PoMessageListResult>)LoginUtil.invokeInTransaction(new TransactionInvoker() {
				public Object invoke() throws Exception {
					BB2Account account = BB2Account.getInstance(company);
					VgDao dao = new VgDao(account);
			    // The status is wrapped in a one-element array, and the range 0 to
			    // Integer.MAX_VALUE asks for every matching row instead of a page.
			    return dao.findPoMessagesByStatusAndID(new String[]{status}, vendorID, 0, Integer.MAX_VALUE);
				}
			});
			
		}catch(Exception e){
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		
		for(PoMessageListResult item: list){
			POMessageVgListResult itemResult = new POMessageVgListResult();
			itemResult.setComments(item.getComments());
			itemResult.setMessageDate(item.getPoMessageDate());
			itemResult.setPo(item.getPoNumber());
			itemResult.setPoMessage(item.getPoMessageNumber());
			itemResult.setStatus(item.getStatus());
			result.add(itemResult);
		}
		
		return result;
		
	}

}
