/* Stand-in for the BB2 backend: the account of a user on a company's system (see README). */
package com.obriren.bb2.common2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BB2Account {

	private static final Map<String, BB2Account> accounts = new ConcurrentHashMap<String, BB2Account>();

	private final String userName;
	private final String system;
	private final Map<String, Object> properties = new HashMap<String, Object>();

	private BB2Account(String userName, String system) {
		this.userName = userName;
		this.system = system;
	}

	/** One account per user and system, so that properties set at login are seen by later calls. */
	public static BB2Account getInstance(String userName, String system) {
		return accounts.computeIfAbsent(userName + "@" + system, k -> new BB2Account(userName, system));
	}

	public static BB2Account getInstance(String system) {
		return getInstance(null, system);
	}

	public String getUserName() {
		return userName;
	}

	public String getSystem() {
		return system;
	}

	public synchronized void setProperty(String key, Object value) {
		properties.put(key, value);
	}

	public synchronized Object getProperty(String key) {
		return properties.get(key);
	}

	/** The in-memory data of this account's company. */
	public DataStore getStore() {
		return DataStore.of(system);
	}
}
