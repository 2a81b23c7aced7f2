/* Stand-in for the BB2 backend: a part as the customer gateway lists it, with its quantities (see README). */
package com.obriren.bb2.common2;

import java.math.BigDecimal;

public class CGUserPartsListResult {

	private String partNumber;
	private String partType;
	private String description;
	private String oemNumber;
	private String modelNumber;
	private String category;
	private BigDecimal price;
	private BigDecimal onhand;
	private BigDecimal onDemandQty;
	private BigDecimal avaliableQty;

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

	public String getOemNumber() {
		return oemNumber;
	}

	public void setOemNumber(String oemNumber) {
		this.oemNumber = oemNumber;
	}

	public String getModelNumber() {
		return modelNumber;
	}

	public void setModelNumber(String modelNumber) {
		this.modelNumber = modelNumber;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public BigDecimal getOnhand() {
		return onhand;
	}

	public void setOnhand(BigDecimal onhand) {
		this.onhand = onhand;
	}

	public BigDecimal getOnDemandQty() {
		return onDemandQty;
	}

	public void setOnDemandQty(BigDecimal onDemandQty) {
		this.onDemandQty = onDemandQty;
	}

	public BigDecimal getAvaliableQty() {
		return avaliableQty;
	}

	public void setAvaliableQty(BigDecimal avaliableQty) {
		this.avaliableQty = avaliableQty;
	}
}
