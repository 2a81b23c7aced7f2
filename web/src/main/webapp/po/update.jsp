<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/tld/web.tld" prefix="web" %>
<html>
<head><title>Comment the purchase order message</title></head>
<body>
<h2>Comments on purchase order <web:requestAttribute name="po" property="poNumber"/>, message <web:requestAttribute name="pomessage" property="poMessageNumber"/></h2>
<form method="post" action="POUpdateInvoker.invoker">
  <div style="white-space:pre-line"><web:requestAttribute name="pomessage" property="comments"/></div>
  Your comment: <textarea name="pocomment" rows="3" cols="60"></textarea>
  <table border="1">
    <tr><th>Item</th><th>Part</th><th>Description</th><th>Quantity</th><th>Comments</th><th>Your comment</th></tr>
    <web:loop name="Collection" loopId="item">
    <tr>
      <td>${item.pk.itemNumber}</td><td>${item.poItem.partNumber}</td><td>${item.poItem.description}</td>
      <td>${item.poItem.quantityOrdered}</td><td style="white-space:pre-line"><web:requestAttribute name="item" property="comments"/></td>
      <td><textarea name="poitemcomment" rows="2" cols="40"></textarea></td>
    </tr>
    </web:loop>
  </table>
  <input type="submit" value="Send comments"/>
</form>
</body>
</html>
