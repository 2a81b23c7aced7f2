/*
 * Routes each request ending in ".invoker" to an invoker class and forwards to the page that class
 * names. doAction reduces the servlet path to a name, optionally split into a module before "@"
 * and parameters in braces. It looks up the module's XmlInvoker map that InitServlet stored in the
 * context and resolves a class name. getNextPath runs that class by reflection, and gotoNextPath
 * maps the returned forward name to a real path. Failures go either to the "input" forward or to
 * the exception_url page.
 */
package web.sevlet.base;

import java.io.IOException;
import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import web.bean.ClientCommon;
import web.exception.InputException;
import web.exception.WebException;
import web.invoker.base.BaseInvoker;
import web.invoker.base.MultiInvoker;
import web.utilities.RegularUtil;
import web.utilities.ValidateUtil;
import web.xml.XmlInvoker;

/**
 * 执行invoker文件中所包含的调度任务
 * 在请求过来后，调用Invoker类的Action方法，根据返回的相应值
 * 跳转到相应的JSP页面
 *
 */
public class DispatchServlet extends HttpServlet implements Servlet {

	/**
	 * Invoker资源文件后缀
	 */
	public static final String InvokerSuffix = "invoker";
	/**
	 * Invoker校正后正式资源名后缀
	 */
	public static final String InvokerFullSuffix = "." + InvokerSuffix;
	/**
	 * Invoker中模块名和真实业务名之间的分隔符
	 */
	public static final String ModuleSuffix = "@";
	/**
	 * 未指定Invoker中模块名的默认名称
	 */
	public static final String DefaultModuleName = "default";
	/**
	 * 需要初始化的Servlet的异常跳转URL
	 */
	public static final String EXCEPTION_URL = "exception_url";
	public static final String EXCEPTION = "exception";
	
