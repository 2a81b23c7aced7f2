/* Stand-in for the BB2 backend: a customer's request for a return (RRMA) with its items (see README). */
package com.obriren.bb2.common;

import java.util.List;

public class RequestForRMAVO extends RRMAListResult {

	private List<RequestForRMAItemVO> rrmaItem;

	public List<RequestForRMAItemVO> getRrmaItem() {
		return rrmaItem;
	}

	public void setRrmaItem(List<RequestForRMAItemVO> rrmaItem) {
		this.rrmaItem = rrmaItem;
	}
}
