/* Stand-in for the BB2 backend: runs work in a transaction (see README). */
package com.obriren.bb2.login;

public class LoginUtil {

	/** Runs the invoker and returns its result; the in-memory store needs no transaction. */
	public static Object invokeInTransaction(TransactionInvoker invoker) throws Exception {
		return invoker.invoke();
	}
}
