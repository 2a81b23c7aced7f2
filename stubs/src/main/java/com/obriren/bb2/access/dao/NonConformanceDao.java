/* Stand-in for the BB2 backend: non-conformance reports (see README). */
package com.obriren.bb2.access.dao;

import com.obriren.bb2.common.NcrReportListResult;
import com.obriren.bb2.common.NonConformanceReportVO;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.common2.DataStore;

import java.util.List;

public class NonConformanceDao extends BaseDao {

	private static final String NCRS = "nonConformanceReports";

	public NonConformanceDao(BB2Account account) {
		super(account);
	}

	public NonConformanceReportVO findNcrById(String ncrNumber) {
		return store.first(NCRS, NonConformanceReportVO.class, ncr -> ncr.getNcrNumber().equals(ncrNumber));
	}

	public List<NcrReportListResult> findNCRsByVendorID(String vendorId, String status, int firstIndex, int maxLength) {
		return DataStore.page(store.list(NCRS, NcrReportListResult.class,
				ncr -> vendorId.equalsIgnoreCase(ncr.getVendorId()) && status.equals(ncr.getStatus())), firstIndex, maxLength);
	}
}
