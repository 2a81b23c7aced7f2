/* Stand-in for the BB2 backend: serial numbers and their items, table "serialNumbers" (see README). */
package com.obriren.bb2.access.dao;

import com.obriren.bb2.common.SerialNumberPK;
import com.obriren.bb2.common.SerialNumberResult;
import com.obriren.bb2.common2.BB2Account;

public class SerialNumberDao extends BaseDao {

	public SerialNumberDao(BB2Account account) {
		super(account);
	}

	/** The serial number with its items, or null. */
	public SerialNumberResult getSerialNumberResult(SerialNumberPK pk) {
		return store.first("serialNumbers", SerialNumberResult.class, s -> pk.equals(s.getPk()));
	}
}
