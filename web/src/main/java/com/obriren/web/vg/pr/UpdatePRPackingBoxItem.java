/*
 * Changes the packed quantity of one purchase order item in a packing box after checking it
 * against what is still unpacked on that order line. In one transaction it reads the order item
 * and computes the available quantity. If the new quantity exceeds it, the method returns false
 * and writes nothing. Otherwise it rebuilds the box's item set with the new quantity and passes
 * the whole box to UpdatePrPackingBoxExecuter.
 */
package com.obriren.web.vg.pr;

import com.obriren.bb2.access.dao.PurchaseOrderDao;
import com.obriren.bb2.access.dao.VgDao;
import com.obriren.bb2.access.po.PurchaseOrderItem;
import com.obriren.bb2.biz.pur.executer.UpdatePrPackingBoxExecuter;
import com.obriren.bb2.common.PrPackingBoxItemPK;
import com.obriren.bb2.common.PrPackingBoxItemVO;
import com.obriren.bb2.common.PrPackingBoxPK;
import com.obriren.bb2.common.PrPackingBoxVO;
import com.obriren.bb2.common.PurchaseOrderItemPK;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.login.LoginUtil;
import com.obriren.bb2.login.TransactionInvoker;
import com.obriren.web.vg.VgUtil;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Iterator;

public class UpdatePRPackingBoxItem {

	public static boolean updatePackingBoxItem(final String company,final String prNumber, final Integer boxNumber,
    		final String poNumber, final String poItem, final String oldQty, final String qty ){
		boolean qtyCheck = false;
		try {
			qtyCheck = (Boolean) LoginUtil.invokeInTransaction(new TransactionInvoker(){
				public Object invoke() throws Exception {
					BB2Account account= BB2Account.getInstance(company);
					VgDao dao = new VgDao(account);
					PurchaseOrderDao poDao = new PurchaseOrderDao(account);
					PurchaseOrderItem poi = poDao.getPurchaseOrderItem(new PurchaseOrderItemPK(poNumber,poItem));
					
					// quantity still available = ordered - received - quantity already packed elsewhere
					BigDecimal otherInSit=poi.getSitQty().subtract(VgUtil.getStringBigDecimal(oldQty));
					// Example: ordered 100, received 30, and sit quantity 50, of which oldQty 20
					// is in this box. otherInSit is 30, so available is 100 - 30 - 30 = 40. A new
					// qty of 45 leaves 5 > 0 and returns false, while 40 leaves 0 and is accepted.
					BigDecimal available = poi.getQuantityOrdered().subtract(poi.getQuantityReceived()).subtract(otherInSit);
					if(VgUtil.getStringBigDecimal(qty).subtract(available).compareTo(BigDecimal.ZERO)>0 ){
						return false;
					}
					PrPackingBoxVO old = dao.getPrPackingBox(new PrPackingBoxPK(prNumber,boxNumber));
					Iterator<PrPackingBoxItemVO> it = old.getPackingBoxItems().iterator();
					HashSet<PrPackingBoxItemVO> newItems = new HashSet<PrPackingBoxItemVO>();
					while(it.hasNext()) {
						PrPackingBoxItemVO oldItem = it.next();
						// Only the item whose key matches this PR, box, PO number and PO item gets
						// the new quantity, and every item is copied into the new set. If no key
						// matches, the box is saved with its items unchanged.
						if(oldItem.getPk().equals(new PrPackingBoxItemPK(prNumber,boxNumber,poNumber,poItem))){
							oldItem.setQuantity(VgUtil.getStringBigDecimal(qty));
	                    }
						newItems.add(oldItem);
					}
					old.setPackingBoxItems(newItems);
					// The executer receives the whole box with its rebuilt item set, not just the
					// changed item.
					new UpdatePrPackingBoxExecuter(old,account).execute();
					return true;
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		return qtyCheck;
	}

}
