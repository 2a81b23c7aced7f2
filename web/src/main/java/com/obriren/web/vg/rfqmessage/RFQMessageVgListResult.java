/*
 * Serializable row for the vendor's RFQ message list. RFQMessageList fills it from each list
 * result with the RFQ number, message number, message date, comments and status. Fields start null
 * and are set only through the setters.
 */
package com.obriren.web.vg.rfqmessage;

import java.io.Serializable;
import java.util.Date;

public class RFQMessageVgListResult implements Serializable{
	
	/**
	 * RFQ number, copied from the list result's getRfqNumber.
	 */
	private String rfq;
	/**
	 * Message number, copied from getRfqMessageNumber.
	 */
	private String rfqMessage;
	private Date messageDate;
	private String comments;
	private String status;
	
	public String getComments() {
		return comments;
	}
	public void setComments(String comments) {
		this.comments = comments;
	}
	public Date getMessageDate() {
		return messageDate;
	}
	public void setMessageDate(Date messageDate) {
		this.messageDate = messageDate;
	}
	public String getRfq() {
		return rfq;
	}
	public void setRfq(String rfq) {
		this.rfq = rfq;
	}
	public String getRfqMessage() {
		return rfqMessage;
	}
	public void setRfqMessage(String rfqMessage) {
		this.rfqMessage = rfqMessage;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	

}
