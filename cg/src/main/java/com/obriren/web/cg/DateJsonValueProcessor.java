/*
 * Formats Date values with the given SimpleDateFormat pattern when json-lib writes them, both in
 * arrays and in object properties. Any other value passes through unchanged.
 */
package com.obriren.web.cg;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.sf.json.JsonConfig;
import net.sf.json.processors.JsonValueProcessor;

// writes dates with a pattern
public class DateJsonValueProcessor implements JsonValueProcessor {
	private final String pattern;

	public DateJsonValueProcessor(String pattern) {
		this.pattern = pattern;
	}

	public Object processArrayValue(Object value, JsonConfig jsonConfig) {
		return format(value);
	}

	public Object processObjectValue(String key, Object value, JsonConfig jsonConfig) {
		return format(value);
	}

	private Object format(Object value) {
		// A new formatter is made on each call so that no SimpleDateFormat is shared, because that
		// class is not thread-safe.
		return value instanceof Date ? new SimpleDateFormat(pattern).format((Date) value) : value;
	}
}
