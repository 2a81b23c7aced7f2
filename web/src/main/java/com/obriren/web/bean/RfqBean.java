/*
 * Exposes request-for-quote lookups, RFQ-message reading and validation, and RFQ-message updates
 * for one company through a proxied interface. Reads open a new RfqDao or VgDao on the shared
 * account for each call, and updates run an UpdateRfqMessageExecuter.
 */
package com.obriren.web.bean;

import com.obriren.bb2.access.dao.RfqDao;
import com.obriren.bb2.access.dao.VgDao;
import com.obriren.bb2.biz.pur.executer.UpdateRfqMessageExecuter;
import com.obriren.bb2.common.RequestForQuoteVO;
import com.obriren.bb2.common.RfqMessageVO;
import com.obriren.web.bean.interfaces.RfqInterface;

public class RfqBean extends BaseBean implements RfqInterface{
	
	public RfqBean(String company) {
		super(company);
	}
	
	public static RfqInterface getInstance(String company){	
		return (RfqInterface)getInstance(new RfqBean(company));
	}

	public RequestForQuoteVO  getRFQ(String rfqNumber) throws Exception{
		RfqDao dao = new RfqDao(super.bb2Account);
		return dao.getRequestForQuoteByRfqNumber(rfqNumber);
	}
	
	public RfqMessageVO getRfqMessage(String rfqMessageNumber)throws Exception{
		VgDao dao = new VgDao (super.bb2Account);
		return dao.getRfqMessage(rfqMessageNumber);
	}

	public boolean validateRfqMessage(String rfqMessageNumber, String validateCode)throws Exception{
		// The boolean comes straight from VgDao; the validation code is compared there, not in
		// this bean.
		VgDao dao = new VgDao (super.bb2Account);
		return dao.validateRfqMessage(rfqMessageNumber, validateCode);
	}
	
	public void updateRfqMessage(RfqMessageVO vo) throws Exception{
		new UpdateRfqMessageExecuter(vo, super.bb2Account).execute();
	}
}
