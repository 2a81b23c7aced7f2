package web.invoker.tc;

import com.obriren.bb2.common.EmployeeCardVO;
import com.obriren.web.bean.TimeCardBean;
import com.obriren.web.bean.interfaces.TimeCardInterface;

import java.util.Calendar;
import java.util.Collection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import web.bean.ClientCommon;
import web.exception.InputException;
import web.invoker.base.BaseInvoker;
import web.utilities.ValidateUtil;

public class TcLoginInvoker extends BaseInvoker {

	@Override
	public String doAction(HttpServletRequest req, HttpServletResponse resp)
			throws Exception {
		String company = ClientCommon.getAndSetProperty(req, "company");
		String employeeID = ClientCommon.getAndSetProperty(req, "employeeid");
		Calendar cal = Calendar.getInstance();
		int year = cal.get(Calendar.YEAR);
		String copyright = "Copyright &copy; " + year + " Acme Widgets Inc., all rights reserved.";
		req.setAttribute("Year",copyright);
		if(ValidateUtil.StringIsEmpty(employeeID))
			throw new InputException(req, "InputExceptionrequried", "Employee ID is required");
		EmployeeCardVO vo = null;
		Collection dataList = null;
		TimeCardInterface bean = TimeCardBean.getInstance(company);
		vo = bean.getEmployeeCardById(employeeID);
		// Open cards are fetched before vo is checked, so this query runs even for an unknown ID.
		// A null vo then raises InputException, and nothing reaches the session.
		dataList = bean.findOpenTimeCardsByEmployee(employeeID);
		if(vo == null)
			throw new InputException(req, "InputExceptionrequried", "Employee ID is not exist");
		HttpSession session = req.getSession();
		session.setAttribute("EmployeeCardVO", vo);
		session.setAttribute("Collection", dataList);
	
		return Success;
	}

}
