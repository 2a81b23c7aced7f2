/*
 * Serializable row for the vendor's PO message list, filled field by field by POMessageList.
 */
package com.obriren.web.vg.pomessage;

import java.io.Serializable;
import java.util.Date;

public class POMessageVgListResult  implements Serializable{
	
	/**
	 * po holds the PO number and poMessage the PO message number, as POMessageList copies them
	 * from PoMessageListResult.
	 */
	private String po;
	private String poMessage;
	/**
	 * Copied from the source row's PO message date.
	 */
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
	public String getPo() {
		return po;
	}
	public void setPo(String po) {
		this.po = po;
	}
	public String getPoMessage() {
		return poMessage;
	}
	public void setPoMessage(String poMessage) {
		this.poMessage = poMessage;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
	

}
