/*
 * Creates a packing box on a PR in one transaction. It parses the numeric inputs and passes them,
 * with the account, to AddPRPackingBoxExecuter, returning the PrPackingBoxVO that executer
 * produces. Failures are printed and rethrown as RuntimeException.
 */
package com.obriren.web.vg.pr;

import com.obriren.bb2.access.dao.VgDao;
import com.obriren.bb2.biz.war.executer.AddPRPackingBoxExecuter;
import com.obriren.bb2.common.PrPackingBoxVO;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.login.LoginUtil;
import com.obriren.bb2.login.TransactionInvoker;
import com.obriren.web.vg.VgUtil;

/**
 * Add a packing box to a pr
 */
public class AddPRPackingBox {
	
	public static PrPackingBoxVO addPRPackingBox(final String company, final String prNumber, final String boxNumber, final String dims, final String netWeight, final String gross, final String wt){
		
		PrPackingBoxVO pbDetail = null;
		
		try{
			
			pbDetail = (PrPackingBoxVO)LoginUtil.invokeInTransaction(new TransactionInvoker() {
				public Object invoke() throws Exception {
					BB2Account account = BB2Account.getInstance(company);
					new VgDao(account);
				
					// Net and gross weight default to 0 when their strings are blank per
					// VgUtil.isEmptyString. A non-blank value must parse as an int, so "12.5"
					// throws NumberFormatException and aborts the call.
					int weight = 0;
					int grossNum = 0;
					
					if(!VgUtil.isEmptyString(netWeight)){
						weight = Integer.valueOf(netWeight);
					}
					
					if(!VgUtil.isEmptyString(gross)){
						grossNum = Integer.valueOf(gross);
					}
					
					// boxNumber has no default and must be an integer string; dims and wt are
					// passed through as text.
					return new AddPRPackingBoxExecuter(prNumber, Integer.valueOf(boxNumber), dims, weight, grossNum, wt, account).execute();
				}
			});
			
		}catch(Exception e){
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		
		return pbDetail;
		
	}
	

}
