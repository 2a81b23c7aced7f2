<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/tld/web.tld" prefix="web" %>
<html>
<head><title>Quality group</title></head>
<body>
<%@ include file="/qg/header.jspf" %>
<h2>Quality group: look up</h2>
<p style="color:red">Serial number <web:requestAttribute name="serialnumber"/> was not found.</p>
<%@ include file="/qg/lookupform.jspf" %>
</body>
</html>
