/*
 * Adds PO items to an existing PR packing box in one transaction. Each client ASObject is
 * converted to POItemListResult, and rows with a numeric newQty are collected into a map from PO
 * item key to quantity. The map and the box key go to AddPrPackingBoxItemExecuter, and then the PR
 * is read again to give the caller a PfReceiverVO. Failures are printed and rethrown.
 */
package com.obriren.web.vg.pr;

import com.obriren.bb2.access.dao.VgDao;
import com.obriren.bb2.biz.pur.executer.AddPrPackingBoxItemExecuter;
import com.obriren.bb2.common.PfReceiverVO;
import com.obriren.bb2.common.PrPackingBoxPK;
import com.obriren.bb2.common.PurchaseOrderItemPK;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.login.LoginUtil;
import com.obriren.bb2.login.TransactionInvoker;
import com.obriren.web.vg.VgUtil;
import com.obriren.web.vg.po.POItemListResult;

import flex.messaging.io.amf.ASObject;
import flex.messaging.io.amf.translator.ASTranslator;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

/**
 * Add items to a pr box.
 */
public class AddPrPackingBoxItems {
	
	public static PfReceiverVO addItemstoPRBox(final String company, final String vendorID, final List<ASObject> poItems, final String prNumber, final String boxNumber){
		
		PfReceiverVO prDetail = null;
		
		try{
			
			prDetail = (PfReceiverVO)LoginUtil.invokeInTransaction(new TransactionInvoker() {
				public Object invoke() throws Exception {
					BB2Account account = BB2Account.getInstance(company);
					VgDao dao = new VgDao(account);
					HashMap<PurchaseOrderItemPK, BigDecimal> valueMap = new HashMap<PurchaseOrderItemPK, BigDecimal>();
					
					for(ASObject item : poItems){
						ASTranslator ast = new ASTranslator();
						// The type name tells ASTranslator which bean to build from the AMF map.
						item.setType("com.obriren.web.vg.po.POItemListResult");
						POItemListResult itemResult = new POItemListResult();
						itemResult = (POItemListResult)ast.convert(item, POItemListResult.class);
						// A row whose newQty VgUtil.isNumFromString rejects, such as an untouched
						// blank cell, is skipped instead of failing the call.
						if(VgUtil.isNumFromString(itemResult.getNewQty())){
							// The key is built from the row's PO number and PO item number, and
							// the value is its newQty converted to BigDecimal.
							valueMap.put(new PurchaseOrderItemPK(itemResult.getPoNumber(), itemResult.getPoItemNumber()),  VgUtil.getStringBigDecimal(itemResult.getNewQty()));
						}
					}
					
					new AddPrPackingBoxItemExecuter(valueMap, new PrPackingBoxPK(prNumber, VgUtil.getStringInt(boxNumber)), account).execute();
			    // The PR is read after the executer runs and within the same transaction.
			    return dao.getPfReceiver(prNumber);
				}
			});
			
		}catch(Exception e){
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		
		return prDetail;
		
	}

}
