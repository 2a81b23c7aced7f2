/* Stand-in for the BB2 backend: takes an item out of a packing box (see README). */
package com.obriren.bb2.biz.pur.executer;

import com.obriren.bb2.access.dao.PurchaseOrderDao;
import com.obriren.bb2.access.dao.VgDao;
import com.obriren.bb2.biz.BaseExecuter;
import com.obriren.bb2.common.PfReceiverVO;
import com.obriren.bb2.common.PrPackingBoxItemPK;
import com.obriren.bb2.common.PrPackingBoxItemVO;
import com.obriren.bb2.common.PrPackingBoxVO;
import com.obriren.bb2.common2.BB2Account;

public class DeletePrPackingBoxItemExecuter extends BaseExecuter {

	private final PrPackingBoxItemPK pk;

	public DeletePrPackingBoxItemExecuter(PrPackingBoxItemPK pk, BB2Account account) {
		super(account);
		this.pk = pk;
	}

	/** Returns the box without the item; its quantity leaves the PO item's quantity in shipment. */
	public Object execute() throws Exception {
		VgDao dao = new VgDao(account);
		PfReceiverVO pr = dao.getPfReceiver(pk.getPfReceiverNumber());
		PrPackingBoxVO box = VgDao.findBox(pr, pk.getPackingBoxNumber());
		for (PrPackingBoxItemVO item : box.getPackingBoxItems()) {
			if (item.getPk().equals(pk)) {
				new PurchaseOrderDao(account).addToShipment(VgDao.poItemPk(item), item.getQuantity().negate());
				box.getPackingBoxItems().remove(item);
				break;
			}
		}
		dao.savePfReceiver(pr);
		return box;
	}
}
