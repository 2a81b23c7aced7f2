<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/tld/web.tld" prefix="web" %>
<html>
<head><title>Request for quote</title></head>
<body>
<h2>Request for quote <web:requestAttribute name="rfq" property="rfqNumber"/>, message <web:requestAttribute name="rfqmessage" property="rfqMessageNumber"/></h2>
<p>Buyer: ${rfq.buyerName} Message status: ${rfqmessage.status}</p>
<div style="white-space:pre-line"><web:requestAttribute name="rfqmessage" property="comments"/></div>
<form method="post" action="RfqConfirmInvoker.invoker">
  <table border="1">
    <tr><th>Item</th><th>Part</th><th>Description</th><th>Quantity</th><th>Unit</th>
      <th>Cost per unit</th><th>Discount</th><th>Lead time (days)</th><th>Delay (days)</th><th>Comment</th></tr>
    <web:loop name="Collection" loopId="item">
    <tr>
      <td>${item.pk.itemNumber}</td><td>${item.rfqItem.partNumber}</td><td>${item.rfqItem.description}</td>
      <td>${item.rfqItem.quantity}</td><td>${item.rfqItem.unit}</td>
      <td><input type="text" name="costPerUnit" value="${item.costPerUnit}" size="8"/></td>
      <td><input type="text" name="discount" value="${item.discount}" size="5"/></td>
      <td><input type="text" name="leadTime" value="${item.leadTime}" size="4"/></td>
      <td><input type="text" name="delay" value="${item.delay}" size="4"/></td>
      <td><textarea name="rfqitemcomment" rows="2" cols="30"></textarea></td>
    </tr>
    </web:loop>
  </table>
  Your comment: <textarea name="rfqcomment" rows="3" cols="60"></textarea>
  <input type="submit" value="Send the quote"/>
</form>
</body>
</html>
