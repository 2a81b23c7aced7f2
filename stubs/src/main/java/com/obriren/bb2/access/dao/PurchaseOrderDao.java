/* Stand-in for the BB2 backend: purchase orders and their items (see README). */
package com.obriren.bb2.access.dao;

import com.obriren.bb2.access.po.PurchaseOrderItem;
import com.obriren.bb2.common.PurchaseOrderItemPK;
import com.obriren.bb2.common.PurchaseOrderItemVO;
import com.obriren.bb2.common.PurchaseOrderListResult;
import com.obriren.bb2.common.PurchaseOrderVO;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.common2.DataStore;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PurchaseOrderDao extends BaseDao {

	private static final String ORDERS = "purchaseOrders";
	private static final String ITEMS = "purchaseOrderItems";

	public PurchaseOrderDao(BB2Account account) {
		super(account);
	}

	public PurchaseOrderVO getPurchaseOrderByPoNumber(String poNumber) {
		return store.first(ORDERS, PurchaseOrderVO.class, po -> po.getPoNumber().equals(poNumber));
	}

	/** The open purchase orders of a vendor whose number starts with the given text. */
	public List<PurchaseOrderVO> findOpenPurchaseOrderByAddressId(String startWith, String addressId, int firstIndex, int maxLength) {
		return DataStore.page(store.list(ORDERS, PurchaseOrderVO.class, po -> po.getPoNumber().startsWith(startWith)
				&& addressId.equalsIgnoreCase(po.getVendorId()) && "OPEN".equals(po.getPoStatus())), firstIndex, maxLength);
	}

	public List<PurchaseOrderListResult> findOpenPOByAddressId(String vendorId, int firstIndex, int maxLength) {
		List<PurchaseOrderListResult> result = new ArrayList<PurchaseOrderListResult>();
		for (PurchaseOrderVO po : findOpenPurchaseOrderByAddressId("", vendorId, firstIndex, maxLength))
			result.add(DataStore.convert(po, PurchaseOrderListResult.class));
		return result;
	}

	/** The items of each purchase order, by its number, in the order asked. */
	public Map<String, ArrayList<PurchaseOrderItemVO>> findPurchaseOrderItemsByPoNumbers(String[] poNumbers) {
		Map<String, ArrayList<PurchaseOrderItemVO>> result = new LinkedHashMap<String, ArrayList<PurchaseOrderItemVO>>();
		for (String poNumber : poNumbers)
			result.put(poNumber, new ArrayList<PurchaseOrderItemVO>(store.list(ITEMS, PurchaseOrderItemVO.class,
					item -> item.getPk().getPurchaseOrderNumber().equals(poNumber))));
		return result;
	}

	/** The items of a purchase order of which some quantity is neither received nor in shipment. */
	public List<PurchaseOrderItemVO> findAvailablePOItemstoShip(String poNumber) {
		return store.list(ITEMS, PurchaseOrderItemVO.class, item -> item.getPk().getPurchaseOrderNumber().equals(poNumber)
				&& item.getQuantityOrdered().subtract(item.getQuantityReceived()).subtract(item.getSitQty()).signum() > 0);
	}

	public PurchaseOrderItem getPurchaseOrderItem(PurchaseOrderItemPK pk) {
		return store.first(ITEMS, PurchaseOrderItem.class, item -> item.getPk().equals(pk));
	}

	/** Adds a quantity (less than zero to take it back) to the item's quantity in shipment. */
	public void addToShipment(PurchaseOrderItemPK pk, BigDecimal quantity) {
		PurchaseOrderItemVO item = getPurchaseOrderItem(pk);
		item.setSitQty(item.getSitQty().add(quantity));
		store.save(ITEMS, PurchaseOrderItemVO.class, i -> i.getPk().equals(pk), item);
	}
}
