/* Stand-in for the BB2 backend: the filters and paging the customer gateway's DAOs share (see README). */
package com.obriren.bb2.access.dao;

import com.obriren.bb2.common2.DataStore;
import com.obriren.bb2.login.FacadeServlet;

import java.util.List;

final class Query {

	/** An empty filter matches all, else the value must equal it (ignoring case). */
	static boolean is(String filter, String value) {
		return filter == null || filter.isEmpty() || filter.equalsIgnoreCase(value);
	}

	/** An empty filter matches all, else the value must contain it (ignoring case). */
	static boolean like(String filter, String value) {
		return filter == null || filter.isEmpty() || value != null && value.toUpperCase().contains(filter.toUpperCase());
	}

	/** A page of the list, sorted first as the request's OrderBy asks. */
	static <T> List<T> page(List<T> list, int firstIndex, int maxLength) {
		return DataStore.page(FacadeServlet.sort(list), firstIndex, maxLength);
	}
}
