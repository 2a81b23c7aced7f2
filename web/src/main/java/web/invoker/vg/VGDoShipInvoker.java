/*
 * Creates a proforma receiver from the quantities and box numbers a vendor user enters against the
 * purchase order items stored in the session "Map". The request must carry a company and vendor
 * user matching the session, and the map must exist. Each form row is matched to the map's items
 * by position, the posted receiver is read back by its number, and it is put on the request for
 * the result page.
 */
package web.invoker.vg;

import com.obriren.bb2.common.AddProformaReceiverAgent;
import com.obriren.bb2.common.AddProformaReceiverItemAgent;
import com.obriren.bb2.common.PfReceiverVO;
import com.obriren.bb2.common.PurchaseOrderItemVO;
import com.obriren.web.bean.POBean;
import com.obriren.web.bean.interfaces.POInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import web.bean.ClientCommon;
import web.exception.WebException;
import web.exception.WrongParameterException;
import web.invoker.base.BaseInvoker;
import web.utilities.ValidateUtil;

public class VGDoShipInvoker extends BaseInvoker {
	public String doAction(HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		String company = ClientCommon.getAndSetProperty(request,"company");
		String vgUserName = ClientCommon.getAndSetProperty(request,"vgusername");
		
		HttpSession session = request.getSession();
		Map map = (Map)session.getAttribute("Map");
		
		if(ValidateUtil.StringIsEmpty(company) || ValidateUtil.StringIsEmpty(vgUserName)||map == null)
			throw new WrongParameterException();
		// Throws SessionOverTimeException when the company or vendor differs from the ones stored
		// at login.
		VGLoginInvoker.checkSessionVendor(request, company, vgUserName);

		String[] qty =  request.getParameterValues("quantity");
		String[] box =  request.getParameterValues("box");
		String comments = request.getParameter("comment");
		
		AddProformaReceiverAgent agent = new AddProformaReceiverAgent();
		LinkedHashSet<AddProformaReceiverItemAgent> items = new LinkedHashSet<AddProformaReceiverItemAgent>();
		// rowCount runs across all item lists in the map's key order, so the quantity and box
		// arrays must list rows in that same order.
		Iterator it = map.keySet().iterator();
		int rowCount = 0;
		while (it.hasNext()) {
			ArrayList itemList = (ArrayList)map.get(it.next());
			for(int i= 0;i< itemList.size();i++){
				
				// A row is sent when either its quantity or its box number is numeric; rows with
				// neither are skipped but still consume an index.
				if(ValidateUtil.isNumFromString(qty[rowCount]) || ValidateUtil.isNumFromString(box[rowCount])){
					PurchaseOrderItemVO item = (PurchaseOrderItemVO)itemList.get(i);
					AddProformaReceiverItemAgent addAgent = new AddProformaReceiverItemAgent();
					
					addAgent.setPk(item.getPk());
					addAgent.setQty(ValidateUtil.getNumFromString(qty[rowCount]));
					addAgent.setPackingBoxNumber((ValidateUtil.getIntegerFromString(box[rowCount])));				
					items.add(addAgent);
					
					
				}
				rowCount++;
			}
		}

		// Stops before calling the bean when no row had a numeric quantity or box.
		if(ValidateUtil.collectIsEmpty(items)){
			throw new WebException("No items selected");
			}
		
		agent.setItems(items);
		agent.setVendorId(vgUserName);
		POInterface poBean = POBean.getInstance(company);
		// The returned number is used to read back the stored receiver.
		String pfNumber = poBean.addPfReceiver(agent);
		
		PfReceiverVO pf = poBean.getPfReceiver(pfNumber);
		// The comment text is appended to the fetched receiver's existing comments before it is
		// handed to the page.
		pf.setComments(pf.getComments()+comments);
		
		request.setAttribute("PfReceiverVO",pf);
		
		return "success";
	}

}
