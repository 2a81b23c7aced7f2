/*
 * Repeats its body once per element of a named attribute. For an Iterable, each element (or a bean
 * property of it) is exposed under loopId, with a running "index". For a Map, each entry is
 * exposed as page attributes "key" and "value". doStartTag builds the iterator and exposes the
 * first element. doAfterBody writes out the buffered body and moves to the next element. doEndTag
 * prints any remaining body content and drops the iterator.
 */
package web.tag;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

import web.utilities.ReflectUtil;

/***
 * 功能：根据名称向集合类型属性循环取值
 *
 */
public class LoopTag extends BodyTagSupport {

	private String name;
	
	private String loopId;
	
	private String property;

	private Iterator iterator;
	
	/**
	 * 0 means Iterable mode and 1 means Map mode. doStartTag sets it and doAfterBody reads it to
	 * pick a branch.
	 */
	private int type=0;
	
	private Object object;
	
	/**
	 * Reset to 0 in doStartTag, so a reused instance restarts numbering.
	 */
	private Integer index=0;
	
	public static final String INDEX="index";
	
	@Override
	public void release() {
		super.release();
		name = null;
		loopId = null;
		property = null;
		iterator=null;
		type=0;
		object=null;
		index=0;
	}

	public int doStartTag() throws JspException {
		
		index=0;
		this.object = pageContext.findAttribute(name);
		
		//如果没找到，抛出JspException
		if(object==null){
			throw new JspException("Attribute " + name + " is not found");			
		}

		//如果是java.util.Iterable,用iterator循环
		if(object instanceof Iterable){
			type=0;
			iterator = ((Iterable)object).iterator();
			return doIterator();
		}
		else
		//如果是java.util.Map,循环取值放到key、value中
		if(object instanceof Map){
			type=1;
			Set keys = ((Map)object).keySet();
			this.iterator=keys.iterator();
			if(iterator.hasNext()){
				Object key= iterator.next();
				pageContext.setAttribute("key", key);
				Object value=((Map)object).get(key);
				pageContext.setAttribute("value", value);
				return EVAL_BODY_BUFFERED;
			}
				
		}
		
		// Reached for an empty Map or for an attribute that is neither Iterable nor Map, so the
		// body never runs.
		return SKIP_BODY;
	}
	
	public int doAfterBody() throws JspException {
		if(this.bodyContent!=null){
			//将当前bodyContent的内容放入当前或上一级'out'变量中（可能的话）。 
			TagUtils.getInstance().writePrevious(this.pageContext, this.bodyContent.getString());
			//清除当前bodyContent的(the state of the body)。 
			this.bodyContent.clearBody();
		}
		if(type==0){
			return doIterator();
		}
		else{
			if(iterator.hasNext()){
				Object key= iterator.next();
				pageContext.setAttribute("key", key);
				Object value=((Map)object).get(key);
				pageContext.setAttribute("value", value);
				return EVAL_BODY_BUFFERED;
			}
				
		}
		
		return SKIP_BODY;
	}
	
	
    public int doEndTag() throws JspException {
    	
        BodyContent bc = getBodyContent();   

        if (bc != null)   {   
            try {
            	getPreviousOut().print(bc.getString());

			} catch (IOException e) {
				e.printStackTrace();
			}
        }
        
    	iterator = null;
        
        return EVAL_PAGE;
    }   	
	
	//循环取值
	private int  doIterator() throws JspException {
		if(iterator.hasNext()){
			Object item = iterator.next();
			if(property!=null){
				try {		
					Object o = ReflectUtil.getObjectBeanValue(item, property);
					
					pageContext.setAttribute(loopId, o);

					setIndex();
				} catch (Exception e) {
					e.printStackTrace();
					throw new JspException(e);
				}
			}
			else{
				pageContext.setAttribute(loopId, item);
				setIndex();
			}
			return EVAL_BODY_BUFFERED;
		}

		return SKIP_BODY;
	}
	
	/**
	 * Publishes the index before incrementing it, so the first pass sees 0.
	 */
	private void setIndex(){
		pageContext.setAttribute(INDEX, index);
		index++;
		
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
