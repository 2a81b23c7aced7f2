/* Stand-in for the BB2 backend: puts quantities of PO items into a packing box (see README). */
package com.obriren.bb2.biz.pur.executer;

import com.obriren.bb2.access.dao.PurchaseOrderDao;
import com.obriren.bb2.access.dao.VgDao;
import com.obriren.bb2.biz.BaseExecuter;
import com.obriren.bb2.common.PfReceiverVO;
import com.obriren.bb2.common.PrPackingBoxItemPK;
import com.obriren.bb2.common.PrPackingBoxItemVO;
import com.obriren.bb2.common.PrPackingBoxPK;
import com.obriren.bb2.common.PrPackingBoxVO;
import com.obriren.bb2.common.PurchaseOrderItemPK;
import com.obriren.bb2.common2.BB2Account;

import java.math.BigDecimal;
import java.util.Map;

public class AddPrPackingBoxItemExecuter extends BaseExecuter {

	private final Map<PurchaseOrderItemPK, BigDecimal> quantities;
	private final PrPackingBoxPK pk;

	public AddPrPackingBoxItemExecuter(Map<PurchaseOrderItemPK, BigDecimal> quantities, PrPackingBoxPK pk, BB2Account account) {
		super(account);
		this.quantities = quantities;
		this.pk = pk;
	}

	/** Returns the box with its items. */
	public Object execute() throws Exception {
		VgDao dao = new VgDao(account);
		PurchaseOrderDao poDao = new PurchaseOrderDao(account);
		PfReceiverVO pr = dao.getPfReceiver(pk.getPfReceiverNumber());
		PrPackingBoxVO box = VgDao.findBox(pr, pk.getPackingBoxNumber());
		for (Map.Entry<PurchaseOrderItemPK, BigDecimal> e : quantities.entrySet())
			addItem(box, e.getKey(), e.getValue(), poDao);
		dao.savePfReceiver(pr);
		return box;
	}

	static PrPackingBoxVO newBox(PfReceiverVO pr, Integer boxNumber) {
		PrPackingBoxVO box = new PrPackingBoxVO();
		box.setPk(new PrPackingBoxPK(pr.getPfReceiverNumber(), boxNumber));
		box.setStatus("OPEN");
		pr.getPrPackingBoxes().add(box);
		return box;
	}

	/** Adds the quantity to the box's item of that PO item (a new item at first) and to the PO item's quantity in shipment. */
	static PrPackingBoxItemVO addItem(PrPackingBoxVO box, PurchaseOrderItemPK poItem, BigDecimal quantity, PurchaseOrderDao poDao) {
		PrPackingBoxItemPK pk = new PrPackingBoxItemPK(box.getPk().getPfReceiverNumber(), box.getPk().getPackingBoxNumber(),
				poItem.getPurchaseOrderNumber(), poItem.getPurchaseOrderItemNumber());
		PrPackingBoxItemVO found = null;
		for (PrPackingBoxItemVO item : box.getPackingBoxItems())
			if (item.getPk().equals(pk))
				found = item;
		if (found == null) {
			found = new PrPackingBoxItemVO();
			found.setPk(pk);
			found.setQuantity(BigDecimal.ZERO);
			box.getPackingBoxItems().add(found);
		}
		found.setQuantity(found.getQuantity().add(quantity));
		poDao.addToShipment(poItem, quantity);
		return found;
	}
}
