/* Stand-in for the BB2 backend: a piece of equipment sold to a customer (see README). */
package com.obriren.bb2.common;

import java.util.Date;

public class SGSaleItemVO {

	private String saleNumber;
	private String customerID;
	private String custPO;
	private String partNumber;
	private String partType;
	private String serialNumber;
	private String description;
	private Date shipDate;

	public String getSaleNumber() {
		return saleNumber;
	}

	public void setSaleNumber(String saleNumber) {
		this.saleNumber = saleNumber;
	}

	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	public String getCustPO() {
		return custPO;
	}

	public void setCustPO(String custPO) {
		this.custPO = custPO;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	public String getPartType() {
		return partType;
	}

	public void setPartType(String partType) {
		this.partType = partType;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Date getShipDate() {
		return shipDate;
	}

	public void setShipDate(Date shipDate) {
		this.shipDate = shipDate;
	}
}
