/* Stand-in for the BB2 backend: what every executer of the stand-in shares (see README). */
package com.obriren.bb2.biz;

import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.common2.DataStore;

public abstract class BaseExecuter {

	protected final BB2Account account;
	protected final DataStore store;

	public BaseExecuter(BB2Account account) {
		this.account = account;
		this.store = account.getStore();
	}

	public abstract Object execute() throws Exception;
}
