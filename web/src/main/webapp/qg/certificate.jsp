<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/tld/web.tld" prefix="web" %>
<html>
<head><title>Quality group</title></head>
<body>
<%@ include file="/qg/header.jspf" %>
<h2>Certificate <web:requestAttribute name="qacnvo" property="certificateNumber"/></h2>
<table border="1">
  <tr><th>Control number</th><td><web:requestAttribute name="qacnvo" property="ii"/></td></tr>
  <tr><th>Description</th><td><web:requestAttribute name="qacnvo" property="certificateDescription"/></td></tr>
  <tr><th>Document</th><td><a href="<%= request.getContextPath() %>/DownloadSingleCertificateServlet?company=<%= companyParam %>&amp;controlno=${qacnvo.ii}"><web:requestAttribute name="qacnvo" property="docName"/></a></td></tr>
</table>
<%@ include file="/qg/lookupform.jspf" %>
</body>
</html>
