/* Stand-in for the BB2 backend: a category's pictures from the document server (see README). */
package com.obriren.bb2.doc;

import com.obriren.bb2.common.BizException;
import com.obriren.bb2.common.MiscDocAgent;
import com.obriren.bb2.common2.BB2Account;

public class FTPSGCategoryPictureDownloadAllExecuter extends FTPPartPictureDownloadAllExecuter {

	public FTPSGCategoryPictureDownloadAllExecuter(MiscDocAgent agent, BB2Account account) {
		super(agent, account);
	}

	/** The agent's category's pictures: the files "category_{category}_*", a list of BB2Picture. */
	public Object execute() throws BizException {
		return pictures("category_" + agent.getCategory() + "_");
	}
}
