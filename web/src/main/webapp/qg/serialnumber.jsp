<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/tld/web.tld" prefix="web" %>
<html>
<head><title>Quality group</title></head>
<body>
<%@ include file="/qg/header.jspf" %>
<h2>Serial number <web:requestAttribute name="serialnumber"/></h2>
<table border="1">
  <tr><th>Part number</th><td><web:requestAttribute name="snvo" property="partNumber"/></td></tr>
  <tr><th>Description</th><td><web:requestAttribute name="snvo" property="description"/></td></tr>
  <tr><th>Work order</th><td><web:requestAttribute name="snvo" property="workOrderNumber"/></td></tr>
</table>
<h3>Items</h3>
<table border="1">
  <tr><th>Part number</th><th>Description</th><th>Certificate</th></tr>
<web:loop name="Collection" loopId="item">
  <tr>
    <td><web:requestAttribute name="item" property="partNumber"/></td>
    <td><web:requestAttribute name="item" property="description"/></td>
    <td><a href="qglookupcertificate.invoker?company=<%= companyParam %>&amp;controlno=${item.controlNumber}">${item.controlNumber}</a></td>
  </tr>
</web:loop>
</table>
<%@ include file="/qg/lookupform.jspf" %>
</body>
</html>
