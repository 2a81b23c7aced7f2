/* Stand-in for the BB2 backend: equipment sold ("cgEquipment"), service requests ("cgServiceRequests") and RRMAs ("cgRRMAs") (see README). */
package com.obriren.bb2.access.dao;

import com.obriren.bb2.common.RRMAListResult;
import com.obriren.bb2.common.RequestForRMAVO;
import com.obriren.bb2.common.SGCustomerServiceRequestVO;
import com.obriren.bb2.common.SGSaleItemVO;
import com.obriren.bb2.common2.BB2Account;

import java.util.List;

public class SGSaleDao extends BaseDao {

	public SGSaleDao(BB2Account account) {
		super(account);
	}

	private List<SGSaleItemVO> saleItems(String customerID, String custPO, String partNumber, String serialNumber) {
		return store.list("cgEquipment", SGSaleItemVO.class, i -> i.getCustomerID().equals(customerID) && Query.like(custPO, i.getCustPO())
				&& Query.like(partNumber, i.getPartNumber()) && Query.like(serialNumber, i.getSerialNumber()));
	}

	/** The Object parameters are filters the gateway leaves empty. */
	public List<SGSaleItemVO> findSGSaleItemsByMultiId(String customerID, Object p2, String custPO, String partNumber, Object p5,
			String serialNumber, int firstIndex, int maxLength) {
		return Query.page(saleItems(customerID, custPO, partNumber, serialNumber), firstIndex, maxLength);
	}

	public int getSGSaleItemsCountByMultiId(String customerID, Object p2, String custPO, String partNumber, Object p5, String serialNumber) {
		return saleItems(customerID, custPO, partNumber, serialNumber).size();
	}

	private List<SGCustomerServiceRequestVO> requests(String customerID, String status) {
		return store.list("cgServiceRequests", SGCustomerServiceRequestVO.class,
				r -> r.getCustomerID().equals(customerID) && Query.is(status, r.getStatus()));
	}

	public List<SGCustomerServiceRequestVO> findSGCustomerServiceRequests(String customerID, String status, int firstIndex, int maxLength) {
		return Query.page(requests(customerID, status), firstIndex, maxLength);
	}

	public int getSGCustomerServiceRequestsCount(String customerID, String status) {
		return requests(customerID, status).size();
	}

	public RequestForRMAVO getRRMAVO(String rrmaNumber) {
		return store.first("cgRRMAs", RequestForRMAVO.class, r -> r.getRrmaNumber().equals(rrmaNumber));
	}

	public boolean isRRMAExist(String rrmaNumber) {
		return getRRMAVO(rrmaNumber) != null;
	}

	private List<RRMAListResult> rrmas(String rrmaNumberLike, String status, String customerID) {
		return store.list("cgRRMAs", RRMAListResult.class, r -> r.getCustomerID().equals(customerID)
				&& Query.like(rrmaNumberLike, r.getRrmaNumber()) && Query.is(status, r.getStatus()));
	}

	/** The Object parameters are filters the gateway leaves empty. */
	public List<RRMAListResult> findRRMA(String rrmaNumberLike, String status, Object p3, Object p4, Object p5, Object p6,
			String customerID, int firstIndex, int maxLength) {
		return Query.page(rrmas(rrmaNumberLike, status, customerID), firstIndex, maxLength);
	}

	public int getRRMACount(String rrmaNumberLike, String status, Object p3, Object p4, Object p5, Object p6, String customerID) {
		return rrmas(rrmaNumberLike, status, customerID).size();
	}
}
