/* Stand-in for the BB2 backend: an item of the customer gateway's shopping cart (see README). */
package com.obriren.bb2.common2;

import com.obriren.bb2.common.PartPK;

import java.math.BigDecimal;

public class ShoppingCartItemResult {

	private String partNumber;
	private String partType;
	private String description;
	private BigDecimal quantity;
	private boolean checked;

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

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public PartPK getPK() {
		PartPK pk = new PartPK(partNumber);
		pk.setPartType(partType);
		return pk;
	}
}
