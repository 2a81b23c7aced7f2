/* Stand-in for the container's UserTransaction, bound by WEB-INF/jetty-env.xml (see README). */
package com.obriren.bb2.common2;

import javax.transaction.NotSupportedException;
import javax.transaction.Status;
import javax.transaction.UserTransaction;

public class BB2UserTransaction implements UserTransaction {

	private final ThreadLocal<Integer> status = ThreadLocal.withInitial(() -> Status.STATUS_NO_TRANSACTION);

	public void begin() throws NotSupportedException {
		if (status.get() == Status.STATUS_ACTIVE)
			throw new NotSupportedException("A transaction is already active");
		status.set(Status.STATUS_ACTIVE);
	}

	public void commit() {
		if (status.get() != Status.STATUS_ACTIVE)
			throw new IllegalStateException("No active transaction");
		status.set(Status.STATUS_NO_TRANSACTION);
	}

	public void rollback() {
		if (status.get() != Status.STATUS_ACTIVE)
			throw new IllegalStateException("No active transaction");
		status.set(Status.STATUS_NO_TRANSACTION);
	}

	/**
	 * Marks even with no transaction, where JTA throws IllegalStateException; once marked, this
	 * stub's commit and rollback throw too.
	 */
	public void setRollbackOnly() {
		status.set(Status.STATUS_MARKED_ROLLBACK);
	}

	public int getStatus() {
		return status.get();
	}

	public void setTransactionTimeout(int seconds) {
	}
}
