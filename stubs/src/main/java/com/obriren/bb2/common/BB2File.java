/* Stand-in for the BB2 backend: a file fetched from the document server (see README). */
package com.obriren.bb2.common;

public class BB2File {

	private final String filename;
	private final byte[] context;

	public BB2File(String filename, byte[] context) {
		this.filename = filename;
		this.context = context;
	}

	public String getFilename() {
		return filename;
	}

	public byte[] getContext() {
		return context;
	}
}
