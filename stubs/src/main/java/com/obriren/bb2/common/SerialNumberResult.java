/* Stand-in for the BB2 backend: a serial number with its part and items (see README). */
package com.obriren.bb2.common;

import java.util.ArrayList;

public class SerialNumberResult {

	private SerialNumberPK pk;
	private String partNumber;
	private String description;
	private String workOrderNumber;
	private ArrayList<SerialNumberItemVO> items = new ArrayList<SerialNumberItemVO>();

	public SerialNumberPK getPk() {
		return pk;
	}

	public void setPk(SerialNumberPK pk) {
		this.pk = pk;
	}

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

	public String getWorkOrderNumber() {
		return workOrderNumber;
	}

	public void setWorkOrderNumber(String workOrderNumber) {
		this.workOrderNumber = workOrderNumber;
	}

	public ArrayList<SerialNumberItemVO> getItems() {
		return items;
	}

	public void setItems(ArrayList<SerialNumberItemVO> items) {
		this.items = items;
	}
}
