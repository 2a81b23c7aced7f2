/*
 * Prints the value of a named attribute, found in any scope, with HTML characters escaped, when
 * the end tag is reached. If the attribute is absent it prints nothing.
 */
package web.tag;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class ExceptionAttribuiteTag extends TagSupport {

	private String exception;
	
	@Override
	public int doEndTag() throws JspException {
		
		// findAttribute searches page, request, session and application scope in that order, and
		// the first match wins.
		Object object = pageContext.findAttribute(exception);
		if(object==null)
			return EVAL_PAGE;
		try {
			pageContext.getOut().println(escapeHtml(object));
		} catch (IOException e) {
			e.printStackTrace();
		}
		return EVAL_PAGE;

	}

	public void setException(String exception) {
		this.exception = exception;
	}

	/**
	 * Replaces the five HTML-significant characters with entities, so a<b becomes a&lt;b. A null
	 * value prints as "null" because of String.valueOf.
	 */
	private static String escapeHtml(Object value) {
		String text = String.valueOf(value);
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '&': sb.append("&amp;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	
}
