/* Stand-in for the BB2 backend: the permissions of the users' roles, table "rolePermissions" (role, permission) (see README). */
package com.obriren.bb2.access.dao;

import com.obriren.bb2.common2.BB2Account;

import java.util.Map;

public class RoleDao extends BaseDao {

	public RoleDao(BB2Account account) {
		super(account);
	}

	/** Whether the role of the user has the permission. */
	public boolean isRolePermissionExist(String userName, String permission) {
		Map<?, ?> user = store.first("bb2Users", Map.class, u -> userName.equals(u.get("userName")));
		return user != null && store.first("rolePermissions", Map.class,
				p -> p.get("role").equals(user.get("role")) && permission.equals(p.get("permission"))) != null;
	}
}
