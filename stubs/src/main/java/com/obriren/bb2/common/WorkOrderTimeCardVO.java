/* Stand-in for the BB2 backend: an open time card of an employee on a work order item, a row of "timeCards" (see README). */
package com.obriren.bb2.common;

import java.math.BigDecimal;
import java.util.Date;

public class WorkOrderTimeCardVO {

	private long id;
	private String employeeId;
	private String workOrderNumber;
	private String workOrderItemNumber;
	private String workInsctructionSequence;
	private String workCenter;
	private String status;
	private BigDecimal quantity;
	private BigDecimal rejectQty;
	private boolean finished;
	private Date startTime;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(String employeeId) {
		this.employeeId = employeeId;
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

	public String getWorkInsctructionSequence() {
		return workInsctructionSequence;
	}

	public void setWorkInsctructionSequence(String workInsctructionSequence) {
		this.workInsctructionSequence = workInsctructionSequence;
	}

	public String getWorkCenter() {
		return workCenter;
	}

	public void setWorkCenter(String workCenter) {
		this.workCenter = workCenter;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public BigDecimal getQuantity() {
		return quantity;
	}

	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}

	public BigDecimal getRejectQty() {
		return rejectQty;
	}

	public void setRejectQty(BigDecimal rejectQty) {
		this.rejectQty = rejectQty;
	}

	public boolean isFinished() {
		return finished;
	}

	public void setFinished(boolean finished) {
		this.finished = finished;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}
}
