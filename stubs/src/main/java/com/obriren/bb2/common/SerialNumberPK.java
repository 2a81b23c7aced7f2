/* Stand-in for the BB2 backend: the key of a serial number (see README). */
package com.obriren.bb2.common;

import java.util.Objects;

public class SerialNumberPK {

	private String company;
	private String serialNumber;

	public SerialNumberPK() {
	}

	public SerialNumberPK(String company, String serialNumber) {
		this.company = company;
		this.serialNumber = serialNumber;
	}

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public boolean equals(Object o) {
		return o instanceof SerialNumberPK && Objects.equals(company, ((SerialNumberPK) o).company)
				&& Objects.equals(serialNumber, ((SerialNumberPK) o).serialNumber);
	}

	public int hashCode() {
		return Objects.hash(company, serialNumber);
	}
}
