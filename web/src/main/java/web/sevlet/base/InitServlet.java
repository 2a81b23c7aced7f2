/*
 * Loads the invoker configuration once at startup into the servlet context, where DispatchServlet
 * reads it on every request. The "modulesfile" init parameter names a file, relative to the web
 * application root, that maps module names to invoker files. Each of those files is parsed into a
 * name-to-XmlInvoker map stored under "servlet_map_" plus the module name. Any parse failure stops
 * initialization with a ServletException.
 */
package web.sevlet.base;

import java.util.Iterator;
import java.util.Map;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

import web.xml.OperateXmlImpl;
import web.xml.XmlInvoker;

public class InitServlet extends HttpServlet implements Servlet {

	public static final String InvokerMap = "servlet_map_";
	public static final String Modulefile = "modulesfile";
	public static final String DefaultInvokerDir = "defaultinvokerdir";
	
	public void init(ServletConfig config) throws ServletException {
		super.init(config);
		
		/**解析invoker文件，并放入到内容中*/
		
		String modulesFileName = config.getInitParameter(Modulefile);
		ServletContext context = this.getServletContext();
		
		String realPath = context.getRealPath("/");

		try {
			Map<String,String> modulesMap = OperateXmlImpl.parseInvokerModulesFile(realPath + modulesFileName);
			
            /* 遍历modulesMap */
            Iterator<String> it = modulesMap.keySet().iterator();
            System.out.println("****************\nModules:");
            while(it.hasNext()){
            	
                String moduleName = it.next();//模块名字
                String moduleFile = modulesMap.get(moduleName);
                System.out.println("moduleName:" + moduleName + "       moduleFile:" + moduleFile);
            	
            	
            	Map<String,XmlInvoker> invokerMap = OperateXmlImpl.parseXMLFile(realPath + moduleFile);
            	
        		
                this.getServletContext().setAttribute(InvokerMap + moduleName,invokerMap);
                
            }
            

		} catch (Exception e) {
			e.printStackTrace();
			throw new ServletException(e);
		}

		/**得到Invoker默认路径*/
		String invokerdir = config.getInitParameter(DefaultInvokerDir) + ".";
		this.getServletContext().setAttribute(DefaultInvokerDir,invokerdir);
	
		
		System.out.println("****************** init success ******************");

	}	
}
