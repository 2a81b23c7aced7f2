/* Stand-in for the BB2 backend: a new item for an RRMA, not stored until the RRMA is updated (see README). */
package com.obriren.bb2.biz.sales.executer;

import com.obriren.bb2.biz.BaseExecuter;
import com.obriren.bb2.common.BIZReason;
import com.obriren.bb2.common.BizException;
import com.obriren.bb2.common.PartPK;
import com.obriren.bb2.common.RequestForRMAItemVO;
import com.obriren.bb2.common.RequestForRMAVO;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.common2.CGUserPartsListResult;

import java.math.BigDecimal;

public class InitRRMAItemExecuter extends BaseExecuter {

	private final RequestForRMAVO rrma;
	private final PartPK part;
	private final BigDecimal quantity;

	public InitRRMAItemExecuter(RequestForRMAVO rrma, PartPK part, BigDecimal quantity, boolean check, BB2Account account) {
		super(account);
		this.rrma = rrma;
		this.part = part;
		this.quantity = quantity;
	}

	/** The item numbered after the RRMA's items, with the part's description. */
	public Object execute() throws BizException {
		CGUserPartsListResult found = store.first("cgParts", CGUserPartsListResult.class,
				p -> p.getPartNumber().equals(part.getPartNumber()) && p.getPartType().equals(part.getPartType()));
		if (found == null)
			throw new BizException(BIZReason.PART_NOT_EXIST, part.getPartNumber());
		RequestForRMAItemVO item = new RequestForRMAItemVO();
		item.setRrmaItemNumber(String.format("%03d", (rrma.getRrmaItem() == null ? 0 : rrma.getRrmaItem().size()) + 1));
		item.setPartNumber(found.getPartNumber());
		item.setPartType(found.getPartType());
		item.setDescription(found.getDescription());
		item.setQuantity(quantity);
		return item;
	}
}
