<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/tld/web.tld" prefix="web" %>
<html>
<head><title>Purchase order message</title></head>
<body>
<h2>Purchase order <web:requestAttribute name="po" property="poNumber"/>, message <web:requestAttribute name="pomessage" property="poMessageNumber"/></h2>
<p>${param.saved == 'true' ? 'Your comments have been saved.' : ''}</p>
<p>Vendor SO: ${po.vendorSO} Buyer: ${po.buyerName} Message status: ${pomessage.status}</p>
<div style="white-space:pre-line"><web:requestAttribute name="pomessage" property="comments"/></div>
<table border="1">
  <tr><th>Item</th><th>Part</th><th>Description</th><th>Quantity</th><th>Unit</th><th>Cost per unit</th><th>Discount</th><th>Ship via</th><th>Comments</th></tr>
  <web:loop name="Collection" loopId="item">
  <tr>
    <td>${item.pk.itemNumber}</td><td>${item.poItem.partNumber}</td><td>${item.poItem.description}</td>
    <td>${item.poItem.quantityOrdered}</td><td>${item.poItem.unit}</td><td>${item.costPerUnit}</td><td>${item.discount}</td>
    <td>${item.shipVia}</td><td style="white-space:pre-line"><web:requestAttribute name="item" property="comments"/></td>
  </tr>
  </web:loop>
</table>
<a href="PoGoToUpdateInvoker.invoker">Add comments</a>
<form method="post" action="POApproveInvoker.invoker">
  To approve the purchase order, sign with your name: <input type="text" name="sign"/>
  <input type="submit" value="Approve"/>
  <span style="color:red"><web:exceptionAttribute exception="InputExceptionrequried"/></span>
</form>
</body>
</html>
