/* Stand-in for the BB2 backend: a quality group user (see README). */
package com.obriren.bb2.access.po;

public class QualityGroup {

	private QualityGroupPK pk;
	private String password;

	public QualityGroupPK getPk() {
		return pk;
	}

	public void setPk(QualityGroupPK pk) {
		this.pk = pk;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
