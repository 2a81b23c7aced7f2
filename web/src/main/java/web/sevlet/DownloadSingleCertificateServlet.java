/*
 * Serves one stored part certificate as a downloaded PDF, with GET handled the same as POST.
 * doPost checks that the session holds a user name, that the company and control number parameters
 * are present, and that the company matches the one recorded at login; if any check fails, it
 * prints a relogin message. It then loads the certificate record by its numeric control number
 * from the company's bean. It copies the record's fields and the client's host into a MiscDocAgent
 * and asks the same bean for the file bytes, which are written out as an attachment. Any exception
 * is printed and rethrown as a ServletException.
 */
package web.sevlet;

import com.obriren.bb2.common.BB2File;
import com.obriren.bb2.common.MiscDocAgent;
import com.obriren.bb2.common.PartCertificateVO;
import com.obriren.web.bean.SerialNumberBean;
import com.obriren.web.bean.interfaces.QualityGroupBeanInterface;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import web.utilities.ValidateUtil;

public class DownloadSingleCertificateServlet extends HttpServlet {

	public void init() throws ServletException {
	}

	public void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException,
			ServletException {
		doPost(request, response);
	}

	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		try {
			response.setContentType("text/plain;charset=UTF-8"); // the messages below are plain text
			HttpSession session = request.getSession();
			String userName = (String) session.getAttribute("username");
			String company = request.getParameter("company");
			String controlNo = request.getParameter("controlno");
			// A request whose company differs from the session's "logincompany" is refused here,
			// so the parameter can only select documents of the company the user logged in with.
			if (ValidateUtil.StringIsEmpty(userName) || ValidateUtil.StringIsEmpty(company)
					|| ValidateUtil.StringIsEmpty(controlNo) || !company.equals(session.getAttribute("logincompany"))) {
				response.getWriter().print("userName:" + userName);
				response.getWriter().print("company:" + company);
				response.getWriter().print("controlNo:" + controlNo);
				response.getWriter().print("Please relogin");
				return;
			}
			QualityGroupBeanInterface snBean = SerialNumberBean
					.getInstance(company);
			// Integer.valueOf throws NumberFormatException for input such as "12a", which the
			// catch below turns into a ServletException rather than a message.
			PartCertificateVO vo = snBean.findPartCertificateByPk(Integer.valueOf(controlNo));
			if (vo == null) {
				response.getWriter().print("Document: " + controlNo + " does not exist");
				return;
			}
			MiscDocAgent agent = new MiscDocAgent();
			agent.setOrderNumber(vo.getCertificateNumber());
			agent.setControlNumber(new Long(vo.getIi().intValue()));
			agent.setDocDescription(vo.getCertificateDescription());
			agent.setDocLength(vo.getDocLength());
			agent.setExtension(vo.getExtension());
			agent.setDocName(vo.getDocName());
			// The client's remote host travels with the document fields copied from the record.
			agent.setWanIp(request.getRemoteHost());
			BB2File file = snBean.downloadCertificateFile(agent);
			if (file == null) {
				response.getWriter().print("Document: " + controlNo + " does not exist");
				return;
			}
			// The type switches to PDF only here, after every failure path has already returned
			// with plain text; the length is the size of the returned byte array.
			response.setContentLength(file.getContext().length);
			response.setContentType("application/pdf");
			response.setHeader("Content-Disposition", "attachment; filename=\"" + file.getFilename() + "\"");
			ServletOutputStream out = response.getOutputStream();
			out.write(file.getContext());
			out.flush();
			out.close();
		} catch (Exception e) {
			System.out.println(e);
			throw new ServletException(e);
		}
	}

}
