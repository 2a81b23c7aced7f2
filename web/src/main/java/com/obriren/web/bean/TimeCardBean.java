package com.obriren.web.bean;

import com.obriren.bb2.access.dao.HumanResourceDao;
import com.obriren.bb2.access.dao.TimeCardDao;
import com.obriren.bb2.access.dao.WorkOrderDao;
import com.obriren.bb2.access.dao.WorkOrderWorkInstructionDao;
import com.obriren.bb2.biz.man.timeCards.executer.AddTimeCardsExecuter;
import com.obriren.bb2.biz.man.timeCards.executer.BatchUpdateTimeCardsExecuter;
import com.obriren.bb2.biz.man.timeCards.executer.LogOffTimeCardsExecuter;
import com.obriren.bb2.common.EmployeeCardVO;
import com.obriren.bb2.common.WorkOrderItemPK;
import com.obriren.bb2.common.WorkOrderTimeCardVO;
import com.obriren.bb2.common.WorkOrderWorkInstructionSequencePK;
import com.obriren.web.bean.interfaces.TimeCardInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

/**
 * Delegate for employees, work orders and time cards. It is reached through the TimeCardInterface
 * proxy from getInstance.
 */
public class TimeCardBean extends BaseBean implements TimeCardInterface{
	
	
	public TimeCardBean(String company){
		super(company);
	}
	
	public static TimeCardInterface getInstance(String company){	
		return (TimeCardInterface)getInstance(new TimeCardBean(company));
	}
	
	/**
	 * get an EmployeeCard record with a given id. 
	 */
	public EmployeeCardVO getEmployeeCardById(String employeeId)throws Exception{
		HumanResourceDao dao = new HumanResourceDao(super.bb2Account);
		  
		return dao.getEmployeeCardById(employeeId);
	}
	
	/**
	 * Get Collection of WorkOrderTimeCardVOs which belong to the employee and its status is open.
	 * @param employeeId
	 * @return
	 * @throws Exception
	 */
	public Collection findOpenTimeCardsByEmployee(String employeeId)throws Exception{
		// Asks for every open card from the first one. Integer.MAX_VALUE stands for no length
		// limit on this side.
		return findOpenTimeCardsByEmployee(employeeId, 0, Integer.MAX_VALUE);
	}

	public boolean isEmployeeExistent(String employeeId) throws Exception{
		HumanResourceDao dao = new HumanResourceDao(super.bb2Account);
		return dao.isEmployeeExistent(employeeId);
	}
	
	public Collection findOpenTimeCardsByEmployee(String employeeId, int firstIndex, int maxLength)throws Exception{
		TimeCardDao dao = new TimeCardDao(super.bb2Account);
		return dao.findOpenTimeCardsByEmployee(employeeId, firstIndex, maxLength);
	}
	
	/**
	 * Check whether a WorkOrderItem record is existent.
	 * @param workOrderNumber
	 * @param workOrderItemNumber
	 * @return
	 * @throws Exception
	 */
	public boolean isWorkOrderItemExist(String workOrderNumber, String workOrderItemNumber)throws Exception{
		// The key takes the work order number first and then the item number, as in the signature.
		return isWorkOrderItemExist(new WorkOrderItemPK(workOrderNumber, workOrderItemNumber));
	}
	
	/**
	 * Check whether a WorkOrderItem record is existent.
	 * @param pk
	 * @return
	 * @throws Exception
	 */
	public boolean isWorkOrderItemExist(WorkOrderItemPK pk)throws Exception{
		WorkOrderDao dao = new WorkOrderDao(super.bb2Account);
		return dao.isWorkOrderItemExist(pk);
	}
	
	public WorkOrderTimeCardVO addTimeCard(WorkOrderTimeCardVO vo, boolean finished, String userName)throws Exception{
		// finished is passed to the executer. It is not stored on vo.
		return (WorkOrderTimeCardVO)new AddTimeCardsExecuter(vo, finished, super.bb2Account).execute();
	}
	
	/* (non-Javadoc)
	 * @see com.obriren.web.bean.interfaces.TimeCardInterface#isWorkOrderWorkInstructionSequencesFinished(com.obriren.bb2.common.WorkOrderWorkInstructionSequencePK)
	 */
	public boolean isWorkOrderWorkInstructionSequencesFinished(WorkOrderWorkInstructionSequencePK pk)throws Exception{
		return (new WorkOrderWorkInstructionDao(super.bb2Account)).isWorkOrderWorkInstructionSequencesFinished(pk);
	}
	
	/* (non-Javadoc)
	 * @see com.obriren.web.bean.interfaces.TimeCardInterface#addTimeCard(java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, boolean, java.lang.String, java.lang.String)
	 */
	public WorkOrderTimeCardVO addTimeCard(String wo, String wi, String wc, String seq, String status_add, boolean finished,String employee_id, String userName)throws Exception{
					
		// The argument order is wo, wi, wc, seq, matching TimeCardInterface. The setters below
		// take them in a different order.
		WorkOrderTimeCardVO vo = new WorkOrderTimeCardVO();
		vo.setWorkOrderNumber(wo);
		vo.setWorkOrderItemNumber(wi);
		vo.setWorkInsctructionSequence(seq);
		vo.setWorkCenter(wc);
		vo.setStatus(status_add);
		vo.setEmployeeId(employee_id);
		
		// The check sees only the fields set above; finished plays no part in it.
		boolean canAdd = this.isAbleToAdd(vo);
		
		System.out.println("\n\n\n\n\n\n isAbleToAdd:" + canAdd);
		
		// A refused card gives null, not an exception, so callers of this overload must test for
		// null.
		if(canAdd==false){
			return null;
		}
		return addTimeCard(vo,finished, userName);
	}
	
	public void updateTimeCard(ArrayList list,String userName)throws Exception{
		new BatchUpdateTimeCardsExecuter(list, super.bb2Account).execute();	
	}
	
	public void logOffTimeCard(WorkOrderTimeCardVO vo,String userName) throws Exception{
		new LogOffTimeCardsExecuter(vo, super.bb2Account).execute();
		
	}

	/**
	 * Check if the TimeCard is able to be added.
	 * @param vo
	 * @return
	 * @throws Exception
	 */
	public boolean isAbleToAdd(WorkOrderTimeCardVO vo)throws Exception{
		TimeCardDao dao = new TimeCardDao(super.bb2Account);
		return dao.isAbleToAdd(vo);
	}
	
	/**
	 * TimeCardRecord enquiry
	 */
	public Collection findCloseTimeCards(String employeeId, String wo, Date fromDate, Date toDate, String department, String workCenter, int firstIndex, int maxLength)
		throws Exception{
		TimeCardDao dao = new TimeCardDao(super.bb2Account);
		return dao.findCloseTimeCards(employeeId, wo, fromDate, toDate, department, workCenter, firstIndex, maxLength);
	}
	
	/**
	 * Get the Total Hours worked of the TimeCards which meet the criterias.
	 * Make sure all the input values have been checked.
	 * Refer to TimeCardDao.
	 */
	
	public BigDecimal getCloseTimeCardsTotalHours(String employeeId, String wo, Date fromDate, Date toDate, String department, String workCenter)
	throws Exception{
	// Takes the same filters as findCloseTimeCards but without paging, so the total covers every
	// matching card.
	TimeCardDao dao = new TimeCardDao(super.bb2Account);
			return dao.getCloseTimeCardsTotalHours(employeeId, wo, fromDate, toDate, department, workCenter);
	}

}
