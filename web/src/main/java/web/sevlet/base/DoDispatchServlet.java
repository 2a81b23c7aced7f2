/*
 * Turns short entry paths into redirects to the matching ".invoker" index pages, and forwards any
 * other path to the exception page with a WrongParameterException. The servlet path is tested
 * against fixed substrings in order, and the first match wins. The two detail links copy their a,
 * b and c parameters into the redirect, each URL-encoded by encode.
 */
package web.sevlet.base;

import java.io.IOException;
import java.net.URLEncoder;

import javax.servlet.RequestDispatcher;
import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import web.exception.WrongParameterException;

public class DoDispatchServlet extends HttpServlet implements Servlet {

	public static final String EXCEPTION_URL = "exception_url";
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
		
		String path = request.getServletPath();

		System.out.println("path:" + path);

		// Matching is by substring anywhere in the path, so "/watch.do" also contains "tc" and
		// goes to index.invoker, and a path containing both "qg" and "vg" goes to qgindex.invoker.
		if (path.indexOf("tc")>=0)
		{
			response.sendRedirect("index.invoker");
			return;
		}
		else if (path.indexOf("see_rfq_detail")>=0)
		{
			String company = request.getParameter("a");
			String rfqMessageNumber = request.getParameter("b");
			String validateCode = request.getParameter("c");
			response.sendRedirect("rfqindex.invoker?a="+encode(company)+"&b="+encode(rfqMessageNumber)+"&c="+encode(validateCode));
			return;
		}
		else if (path.indexOf("see_po_detail")>=0)
		{
			String company = request.getParameter("a");
			String poMessageNumber = request.getParameter("b");
			String validateCode = request.getParameter("c");
			response.sendRedirect("poindex.invoker?a="+encode(company)+"&b="+encode(poMessageNumber)+"&c="+encode(validateCode));
			return;
		}
		else if (path.indexOf("qg")>=0)
		{
			response.sendRedirect("qgindex.invoker");
			return;
		}
		else if (path.indexOf("vg")>=0)
		{
			response.sendRedirect("vgindex.invoker");
			return;
		}

		Exception e = new WrongParameterException();
		request.setAttribute(DispatchServlet.EXCEPTION, e);
		RequestDispatcher dispatcher = request.getRequestDispatcher(this.exceptionUrl);
		dispatcher.forward(request,response);
		
	}

	/** a parameter's value as it stands in a URL */
	public static String encode(String value) throws IOException {
		// String.valueOf turns a missing parameter into the text "null", so the redirect then
		// carries, for example, a=null rather than an empty value.
		return URLEncoder.encode(String.valueOf(value), "UTF-8");
	}

}
