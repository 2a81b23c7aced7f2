/* Stand-in for the BB2 backend: the order of a list: property name to "asc" or "desc" (see README). */
package com.obriren.bb2.common;

import java.util.LinkedHashMap;

public class OrderBy {

	private LinkedHashMap<String, String> orderBy;

	public LinkedHashMap<String, String> getOrderBy() {
		return orderBy;
	}

	public void setOrderBy(LinkedHashMap<String, String> orderBy) {
		this.orderBy = orderBy;
	}
}
