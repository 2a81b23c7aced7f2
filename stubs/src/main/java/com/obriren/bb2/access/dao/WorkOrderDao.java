/* Stand-in for the BB2 backend: work order items, the table "workOrderItems" (see README). */
package com.obriren.bb2.access.dao;

import com.obriren.bb2.common.WorkOrderItemPK;
import com.obriren.bb2.common2.BB2Account;

public class WorkOrderDao extends BaseDao {

	public WorkOrderDao(BB2Account account) {
		super(account);
	}

	public boolean isWorkOrderItemExist(WorkOrderItemPK pk) {
		return store.first("workOrderItems", WorkOrderItemPK.class, pk::equals) != null;
	}
}
