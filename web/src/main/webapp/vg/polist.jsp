<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/tld/web.tld" prefix="web" %>
<%@ include file="/tc/escape.jspf" %>
<%
	Object company = pageContext.findAttribute("company");
	Object vgusername = pageContext.findAttribute("vgusername");
	Object Collectionsize = pageContext.findAttribute("Collectionsize");
%>
<html>
<head><title>Open purchase orders</title></head>
<body>
<h2>Open purchase orders of vendor <web:requestAttribute name="vgusername"/></h2>
<form method="post" action="VGPOItemInvoker.invoker">
  <input type="hidden" name="company" value="<%= h(company) %>"/>
  <input type="hidden" name="vgusername" value="<%= h(vgusername) %>"/>
  <input type="hidden" name="Collectionsize" value="<%= h(Collectionsize) %>"/>
  <p style="color:red"><web:exceptionAttribute exception="InputExceptionMustSelect"/></p>
  <table border="1">
    <tr><th>Ship</th><th>PO</th><th>Vendor SO</th><th>Buyer</th><th>Status</th><th>Comments</th></tr>
    <web:loop name="Collection" loopId="po">
    <tr>
      <td><input type="checkbox" name="check_off_${index}" value="${po.poNumber}"/></td>
      <td>${po.poNumber}</td><td>${po.vendorSO}</td><td>${po.buyerName}</td><td>${po.poStatus}</td><td>${po.comments}</td>
    </tr>
    </web:loop>
  </table>
  <input type="submit" value="Ship items of the checked POs"/>
</form>
<a href="LogoutInvoker.invoker">Log out</a>
</body>
</html>
