/*
 * Prints the name attribute at the end tag, or "nnn" when it is unset. doStartTag only defers to
 * TagSupport.
 */
package web.tag;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class TestTag extends TagSupport {

	private String name="nnn";
	
	@Override
	public int doEndTag() throws JspException {
		try {
			pageContext.getOut().println(name);
		} catch (IOException e) {
			
		}
		
		return EVAL_PAGE;
	}

	@Override
	public int doStartTag() throws JspException {
		
		return super.doStartTag();
	}

	/**
	 * @param name The name to set.
	 */
	public void setName(String name) {
		this.name = name;
	}

}
