/* Stand-in for the BB2 backend: stores a vendor's quote on an RFQ message, which then is PENDING (see README). */
package com.obriren.bb2.biz.pur.executer;

import com.obriren.bb2.access.dao.VgDao;
import com.obriren.bb2.access.po.RfqMessage;
import com.obriren.bb2.biz.BaseExecuter;
import com.obriren.bb2.common.RfqMessageVO;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.common2.DataStore;

public class UpdateRfqMessageExecuter extends BaseExecuter {

	private final RfqMessageVO message;

	public UpdateRfqMessageExecuter(RfqMessageVO message, BB2Account account) {
		super(account);
		this.message = message;
	}

	public Object execute() throws Exception {
		RfqMessage changed = DataStore.convert(message, RfqMessage.class);
		changed.setStatus("PENDING");
		new VgDao(account).updateRfqMessagePO(changed);
		return null;
	}
}
