<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<head><title>Logged out</title></head>
<body>
<h2>You have logged out.</h2>
<a href="vgindex.invoker">Log in again</a>
</body>
</html>
