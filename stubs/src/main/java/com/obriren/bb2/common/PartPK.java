/* Stand-in for the BB2 backend: the key of a part (see README). */
package com.obriren.bb2.common;

import java.io.Serializable;
import java.util.Objects;

public class PartPK implements Serializable {

	private String partNumber;
	private String partType;

	public PartPK() {
	}

	public PartPK(String partNumber) {
		this.partNumber = partNumber;
	}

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

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof PartPK))
			return false;
		PartPK other = (PartPK) o;
		return Objects.equals(partNumber, other.partNumber) && Objects.equals(partType, other.partType);
	}

	@Override
	public int hashCode() {
		return Objects.hash(partNumber, partType);
	}
}
