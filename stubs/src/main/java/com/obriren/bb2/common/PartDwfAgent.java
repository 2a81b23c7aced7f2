/* Stand-in for the BB2 backend: names a sales drawing (DWF) on the document server (see README). */
package com.obriren.bb2.common;

public class PartDwfAgent {

	private String partNumber;
	private String partType;
	private String partFrom;
	private String language;
	private String drawingRevision;
	private String extension;
	private String lanIp;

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

	public void setPartFrom(String partFrom) {
		this.partFrom = partFrom;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getDrawingRevision() {
		return drawingRevision;
	}

	public void setDrawingRevision(String drawingRevision) {
		this.drawingRevision = drawingRevision;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public void setLanIp(String lanIp) {
		this.lanIp = lanIp;
	}
}
