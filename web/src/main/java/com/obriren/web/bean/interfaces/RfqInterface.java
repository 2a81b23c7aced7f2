/*
 * Declares reading an RFQ and its message, checking a message's validation code, and saving a
 * changed message.
 */
package com.obriren.web.bean.interfaces;

import com.obriren.bb2.common.RequestForQuoteVO;
import com.obriren.bb2.common.RfqMessageVO;

public interface RfqInterface {
	
	public RequestForQuoteVO getRFQ(String rfqNumber) throws Exception;
	public RfqMessageVO getRfqMessage(String messageNumber) throws Exception;
	public boolean validateRfqMessage(String messageNumber, String validateCode) throws Exception;
	public void updateRfqMessage(RfqMessageVO rfqMessage) throws Exception;

}
