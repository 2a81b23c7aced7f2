<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/tld/web.tld" prefix="web" %>
<html>
<head><title>Quality group</title></head>
<body>
<%@ include file="/qg/header.jspf" %>
<h2>Quality group: login</h2>
<form method="post" action="qglogin.invoker">
  <input type="hidden" name="company" value="<%= h(company) %>"/>
  User name: <input type="text" name="username" value="<%= h(request.getAttribute("username")) %>"/>
  <span style="color:red"><web:exceptionAttribute exception="USERNAME"/></span><br/>
  Password: <input type="password" name="password"/>
  <span style="color:red"><web:exceptionAttribute exception="PASSWORD"/></span><br/>
  <input type="submit" value="Log in"/>
</form>
</body>
</html>
