/* Stand-in for the BB2 backend: what every DAO of the stand-in shares (see README). */
package com.obriren.bb2.access.dao;

import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.common2.DataStore;

public abstract class BaseDao {

	protected final BB2Account account;
	protected final DataStore store;

	public BaseDao(BB2Account account) {
		this.account = account;
		this.store = account.getStore();
	}
}
