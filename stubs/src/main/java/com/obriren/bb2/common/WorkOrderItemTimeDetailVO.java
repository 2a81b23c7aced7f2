/* Stand-in for the BB2 backend: a closed time card with its hours, a row of "timeCardDetails" (see README). */
package com.obriren.bb2.common;

import java.math.BigDecimal;
import java.util.Date;

public class WorkOrderItemTimeDetailVO extends WorkOrderTimeCardVO {

	private Date endTime;
	private BigDecimal hours;
	private String department;

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public BigDecimal getHours() {
		return hours;
	}

	public void setHours(BigDecimal hours) {
		this.hours = hours;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}
}
