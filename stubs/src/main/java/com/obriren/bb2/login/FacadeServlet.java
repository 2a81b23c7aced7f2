/* Stand-in for the BB2 backend: the order the lists of the current request are sorted in (see README). */
package com.obriren.bb2.login;

import com.obriren.bb2.common.OrderBy;
import com.obriren.bb2.common2.DataStore;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class FacadeServlet {

	private static final ThreadLocal<OrderBy> orderBy = new ThreadLocal<OrderBy>();

	public static void setOrderBy(OrderBy order) {
		orderBy.set(order);
	}

	/** Sorts the list by the properties the current OrderBy names, each "asc" or "desc", empty values first. */
	public static <T> List<T> sort(List<T> list) {
		if (orderBy.get() != null) {
			Comparator<T> order = (a, b) -> 0;
			for (Map.Entry<String, String> e : orderBy.get().getOrderBy().entrySet()) {
				Comparator<T> by = (a, b) -> compare(property(a, e.getKey()), property(b, e.getKey()));
				order = order.thenComparing("desc".equalsIgnoreCase(e.getValue()) ? by.reversed() : by);
			}
			list.sort(order);
		}
		return list;
	}

	/** A property of a bean by its path ("pk.partNumber"); numbers as BigDecimal, dates as their time. */
	@SuppressWarnings("rawtypes")
	private static Comparable property(Object bean, String path) {
		Object value = DataStore.convert(bean, Map.class);
		for (String name : path.trim().split("\\."))
			value = value instanceof Map ? ((Map) value).get(name) : null;
		return value instanceof Number ? new BigDecimal(value.toString()) : (Comparable) value;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static int compare(Comparable a, Comparable b) {
		return a == null ? (b == null ? 0 : -1) : b == null ? 1 : a.compareTo(b);
	}
}
