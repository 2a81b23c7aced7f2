package web.invoker.tc;

import com.obriren.bb2.common.BB2TimeFactory;
import com.obriren.bb2.common.WorkOrderItemTimeDetailVO;
import com.obriren.web.bean.TimeCardBean;
import com.obriren.web.bean.interfaces.TimeCardInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import web.bean.ClientCommon;
import web.invoker.base.MultiInvoker;
import web.utilities.RequestUtils;

public class TcListInvoker extends MultiInvoker {

	@Override
	public String doMultiInvoker(HttpServletRequest req,
			HttpServletResponse resp, String reqName) throws Exception {
		RequestUtils.showAllParameterNames(req);
		String company = ClientCommon.getAndSetProperty(req, "company");
		String username = ClientCommon.getAndSetProperty(req, "username");

		// employee
		String employee = ClientCommon.getAndSetProperty(req, "employeeS");
		employee = (employee == null ? "" : employee.trim());

		Calendar cal = Calendar.getInstance();
		int year = cal.get(Calendar.YEAR);
		String copyright = "Copyright &copy; " + year + " Acme Widgets Inc., all rights reserved.";
		req.setAttribute("Year",copyright);
		return this.doAction(req, reqName, company, employee, username);
	}

	public String doAction(HttpServletRequest req, String reqName,
			String company, String employee, String username) throws Exception {

		HttpSession session = req.getSession();
		// department
		String department = ClientCommon.getAndSetProperty(req, "departmentS");
		department = (department == null ? "" : department.trim());
		// work order
		String workorder = ClientCommon.getAndSetProperty(req, "woS");
		workorder = (workorder == null ? "" : workorder.trim());
		// work center
		String wc = ClientCommon.getAndSetProperty(req, "wcS");
		wc = (wc == null ? "" : wc.trim());

		TimeCardInterface bean = TimeCardBean.getInstance(company);

		// This check runs before any range work. When it fails, the session gets a message, zero
		// hours and an empty list, and Input is returned.
		boolean existent = bean.isEmployeeExistent(employee);
		if (!existent) {
			session.setAttribute("Comment", "The Employee doesn't exist");
			session.setAttribute("TCHourTotal", BigDecimal.ZERO);
			session.setAttribute("TCList", new ArrayList());
			return Input;
		}
		// Start and end both default to now; that range is kept for "search_day" and for any null
		// or unrecognized control name.
		Date startTime = new Date();
		Date endTime = new Date();
		Collection<WorkOrderItemTimeDetailVO> timecardlist = null;
		BigDecimal hourTotal = BigDecimal.ZERO;

		{
			Calendar cal = Calendar.getInstance();
			// Range starts are computed from BB2TimeFactory's time, while most ends use the
			// server's new Date().
			cal.setTime(BB2TimeFactory.getBB2Time());
			if ("search_day".equalsIgnoreCase(reqName)) {
				startTime = new Date();
				endTime = new Date();
			} else if ("search_week".equalsIgnoreCase(reqName)) {
				// For example, from 15 May the week search starts on 8 May, at the same time of
				// day as the base time.
				cal.add(Calendar.DATE, -7);
				startTime = cal.getTime();
				endTime = new Date();
			} else if ("search_month".equalsIgnoreCase(reqName)) {
				// The month search starts on day 1, so from 15 May it starts on 1 May at the base
				// time of day.
				int firstday = cal.getActualMinimum(Calendar.DAY_OF_MONTH);
				cal.set(Calendar.DAY_OF_MONTH, firstday);
				startTime = cal.getTime();
				endTime = new Date();
			} else if ("search_quarter".equalsIgnoreCase(reqName)) {
				// The quarter search moves back three months and then to day 1, so 15 May gives 1
				// February.
				cal.add(Calendar.MONTH, -3);
				int firstday = cal.getActualMinimum(Calendar.DAY_OF_MONTH);
				cal.set(Calendar.DAY_OF_MONTH, firstday);
				startTime = cal.getTime();
				endTime = new Date();
			} else if ("search_last_month".equalsIgnoreCase(reqName)) {
				// firstday is read before moving back a month, but it is 1 for every Gregorian
				// month. From 15 May this gives 1 April to 30 April, both at the base time of day.
				int firstday = cal.getActualMinimum(Calendar.DAY_OF_MONTH);
				cal.add(Calendar.MONTH, -1);
				cal.set(Calendar.DAY_OF_MONTH, firstday);
				startTime = cal.getTime();
				int lastday = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
				cal.set(Calendar.DAY_OF_MONTH, lastday);
				endTime = cal.getTime();
			}
		}
		// The last two arguments pass 0 and Integer.MAX_VALUE, the widest bounds an int allows.
		timecardlist = bean.findCloseTimeCards(employee, workorder, startTime,
				endTime, department, wc, 0, Integer.MAX_VALUE);
		hourTotal = bean.getCloseTimeCardsTotalHours(employee, workorder,
				startTime, endTime, department, wc);
		session.setAttribute("company", company);
		// Clears any message left by an earlier unknown-employee attempt in this session.
		session.setAttribute("Comment", "");
		// If either query returns null, both attributes fall back to zero and an empty list, so
		// the page never gets a list without a matching total.
		if (timecardlist == null || hourTotal == null) {
			session.setAttribute("TCHourTotal", BigDecimal.ZERO);
			session.setAttribute("TCList", new ArrayList());
		} else {
			session.setAttribute("TCHourTotal", hourTotal);
			session.setAttribute("TCList", timecardlist);
		}
		return Success;
	}

}
