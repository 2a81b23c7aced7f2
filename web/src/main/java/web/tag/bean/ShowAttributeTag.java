/*
 * Uses the same three-source order as SetAttributeTag and stores the result in page attribute
 * attributeName: a non-empty literal value, then an existing attribute via TagUtils, then a method
 * called by reflection. The class is instantiated through ReflectUtil.createInstance, and the
 * method is found with getMethod on that instance's class. Its parameter types and page-attribute
 * arguments come from the dynamic attributes. Nothing is written to the page.
 */
package web.tag.bean;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.DynamicAttributes;
import javax.servlet.jsp.tagext.TagSupport;

import web.tag.TagUtils;
import web.utilities.ReflectUtil;
import web.utilities.ValidateUtil;

/***
 * 从三种来源取得值放到一个属性中,以后从该属性中取值
 * 1.直接给出值
 * 2.从已经存在的属性中取得
 * 3.从类中取得
 *
 */
public class ShowAttributeTag extends TagSupport implements DynamicAttributes {

	private String attributeName;
	
	private String value;
	
	private String attributeExistent;
	
	private String property;
	
	private String scope;
	
	private String className;
	
	private String methodName;
	
	/**
	 * Filled in tag order by setDynamicAttribute. This list holds parameter class names and values
	 * holds the names of argument attributes, paired by index.
	 */
	private ArrayList paramsTypes=new ArrayList();
	private ArrayList values=new ArrayList();
	

	@Override
	public int doStartTag() throws JspException {
		
		boolean isPass = setDirectValue();
		
		if(!isPass){
			isPass = setExistAttrValue();
			if(!isPass){
				// Reached only when both earlier sources fail. Its result is not checked, because
				// any failure throws.
				isPass = setClassMethodReturnValue();
			}
		}
		// A pooled tag instance keeps these lists between uses and release does not reset them, so
		// they are cleared here after every use.
		paramsTypes.clear(); values.clear(); // the container reuses tags
		return SKIP_BODY;
	}

	private boolean setClassMethodReturnValue() throws JspException {
		
		// Created outside the try block, so the catch clauses below do not cover it.
		Object object=ReflectUtil.createInstance(className, null);
		
		try {
			
			int size = values.size();
			Class[] paramsTypeClasses=new Class[size];
			Object[] params=new Object[size];
			for(int i=0;i<size;i++){
				// getMethod needs exact declared types, so java.lang.Integer does not match an int
				// parameter and raises NoSuchMethodException.
				paramsTypeClasses[i]=Class.forName((String)paramsTypes.get(i));
				params[i]=pageContext.getAttribute((String)values.get(i));
			}
			// getMethod finds only public methods, including inherited ones.
			Method method = object.getClass().getMethod(methodName, paramsTypeClasses);
			Object result = method.invoke(object, params);
			pageContext.setAttribute(attributeName, result);
			return true;
			
		} catch (ClassNotFoundException e) {
			// Each reflection failure becomes a JspException with a short message, and the cause
			// is not attached.
			throw new JspException("className " + className + " is not found");
		} catch (NoSuchMethodException ne) {
			throw new JspException("methodName " + methodName + " is not found");
		} catch (InvocationTargetException ie) {
			throw new JspException("invoke " + object + " is wrong");
		} catch (IllegalAccessException ille) {
			throw new JspException("invoke " + object + " is wrong");
		}
		
	}

	private boolean setExistAttrValue() throws JspException {

		if(!ValidateUtil.StringIsEmpty(attributeExistent)){
			Object existObj = TagUtils.getInstance().lookup(pageContext, attributeExistent, property, scope);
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
