<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/tld/web.tld" prefix="web" %>
<%@ include file="/tc/escape.jspf" %>
<%
	Object company = pageContext.findAttribute("company");
	Object vgusername = pageContext.findAttribute("vgusername");
%>
<html>
<head><title>Add items to the box</title></head>
<body>
<h2>Quantities to add to box ${packbox.pk.packingBoxNumber} of ${packbox.pk.pfReceiverNumber}</h2>
<form method="post" action="AddPOItemstoPackBoxInvoker.invoker">
  <input type="hidden" name="packboxnumber" value="${packbox.pk.packingBoxNumber}"/>
  <input type="hidden" name="pfreceivernumber" value="${packbox.pk.pfReceiverNumber}"/>
  <input type="hidden" name="company" value="<%= h(company) %>"/>
  <input type="hidden" name="vgusername" value="<%= h(vgusername) %>"/>
  <table border="1">
    <tr><th>PO</th><th>Item</th><th>Part</th><th>Description</th><th>Ordered</th><th>Received</th><th>In shipment</th><th>Quantity</th></tr>
    <web:loop name="poitemmap" loopId="po">
    <web:loop name="value" loopId="item">
    <tr>
      <td>${item.pk.purchaseOrderNumber}</td><td>${item.pk.purchaseOrderItemNumber}</td><td>${item.partNumber}</td>
      <td>${item.description}</td><td>${item.quantityOrdered}</td><td>${item.quantityReceived}</td><td>${item.sitQty}</td>
      <td><input type="text" name="qty" size="6"/></td>
    </tr>
    </web:loop>
    </web:loop>
  </table>
  <input type="submit" value="Add to the box"/>
</form>
<a href="LinkToaddPOtoBoxInvoker.invoker">Pick other POs</a>
<a href="PackBoxUpdateInvoker.invoker">Back to the box</a>
</body>
</html>
