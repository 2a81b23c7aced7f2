/*
 * Lists a vendor's non-conformance reports with a given status. The DAO query runs inside a
 * transaction, and each returned report is then copied into a flat NCRListResult. The method
 * returns a raw List, but every element it adds is an NCRListResult.
 */
package com.obriren.web.vg.ncr;

import com.obriren.bb2.access.dao.NonConformanceDao;
import com.obriren.bb2.common.NcrReportListResult;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.login.LoginUtil;
import com.obriren.bb2.login.TransactionInvoker;

import java.util.ArrayList;
import java.util.List;

public class NCRList {
	public static List getNCRList(final String company, final String vendorID,
			final String status) {
		List<NCRListResult> result = new ArrayList<NCRListResult>();
		List<NcrReportListResult> list = new ArrayList<NcrReportListResult>();
		try {
			list = (List) LoginUtil
					.invokeInTransaction(new TransactionInvoker() {
						public Object invoke() throws Exception {
							BB2Account account = BB2Account
									.getInstance(company);
							NonConformanceDao dao = new NonConformanceDao(account);
							// The 0 and Integer.MAX_VALUE arguments start the requested range at
							// zero and make it as wide as an int allows.
							return dao.findNCRsByVendorID(vendorID, status, 0,
									Integer.MAX_VALUE);
						}
					});
		} catch (Exception e) {
			// Failures are printed and wrapped in a RuntimeException, so the mapping loop below
			// runs only on a successful query.
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		// Mapping happens after invokeInTransaction has returned, so every value read here must
		// already be loaded on the returned items.
		for (NcrReportListResult item : list) {
			NCRListResult itemResult = new NCRListResult();
			itemResult.setDescription(item.getPartDescription());
			itemResult.setNcr(item.getNcrNumber());
			itemResult.setNcrDate(item.getNcrDate());
			// Each report must carry a part, since its number is read through getPart(); only the
			// part number string is kept.
			itemResult.setPart(item.getPart().getPartNumber());
			itemResult.setPo(item.getPoNumber());
			itemResult.setQtyScrap(item.getQtyScraped());
			itemResult.setQtyInspect(item.getQtyInspected());
			itemResult.setQtyReject(item.getQtyRejected());
			itemResult.setStatus(item.getStatus());
			itemResult.setRtv(item.getRtvNumber());
			result.add(itemResult);
		}
		return result;
	}
}
