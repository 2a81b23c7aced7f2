/*
 * Parses single-quoted JSON with json-lib, maps it onto BeanA, and prints the name of its nested
 * zhang value.
 */
package com.obriren.web.cg.jsontest;

import net.sf.json.JSONObject;

public class JsonToObject {
	public static void main(String[] args) {
		String str="{'bool':'true','zhang':{'name':'Robin','customer':''}}";
		
		JSONObject json = JSONObject.fromObject(str);
		BeanA bean = (BeanA)JSONObject.toBean(json,BeanA.class);

		System.out.println(bean.getZhang().getName());
	}
}
