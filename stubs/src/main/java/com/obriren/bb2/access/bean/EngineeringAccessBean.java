/* Stand-in for the BB2 backend: the engineering module's access bean (see README). */
package com.obriren.bb2.access.bean;

import com.obriren.bb2.access.dao.EngineeringDrawingDao;
import com.obriren.bb2.common.PartDwfPK;
import com.obriren.bb2.common.PartDwfWithPartInfoResult;
import com.obriren.bb2.common2.BB2Account;

public class EngineeringAccessBean extends BasicBean {

	public EngineeringAccessBean(BB2Account account) {
		super(account);
	}

	public PartDwfWithPartInfoResult getPartDwfWithPartInfoResult(PartDwfPK pk) {
		return new EngineeringDrawingDao(getBB2Account()).getPartDwfWithPartInfoResult(pk);
	}
}