	/**
	 * 服务器异常时所要跳转的URL
	 */
	private String exceptionUrl;

	
	public void init(ServletConfig config) throws ServletException {
		super.init(config);
		this.exceptionUrl = config.getInitParameter(EXCEPTION_URL);

	}

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		doAction(request,response);
	}

	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		doAction(request,response);
	}
	
	private void doAction(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
	{		
		//得到内容对象
		ServletContext context = this.getServletContext();
		
		
		
		//得到含有后缀xxx.invoker的资源
		String servletPath = request.getServletPath();
		//去除后缀,xxx
		String pathwithoutDir = getPathwithoutDir(servletPath);

		//判断是否有模块,如果有,得到模块名和资源名
		String moduleName;
		String pathwithoutDirandModule;
		// For example "/shop/orders@list{a,b}.invoker" becomes "orders@list{a,b}" above, and here
		// module "orders" with rest "list{a,b}"; without "@" the module stays null and the default
		// module is used.
		String [] moduleInvokerArray = getModuleInvokerArray(pathwithoutDir);
		if (moduleInvokerArray==null)
		{
			moduleName = null;
			pathwithoutDirandModule = pathwithoutDir;
		}
		else
		{
			moduleName = moduleInvokerArray[0];
			pathwithoutDirandModule = moduleInvokerArray[1];
		}

		
		//判断是否是直接调用Invoker,而不是加上参数进行调用,得到真实调用的Invoker名和要传入真实的Controller的参数
		String realInvokerName;
		String [] params;
		// For a multi-invoker name, the part before "{" is the invoker name and getParams turns
		// "a,b}" into ["a","b"]; otherwise the whole name is used and no parameters are passed.
		if (RegularUtil.isMultiInvoker(pathwithoutDirandModule))
		{
			int index = pathwithoutDirandModule.indexOf("{");
			realInvokerName = pathwithoutDirandModule.substring(0,index);
			params = getParams(pathwithoutDirandModule.substring(index+1,pathwithoutDirandModule.length()));
		}
		else
		{
			realInvokerName = pathwithoutDirandModule;
			params = null;
		}
		
		
		//得到Invoker,及实现类
		Map<String,XmlInvoker> invokerMap = getInvokerMap(context,moduleName);
		// A missing module map or unknown name leaves xmlInvoker null, so the class name falls
		// back to the default package and any forward goes to the exception page.
		XmlInvoker xmlInvoker = invokerMap == null ? null : invokerMap.get(realInvokerName);
		String className = getInvokerClassName(context,realInvokerName,xmlInvoker);
		
		//执行动作后得到下一个页面
		String nextPath = null;
		try
		{
		    nextPath = getNextPath(request,response,params,className);
		}
		catch(Exception e)
		{
			// An InputException goes to this invoker's "input" forward; any other exception is
			// wrapped in WebException, stored under "exception" and forwarded to the exception
			// page.
			if (e instanceof InputException)
			    gotoNextPath(request,response,xmlInvoker,"input");
			else
			{
				e.printStackTrace();
				Exception e1 = new WebException(e);
				e1.printStackTrace();
				request.setAttribute(EXCEPTION, e1);
				RequestDispatcher dispatcher = request.getRequestDispatcher(exceptionUrl);
				dispatcher.forward(request,response);
			}
		}
		
		//转到正确的下一页面
		gotoNextPath(request,response,xmlInvoker,nextPath);
	}
	
	private void gotoNextPath(HttpServletRequest request, HttpServletResponse response, XmlInvoker xmlInvoker,
			String nextPath) throws ServletException, IOException {
		
		if (ValidateUtil.StringIsEmpty(nextPath))
			return;
		
		
		Map<String,String> mapForward = xmlInvoker == null ? null : xmlInvoker.getForwards();
		String nextFullPath = mapForward == null ? null : mapForward.get(nextPath);
		if (nextFullPath == null) {// no forward of that name: the exception page
			request.setAttribute(EXCEPTION, new WebException("No forward " + nextPath));
			nextFullPath = exceptionUrl;
		}
		
		//转向下一个页面
		RequestDispatcher dispatcher = request.getRequestDispatcher(nextFullPath);
		dispatcher.forward(request,response);		
	}

	private String getNextPath(HttpServletRequest request, HttpServletResponse response, String[] params, String className) throws Exception
	{
		try
		{
			  //运行得到实现类
			  BaseInvoker invoker = (BaseInvoker)Class.forName(className).newInstance();
			  
			  //传入相应参数
			  if (!ValidateUtil.ArrayIsEmpty(params))
			  { 
				  // Parameters reach the invoker only through MultiInvoker, so a class called with
				  // braces must implement it, or this cast throws and the request ends on the
				  // exception page.
				  MultiInvoker multiInvoker = (MultiInvoker)invoker;
				  multiInvoker.setActionName(params);
			  }
			  return invoker.doAction(request,response);
		 
		}
		catch(Exception e)
		{		
			throw e;
			
		}
	}

	/**
	 * 根据Invoker返回适合的InvokerClassName
	 * @param context
	 * @param realInvokerName
	 * @param xmlInvoker
	 * @return 实现类的全名
	 */
	private String getInvokerClassName(ServletContext context, String realInvokerName, XmlInvoker xmlInvoker) {
		String className = xmlInvoker == null ? null : xmlInvoker.getClassName();
		if (ValidateUtil.StringIsEmpty(className))
		{
		   String defaultInvokerDir = (String)context.getAttribute(InitServlet.DefaultInvokerDir);
		   // The stored directory already ends with ".", so invoker "Login" under directory
		   // "web.invoker" resolves to "web.invoker.Login".
		   className = defaultInvokerDir + realInvokerName;
		}
		
		//打印
		ClientCommon.println(getClass(),"className:" + className);
		
		return className;
	}


	private Map<String,XmlInvoker> getInvokerMap(ServletContext context, String moduleName) {
		Map<String,XmlInvoker> invokerMap;
		if (moduleName==null)
		{
			// InitServlet stores module maps under "servlet_map_" plus the module name, so
			// requests without "@" use the module named "default" in the modules file.
			invokerMap = (Map<String,XmlInvoker>)context.getAttribute(InitServlet.InvokerMap + DispatchServlet.DefaultModuleName);
		}
		else
		{
		    invokerMap = (Map<String,XmlInvoker>)context.getAttribute(InitServlet.InvokerMap + moduleName);
		}
		return invokerMap;
	}


	/**
	 * 根据xxx.invoker得到xxx
	 */
	private final static  String getPathwithoutDir(String servletPath)
	{
		//去除参数部分
		String pathWithoutParam;
		// After the query part is cut, the substring below drops the leading "/" and the 8
		// characters of ".invoker", so the path has to end with that suffix.
		int paramIndex = servletPath.indexOf("?");
		if (paramIndex>=0)
			pathWithoutParam = servletPath.substring(0,paramIndex);
		else
			pathWithoutParam = servletPath;
		
		//去除后缀.invoker
		String requestInvokerPath = pathWithoutParam.substring(1,pathWithoutParam.length() - InvokerFullSuffix.length());
		
		// Only the last segment is kept, so "/shop/orders.invoker" and "/orders.invoker" both give
		// "orders".
		int realIndex = requestInvokerPath.lastIndexOf("/");
		if (realIndex!=-1)
		   requestInvokerPath = requestInvokerPath.substring(realIndex+1,requestInvokerPath.length());
		
		return requestInvokerPath;
	}
	
	/**
	 * 解析得到模块名和资源名
	 * @param pathwithModuleName
	 * @return
	 */
	private final static String [] getModuleInvokerArray(String pathwithModuleName)
	{
		int index = pathwithModuleName.indexOf(ModuleSuffix);
		if (index!=-1)
		{
			String [] result = new String[2];
			result[0] = pathwithModuleName.substring(0,index);
			result[1] = pathwithModuleName.substring(index+1,pathwithModuleName.length());
			
			return result;
		}
		else
		{
			return null;
		}
	}


	public final static  String [] getParams(String p)
	{
	     // The last character is dropped without checking that it is "}", and spaces around commas
	     // are kept, so "x, y}" yields "x" and " y".
	     String realPString = p.trim().substring(0, p.trim().length() - 1);
		 return realPString.split(",");
	}	




}
