<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<head><title>Purchase order approved</title></head>
<body>
<h2>Thank you: the purchase order has been approved.</h2>
</body>
</html>
