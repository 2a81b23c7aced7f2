/* Stand-in for the BB2 backend: stores a part's document on the document server (see README). */
package com.obriren.bb2.doc;

import com.obriren.bb2.common.DocumentInfoAgent;
import com.obriren.bb2.common2.BB2Account;

import java.io.IOException;
import java.io.InputStream;

public class FTPUploader {

	private final DocumentInfoAgent agent;
	private final InputStream in;

	public FTPUploader(DocumentInfoAgent agent, InputStream in, BB2Account account) {
		this.agent = agent;
		this.in = in;
	}

	/** Writes all of the stream under the agent's file name. */
	public void upload() throws IOException {
		DocsFolder.write(agent.getStoredName(), in.readAllBytes());
	}
}
