/*
 * Removes one PO item from a PR packing box in one transaction. It builds the four-part
 * PrPackingBoxItemPK from the PR, box, PO and PO item, then runs DeletePrPackingBoxItemExecuter.
 * The box number is converted with VgUtil.getStringInt instead of Integer.valueOf. Failures are
 * printed and rethrown as RuntimeException.
 */
package com.obriren.web.vg.pr;

import com.obriren.bb2.biz.pur.executer.DeletePrPackingBoxItemExecuter;
import com.obriren.bb2.common.PrPackingBoxItemPK;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.login.LoginUtil;
import com.obriren.bb2.login.TransactionInvoker;
import com.obriren.web.vg.VgUtil;

/**
 * Delete a pr box item.
 */
public class DeletePRPackingBoxItem {
	
	public static void deletePRPackingBoxItem(final String company, final String prNumber, final String boxNumber, final String poNumber, final String poItem){
		
		
		try{
			
			LoginUtil.invokeInTransaction(new TransactionInvoker() {
				public Object invoke() throws Exception {
					BB2Account account = BB2Account.getInstance(company);
			    return new DeletePrPackingBoxItemExecuter(new PrPackingBoxItemPK(prNumber, VgUtil.getStringInt(boxNumber), poNumber, poItem), account).execute();
				}
			});
			
		}catch(Exception e){
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		
	}

}
