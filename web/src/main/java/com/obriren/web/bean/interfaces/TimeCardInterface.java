/*
 * Declares time-card calls: employee lookup and existence checks, work-order item and sequence
 * checks, adding, updating and logging off time cards, and searching closed cards. Every method
 * declares throws Exception, so callers must handle any failure.
 */
package com.obriren.web.bean.interfaces;

import com.obriren.bb2.common.EmployeeCardVO;
import com.obriren.bb2.common.WorkOrderItemPK;
import com.obriren.bb2.common.WorkOrderTimeCardVO;
import com.obriren.bb2.common.WorkOrderWorkInstructionSequencePK;

public interface TimeCardInterface {

	public EmployeeCardVO getEmployeeCardById(String employeeId) throws Exception;
	public java.util.Collection findOpenTimeCardsByEmployee(String employeeId) throws Exception;
	/**
	 * Paged form of the overload above; firstIndex and maxLength pick one page of the result.
	 */
	public java.util.Collection findOpenTimeCardsByEmployee(String employeeId,
			int firstIndex, int maxLength) throws Exception;
	public boolean isWorkOrderItemExist(String workOrderNumber, String itemNumber)
			throws Exception;
	public boolean isWorkOrderItemExist(WorkOrderItemPK pk) throws Exception;
	public boolean isWorkOrderWorkInstructionSequencesFinished(
			WorkOrderWorkInstructionSequencePK pk) throws Exception;
	/**
	 * One overload takes a ready WorkOrderTimeCardVO, and the overload below takes the separate
	 * field strings. Both return a WorkOrderTimeCardVO and take the finished flag and the acting
	 * userName.
	 */
	public WorkOrderTimeCardVO addTimeCard(
			WorkOrderTimeCardVO workOrderTimeCardVO, boolean finished,
			String userName) throws Exception;
	public WorkOrderTimeCardVO addTimeCard(String workOrderNumber,
			String workOrderItemNumber, String workCenter, String sequence,
			String status, boolean finished, String employeeId,
			String userName) throws Exception;
	public void updateTimeCard(java.util.ArrayList workOrderTimeCardVOs,
			String userName) throws Exception;
	public void logOffTimeCard(WorkOrderTimeCardVO timeCard, String userName)
			throws Exception;
	public boolean isAbleToAdd(WorkOrderTimeCardVO workOrderTimeCardVO)
			throws Exception;
	/**
	 * Shares its employee, work-order, date-range, department and work-center filters with
	 * getCloseTimeCardsTotalHours. That method returns one BigDecimal total instead of a page
	 * bounded by firstIndex and maxLength.
	 */
	public java.util.Collection findCloseTimeCards(String employeeId,
			String workOrderNumber, java.util.Date fromDate,
			java.util.Date toDate, String department, String workCenter,
			int firstIndex, int maxLength) throws Exception;
	public java.math.BigDecimal getCloseTimeCardsTotalHours(String employeeId,
			String workOrderNumber, java.util.Date fromDate,
			java.util.Date toDate, String department, String workCenter)
			throws Exception;
	public boolean isEmployeeExistent(String employeeId) throws Exception;
}
