<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/tld/web.tld" prefix="web" %>
<%@ include file="/tc/escape.jspf" %>
<%
	Object company = pageContext.findAttribute("company");
%>
<html>
<head><title>Vendor shipping</title></head>
<body>
<h2>Vendor shipping</h2>
<form method="post" action="VGLoginInvoker.invoker">
  <input type="hidden" name="company" value="<%= h(company) %>"/>
  Vendor user: <input type="text" name="vgusername"/>
  Password: <input type="password" name="vgpassword"/>
  <input type="submit" value="Show open POs"/>
  <p style="color:red"><web:exceptionAttribute exception="vgusername"/></p>
</form>
</body>
</html>
