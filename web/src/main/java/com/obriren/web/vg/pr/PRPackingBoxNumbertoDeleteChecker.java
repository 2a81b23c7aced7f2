/*
 * Checks, inside one transaction, whether the packing box found by company, PR number and box
 * number holds no items. Any failure is printed and reported as false instead of being thrown.
 */
package com.obriren.web.vg.pr;

import com.obriren.bb2.access.dao.VgDao;
import com.obriren.bb2.common.PrPackingBoxPK;
import com.obriren.bb2.common.PrPackingBoxVO;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.login.LoginUtil;
import com.obriren.bb2.login.TransactionInvoker;

/**
 * Checks whether a PR packing box has no items left, so that it can be deleted.
 */
public class PRPackingBoxNumbertoDeleteChecker {

	public static boolean checkBoxNumbertoDelete(final String company,final String prNumber,final String boxNumber){
		boolean ok=false;
		try {
			ok = (Boolean)LoginUtil.invokeInTransaction(new TransactionInvoker(){
				public Object invoke() throws Exception {
					Boolean ok=false;
					BB2Account account = BB2Account.getInstance(company);
					VgDao dao = new VgDao(account);
					// Integer.valueOf parses the box number, so a non-numeric string throws here
					// and the caller gets false, the same answer as for a box that still has
					// items.
					PrPackingBoxVO vo = dao.getPrPackingBox(new PrPackingBoxPK(prNumber,Integer.valueOf(boxNumber)));
					if(vo.getPackingBoxItems().size()==0)
						ok=true;
					return ok;
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ok;
	}
}
