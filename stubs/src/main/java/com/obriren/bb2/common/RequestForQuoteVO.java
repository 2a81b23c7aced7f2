/* Stand-in for the BB2 backend: a request for quote (see README). */
package com.obriren.bb2.common;

import java.io.Serializable;

public class RequestForQuoteVO implements Serializable {

	private String rfqNumber;
	private String buyerName;

	public String getRfqNumber() {
		return rfqNumber;
	}

	public void setRfqNumber(String rfqNumber) {
		this.rfqNumber = rfqNumber;
	}

	public String getBuyerName() {
		return buyerName;
	}

	public void setBuyerName(String buyerName) {
		this.buyerName = buyerName;
	}
}
