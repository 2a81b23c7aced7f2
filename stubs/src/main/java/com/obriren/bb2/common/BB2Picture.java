/* Stand-in for the BB2 backend: a picture from the document server (see README). */
package com.obriren.bb2.common;

public class BB2Picture {

	private final byte[] context;
	private final boolean mainPicture;

	public BB2Picture(byte[] context, boolean mainPicture) {
		this.context = context;
		this.mainPicture = mainPicture;
	}

	public byte[] getContext() {
		return context;
	}

	public boolean isMainPicture() {
		return mainPicture;
	}
}
