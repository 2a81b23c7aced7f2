/*
 * Turns short message links into redirects by checking which marker appears in the servlet path.
 * RFQ and PO detail links go to the login page and carry their a, b and c parameters (company,
 * message number, validation code), each passed through DoDispatchServlet.encode, so Login.access
 * can receive them. The other markers lead to fixed start pages.
 */
package com.obriren.web.servlet;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import web.sevlet.base.DoDispatchServlet;

public class MessageRedirect extends HttpServlet {

	public MessageRedirect(){
		super();
	}
	
	@Override
	public void destroy(){
		super.destroy();
	}
		
	@Override
	public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {

		String path = request.getServletPath();
		String company = request.getParameter("a");
		String messageNumber = request.getParameter("b");
		String validateCode = request.getParameter("c");
		
		// Checks run in order and the first substring match wins, so any path containing "tc" goes
		// to index.invoker before the later tests are tried. A path matching none of the markers
		// gets no redirect.
		if (path.indexOf("tc")>= 0){
			response.sendRedirect("index.invoker");
			return;
		}
		if (path.indexOf("see_rfq_detail")>= 0){
			// The relative target resolves against the request URL, and the PO branch below builds
			// the same link.
			response.sendRedirect("login.html?a="+DoDispatchServlet.encode(company)+"&b="+DoDispatchServlet.encode(messageNumber)+"&c="+DoDispatchServlet.encode(validateCode));
			return;
		}
		if (path.indexOf("see_po_detail")>= 0){
			response.sendRedirect("login.html?a="+DoDispatchServlet.encode(company)+"&b="+DoDispatchServlet.encode(messageNumber)+"&c="+DoDispatchServlet.encode(validateCode));
			return;
		}
		if (path.indexOf("qg")>= 0){
			response.sendRedirect("qgindex.invoker");
			return;
		}
		if (path.indexOf("vg")>= 0){
			response.sendRedirect("vgindex.invoker");
			return;
		}
	}
		
	@Override
	public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {

	}

	@Override
	public void init() throws ServletException {
			
	}
}
