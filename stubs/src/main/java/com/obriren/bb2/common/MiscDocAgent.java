/* Stand-in for the BB2 backend: names a document (certificate, picture) on the document server (see README). */
package com.obriren.bb2.common;

public class MiscDocAgent {

	private String orderNumber;
	private Long controlNumber;
	private String docDescription;
	private Long docLength;
	private String extension;
	private String docName;
	private String wanIp;
	private String partNumber;
	private String partType;
	private String partFrom;
	private String category;

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public void setControlNumber(Long controlNumber) {
		this.controlNumber = controlNumber;
	}

	public void setDocDescription(String docDescription) {
		this.docDescription = docDescription;
	}

	public void setDocLength(Long docLength) {
		this.docLength = docLength;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public String getDocName() {
		return docName;
	}

	public void setDocName(String docName) {
		this.docName = docName;
	}

	public void setWanIp(String wanIp) {
		this.wanIp = wanIp;
	}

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

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}
}
