/* Stand-in for the BB2 backend: the key of a packing box of a proforma receiver (see README). */
package com.obriren.bb2.common;

import java.io.Serializable;
import java.util.Objects;

public class PrPackingBoxPK implements Serializable {

	private String pfReceiverNumber;
	private Integer packingBoxNumber;

	public PrPackingBoxPK() {
	}

	public PrPackingBoxPK(String pfReceiverNumber, Integer packingBoxNumber) {
		this.pfReceiverNumber = pfReceiverNumber;
		this.packingBoxNumber = packingBoxNumber;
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

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof PrPackingBoxPK))
			return false;
		PrPackingBoxPK other = (PrPackingBoxPK) o;
		return Objects.equals(pfReceiverNumber, other.pfReceiverNumber) && Objects.equals(packingBoxNumber, other.packingBoxNumber);
	}

	@Override
	public int hashCode() {
		return Objects.hash(pfReceiverNumber, packingBoxNumber);
	}
}
