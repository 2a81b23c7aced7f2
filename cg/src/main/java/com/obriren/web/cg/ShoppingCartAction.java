/*
 * Keeps a per-session shopping cart as a map from PartPK to ShoppingCartItemResult, stored under
 * the session attribute "cart", and answers JSON requests chosen by their "method" field. For add
 * and put calls, addToSessionCart loads or creates the map into the carts field, merges the posted
 * params into it and returns the keys it saw. A put then drops keys that were not posted. The view
 * methods read the map back from the session, and the static helpers pull checked items and remove
 * them by key.
 */
package com.obriren.web.cg;

import com.obriren.bb2.common.PartPK;
import com.obriren.bb2.common2.ShoppingCartItemResult;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class ShoppingCartAction {

	/**
	 * Set by each addToSessionCart call and read right afterwards by doService, so it holds the
	 * map from this instance's latest add or put.
	 */
	private Map carts = null;//购物车

	/**
	 * 执行购物车处理的总入口
	 * 
	 * @param request
	 * @param response
	 * @param jsonObject
	 * @throws ServletException
	 * @throws IOException
	 */
	@SuppressWarnings("unchecked")
	public Object doService(HttpServletRequest request,
			HttpServletResponse response, JSONObject jsonObject) throws ServletException,
			IOException {
		// 返回数据对象
		Object result = null;
		// 获取session
		HttpSession session = request.getSession(false);
		// 获得执行方法
		String method = jsonObject.getString("method");

		// Merge mode: posted quantities are added onto the items already in the cart.
		if ("addToShoppingCart".equals(method)) {//添加到购物车
			addToSessionCart(session, jsonObject, false);
			session.setAttribute("cart", carts);//session是否会过期

			result = viewShoppingCart(request);
		} else if ("putToShoppingCart".equals(method)) {//添加数据并全部覆盖新数据
			// Example: the cart holds A and B and the params carry A and C; after the merge carts
			// holds A, B and C, newItems is [A, C], so B is collected and removed.
			List newItems = addToSessionCart(session, jsonObject, true);
			// Keys are gathered first and removed after the loop, because removing from the map
			// while its keySet iterator is running would throw ConcurrentModificationException.
			Set removedKeys = new HashSet();
			Iterator it = carts.keySet().iterator();
			while (it.hasNext()) {
				PartPK pk = (PartPK) it.next();
				if (newItems.contains(pk) == false) {
					removedKeys.add(pk);
				}
			}
			// Removing through the keySet view deletes the matching entries from the map.
			carts.keySet().removeAll(removedKeys);
			session.setAttribute("cart", carts);//session是否会过期
			result = viewShoppingCart(request);
		} else if ("viewShoppingCart".equals(method)) {//查询所有购物车数据
			result = viewShoppingCart(request);

		} else if ("viewQuantity".equals(method)) {//查询购物车数据条数
			result = viewQuantity(request);

		}
		return result;

	}

	/**
	 * 添加购物车需要传递的参数
	 * @param session
	 * @param jsonObject
	 * @param needUpdate 是否需要更新
	 * @return 添加到购物车的所有商品pk
	 */
	@SuppressWarnings("unchecked")
	public List addToSessionCart(HttpSession session, JSONObject jsonObject,
			boolean needUpdate) {
		// 取session里的cart对象。
		if (session.getAttribute("cart") != null) {
			carts = (Map) session.getAttribute("cart");
		} else {

			carts = new HashMap();
		}
		List newItems = new ArrayList();
		// Each element of params is a JSON item mapped onto ShoppingCartItemResult by json-lib's
		// bean conversion.
		JSONArray array = JSONArray.fromObject(jsonObject.getJSONArray("params"));
		for (int i = 0; i < array.size(); i++) {
			JSONObject obj = JSONObject.fromObject(array.get(i));

			ShoppingCartItemResult item = (ShoppingCartItemResult) JSONObject
					.toBean(obj, ShoppingCartItemResult.class);// 参数转化成实体类
			// Every posted key is recorded, including duplicates and keys that already exist.
			newItems.add(item.getPK());
			if (!carts.keySet().contains(item.getPK())) {
				carts.put(item.getPK(), item);
			} else {
				ShoppingCartItemResult olditem = (ShoppingCartItemResult) carts
						.get(item.getPK());
				// A null quantity on either side counts as zero.
				BigDecimal oldQty = (olditem.getQuantity() == null) ? BigDecimal.ZERO
						: olditem.getQuantity();
				BigDecimal newQty = (item.getQuantity() == null) ? BigDecimal.ZERO
						: item.getQuantity();

				Boolean oldChecked = olditem.isChecked();
				Boolean newChecked = item.isChecked();

				// Example with an old quantity of 2 and a posted quantity of 3: put sets it to 3
				// and copies the posted checked flag; add sets it to 5 and marks it checked.
				if (needUpdate == true) {
					// 更新购物车里的货物件数和勾选事件，注意BigDecimal的比较。
					if (oldQty.subtract(newQty).compareTo(BigDecimal.ZERO) != 0) {
						olditem.setQuantity(newQty);
					}
					if (oldChecked.compareTo(newChecked) != 0) {
						olditem.setChecked(newChecked);
					}
				} else {
					// 更新购物车里的货物件数,设为true
					olditem.setQuantity(oldQty.add(newQty));
					olditem.setChecked(true);
				}
				carts.put(item.getPK(), olditem);
			}
		}
		return newItems;

	}

	/**
	 * 取出勾选的购物车项目
	 * 
	 * @param request
	 */
	public static List getCheckCartItems(HttpServletRequest request) {
		// Returns the checked items in the HashMap's iteration order, which is unspecified.
		List list = new ArrayList();

		// 获得SeassionMap对象。
		HashMap sessionCartMap = (HashMap) request.getSession(false)
				.getAttribute("cart");

		Iterator it = sessionCartMap.keySet().iterator();
		while (it.hasNext()) {
			PartPK pk = (PartPK) it.next();
			ShoppingCartItemResult item = (ShoppingCartItemResult) sessionCartMap
					.get(pk);
			if (item.isChecked() == true) {
				list.add(item);
			}
		}
		return list;
	}

	/**
	 * 移除购物车里勾选项目
	 * 
	 * @param request
	 * @param list
	 */
	public static void removeCheckCartItems(HttpServletRequest request,
			List list) {
		// 获得SeassionMap对象。
		HashMap sessionCartMap = (HashMap) request.getSession(false)
				.getAttribute("cart");

		// Removes each listed item by its PK, then stores the map in the session again.
		for (int i = 0; i < list.size(); i++) {
			ShoppingCartItemResult item = (ShoppingCartItemResult) list.get(i);
			// 从购物车去除已下订单的货物；
			sessionCartMap.remove(item.getPK());
		}
		// 重新存入session
		request.getSession().setAttribute("cart", sessionCartMap);
	}

	/**
	 * 查询所有购物车数据
	 * 
	 * @param request
	 * @return 返回购物车信息
	 */
	@SuppressWarnings("unchecked")
	private Object viewShoppingCart(HttpServletRequest request) {
		HashMap cartmap = (HashMap) request.getSession().getAttribute("cart");
		// With no cart, the result is an empty string rather than a collection; values() is a live
		// view of the map.
		Object result = "";
		if (null != cartmap) {
			result = cartmap.values();
		}
		
		return result;
	}

	/**
	 * 获取购物车数据条数
	 * 
	 * @param request
	 * @return Integer 购物车条数
	 */
	@SuppressWarnings("unchecked")
	private Integer viewQuantity(HttpServletRequest request) {
		HashMap cartmap = (HashMap) request.getSession().getAttribute("cart");
		// Counts distinct part keys, not summed quantities, and gives 0 when there is no cart.
		Integer result = 0;
		if (null != cartmap) {
			result = cartmap.size();
		}

		return result;
	}
	
}
