/* Stand-in for the BB2 backend: the key of a return-to-vendor item (see README). */
package com.obriren.bb2.common;

import java.io.Serializable;
import java.util.Objects;

public class ReturnToVendorItemPK implements Serializable {

	private String returnToVendorNumber;
	private String returnToVendorItemNumber;

	public ReturnToVendorItemPK() {
	}

	public ReturnToVendorItemPK(String returnToVendorNumber, String returnToVendorItemNumber) {
		this.returnToVendorNumber = returnToVendorNumber;
		this.returnToVendorItemNumber = returnToVendorItemNumber;
	}

	public String getReturnToVendorNumber() {
		return returnToVendorNumber;
	}

	public void setReturnToVendorNumber(String returnToVendorNumber) {
		this.returnToVendorNumber = returnToVendorNumber;
	}

	public String getReturnToVendorItemNumber() {
		return returnToVendorItemNumber;
	}

	public void setReturnToVendorItemNumber(String returnToVendorItemNumber) {
		this.returnToVendorItemNumber = returnToVendorItemNumber;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ReturnToVendorItemPK))
			return false;
		ReturnToVendorItemPK other = (ReturnToVendorItemPK) o;
		return Objects.equals(returnToVendorNumber, other.returnToVendorNumber) && Objects.equals(returnToVendorItemNumber, other.returnToVendorItemNumber);
	}

	@Override
	public int hashCode() {
		return Objects.hash(returnToVendorNumber, returnToVendorItemNumber);
	}
}
