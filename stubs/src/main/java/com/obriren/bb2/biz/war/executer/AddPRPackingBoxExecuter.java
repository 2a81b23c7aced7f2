/* Stand-in for the BB2 backend: adds an empty packing box to a proforma receiver (see README). */
package com.obriren.bb2.biz.war.executer;

import com.obriren.bb2.access.dao.VgDao;
import com.obriren.bb2.biz.BaseExecuter;
import com.obriren.bb2.common.PfReceiverVO;
import com.obriren.bb2.common.PrPackingBoxPK;
import com.obriren.bb2.common.PrPackingBoxVO;
import com.obriren.bb2.common2.BB2Account;

import java.math.BigDecimal;

public class AddPRPackingBoxExecuter extends BaseExecuter {

	private final PrPackingBoxVO box = new PrPackingBoxVO();

	public AddPRPackingBoxExecuter(String prNumber, Integer boxNumber, String dimension, int netWeight, int grossWeight,
			String weightUnit, BB2Account account) {
		super(account);
		box.setPk(new PrPackingBoxPK(prNumber, boxNumber));
		box.setDimension(dimension);
		box.setNetWeight(BigDecimal.valueOf(netWeight));
		box.setGrossWeight(BigDecimal.valueOf(grossWeight));
		box.setWeightUnit(weightUnit);
		box.setStatus("OPEN");
	}

	/** Returns the new box; a taken key is refused as the database would. */
	public Object execute() throws Exception {
		VgDao dao = new VgDao(account);
		PfReceiverVO pr = dao.getPfReceiver(box.getPk().getPfReceiverNumber());
		if (VgDao.findBox(pr, box.getPk().getPackingBoxNumber()) != null)
			throw new IllegalStateException("Packing box " + box.getPk().getPackingBoxNumber() + " is taken");
		pr.getPrPackingBoxes().add(box);
		dao.savePfReceiver(pr);
		return box;
	}
}
