/*
 * Reads one PR as a PfReceiverVO for the company in a single transaction and returns it unchanged.
 * This is the same DAO lookup AddPrPackingBoxItems uses for its result. Failures are printed and
 * rethrown as RuntimeException.
 */
package com.obriren.web.vg.pr;

import com.obriren.bb2.access.dao.VgDao;
import com.obriren.bb2.common.PfReceiverVO;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.login.LoginUtil;
import com.obriren.bb2.login.TransactionInvoker;

/**
 * Get pr detail info for vendor.
 */
public class PRDetail {
	
	public static PfReceiverVO getPRDetail(final String company, final String prNumber){
		
		PfReceiverVO prDetail = null;
		
		try{
			
			prDetail = (PfReceiverVO)LoginUtil.invokeInTransaction(new TransactionInvoker() {
				public Object invoke() throws Exception {
					BB2Account account = BB2Account.getInstance(company);
					VgDao dao = new VgDao(account);
			    return dao.getPfReceiver(prNumber);
				}
			});
			
		}catch(Exception e){
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		
		
		return prDetail;
		
	}

}
