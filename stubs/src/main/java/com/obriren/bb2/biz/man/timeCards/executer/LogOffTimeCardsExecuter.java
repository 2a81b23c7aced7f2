/* Stand-in for the BB2 backend: closes an open time card with its hours up to now (see README). */
package com.obriren.bb2.biz.man.timeCards.executer;

import com.obriren.bb2.access.dao.HumanResourceDao;
import com.obriren.bb2.access.dao.TimeCardDao;
import com.obriren.bb2.biz.BaseExecuter;
import com.obriren.bb2.common.BB2TimeFactory;
import com.obriren.bb2.common.WorkOrderItemTimeDetailVO;
import com.obriren.bb2.common.WorkOrderTimeCardVO;
import com.obriren.bb2.common2.BB2Account;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

public class LogOffTimeCardsExecuter extends BaseExecuter {

	private final WorkOrderTimeCardVO card;

	public LogOffTimeCardsExecuter(WorkOrderTimeCardVO card, BB2Account account) {
		super(account);
		this.card = card;
	}

	public Object execute() {
		WorkOrderItemTimeDetailVO closed = store.first(TimeCardDao.OPEN, WorkOrderItemTimeDetailVO.class, c -> c.getId() == card.getId());
		if (closed == null)
			return null; // logged off already
		Date now = BB2TimeFactory.getBB2Time();
		closed.setFinished(card.isFinished());
		closed.setEndTime(now);
		closed.setHours(BigDecimal.valueOf(now.getTime() - closed.getStartTime().getTime())
				.divide(BigDecimal.valueOf(3600000), 2, RoundingMode.HALF_UP));
		closed.setDepartment(new HumanResourceDao(account).getEmployeeCardById(closed.getEmployeeId()).getDepartment());
		store.remove(TimeCardDao.OPEN, WorkOrderTimeCardVO.class, c -> c.getId() == card.getId());
		store.save(TimeCardDao.CLOSED, WorkOrderItemTimeDetailVO.class, c -> false, closed);
		return closed;
	}
}
