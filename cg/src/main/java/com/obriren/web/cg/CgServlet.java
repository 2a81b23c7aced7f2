/*
 * Receives JSON requests posted by a browser client and dispatches them to company listing, login,
 * an address check, the shopping cart, or a reflective call on an access bean, then writes the
 * result back as a JSON array. doPost reads the body, lets handleParamsTypes pull out one
 * specially typed parameter, and parses the rest. For a logged-in session it builds a CgAction
 * whose module name picks an AccessBean class and whose method name and parameter types pick the
 * method, which runs inside a transaction. Login fills instance fields that setSession then copies
 * into the HTTP session under SESSION_INFO and isLogin, where later calls read them. A request
 * with action=download streams a drawing file instead of JSON, and caught failures become a
 * CGException JSON object.
 */
package com.obriren.web.cg;

import com.obriren.bb2.access.bean.EngineeringAccessBean;
import com.obriren.bb2.access.dao.AddressDao;
import com.obriren.bb2.access.dao.EngineeringDrawingDao;
import com.obriren.bb2.access.dao.SalesOrderDao;
import com.obriren.bb2.access.dao.SgClientProgramDao;
import com.obriren.bb2.common.BB2Util;
import com.obriren.bb2.common.BIZReason;
import com.obriren.bb2.common.BizException;
import com.obriren.bb2.common.CompanyVO;
import com.obriren.bb2.common.Configure;
import com.obriren.bb2.common.InvokeException;
import com.obriren.bb2.common.ModuleVO;
import com.obriren.bb2.common.OrderBy;
import com.obriren.bb2.common.PartDwfAgent;
import com.obriren.bb2.common.PartDwfPK;
import com.obriren.bb2.common.PartDwfWithPartInfoResult;
import com.obriren.bb2.common.Reason;
import com.obriren.bb2.common.RequestForRMAItemVO;
import com.obriren.bb2.common.SgClientProgramUserVO;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.common2.BB2JCE;
import com.obriren.bb2.doc.FTPDwfDownloaderExecuter;
import com.obriren.bb2.login.FacadeServlet;
import com.obriren.bb2.login.LoginUtil;
import com.obriren.bb2.login.TransactionInvoker;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.swing.ImageIcon;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;
import net.sf.json.JsonConfig;
import net.sf.json.processors.DefaultValueProcessor;

import java.util.Base64;

public class CgServlet extends HttpServlet {
	/**
	 * Set by login when the user lookup finds a row, and read by setSession and doLogin
	 * afterwards, so login must run first.
	 */
	private SgClientProgramUserVO userVO;
	private String custId;
	/**
	 * Last CgSession built by setSession; later requests read the copy stored in the HTTP session,
	 * not this field.
	 */
	private CgSession sessionInfo = null;
	/**
	 * Null for the Customer module, in which case doLogin sends no module settings.
	 */
	private ModuleVO moduleVO;
	
	public List getCompanys(HttpServletRequest request) {
		List companys = new ArrayList();
		Set<String> keys = Configure.Organization.serverAndOrg.keySet();
		if( keys != null && keys.size()>0)
		{
			LinkedHashSet<String> value = new LinkedHashSet<String>();
			if(keys.size() == 1)
			{
				value = Configure.Organization.serverAndOrg.get(keys.iterator().next());
			}
			else
			{
				try {
					InetAddress localhost = InetAddress.getLocalHost();
					String hostAddress = localhost.getHostAddress();
					for (Iterator it = keys.iterator(); it.hasNext();) {
						String server = it.next().toString();
						if("localhost".equals(server) || "127.0.0.1".equals(server) || hostAddress.equals(server))
						{
							value = Configure.Organization.serverAndOrg.get(server);
						}
					}
				} catch (UnknownHostException e) {
					e.printStackTrace();
				}
				
			}
			companys.addAll(value);
		}
		return companys;
	}

