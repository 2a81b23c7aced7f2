/* Stand-in for the BB2 backend: fetches a certificate's document from the document server (see README). */
package com.obriren.bb2.doc;

import com.obriren.bb2.biz.BaseExecuter;
import com.obriren.bb2.common.BB2File;
import com.obriren.bb2.common.MiscDocAgent;
import com.obriren.bb2.common2.BB2Account;

import java.nio.file.Files;

public class FTPCertificateDownloadExecuter extends BaseExecuter {

	private final MiscDocAgent agent;

	public FTPCertificateDownloadExecuter(MiscDocAgent agent, BB2Account account) {
		super(account);
		this.agent = agent;
	}

	/** The document as a BB2File, or null when the server has none. */
	public Object execute() throws Exception {
		if (!Files.isRegularFile(DocsFolder.file(agent.getDocName())))
			return null;
		return new BB2File(agent.getDocName(), DocsFolder.read(agent.getDocName()));
	}
}
