/*
 * Overwrites a packing box's dimension, gross and net weight, weight unit and status in one
 * transaction. It loads the persistent record, sets the fields and saves it back, then prints and
 * rethrows any error unchecked.
 */
package com.obriren.web.vg.pr;

import com.obriren.bb2.access.dao.VgDao;
import com.obriren.bb2.access.po.PrPackingBox;
import com.obriren.bb2.common.PrPackingBoxPK;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.login.LoginUtil;
import com.obriren.bb2.login.TransactionInvoker;
import com.obriren.web.vg.VgUtil;

public class UpdatePRPackingBox {

	public static void updatePackingBox(final String company,final String vendorID,final String prNumber,
			final String boxNumber,final String dims,final String gross,
			final String net,final String wt,final String status){
		try {
			LoginUtil.invokeInTransaction(new TransactionInvoker(){
				public Object invoke() throws Exception {
					BB2Account account = BB2Account.getInstance(company);
					VgDao dao = new VgDao(account);
					// The stored record is loaded and modified rather than built fresh, so any
					// field not set below keeps its stored value.
					PrPackingBox old = dao.getPrPackingBoxPO(new PrPackingBoxPK(prNumber,Integer.valueOf(boxNumber)));
					old.setDimension(dims);
					// Weights arrive as strings and are converted to BigDecimal by
					// VgUtil.getStringBigDecimal before they are stored.
					old.setGrossWeight(VgUtil.getStringBigDecimal(gross));
					old.setNetWeight(VgUtil.getStringBigDecimal(net));
					old.setStatus(status);
					old.setWeightUnit(wt);
					dao.updatePrPackingBox(old);
					return null;
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
}
