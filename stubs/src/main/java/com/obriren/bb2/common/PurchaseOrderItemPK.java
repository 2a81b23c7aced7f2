/* Stand-in for the BB2 backend: the key of a purchase order item (see README). */
package com.obriren.bb2.common;

import java.io.Serializable;
import java.util.Objects;

public class PurchaseOrderItemPK implements Serializable {

	private String purchaseOrderNumber;
	private String purchaseOrderItemNumber;

	public PurchaseOrderItemPK() {
	}

	public PurchaseOrderItemPK(String purchaseOrderNumber, String purchaseOrderItemNumber) {
		this.purchaseOrderNumber = purchaseOrderNumber;
		this.purchaseOrderItemNumber = purchaseOrderItemNumber;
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
		if (!(o instanceof PurchaseOrderItemPK))
			return false;
		PurchaseOrderItemPK other = (PurchaseOrderItemPK) o;
		return Objects.equals(purchaseOrderNumber, other.purchaseOrderNumber) && Objects.equals(purchaseOrderItemNumber, other.purchaseOrderItemNumber);
	}

	@Override
	public int hashCode() {
		return Objects.hash(purchaseOrderNumber, purchaseOrderItemNumber);
	}
}
