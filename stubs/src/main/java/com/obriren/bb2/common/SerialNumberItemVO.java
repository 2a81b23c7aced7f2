/* Stand-in for the BB2 backend: a component of a serial number, with its certificate (see README). */
package com.obriren.bb2.common;

public class SerialNumberItemVO {

	private String partNumber;
	private String description;
	private Integer controlNumber;

	public String getPartNumber() {
		return partNumber;
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Integer getControlNumber() {
		return controlNumber;
	}

	public void setControlNumber(Integer controlNumber) {
		this.controlNumber = controlNumber;
	}
}
