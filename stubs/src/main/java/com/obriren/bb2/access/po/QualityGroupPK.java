/* Stand-in for the BB2 backend: the key of a quality group user (see README). */
package com.obriren.bb2.access.po;

import java.util.Objects;

public class QualityGroupPK {

	private String addId;
	private String userName;

	/** The company id of the user. */
	public String getAddId() {
		return addId;
	}

	public void setAddId(String addId) {
		this.addId = addId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public boolean equals(Object o) {
		return o instanceof QualityGroupPK && Objects.equals(addId, ((QualityGroupPK) o).addId)
				&& Objects.equals(userName, ((QualityGroupPK) o).userName);
	}

	public int hashCode() {
		return Objects.hash(addId, userName);
	}
}
