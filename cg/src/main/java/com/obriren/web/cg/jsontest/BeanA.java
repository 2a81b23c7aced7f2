/*
 * Bean that pairs a boolean flag, false until set, with a nested BeanB, which is null until set.
 */
package com.obriren.web.cg.jsontest;

public class BeanA {
	private boolean bool;
	private BeanB zhang;

	public boolean isBool() {
		return bool;
	}

	public void setBool(boolean bool) {
		this.bool = bool;
	}

	public BeanB getZhang() {
		return zhang;
	}

	public void setZhang(BeanB zhang) {
		this.zhang = zhang;
	}
}
