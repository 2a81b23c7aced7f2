/*
 * Serves a document's content as a download, naming the file from the request's part details, the
 * document type and an extension reported by FTPDownloadContent. GET and POST share one path: it
 * checks the parameters, begins a JTA UserTransaction from JNDI, checks the DOWNLOAD_DOCUMENT
 * permission with RoleDao and then the password with UserDao, and fills a DocumentInfoAgent. The
 * agent, the response stream and the account go into FTPDownloadContent, which supplies the
 * extension and size before download() writes the body. HEAD takes the same steps but stops after
 * the headers. A failure rolls back and is rethrown as a ServletException; otherwise the finally
 * block commits and closes the stream if it was opened.
 */
package web.sevlet.docftp;

import com.obriren.bb2.access.dao.RoleDao;
import com.obriren.bb2.access.dao.UserDao;
import com.obriren.bb2.common.DocumentInfoAgent;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.doc.FTPDownloadContent;

import java.io.IOException;
import java.io.OutputStream;

import javax.naming.InitialContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.UserTransaction;

/**
 * Servlet implementation class ServletDownloadContent
 */
public class ServletDownloadContent extends HttpServlet {

	private static final String DOWNLOAD_CONTENT_TYPE = "application/x-download";

	/**
	 * 
	 * @see HttpServlet#doPost(HttpServletRequest request, HttpServletResponse
	 *      response)
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		System.out.println("++++++++++++++++++++ContentPost");
		response.setContentType(DOWNLOAD_CONTENT_TYPE);
		// This only labels the response; download() writes bytes to the OutputStream, which this
		// encoding does not touch.
		response.setCharacterEncoding("utf-8");
		// out stays null until every check passes, so an early failure opens no stream, and
		// finally has to test for null.
		OutputStream out = null;
		UserTransaction tx = null;
		try {
			// Get accmodate parameters
			request.setCharacterEncoding("utf-8");

			// Parameters are read only after the request encoding is set to UTF-8, because the
			// container applies that encoding only if it is set before the first parameter is
			// read.
			String userName = request.getParameter("un");
			String password = request.getParameter("pd");
			String system = request.getParameter("sm");
			String documentType = request.getParameter("dc");
			String partNumber = request.getParameter("pn");
			String partRev = request.getParameter("rv");
			String language = request.getParameter("lang");
			String lanIp = request.getParameter("lan");
			String macAddr = request.getParameter("mac");
			String wanIp = request.getRemoteAddr();
			String extention = request.getParameter("ext");

			System.out.println("UserName:" + userName);
			System.out.println("password:****");
			System.out.println("system:" + system);
			System.out.println("documentType:" + documentType);
			System.out.println("partNumber:" + partNumber);
			System.out.println("partRev:" + partRev);
			System.out.println("language:" + language);

			// A whitespace-only value is rejected the same as null, because it is trimmed before
			// being compared with the empty string.
			if (userName == null || userName.trim().equalsIgnoreCase("")
					|| system == null || system.trim().equalsIgnoreCase("")
					|| documentType == null
					|| documentType.trim().equalsIgnoreCase("")) {
				throw new ServletException("User Name, Document Type and System Required");
			}

			if (partNumber == null || partNumber.trim().equalsIgnoreCase("")
					|| partRev == null || partRev.trim().equalsIgnoreCase("")
					|| language == null || language.trim().equalsIgnoreCase("")) {
				throw new ServletException("Can not phase file name");
			}

			// The lookup and begin come after the parameter checks, so a parameter failure leaves
			// tx null and skips both rollback and commit.
			tx = (UserTransaction) new InitialContext()
					.lookup("java:comp/UserTransaction");

			tx.begin();
			BB2Account account = BB2Account.getInstance(userName, system);

			// Verify user's rights
			boolean isExist = new RoleDao(account).isRolePermissionExist(
					userName, "DOWNLOAD_DOCUMENT");
			// Here the permission check runs before the password check, so a user without the
			// permission is refused with this message whether or not the password is right.
			if (!isExist) {
				throw new ServletException("Can not upload file");
			}
			// Verify user's authorization
			boolean isOk = new UserDao(account).authorizeUser(userName,password);
			if (!isOk) {
				throw new ServletException("Authorization Required");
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
			// lastIndexOf strips only the final extension, so "manual.v2.pdf" becomes "manual.v2".
			// A name with no dot gives -1, and substring(0, -1) then throws
			// StringIndexOutOfBoundsException, which the catch block rolls back and wraps.
			int position = defaultFileName.lastIndexOf(".");
			defaultFileName = defaultFileName.substring(0, position);
			// The stream is opened only after the base name is built, just before it is handed to
			// FTPDownloadContent.
			out = response.getOutputStream();
			FTPDownloadContent downloader = new FTPDownloadContent(agent, out,
					account);
			// The extension and size are read from the downloader before any header is set, so
			// both are known while the response can still take headers.
			String fileExtension = downloader.getFileExtention();
			long fileSize = downloader.getFileSize();
			// Example: base "manual", document type "USR" and extension "pdf" give
			// "manual_USR.pdf". The name goes into the header as built, without URL encoding.
			defaultFileName = defaultFileName + "_" + documentType;
			defaultFileName = defaultFileName + ".";
			defaultFileName = defaultFileName + fileExtension;
			// The cast keeps the low 32 bits, so the declared length matches the file only below
			// 2147483648 bytes.
			response.setContentLength((int) fileSize);
			response.addHeader("Content-Disposition", "attachment;filename="
					+ defaultFileName);
			// Only GET and POST reach this call, and the headers above are final before it writes
			// to out.
			downloader.download();
		} catch (Exception ex) {
			ex.printStackTrace();
			if (tx != null) {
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
		} finally {
			try {
				// On success this commits. After a completed rollback the thread has no
				// transaction, so the commit is skipped, and an exception thrown here replaces the
				// one leaving the catch block.
				if (tx != null && tx.getStatus() != Status.STATUS_NO_TRANSACTION) {
					tx.commit();
				}
			} catch (Exception e) {
				e.printStackTrace();
				throw new ServletException(e);
			}
			// out is null whenever a failure came before the stream was opened, so nothing is
			// flushed or closed in that case.
			if (out != null) {
				out.flush();
				out.close();
			}
			response.flushBuffer();
		}
	}

	/**
	 * GET carries the same parameters in the query string and is served by the same path.
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		doPost(request, response);
	}

	/**
	 * Repeats doPost up to the headers, so a client learns the file name and Content-Length
	 * without receiving the body.
	 */
	protected void doHead(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		System.out.println("++++++++++++++++++++ContentHead");
		response.setContentType(DOWNLOAD_CONTENT_TYPE);
		response.setCharacterEncoding("utf-8");
		OutputStream out = null;
		UserTransaction tx = null;
		try {
			// Get accmodate parameters
			request.setCharacterEncoding("utf-8");

			String userName = request.getParameter("un");
			String password = request.getParameter("pd");
			String system = request.getParameter("sm");
			String documentType = request.getParameter("dc");
			String partNumber = request.getParameter("pn");
			String partRev = request.getParameter("rv");
			String language = request.getParameter("lang");
			String lanIp = request.getParameter("lan");
			String macAddr = request.getParameter("mac");
			String wanIp = request.getRemoteAddr();
			String extention = request.getParameter("ext");

			System.out.println("UserName:" + userName);
			System.out.println("password:****");
			System.out.println("system:" + system);
			System.out.println("documentType:" + documentType);
			System.out.println("partNumber:" + partNumber);
			System.out.println("partRev:" + partRev);
			System.out.println("language:" + language);

			if (userName == null || userName.trim().equalsIgnoreCase("")
					|| system == null || system.trim().equalsIgnoreCase("")
					|| documentType == null
					|| documentType.trim().equalsIgnoreCase("")) {
				throw new ServletException("User Name, Document Type and System Required");
			}

			if (partNumber == null || partNumber.trim().equalsIgnoreCase("")
					|| partRev == null || partRev.trim().equalsIgnoreCase("")
					|| language == null || language.trim().equalsIgnoreCase("")) {
				throw new ServletException("Can not phase file name");
			}

			tx = (UserTransaction) new InitialContext()
					.lookup("java:comp/UserTransaction");

			tx.begin();
			BB2Account account = BB2Account.getInstance(userName, system);

			// Verify user's rights
			boolean isExist = new RoleDao(account).isRolePermissionExist(
					userName, "DOWNLOAD_DOCUMENT");
			if (!isExist) {
				throw new ServletException("Can not upload file");
			}
			
			// Verify user's authorization
			boolean isOk = new UserDao(account).authorizeUser(userName,password);
			if (!isOk) {
				throw new ServletException("Authorization Required");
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
			int position = defaultFileName.lastIndexOf(".");
			defaultFileName = defaultFileName.substring(0, position);
			out = response.getOutputStream();
			FTPDownloadContent downloader = new FTPDownloadContent(agent, out,
					account);
			String fileExtension = downloader.getFileExtention();
			long fileSize = downloader.getFileSize();
			defaultFileName = defaultFileName + "_" + documentType;
			defaultFileName = defaultFileName + ".";
			defaultFileName = defaultFileName + fileExtension;
			// For HEAD these headers are the whole response; download() is never called.
			response.setContentLength((int) fileSize);
			response.addHeader("Content-Disposition", "attachment;filename="
					+ defaultFileName);
		} catch (Exception ex) {
			ex.printStackTrace();
			if (tx != null) {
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
		} finally {
			try {
				if (tx != null && tx.getStatus() != Status.STATUS_NO_TRANSACTION) {
					tx.commit();
				}
			} catch (Exception e) {
				e.printStackTrace();
				throw new ServletException(e);
			}
			if (out != null) {
				out.flush();
				out.close();
			}
			response.flushBuffer();
		}		
	}
}
