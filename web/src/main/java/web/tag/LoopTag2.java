/*
 * A simple-tag loop over a named Iterable attribute. For each element it stores either the element
 * or a bean property of it under loopId, then invokes the body. An attribute that is not Iterable
 * produces no output, and a missing attribute raises JspException.
 */
package web.tag;

import java.io.IOException;
import java.util.Iterator;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import web.utilities.ReflectUtil;

public class LoopTag2 extends SimpleTagSupport {

	private String name;
	
	private String loopId;
	
	private String property;

	public void doTag() throws JspException,IOException {

		Object object = getJspContext().findAttribute(name);
		
		//如果没找到，抛出JspException
		if(object==null){
			throw new JspException("Attribute " + name + " is not found");			
		}

		if(object instanceof Iterable){
			Iterator iterator = ((Iterable)object).iterator();
			while(iterator.hasNext()){
				Object item = iterator.next();
				if(property!=null){
					try {		
						Object o = ReflectUtil.getObjectBeanValue(item, property);
						System.out.println("Loop:o:" + o);
						// Every pass overwrites the same attribute, so after the loop it holds the
						// last value.
						getJspContext().setAttribute(loopId, o);
					} catch (Exception e) {
						e.printStackTrace();
						throw new JspException(e);
					}
				}
				else{
					System.out.println("doStartTag:item:" + item);
					getJspContext().setAttribute(loopId, item);
				}
				// Passing null sends the body to the JspContext's current writer.
				getJspBody().invoke(null);
			}
		}

		
	}

	/**
	 * @param loopId The loopId to set.
	 */
	public void setLoopId(String loopId) {
		this.loopId = loopId;
	}

	/**
	 * @param name The name to set.
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @param property The property to set.
	 */
	public void setProperty(String property) {
		this.property = property;
	}

	


}
