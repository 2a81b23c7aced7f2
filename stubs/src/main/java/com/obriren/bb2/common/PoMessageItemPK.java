/* Stand-in for the BB2 backend: the key of a PO message item (see README). */
package com.obriren.bb2.common;

import java.io.Serializable;
import java.util.Objects;

public class PoMessageItemPK implements Serializable {

	private String poMessageNumber;
	private String itemNumber;

	public PoMessageItemPK() {
	}

	public PoMessageItemPK(String poMessageNumber, String itemNumber) {
		this.poMessageNumber = poMessageNumber;
		this.itemNumber = itemNumber;
	}

	public String getPoMessageNumber() {
		return poMessageNumber;
	}

	public void setPoMessageNumber(String poMessageNumber) {
		this.poMessageNumber = poMessageNumber;
	}

	public String getItemNumber() {
		return itemNumber;
	}

	public void setItemNumber(String itemNumber) {
		this.itemNumber = itemNumber;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof PoMessageItemPK))
			return false;
		PoMessageItemPK other = (PoMessageItemPK) o;
		return Objects.equals(poMessageNumber, other.poMessageNumber) && Objects.equals(itemNumber, other.itemNumber);
	}

	@Override
	public int hashCode() {
		return Objects.hash(poMessageNumber, itemNumber);
	}
}
