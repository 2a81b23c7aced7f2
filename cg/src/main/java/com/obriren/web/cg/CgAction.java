/*
 * Holds one gateway call as bean properties: which module and method to run, its arguments with
 * their types, and how to sort the result. No setter checks its input.
 */
package com.obriren.web.cg;

// a JSON request to the gateway
public class CgAction {
	private String moduleName;
	private String method;
	private Object[] params;
	/**
	 * CgUtil.getParamTypeClass reads each entry through toString. Names such as "int" or "PartPK"
	 * map to classes, and an unknown name maps to null.
	 */
	private Object[] paramTypes;
	private String sortBy;
	private boolean orderAsc;

	public String getModuleName() {
		return moduleName;
	}

	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public Object[] getParams() {
		return params;
	}

	public void setParams(Object[] params) {
		this.params = params;
	}

	public Object[] getParamTypes() {
		return paramTypes;
	}

	public void setParamTypes(Object[] paramTypes) {
		this.paramTypes = paramTypes;
	}

	public String getSortBy() {
		return sortBy;
	}

	public void setSortBy(String sortBy) {
		this.sortBy = sortBy;
	}

	public boolean isOrderAsc() {
		return orderAsc;
	}

	public void setOrderAsc(boolean orderAsc) {
		this.orderAsc = orderAsc;
	}
}
