/* Stand-in for the BB2 backend: names a part's engineering drawing on the document server (see README). */
package com.obriren.bb2.common;

public class PartDwgAgent {

	private String partNumber;
	private String revision;
	private String partType;
	private String partFrom;
	private String wanIp;
	private String lanIp;
	private String macAdd;
	private Integer dwgLength;

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	public void setRevision(String revision) {
		this.revision = revision;
	}

	public void setPartType(String partType) {
		this.partType = partType;
	}

	public void setPartFrom(String partFrom) {
		this.partFrom = partFrom;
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

	public Integer getDwgLength() {
		return dwgLength;
	}

	public void setDwgLength(Integer dwgLength) {
		this.dwgLength = dwgLength;
	}

	/** The drawing's file: part_type_from_revision.dwg. */
	public String getFileName() {
		return partNumber + "_" + partType + "_" + partFrom + "_" + revision + ".dwg";
	}
}
