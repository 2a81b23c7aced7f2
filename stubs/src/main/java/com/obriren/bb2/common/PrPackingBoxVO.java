/* Stand-in for the BB2 backend: a packing box of a proforma receiver with its items (see README). */
package com.obriren.bb2.common;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.LinkedHashSet;
import java.util.Set;

public class PrPackingBoxVO implements Serializable {

	private PrPackingBoxPK pk;
	private String dimension;
	private BigDecimal netWeight;
	private BigDecimal grossWeight;
	private String weightUnit;
	private String status;
	@JsonDeserialize(as = LinkedHashSet.class)
	private Set<PrPackingBoxItemVO> packingBoxItems = new LinkedHashSet<PrPackingBoxItemVO>();

	public PrPackingBoxPK getPk() {
		return pk;
	}

	public void setPk(PrPackingBoxPK pk) {
		this.pk = pk;
	}

	public String getDimension() {
		return dimension;
	}

	public void setDimension(String dimension) {
		this.dimension = dimension;
	}

	public BigDecimal getNetWeight() {
		return netWeight;
	}

	public void setNetWeight(BigDecimal netWeight) {
		this.netWeight = netWeight;
	}

	public BigDecimal getGrossWeight() {
		return grossWeight;
	}

	public void setGrossWeight(BigDecimal grossWeight) {
		this.grossWeight = grossWeight;
	}

	public String getWeightUnit() {
		return weightUnit;
	}

	public void setWeightUnit(String weightUnit) {
		this.weightUnit = weightUnit;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Set<PrPackingBoxItemVO> getPackingBoxItems() {
		return packingBoxItems;
	}

	public void setPackingBoxItems(Set<PrPackingBoxItemVO> packingBoxItems) {
		this.packingBoxItems = packingBoxItems;
	}
}
