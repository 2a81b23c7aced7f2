/*
 * At the end tag, finds a named attribute in any scope and prints it HTML-escaped, or prints a
 * bean property of it read through ReflectUtil. A missing attribute, or any failure in reading or
 * writing, becomes a JspException.
 */
package web.tag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import web.utilities.ReflectUtil;

public class RequestAttributeTab extends TagSupport{

	private String name;
	
	private String property;
	
	public void setName(String name) {
		this.name = name;
	}

	public int doEndTag() throws JspException {
		
		Object object = pageContext.findAttribute(name);
		
		//如果属性（Page,Request,Session,Application)没找到，抛出JspException
		if(object==null){
			throw new JspException("Attribute " + name + " is not found");			
		}

		try {
			
			if(property==null){
				pageContext.getOut().println(escapeHtml(object));
			}
			else{
				// A null property value prints as the text "null", because escapeHtml uses
				// String.valueOf.
				pageContext.getOut().println(escapeHtml(ReflectUtil.getObjectBeanValue(object, property)));
			}

		} catch (Exception e) {
			throw new JspException(e);
		}
		
		return EVAL_PAGE; 
	}

	public void setProperty(String property) {
		this.property = property;
	}

	/**
	 * Uses the same five-character escaping as the exception tag, so "x&y" becomes "x&amp;y".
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
