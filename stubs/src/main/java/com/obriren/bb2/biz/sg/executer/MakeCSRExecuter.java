/* Stand-in for the BB2 backend: makes a customer service request (CSR) for a piece of the customer's equipment, table "cgServiceRequests" (see README). */
package com.obriren.bb2.biz.sg.executer;

import com.obriren.bb2.biz.BaseExecuter;
import com.obriren.bb2.common.BIZReason;
import com.obriren.bb2.common.BizException;
import com.obriren.bb2.common.CSRAgent;
import com.obriren.bb2.common.SGCustomerServiceRequestVO;
import com.obriren.bb2.common.SGSaleItemVO;
import com.obriren.bb2.common2.BB2Account;

import java.util.Date;

public class MakeCSRExecuter extends BaseExecuter {

	private final CSRAgent agent;

	public MakeCSRExecuter(CSRAgent agent, BB2Account account) {
		super(account);
		this.agent = agent;
	}

	/** The new open request of the logged-in customer. */
	public Object execute() throws BizException {
		String customerID = (String) account.getProperty("CUST_ID");
		SGSaleItemVO equipment = store.first("cgEquipment", SGSaleItemVO.class,
				e -> e.getCustomerID().equals(customerID) && e.getSerialNumber().equals(agent.getSerialNumber()));
		if (equipment == null)
			throw new BizException(BIZReason.SERIAL_NUMBER_NOT_EXIST, agent.getSerialNumber());
		SGCustomerServiceRequestVO request = new SGCustomerServiceRequestVO();
		request.setCsrNumber("CSR" + store.next("csr"));
		request.setCustomerID(customerID);
		request.setPartNumber(equipment.getPartNumber());
		request.setPartType(equipment.getPartType());
		request.setSerialNumber(agent.getSerialNumber());
		request.setProblem(agent.getProblem());
		request.setStatus("OPEN");
		request.setRequestDate(new Date());
		store.save("cgServiceRequests", SGCustomerServiceRequestVO.class, r -> false, request);
		return request;
	}
}
