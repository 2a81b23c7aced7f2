/*
 * Adds the quantities the vendor typed for purchase order items to the packing box held in the
 * session. It needs session values "company", "poitemmap" and "packbox", and throws
 * SessionOverTimeException if any is missing. Each posted "qty" value is matched to an item by its
 * row position, and the result is handed to the PO bean. The box the bean returns replaces
 * "packbox", and "poitemmap" is removed.
 */
package web.invoker.vg.pf;

import com.obriren.bb2.common.PrPackingBoxVO;
import com.obriren.bb2.common.PurchaseOrderItemPK;
import com.obriren.bb2.common.PurchaseOrderItemVO;
import com.obriren.web.bean.POBean;
import com.obriren.web.bean.interfaces.POInterface;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import web.exception.SessionOverTimeException;
import web.invoker.base.BaseInvoker;
import web.utilities.CollectionUtils;
import web.utilities.ValidateUtil;

public class AddPOItemstoPackBoxInvoker extends BaseInvoker {

	@SuppressWarnings("unchecked")
	@Override
	public String doAction(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String[] qty=request.getParameterValues("qty");
		
		HttpSession session = request.getSession();
		
		Map<String,List<PurchaseOrderItemVO>> poitemmap =(Map<String,List<PurchaseOrderItemVO>>) session.getAttribute("poitemmap");
		
		final Object company = session.getAttribute("company");
		
		final Object box = session.getAttribute("packbox");
		if(company==null||poitemmap==null||box==null){
			throw new SessionOverTimeException();
		}
		
		// Items are matched to "qty" values only by counting rows in key order, then list order.
		// For example, with lists of 2 and 3 items, qty[0] and qty[1] go to the first list and
		// qty[2] to qty[4] go to the second.
		Iterator<String> it = poitemmap.keySet().iterator();
		HashMap<PurchaseOrderItemPK,BigDecimal> valueMap= new HashMap<PurchaseOrderItemPK,BigDecimal>();
		int rowCount=0;
		while(it.hasNext()){
			List<PurchaseOrderItemVO> itemList = poitemmap.get(it.next());
			for (int i = 0; i < itemList.size(); i++) {
				if(ValidateUtil.isNumFromString(qty[rowCount])){
					PurchaseOrderItemVO item = itemList.get(i);
					// Rows whose qty is not numeric are left out of the map but still use up a row
					// index. An item key that appears twice keeps its last value.
					valueMap.put(item.getPk(), ValidateUtil.getNumFromString(qty[rowCount]));
				}
				rowCount++;
			}
			
		}
		CollectionUtils.showMap(valueMap);
		POInterface poBean = POBean.getInstance((String) company);
		PrPackingBoxVO vo = poBean.AddPrPackingBoxItems(valueMap, ((PrPackingBoxVO)box).getPk());
		session.setAttribute("packbox", vo);
		// Removing "poitemmap" means a repeated submit fails the null check above and throws
		// SessionOverTimeException.
		session.removeAttribute("poitemmap");
		
		return "success";
	}

}
