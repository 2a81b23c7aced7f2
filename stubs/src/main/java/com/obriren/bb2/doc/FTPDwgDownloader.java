/* Stand-in for the BB2 backend: sends a part's drawing from the document server, zipped (see README). */
package com.obriren.bb2.doc;

import com.obriren.bb2.common.PartDwgAgent;
import com.obriren.bb2.common2.BB2Account;

import java.io.IOException;
import java.io.OutputStream;

public class FTPDwgDownloader extends FTPDownloader {

	public FTPDwgDownloader(PartDwgAgent agent, OutputStream out, BB2Account account) throws IOException {
		super(agent.getFileName(), out);
	}
}
