<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/tld/web.tld" prefix="web" %>
<%@ include file="/tc/escape.jspf" %>
<%
	Object company = pageContext.findAttribute("company");
	Object vgusername = pageContext.findAttribute("vgusername");
%>
<html>
<head><title>Proforma receiver</title></head>
<body>
<h2>Proforma receiver <web:requestAttribute name="PfReceiverVO" property="pfReceiverNumber"/></h2>
<p>Vendor: <web:requestAttribute name="PfReceiverVO" property="vendorId"/>
  Status: <web:requestAttribute name="PfReceiverVO" property="status"/>
  Comments: <web:requestAttribute name="PfReceiverVO" property="comments"/></p>
<web:setAttribute attributeName="boxes" attributeExistent="PfReceiverVO" property="prPackingBoxes"/>
<table border="1">
  <tr><th>Box</th><th>PO</th><th>Item</th><th>Quantity</th></tr>
  <web:loop name="boxes" loopId="box">
  <web:setAttribute attributeName="boxitems" attributeExistent="box" property="packingBoxItems"/>
  <tr><td colspan="4">
    <a href="PackBoxDetailInvoker.invoker?packboxnumber=${box.pk.packingBoxNumber}&amp;pfreceivernumber=${box.pk.pfReceiverNumber}&amp;company=<%= h(company) %>&amp;vgusername=<%= h(vgusername) %>">Box ${box.pk.packingBoxNumber}</a>
  </td></tr>
  <web:loop name="boxitems" loopId="item">
  <tr><td>${item.pk.packingBoxNumber}</td><td>${item.pk.purchaseOrderNumber}</td><td>${item.pk.purchaseOrderItemNumber}</td><td>${item.quantity}</td></tr>
  </web:loop>
  </web:loop>
</table>
<a href="VGNavigationInvoker.invoker?company=<%= h(company) %>&amp;vgusername=<%= h(vgusername) %>">Back to the PO list</a>
<a href="LogoutInvoker.invoker">Log out</a>
</body>
</html>
