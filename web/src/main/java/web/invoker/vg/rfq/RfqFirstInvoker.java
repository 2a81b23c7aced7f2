/*
 * Opens an RFQ message from a link carrying company (a), message number (b) and validation code
 * (c), and stores the message, its RFQ and its items in the session for the confirm step. Every
 * failed check after the parameter check throws a WebException with the same text, so the caller
 * cannot tell which one failed.
 */
package web.invoker.vg.rfq;

import com.obriren.bb2.common.RequestForQuoteVO;
import com.obriren.bb2.common.RfqMessageVO;
import com.obriren.web.bean.RfqBean;
import com.obriren.web.bean.interfaces.RfqInterface;

import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import web.exception.WebException;
import web.exception.WrongParameterException;
import web.invoker.base.BaseInvoker;
import web.utilities.ValidateUtil;

public class RfqFirstInvoker extends BaseInvoker {

	@Override
	public String doAction(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		String company = request.getParameter("a");
		String rfqMessageNumber = request.getParameter("b");
		String validateCode = request.getParameter("c");

		if (ValidateUtil.StringIsEmpty(company)
				|| ValidateUtil.StringIsEmpty(rfqMessageNumber)||ValidateUtil.StringIsEmpty(validateCode))
			throw new WrongParameterException();

		// validate the request parameters
		
		RfqInterface rfqBean = RfqBean.getInstance(company.toLowerCase());

		boolean isPass = rfqBean.validateRfqMessage(rfqMessageNumber, validateCode);
		if (!isPass)
			throw new WebException("the rfq is not exist or overdue");

		// add the data to the session

		RfqMessageVO message = rfqBean.getRfqMessage(rfqMessageNumber);
		
		if(message==null)
			throw new WebException("the rfq is not exist or overdue");
		else{
			// Only messages still in status "WAITING" can be quoted; others are treated like
			// missing ones.
			if(!message.getStatus().equals("WAITING"))
				throw new WebException("the rfq is not exist or overdue");
		}
		RequestForQuoteVO vo = rfqBean.getRFQ(message.getRfqNumber());
		if(vo==null)
			throw new WebException("the rfq is not exist or overdue");
		Set items = message.getItems();
		
		// The session is written only after every check has passed.
		HttpSession session = request.getSession();
		session.setAttribute("company", company);
		session.setAttribute("rfq", vo);
		session.setAttribute("rfqmessage", message);
		session.setAttribute("Collection", items);
		
		return "success";
	}

}
