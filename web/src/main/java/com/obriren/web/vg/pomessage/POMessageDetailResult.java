/*
 * Serializable holder that POMessageDetail returns. It pairs one PO message with its purchase
 * order and the per-item detail rows. All three fields stay null unless POMessageDetail found both
 * the message and the PO.
 */
package com.obriren.web.vg.pomessage;

import com.obriren.bb2.common.PoMessageVO;
import com.obriren.bb2.common.PurchaseOrderVO;

import java.io.Serializable;
import java.util.List;

public class POMessageDetailResult implements Serializable {
	
	private PurchaseOrderVO po;
	private PoMessageVO message;
	/**
	 * Rows are in the order of the message's item collection, one per PoMessageItemVO.
	 */
	private List<POMessageDetailItemResult> items;
	
	public PoMessageVO getMessage() {
		return message;
	}

	public void setMessage(PoMessageVO message) {
		this.message = message;
	}

	public PurchaseOrderVO getPo() {
		return po;
	}

	public void setPo(PurchaseOrderVO po) {
		this.po = po;
	}

	public List<POMessageDetailItemResult> getItems() {
		return items;
	}

	public void setItems(List<POMessageDetailItemResult> items) {
		this.items = items;
	}

	public POMessageDetailResult(){
		
	}

}
