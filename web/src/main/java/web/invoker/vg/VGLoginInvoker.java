/*
 * Serves the vendor user's purchase order list, either as the login step when a password is
 * submitted or as a return visit checked against the session. A login stores the company and the
 * vendor id in the session, which the other vendor invokers then check through checkSessionVendor.
 * Both paths end by loading the open purchase orders for that vendor into the request.
 */
package web.invoker.vg;

import com.obriren.bb2.access.dao.VgDao;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.web.bean.POBean;
import com.obriren.web.bean.interfaces.POInterface;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import web.bean.ClientCommon;
import web.exception.InputException;
import web.exception.SessionOverTimeException;
import web.exception.WrongParameterException;
import web.invoker.base.BaseInvoker;
import web.utilities.ValidateUtil;

public class VGLoginInvoker extends BaseInvoker {

	public String doAction(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String company = ClientCommon.getAndSetProperty(request,"company");
		String vgUserName = ClientCommon.getAndSetProperty(request,"vgusername");
		String vgPassword = request.getParameter("vgpassword");
		HttpSession session = request.getSession();
		
		if(ValidateUtil.StringIsEmpty(company))
			throw new WrongParameterException();
		if(ValidateUtil.StringIsEmpty(vgUserName))
			throw new InputException(request,"vgusername","VGUserName must input");
		if(vgPassword != null){// the login form: the vendor user's password, then its vendor is the session's
			VgDao dao = new VgDao(BB2Account.getInstance(company));
			if(!dao.vgUserLogin(vgUserName, vgPassword))
				throw new InputException(request,"vgusername","Wrong user name or password");
			// From here on vgUserName holds the vendor id, not the login name, so the session, the
			// request and the order query all use the vendor id.
			vgUserName = dao.getVendorGroupUser(vgUserName).getVendorId();
			request.setAttribute("vgusername", vgUserName);
			session.setAttribute("company", company);
			session.setAttribute("vgusername", vgUserName);
		} else
			checkSessionVendor(request, company, vgUserName);
		
		POInterface poBean = POBean.getInstance(company);
		// Open orders are looked up by this vendor id with index bounds 0 and Integer.MAX_VALUE.
		List allPOList = poBean.findOpenPurchaseOrderByAddressId("P", vgUserName,0,Integer.MAX_VALUE);
		
		request.setAttribute("Collection", allPOList);	
		// VGPOItemInvoker later reads this count to know how many check boxes to scan.
		request.setAttribute("Collectionsize", allPOList.size());
		return "success";
	}

	/** Refuses a company or vendor other than those the vendor user logged in to in this session. */
	public static void checkSessionVendor(HttpServletRequest request, String company, String vgUserName) throws SessionOverTimeException {
		HttpSession session = request.getSession();
		// company must be non-null since equals is called on it; String.valueOf turns a null user
		// into "null", which the stored vendor id would have to equal.
		if(!company.equals(session.getAttribute("company")) || !String.valueOf(vgUserName).equals(session.getAttribute("vgusername")))
			throw new SessionOverTimeException();
	}
}
