<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<head><title>Quote sent</title></head>
<body>
<h2>Thank you: your quote has been sent.</h2>
</body>
</html>
