/*
 * Saves vendor comments on the PO message held in the session without approving it. A message
 * comment and one comment per item are read from the request, each tagged with a timestamp and
 * appended to what is stored, and the message is written through the company's bean. The session
 * is kept, so approval can follow.
 */
package web.invoker.vg.po;

import com.obriren.bb2.common.PoMessageItemVO;
import com.obriren.bb2.common.PoMessageVO;
import com.obriren.web.bean.POBean;
import com.obriren.web.bean.interfaces.POInterface;

import java.util.Date;
import java.util.Iterator;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import web.bean.ClientCommon;
import web.exception.SessionOverTimeException;
import web.invoker.base.BaseInvoker;
import web.utilities.ValidateUtil;

public class POUpdateInvoker extends BaseInvoker {

	@Override
	public String doAction(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		HttpSession session = request.getSession();
		String company = (String) session.getAttribute("company");
		PoMessageVO vo = (PoMessageVO) session.getAttribute("pomessage");

		if (ValidateUtil.StringIsEmpty(company) || vo == null) {
			throw new SessionOverTimeException();
		}
		
		Set<PoMessageItemVO> set = vo.getItems();
		
		// Must stay ahead of the first getParameter call so the comment text is decoded as UTF-8.
		request.setCharacterEncoding("utf-8");
		
		String messagecomments = request.getParameter("pocomment");
		
		// One timestamp is shared by the message comment and every item comment of this request.
		Date commDate=new Date();
		
		if(!ValidateUtil.StringIsEmpty(messagecomments)){
			String totalComments = ClientCommon.removeFirstNull(vo.getComments());
			String addComment="["+"Vendor wrote at "+ClientCommon.getTimeLocalString(commDate)+"]";
			// The tag follows the text: with stored "Late" and new "OK" the result is
			// "Late\nOK[Vendor wrote at <time>]". Blank input leaves the stored comments
			// untouched.
			addComment=messagecomments+addComment;
			if (ValidateUtil.StringIsEmpty(totalComments))
				vo.setComments(addComment);
			else{
				vo.setComments((totalComments+"\n"+addComment));
			}
				
		}
		
		
		// Values pair with items by position: the i-th value goes to the i-th item in the set's
		// iteration order, so the form must send at least one value per item, in that order.
		String []comments=request.getParameterValues("poitemcomment");
		
		int i=0;
		Iterator it = set.iterator();
		while (it.hasNext()) {
			PoMessageItemVO item = (PoMessageItemVO) it
					.next();
			
			if (ValidateUtil
					.StringIsEmpty(comments[i])){
				
			}else{
				String itemComments = ClientCommon.removeFirstNull(item.getComments());
				String addComment="["+"Vendor wrote at "+ClientCommon.getTimeLocalString(commDate)+"]";
				addComment=comments[i]+addComment;
				if (ValidateUtil.StringIsEmpty(itemComments))
					item.setComments(addComment);
				else{
					item.setComments((itemComments+"\n"+addComment));
				}
			}
			i++;
		
		}
		
		vo.setItems(set);
		
        
		POInterface poBean = POBean.getInstance(company);
		
		poBean.updatePoMessageByVendor(vo);
		
		session.getAttribute("pomessage");
		
		session.getAttribute("Collection");
		
		session.getAttribute("po");
	
		request.setAttribute("company", company);
		
		
		return "success";
	}

}
