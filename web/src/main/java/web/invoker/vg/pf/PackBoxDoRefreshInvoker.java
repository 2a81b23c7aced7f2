/*
 * Handles the packing box form's buttons, chosen by requestParam, after checking that "packbox",
 * "company" and "vgusername" are in the session. "add_button" loads the open purchase orders for
 * the add flow and returns "success". "refresh_button" applies the posted quantities and box
 * fields, saves the box, and returns "input". Any other value deletes the first item flagged for
 * deletion.
 */
package web.invoker.vg.pf;

import com.obriren.bb2.common.PrPackingBoxItemVO;
import com.obriren.bb2.common.PrPackingBoxVO;
import com.obriren.web.bean.POBean;
import com.obriren.web.bean.interfaces.POInterface;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import web.exception.SessionOverTimeException;
import web.invoker.base.MultiInvoker;
import web.utilities.RequestUtils;
import web.utilities.ValidateUtil;

public class PackBoxDoRefreshInvoker extends MultiInvoker {

	/**
	 * Each prefix is joined with a row index to form a parameter name, such as "delete_2" or
	 * "quantity_0".
	 */
	private static final String delete_item_str = "delete_";

	private static final String quantity_item_str = "quantity_";

	@Override
	public String doMultiInvoker(HttpServletRequest request,
			HttpServletResponse response, String requestParam) throws Exception {
		RequestUtils.showAllParameterNames(request);
		HttpSession session = request.getSession();
		final Object box = session.getAttribute("packbox");
		final Object company = session.getAttribute("company");
		final Object vgusername = session.getAttribute("vgusername");
		if(box ==null||company==null||vgusername==null){
			throw new SessionOverTimeException();
		}
		POInterface poBean = POBean.getInstance((String)company);
		// add_button add more PO to item
		if ("add_button".equalsIgnoreCase(requestParam)) {
			List allPOList = poBean.findOpenPurchaseOrderByAddressId(
					"P", (String) vgusername, 0, 100);
			request.setAttribute("allpos", allPOList);
			request.setAttribute("Collectionsize", allPOList.size());
			return "success";
		} else {
			PrPackingBoxVO pbVo = (PrPackingBoxVO) box;
			
			Set<PrPackingBoxItemVO> set =(Set<PrPackingBoxItemVO>) session.getAttribute("packboxitem");
			// there is a command,is this update quantity or delete one
			if ("refresh_button".equalsIgnoreCase(requestParam)) {
				int i =0;
				// The index i follows the iteration order of the "packboxitem" set. So quantity_i
				// changes whichever item the set yields i-th.
				Iterator<PrPackingBoxItemVO> its = set.iterator();
				while(its.hasNext()){
					PrPackingBoxItemVO item = its.next();
					String qty = request.getParameter(quantity_item_str+i);
					// A quantity that is missing or not numeric leaves that item's quantity as it
					// was.
					if(ValidateUtil.isNumFromString(qty)){
						item.setQuantity(ValidateUtil.getNumFromString(qty));
					}
					i++;
				}
				
				String dim = request.getParameter("dimension");
				// Each box field is changed only when a usable value was posted. Empty or
				// non-numeric input keeps the stored value.
				if(!ValidateUtil.StringIsEmpty(dim)){
					pbVo.setDimension(dim);
				}
				String netWeight = request.getParameter("netWeight");
				if(ValidateUtil.isNumFromString(netWeight)){
					pbVo.setNetWeight(new BigDecimal(netWeight));
				}
				String grossWeight = request.getParameter("grossWeight");
				if(ValidateUtil.isNumFromString(grossWeight)){
					pbVo.setGrossWeight(new BigDecimal(grossWeight));
				}
				String weightUnit = request.getParameter("weightUnit");
				if(!ValidateUtil.StringIsEmpty(weightUnit)){
					pbVo.setWeightUnit(weightUnit);
				}
				// The result of the update is not stored, so the session keeps the box object that
				// was changed in place above.
				poBean.UpdatePrPackingBox(pbVo);
				return "input";
			} else {
				Iterator<PrPackingBoxItemVO> its = set.iterator();
				int i=0;
				while(its.hasNext()){
					// get the Vo to Deleted
					PrPackingBoxItemVO item = its.next();
					// Any non-empty delete_i marks row i for deletion. Only the first marked row
					// is deleted, and the method returns at once. For example, with delete_1 and
					// delete_3 both set, only row 1 is removed.
					if(!ValidateUtil.StringIsEmpty(request.getParameter(delete_item_str+i))){
						PrPackingBoxVO vo = poBean.deletePrPackingBoxItem(item);
						// Both session keys are replaced with the returned box so the next request
						// indexes rows against the new item set.
						session.setAttribute("packboxitem", vo.getPackingBoxItems());
						session.setAttribute("packbox", vo);
						return "input";
					}
					i++;
				}
				
				// When no row is marked, nothing is changed.
				return "input";
			}
		}
	}

}
