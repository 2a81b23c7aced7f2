/* Stand-in for the BB2 backend: the key of a work order item, a row of "workOrderItems" (see README). */
package com.obriren.bb2.common;

import java.util.Objects;

public class WorkOrderItemPK {

	private String workOrderNumber;
	private String workOrderItemNumber;

	public WorkOrderItemPK() {
	}

	public WorkOrderItemPK(String workOrderNumber, String workOrderItemNumber) {
		this.workOrderNumber = workOrderNumber;
		this.workOrderItemNumber = workOrderItemNumber;
	}

	public String getWorkOrderNumber() {
		return workOrderNumber;
	}

	public void setWorkOrderNumber(String workOrderNumber) {
		this.workOrderNumber = workOrderNumber;
	}

	public String getWorkOrderItemNumber() {
		return workOrderItemNumber;
	}

	public void setWorkOrderItemNumber(String workOrderItemNumber) {
		this.workOrderItemNumber = workOrderItemNumber;
	}

	public boolean equals(Object o) {
		return o instanceof WorkOrderItemPK && Objects.equals(workOrderNumber, ((WorkOrderItemPK) o).workOrderNumber)
				&& Objects.equals(workOrderItemNumber, ((WorkOrderItemPK) o).workOrderItemNumber);
	}

	public int hashCode() {
		return Objects.hash(workOrderNumber, workOrderItemNumber);
	}
}
