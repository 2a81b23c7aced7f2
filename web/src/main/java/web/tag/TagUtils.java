package web.tag;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;

import web.utilities.ReflectUtil;

/**
 * Holds no state, so the one shared instance serves every thread.
 */
public class TagUtils {

	private static final TagUtils instance = new TagUtils();

	public static TagUtils getInstance() {
		return instance;
	}

	/** writes the text to the writer that encloses the current body */
	public void writePrevious(PageContext pageContext, String text) throws JspException {
		JspWriter writer = pageContext.getOut();
		// Inside a body tag getOut is the body buffer; the enclosing writer puts the text out
		// ahead of whatever is still buffered.
		if (writer instanceof BodyContent)
			writer = ((BodyContent) writer).getEnclosingWriter();
		try {
			writer.print(text);
		} catch (IOException e) {
			throw new JspException(e);
		}
	}

	/**
	 * the attribute of that name in the scope (page, request, session, application; any when null),
	 * or its property when one is named
	 */
	public Object lookup(PageContext pageContext, String name, String property, String scope) throws JspException {
		Object bean = scope == null ? pageContext.findAttribute(name) : pageContext.getAttribute(name, getScope(scope));
		// A missing attribute yields null even when a property is named; only a failing property
		// read throws.
		if (bean == null || property == null)
			return bean;
		try {
			return ReflectUtil.getObjectBeanValue(bean, property);
		} catch (Exception e) {
			throw new JspException("property " + property + " of " + name + " can not be read", e);
		}
	}

	/**
	 * Case-insensitive, so "Session" and "SESSION" both pass; any other name throws.
	 */
	private int getScope(String scope) throws JspException {
		if ("page".equalsIgnoreCase(scope))
			return PageContext.PAGE_SCOPE;
		if ("request".equalsIgnoreCase(scope))
			return PageContext.REQUEST_SCOPE;
		if ("session".equalsIgnoreCase(scope))
			return PageContext.SESSION_SCOPE;
		if ("application".equalsIgnoreCase(scope))
			return PageContext.APPLICATION_SCOPE;
		throw new JspException("unknown scope " + scope);
	}
}
