/* Stand-in for the BB2 backend: the key of a part's sales drawing (DWF) (see README). */
package com.obriren.bb2.common;

public class PartDwfPK {

	private String partNumber;
	private String partType;
	private String partFrom;
	private String language;

	public String getPartNumber() {
		return partNumber;
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	public String getPartType() {
		return partType;
	}

	public void setPartType(String partType) {
		this.partType = partType;
	}

	public String getPartFrom() {
		return partFrom;
	}

	public void setPartFrom(String partFrom) {
		this.partFrom = partFrom;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}
}
