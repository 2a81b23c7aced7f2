/* Stand-in for the BB2 backend: stores a changed RRMA, table "cgRRMAs" (see README). */
package com.obriren.bb2.biz.sales.executer;

import com.obriren.bb2.access.dao.SGSaleDao;
import com.obriren.bb2.biz.BaseExecuter;
import com.obriren.bb2.common.BIZReason;
import com.obriren.bb2.common.BizException;
import com.obriren.bb2.common.RequestForRMAVO;
import com.obriren.bb2.common2.BB2Account;

public class UpdateRRMAExecuter extends BaseExecuter {

	private final RequestForRMAVO rrma;

	public UpdateRRMAExecuter(RequestForRMAVO rrma, BB2Account account) {
		super(account);
		this.rrma = rrma;
	}

	public Object execute() throws BizException {
		if (!new SGSaleDao(account).isRRMAExist(rrma.getRrmaNumber()))
			throw new BizException(BIZReason.RRMA_NOT_EXIST, rrma.getRrmaNumber());
		store.save("cgRRMAs", RequestForRMAVO.class, r -> r.getRrmaNumber().equals(rrma.getRrmaNumber()), rrma);
		return null;
	}
}
