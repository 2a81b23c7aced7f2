<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/tld/web.tld" prefix="web" %>
<%-- The page of TestInvoker, TestInvoker2 and TestInvoker3 (forward "yes"): each tag of web.tld once. --%>
<html>
<head><title>Test</title></head>
<body>
<p id="test">test: <web:requestAttribute name="test"/></p>
<% if (request.getAttribute("date") != null) { %>
<p id="date">date: <web:requestAttribute name="date" property="time"/></p>
<% } %>
<% if (request.getAttribute("loop") != null) { %>
<ul id="loop"><web:loop name="loop" loopId="item"><li>${index}: ${item}</li></web:loop></ul>
<web:setAttribute attributeName="items" attributeExistent="loop"/>
<ol id="loop2"><web:loop2 name="items" loopId="item"><li>${item}</li></web:loop2></ol>
<ol id="request"><web:loop2 name="loop" loopId="item"><li>${item}</li></web:loop2></ol>
<% } %>
<% java.util.Map map = new java.util.TreeMap(); map.put("a", "1"); map.put("b", "2"); pageContext.setAttribute("map", map); %>
<ul id="map"><web:loop name="map"><li>${key}=${value}</li></web:loop></ul>
<web:setAttribute attributeName="country" value="CN"/>
<p id="set">set: ${country}</p>
<web:showAttribute attributeName="testType" attributeExistent="test" property="class"/>
<p id="show">show: <web:requestAttribute name="testType" property="simpleName"/></p>
<web:setAttribute attributeName="locale" className="web.i18n.I18NTranslator" methodName="getLocale" java.lang.String="country"/>
<p id="method">locale: ${locale}</p>
<web:showAttribute attributeName="region" className="web.i18n.I18NTranslator" methodName="getLocale" java.lang.String="country"/>
<p id="region">region: ${region}</p>
<web:showAttribute attributeName="problem" className="web.exception.SessionOverTimeException" methodName="fillInStackTrace"/>
<p id="exception">exception: <web:exceptionAttribute exception="problem"/></p>
<p id="message"><web:showMessage module="message" key="welcome" country="US"/></p>
<p id="picture"><web:showPicture><img src="../ImageServlet" alt="picture"/></web:showPicture></p>
<p id="param"><web:parentParam>param</web:parentParam></p>
<p id="tag"><web:test name="tag test"/></p>
</body>
</html>
