/*
 * Receives an engineering drawing as the raw request body and passes it to an FTPDwgUploader after
 * validating the parameters and checking UPLOAD_ENG_DRAWING. doPost, which doGet also reaches,
 * rejects blank required fields, begins a JNDI UserTransaction, and authorizes the user through
 * UserDao and RoleDao. It then fills a PartDwgAgent with the part fields, the client addresses and
 * the declared drawing length. Failures roll back and are rethrown as ServletException, and
 * finally commits unless no transaction is active, then closes the input stream.
 */
package web.sevlet.docftp;

import com.obriren.bb2.access.dao.RoleDao;
import com.obriren.bb2.access.dao.UserDao;
import com.obriren.bb2.common.PartDwgAgent;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.doc.FTPDwgUploader;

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

public class ServletUploadDWG extends HttpServlet {

	/**
	 * Set on the response before the upload begins.
	 */
	private static final String CONTENT_TYPE = "text/html; charset=GBK";

	//Clean up resources
	public void destroy() {
		// Adds nothing to HttpServlet's own destroy.
		super.destroy();
	}

	// Process the HTTP Post request
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		UserTransaction tx = null;
		InputStream in = null;

		try {
			String userName = request.getParameter("un");
			String password = request.getParameter("pd");
			String system = request.getParameter("sm");
			// Fixed to DWG and only logged; it is never handed to the agent.
			String documentType = "DWG";
			String partNumber = request.getParameter("pn");
			String partType = request.getParameter("pa");
			String partFrom = request.getParameter("pf");
			String partRev = request.getParameter("rv");
			String lanIp = request.getParameter("lan");
			String macAddr = request.getParameter("mac");
			// Parsed with Integer.valueOf only after the permission check, so a missing or
			// non-numeric dwglen, e.g. "12k", throws NumberFormatException once the user is
			// authorized, and the transaction is rolled back.
			String dwgLength = request.getParameter("dwglen");

			// client address
			String wanIp = request.getRemoteAddr();

			in = request.getInputStream();

			System.out.println("UserName:" + userName);
			System.out.println("system:" + system);
			System.out.println("documentType:" + documentType);
			System.out.println("partFrom:" + partFrom);
			System.out.println("partNumber:" + partNumber);
			System.out.println("partRev:" + partRev);

			// Whitespace-only values count as blank; the document type is not checked because it
			// is fixed.
			if (userName == null || userName.trim().equalsIgnoreCase("")
					|| system == null || system.trim().equalsIgnoreCase("")) {
				throw new ServletException("User Name, Document Type Required");
			}

			if (partNumber == null || partNumber.trim().equalsIgnoreCase("")
					|| partType == null || partType.trim().equalsIgnoreCase("")
					|| partFrom == null || partFrom.trim().equalsIgnoreCase("")
					|| partRev == null || partRev.trim().equalsIgnoreCase("")) {
				throw new ServletException("Can not phase file name");
			}

			InitialContext ctx = new InitialContext();
			tx = (UserTransaction) ctx.lookup("java:comp/UserTransaction");
			tx.begin();

			BB2Account account = BB2Account.getInstance(userName, system);

			// authorize user name and password
			boolean isOk = new UserDao(account).authorizeUser(userName, password);
			if (!isOk) {
				throw new ServletException("Authorization Required");
			}

			//check user permission
			boolean isExist = new RoleDao(account).isRolePermissionExist(
					userName, "UPLOAD_ENG_DRAWING");

			if (!isExist) {
				throw new ServletException("Can not upload file");
			}

			PartDwgAgent agent = new PartDwgAgent();
			agent.setPartNumber(partNumber);
			agent.setRevision(partRev);
			agent.setPartType(partType);
			agent.setPartFrom(partFrom);
			agent.setWanIp(wanIp);
			agent.setLanIp(lanIp);
			agent.setMacAdd(macAddr);
			agent.setDwgLength(Integer.valueOf(dwgLength));

			response.setContentType(CONTENT_TYPE);

			// The uploader reads the drawing from the request body stream, with the expected size
			// taken from the agent's dwgLength.
			FTPDwgUploader upload = new FTPDwgUploader(agent, in, account);

			upload.upload();

		} catch (Exception ex) {
			// The exception is not printed here; its only trace is as the cause of the rethrown
			// ServletException.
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
				// After a rollback the status is STATUS_NO_TRANSACTION, so the commit runs only on
				// success or after a failed rollback.
				if (tx != null && tx.getStatus() != Status.STATUS_NO_TRANSACTION) {
					tx.commit();
				}
			} catch (Exception e) {
				e.printStackTrace();
				throw new ServletException(e);
			}
			// Closes the request body stream whether or not the upload succeeded.
			in.close();
		}

	}

	// Process the HTTP Get request
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		// GET runs the same upload logic as POST.
		doPost(request, response);
	}
}
