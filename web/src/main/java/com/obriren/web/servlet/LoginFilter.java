package com.obriren.web.servlet;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Filter for http requests of directory "/bb2/"
 */
public class LoginFilter implements Filter {

	private ServletContext context;

	public void init(FilterConfig config) throws ServletException {
		context = config.getServletContext();
	}

	/**
	 * Sends requests of a session that is not logged in to the login page.
	 */
	public void doFilter(ServletRequest req, ServletResponse res,
			FilterChain chain) throws IOException, ServletException {
		HttpServletRequest request = (HttpServletRequest) req;
		HttpServletResponse response = (HttpServletResponse) res;
		// getSession creates a session when there is none, so every filtered request gets one.
		HttpSession session = request.getSession();
		// Lower-cased, so "/BB2/Login.HTML" with parameter a counts as a login page and passes
		// untouched. The query string is not part of the URI, so only the path is tested.
		String uri = request.getRequestURI().toLowerCase().trim();

		// don't intercept the message links (parameter "a") and the login page they lead to
		if (uri.startsWith("/bb2/") && (request.getParameter("a") == null
				|| !(uri.startsWith("/bb2/login.") || uri.endsWith(".message")))) {
			// intercept the requests with url "/bb2/" but the
			// message links with parameter "a"
			String doingLoginKey = "sending_to_login";
			String alreadyLoginKey = "login";
			// if already login success, directly do the next filter
			Object loginFlag = session.getAttribute(alreadyLoginKey);
			// Only Boolean true counts. Login.setSession sets it after a successful access.
			if (loginFlag instanceof Boolean && (Boolean) loginFlag) {
				session.removeAttribute(doingLoginKey);
				doNextFilter(req, res, chain);
				return;
			}
			// if is doing login process
			Object doingLogin = session.getAttribute(doingLoginKey);
			// Example: the first request to /bb2/po.html sets the token and redirects to
			// login.html. That second request then passes because it starts with login.; any other
			// page redirects again.
			if (doingLogin instanceof Boolean && (Boolean) doingLogin) {
				// if requested uri is "login.***" do the next filter,
				// else redirect
				if (uri.startsWith("/bb2/login.")) {
					// logged in only by a successful login (Login.access)
					doNextFilter(req, res, chain);
					return;
				} else {
					response.sendRedirect("/bb2/login.html");
					return;
				}
			} else {// not in login process, set a token
				session.setAttribute(doingLoginKey, true);
				// A session already holding a login context under "basic" keeps its login flag;
				// otherwise the flag is set false.
				if (session.getAttribute("basic") == null) {// no login context in the session
					session.setAttribute(alreadyLoginKey, false);
				}
				response.sendRedirect("/bb2/login.html");
				return;
			}
		} else {
			doNextFilter(req, res, chain);
		}
	}

	private void doNextFilter(ServletRequest req, ServletResponse res,
			FilterChain chain) throws IOException, ServletException {
		// With no chain the request ends here, and nothing is written to the response.
		if (chain != null)
			chain.doFilter(req, res);
	}

	public void destroy() {
		context = null;
	}

}
