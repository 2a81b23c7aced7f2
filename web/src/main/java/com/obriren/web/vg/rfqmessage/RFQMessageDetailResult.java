/*
 * Serializable holder that RFQMessageDetail fills with a message, its RFQ and the flattened item
 * rows. All three fields stay null unless both the message and the RFQ were found.
 */
package com.obriren.web.vg.rfqmessage;

import com.obriren.bb2.common.RequestForQuoteVO;
import com.obriren.bb2.common.RfqMessageVO;

import java.io.Serializable;
import java.util.List;

public class RFQMessageDetailResult implements Serializable {

	private RfqMessageVO message;
	private RequestForQuoteVO rfq;
	/**
	 * One row for each non-null item of the message, with RFQ item fields added when the item has
	 * one.
	 */
	private List<RFQMessageDetailItemResult> items;
	
	public RfqMessageVO getMessage() {
		return message;
	}
	public void setMessage(RfqMessageVO message) {
		this.message = message;
	}
	public RequestForQuoteVO getRfq() {
		return rfq;
	}
	public void setRfq(RequestForQuoteVO rfq) {
		this.rfq = rfq;
	}
	public List<RFQMessageDetailItemResult> getItems() {
		return items;
	}
	public void setItems(List<RFQMessageDetailItemResult> items) {
		this.items = items;
	}
	
	
}
