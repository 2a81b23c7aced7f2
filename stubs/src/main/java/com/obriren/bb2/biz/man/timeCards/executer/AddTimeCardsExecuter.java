/* Stand-in for the BB2 backend: opens a time card from now (see README). */
package com.obriren.bb2.biz.man.timeCards.executer;

import com.obriren.bb2.access.dao.TimeCardDao;
import com.obriren.bb2.biz.BaseExecuter;
import com.obriren.bb2.common.BB2TimeFactory;
import com.obriren.bb2.common.WorkOrderTimeCardVO;
import com.obriren.bb2.common2.BB2Account;

public class AddTimeCardsExecuter extends BaseExecuter {

	private final WorkOrderTimeCardVO card;
	private final boolean finished;

	public AddTimeCardsExecuter(WorkOrderTimeCardVO card, boolean finished, BB2Account account) {
		super(account);
		this.card = card;
		this.finished = finished;
	}

	public Object execute() {
		card.setId(store.next(TimeCardDao.OPEN));
		card.setStartTime(BB2TimeFactory.getBB2Time());
		card.setFinished(finished);
		store.save(TimeCardDao.OPEN, WorkOrderTimeCardVO.class, c -> false, card);
		return card;
	}
}
