package com.obriren.web.bean.interfaces;

import com.obriren.bb2.common.EmployeeCardVO;
import com.obriren.bb2.common.WorkOrderItemPK;
import com.obriren.bb2.common.WorkOrderTimeCardVO;
import com.obriren.bb2.common.WorkOrderWorkInstructionSequencePK;

public interface TimeCardInterface {

	public EmployeeCardVO getEmployeeCardById(String userId) throws Exception;
	public java.util.Collection findOpenTimeCardsByEmployee(String employeeId) throws Exception;
	public java.util.Collection findOpenTimeCardsByEmployee(String employeeId,
			int starAt, int fetchSize) throws Exception;
	public boolean isWorkOrderItemExist(String workOrderNumber, String itemNumber)
			throws Exception;
	public boolean isWorkOrderItemExist(WorkOrderItemPK pk) throws Exception;
	public boolean isWorkOrderWorkInstructionSequencesFinished(
			WorkOrderWorkInstructionSequencePK pk) throws Exception;
	public WorkOrderTimeCardVO addTimeCard(
			WorkOrderTimeCardVO workOrderTimeCardVO, boolean isMachineSetTime,
			String userId) throws Exception;
	public WorkOrderTimeCardVO addTimeCard(String workOrderNumber,
			String itemNumber, String sequenceNumber, String employeeId,
			String workCenterNumber, boolean isMachineSetTime, String reason,
			String userId) throws Exception;
	public void updateTimeCard(java.util.ArrayList workOrderTimeCardVOs,
			String employeeId) throws Exception;
	public void logOffTimeCard(WorkOrderTimeCardVO timeCard, String employeeId)
			throws Exception;
	public boolean isAbleToAdd(WorkOrderTimeCardVO workOrderTimeCardVO)
			throws Exception;
	public java.util.Collection findCloseTimeCards(String employeeId,
			String workOrderNumber, java.util.Date setTime,
			java.util.Date workTime, String reason, String isMachineSetTime,
			int starAt, int fetchSize) throws Exception;
	public java.math.BigDecimal getCloseTimeCardsTotalHours(String employeeId,
			String workOrderNumber, java.util.Date setTime,
			java.util.Date workTime, String reason, String isMachineSetTime)
			throws Exception;
	public boolean isEmployeeExistent(String employeeId) throws Exception;
}
