/* Stand-in for the BB2 backend: the configured servers and companies, from the data file (see README). */
package com.obriren.bb2.common;

import com.obriren.bb2.common2.DataStore;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.TreeMap;

public class Configure {

	public static class Organization {

		/** The companies of the data file. */
		public static final String[] organizations = DataStore.companies().keySet().toArray(new String[0]);

		/** This server and the companies it serves. */
		public static final Map<String, LinkedHashSet<String>> serverAndOrg = new TreeMap<String, LinkedHashSet<String>>();

		static {
			serverAndOrg.put("localhost", new LinkedHashSet<String>(DataStore.companies().keySet()));
		}
	}
}
