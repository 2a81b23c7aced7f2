package web.invoker.vg;

import com.obriren.web.bean.POBean;
import com.obriren.web.bean.interfaces.POInterface;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import web.bean.ClientCommon;
import web.exception.InputException;
import web.exception.WrongParameterException;
import web.invoker.base.BaseInvoker;
import web.utilities.ValidateUtil;

public class VGLoginInvoker extends BaseInvoker {

	public String doAction(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String company = ClientCommon.getAndSetProperty(request,"company");
		String vgUserName = ClientCommon.getAndSetProperty(request,"vgusername");
		
		if(ValidateUtil.StringIsEmpty(company))
			throw new WrongParameterException();
		if(ValidateUtil.StringIsEmpty(vgUserName))
			throw new InputException(request,"vgusername","VGUserName must input");
		
		POInterface poBean = POBean.getInstance(company);
		List allPOList = poBean.findOpenPurchaseOrderByAddressId("P", vgUserName,0,Integer.MAX_VALUE);
		
		request.setAttribute("Collection", allPOList);	
		request.setAttribute("Collectionsize", allPOList.size());
		return "success";
	}
}
