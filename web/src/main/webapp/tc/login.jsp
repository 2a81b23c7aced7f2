<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/tld/web.tld" prefix="web" %>
<%@ include file="/tc/escape.jspf" %>
<html>
<head><title>Time cards</title></head>
<body>
<h2>Time cards: employee login</h2>
<form method="post" action="TcLoginInvoker.invoker">
  <input type="hidden" name="company" value="<%= h(request.getAttribute("company")) %>"/>
  Employee ID: <input type="text" name="employeeid"/>
  <input type="submit" value="Log in"/>
  <p style="color:red"><web:exceptionAttribute exception="InputExceptionrequried"/></p>
</form>
<p>${Year}</p>
</body>
</html>
