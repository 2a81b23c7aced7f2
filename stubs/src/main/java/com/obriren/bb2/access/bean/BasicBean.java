/* Stand-in for the BB2 backend: what every access bean shares, the account it works for (see README). */
package com.obriren.bb2.access.bean;

import com.obriren.bb2.common2.BB2Account;

public class BasicBean {

	private final BB2Account account;

	public BasicBean(BB2Account account) {
		this.account = account;
	}

	public BB2Account getBB2Account() {
		return account;
	}
}
