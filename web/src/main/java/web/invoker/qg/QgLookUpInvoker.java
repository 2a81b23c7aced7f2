/*
 * Looks up a serial number for a logged-in quality-group user. It applies the same company and
 * session check as the certificate lookup, and on success it leaves the result in the session.
 */
package web.invoker.qg;

import com.obriren.bb2.common.SerialNumberResult;
import com.obriren.web.bean.SerialNumberBean;
import com.obriren.web.bean.interfaces.QualityGroupBeanInterface;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import web.bean.ClientCommon;
import web.exception.SessionOverTimeException;
import web.invoker.base.BaseInvoker;
import web.utilities.ValidateUtil;

public class QgLookUpInvoker extends BaseInvoker {

	@Override
	public String doAction(HttpServletRequest req, HttpServletResponse resp)
			throws Exception {
		HttpSession session = req.getSession();
		
		String company = ClientCommon.getAndSetProperty(req, "company");
		String username = (String)session.getAttribute("username");
		String serialno = ClientCommon.getAndSetProperty(req, "serialnumber");
	
		if(ValidateUtil.StringIsEmpty(company) || ValidateUtil.StringIsEmpty(username) || ValidateUtil.StringIsEmpty(serialno)
				|| !company.equals(session.getAttribute("logincompany")))
			throw new SessionOverTimeException();
		
		QualityGroupBeanInterface bean = SerialNumberBean.getInstance(company);
		SerialNumberResult vo = bean.getSerialNumberResult(serialno,company);
		// A null result returns Faild and keeps any earlier snvo and Collection in the session.
		if(vo == null)
			return Faild;
		
		session.setAttribute("company",company);
		// These go in the session, not the request, so the result and its item collection stay
		// available to later requests until they are replaced.
		session.setAttribute("Collection", vo.getItems());
		session.setAttribute("snvo", vo);
		
		return Success;
	}

}
