/*
 * Holds one part's on-hand quantity at one location. Part number, type and location are strings,
 * and the quantity is a BigDecimal, so decimal amounts stay exact. Every property is null until
 * set.
 */
package com.obriren.web.cg.result;

import java.math.BigDecimal;

// the quantity of a part on hand at a location
public class PartOnHandResult {
	private String partNumber;
	private String partType;
	private String location;
	private BigDecimal qty;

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

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public BigDecimal getQty() {
		return qty;
	}

	public void setQty(BigDecimal qty) {
		this.qty = qty;
	}
}
