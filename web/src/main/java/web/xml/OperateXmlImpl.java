/*
 * Reads XML documents through XmlUtils and turns them into lookup maps. parseXMLFile builds one
 * XmlInvoker per invoker element, keyed by its invoker name, with that element's forward elements
 * gathered into a name-to-path map. parseInvokerModulesFile maps each module element's name to its
 * file name. The two methods share no state and can be called in any order.
 */
package web.xml;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import web.utilities.XmlUtils;

/**
 * 解析XML文件(程序调用)
 *
 */
public class OperateXmlImpl {
	
	private static final String Invoker = "invoker";
	private static final String InvokerName = "invokername";
	private static final String ClassName = "classname";
	private static final String Forward = "forward";
	private static final String Name = "name";
	private static final String Path = "path";

	/**
	 * 解析XML文件(方法)
	 * @param xml 文件名
	 * @return Map<String, XmlInvoker>
	 * @throws Exception
	 */
	public static Map<String, XmlInvoker> parseXMLFile(String xml) throws Exception{
		// 得到document对象.
		Document document = XmlUtils.getXMLDocument(xml);
		// 读取invoker节点
		NodeList nodeList = document.getElementsByTagName (Invoker);
		// Keyed by invoker name in a HashMap, so a later invoker with the same name replaces an
		// earlier one.
		Map<String,XmlInvoker> invokerMap = new HashMap<String,XmlInvoker>();
		XmlInvoker xmlInvoker;
		for(int i = 0;i<nodeList.getLength();i++){
		    Element element = (Element)nodeList.item(i);
		    // Trimming lets " login " and "login" resolve to the same key.
		    String invokername = element.getAttribute(InvokerName).trim();
		    String classname = element.getAttribute(ClassName).trim();
		    xmlInvoker = new XmlInvoker(invokername,classname);
		    // Searches all descendants of this invoker, not only direct children, so nested
		    // forward elements are collected too.
		    NodeList forwardNodes = element.getElementsByTagName(Forward);
		    // With no forward elements, setForwards is never called and getForwards stays null for
		    // this invoker.
		    if(forwardNodes != null && forwardNodes.getLength()!=0){
			    Map forwardMap  = new HashMap();
			    for(int m=0;m<forwardNodes.getLength();m++){
			    	Element e = (Element)forwardNodes.item(m);
				    // Forward name and path are not trimmed; a repeated name keeps the last path
				    // read.
				    String name = e.getAttribute(Name);
				    String path = e.getAttribute(Path);
				    forwardMap.put(name, path);
			    }
			    xmlInvoker.setForwards(forwardMap);
		    }
		    invokerMap.put(invokername, xmlInvoker);
		}
		return invokerMap;
	}
	
	private static final String Module = "module";
	private static final String Module_Name = "name";
	private static final String Module_File_Name = "file-name";
	
	public static Map<String,String> parseInvokerModulesFile(String filename) throws Exception{
		// 得到document对象.
		Document document = XmlUtils.getXMLDocument(filename);
		// 读取module节点
		NodeList nodeList = document.getElementsByTagName (Module);
		Map<String,String> modulesMap = new HashMap<String,String>();
		String modulename ;
		String modulefilename ;
		for(int i = 0;i<nodeList.getLength();i++){
			Element element = (Element)nodeList.item(i);
			modulename = XmlUtils.getAttributeOrTagValue(element, Module_Name);
			modulefilename = XmlUtils.getAttributeOrTagValue(element, Module_File_Name);
			// A repeated module name overwrites the earlier file name.
			modulesMap.put(modulename, modulefilename);
		}
		return modulesMap;
	}
	
	public static void main(String[] args) throws Exception {
		// Reads a fixed local file and prints only the number of modules found.
		Map map = OperateXmlImpl.parseInvokerModulesFile("c:/invoker-module.xml");
		System.out.println("map :"+map.size());	
	}
}
