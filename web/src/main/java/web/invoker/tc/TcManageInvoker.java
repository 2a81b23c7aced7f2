/*
 * Handles the employee time card form: the open time cards for an employee sit in the session
 * under "Collection", and the submitted button name picks the action. The "rfc" and "search"
 * buttons return at once, the search one after resetting the session's list, total and comment.
 * Every other button writes the form's row values into the session cards by row index, saves them,
 * logs off the checked rows, may add one new work order card, then reloads the open cards from the
 * bean. The row-indexed parameter names are built from the prefixes below.
 */
package web.invoker.tc;

import com.obriren.bb2.common.WorkOrderTimeCardVO;
import com.obriren.web.bean.TimeCardBean;
import com.obriren.web.bean.interfaces.TimeCardInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import web.bean.ClientCommon;
import web.exception.InputException;
import web.invoker.base.MultiInvoker;
import web.utilities.RequestUtils;
import web.utilities.ValidateUtil;

public class TcManageInvoker extends MultiInvoker {
	/**
	 * Row index is appended to each prefix, so the status of the first row is read from
	 * "item_status_0".
	 */
	public static final String status       = "item_status_";
	public static final String check_off    = "check_off_";
	public static final String finished     = "item_finished_";
	public boolean isNewCardFinished(HttpServletRequest request)
	{
		String itemVoid = request.getParameter("itemvoid");
		// equals is case-sensitive, so "TRUE" gives false; only the exact text "true" marks the
		// new card finished.
		boolean result = !ValidateUtil.StringIsEmpty(itemVoid) && itemVoid.equals("true") ;
		System.out.println("::::::::::::::::::::::"+result+":"+itemVoid);
		return result;
	}
	
	@Override
	public String doMultiInvoker(HttpServletRequest request, HttpServletResponse response, String requestParam) throws Exception {
		RequestUtils.showAllParameterNames(request);
		
		String company = ClientCommon.getAndSetProperty(request,"company");
		String employeeid = ClientCommon.getAndSetProperty(request,"employeeid");
		String userName = ClientCommon.getAndSetProperty(request,"userName");
		// The year comes from the server clock on each request and goes into the "Year" attribute
		// as footer text.
		Calendar cal = Calendar.getInstance();
		int year = cal.get(Calendar.YEAR);
		String copyright = "Copyright &copy; "+year+" Example Systems Ltd., all rights reserved.";
		request.setAttribute("Year",copyright);
		
		return doAction(request, requestParam, company, employeeid, userName);
	}
	
	private String doAction(HttpServletRequest request, String requestParam, String company,
			String employeeid, String userName) throws Exception {
		HttpSession session = request.getSession();
		// Read before the button checks, but only the update path below depends on it.
		Collection timeCards = (Collection)session.getAttribute("Collection");
	
		if("rfc_button".equalsIgnoreCase(requestParam)){			
			return "success";
		}
		else if("search_button".equalsIgnoreCase(requestParam)){
			session.setAttribute("TCList",new ArrayList());
			session.setAttribute("TCHourTotal",BigDecimal.ZERO);
			session.setAttribute("Comment","");
			session.setAttribute("company",company);
			return "next";
		}
		String[] quantity =  request.getParameterValues("quantity");
		String[] rejectQty = request.getParameterValues("rejectQty");
		// Without cards in the session there is nothing to apply the form to, so "input" is
		// returned before any bean call.
		if(timeCards == null)
			return "input";
		
		// Edits the session's card objects in place and returns only those whose log-off box was
		// checked.
		ArrayList<WorkOrderTimeCardVO> logOffSet = applyFormValues(request, timeCards, quantity,
				rejectQty);
		
		TimeCardInterface tcBean = TimeCardBean.getInstance(company);
		// All cards are saved first, then each checked one is logged off, so a log-off works on
		// the values just written.
		if(!ValidateUtil.collectIsEmpty(timeCards)){	
			tcBean.updateTimeCard((ArrayList)timeCards, userName);
			ClientCommon.println(this.getClass(), "updateTimeCard:  okokok********************");
		}
        for(int i = 0;i<logOffSet.size() ;i++ ){
			tcBean.logOffTimeCard(logOffSet.get(i), userName);
		}		
        ClientCommon.println(this.getClass(), "logOffTimeCard:  okokok********************");
		// May throw InputException; the update and log-off calls above have already been made by
		// then.
		addWOTimeCard(request, tcBean,employeeid, userName );		
		ClientCommon.println(this.getClass(), "addWOTimeCard:  okokok********************");
		// Replaced with a fresh query so the next page shows the employee's cards as they stand
		// after the changes above.
		session.setAttribute("Collection", tcBean.findOpenTimeCardsByEmployee(employeeid));
		if("refresh_button".equalsIgnoreCase(requestParam)){
			return "success";
		}
        else if("update_button".equalsIgnoreCase(requestParam)){
        	// The update button ends the session after saving and returns the outcome "faild".
        	session.removeAttribute("Collection");
        	session.invalidate();
			return "faild";
		}
        else
        	return "success";
		
	}

