<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/tld/web.tld" prefix="web" %>
<html>
<head><title>Error</title></head>
<body>
<h2><web:showMessage module="message" key="error" country="US"/></h2>
<p class="exception"><web:exceptionAttribute exception="exception"/></p>
</body>
</html>
