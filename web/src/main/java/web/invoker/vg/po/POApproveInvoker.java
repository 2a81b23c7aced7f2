/*
 * Records a vendor's approval of the PO message held in the session, signed with the name sent as
 * "sign", then ends the session so the approval cannot be sent twice from it. Checks run in order:
 * a missing name gives an InputException before a missing company or message number gives a
 * session timeout.
 */
package web.invoker.vg.po;

import com.obriren.bb2.common.PoMessageVO;
import com.obriren.web.bean.POBean;
import com.obriren.web.bean.interfaces.POInterface;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import web.exception.InputException;
import web.exception.SessionOverTimeException;
import web.invoker.base.BaseInvoker;
import web.utilities.RequestUtils;
import web.utilities.ValidateUtil;

public class POApproveInvoker extends BaseInvoker {

	@Override
	public String doAction(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		// Must come before the first getParameter call, or a non-ASCII name would be decoded with
		// the container's default encoding.
		request.setCharacterEncoding("utf-8");
		String  vendorUserName = request.getParameter("sign");
		RequestUtils.showAllParameterNames(request);
		HttpSession session=request.getSession();
		String company=(String)session.getAttribute("company");
		
		PoMessageVO vo=(PoMessageVO)session.getAttribute("pomessage");
		// an expired session has no message; reported below as a session timeout
		String poMessageNumber=vo == null ? null : vo.getPoMessageNumber();
		if (ValidateUtil.StringIsEmpty(vendorUserName)) {
			throw new InputException(request, "InputExceptionrequried",
					"Your name is required");
		}
		if (ValidateUtil.StringIsEmpty(company)||ValidateUtil.StringIsEmpty(poMessageNumber)) {
			throw new SessionOverTimeException();
		}
		
		POInterface poBean = POBean.getInstance(company);
		
		poBean.ApprovePoMessage(vo.getPoMessageNumber(),vendorUserName);
		
		// With the attributes cleared and the session invalidated, a repeated submission finds no
		// company or message and ends in SessionOverTimeException.
		session.removeAttribute("company");
		session.removeAttribute("po");
		session.removeAttribute("pomessage");
		session.removeAttribute("Collection");
		session.invalidate();
		
		// The session is gone, so the company is passed on the request for the success view.
		request.setAttribute("company", company);
		
		return "success";
	}

}
