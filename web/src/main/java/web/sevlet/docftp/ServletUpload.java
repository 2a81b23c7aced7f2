/*
 * Accepts a document as the raw request body and passes it to an FTPUploader once the parameters
 * are checked and the user holds UPLOAD_DOCUMENT. doPost, which doGet also reaches, decodes
 * parameters as UTF-8, rejects blank required fields, begins a JNDI UserTransaction, and checks
 * the user with UserDao and RoleDao. It then fills a DocumentInfoAgent from the parameters and
 * client addresses. Failures roll back and are rethrown, and finally commits unless no transaction
 * is active, then closes the input stream.
 */
package web.sevlet.docftp;

import com.obriren.bb2.access.dao.RoleDao;
import com.obriren.bb2.access.dao.UserDao;
import com.obriren.bb2.common.DocumentInfoAgent;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.doc.FTPUploader;

import java.io.IOException;
import java.io.InputStream;

import javax.naming.InitialContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.UserTransaction;

public class ServletUpload extends HttpServlet {

	/**
	 * The GBK charset here applies to the response, while request parameters are decoded as UTF-8
	 * above.
	 */
	private static final String CONTENT_TYPE = "text/html; charset=GBK";

	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		UserTransaction tx = null;
		InputStream in = null;
		try {

			// set the request charset, or it will be the iso-8859-1 as default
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

			// Turned into a flag with Boolean.valueOf further down: only "true", in any case,
			// gives true, and null or any other text gives false.
			String isPublic = request.getParameter("pb");

			// Not validated, so a null extension goes straight to the agent.
			String extention = request.getParameter("ext");

			// client address
			String wanIp = request.getRemoteAddr();

			in = request.getInputStream();

			System.out.println("UserName:" + userName);
			System.out.println("system:" + system);
			System.out.println("documentType:" + documentType);
			System.out.println("partNumber:" + partNumber);
			System.out.println("partRev:" + partRev);
			System.out.println("language:" + language);

			// Unlike the DWG servlets, the document type comes from the dc parameter and must be
			// non-blank.
			if (userName == null || userName.trim().equalsIgnoreCase("")
					|| system == null || system.trim().equalsIgnoreCase("")
					|| documentType == null
					|| documentType.trim().equalsIgnoreCase("")) {
				throw new ServletException(
						"User Name, Document Type and System Required");
			}

			// Part number, revision and language must all be present before a transaction is
			// begun.
			if (partNumber == null || partNumber.trim().equalsIgnoreCase("")
					|| partRev == null || partRev.trim().equalsIgnoreCase("")
					|| language == null
					|| language.trim().equalsIgnoreCase("")) {
				throw new ServletException("Can not phase file name");
			}

			InitialContext ctx = new InitialContext();
			tx = (UserTransaction) ctx.lookup("java:comp/UserTransaction");
			tx.begin();

			// One account object serves the authorization, the permission check and the uploader.
			BB2Account account = BB2Account.getInstance(userName, system);

			// authorize user name and password
			boolean isOk = new UserDao(account).authorizeUser(userName, password);
			if (!isOk) {
				throw new ServletException("Authorization Required");
			}

			//check user permission
			boolean isExist = new RoleDao(account).isRolePermissionExist(
					userName, "UPLOAD_DOCUMENT");

			if (!isExist) {
				throw new ServletException("Can not upload file");
			}

			DocumentInfoAgent agent = new DocumentInfoAgent();
			agent.setPartNumber(partNumber);
			agent.setPartRevision(partRev);
			agent.setLanguage(language);
			agent.setDocumentType(documentType);
			agent.setExtention(extention);
			agent.setWanIp(wanIp);
			agent.setLanIp(lanIp);
			agent.setMacAdd(macAddr);
			agent.setPublic(Boolean.valueOf(isPublic));

			response.setContentType(CONTENT_TYPE);

			// The uploader reads the document from the request body stream obtained earlier.
			FTPUploader upload = new FTPUploader(agent, in, account);

			upload.upload();

		} catch (Exception ex) {
			ex.printStackTrace();
			// Rollback errors are only printed, so the original exception remains the cause that
			// is rethrown.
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
				// Skipped after a successful rollback, since the status is then
				// STATUS_NO_TRANSACTION.
				if (tx != null && tx.getStatus() != Status.STATUS_NO_TRANSACTION) {
					tx.commit();
				}
			} catch (Exception e) {
				e.printStackTrace();
				throw new ServletException(e);
			}

			// Closes the request body stream once the upload attempt has finished.
			in.close();
		}


	}

	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		// GET runs the same logic as POST.
		doPost(request, response);
	}
}
