/* Stand-in for the BB2 backend: the reasons of business errors (see README). */
package com.obriren.bb2.common;

public class BIZReason {

	public static final Reason AUTHORIZATION_REQUIRED = new Reason("AUTHORIZATION_REQUIRED");
	public static final Reason METHOD_NOT_EXIST = new Reason("METHOD_NOT_EXIST");
	public static final Reason EJB_INVOKE_FAILED = new Reason("EJB_INVOKE_FAILED");
	public static final Reason CUSTOMER_NOT_EXIST = new Reason("CUSTOMER_NOT_EXIST");
	public static final Reason PART_NOT_EXIST = new Reason("PART_NOT_EXIST");
	public static final Reason INVOICE_NOT_EXIST = new Reason("INVOICE_NOT_EXIST");
	public static final Reason SALES_ORDER_NOT_EXIST = new Reason("SALES_ORDER_NOT_EXIST");
	public static final Reason RRMA_NOT_EXIST = new Reason("RRMA_NOT_EXIST");
	public static final Reason SERIAL_NUMBER_NOT_EXIST = new Reason("SERIAL_NUMBER_NOT_EXIST");
	public static final Reason NO_ITEM_CHECKED = new Reason("NO_ITEM_CHECKED");
}
