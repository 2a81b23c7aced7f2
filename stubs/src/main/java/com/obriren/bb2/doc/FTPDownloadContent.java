/* Stand-in for the BB2 backend: sends a part's document from the document server as stored (see README). */
package com.obriren.bb2.doc;

import com.obriren.bb2.common.DocumentInfoAgent;
import com.obriren.bb2.common2.BB2Account;

import java.io.IOException;
import java.io.OutputStream;

public class FTPDownloadContent {

	private final String fileName;
	private final byte[] content;
	private final OutputStream out;

	public FTPDownloadContent(DocumentInfoAgent agent, OutputStream out, BB2Account account) throws IOException {
		this.fileName = agent.getStoredName();
		this.content = DocsFolder.read(fileName);
		this.out = out;
	}

	public String getFileExtention() {
		return fileName.substring(fileName.lastIndexOf('.') + 1);
	}

	public long getFileSize() {
		return content.length;
	}

	public void download() throws IOException {
		out.write(content);
	}
}
