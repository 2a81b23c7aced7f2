/* Stand-in for the BB2 backend: sales order items ("cgSalesOrderItems"), gateway modules ("cgModules") and categories ("cgCategories") (see README). */
package com.obriren.bb2.access.dao;

import com.obriren.bb2.common.ModuleVO;
import com.obriren.bb2.common.SGCategoryPictureVO;
import com.obriren.bb2.common.SGCategoryVO;
import com.obriren.bb2.common.SalesOrderItemListResult;
import com.obriren.bb2.common2.BB2Account;

import java.util.List;

public class SalesOrderDao extends BaseDao {

	public SalesOrderDao(BB2Account account) {
		super(account);
	}

	public ModuleVO getModuleVOByModule(String module) {
		return store.first("cgModules", ModuleVO.class, m -> m.getModule().equalsIgnoreCase(module.trim()));
	}

	private List<SalesOrderItemListResult> items(String partNumber, String soNumber, String customerID, String status, String customerPo) {
		return store.list("cgSalesOrderItems", SalesOrderItemListResult.class, i -> Query.like(partNumber, i.getPartNumber())
				&& Query.is(soNumber, i.getSoNumber()) && i.getCustomerID().equals(customerID) && Query.is(status, i.getStatus())
				&& Query.like(customerPo, i.getCustomerPo()));
	}

	/** The customer's items that match the filters; the Object parameters are filters the gateway leaves empty. */
	public List<SalesOrderItemListResult> findSalesOrderItems(String partNumber, Object p2, String soNumber, Object p4, Object p5,
			String customerID, Object p7, Object p8, Object p9, String status, Object p11, Object p12, Object p13, Object p14,
			String dateType, Object p16, Object p17, Object p18, Object p19, boolean b20, Object p21, Object p22, boolean b23,
			Object p24, boolean b25, Object p26, Object p27, Object p28, Object p29, Object p30, String customerPo, int firstIndex,
			int maxLength) {
		return Query.page(items(partNumber, soNumber, customerID, status, customerPo), firstIndex, maxLength);
	}

	public int getSalesOrderItemsCount(String partNumber, Object p2, String soNumber, Object p4, Object p5, String customerID,
			Object p7, Object p8, Object p9, String status, Object p11, Object p12, Object p13, Object p14, String dateType,
			Object p16, Object p17, Object p18, Object p19, Object p20, Object p21, boolean b22, Object p23, Object p24, Object p25,
			Object p26, Object p27, String customerPo) {
		return items(partNumber, soNumber, customerID, status, customerPo).size();
	}

	public List<SGCategoryPictureVO> findAllSGCategoryPictureByCategory() {
		return store.list("cgCategories", SGCategoryPictureVO.class);
	}

	public List<SGCategoryPictureVO> findSGCategoryPictureByCategory(String category) {
		return store.list("cgCategories", SGCategoryPictureVO.class, c -> c.getCategory().equals(category));
	}

	public SGCategoryVO getSGCategoryVOByCategory(String category) {
		return store.first("cgCategories", SGCategoryVO.class, c -> c.getCategory().equals(category));
	}
}
