/*
 * Gives callers purchase-order, PO-message, proforma-receiver and packing-box operations for one
 * company, reached through the proxy that getInstance returns. Reads go to a VgDao or
 * PurchaseOrderDao built fresh on each call, while changes run an executer object whose execute
 * result is cast to the expected type. All calls share only the inherited bb2Account, set once in
 * the constructor, so one bean serves a single company.
 */
package com.obriren.web.bean;

import com.obriren.bb2.access.dao.PurchaseOrderDao;
import com.obriren.bb2.access.dao.VgDao;
import com.obriren.bb2.biz.pur.executer.AddPfReceiverExecuter;
import com.obriren.bb2.biz.pur.executer.AddPrPackingBoxItemExecuter;
import com.obriren.bb2.biz.pur.executer.ApprovePoMessageByVendorExecuter;
import com.obriren.bb2.biz.pur.executer.DeletePrPackingBoxItemExecuter;
import com.obriren.bb2.biz.pur.executer.UpdatePoMessageByVendorExecuter;
import com.obriren.bb2.biz.pur.executer.UpdatePrPackingBoxExecuter;
import com.obriren.bb2.common.AddProformaReceiverAgent;
import com.obriren.bb2.common.PfReceiverVO;
import com.obriren.bb2.common.PoMessageVO;
import com.obriren.bb2.common.PrPackingBoxItemVO;
import com.obriren.bb2.common.PrPackingBoxPK;
import com.obriren.bb2.common.PrPackingBoxVO;
import com.obriren.bb2.common.PurchaseOrderItemPK;
import com.obriren.bb2.common.PurchaseOrderVO;
import com.obriren.web.bean.interfaces.POInterface;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class POBean extends BaseBean implements POInterface{
	
	public POBean(String company) {
		super(company);
	}
	
	/**
	 * The cast works because POBean itself declares POInterface, and the base getInstance proxies
	 * only the interfaces the concrete class declares directly.
	 */
	public static POInterface getInstance(String company){		
		return (POInterface)getInstance(new POBean(company));

	}

	/**
	 * This method is used to validate the Purchase Order Message with the validationCode.
	 * 
	 * @throws Exception
	 */
	public boolean validatePOMessage(String poMessageNumber, String validateCode)throws Exception{
		VgDao dao = new VgDao (super.bb2Account);
		return dao.validatePoMessage(poMessageNumber, validateCode);
	}
	
	public String getPoMessageStatusByPoMessageNumber(String poMessageNumber) throws Exception{
		
		VgDao dao = new VgDao (super.bb2Account);
		return dao.getPoMessageStatusByPoMessageNumber(poMessageNumber);
	}
	
	public PoMessageVO getPOMessage(String poMessageNumber) throws Exception{
		
		VgDao dao = new VgDao (super.bb2Account);
		return dao.getPoMessage(poMessageNumber);
		
	}
	
	public PurchaseOrderVO  getPO(String poNumber)throws Exception{
		PurchaseOrderDao dao = new PurchaseOrderDao (super.bb2Account);
		return dao.getPurchaseOrderByPoNumber(poNumber);
	}
	
	public void ApprovePoMessage(String messageNum, String vendorUserName)throws Exception{
		
		// Builds and runs a new approval executer on each call; any exception it throws reaches
		// the caller unchanged.
		new ApprovePoMessageByVendorExecuter(messageNum, vendorUserName, super.bb2Account).execute();
	}
	
	public void updatePoMessageByVendor(PoMessageVO vo) throws Exception{ 
		new UpdatePoMessageByVendorExecuter(vo, super.bb2Account).execute();
	}
	
	public List findOpenPurchaseOrderByAddressId(String startWith, String addressId, int firstIndex, int maxLength) throws Exception {
		PurchaseOrderDao dao = new PurchaseOrderDao (super.bb2Account);
		// startWith, firstIndex and maxLength pass unchanged to the DAO, which alone decides how
		// they filter and page the result.
		return dao.findOpenPurchaseOrderByAddressId(startWith, addressId, firstIndex, maxLength);
	}
	
	public Map findPurchaseOrderItemsByPoNumbers(String[] poNumbers) throws Exception{
		PurchaseOrderDao dao = new PurchaseOrderDao (super.bb2Account);
		return dao.findPurchaseOrderItemsByPoNumbers(poNumbers);
	}
	
	public String addPfReceiver(AddProformaReceiverAgent agent) throws Exception{
		// Overloads addPfReceiver(String): this one builds the executer from an agent and casts
		// its result to String, so any other result type throws ClassCastException.
		return (String)new AddPfReceiverExecuter(agent, super.bb2Account).execute();
	}
	
	public Collection findPfReceiversByVendorId(String vendorId, int firstIndex, int maxLength) throws Exception{
		VgDao dao = new VgDao(super.bb2Account);
		return dao.findPfReceiversByVendorId(vendorId, firstIndex, maxLength);
	}
	
	public PfReceiverVO getPfReceiver(String pfReceiverNumber) throws Exception{
		VgDao dao = new VgDao(super.bb2Account);
		return dao.getPfReceiver(pfReceiverNumber);
	}
	
	public PrPackingBoxVO getPrPackingBox(PrPackingBoxPK pk) throws Exception{
		VgDao dao = new VgDao (super.bb2Account);
		return dao.getPrPackingBox(pk);
	}
	
	public void UpdatePrPackingBox(PrPackingBoxVO pbVo) throws Exception{
		UpdatePrPackingBoxExecuter executer = new UpdatePrPackingBoxExecuter(pbVo, super.bb2Account);
		executer.execute();
	}
	
	public PrPackingBoxVO AddPrPackingBoxItems(HashMap<PurchaseOrderItemPK, BigDecimal> valueMap , PrPackingBoxPK pbPk)throws Exception{
		// valueMap and pbPk go to the executer unchanged, and its result is cast to
		// PrPackingBoxVO.
		AddPrPackingBoxItemExecuter executer= new AddPrPackingBoxItemExecuter(valueMap,pbPk,super.bb2Account);
		return (PrPackingBoxVO)executer.execute();
	}

	/* (non-Javadoc)
	 * @see com.obriren.web.bean.interfaces.POInterface#deletePrPackingBoxItem(com.obriren.bb2.common.PrPackingBoxItemVO)
	 */
	public PrPackingBoxVO deletePrPackingBoxItem(PrPackingBoxItemVO vo) throws Exception {
		// Only the item's key is used, so vo must be non-null; calling getPk on null throws
		// NullPointerException before any executer runs.
		return (PrPackingBoxVO)new DeletePrPackingBoxItemExecuter(vo.getPk(), super.bb2Account).execute();
	}
	
	public PfReceiverVO addPfReceiver(String vendorId) throws Exception{
		// Uses the same executer class as the agent overload, but builds it from a vendor id alone
		// and casts its result to PfReceiverVO instead of String.
		return (PfReceiverVO)new AddPfReceiverExecuter(vendorId, super.bb2Account).execute();
	}
	
	
}
