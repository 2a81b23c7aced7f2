<%@ page contentType="text/html; charset=UTF-8" import="com.obriren.bb2.common.PrPackingBoxVO" %>
<%@ taglib uri="/WEB-INF/tld/web.tld" prefix="web" %>
<%@ include file="/tc/escape.jspf" %>
<%
	Object company = pageContext.findAttribute("company");
	Object vgusername = pageContext.findAttribute("vgusername");
	PrPackingBoxVO box = (PrPackingBoxVO) session.getAttribute("packbox");
%>
<html>
<head><title>Packing box</title></head>
<body>
<h2>Box ${packbox.pk.packingBoxNumber} of proforma receiver ${packbox.pk.pfReceiverNumber}</h2>
<form method="post" action="PackBoxDoRefreshInvoker%7Badd_button,refresh_button%7D.invoker">
  Dimension: <input type="text" name="dimension" value="<%= h(box.getDimension()) %>"/>
  Net weight: <input type="text" name="netWeight" value="<%= h(box.getNetWeight()) %>" size="6"/>
  Gross weight: <input type="text" name="grossWeight" value="<%= h(box.getGrossWeight()) %>" size="6"/>
  Unit: <input type="text" name="weightUnit" value="<%= h(box.getWeightUnit()) %>" size="4"/>
  <input type="submit" name="refresh_button" value="Save"/>
  <table border="1">
    <tr><th>PO</th><th>Item</th><th>Quantity</th><th></th></tr>
    <web:loop name="packboxitem" loopId="item">
    <tr>
      <td>${item.pk.purchaseOrderNumber}</td><td>${item.pk.purchaseOrderItemNumber}</td>
      <td><input type="text" name="quantity_${index}" value="${item.quantity}" size="6"/></td>
      <td><input type="submit" name="delete_${index}" value="Delete"/></td>
    </tr>
    </web:loop>
  </table>
  <input type="submit" name="refresh_button" value="Save"/>
  <input type="submit" name="add_button" value="Add items from POs"/>
</form>
<a href="VGNavigationInvoker.invoker?company=<%= h(company) %>&amp;vgusername=<%= h(vgusername) %>">Back to the PO list</a>
<a href="LogoutInvoker.invoker">Log out</a>
</body>
</html>
