/*
 * Declares the purchase-order calls the web layer uses: checking and reading PO messages,
 * approving them or saving vendor changes, listing open POs and their items, and creating and
 * editing receivers with their packing boxes. Each method declares throws Exception, so callers
 * must handle any failure.
 */
package com.obriren.web.bean.interfaces;

import com.obriren.bb2.common.AddProformaReceiverAgent;
import com.obriren.bb2.common.PfReceiverVO;
import com.obriren.bb2.common.PoMessageVO;
import com.obriren.bb2.common.PrPackingBoxItemVO;
import com.obriren.bb2.common.PrPackingBoxPK;
import com.obriren.bb2.common.PrPackingBoxVO;
import com.obriren.bb2.common.PurchaseOrderItemPK;
import com.obriren.bb2.common.PurchaseOrderVO;

import java.math.BigDecimal;

public interface POInterface {

	public boolean validatePOMessage(String messageNumber, String validateCode)
			throws Exception;

	public String getPoMessageStatusByPoMessageNumber(String poMessageNumber)
			throws Exception;

	public PoMessageVO getPOMessage(String messageNumber) throws Exception;

	public PurchaseOrderVO getPO(String poNumber) throws Exception;

	public void ApprovePoMessage(String messageNumber, String vendorUserName)
			throws Exception;

	public void updatePoMessageByVendor(PoMessageVO poMessage) throws Exception;

	/**
	 * firstIndex and maxLength pick one page of the returned list.
	 */
	public java.util.List findOpenPurchaseOrderByAddressId(String startWith,
			String addressId, int firstIndex, int maxLength) throws Exception;

	/**
	 * Takes several PO numbers in one call and returns a raw Map, so the key and value types are
	 * left to the implementation.
	 */
	public java.util.Map findPurchaseOrderItemsByPoNumbers(String[] poNumbers)
			throws Exception;

	public String addPfReceiver(AddProformaReceiverAgent agent) throws Exception;

	public java.util.Collection findPfReceiversByVendorId(String vendorId,
			int startAt, int fetchSize) throws Exception;

	public PfReceiverVO getPfReceiver(String pfReceiverNumber) throws Exception;

	public PrPackingBoxVO getPrPackingBox(PrPackingBoxPK pk) throws Exception;

	public void UpdatePrPackingBox(PrPackingBoxVO vo) throws Exception;

	/**
	 * valueMap pairs each PO item key with a BigDecimal amount for the box that pk names.
	 */
	public PrPackingBoxVO AddPrPackingBoxItems(
			java.util.HashMap<PurchaseOrderItemPK, BigDecimal> valueMap,
			PrPackingBoxPK pk) throws Exception;

	public PrPackingBoxVO deletePrPackingBoxItem(PrPackingBoxItemVO vo)
			throws Exception;

	public PfReceiverVO addPfReceiver(String vendorId) throws Exception;
}
