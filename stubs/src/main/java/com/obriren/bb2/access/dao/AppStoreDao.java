/* Stand-in for the BB2 backend: answers simple HQL ("select a.b as x, c as y from Entity") from table "cg" + Entity (see README). */
package com.obriren.bb2.access.dao;

import com.obriren.bb2.common2.BB2Account;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppStoreDao extends BaseDao {

	private static final Pattern SELECT = Pattern.compile("select\\s+(.+?)\\s+from\\s+(\\w+)\\s*", Pattern.CASE_INSENSITIVE);

	public AppStoreDao(BB2Account account) {
		super(account);
	}

	/** Each row as a map of the selected aliases; numbers as BigDecimal. */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public List<Map> findAppDataByHql(String hql, Map params, int firstIndex, int maxLength) {
		Matcher query = SELECT.matcher(hql);
		if (!query.matches())
			throw new IllegalArgumentException("Not a query of the stand-in: " + hql);
		List<Map> result = new ArrayList<Map>();
		for (Map row : store.list("cg" + query.group(2), Map.class)) {
			Map<String, Object> values = new LinkedHashMap<String, Object>();
			for (String column : query.group(1).split(",")) {
				String[] pathAndAlias = column.trim().split("\\s+as\\s+");
				Object value = row;
				for (String name : pathAndAlias[0].split("\\."))
					value = value instanceof Map ? ((Map) value).get(name) : null;
				values.put(pathAndAlias[pathAndAlias.length - 1], value instanceof Number ? new BigDecimal(value.toString()) : value);
			}
			result.add(values);
		}
		return Query.page(result, firstIndex, maxLength);
	}
}
