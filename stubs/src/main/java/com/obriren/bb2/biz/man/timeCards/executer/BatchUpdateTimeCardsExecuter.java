/* Stand-in for the BB2 backend: saves quantity, reject quantity and status of open time cards (see README). */
package com.obriren.bb2.biz.man.timeCards.executer;

import com.obriren.bb2.access.dao.TimeCardDao;
import com.obriren.bb2.biz.BaseExecuter;
import com.obriren.bb2.common.WorkOrderTimeCardVO;
import com.obriren.bb2.common2.BB2Account;

import java.util.ArrayList;

public class BatchUpdateTimeCardsExecuter extends BaseExecuter {

	private final ArrayList cards;

	public BatchUpdateTimeCardsExecuter(ArrayList cards, BB2Account account) {
		super(account);
		this.cards = cards;
	}

	public Object execute() {
		for (Object o : cards) {
			WorkOrderTimeCardVO card = (WorkOrderTimeCardVO) o;
			WorkOrderTimeCardVO row = store.first(TimeCardDao.OPEN, WorkOrderTimeCardVO.class, c -> c.getId() == card.getId());
			if (row == null)
				continue; // logged off meanwhile
			row.setQuantity(card.getQuantity());
			row.setRejectQty(card.getRejectQty());
			row.setStatus(card.getStatus());
			store.save(TimeCardDao.OPEN, WorkOrderTimeCardVO.class, c -> c.getId() == card.getId(), row);
		}
		return null;
	}
}
