/*
 * Opens the packing box named by the request's receiver number and box number. It checks that the
 * receiver belongs to the vendor in "vgusername". It then stores the box, its item set, the
 * company and the vendor in the session, where the other pf invokers read them.
 */
package web.invoker.vg.pf;

import com.obriren.bb2.common.PrPackingBoxPK;
import com.obriren.bb2.common.PrPackingBoxVO;
import com.obriren.web.bean.POBean;
import com.obriren.web.bean.interfaces.POInterface;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import web.exception.WrongParameterException;
import web.invoker.base.BaseInvoker;
import web.invoker.vg.VGLoginInvoker;
import web.utilities.RequestUtils;
import web.utilities.ValidateUtil;

public class PackBoxDetailInvoker extends BaseInvoker {

	@Override
	public String doAction(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		RequestUtils.showAllParameterNames(request);
		
		final String boxNum = request.getParameter("packboxnumber");
		final String prrNum = request.getParameter("pfreceivernumber");
		
		
		final String vgusername = request.getParameter("vgusername");
		final String company = request.getParameter("company");
		// Only these three values must be non-empty. vgusername is not part of this check and is
		// passed straight to checkSessionVendor.
		if(ValidateUtil.StringIsEmpty(boxNum)||ValidateUtil.StringIsEmpty(prrNum)||ValidateUtil.StringIsEmpty(company)){
			throw new WrongParameterException();
		}
		VGLoginInvoker.checkSessionVendor(request, company, vgusername);
		// The box key combines the receiver number with the parsed box number. A box number that
		// is not numeric throws NumberFormatException here.
		PrPackingBoxPK pk = new PrPackingBoxPK(prrNum, Integer.valueOf(boxNum));
		POInterface poBean = POBean.getInstance(company);
		if(!vgusername.equals(poBean.getPfReceiver(prrNum).getVendorId()))
			throw new WrongParameterException(); // a receiver of another vendor
		final PrPackingBoxVO box = poBean.getPrPackingBox(pk);
		System.out.println(PackBoxDetailInvoker.class+"\n\n\n boxL:"+box.getPackingBoxItems().size());
		HttpSession session = request.getSession();
		session.setAttribute("packbox", box);
		// The items are stored under their own key. PackBoxDoRefreshInvoker reads this set and
		// matches form rows to items by iteration position.
		session.setAttribute("packboxitem", box.getPackingBoxItems());
		session.setAttribute("company", company);
		session.setAttribute("vgusername", vgusername);
		return "success";
	}

}
