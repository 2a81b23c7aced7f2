/* Stand-in for the BB2 backend: the vendor accepts a PO message with a signature (see README). */
package com.obriren.bb2.biz.pur.executer;

import com.obriren.bb2.access.dao.VgDao;
import com.obriren.bb2.biz.BaseExecuter;
import com.obriren.bb2.common2.BB2Account;

public class ApprovePoMessageByVendorExecuter extends BaseExecuter {

	private final String poMessageNumber;
	private final String vendorUserName;

	public ApprovePoMessageByVendorExecuter(String poMessageNumber, String vendorUserName, BB2Account account) {
		super(account);
		this.poMessageNumber = poMessageNumber;
		this.vendorUserName = vendorUserName;
	}

	public Object execute() throws Exception {
		new VgDao(account).aprovePoMessage(poMessageNumber, vendorUserName);
		return null;
	}
}
