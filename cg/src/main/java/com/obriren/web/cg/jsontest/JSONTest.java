/*
 * Prints a sample JSON text whose description holds escaped inch marks, then parses it with
 * json-lib into a JSONObject.
 */
package com.obriren.web.cg.jsontest;

import net.sf.json.JSONObject;

public class JSONTest {
	public static void main(String[] args) {
		// In the Java source \\\" becomes \" in the string, which JSON reads as a literal quote
		// inside the value.
		String rrmaJson = "{\"actual\":\"2013-02-06\",\"rrmaItem\":[{\"description\":\"218 POWER GRIP PO CLUTCH,LESS DRIVE RINGW/QUICK RELEASE VALVES,BORE:4.499\\\"/4.500\\\",KEYWAY:1\\\"X1/2\\\"\",\"rrmaItemNumber\":\"001\"}]}";
		System.out.println(rrmaJson);
		JSONObject jsonObject = JSONObject.fromObject(rrmaJson);
		
		String b = "\"description\":\"218 POWER GRIP PO CLUTCH,LESS DRIVE RINGW/QUICK RELEASE VALVES,BORE:4.499\\\"/4.500\\\",KEYWAY:1\\\"X1/2\\\"\",";
		
		
	}
}
