/*
 * Builds the display view of one RFQ message. It loads the message and its RFQ in two separate
 * transactions. It then flattens each message item, together with fields from its linked RFQ item,
 * into an RFQMessageDetailItemResult row. The result is filled only when both lookups return
 * something; otherwise the caller gets an RFQMessageDetailResult whose fields are all null.
 */
package com.obriren.web.vg.rfqmessage;

import com.obriren.bb2.access.dao.RfqDao;
import com.obriren.bb2.access.dao.VgDao;
import com.obriren.bb2.common.RequestForQuoteVO;
import com.obriren.bb2.common.RfqMessageItemVO;
import com.obriren.bb2.common.RfqMessageVO;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.login.LoginUtil;
import com.obriren.bb2.login.TransactionInvoker;

import java.util.ArrayList;
import java.util.List;

public class RFQMessageDetail {

	public static RFQMessageDetailResult getRFQMessageDetail(final String company,final String rfqNumber,final String messageNumber){
		RFQMessageDetailResult messageDetail = new RFQMessageDetailResult();
		RfqMessageVO message = null;
		RequestForQuoteVO rfq = null;
		List<RFQMessageDetailItemResult> items = new ArrayList<RFQMessageDetailItemResult>();
		try {
			message = (RfqMessageVO)LoginUtil.invokeInTransaction(new TransactionInvoker(){
				public Object invoke() throws Exception {
					BB2Account account = BB2Account.getInstance(company);
					VgDao vgDao = new VgDao(account);
					return vgDao.getRfqMessage(messageNumber);
				}
			});
			
			// This is a second, independent transaction. If it fails, the message already loaded
			// is discarded and a RuntimeException is thrown.
			rfq = (RequestForQuoteVO)LoginUtil.invokeInTransaction(new TransactionInvoker(){
				public Object invoke() throws Exception {
					BB2Account account = BB2Account.getInstance(company);
					RfqDao dao = new RfqDao(account);
					return dao.getRequestForQuoteByRfqNumber(rfqNumber);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		
		if(message != null){
		for(RfqMessageItemVO item:message.getItems()){
			RFQMessageDetailItemResult itemResult = new RFQMessageDetailItemResult();
		   // Null entries in the message's items are skipped, so the row list can be shorter than
		   // the item collection.
		   if(item != null){
			itemResult.setComments(item.getComments());
			itemResult.setCostPerUnit(item.getCostPerUnit());
			itemResult.setDelay(item.getDelay());
			itemResult.setDiscount(item.getDiscount());
			itemResult.setFreight(item.getFreight());
			itemResult.setItemNumber(item.getPk().getItemNumber());
			itemResult.setLeadTime(item.getLeadTime());
			// New comments start empty. UpdateRFQMessage reads this field back from each submitted
			// item and appends it to the stored item comments.
			itemResult.setNewComments("");
			itemResult.setShipVia(item.getShipVia());
			itemResult.setTaxRate(item.getTaxRate());
			
			// Date required, description, part number, quantity and unit come from the linked RFQ
			// item and stay unset when there is none.
			if(item.getRfqItem() != null){
			itemResult.setDateRequired(item.getRfqItem().getDateRequired());
			itemResult.setDescription(item.getRfqItem().getDescription());
			itemResult.setPartNumber(item.getRfqItem().getPartNumber());
			itemResult.setQuantity(item.getRfqItem().getQuantity());
			itemResult.setUnit(item.getRfqItem().getUnit());
			}
			items.add(itemResult);
		   }	
		}
		}
		
		if(message != null && rfq != null){
			messageDetail.setMessage(message);
			messageDetail.setRfq(rfq);
			messageDetail.setItems(items);
		}
		return messageDetail;
	}
}
