/*
 * Lists PR receiver lines with quality data for one vendor and status in a single transaction.
 * Each line is copied into a PRListResult carrying PR and PO numbers, item numbers, vendor SO,
 * part, description, comments and the ordered, in-transit and received quantities. The returned
 * raw List holds only PRListResult objects, in DAO order. Failures are printed and rethrown.
 */
package com.obriren.web.vg.pr;

import com.obriren.bb2.access.dao.VgDao;
import com.obriren.bb2.common.PrReceiverWithQualityListResult;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.login.LoginUtil;
import com.obriren.bb2.login.TransactionInvoker;

import java.util.ArrayList;
import java.util.List;

/**
 * Get PR list.
 */
public class PRList {
	
	public static List getPRList(final String company, final String vendorID, final String status){
		
		List result = new ArrayList<PRListResult>();
		ArrayList<PrReceiverWithQualityListResult> list = new ArrayList<PrReceiverWithQualityListResult>();
		
		try{
			
			list = (ArrayList<PrReceiverWithQualityListResult>)LoginUtil.invokeInTransaction(new TransactionInvoker() {
				public Object invoke() throws Exception {
					BB2Account account = BB2Account.getInstance(company);
					VgDao dao = new VgDao(account);
			    // Here the status is passed as one string, not an array as in POMessageList; 0 to
			    // Integer.MAX_VALUE requests every row.
			    return dao.findPfReceiversWithQuality(status, vendorID, 0, Integer.MAX_VALUE);
				}
			});
			
		}catch(Exception e){
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		
		// Fields are copied one by one, so a field added to PRListResult stays null here until a
		// matching set call is added.
		for(PrReceiverWithQualityListResult item : list){
			PRListResult itemResult = new PRListResult();
			itemResult.setPrNumber(item.getPrNumber());
			itemResult.setPoNumber(item.getPoNumber());
			itemResult.setComments(item.getComments());
			itemResult.setDescription(item.getDescription());
			itemResult.setPart(item.getPart());
			itemResult.setPoItemNumber(item.getPoItemNumber());
			itemResult.setPrItemNumber(item.getPrItemNumber());
			itemResult.setQtyOrdered(item.getQtyOrdered());
			itemResult.setQtyReceived(item.getQtyReceived());
			itemResult.setQtySit(item.getQtySit());
			itemResult.setVendorSO(item.getVendorSO());
			result.add(itemResult);
		}
		
		return result;
		
	}

}
