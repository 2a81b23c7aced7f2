/*
 * Holds one parsed invoker: its request name, the Java class it maps to, and the
 * forward-name-to-path map filled by OperateXmlImpl.parseXMLFile, all set without validation.
 */
package web.xml;

import java.util.Map;

public class XmlInvoker {
	/**
	 * 请求调用服务名
	 */
	private String invokerName ; 
	
	/**
	 * 从xml中读取的跳转路径
	 */
	private Map forwards ;
	
	/**
	 * 请求对应的java类
	 */
	private String className ;
	
	public XmlInvoker(String invokerName,String className){
		this.invokerName = invokerName ;
		this.className = className ;
	}
	
	public String getInvokerName() {
		return invokerName;
	}

	public void setInvokerName(String invokerName) {
		this.invokerName = invokerName;
	}
	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}
	public Map getForwards() {
		return forwards;
	}
	public void setForwards(Map forwards) {
		this.forwards = forwards;
	}
}
