/* Stand-in for the BB2 backend: the key of an item in a packing box (see README). */
package com.obriren.bb2.common;

import java.io.Serializable;
import java.util.Objects;

public class PrPackingBoxItemPK implements Serializable {

	private String pfReceiverNumber;
	private Integer packingBoxNumber;
	private String purchaseOrderNumber;
	private String purchaseOrderItemNumber;

	public PrPackingBoxItemPK() {
	}

	public PrPackingBoxItemPK(String pfReceiverNumber, Integer packingBoxNumber, String purchaseOrderNumber, String purchaseOrderItemNumber) {
		this.pfReceiverNumber = pfReceiverNumber;
		this.packingBoxNumber = packingBoxNumber;
		this.purchaseOrderNumber = purchaseOrderNumber;
		this.purchaseOrderItemNumber = purchaseOrderItemNumber;
	}

	public String getPfReceiverNumber() {
		return pfReceiverNumber;
	}

	public void setPfReceiverNumber(String pfReceiverNumber) {
		this.pfReceiverNumber = pfReceiverNumber;
	}

	public Integer getPackingBoxNumber() {
		return packingBoxNumber;
	}

	public void setPackingBoxNumber(Integer packingBoxNumber) {
		this.packingBoxNumber = packingBoxNumber;
	}

	public String getPurchaseOrderNumber() {
		return purchaseOrderNumber;
	}

	public void setPurchaseOrderNumber(String purchaseOrderNumber) {
		this.purchaseOrderNumber = purchaseOrderNumber;
	}

	public String getPurchaseOrderItemNumber() {
		return purchaseOrderItemNumber;
	}

	public void setPurchaseOrderItemNumber(String purchaseOrderItemNumber) {
		this.purchaseOrderItemNumber = purchaseOrderItemNumber;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof PrPackingBoxItemPK))
			return false;
		PrPackingBoxItemPK other = (PrPackingBoxItemPK) o;
		return Objects.equals(pfReceiverNumber, other.pfReceiverNumber) && Objects.equals(packingBoxNumber, other.packingBoxNumber) && Objects.equals(purchaseOrderNumber, other.purchaseOrderNumber) && Objects.equals(purchaseOrderItemNumber, other.purchaseOrderItemNumber);
	}

	@Override
	public int hashCode() {
		return Objects.hash(pfReceiverNumber, packingBoxNumber, purchaseOrderNumber, purchaseOrderItemNumber);
	}
}
