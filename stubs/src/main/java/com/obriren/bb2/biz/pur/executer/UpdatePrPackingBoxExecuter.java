/* Stand-in for the BB2 backend: stores a packing box's dimension, weights and item quantities (see README). */
package com.obriren.bb2.biz.pur.executer;

import com.obriren.bb2.access.dao.VgDao;
import com.obriren.bb2.biz.BaseExecuter;
import com.obriren.bb2.common.PrPackingBoxVO;
import com.obriren.bb2.common2.BB2Account;

public class UpdatePrPackingBoxExecuter extends BaseExecuter {

	private final PrPackingBoxVO box;

	public UpdatePrPackingBoxExecuter(PrPackingBoxVO box, BB2Account account) {
		super(account);
		this.box = box;
	}

	public Object execute() throws Exception {
		new VgDao(account).updatePrPackingBox(box);
		return box;
	}
}
