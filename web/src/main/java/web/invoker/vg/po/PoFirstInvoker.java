/*
 * Opens a PO message from a link carrying company (a), message number (b) and a validation code
 * (c). Once the code passes, the message, its purchase order and its item set are put in the
 * session, where the update and approve steps read them.
 */
package web.invoker.vg.po;

import com.obriren.bb2.common.PoMessageVO;
import com.obriren.bb2.common.PurchaseOrderVO;
import com.obriren.web.bean.POBean;
import com.obriren.web.bean.interfaces.POInterface;

import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import web.exception.WebException;
import web.exception.WrongParameterException;
import web.invoker.base.BaseInvoker;
import web.utilities.ValidateUtil;

public class PoFirstInvoker extends BaseInvoker {

	@Override
	public String doAction(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		
		String company=request.getParameter("a");
		String poMessageNumber = request.getParameter("b");
		String validateCode = request.getParameter("c");
		// Set before the checks, so error views also get the company.
		request.setAttribute("company", company);
		if (ValidateUtil.StringIsEmpty(company)
				|| ValidateUtil.StringIsEmpty(poMessageNumber)||ValidateUtil.StringIsEmpty(validateCode))
			throw new WrongParameterException();

		// validate the request parameters
		
		POInterface poBean = POBean.getInstance(company.toLowerCase());

		boolean isPass = poBean.validatePOMessage(poMessageNumber, validateCode);
		if (!isPass){
			// A failed check is split by status: non-null means the message exists but changed
			// state, null means it does not exist.
			String status = poBean.getPoMessageStatusByPoMessageNumber(poMessageNumber);
			if(status!=null)
				throw new WebException("the po status changed ");
			else
				throw new WebException("the po is not exist ");
		}
		// add the data to the session
		
		PoMessageVO message = poBean.getPOMessage(poMessageNumber);
	
		PurchaseOrderVO vo = poBean.getPO(message.getPoNumber());
		
		Set items = message.getItems();
		
		// The session is filled only after validation has passed.
		HttpSession session = request.getSession();
		session.setAttribute("company", company);
		session.setAttribute("po", vo);
		session.setAttribute("pomessage", message);
		session.setAttribute("Collection", items);
		
		return "success";
	}

}
