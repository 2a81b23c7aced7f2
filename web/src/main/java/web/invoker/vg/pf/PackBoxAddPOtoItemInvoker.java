/*
 * Collects the purchase order numbers the vendor ticked, loads their items, and stores the
 * resulting map in the session as "poitemmap". AddPOItemstoPackBoxInvoker later reads that map. If
 * nothing is ticked, it reloads the open order list and throws InputException.
 */
package web.invoker.vg.pf;

import com.obriren.web.bean.POBean;
import com.obriren.web.bean.interfaces.POInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import web.bean.ClientCommon;
import web.exception.InputException;
import web.exception.SessionOverTimeException;
import web.invoker.base.BaseInvoker;

public class PackBoxAddPOtoItemInvoker extends BaseInvoker {

	@Override
	public String doAction(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		final Object company = session.getAttribute("company");
		final Object vgusername = session.getAttribute("vgusername");
		if(company ==null||vgusername==null){
			throw new SessionOverTimeException();
		}
		
		String collSize = ClientCommon.getAndSetProperty(request, "Collectionsize");
		
		// Integer.valueOf throws NumberFormatException if the value is null or not a number.
		int count  = Integer.valueOf(collSize);
		ArrayList<String> selectPOs = new ArrayList<String>();
		// The bound is inclusive, so count+1 names are checked. For example, a count of 3 checks
		// checkbox_0 through checkbox_3. A missing checkbox gives null, which fails the
		// equalsIgnoreCase test.
		for (int i = 0; i <= count; i++) {
			String checkID = request.getParameter("checkbox_"+i);
			if("true".equalsIgnoreCase(checkID)){
				selectPOs.add(request.getParameter("checkedpoindex_"+i));
			}
		}
		
		if(selectPOs.size()==0){
			POInterface poBean = POBean.getInstance((String)company);
			List allPOList = poBean.findOpenPurchaseOrderByAddressId("P",(String)vgusername,0,100);
			// The list is put back on the request before the exception so the selection page can
			// be drawn again.
			request.setAttribute("allpos", allPOList);
			throw new InputException(request,"InputExceptionMustSelect","you must select some pos");
		}
		String[] selectPONumbers = selectPOs.toArray(new String[0]);
		POInterface poBean = POBean.getInstance((String)company);
		Map poItemMap = poBean.findPurchaseOrderItemsByPoNumbers(selectPONumbers);
		session.setAttribute("poitemmap", poItemMap);
		
		return "success";
	}

}
