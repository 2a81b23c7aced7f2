/* Stand-in for the BB2 backend: sends a part's document from the document server, zipped (see README). */
package com.obriren.bb2.doc;

import com.obriren.bb2.common.DocumentInfoAgent;
import com.obriren.bb2.common2.BB2Account;

import java.io.IOException;
import java.io.OutputStream;

public class FTPDownloader {

	private final byte[] zipped;
	private final OutputStream out;

	public FTPDownloader(DocumentInfoAgent agent, OutputStream out, BB2Account account) throws IOException {
		this(agent.getStoredName(), out);
	}

	protected FTPDownloader(String fileName, OutputStream out) throws IOException {
		this.zipped = DocsFolder.zip(fileName);
		this.out = out;
	}

	/** The length of what download() sends. */
	public Long getZipFileLength() {
		return Long.valueOf(zipped.length);
	}

	public void download() throws IOException {
		out.write(zipped);
	}
}
