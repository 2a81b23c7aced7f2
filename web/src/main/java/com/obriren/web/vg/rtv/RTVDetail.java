/*
 * Looks up one return-to-vendor record by company and RTV number inside a transaction run by
 * LoginUtil, and returns the DAO result cast to ReturnToVendorVO.
 */
package com.obriren.web.vg.rtv;

import com.obriren.bb2.access.dao.RtvDao;
import com.obriren.bb2.common.ReturnToVendorVO;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.login.LoginUtil;
import com.obriren.bb2.login.TransactionInvoker;

public class RTVDetail {
	
	public static ReturnToVendorVO getRTVDetail (final String company, final String rtvNumber) {
		ReturnToVendorVO rtvDetail = null;
		try {
			rtvDetail = (ReturnToVendorVO) LoginUtil.invokeInTransaction(
				new TransactionInvoker () {
					// Each call builds a fresh account and DAO from the captured final parameters.
					public Object invoke () throws Exception {
						BB2Account account = BB2Account.getInstance(company);
						RtvDao dao = new RtvDao(account);
						return dao.getReturnToVendorByRtvNumber(rtvNumber, true);
					}
				}
			);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		return rtvDetail;
	}	
}
