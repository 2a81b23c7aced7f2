<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/tld/web.tld" prefix="web" %>
<%@ include file="/tc/escape.jspf" %>
<%
	Object Collectionsize = pageContext.findAttribute("Collectionsize");
%>
<html>
<head><title>Add items to the box</title></head>
<body>
<h2>Pick the POs to add to box ${packbox.pk.packingBoxNumber} of ${packbox.pk.pfReceiverNumber}</h2>
<form method="post" action="PackBoxAddPOtoItemInvoker.invoker">
  <input type="hidden" name="Collectionsize" value="<%= h(Collectionsize) %>"/>
  <p style="color:red"><web:exceptionAttribute exception="InputExceptionMustSelect"/></p>
  <table border="1">
    <tr><th></th><th>PO</th><th>Vendor SO</th><th>Buyer</th><th>Comments</th></tr>
    <web:loop name="allpos" loopId="po">
    <tr>
      <td><input type="checkbox" name="checkbox_${index}" value="true"/>
        <input type="hidden" name="checkedpoindex_${index}" value="${po.poNumber}"/></td>
      <td>${po.poNumber}</td><td>${po.vendorSO}</td><td>${po.buyerName}</td><td>${po.comments}</td>
    </tr>
    </web:loop>
  </table>
  <input type="submit" value="Show their items"/>
</form>
<a href="PackBoxUpdateInvoker.invoker">Back to the box</a>
</body>
</html>
