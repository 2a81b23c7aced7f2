/*
 * Creates a proforma receiver from PO item rows sent by a Flex client as AMF ASObjects. Inside one
 * transaction, each row is converted to POItemListResult, and rows with a numeric box number and
 * new quantity become receiver item agents. AddPfReceiverExecuter then stores the receiver, and
 * the stored receiver is reloaded through VgDao by the number the executer returns. Any failure is
 * printed and rethrown as a RuntimeException.
 */
package com.obriren.web.vg.po;

import com.obriren.bb2.access.dao.VgDao;
import com.obriren.bb2.biz.pur.executer.AddPfReceiverExecuter;
import com.obriren.bb2.common.AddProformaReceiverAgent;
import com.obriren.bb2.common.AddProformaReceiverItemAgent;
import com.obriren.bb2.common.PfReceiverVO;
import com.obriren.bb2.common.PurchaseOrderItemPK;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.login.LoginUtil;
import com.obriren.bb2.login.TransactionInvoker;
import com.obriren.web.vg.VgUtil;

import flex.messaging.io.amf.ASObject;
import flex.messaging.io.amf.translator.ASTranslator;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

public class AddPRDetail {

	public static PfReceiverVO addPRDetail(final String company,
			final String vendorId, final List<ASObject> poItems) {

		PfReceiverVO prDetail = null;
		try {
			prDetail = (PfReceiverVO) LoginUtil
					.invokeInTransaction(new TransactionInvoker() {
						public Object invoke() throws Exception {
							BB2Account account = BB2Account
									.getInstance(company);
							VgDao dao = new VgDao(account);
							AddProformaReceiverAgent agent = new AddProformaReceiverAgent();
							// A LinkedHashSet keeps the items in the order the rows were
							// submitted, and an item equal to one already added is not added
							// again.
							LinkedHashSet<AddProformaReceiverItemAgent> items = new LinkedHashSet<AddProformaReceiverItemAgent>();
							for (ASObject item : poItems) {
								ASTranslator ast = new ASTranslator();
								// The untyped client object is tagged with the POItemListResult
								// class name before it is converted to that class; this string
								// must change if the class is renamed or moved.
								item
										.setType("com.obriren.web.vg.po.POItemListResult");
								// The new instance is discarded: the object that convert returns
								// replaces it.
								POItemListResult itemResult = new POItemListResult();
								itemResult = (POItemListResult) ast.convert(
										item, POItemListResult.class);
								// Rows with a box number or new quantity that
								// VgUtil.isNumFromString does not accept are skipped without
								// error, for example a row with box "3" and an empty new quantity.
								if (VgUtil.isNumFromString(itemResult
										.getBoxNumber())
										&& VgUtil.isNumFromString(itemResult
												.getNewQty())) {
									AddProformaReceiverItemAgent itemAgent = new AddProformaReceiverItemAgent();
									itemAgent
											.setPackingBoxNumber(Integer
													.valueOf(itemResult
															.getBoxNumber()));
									itemAgent.setPk(new PurchaseOrderItemPK(
											itemResult.getPoNumber(),
											itemResult.getPoItemNumber()));
									itemAgent.setQty(VgUtil
											.getStringBigDecimal(itemResult.getNewQty()));
									// Ship date and PR date are both taken from the current time
									// when the transaction runs.
									itemAgent.setShipDate(new Date());
									// The invoice number is set only when one was entered;
									// otherwise the agent keeps its own default.
									if (!VgUtil.isEmptyString(itemResult
											.getInvoice())) {
										itemAgent.setInvoiceNumber(itemResult
												.getInvoice());
									}
									items.add(itemAgent);
								}
							}
							// If every row was skipped, the receiver is still executed, with an
							// empty item set.
							agent.setItems(items);
							agent.setVendorId(vendorId);
							agent.setPrDate(new Date());
							String prNumber = (String) new AddPfReceiverExecuter(
									agent, account).execute();

							// The executer's result is cast to String and used as the receiver
							// number for the reload, which runs in the same transaction.
							return dao.getPfReceiver(prNumber);
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}

		return prDetail;
	}

}
