/* Stand-in for the BB2 backend: the key of an RFQ message item (see README). */
package com.obriren.bb2.common;

import java.io.Serializable;
import java.util.Objects;

public class RfqMessageItemPK implements Serializable {

	private String rfqMessageNumber;
	private String itemNumber;

	public RfqMessageItemPK() {
	}

	public RfqMessageItemPK(String rfqMessageNumber, String itemNumber) {
		this.rfqMessageNumber = rfqMessageNumber;
		this.itemNumber = itemNumber;
	}

	public String getRfqMessageNumber() {
		return rfqMessageNumber;
	}

	public void setRfqMessageNumber(String rfqMessageNumber) {
		this.rfqMessageNumber = rfqMessageNumber;
	}

	public String getItemNumber() {
		return itemNumber;
	}

	public void setItemNumber(String itemNumber) {
		this.itemNumber = itemNumber;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof RfqMessageItemPK))
			return false;
		RfqMessageItemPK other = (RfqMessageItemPK) o;
		return Objects.equals(rfqMessageNumber, other.rfqMessageNumber) && Objects.equals(itemNumber, other.itemNumber);
	}

	@Override
	public int hashCode() {
		return Objects.hash(rfqMessageNumber, itemNumber);
	}
}
