/* Stand-in for the BB2 backend: makes a new proforma receiver (PR), with its boxes and items when an agent is given (see README). */
package com.obriren.bb2.biz.pur.executer;

import com.obriren.bb2.access.dao.PurchaseOrderDao;
import com.obriren.bb2.access.dao.VgDao;
import com.obriren.bb2.biz.BaseExecuter;
import com.obriren.bb2.common.AddProformaReceiverAgent;
import com.obriren.bb2.common.AddProformaReceiverItemAgent;
import com.obriren.bb2.common.PfReceiverVO;
import com.obriren.bb2.common.PrPackingBoxItemVO;
import com.obriren.bb2.common.PrPackingBoxVO;
import com.obriren.bb2.common2.BB2Account;

import java.util.Date;

public class AddPfReceiverExecuter extends BaseExecuter {

	private AddProformaReceiverAgent agent;
	private String vendorId;

	/** execute() ships the agent's items and returns the new PR number. */
	public AddPfReceiverExecuter(AddProformaReceiverAgent agent, BB2Account account) {
		super(account);
		this.agent = agent;
	}

	/** execute() returns a new empty PR of the vendor. */
	public AddPfReceiverExecuter(String vendorId, BB2Account account) {
		super(account);
		this.vendorId = vendorId;
	}

	public Object execute() throws Exception {
		PfReceiverVO pr = new PfReceiverVO();
		pr.setPfReceiverNumber(String.format("PR%06d", store.next("pfReceiver")));
		pr.setStatus("OPEN");
		pr.setComments("");
		pr.setPrDate(agent == null || agent.getPrDate() == null ? new Date() : agent.getPrDate());
		pr.setVendorId(agent == null ? vendorId : agent.getVendorId());
		VgDao dao = new VgDao(account);
		if (agent == null) {
			dao.savePfReceiver(pr);
			return pr;
		}
		PurchaseOrderDao poDao = new PurchaseOrderDao(account);
		for (AddProformaReceiverItemAgent item : agent.getItems()) {
			if (item.getQty() == null)
				continue;
			Integer boxNumber = item.getPackingBoxNumber() == null ? 1 : item.getPackingBoxNumber();
			PrPackingBoxVO box = VgDao.findBox(pr, boxNumber);
			if (box == null)
				box = AddPrPackingBoxItemExecuter.newBox(pr, boxNumber);
			PrPackingBoxItemVO boxItem = AddPrPackingBoxItemExecuter.addItem(box, item.getPk(), item.getQty(), poDao);
			boxItem.setInvoiceNumber(item.getInvoiceNumber());
			boxItem.setShipDate(item.getShipDate());
		}
		dao.savePfReceiver(pr);
		return pr.getPfReceiverNumber();
	}
}
