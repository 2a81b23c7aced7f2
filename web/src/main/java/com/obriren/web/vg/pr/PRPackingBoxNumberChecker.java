/*
 * Reports whether a box number is still free on a PR. It loads the PR and scans its packing boxes
 * for one whose number equals the parsed boxNumber. Unlike the other calls in this package, a
 * failure returns false here instead of throwing.
 */
package com.obriren.web.vg.pr;

import com.obriren.bb2.access.dao.VgDao;
import com.obriren.bb2.common.PfReceiverVO;
import com.obriren.bb2.common.PrPackingBoxVO;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.login.LoginUtil;
import com.obriren.bb2.login.TransactionInvoker;

/**
 * Check if a pr box number can be used.
 */
public class PRPackingBoxNumberChecker {
	
	public static boolean checkBoxNumber(final String company, final String prNumber, final String boxNumber){
		
		boolean ok = false;
		
		try{
			
			ok = (Boolean)LoginUtil.invokeInTransaction(new TransactionInvoker() {
				public Object invoke() throws Exception {
					BB2Account account = BB2Account.getInstance(company);
					VgDao dao = new VgDao(account);
					PfReceiverVO vo = dao.getPfReceiver(prNumber);
					boolean free = true;
					for(PrPackingBoxVO box : vo.getPrPackingBoxes()){
						// Integer.equals compares values. For boxes 1 and 2, boxNumber "2" gives
						// false and "3" gives true. A non-numeric boxNumber throws, and the catch
						// turns that into false.
						if(box.getPk().getPackingBoxNumber().equals(Integer.valueOf(boxNumber))){
							free = false;
							break;
						}
					}
					return free;
				}
			});
			
		}catch(Exception e){
			e.printStackTrace();
			// An error and a taken number both come back as false, so callers cannot tell them
			// apart.
			return false;
		}
		
		return ok;
		
	}

}
