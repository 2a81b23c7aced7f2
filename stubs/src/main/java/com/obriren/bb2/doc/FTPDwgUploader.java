/* Stand-in for the BB2 backend: stores a part's drawing on the document server (see README). */
package com.obriren.bb2.doc;

import com.obriren.bb2.common.PartDwgAgent;
import com.obriren.bb2.common2.BB2Account;

import java.io.IOException;
import java.io.InputStream;

public class FTPDwgUploader {

	private final PartDwgAgent agent;
	private final InputStream in;

	public FTPDwgUploader(PartDwgAgent agent, InputStream in, BB2Account account) {
		this.agent = agent;
		this.in = in;
	}

	/** Writes the drawing's length of bytes of the stream under the agent's file name. */
	public void upload() throws IOException {
		byte[] drawing = in.readNBytes(agent.getDwgLength());
		if (drawing.length != agent.getDwgLength())
			throw new IOException("The drawing has " + drawing.length + " of " + agent.getDwgLength() + " bytes");
		DocsFolder.write(agent.getFileName(), drawing);
	}
}
