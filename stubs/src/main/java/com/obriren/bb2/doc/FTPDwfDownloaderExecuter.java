/* Stand-in for the BB2 backend: a sales drawing (DWF) from the document server (see README). */
package com.obriren.bb2.doc;

import com.obriren.bb2.biz.BaseExecuter;
import com.obriren.bb2.common.PartDwfAgent;
import com.obriren.bb2.common2.BB2Account;

public class FTPDwfDownloaderExecuter extends BaseExecuter {

	private final PartDwfAgent agent;

	public FTPDwfDownloaderExecuter(PartDwfAgent agent, BB2Account account) {
		super(account);
		this.agent = agent;
	}

	/** The bytes of the file "{part number}_{part type}_{revision}_{language}.{extension}". */
	public Object execute() throws Exception {
		return DocsFolder.read(agent.getPartNumber() + "_" + agent.getPartType() + "_" + agent.getDrawingRevision() + "_"
				+ agent.getLanguage() + "." + agent.getExtension());
	}
}
