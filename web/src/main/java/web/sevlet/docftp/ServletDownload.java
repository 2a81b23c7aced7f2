/*
 * Serves a document download over HTTP for a client that sends its credentials and part details as
 * request parameters. Each handler checks the parameters and begins a JTA UserTransaction looked
 * up from JNDI. It then checks the password with UserDao and the DOWNLOAD_DOCUMENT permission with
 * RoleDao, and describes the file in a DocumentInfoAgent whose file name goes into the
 * Content-Disposition header. An FTPDownloader built from the agent, the response stream and the
 * account supplies the length and, for GET and POST, writes the body. A failure rolls the
 * transaction back and is rethrown as a ServletException; otherwise the finally block commits.
 */
package web.sevlet.docftp;

import com.obriren.bb2.access.dao.RoleDao;
import com.obriren.bb2.access.dao.UserDao;
import com.obriren.bb2.common.DocumentInfoAgent;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.doc.FTPDownloader;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;

import javax.naming.InitialContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.UserTransaction;

/**
 * Servlet implementation class ServletDownload
 */
public class ServletDownload extends HttpServlet {

	/**
	 * Set on every response before anything else is written, including responses that later fail.
	 */
	private static final String DOWNLOAD_CONTENT_TYPE = "application/x-download";

	/**
	 *
	 * @see HttpServlet#doPost( HttpServletRequest, HttpServletResponse)
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response) 
		throws ServletException, IOException {
		
		response.setContentType(DOWNLOAD_CONTENT_TYPE);
		UserTransaction tx = null;		
		// The stream is taken before any check, so out is already set when the finally block
		// flushes and closes it, even on an early failure.
		OutputStream out = response.getOutputStream();
		
		try{            
			String userName  = request.getParameter("un");
			String password  = request.getParameter("pd");
			String system  = request.getParameter("sm");
			String documentType  = request.getParameter("dc");
			String partNumber  = request.getParameter("pn");
			String partRev = request.getParameter("rv");
			String language  = request.getParameter("lang");
			String lanIp =request.getParameter("lan");
			String macAddr =request.getParameter("mac");
			
			// The WAN address comes from the connection as the container sees it, not from a
			// parameter, so behind a proxy it is the proxy's address.
			String wanIp = request.getRemoteAddr();
			String extention = request.getParameter("ext");
			
			System.out.println("UserName:"+userName);
			System.out.println("password:****");
			System.out.println("system:"+system);
			System.out.println("documentType:"+documentType);
			System.out.println("partNumber:"+partNumber);
			System.out.println("partRev:"+partRev);
			System.out.println("language:"+language);
			System.out.println("lanIP:"+lanIp);
			System.out.println("macAdd:"+macAddr);
			System.out.println("wanIp:"+wanIp);
			
			// Blank counts as missing: trimming and then comparing to the empty string rejects a
			// whitespace-only value such as "  " just as it rejects null.
			if (userName == null || userName.trim().equalsIgnoreCase("") ||
					system == null || system.trim().equalsIgnoreCase("")||
					documentType == null || documentType.trim().equalsIgnoreCase("")) {
				throw new ServletException("User Name, Document Type and System Required");
			}

			// These three values feed the file name. A failure here happens before the JNDI
			// lookup, so tx is still null and both rollback and commit are skipped.
			if (partNumber == null || partNumber.trim().equalsIgnoreCase("") ||
					partRev == null || partRev.trim().equalsIgnoreCase("")||
					language == null || language.trim().equalsIgnoreCase("")) {
				throw new ServletException("Can not phase file name");
			}

			// The transaction begins before the DAO calls so the account and authorization lookups
			// run inside it; it ends by rollback in the catch block or by commit in finally.
			tx = (UserTransaction) new InitialContext().lookup("java:comp/UserTransaction");			

			tx.begin();

			//Verify user's authorization

	        BB2Account account = BB2Account.getInstance(userName,system);			

			boolean isOk = new UserDao(account).authorizeUser(userName,password);
			if (!isOk) {
				throw new ServletException("Authorization Required");
			}

			//Verify user's rights
		    boolean isExist = new RoleDao(account).isRolePermissionExist(userName, "DOWNLOAD_DOCUMENT");
		    if (! isExist) {
		      throw new ServletException("Can not download file");
		    }			

		    DocumentInfoAgent agent = new DocumentInfoAgent();
		    agent.setPartNumber(partNumber);
		    agent.setPartRevision(partRev);
		    agent.setLanguage(language);
		    agent.setDocumentType(documentType);
		    agent.setWanIp(wanIp);
		    agent.setLanIp(lanIp);
		    agent.setMacAdd(macAddr);
		    agent.setExtention(extention);			
		    String defaultFileName = agent.getFileName();
		    // URLEncoder uses form encoding, so a name like "part a.zip" is sent as "part+a.zip"
		    // and non-ASCII characters become UTF-8 percent escapes.
		    defaultFileName =URLEncoder.encode(defaultFileName,"UTF-8");	 
		    // Headers are set before download() writes to out, because once the body starts the
		    // response is committed and later headers are ignored.
		    response.addHeader("Content-Disposition","attachment;filename="+defaultFileName);		    
		    FTPDownloader downloader = new FTPDownloader(agent,out,account);
		    Long docLength = downloader.getZipFileLength();
		    // intValue keeps only the low 32 bits, so the declared length matches the file only
		    // below 2147483648 bytes.
		    response.setContentLength(docLength.intValue());
		    downloader.download();
		} catch (Exception ex) {
			// Every failure lands here, including the ServletExceptions thrown above. Rollback
			// errors are only printed, so the exception that is wrapped and rethrown is still the
			// original one.
			ex.printStackTrace();
			if (tx !=null) {
				try {
					tx.rollback();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (SecurityException e) {
					e.printStackTrace();
				} catch (SystemException e) {
					e.printStackTrace();
				}
			}
			throw new ServletException(ex);
		}finally{	
			try {
				// After a completed rollback the thread has no transaction, so this test skips the
				// commit on the failure path and commits only on success. An exception thrown here
				// replaces any exception already leaving the catch block.
				if (tx !=null && tx.getStatus() != Status.STATUS_NO_TRANSACTION){
					tx.commit();
				}
			} catch (Exception e) {
				e.printStackTrace();
				throw new ServletException(e);
			}			
			
			if(out!=null){
				out.flush();
				out.close();
			}
			response.flushBuffer();
		}
	}
		
	/**
	 * GET carries the same parameters in the query string and takes the same path.
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response) 
			throws ServletException, IOException {
		doPost(request,response);
	}

	/**
	 * Runs the same checks, transaction, agent setup and FTPDownloader length lookup as doPost but
	 * never calls download(). A client therefore gets the file name and Content-Length with no
	 * body.
	 */
	protected void doHead(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		System.out.println("++++++++++++++++++++Head");
		response.setContentType(DOWNLOAD_CONTENT_TYPE);
		UserTransaction tx = null;		
		OutputStream out = response.getOutputStream();
		
		try{            
			String userName  = request.getParameter("un");
			String password  = request.getParameter("pd");
			String system  = request.getParameter("sm");
			String documentType  = request.getParameter("dc");
			String partNumber  = request.getParameter("pn");
			String partRev = request.getParameter("rv");
			String language  = request.getParameter("lang");
			String lanIp =request.getParameter("lan");
			String macAddr =request.getParameter("mac");
			
			String wanIp = request.getRemoteAddr();
			String extention = request.getParameter("ext");
			
			System.out.println("UserName:"+userName);
			System.out.println("password:****");
			System.out.println("system:"+system);
			System.out.println("documentType:"+documentType);
			System.out.println("partNumber:"+partNumber);
			System.out.println("partRev:"+partRev);
			System.out.println("language:"+language);
			System.out.println("lanIP:"+lanIp);
			System.out.println("macAdd:"+macAddr);
			System.out.println("wanIp:"+wanIp);
			
			if (userName == null || userName.trim().equalsIgnoreCase("") ||
					system == null || system.trim().equalsIgnoreCase("")||
					documentType == null || documentType.trim().equalsIgnoreCase("")) {
				throw new ServletException("User Name, Document Type and System Required");
			}

			if (partNumber == null || partNumber.trim().equalsIgnoreCase("") ||
					partRev == null || partRev.trim().equalsIgnoreCase("")||
					language == null || language.trim().equalsIgnoreCase("")) {
				throw new ServletException("Can not phase file name");
			}

			tx = (UserTransaction) new InitialContext().lookup("java:comp/UserTransaction");			

			tx.begin();

			//Verify user's authorization

	        BB2Account account = BB2Account.getInstance(userName,system);			

			boolean isOk = new UserDao(account).authorizeUser(userName,password);
			if (!isOk) {
				throw new ServletException("Authorization Required");
			}

			//Verify user's rights
		    boolean isExist = new RoleDao(account).isRolePermissionExist(userName, "DOWNLOAD_DOCUMENT");
		    if (! isExist) {
		      throw new ServletException("Can not download file");
		    }			

		    DocumentInfoAgent agent = new DocumentInfoAgent();
		    agent.setPartNumber(partNumber);
		    agent.setPartRevision(partRev);
		    agent.setLanguage(language);
		    agent.setDocumentType(documentType);
		    agent.setWanIp(wanIp);
		    agent.setLanIp(lanIp);
		    agent.setMacAdd(macAddr);
		    agent.setExtention(extention);			
		    String defaultFileName = agent.getFileName();
		    defaultFileName =URLEncoder.encode(defaultFileName,"UTF-8");	 
		    response.addHeader("Content-Disposition","attachment;filename="+defaultFileName);		    
		    FTPDownloader downloader = new FTPDownloader(agent,out,account);
		    Long docLength = downloader.getZipFileLength();
		    // This is the last step for HEAD; the body stays empty.
		    response.setContentLength(docLength.intValue());
		} catch (Exception ex) {
			ex.printStackTrace();
			if (tx !=null) {
				try {
					tx.rollback();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (SecurityException e) {
					e.printStackTrace();
				} catch (SystemException e) {
					e.printStackTrace();
				}
			}
			throw new ServletException(ex);
		}finally{	
			try {
				if (tx !=null && tx.getStatus() != Status.STATUS_NO_TRANSACTION){
					tx.commit();
				}
			} catch (Exception e) {
				e.printStackTrace();
				throw new ServletException(e);
			}			
			
			if(out!=null){
				out.flush();
				out.close();
			}
			response.flushBuffer();
		}		
	}
}
