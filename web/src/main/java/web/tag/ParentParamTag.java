/*
 * After the body is evaluated once, writes the stored name and value as text to the enclosing
 * writer rather than the body buffer. It then stops further evaluation.
 */
package web.tag;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class ParentParamTag extends BodyTagSupport  {

	private String value;
	
	private String name;

	
	public int doAfterBody() throws JspException {

		getBodyContent();

		//写到上一级out中
		JspWriter parentOut = getPreviousOut();
		try {
			parentOut.write("name:" + name + " value:" + value);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return SKIP_BODY;    	
		
	}
	
	public void setParam(String name, String value) {
		this.name = name;
		this.value = value;
	}	

}
