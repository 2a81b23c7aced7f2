/*
 * Loads the return-to-vendor items for one vendor and status inside a LoginUtil transaction. It
 * then copies each DAO row, in the same order, into a flat, serializable RTVListResult. A failure
 * in the lookup is printed and rethrown as RuntimeException, so no partial list is returned.
 */
package com.obriren.web.vg.rtv;

import com.obriren.bb2.access.dao.RtvDao;
import com.obriren.bb2.common.ReturnToVendorByDateListResult;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.login.LoginUtil;
import com.obriren.bb2.login.TransactionInvoker;

import java.util.ArrayList;
import java.util.List;

public class RTVList {
	
	public static List getRTVList (final String company, final String vendorID, 
			final String status) {
		List<RTVListResult> result = new ArrayList<RTVListResult>();
		List<ReturnToVendorByDateListResult> list = new ArrayList<ReturnToVendorByDateListResult>();
		try {
			list = (List) LoginUtil.invokeInTransaction(
				new TransactionInvoker () {
					public Object invoke () throws Exception {
						BB2Account account = BB2Account.getInstance(company);
						RtvDao dao = new RtvDao(account);
						return dao.findRTVItemsListbyVendorID(vendorID, status, 0, Integer.MAX_VALUE);
					}
				}
			);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		// Each row needs non-null part and RTV item keys, since part, rtv and rtvItem are read
		// through them.
		for (ReturnToVendorByDateListResult item : list) {
			RTVListResult itemResult = new RTVListResult();
			itemResult.setBuyer(item.getBuyer());
			itemResult.setDescription(item.getDescription());
			itemResult.setNcr(item.getNcr());
			itemResult.setPart(item.getPartPk().getPartNumber());
			itemResult.setPo(item.getPo());
			itemResult.setQty(item.getQuantity());
			itemResult.setRtv(item.getRtvItemPk().getReturnToVendorNumber());
			itemResult.setRtvDate(item.getRtvDate());
			itemResult.setRtvItem(item.getRtvItemPk().getReturnToVendorItemNumber());
			// The result's shipDate is filled from the row's required date, not from a separate
			// ship field.
			itemResult.setShipDate(item.getDateRequired());
			itemResult.setStatus(item.getRtvistatus());
			result.add(itemResult);
		}
		return result;
	}
}
