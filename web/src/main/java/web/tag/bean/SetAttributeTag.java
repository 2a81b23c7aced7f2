/*
 * Stores a value in the page attribute attributeName, taken from the first source that applies.
 * The sources are tried in order: a non-empty literal value, then an existing attribute (or a
 * property of it, in a given scope) found through TagUtils, then the result of a method that
 * ReflectUtil calls from className and methodName. Dynamic attributes supply that call's
 * arguments: each attribute's name is a parameter class name, and its value names a page attribute
 * that holds the argument. The body is never rendered.
 */
package web.tag.bean;

import java.util.ArrayList;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.DynamicAttributes;
import javax.servlet.jsp.tagext.TagSupport;

import web.tag.TagUtils;
import web.utilities.ReflectUtil;
import web.utilities.ValidateUtil;

public class SetAttributeTag extends TagSupport implements DynamicAttributes {

	private String attributeName;
	
	private String value;
	
	private String attributeExistent;
	
	private String property;
	
	private String scope;
	
	private String className;
	
	private String methodName;
	
	/**
	 * Parallel lists filled in tag order by setDynamicAttribute, so entry i of each describes
	 * argument i.
	 */
	private ArrayList paramsTypes=new ArrayList();
	private ArrayList values=new ArrayList();
	

	@Override
	public int doStartTag() throws JspException {
		
		boolean isPass = setDirectValue();
		
		if(!isPass){
			isPass = setExistAttrValue();
			if(!isPass){
				isPass = setClassMethodReturnValue();
			}
		}
		// Clearing here stops one use's arguments from piling onto the next use of a pooled
		// instance, because release does not reset these lists.
		paramsTypes.clear(); values.clear(); // the container reuses tags
		return SKIP_BODY;
	}

	private boolean setClassMethodReturnValue() throws JspException {
		
		try {
			
			int size = values.size();
			Class[] paramsTypeClasses=new Class[size];
			Object[] params=new Object[size];
			for(int i=0;i<size;i++){
				// For example, java.lang.String="userName" gives a String parameter whose argument
				// is read from page attribute userName. Only page scope is checked, so a missing
				// attribute passes null.
				paramsTypeClasses[i]=Class.forName((String)paramsTypes.get(i));
				params[i]=pageContext.getAttribute((String)values.get(i));
			}
			Object result = ReflectUtil.getValueFromClassAndMethod(className,methodName,paramsTypeClasses,params);
			pageContext.setAttribute(attributeName, result);
			return true;
			
		} catch (Exception e) {
			// Any failure, including an unknown class name, is reported by its message only.
			throw new JspException("SetAttributeTag: setClassMethodReturnValue is wrong:" +  e);
		}
		
	}

	private boolean setExistAttrValue() throws JspException {

		if(!ValidateUtil.StringIsEmpty(attributeExistent)){
			Object existObj = TagUtils.getInstance().lookup(pageContext, attributeExistent, property, scope);
			// A null lookup result falls through to the method-call source.
			if(existObj!=null){
				pageContext.setAttribute(attributeName, existObj);
				return true;
			}
		}
		
		return false;
		
	}

	private boolean setDirectValue() {
		
		if(!ValidateUtil.StringIsEmpty(value)){
			pageContext.setAttribute(attributeName, value);
			return true;
		}
		
		return false;
		
	}
	
	public void setDynamicAttribute(String uri, String name, Object value)
	throws JspException {
		paramsTypes.add(name);
		values.add(value);
	}
	
	@Override
	public void release() {
		super.release();
		attributeName = null;
		value = null;
		attributeExistent = null;
		property = null;
		scope = null;
		className = null;
		methodName = null;
	}

	/**
	 * @param attributeExistent The attributeExistent to set.
	 */
	public void setAttributeExistent(String attributeExistent) {
		this.attributeExistent = attributeExistent;
	}

	/**
	 * @param attributeName The attributeName to set.
	 */
	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
	}

	/**
	 * @param className The className to set.
	 */
	public void setClassName(String className) {
		this.className = className;
	}

	/**
	 * @param methodName The methodName to set.
	 */
	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	/**
	 * @param property The property to set.
	 */
	public void setProperty(String property) {
		this.property = property;
	}

	/**
	 * @param scope The scope to set.
	 */
	public void setScope(String scope) {
		this.scope = scope;
	}

	/**
	 * @param value The value to set.
	 */
	public void setValue(String value) {
		this.value = value;
	}

}
