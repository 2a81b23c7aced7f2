/*
 * Logs a quality-group user in. It reads company, username and password through ClientCommon,
 * requires the last two, and asks the company's bean to authenticate them. On success it records
 * the user in the session.
 */
package web.invoker.qg;

import com.obriren.bb2.access.po.QualityGroup;
import com.obriren.web.bean.SerialNumberBean;
import com.obriren.web.bean.interfaces.QualityGroupBeanInterface;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import web.bean.ClientCommon;
import web.exception.InputException;
import web.invoker.base.BaseInvoker;
import web.utilities.ValidateUtil;

public class QgLoginInvoker extends BaseInvoker {

	@Override
	public String doAction(HttpServletRequest req, HttpServletResponse resp)
			throws Exception {
		String company = ClientCommon.getAndSetProperty(req, "company");
		String username = ClientCommon.getAndSetProperty(req, "username");
		String passwd = ClientCommon.getAndSetProperty(req, "password");
		
		// Blank fields raise InputException keyed by field before any bean lookup; when both are
		// blank, only the username error is reported.
		if(ValidateUtil.StringIsEmpty(username))
			throw new InputException(req, "USERNAME", "User Name is required");
		if(ValidateUtil.StringIsEmpty(passwd))
			throw new InputException(req, "PASSWORD", "Password is required");
		
		QualityGroupBeanInterface bean = SerialNumberBean.getInstance(company);
		QualityGroup user = bean.loginUser(username, passwd);
		// A null result from loginUser returns Faild and leaves the session untouched.
		if(user == null)
			return Faild;
		// store information into session attribute
		HttpSession session = req.getSession();
		// The lookup invokers compare the submitted company against logincompany before serving
		// any data.
		session.setAttribute("username",username);
		session.setAttribute("logincompany",company);
		session.setAttribute("companyID", user.getPk().getAddId());
		return Success;
	}

}
