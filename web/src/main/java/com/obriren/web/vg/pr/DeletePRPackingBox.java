/*
 * Removes one packing box from a PR in one transaction. It loads the box by PR number and parsed
 * box number, then passes the box number from the loaded record to DeletePRPackingBoxExecuter.
 * Failures are printed and rethrown as RuntimeException.
 */
package com.obriren.web.vg.pr;

import com.obriren.bb2.access.dao.VgDao;
import com.obriren.bb2.biz.war.executer.DeletePRPackingBoxExecuter;
import com.obriren.bb2.common.PrPackingBoxPK;
import com.obriren.bb2.common.PrPackingBoxVO;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.login.LoginUtil;
import com.obriren.bb2.login.TransactionInvoker;

/**
 * Delete a pr packing box.
 */
public class DeletePRPackingBox {
	
	public static void deletePRPackingBox(final String company, final String prNumber, final String boxNumber){
		
		
		try{
			
			LoginUtil.invokeInTransaction(new TransactionInvoker() {
				public Object invoke() throws Exception {
					BB2Account account = BB2Account.getInstance(company);
					VgDao dao = new VgDao(account);
					// boxNumber must be an integer string; otherwise Integer.valueOf throws and
					// the call aborts.
					PrPackingBoxVO vo = dao.getPrPackingBox(new PrPackingBoxPK(prNumber, Integer.valueOf(boxNumber)));
			    return new DeletePRPackingBoxExecuter(prNumber, vo.getPk().getPackingBoxNumber(), account).execute();
				}
			});
			
		}catch(Exception e){
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		
	}

}
