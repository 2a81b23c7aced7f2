/*
 * Checks that the session holds "packbox", "company" and "vgusername", and throws
 * SessionOverTimeException otherwise. It then loads the vendor's open purchase orders, starting at
 * offset 0 and taking up to 100, and sets them on the request as "allpos" along with their count.
 */
package web.invoker.vg.pf;

import com.obriren.web.bean.POBean;
import com.obriren.web.bean.interfaces.POInterface;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import web.exception.SessionOverTimeException;
import web.invoker.base.BaseInvoker;

public class LinkToaddPOtoBoxInvoker extends BaseInvoker {

	@Override
	public String doAction(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		
		final Object box = session.getAttribute("packbox");
		final Object company = session.getAttribute("company");
		final Object vgusername = session.getAttribute("vgusername");
		if(box ==null||company==null||vgusername==null){
			throw new SessionOverTimeException();
		}
		POInterface poBean = POBean.getInstance((String)company);
		List allPOList = poBean.findOpenPurchaseOrderByAddressId("P",(String)vgusername,0,100);
		request.setAttribute("allpos", allPOList);
		// PackBoxAddPOtoItemInvoker reads a value named "Collectionsize" to set how many
		// checkboxes it scans.
		request.setAttribute("Collectionsize", allPOList.size());
		return "success";
	}

}
