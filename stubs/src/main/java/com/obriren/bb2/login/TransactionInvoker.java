/* Stand-in for the BB2 backend: the work run in a transaction (see README). */
package com.obriren.bb2.login;

public interface TransactionInvoker {

	public Object invoke() throws Exception;
}
