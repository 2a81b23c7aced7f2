/*
 * Shows one part certificate. It checks that the caller is logged in for the submitted company and
 * fetches the certificate by its numeric control number. The certificate is then put on the
 * request as "qacnvo".
 */
package web.invoker.qg;

import com.obriren.bb2.common.PartCertificateVO;
import com.obriren.web.bean.SerialNumberBean;
import com.obriren.web.bean.interfaces.QualityGroupBeanInterface;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import web.bean.ClientCommon;
import web.exception.SessionOverTimeException;
import web.invoker.base.BaseInvoker;
import web.utilities.ValidateUtil;

public class QgLookUpCertificateInvoker extends BaseInvoker {

	@Override
	public String doAction(HttpServletRequest req, HttpServletResponse resp)
			throws Exception {
		HttpSession session = req.getSession();
		
		String company = ClientCommon.getAndSetProperty(req, "company");
		String username = (String)session.getAttribute("username");
		String controlno = ClientCommon.getAndSetProperty(req, "controlno");
	
		// A missing value, or a company that differs from the session's logincompany, is treated
		// as an expired session rather than as bad input.
		if(ValidateUtil.StringIsEmpty(company) || ValidateUtil.StringIsEmpty(username) || ValidateUtil.StringIsEmpty(controlno)
				|| !company.equals(session.getAttribute("logincompany")))
			throw new SessionOverTimeException();
		
		QualityGroupBeanInterface bean = SerialNumberBean.getInstance(company);
		// Only 1 to 9 digits after trimming are parsed, which keeps the value within int range.
		// For example, " 42 " becomes 42, while "A42" or a 10-digit number gives null, and so
		// Faild, with no lookup.
		PartCertificateVO vo = controlno.trim().matches("\\d{1,9}") ? bean.findPartCertificateByPk(Integer.valueOf(controlno.trim())) : null;
		if(vo == null)
			return Faild;
		
		session.setAttribute("company",company);
		req.setAttribute("qacnvo", vo);
		
		return Success;
	}

}
