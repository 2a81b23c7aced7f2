/*
 * Records a vendor's reply to a PO message inside one transaction. It optionally checks a
 * validation code, then appends a timestamped header and the new comment to the message comments.
 * Next it copies the edited vendor fields from each client item onto the matching stored item, and
 * finally either approves the message or marks it PENDING and saves it. Client items arrive as
 * Flex ASObject maps and are converted to POMessageDetailItemResult, the row type POMessageDetail
 * produces. The method returns false only when validation is requested and fails; other failures
 * are printed and rethrown as RuntimeException.
 */
package com.obriren.web.vg.pomessage;

import com.obriren.bb2.access.dao.VgDao;
import com.obriren.bb2.access.po.PoMessage;
import com.obriren.bb2.access.po.PoMessageItem;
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

/**
 * Update a po message: approve it, or record a vendor response and set it to PENDING.
 */
public class UpdatePOMessage {

	public static boolean updatePOMessage(final String company, final String vendorID, final String userName, final String messageNumber, final String validateCode, final boolean message, final String newComment, final List<ASObject> items, final boolean isApprove ){
		
		boolean updated = false;
		try{
		    updated = (Boolean)LoginUtil.invokeInTransaction(new TransactionInvoker() {
					public Object invoke() throws Exception {
						BB2Account account = BB2Account.getInstance(company);
						VgDao dao = new VgDao(account);
						
						boolean pass = false;
						// The code is checked only when message is true; with message false the
						// update proceeds without validation.
						if(message){
							pass = dao.validatePoMessage(messageNumber, validateCode);
						}
						
						if(message && !pass){
							return false;
						}else{
							PoMessage oldPO = dao.getPoMessagePO(messageNumber);
							Set<PoMessageItem> oldItems = oldPO.getItems();
							Set<PoMessageItem> newItems = new HashSet<PoMessageItem>();
							String comments = "";
							
							if(isApprove){
								// Example: old comments "Ok", vendor "V1" and newComment "Ships
								// soon" give "Ok", a blank line, "[At <local time>, V1 Accepted]",
								// a newline, then "Ships soon". Null old comments become ""
								// through Objects.toString.
								comments = Objects.toString(oldPO.getComments(), "") + "\n\n" + "[" + "At " + VgUtil.getTimeLocalString(new Date()) + ", " + vendorID + " Accepted" + "]\n" +newComment;
							}else{
								comments = Objects.toString(oldPO.getComments(), "") + "\n\n" + "[" + "At " + VgUtil.getTimeLocalString(new Date()) + ", " + vendorID + " Response" + "]\n" +newComment;
							}
							
							oldPO.setComments(comments);
							
							for(ASObject item : items){
								// Setting the type name on each ASObject lets ASTranslator build a
								// POMessageDetailItemResult from the map.
								ASTranslator ast = new ASTranslator();
								item.setType("com.obriren.web.vg.pomessage.POMessageDetailItemResult");
								POMessageDetailItemResult itemResult = new POMessageDetailItemResult();
								itemResult = (POMessageDetailItemResult)ast.convert(item, POMessageDetailItemResult.class);
								
								for(PoMessageItem mItem : oldItems){
									// Item numbers are matched case-insensitively, and a client
									// item with no stored match changes nothing.
									if(mItem.getPk().getItemNumber().equalsIgnoreCase(itemResult.getItemNumber())){
										mItem.setDelay(itemResult.getDelay());
										mItem.setCostPerUnit(itemResult.getCostPerUnit());
										mItem.setDiscount(itemResult.getDiscount());
										mItem.setTaxRate(itemResult.getTaxRate());
										mItem.setShipVia(itemResult.getShipVia());
										mItem.getPoItem().setDateRequired(itemResult.getDateRequired());
										String newComments = "";
		          						if(isApprove){
		          							// The base text is the client row's comments, not the
		          							// stored item's. It is followed by the header, the
		          							// vendor's newComments and a summary of the submitted
		          							// values, e.g. "Cost/UOM:10, Disc:0, Tax Rate:5, Ship
		          							// Via:Ground, Delay Days:2".
		          							newComments = Objects.toString(itemResult.getComments(), "")+"\n\n" + "[" + "At " + VgUtil.getTimeLocalString(new Date()) + ", " + vendorID + " Accepted" + "]\n" +itemResult.getNewComments() + "\n" + "Cost/UOM:" + itemResult.getCostPerUnit() + ", " + "Disc:" + itemResult.getDiscount() + ", " + "Tax Rate:" + itemResult.getTaxRate() + ", " + "Ship Via:" + itemResult.getShipVia() + ", " + "Delay Days:" + itemResult.getDelay();
		         						}else{
		          							newComments = Objects.toString(itemResult.getComments(), "")+"\n\n" + "[" + "At " + VgUtil.getTimeLocalString(new Date()) + ", " + vendorID + " Response" + "]\n" +itemResult.getNewComments() + "\n" + "Cost/UOM:" + itemResult.getCostPerUnit() + ", " + "Disc:" + itemResult.getDiscount() + ", " + "Tax Rate:" + itemResult.getTaxRate() + ", " + "Ship Via:" + itemResult.getShipVia() + ", " + "Delay Days:" + itemResult.getDelay();
		         						}
										mItem.setComments(newComments);
										newItems.add(mItem);
									}
								}
								
							}
							
							// The new set holds only stored items matched by a client row; stored
							// items the client did not send are not in it.
							oldPO.setItems(newItems);

							if(isApprove){
		         						// The user name is trimmed and upper-cased, so " buyer1 "
		         						// becomes "BUYER1". updatePoMessage is called only on the
		         						// response path below.
		         						dao.aprovePoMessage(messageNumber, userName.trim().toUpperCase());
		         					}else{
		        	 					// A response, as opposed to an approval, always leaves the
		        	 					// message in PENDING status.
		        	 					oldPO.setStatus("PENDING");
		        	 					dao.updatePoMessage(oldPO);
		        	 				}
							
							return true;
						}

					}
				});
			
		}catch(Exception e){
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		
		return updated;
	}
}
