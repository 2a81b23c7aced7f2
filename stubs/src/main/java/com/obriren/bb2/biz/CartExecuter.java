/* Stand-in for the BB2 backend: what the executers that make an order of the checked cart items share (see README). */
package com.obriren.bb2.biz;

import com.obriren.bb2.access.dao.CatalogDao;
import com.obriren.bb2.common.BIZReason;
import com.obriren.bb2.common.BizException;
import com.obriren.bb2.common.SgClientProgramUserVO;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.common2.CGUserPartsListResult;
import com.obriren.bb2.common2.ShoppingCartItemResult;

import java.util.ArrayList;
import java.util.List;

public abstract class CartExecuter extends BaseExecuter {

	protected final SgClientProgramUserVO user;
	protected final List<ShoppingCartItemResult> cartItems;
	protected final String comments;
	protected final String customerPO;

	@SuppressWarnings("unchecked")
	public CartExecuter(SgClientProgramUserVO user, List cartItems, String comments, String customerPO, BB2Account account) {
		super(account);
		this.user = user;
		this.cartItems = cartItems;
		this.comments = comments;
		this.customerPO = customerPO;
	}

	/** The parts of the cart items; there must be some, each a part of the customer's catalog. */
	protected List<CGUserPartsListResult> parts() throws BizException {
		if (cartItems.isEmpty())
			throw new BizException(BIZReason.NO_ITEM_CHECKED, null);
		List<CGUserPartsListResult> parts = new ArrayList<CGUserPartsListResult>();
		for (ShoppingCartItemResult cartItem : cartItems) {
			CGUserPartsListResult part = new CatalogDao(account).getDistributorPartByPartPK(user.getCustID(), cartItem.getPartNumber(),
					cartItem.getPartType());
			if (part == null)
				throw new BizException(BIZReason.PART_NOT_EXIST, cartItem.getPartNumber());
			parts.add(part);
		}
		return parts;
	}
}
