/* Stand-in for the BB2 backend: the key of a work instruction sequence of a work order item (see README). */
package com.obriren.bb2.common;

import java.util.Objects;

public class WorkOrderWorkInstructionSequencePK {

	private String workOrderNumber;
	private String workOrderItemNumber;
	private String sequenceNumber;

	public WorkOrderWorkInstructionSequencePK() {
	}

	public WorkOrderWorkInstructionSequencePK(String workOrderNumber, String workOrderItemNumber, String sequenceNumber) {
		this.workOrderNumber = workOrderNumber;
		this.workOrderItemNumber = workOrderItemNumber;
		this.sequenceNumber = sequenceNumber;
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

	public String getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(String sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	public boolean equals(Object o) {
		if (!(o instanceof WorkOrderWorkInstructionSequencePK))
			return false;
		WorkOrderWorkInstructionSequencePK pk = (WorkOrderWorkInstructionSequencePK) o;
		return Objects.equals(workOrderNumber, pk.workOrderNumber) && Objects.equals(workOrderItemNumber, pk.workOrderItemNumber)
				&& Objects.equals(sequenceNumber, pk.sequenceNumber);
	}

	public int hashCode() {
		return Objects.hash(workOrderNumber, workOrderItemNumber, sequenceNumber);
	}
}
