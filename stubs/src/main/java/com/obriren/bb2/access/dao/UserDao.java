/* Stand-in for the BB2 backend: the system's users, table "bb2Users" (userName, password, role) (see README). */
package com.obriren.bb2.access.dao;

import com.obriren.bb2.common2.BB2Account;

import java.util.Map;

public class UserDao extends BaseDao {

	public UserDao(BB2Account account) {
		super(account);
	}

	/** Whether a user of that name has that password. */
	public boolean authorizeUser(String userName, String password) {
		return store.first("bb2Users", Map.class,
				u -> userName.equals(u.get("userName")) && u.get("password").equals(password)) != null;
	}
}
