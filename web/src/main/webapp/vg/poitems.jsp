<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/tld/web.tld" prefix="web" %>
<%@ include file="/tc/escape.jspf" %>
<%
	Object company = pageContext.findAttribute("company");
	Object vgusername = pageContext.findAttribute("vgusername");
%>
<html>
<head><title>Ship items</title></head>
<body>
<h2>Items to ship</h2>
<p>Enter the quantity to ship and the number of the box it is packed in.</p>
<form method="post" action="VGDoShipInvoker.invoker">
  <input type="hidden" name="company" value="<%= h(company) %>"/>
  <input type="hidden" name="vgusername" value="<%= h(vgusername) %>"/>
  <table border="1">
    <tr><th>PO</th><th>Item</th><th>Part</th><th>Description</th><th>Ordered</th><th>Received</th><th>In shipment</th><th>Quantity</th><th>Box</th></tr>
    <web:loop name="Map" loopId="po">
    <web:loop name="value" loopId="item">
    <tr>
      <td>${item.pk.purchaseOrderNumber}</td><td>${item.pk.purchaseOrderItemNumber}</td><td>${item.partNumber}</td>
      <td>${item.description}</td><td>${item.quantityOrdered}</td><td>${item.quantityReceived}</td><td>${item.sitQty}</td>
      <td><input type="text" name="quantity" size="6"/></td>
      <td><input type="text" name="box" size="3"/></td>
    </tr>
    </web:loop>
    </web:loop>
  </table>
  Comment: <input type="text" name="comment" size="40"/>
  <input type="submit" value="Ship"/>
</form>
<a href="VGNavigationInvoker.invoker?company=<%= h(company) %>&amp;vgusername=<%= h(vgusername) %>">Back to the PO list</a>
</body>
</html>
