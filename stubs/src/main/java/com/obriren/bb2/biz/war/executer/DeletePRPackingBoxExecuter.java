/* Stand-in for the BB2 backend: removes a packing box from a proforma receiver (see README). */
package com.obriren.bb2.biz.war.executer;

import com.obriren.bb2.access.dao.PurchaseOrderDao;
import com.obriren.bb2.access.dao.VgDao;
import com.obriren.bb2.biz.BaseExecuter;
import com.obriren.bb2.common.PfReceiverVO;
import com.obriren.bb2.common.PrPackingBoxItemVO;
import com.obriren.bb2.common.PrPackingBoxVO;
import com.obriren.bb2.common2.BB2Account;

public class DeletePRPackingBoxExecuter extends BaseExecuter {

	private final String prNumber;
	private final Integer boxNumber;

	public DeletePRPackingBoxExecuter(String prNumber, Integer boxNumber, BB2Account account) {
		super(account);
		this.prNumber = prNumber;
		this.boxNumber = boxNumber;
	}

	/** The quantities of the box's items leave the PO items' quantity in shipment. */
	public Object execute() throws Exception {
		VgDao dao = new VgDao(account);
		PfReceiverVO pr = dao.getPfReceiver(prNumber);
		PrPackingBoxVO box = VgDao.findBox(pr, boxNumber);
		for (PrPackingBoxItemVO item : box.getPackingBoxItems())
			new PurchaseOrderDao(account).addToShipment(VgDao.poItemPk(item), item.getQuantity().negate());
		pr.getPrPackingBoxes().remove(box);
		dao.savePfReceiver(pr);
		return null;
	}
}
