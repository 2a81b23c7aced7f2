/* Stand-in for the BB2 backend: returns to vendors (see README). */
package com.obriren.bb2.access.dao;

import com.obriren.bb2.common.ReturnToVendorByDateListResult;
import com.obriren.bb2.common.ReturnToVendorItemVO;
import com.obriren.bb2.common.ReturnToVendorVO;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.common2.DataStore;

import java.util.ArrayList;
import java.util.List;

public class RtvDao extends BaseDao {

	private static final String RTVS = "returnToVendors";

	public RtvDao(BB2Account account) {
		super(account);
	}

	/** The return to vendor, with its items when asked. */
	public ReturnToVendorVO getReturnToVendorByRtvNumber(String rtvNumber, boolean withItems) {
		ReturnToVendorVO rtv = store.first(RTVS, ReturnToVendorVO.class, r -> r.getRtvNumber().equals(rtvNumber));
		if (rtv != null && !withItems)
			rtv.getItems().clear();
		return rtv;
	}

	/** The items of a vendor's returns that have the given status, one row an item. */
	public List<ReturnToVendorByDateListResult> findRTVItemsListbyVendorID(String vendorId, String status, int firstIndex, int maxLength) {
		List<ReturnToVendorByDateListResult> rows = new ArrayList<ReturnToVendorByDateListResult>();
		for (ReturnToVendorVO rtv : store.list(RTVS, ReturnToVendorVO.class, r -> vendorId.equalsIgnoreCase(r.getVendorId()))) {
			for (ReturnToVendorItemVO item : rtv.getItems()) {
				if (!status.equals(item.getStatus()))
					continue;
				ReturnToVendorByDateListResult row = DataStore.convert(item, ReturnToVendorByDateListResult.class);
				row.setRtvItemPk(item.getPk());
				row.setRtvistatus(item.getStatus());
				row.setBuyer(rtv.getBuyer());
				row.setRtvDate(rtv.getRtvDate());
				rows.add(row);
			}
		}
		return DataStore.page(rows, firstIndex, maxLength);
	}
}
