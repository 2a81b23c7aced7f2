/*
 * Collects the purchase order numbers the vendor checked on the order list and loads their items
 * into the session under "Map", where VGDoShipInvoker reads them. It requires a company, a vendor
 * matching the session and a row count. When no order is checked it reloads the order list and
 * raises an input error.
 */
package web.invoker.vg;

import com.obriren.web.bean.POBean;
import com.obriren.web.bean.interfaces.POInterface;

import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import web.bean.ClientCommon;
import web.exception.InputException;
import web.exception.WrongParameterException;
import web.invoker.base.BaseInvoker;
import web.utilities.RequestUtils;
import web.utilities.ValidateUtil;

public class VGPOItemInvoker extends BaseInvoker{

	@Override
	public String doAction(HttpServletRequest request, HttpServletResponse response) throws Exception {
		RequestUtils.showAllParameterNames(request);
		String company = ClientCommon.getAndSetProperty(request,"company");
		String vgUserName = ClientCommon.getAndSetProperty(request,"vgusername");
		String cs = ClientCommon.getAndSetProperty(request,"Collectionsize");
		
		if(ValidateUtil.StringIsEmpty(company) || ValidateUtil.StringIsEmpty(vgUserName)|| ValidateUtil.StringIsEmpty(cs))
			throw new WrongParameterException();
		VGLoginInvoker.checkSessionVendor(request, company, vgUserName);
		int collectionSize = ValidateUtil.getIntegerFromString(cs);
		
		Vector<String> selectedPOs = new Vector<String>();
		// Checks indexes 0 through collectionSize inclusive, so a size of 3 reads check_off_0 to
		// check_off_3; boxes left unchecked arrive blank or absent and are skipped.
		for(int i= 0;i <= collectionSize;i++ ){
			String poNumber = request.getParameter("check_off_"+i);
			if(!ValidateUtil.StringIsEmpty(poNumber))
		      selectedPOs.add(poNumber);
		}
		
		// The list is put back on the request before throwing so the page can show the orders
		// again with the error.
		if(ValidateUtil.collectIsEmpty(selectedPOs)){
            POInterface poBean = POBean.getInstance(company);
			List allPOList = poBean.findOpenPurchaseOrderByAddressId("P", vgUserName,0,Integer.MAX_VALUE);
			request.setAttribute("Collection", allPOList);
			throw new InputException(request,"InputExceptionMustSelect","No items selected");
		}
		String[] poNumbers = selectedPOs.toArray(new String[0]);
		POInterface poBean = POBean.getInstance(company);
		Map  poItemMap = poBean.findPurchaseOrderItemsByPoNumbers(  poNumbers);
		
		
		HttpSession session = request.getSession();
		// Kept in the session, not the request, because the ship step runs on a later request.
		session.setAttribute("Map", poItemMap);
		
		return "success";
	}

}
