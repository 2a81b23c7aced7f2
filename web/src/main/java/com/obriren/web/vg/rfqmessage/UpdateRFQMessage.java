/*
 * Records a vendor's response to an RFQ message in one transaction. When the message flag is set
 * and the validation code fails, nothing is written and false is returned. Otherwise the stored
 * comments get a timestamped response block. Each submitted Flex ASObject is converted to
 * RFQMessageDetailItemResult, and its values are copied onto the stored item with the same item
 * number. The message is then saved with status PENDING.
 */
package com.obriren.web.vg.rfqmessage;

import com.obriren.bb2.access.dao.VgDao;
import com.obriren.bb2.access.po.RfqMessage;
import com.obriren.bb2.access.po.RfqMessageItem;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.login.LoginUtil;
import com.obriren.bb2.login.TransactionInvoker;
import com.obriren.web.vg.VgUtil;

import flex.messaging.io.amf.ASObject;
import flex.messaging.io.amf.translator.ASTranslator;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class UpdateRFQMessage {

	public static boolean updateRFQMessage(final String company, final String vendorID,final String messageNumber, 
			final String validateCode, final boolean message, final String newComment,final List<ASObject> items){
		boolean updated = false;
		try {
			updated = (Boolean) LoginUtil.invokeInTransaction(new TransactionInvoker(){
				public Object invoke() throws Exception {
					BB2Account account= BB2Account.getInstance(company);
					VgDao dao = new VgDao(account);
					boolean pass = false;
					// When message is false, no code check happens and the update always proceeds.
					if(message)
					pass = dao.validateRfqMessage(messageNumber,validateCode);
					
					if(message && !pass)
						return false;
					
					RfqMessage oldPO = dao.getRfqMessagePO(messageNumber);
					Set<RfqMessageItem> oldItems = oldPO.getItems();
					Set<RfqMessageItem> newItems = new HashSet<RfqMessageItem>();
					// A null stored comment becomes an empty string, so the block starts with two
					// newlines. The header reads "[At <local time>, <vendorID> Response]",
					// followed by the new comment on its own line.
					String comments = new StringBuilder(Objects.toString(oldPO.getComments(), ""))
			        .append("\n\n")
			        .append("[")
			        .append("At ").append(VgUtil.getTimeLocalString(new Date())).append(", ").append(vendorID).append(" Response")
			        .append("]\n")
			        .append(newComment).toString();
					
					oldPO.setComments(comments);
					for(ASObject item:items){
						ASTranslator ast =new ASTranslator();
						// The type name is set before conversion so that ASTranslator maps the AMF
						// object onto RFQMessageDetailItemResult.
						item.setType("com.obriren.web.vg.rfqmessage.RFQMessageDetailItemResult");
						RFQMessageDetailItemResult itemResult = new RFQMessageDetailItemResult();
						itemResult = (RFQMessageDetailItemResult) ast.convert(item, RFQMessageDetailItemResult.class);
						for(RfqMessageItem mItem:oldItems){
							// Item numbers are matched ignoring case, and a submitted item with no
							// matching stored item changes nothing.
							if(mItem.getPk().getItemNumber().equalsIgnoreCase(itemResult.getItemNumber())){
								mItem.setLeadTime(itemResult.getLeadTime());
								mItem.setDelay(itemResult.getDelay());
								mItem.setFreight(itemResult.getFreight());
								mItem.setCostPerUnit(itemResult.getCostPerUnit());
								mItem.setDiscount(itemResult.getDiscount());
								mItem.setShipVia(itemResult.getShipVia());
								mItem.setTaxRate(itemResult.getTaxRate());
								mItem.getRfqItem().setDateRequired(itemResult.getDateRequired());
								
								// The item comment is rebuilt from the comments sent with the item
								// rather than the stored ones. A response header, the new comments
								// and a one-line summary of cost, discount, tax rate, ship via,
								// freight, lead time and delay are added to it.
								String newComments = new StringBuilder(Objects.toString(itemResult.getComments(), ""))
						        .append("\n\n")
						        .append("[")
						        .append("At ").append(VgUtil.getTimeLocalString(new Date())).append(", ").append(vendorID).append(" Response")
						        .append("]\n")
						        .append(itemResult.getNewComments())
						        .append("\n")
						        .append("Cost/UOM:").append(itemResult.getCostPerUnit()).append(", ").append("Disc:").append(itemResult.getDiscount()).append(", ")
								.append("Tax Rate:").append(itemResult.getTaxRate()).append(", ").append("Ship Via:").append(itemResult.getShipVia()).append(", ")
								.append("Freight:").append(itemResult.getFreight()).append(", ").append("Lead Time:").append(itemResult.getLeadTime()).append(", ")
								.append("Delay Days:").append(itemResult.getDelay()).toString();
								
								mItem.setComments(newComments);
								
								newItems.add(mItem);
							}
						}
					}
					// Only matched items were added to newItems, so stored items that were not
					// submitted are left out of the saved item set.
					oldPO.setItems(newItems);
					// Every successful update sets the status to PENDING, whatever it was before.
					oldPO.setStatus("PENDING");
					dao.updateRfqMessagePO(oldPO);
					
					return true;

				}
			});

		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		return updated;
	}
}