	/**
	 * GET is handled exactly like POST, so a plain link can start a download.
	 */
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		doPost(request, response);
	}

	protected void doPost(final HttpServletRequest request, final HttpServletResponse response) throws ServletException, IOException {
		// The encoding must be set before getRequestData calls getReader, or the body is decoded
		// with the container default.
		request.setCharacterEncoding("UTF-8");
		response.setContentType("text/html;charset=UTF-8");
		PrintWriter out = null;
		try {
			// This branch runs before getWriter, because the drawing is written through
			// getOutputStream and the servlet API allows only one of the two per response.
			if("download".equals(request.getParameter("action"))) {
				LoginUtil.invokeInTransaction(new TransactionInvoker() {
					public Object invoke() throws Exception {
						handleSalesDWGDownload(request, response);
						return null;
					}

				});
				return; // the drawing is the answer
			}
			out = response.getWriter();
			String data = getRequestData(request);
			// An empty body ends the request with an empty response.
			if (CgUtil.isEmptyString(data)) {
				return;
			}
			Object paramObject = null;
			// Offset 13 skips the word paramTypes and the three characters after it, and the last
			// three characters of the body, including the newline getRequestData appends, are left
			// off; the test passes when text lies between these two points.
			int typeBeginIndex = data.indexOf("paramTypes");
			if ((typeBeginIndex + 13) < (data.length() - 3)) {
				Object[] obj = handleParamsTypes(data, typeBeginIndex);
				data = obj[0].toString();
				paramObject = obj[1];
			}
			JSONObject jsonObject = JSONObject.fromObject(data);

			String method = jsonObject.getString("method");
			String moduleName = jsonObject.getString("moduleName");
			Object result = null;

			// Only loadCompany, login and isAddressExist are answered without a login; every other
			// call needs the isLogin session flag, else the string notLogin is returned.
			if (method.equals("loadCompany")) {
				result = getCompanys(request);
			} else if (method.equals("login")) {
				result = doLogin(request, response, jsonObject);
			}

			else if (method.equals("isAddressExist")) {
				result = isAddressExist(jsonObject);
			}

			else if (isLogin(request)) {
				// The ShoppingCart module gets the raw JSON and handles its own method dispatch.
				if ("ShoppingCart".equals(moduleName)) {
					ShoppingCartAction action = new ShoppingCartAction();
					result = action.doService(request, response, jsonObject);
				} else {
					if("logout".equals(method)) {
						result = logout(request);
					} else {
						final CgAction action = (CgAction) JSONObject.toBean(jsonObject, CgAction.class);
						System.out.println("Module>>>>>:" + action.getModuleName() + "Method>>>>>:" + action.getMethod() + "Params>>>>>>:" + action.getParams() + "ParamTypes>>>>>>>:"
								+ action.getParamTypes());
						Object[] paramTypes = action.getParamTypes();
						// Each parameter whose type name CgUtil.getCompositeType maps to a class
						// name is replaced by an instance of that class, built from the JSON
						// object at the same index of params.
						for (int i = 0; i < paramTypes.length; i++) {
							String typeName = paramTypes[i].toString();
							if (!CgUtil.isEmptyString(CgUtil.getCompositeType(typeName))) {
								if (action.getParams().length > 0) {
									JSONArray array = JSONArray.fromObject(jsonObject.getJSONArray("params"));
									JSONObject obj = JSONObject.fromObject(array.get(i));
									action.getParams()[i] = JSONObject.toBean(obj, Class.forName(CgUtil.getCompositeType(typeName)));
								}
							}
						}
						// The bean from handleParamsTypes always goes into slot 0, overwriting
						// what is there; with no params, a one-slot array is made first.
						if (paramObject != null) {
							if (action.getParams() == null || action.getParams().length < 1) {
								action.setParams(new Object[1]);
							}
							action.getParams()[0] = paramObject;

						}
						System.out.println(action.getSortBy()+":Sort By:"+action.isOrderAsc());
						// All listed columns share one direction: sortBy "name,date" with orderAsc
						// false gives {name=desc, date=desc}.
						if(!CgUtil.isEmptyString(action.getSortBy())) {
							OrderBy orderby = new OrderBy();
							LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
							String sortOrder;
							if(action.isOrderAsc()) {
								sortOrder = "asc";
							} else {
								sortOrder = "desc";
							}
							String[] orderBys = action.getSortBy().split(",");
							
							if(orderBys.length>1){
								for(int i=0;i<orderBys.length;i++){
									map.put(orderBys[i], sortOrder);
								}
							}
							else
								map.put(action.getSortBy(), sortOrder);
							
							orderby.setOrderBy(map);
							FacadeServlet.setOrderBy(orderby);
						} else {
							FacadeServlet.setOrderBy(null);
						}
						// CgServlet.this is needed because inside the anonymous TransactionInvoker
						// a bare invoke would name its own method.
						result = LoginUtil.invokeInTransaction(new TransactionInvoker() {
							public Object invoke() throws Exception {
								return CgServlet.this.invoke(action, request);
							}
					
						});
					}
				}
			} else {
				result = "notLogin";
			}
			// A collection is sent as is; any other result, even null, is wrapped in a one-element
			// list, so the client always receives a JSON array.
			Collection list = new ArrayList();
			if(result instanceof Collection) {
				list = (Collection)result;
			// pictures are sent Base64-encoded in the lastChangeUser field
				for(Iterator it = list.iterator();it.hasNext();) {
					Object obj = it.next();
					if(obj instanceof PartDwfWithPartInfoResult) {
						PartDwfWithPartInfoResult dwf = (PartDwfWithPartInfoResult)obj;
						if(dwf.getPicture()!=null && dwf.getPicture().length > 0) {
							dwf.setLastChangeUser(Base64.getEncoder().encodeToString(dwf.getPicture()));
						} 
					}
				}
				
			} else {
			// the company logo is sent Base64-encoded in the lastChangeUser field
				if(result instanceof CompanyVO) {
					CompanyVO company = (CompanyVO)result;
					if (company.getLogo() != null && company.getLogo().length >0) {
						// The logo is loaded as an image and re-encoded by BB2Util before Base64,
						// so the bytes sent are that encoding, not the stored ones.
						ImageIcon imageicon = new ImageIcon(company.getLogo());
						company.setLastChangeUser(Base64.getEncoder().encodeToString(BB2Util.getByteArrayFromImageIcon(imageicon)));
					} 
				}
				list.add(result);
			}

			// Dates are written as yyyy-MM-dd, and a null BigDecimal stays null in the JSON
			// instead of getting json-lib's default number.
			JsonConfig jsonConfig = new JsonConfig();
			jsonConfig.registerJsonValueProcessor(Date.class, new DateJsonValueProcessor("yyyy-MM-dd"));
			jsonConfig.registerDefaultValueProcessor(BigDecimal.class, new DefaultValueProcessor() {
				@Override
				public Object getDefaultValue(Class type) {
					return null;
				}
			});
			String json = JSONArray.fromObject(list, jsonConfig).toString();
			System.out.println("returnJSON:>>>>>>>>>>>>>>>>" + json);
			out.write(json);
		} catch (Exception ex) {
			ex.printStackTrace();
			CGException exception = new CGException();
			Throwable cause = ex;
			// The cause chain is walked for the first BizException, so one wrapped deep inside
			// transaction or invoke exceptions still supplies its reason and target.
			do {
				if(cause instanceof BizException) {
					BizException bizEx = (BizException)cause;
					Reason reason = bizEx.getReason();
					exception.setExceptionReason(reason.getReason()); 
					exception.setExceptionTarget(bizEx.getTarget());
					break;
				} else {
					cause = cause.getCause();
				}
			} while(cause != null);
 
			// Without a BizException, the top exception's message is sent as the reason.
			if(CgUtil.isEmptyString(exception.getExceptionReason())) {
				exception.setExceptionReason(ex.getMessage());
			}
			exception.setExceptionName(ex.getClass().getName());
			JSONObject obj = JSONObject.fromObject(exception);
			// When a download fails before the response is committed, the writer is opened so the
			// error JSON can still be sent; once bytes have gone out, nothing is written.
			if (out == null && !response.isCommitted()) {// a failed download
				out = response.getWriter();
			}
			if (out != null) {
				out.write(obj.toString());
			}
		} finally {
			if (out != null) {
				out.flush();
				out.close();
			}
		}
	}

	/**
	 * Reads the body line by line and appends a newline after each line, so a non-empty result
	 * always ends with one; an empty body yields an empty string.
	 */
	public String getRequestData(HttpServletRequest request) throws ServletException, IOException {
		BufferedReader reader = request.getReader();
		StringBuilder sb = new StringBuilder();
		String line = reader.readLine();
		while (line != null) {
			sb.append(line + "\n");
			line = reader.readLine();
		}
		reader.close();
		return sb.toString();
	}

	// Converts a multi-composite parameter from the raw request text into a bean
	// and strips its JSON text from the data before the rest is parsed.
	private Object[] handleParamsTypes(String data, int typeBeginIndex) {
		Object paramObject = null;
		// The text inside the paramTypes brackets, such as "String","X", is split on commas, and
		// each entry's surrounding quotes are cut off below.
		String paramTypeString = data.substring(typeBeginIndex + 13, data.length() - 3);
		String[] paramsTypes = paramTypeString.split(",");
		if (paramsTypes.length > 0) {

			for (int i = 0; i < paramsTypes.length; i++) {
				String paramType = paramsTypes[i];
				paramType = paramType.substring(1, paramType.length() - 1);
				// Only types that CgUtil.getMultiCompositeType maps to a class are pulled out
				// here.
				if (!CgUtil.isEmptyString(CgUtil.getMultiCompositeType(paramType))) {
					int beginIndex = data.indexOf("params");
					int endIndex = data.indexOf("paramTypes");
					// Offset 9 skips params and the three characters after it, and endIndex - 3
					// stops before the closing bracket in front of paramTypes, leaving just the
					// array contents.
					String paramString = data.substring(beginIndex + 9, endIndex - 3);
					int count = 0;
					// Counts the composite parameters after this one; for each, the text is cut
					// back before its last closing brace, so the last brace left closes this
					// parameter's object.
					for (int j = paramsTypes.length - 1; j > i; j--) {
						String newParamType = paramsTypes[j];
						if (!CgUtil.isEmptyString(CgUtil.getCompositeType(newParamType.substring(1, newParamType.length() - 1)))) {
							count++;
						}
					}
					if (count != 0) {
						for (int k = count; k > 0; k--) {
							endIndex = paramString.lastIndexOf("}");
							paramString = paramString.substring(0, endIndex - 1);
						}

					}
					endIndex = paramString.lastIndexOf("}");
					paramString = paramString.substring(0, endIndex + 1);
					JSONObject jsonObject = JSONObject.fromObject(paramString);
					Map classMap = new HashMap();
					// Elements of an rrmaItem property are converted to RequestForRMAItemVO
					// instead of generic beans.
					classMap.put("rrmaItem", RequestForRMAItemVO.class);
					try {
						paramObject = JSONObject.toBean(jsonObject, Class.forName(CgUtil.getMultiCompositeType(paramType)), classMap);
					} catch (ClassNotFoundException e) {
						e.printStackTrace();
					}
					// Removes every occurrence of the object text from the data, so the later
					// JSONObject parse no longer sees it.
					data = data.replace(paramString, "");
					
				}
			}
		}
		return new Object[] { data, paramObject };
	}

	/**
	 * Params are read in the order company, user name, password, language. The result is [true,
	 * user type, customer id] plus five module settings when a module record exists, or [false,
	 * message]. The method is synchronized on the servlet, so the fields that login fills stay
	 * untouched by another login until setSession and the list have read them.
	 */
	public synchronized Object doLogin(HttpServletRequest request, HttpServletResponse response, JSONObject jsonObject) throws Exception {
		try {
			boolean isLogin = false;
			CgAction action = (CgAction) JSONObject.toBean(jsonObject, CgAction.class);
			request.getSession().setMaxInactiveInterval(30 * 60); // an idle session ends after 30 minutes
			Object[] params = action.getParams();
			String module = action.getModuleName();

			String company = params[0].toString();
			String userName = params[1].toString();
			String password = params[2].toString();
			String language = params[3].toString();
			// If company, user name, password or module is blank, login is skipped and false is
			// returned; a blank language does not block login.
			if (!CgUtil.isEmptyString(company) && !CgUtil.isEmptyString(userName) && !CgUtil.isEmptyString(password) && !CgUtil.isEmptyString(module)) {
				isLogin = login(company, userName, password,  language, module);
			}
			List list = new ArrayList();
			list.add(isLogin);
			if (isLogin) {
				setSession(request, company, userName, password, language);
				list.add(getSessionInfo(request).getUserVO().getType());
				list.add(getSessionInfo(request).getUserVO().getCustID());
				if(moduleVO != null){
					list.add(moduleVO.getModuleType());
					list.add(moduleVO.getHomePageType());
					list.add(moduleVO.getPriceType());
					list.add(moduleVO.getDcodeType());
					list.add(moduleVO.getPictureType());
				}
				
			} else {
				list.add("User name or password is incorrect");
			}

			return list;
		} catch (Exception e) {
			throw new Exception(e);
		}
	}

	/**
	 * Runs inside a transaction and succeeds only when the user exists, the user's type equals the
	 * module ignoring case, and the DAO accepts the password encrypted with the system's BB2JCE.
	 * The customer id, user VO and module VO are stored before the password check, so they change
	 * even when the check fails.
	 */
	public boolean login(final String system,final String userName,final String password,final  String language,final String module) throws Exception{
		try {
			return (Boolean) LoginUtil.invokeInTransaction(new TransactionInvoker() {
				public Object invoke() throws Exception {
					boolean result = false;
					BB2Account account = BB2Account.getInstance(CgUtil.getAccountUserName(userName), system);
					SgClientProgramDao dao = new SgClientProgramDao(account);
					userVO = dao.getSgClientProgramUser(userName);
					if (userVO != null && userVO.getType().equalsIgnoreCase(module)) {
						custId = userVO.getCustID();
						account.setProperty("CUST_ID", custId);
						account.setProperty("USER_VO", userVO);// set userVO to
																// account
																// instance
						moduleVO = "Customer".equalsIgnoreCase(module.trim()) ? null : new SalesOrderDao(account).getModuleVOByModule(module);
						result = dao.sgClientProgramUserLogin(userName, BB2JCE.getInstance(account.getSystem()).encrypt(password));
						return result;
					} else {
						return result;

					}
				}
			});
		} catch(Exception e){
			throw new Exception(e);
		}
		
		
	}
	
	/**
	 * Params are the system and a customer or vendor id; the check runs under a fixed account name
	 * for that system and needs no login.
	 */
	public boolean isAddressExist(JSONObject jsonObject) throws Exception {
		try {
			CgAction action = (CgAction) JSONObject.toBean(jsonObject, CgAction.class);

			Object[] params = action.getParams();
			final String system = params[0].toString();
			final String customerId = params[1].toString();
			return (Boolean) LoginUtil.invokeInTransaction(new TransactionInvoker() {
				public Object invoke() throws Exception {
					return new AddressDao(BB2Account.getInstance("test", system)).isCustomerVendorIdExist(customerId);
				}				
			});
		} catch (Exception e) {
			throw new Exception(e);
		}
	}

	public boolean isLogin(HttpServletRequest request) {
		// The flag is the string "true" that setSession stores; a missing attribute counts as not
		// logged in.
		String isLogin = (String) request.getSession().getAttribute("isLogin");
		if (request.getSession() != null && "true".equals(isLogin)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Invalidating the whole session drops SESSION_INFO and the isLogin flag, so the next request
	 * gets notLogin.
	 */
	public boolean logout(HttpServletRequest request) {
		request.getSession().invalidate();
		return true;
	}
	
	/**
	 * Copies the fields login just filled, so it must follow a successful login in the same
	 * request.
	 */
	private void setSession(HttpServletRequest request, String company, String userName, String password, String language) {
		sessionInfo = new CgSession();
		sessionInfo.setCustId(custId);
		sessionInfo.setLang(language);
		sessionInfo.setPwd(password);
		sessionInfo.setCompany(company);
		sessionInfo.setUser(userName);
		sessionInfo.setUserVO(userVO);
		request.getSession().setAttribute("SESSION_INFO", sessionInfo);
		request.getSession().setAttribute("isLogin", "true");
	}

	public CgSession getSessionInfo(HttpServletRequest request) {
		return (CgSession) request.getSession().getAttribute("SESSION_INFO");
	}

	/**
	 * The module name picks the bean class: "Engineering" gives
	 * com.obriren.bb2.access.bean.EngineeringAccessBean, while "cg" in any case gives
	 * com.obriren.web.cg.bean.cgAccessBean with the case kept. The bean is built with the session
	 * user's BB2Account, and the method is found by name and the parameter classes that CgUtil
	 * resolves from the type names.
	 */
	public Object invoke(final CgAction action, HttpServletRequest request) throws InvokeException {
		Object[] params = action.getParams();
		StringBuffer methodString = new StringBuffer();
		for (int i = 0; i < params.length; i++) {
			String paramText = "";
			if (params[i] == null) {
				paramText = "NULL";
			} else {
				paramText = params[i].toString();
			}
			if (i == 0) {
				methodString.append(paramText);
			} else {
				methodString.append(", ").append(paramText);
			}
		}
		Object result = null;
		String className = "";
		if("CG".equalsIgnoreCase(action.getModuleName())){
			className = "com.obriren.web.cg.bean."+action.getModuleName()+"AccessBean";
		}else{
			className = "com.obriren.bb2.access.bean." + action.getModuleName() + "AccessBean";
		}
		try {
			Class beanClass = Class.forName(className);
			String system = getSessionInfo(request).getCompany();
			String userName = CgUtil.getAccountUserName(getSessionInfo(request).getUser());
			BB2Account account = BB2Account.getInstance(userName, system);
			Constructor constructor = beanClass.getConstructor(new Class[] { account.getClass() });
			Object bean = constructor.newInstance(new Object[] { account });
			Object[] paramTypeNames = action.getParamTypes();
			Class[] paramTypes = new Class[paramTypeNames.length];
			for (int i = 0; i < paramTypeNames.length; i++) {
				paramTypes[i] = CgUtil.getParamTypeClass(paramTypeNames[i]);
				// BigDecimal arguments are rebuilt from their text, because JSON parsing gives
				// other number or string types, which would not match the method signature.
				if (paramTypes[i] == BigDecimal.class) {
					action.getParams()[i] = new BigDecimal(action.getParams()[i].toString());
				}
			}
			List cartItems = new ArrayList();
			// For makeCRFQ and makeSO, the client sends comments and a PO number; they are
			// replaced by the user VO, the checked cart items, the comments and the PO number.
			if (action.getMethod().equals("makeCRFQ") || action.getMethod().equals("makeSO")) {
				paramTypes = new Class[] { SgClientProgramUserVO.class, List.class, String.class, String.class };
				cartItems = ShoppingCartAction.getCheckCartItems(request);
				String comments = action.getParams()[0].toString();
				String poNumber = action.getParams()[1].toString();
				action.setParams(new Object[] {getSessionInfo(request).getUserVO(), cartItems, comments, poNumber });
			}
			Method businessMethod = bean.getClass().getMethod(action.getMethod(), paramTypes);
			result = businessMethod.invoke(bean, action.getParams());
			// The checked items leave the cart only after the business call returns without an
			// exception.
			if (action.getMethod().equals("makeCRFQ") || action.getMethod().equals("makeSO")) {
				ShoppingCartAction.removeCheckCartItems(request, cartItems);
			}
			return result;
		} catch (SecurityException e) {
			e.printStackTrace();
			throw new InvokeException(BIZReason.AUTHORIZATION_REQUIRED);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
			throw new InvokeException(e, BIZReason.METHOD_NOT_EXIST);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			throw new InvokeException(e, BIZReason.EJB_INVOKE_FAILED);
		} catch (InvocationTargetException e) {
			e.printStackTrace();
			Throwable cause = e.getCause();
			// A SecurityException anywhere in the cause chain is reported as
			// AUTHORIZATION_REQUIRED instead of an invoke failure.
			while (cause != null) {
				if (cause instanceof SecurityException) {
					throw new InvokeException(BIZReason.AUTHORIZATION_REQUIRED);
				}
				cause = cause.getCause();
			}
			throw new InvokeException(e, BIZReason.EJB_INVOKE_FAILED);
		} catch (Exception e) {
			e.printStackTrace();
			throw new InvokeException(e, InvokeException.UNKNOWN_EXCEPTION);
		}
	}
	
	/**
	 * Looks up the part's drawing language and drawing record with partFrom INVENTORY, fetches the
	 * file bytes through FTPDwfDownloaderExecuter, and sends them as an attachment.
	 */
	public void handleSalesDWGDownload(HttpServletRequest request, HttpServletResponse response) throws InvokeException {
		try {
			String system = getSessionInfo(request).getCompany();
			String userName = getSessionInfo(request).getUser();
			BB2Account account = BB2Account.getInstance(CgUtil.getAccountUserName(userName), system);
			// The query values are re-decoded, so UTF-8 bytes that were read as ISO-8859-1
			// characters become the intended text.
			String partNumber = new String(request.getParameter("partNumber").getBytes("iso-8859-1") ,"utf-8");
			String partType = new String(request.getParameter("partType").getBytes("iso-8859-1") ,"utf-8");
			String language = new EngineeringDrawingDao(account).getPartLanguageValue(partNumber, partType);
			PartDwfPK dwfPk = new PartDwfPK();
			dwfPk.setLanguage(language);
			dwfPk.setPartFrom("INVENTORY");
			dwfPk.setPartType(partType);
			dwfPk.setPartNumber(partNumber);
			EngineeringAccessBean eng = new EngineeringAccessBean(account);
			PartDwfWithPartInfoResult infoVO = eng.getPartDwfWithPartInfoResult(dwfPk);

			PartDwfAgent agent = new PartDwfAgent();
			agent.setLanguage(infoVO.getLanguage());
			agent.setPartNumber(infoVO.getPartNumber());
			agent.setPartFrom(infoVO.getPartFrom());
			agent.setPartType(infoVO.getPartType());
			agent.setLanIp(request.getRemoteAddr());
			agent.setDrawingRevision(infoVO.getRevision());
			agent.setExtension(infoVO.getDwfExtension());
			// Only en_US and zh_CN are shortened: part A100, revision B, zh_CN and extension dwf
			// give the file name A100_B_cn.dwf; other languages are used as they are.
			if (language != null && (language.equals("en_US") || language.equals("zh_CN"))) {
				language = language.equals("zh_CN") ? "cn" : "en";
			}
			String name = infoVO.getPartNumber() + "_" + infoVO.getRevision() + "_" + language + "." + infoVO.getDwfExtension();
			if (language != null && (language.equals("en_US") || language.equals("zh_CN"))) {
				language = language.equals("zh_CN") ? "cn" : "en";
			}
			byte[] content = (byte[]) new FTPDwfDownloaderExecuter(agent, account).execute();

			response.setContentType("application/x-msdownload");
			response.addHeader("Content-Disposition", "attachment; filename=\"" + name + "\"");
			// The length is the byte count of the whole drawing, which is held in memory before
			// sending.
			response.addHeader("Content-Length", "" + content.length);

			ServletOutputStream outStream = response.getOutputStream();
			BufferedOutputStream bos = new BufferedOutputStream(outStream);
			bos.write(content);
			bos.flush();
			bos.close();

			outStream.close();
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure is wrapped, and doPost then sends the error JSON if the response is not
			// yet committed.
			throw new InvokeException(e, InvokeException.UNKNOWN_EXCEPTION);
		}
	}
}
