/* Stand-in for the BB2 backend: the finished work instruction sequences, the table "finishedSequences" (see README). */
package com.obriren.bb2.access.dao;

import com.obriren.bb2.common.WorkOrderWorkInstructionSequencePK;
import com.obriren.bb2.common2.BB2Account;

public class WorkOrderWorkInstructionDao extends BaseDao {

	public WorkOrderWorkInstructionDao(BB2Account account) {
		super(account);
	}

	public boolean isWorkOrderWorkInstructionSequencesFinished(WorkOrderWorkInstructionSequencePK pk) {
		return store.first("finishedSequences", WorkOrderWorkInstructionSequencePK.class, pk::equals) != null;
	}
}
