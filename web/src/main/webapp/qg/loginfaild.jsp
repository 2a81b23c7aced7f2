<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/tld/web.tld" prefix="web" %>
<html>
<head><title>Quality group</title></head>
<body>
<%@ include file="/qg/header.jspf" %>
<h2>Quality group: login failed</h2>
<p style="color:red">Wrong user name or password.</p>
<p><a href="qgindex.invoker">Log in again</a></p>
</body>
</html>
