/*
 * Fetches one packing box value object by PR number and box number inside a transaction, and
 * rethrows any failure as a RuntimeException after printing it.
 */
package com.obriren.web.vg.pr;

import com.obriren.bb2.access.dao.VgDao;
import com.obriren.bb2.common.PrPackingBoxPK;
import com.obriren.bb2.common.PrPackingBoxVO;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.login.LoginUtil;
import com.obriren.bb2.login.TransactionInvoker;

/**
 * Loads the detail of a PR packing box.
 */
public class PackingBoxDetail {
	public static PrPackingBoxVO getPackingBoxDetail(final String company,final String prNumber,final String boxNumber){
		PrPackingBoxVO boxDetail = null;
		try {
			boxDetail = (PrPackingBoxVO)LoginUtil.invokeInTransaction(new TransactionInvoker(){
				public Object invoke() throws Exception {
					BB2Account account = BB2Account.getInstance(company);
					VgDao dao = new VgDao(account);
					// Integer.valueOf parses the box number, so a non-numeric string fails here
					// and reaches the caller as a RuntimeException.
					return dao.getPrPackingBox(new PrPackingBoxPK(prNumber,Integer.valueOf(boxNumber)));
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		return boxDetail;
	}
}
