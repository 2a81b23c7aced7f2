/*
 * Stand-in for the BB2 backend's database (see README): one in-memory store per company,
 * loaded once from the JSON file named by the system property "bb2.data".
 * The file holds {"company": {"table": [row, ...], ...}, ...}; a row is a value object as
 * Jackson writes it. Reads hand out copies, so a change is seen only once it is saved.
 */
package com.obriren.bb2.common2;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Predicate;

public class DataStore {

	public static final ObjectMapper MAPPER = new ObjectMapper()
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
			.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			.setTimeZone(TimeZone.getDefault());

	private static Map<String, DataStore> stores;

	private final Map<String, List<Map<String, Object>>> tables;

	private DataStore(Map<String, List<Map<String, Object>>> tables) {
		this.tables = tables;
	}

	/** The store of a company; a company the data file does not name has an empty one. */
	public static synchronized DataStore of(String company) {
		return companies().computeIfAbsent(company, k -> new DataStore(new HashMap<String, List<Map<String, Object>>>()));
	}

	/** The companies of the data file, in its order. */
	@SuppressWarnings("unchecked")
	public static synchronized Map<String, DataStore> companies() {
		if (stores == null) {
			stores = new LinkedHashMap<String, DataStore>();
			String file = System.getProperty("bb2.data");
			if (file != null) {
				try {
					Map<String, Map<String, List<Map<String, Object>>>> data = MAPPER.readValue(new File(file), Map.class);
					for (Map.Entry<String, Map<String, List<Map<String, Object>>>> e : data.entrySet())
						stores.put(e.getKey(), new DataStore(new HashMap<String, List<Map<String, Object>>>(e.getValue())));
				} catch (Exception e) {
					throw new IllegalStateException("Can not read the data file " + file, e);
				}
			}
		}
		return stores;
	}

	/** Converts a value object or row to another type (a deep copy). */
	public static <T> T convert(Object value, Class<T> type) {
		return value == null ? null : MAPPER.convertValue(value, type);
	}

	private List<Map<String, Object>> table(String name) {
		return tables.computeIfAbsent(name, k -> new ArrayList<Map<String, Object>>());
	}

	/** Copies of all rows of a table as the given type. */
	public synchronized <T> List<T> list(String table, Class<T> type) {
		List<T> result = new ArrayList<T>();
		for (Map<String, Object> row : table(table))
			result.add(convert(row, type));
		return result;
	}

	/** Copies of the rows that match, as the given type. */
	public <T> List<T> list(String table, Class<T> type, Predicate<T> filter) {
		List<T> result = new ArrayList<T>();
		for (T item : list(table, type))
			if (filter.test(item))
				result.add(item);
		return result;
	}

	/** A copy of the first row that matches, or null. */
	public <T> T first(String table, Class<T> type, Predicate<T> filter) {
		List<T> found = list(table, type, filter);
		return found.isEmpty() ? null : found.get(0);
	}

	/** Stores the value in place of the rows that match, or adds it when none does. */
	@SuppressWarnings("unchecked")
	public synchronized <T> void save(String table, Class<T> type, Predicate<T> match, Object value) {
		List<Map<String, Object>> rows = table(table);
		Map<String, Object> row = convert(value, Map.class);
		boolean replaced = false;
		for (int i = 0; i < rows.size(); i++) {
			if (match.test(convert(rows.get(i), type))) {
				rows.set(i, row);
				replaced = true;
			}
		}
		if (!replaced)
			rows.add(row);
	}

	/** Removes the rows that match; returns how many were removed. */
	public synchronized <T> int remove(String table, Class<T> type, Predicate<T> match) {
		List<Map<String, Object>> rows = table(table);
		int before = rows.size();
		rows.removeIf(row -> match.test(convert(row, type)));
		return before - rows.size();
	}

	/** The next number of a counter: one more than the counter's row in the "counters" table (1 at first). */
	@SuppressWarnings("unchecked")
	public synchronized long next(String counter) {
		Map<String, Object> found = null;
		for (Map<String, Object> row : table("counters"))
			if (counter.equals(row.get("name")))
				found = row;
		if (found == null) {
			found = new HashMap<String, Object>(Collections.singletonMap("name", counter));
			found.put("value", 0L);
			table("counters").add(found);
		}
		long value = ((Number) found.get("value")).longValue() + 1;
		found.put("value", value);
		return value;
	}

	/** A page of a list, as the DAOs' firstIndex and maxLength ask. */
	public static <T> List<T> page(List<T> list, int firstIndex, int maxLength) {
		int from = Math.min(Math.max(firstIndex, 0), list.size());
		int to = (int) Math.min((long) from + Math.max(maxLength, 0), list.size());
		return new ArrayList<T>(list.subList(from, to));
	}
}
