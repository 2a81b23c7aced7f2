/*
 * Loads one non-conformance report for a company by its number, running the DAO lookup inside
 * LoginUtil.invokeInTransaction and returning the result unchanged.
 */
package com.obriren.web.vg.ncr;

import com.obriren.bb2.access.dao.NonConformanceDao;
import com.obriren.bb2.common.NonConformanceReportVO;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.login.LoginUtil;
import com.obriren.bb2.login.TransactionInvoker;

public class NCRDetail {
	public static NonConformanceReportVO getNCRDetail(final String company, final String ncrNumber){
		NonConformanceReportVO ncrDetail = null;
		try {
  			ncrDetail = (NonConformanceReportVO)
  	        LoginUtil.invokeInTransaction(
  	            new TransactionInvoker() {
  	                public Object invoke() throws Exception {
  	                	// The account and DAO are built inside invoke, so the lookup runs within
  	                	// the transaction that LoginUtil opens.
  	                	BB2Account account = BB2Account.getInstance(company);
  	                	NonConformanceDao dao = new NonConformanceDao(account);
  	                	return dao.findNcrById(ncrNumber);
  	                }});
			
		}catch (Exception e) {
			// Any failure is printed and rethrown as a RuntimeException, so a null result can only
			// come from findNcrById itself returning null.
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		return ncrDetail;
	}		
}
