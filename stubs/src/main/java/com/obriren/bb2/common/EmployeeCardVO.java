/* Stand-in for the BB2 backend: an employee's card, a row of "employees" (see README). */
package com.obriren.bb2.common;

public class EmployeeCardVO {

	private String employeeId;
	private String name;
	private String department;

	public String getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(String employeeId) {
		this.employeeId = employeeId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}
}
