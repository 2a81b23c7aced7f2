/* Stand-in for the BB2 backend: names a part's document on the document server (see README). */
package com.obriren.bb2.common;

public class DocumentInfoAgent {

	private String partNumber;
	private String partRevision;
	private String language;
	private String documentType;
	private String extention;
	private String wanIp;
	private String lanIp;
	private String macAdd;
	private Boolean isPublic;

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	public void setPartRevision(String partRevision) {
		this.partRevision = partRevision;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setDocumentType(String documentType) {
		this.documentType = documentType;
	}

	public void setExtention(String extention) {
		this.extention = extention;
	}

	public void setWanIp(String wanIp) {
		this.wanIp = wanIp;
	}

	public void setLanIp(String lanIp) {
		this.lanIp = lanIp;
	}

	public void setMacAdd(String macAdd) {
		this.macAdd = macAdd;
	}

	public void setPublic(Boolean isPublic) {
		this.isPublic = isPublic;
	}

	/** The name a download suggests: part_revision_language.extension. */
	public String getFileName() {
		return partNumber + "_" + partRevision + "_" + language + "." + extention;
	}

	/** The stored file, which keeps the document types of a part apart: part_revision_language_type.extension. */
	public String getStoredName() {
		return partNumber + "_" + partRevision + "_" + language + "_" + documentType + "." + extention;
	}
}
