/* Stand-in for the BB2 backend: a company's settings, with its logo (see README). */
package com.obriren.bb2.common;

import java.util.HashMap;
import java.util.Map;

public class CompanyVO {

	private byte[] logo;
	private String lastChangeUser;
	private Map<String, String> extStringProperties = new HashMap<String, String>();

	/** The logo picture (JPEG, GIF or PNG bytes). */
	public byte[] getLogo() {
		return logo;
	}

	public void setLogo(byte[] logo) {
		this.logo = logo;
	}

	public String getLastChangeUser() {
		return lastChangeUser;
	}

	public void setLastChangeUser(String lastChangeUser) {
		this.lastChangeUser = lastChangeUser;
	}

	public Map<String, String> getExtStringProperties() {
		return extStringProperties;
	}

	public void setExtStringProperties(Map<String, String> extStringProperties) {
		this.extStringProperties = extStringProperties;
	}

	public String getExtStringProperty(String name) {
		return extStringProperties.get(name);
	}
}
