/* Stand-in for the BB2 backend: a part type (see README). */
package com.obriren.bb2.common;

public class PartTypeVO {

	private String partType;
	private String description;

	public String getPartType() {
		return partType;
	}

	public void setPartType(String partType) {
		this.partType = partType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
