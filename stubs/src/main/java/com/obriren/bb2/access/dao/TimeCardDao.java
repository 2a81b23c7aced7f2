/* Stand-in for the BB2 backend: open time cards ("timeCards") and closed ones ("timeCardDetails") (see README). */
package com.obriren.bb2.access.dao;

import com.obriren.bb2.common.WorkOrderItemPK;
import com.obriren.bb2.common.WorkOrderItemTimeDetailVO;
import com.obriren.bb2.common.WorkOrderTimeCardVO;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.common2.DataStore;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class TimeCardDao extends BaseDao {

	public static final String OPEN = "timeCards";
	public static final String CLOSED = "timeCardDetails";

	public TimeCardDao(BB2Account account) {
		super(account);
	}

	public Collection findOpenTimeCardsByEmployee(String employeeId, int firstIndex, int maxLength) {
		return DataStore.page(store.list(OPEN, WorkOrderTimeCardVO.class, c -> c.getEmployeeId().equals(employeeId)),
				firstIndex, maxLength);
	}

	/** The item exists and the employee has no open card on it for the same sequence and work center. */
	public boolean isAbleToAdd(WorkOrderTimeCardVO vo) {
		if (!new WorkOrderDao(account).isWorkOrderItemExist(new WorkOrderItemPK(vo.getWorkOrderNumber(), vo.getWorkOrderItemNumber())))
			return false;
		return store.first(OPEN, WorkOrderTimeCardVO.class, c -> c.getEmployeeId().equals(vo.getEmployeeId())
				&& c.getWorkOrderNumber().equals(vo.getWorkOrderNumber()) && c.getWorkOrderItemNumber().equals(vo.getWorkOrderItemNumber())
				&& same(c.getWorkInsctructionSequence(), vo.getWorkInsctructionSequence()) && same(c.getWorkCenter(), vo.getWorkCenter())) == null;
	}

	/** The employee's cards closed from the day of fromDate to the day of toDate; an empty filter matches all. */
	public Collection findCloseTimeCards(String employeeId, String wo, Date fromDate, Date toDate, String department,
			String workCenter, int firstIndex, int maxLength) {
		LocalDate from = day(fromDate), to = day(toDate);
		List<WorkOrderItemTimeDetailVO> cards = store.list(CLOSED, WorkOrderItemTimeDetailVO.class, c -> c.getEmployeeId().equals(employeeId)
				&& matches(wo, c.getWorkOrderNumber()) && matches(department, c.getDepartment()) && matches(workCenter, c.getWorkCenter())
				&& !day(c.getEndTime()).isBefore(from) && !day(c.getEndTime()).isAfter(to));
		return DataStore.page(cards, firstIndex, maxLength);
	}

	public BigDecimal getCloseTimeCardsTotalHours(String employeeId, String wo, Date fromDate, Date toDate, String department,
			String workCenter) {
		BigDecimal total = BigDecimal.ZERO;
		for (Object card : findCloseTimeCards(employeeId, wo, fromDate, toDate, department, workCenter, 0, Integer.MAX_VALUE))
			total = total.add(((WorkOrderItemTimeDetailVO) card).getHours());
		return total;
	}

	private static boolean same(String a, String b) {
		return Objects.toString(a, "").trim().equals(Objects.toString(b, "").trim());
	}

	private static boolean matches(String filter, String value) {
		return filter.isEmpty() || filter.equals(value);
	}

	private static LocalDate day(Date date) {
		return date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
	}
}
