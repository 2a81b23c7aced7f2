/* Stand-in for the BB2 backend: an item of a request for a return (RRMA) (see README). */
package com.obriren.bb2.common;

import java.math.BigDecimal;

public class RequestForRMAItemVO {

	private String rrmaItemNumber;
	private String partNumber;
	private String partType;
	private String description;
	private BigDecimal quantity;

	public String getRrmaItemNumber() {
		return rrmaItemNumber;
	}

	public void setRrmaItemNumber(String rrmaItemNumber) {
		this.rrmaItemNumber = rrmaItemNumber;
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

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public BigDecimal getQuantity() {
		return quantity;
	}

	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}
}
