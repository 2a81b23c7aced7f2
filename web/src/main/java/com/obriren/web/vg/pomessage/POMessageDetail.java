/*
 * Loads one PO message and a purchase order for the given company in two separate transactions. It
 * then turns each message item into a POMessageDetailItemResult row that combines the message
 * item's vendor fields with the PO item's part, description, quantity ordered, unit and required
 * date. The message, the PO and the rows are attached to the returned POMessageDetailResult only
 * when both lookups return non-null. Otherwise an empty result with null fields is returned.
 */
package com.obriren.web.vg.pomessage;

import com.obriren.bb2.access.dao.PurchaseOrderDao;
import com.obriren.bb2.access.dao.VgDao;
import com.obriren.bb2.common.PoMessageItemVO;
import com.obriren.bb2.common.PoMessageVO;
import com.obriren.bb2.common.PurchaseOrderVO;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.login.LoginUtil;
import com.obriren.bb2.login.TransactionInvoker;

import java.util.ArrayList;
import java.util.List;

/**
 * Get detail for a PO message.
 */
public class POMessageDetail {
	
	public static POMessageDetailResult getPOMessageDetail(final String company, final String poNumber, final String messageNumber){
		
		POMessageDetailResult messageDetail = new POMessageDetailResult();
		PoMessageVO message = null;
		PurchaseOrderVO po = null;
		List<POMessageDetailItemResult> items = new ArrayList<POMessageDetailItemResult>();
		
		try{
			
			// The message is found by messageNumber alone; company only selects the BB2Account the
			// DAO works against.
			message = (PoMessageVO)LoginUtil.invokeInTransaction(new TransactionInvoker() {
				public Object invoke() throws Exception {
					BB2Account account = BB2Account.getInstance(company);
					VgDao vgDao = new VgDao(account);
			    return vgDao.getPoMessage(messageNumber);
				}
			});
			
			
			// The PO is fetched by poNumber as given, in its own transaction, after the message
			// lookup has finished.
			po = (PurchaseOrderVO)LoginUtil.invokeInTransaction(new TransactionInvoker() {
				public Object invoke() throws Exception {
					BB2Account account = BB2Account.getInstance(company);
					PurchaseOrderDao dao = new PurchaseOrderDao(account);
			    return dao.getPurchaseOrderByPoNumber(poNumber);
				}
			});
			
		}catch(Exception e){
			// An exception from either lookup is printed and rethrown as a RuntimeException, so no
			// partial result reaches the caller.
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		
		if(message != null){
			for(PoMessageItemVO item : message.getItems()){
				POMessageDetailItemResult itemResult = new POMessageDetailItemResult();
				itemResult.setComments(item.getComments());
				itemResult.setCostPerUnit(item.getCostPerUnit());
				itemResult.setDateRequired(item.getPoItem().getDateRequired());
				itemResult.setDelay(item.getDelay());
				itemResult.setDescription(item.getPoItem().getDescription());
				itemResult.setDiscount(item.getDiscount());
				itemResult.setItemNumber(item.getPk().getItemNumber());
				// newComments starts empty for the vendor to fill in; UpdatePOMessage appends it
				// under a timestamped header.
				itemResult.setNewComments("");
				itemResult.setPartNumber(item.getPoItem().getPartNumber());
				itemResult.setQuantityOrdered(item.getPoItem().getQuantityOrdered());
				itemResult.setShipVia(item.getShipVia());
				itemResult.setTaxRate(item.getTaxRate());
				itemResult.setUnit(item.getPoItem().getUnit());
				items.add(itemResult);
			}
		}
		
		// Rows are built whenever the message exists, but they are attached only when the PO was
		// found too.
		if(message != null && po != null){
			messageDetail.setMessage(message);
			messageDetail.setPo(po);
			messageDetail.setItems(items);
		}
		
		
		return messageDetail;
		
	}

}
