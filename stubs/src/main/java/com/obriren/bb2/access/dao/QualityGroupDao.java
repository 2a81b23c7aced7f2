/* Stand-in for the BB2 backend: the quality group users, table "qualityGroupUsers" (see README). */
package com.obriren.bb2.access.dao;

import com.obriren.bb2.access.po.QualityGroup;
import com.obriren.bb2.common2.BB2Account;

public class QualityGroupDao extends BaseDao {

	public QualityGroupDao(BB2Account account) {
		super(account);
	}

	/** The user of that name and password, or null. */
	public QualityGroup loginUser(String userName, String password) {
		return store.first("qualityGroupUsers", QualityGroup.class,
				u -> userName.equals(u.getPk().getUserName()) && password.equals(u.getPassword()));
	}
}
