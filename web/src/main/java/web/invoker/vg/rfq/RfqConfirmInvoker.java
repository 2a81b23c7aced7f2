/*
 * Submits a vendor's quote for the RFQ message in the session. A message comment and, per item,
 * unit cost, discount, lead time, delay and a comment are read from the request and merged onto
 * the session's message; the message is then saved through the company's RFQ bean and the session
 * is ended, so a quote can be submitted once per session.
 */
package web.invoker.vg.rfq;

import com.obriren.bb2.common.RfqMessageItemVO;
import com.obriren.bb2.common.RfqMessageVO;
import com.obriren.web.bean.RfqBean;
import com.obriren.web.bean.interfaces.RfqInterface;

import java.util.Date;
import java.util.Iterator;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import web.bean.ClientCommon;
import web.exception.SessionOverTimeException;
import web.invoker.base.BaseInvoker;
import web.utilities.RequestUtils;
import web.utilities.ValidateUtil;

public class RfqConfirmInvoker extends BaseInvoker {

	@Override
	public String doAction(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		RequestUtils.showAllParameterNames(request);

		HttpSession session = request.getSession();
		String company = (String) session.getAttribute("company");
		RfqMessageVO rfqMessageVO = (RfqMessageVO) session
				.getAttribute("rfqmessage");

		// Only nulls are caught here; an expired session lacks both attributes.
		if (rfqMessageVO == null || company == null)
			throw new SessionOverTimeException();
		
		
	    // save comments to database.
		
		String messagecomments = request.getParameter("rfqcomment");
		
		// One timestamp is shared by the message and all items in this submission.
		Date commDate=new Date();
		
		if(!ValidateUtil.StringIsEmpty(messagecomments)){
			String totalComments = ClientCommon.removeFirstNull(rfqMessageVO.getComments());
			// Here the tag comes before the vendor's text, and blank input leaves the stored
			// comments as they are.
			String addComment="["+"Vendor wrote at "+ClientCommon.getTimeLocalString(commDate)+"]"+"\\n";
			addComment=addComment+messagecomments;
			if (ValidateUtil.StringIsEmpty(totalComments))
				rfqMessageVO.setComments(addComment);
			else{
				rfqMessageVO.setComments((totalComments+"\\n\\n"+addComment));
			}
				
		}
		
		// All five arrays pair with items by position: index i feeds the i-th item in the set's
		// iteration order, so each field must be sent once per item, in that order.
		String unitprice[] = request.getParameterValues("costPerUnit");
		String disc[] = request.getParameterValues("discount");
		String leadTime[] = request.getParameterValues("leadTime");
		String delay[] = request.getParameterValues("delay");
		String comments[] = request.getParameterValues("rfqitemcomment");
		int i = 0;
		Set set = rfqMessageVO.getItems();
		Iterator it = set.iterator();
		while (it.hasNext()) {
			RfqMessageItemVO item = (RfqMessageItemVO) it
					.next();
			// to put those information with the RfqMessageItems
			if (!ValidateUtil
					.StringIsEmpty(unitprice[i])){
				item.setCostPerUnit(ValidateUtil.getNumFromString(unitprice[i]));
			}
			if (!ValidateUtil.StringIsEmpty(disc[i]))
				item.setDiscount(ValidateUtil
						.getNumFromString(disc[i]));
			// Lead time and delay are stored as whole numbers through intValue().
			if (!ValidateUtil.StringIsEmpty(leadTime[i]) )
				item.setLeadTime(ValidateUtil.getNumFromString(
								leadTime[i]).intValue());
			if (!ValidateUtil.StringIsEmpty(delay[i]) )
				item.setDelay(ValidateUtil.getNumFromString(
								delay[i]).intValue());
			
			if (ValidateUtil
					.StringIsEmpty(comments[i])){
				
			}else{
				String itemComments = ClientCommon.removeFirstNull(item.getComments());
				String addComment="["+"Vendor wrote at "+ClientCommon.getTimeLocalString(commDate)+"]"+"\\n";
				addComment+=comments[i];
				if (ValidateUtil.StringIsEmpty(itemComments))
					item.setComments(addComment);
				else{
					item.setComments((itemComments+"\\n\\n"+addComment));
				}
			} 

			i++;
		}
		rfqMessageVO.setItems(set);// put the items to the rfq message
        
		RfqInterface rfqBean = RfqBean.getInstance(company);
		
		rfqBean.updateRfqMessage(rfqMessageVO);
		
		// After invalidation a resubmission finds no message and gets SessionOverTimeException.
		session.removeAttribute("company");
		session.removeAttribute("rfq");
		session.removeAttribute("rfqmessage");
		session.removeAttribute("Collection");
		session.invalidate();
		
		// Passed on the request because the session no longer holds it.
		request.setAttribute("company", company);
		
		return "success";
	}

}
