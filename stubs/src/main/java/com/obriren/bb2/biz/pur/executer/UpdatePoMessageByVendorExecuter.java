/* Stand-in for the BB2 backend: stores a vendor's answer to a PO message, which then is PENDING (see README). */
package com.obriren.bb2.biz.pur.executer;

import com.obriren.bb2.access.dao.VgDao;
import com.obriren.bb2.access.po.PoMessage;
import com.obriren.bb2.biz.BaseExecuter;
import com.obriren.bb2.common.PoMessageVO;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.common2.DataStore;

public class UpdatePoMessageByVendorExecuter extends BaseExecuter {

	private final PoMessageVO message;

	public UpdatePoMessageByVendorExecuter(PoMessageVO message, BB2Account account) {
		super(account);
		this.message = message;
	}

	public Object execute() throws Exception {
		PoMessage changed = DataStore.convert(message, PoMessage.class);
		changed.setStatus("PENDING");
		new VgDao(account).updatePoMessage(changed);
		return null;
	}
}