	/**
	 * Pairs the i-th card from the iterator with quantity[i], rejectQty[i] and the parameters
	 * suffixed with i, so the form rows must be in the collection's iteration order.
	 */
	private ArrayList<WorkOrderTimeCardVO> applyFormValues(HttpServletRequest request,
			Collection timeCards, String[] quantity, String[] rejectQty) {
		ArrayList<WorkOrderTimeCardVO> logOffSet = new ArrayList<WorkOrderTimeCardVO>();
		Iterator it = timeCards.iterator();
		int i=0;
		while (it.hasNext()) {
			
			WorkOrderTimeCardVO item = (WorkOrderTimeCardVO) it.next();
			// A blank entry leaves the card's existing quantity or reject quantity as it was.
			if(!ValidateUtil.StringIsEmpty(quantity[i]))
			  item.setQuantity(ValidateUtil.getNumFromString(quantity[i]));
			if(!ValidateUtil.StringIsEmpty(rejectQty[i]))
			  item.setRejectQty(ValidateUtil.getNumFromString(rejectQty[i]));
			
			
	        String itemStatus = request.getParameter(status + i);
			ClientCommon.println(this.getClass(),"itemStatus:"+itemStatus);
			if(!ValidateUtil.StringIsEmpty(itemStatus))
			  item.setStatus(itemStatus);
			
			String logOff = request.getParameter(check_off + i);
			ClientCommon.println(this.getClass(),"logoff_name:"+logOff);
			
			// Only the exact text "true" counts as checked; for such rows the finished flag is set
			// true or false from the matching finished box.
			if(!ValidateUtil.StringIsEmpty(logOff)&& logOff.equals("true")){
				String finish = request.getParameter(finished + i);
			    item.setFinished(!ValidateUtil.StringIsEmpty(finish)&& finish.equals("true"));
				System.out.println(item.getWorkOrderNumber()+"."+item.getWorkOrderItemNumber()+":"+item.getWorkInsctructionSequence()+"++++++++++++:"+item.isFinished()+":"+finish);
				logOffSet.add(item);
			}
							
			i++;
			// Stops once every submitted quantity row is used; with three cards and two quantity
			// values the third card is left unchanged and never logged off.
			if(i>=quantity.length)
				break;
			
		}
		return logOffSet;
	}


	public void addWOTimeCard(HttpServletRequest request, TimeCardInterface tcBean,
			String employeeid, String userName) throws Exception {
		String wo = request.getParameter("wo");//wo: work order, wi: work order item
        // A missing work order, or one under four characters such as "123", silently adds no card.
        if(wo == null || wo.length()<4)
			return;
		String wi = request.getParameter("wi");//wo: work order, wi: work order item
		String seq = request.getParameter("seq");
		String wc = request.getParameter("wc");
		String status_add = request.getParameter("status_add");
		ClientCommon.println(this.getClass(),"status_add:"+status_add);
		
		boolean isExist = tcBean.isWorkOrderItemExist(wo, wi);
		if(!isExist)
			throw new InputException(request,"InputExceptionrequried1","WorkOrder Item is not exist");		
		// Exactly one of seq and wc must be given; both blank or both filled raises the same input
		// error.
		if(ValidateUtil.StringIsEmpty(seq) && ValidateUtil.StringIsEmpty(wc))
			throw new InputException(request,"InputExceptionrequried2","Input wc or seq");
		else if(!ValidateUtil.StringIsEmpty(seq) && !ValidateUtil.StringIsEmpty(wc))
			throw new InputException(request, "InputExceptionrequried2","Input wc or seq");
		tcBean.addTimeCard(wo, wi,wc,seq,status_add,isNewCardFinished(request),employeeid, userName);
	}

}
