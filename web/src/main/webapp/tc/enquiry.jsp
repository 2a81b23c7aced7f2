<%@ page contentType="text/html; charset=UTF-8" import="com.obriren.bb2.common.WorkOrderItemTimeDetailVO,web.bean.ClientCommon" %>
<%@ taglib uri="/WEB-INF/tld/web.tld" prefix="web" %>
<%@ include file="/tc/escape.jspf" %>
<%
	Object employee = request.getAttribute("employeeS") != null ? request.getAttribute("employeeS") : request.getAttribute("employeeid");
	Object username = request.getAttribute("username") != null ? request.getAttribute("username") : request.getAttribute("userName");
%>
<html>
<head><title>Time card enquiry</title></head>
<body>
<h2>Time card enquiry</h2>
<form method="post" action="TcListInvoker%7Bsearch_day,search_week,search_month,search_quarter,search_last_month%7D.invoker">
  <input type="hidden" name="company" value="<%= h(request.getAttribute("company")) %>"/>
  <input type="hidden" name="username" value="<%= h(username) %>"/>
  Employee <input type="text" name="employeeS" size="8" value="<%= h(employee) %>"/>
  Department <input type="text" name="departmentS" size="8" value="<%= h(request.getAttribute("departmentS")) %>"/>
  Work order <input type="text" name="woS" size="10" value="<%= h(request.getAttribute("woS")) %>"/>
  Work center <input type="text" name="wcS" size="6" value="<%= h(request.getAttribute("wcS")) %>"/>
  <br/>
  <input type="submit" name="search_day" value="Today"/>
  <input type="submit" name="search_week" value="Last 7 days"/>
  <input type="submit" name="search_month" value="This month"/>
  <input type="submit" name="search_quarter" value="Since 3 months"/>
  <input type="submit" name="search_last_month" value="Last month"/>
  <p style="color:red"><web:exceptionAttribute exception="Comment"/></p>
</form>
<table border="1">
  <tr><th>Work order</th><th>Item</th><th>Seq</th><th>Work center</th><th>Department</th><th>Started</th><th>Ended</th>
    <th>Hours</th><th>Quantity</th><th>Reject qty</th><th>Status</th><th>Finished</th></tr>
  <web:loop name="TCList" loopId="tcvo">
  <% WorkOrderItemTimeDetailVO tcvo = (WorkOrderItemTimeDetailVO) pageContext.getAttribute("tcvo"); %>
  <tr>
    <td><web:requestAttribute name="tcvo" property="workOrderNumber"/></td>
    <td><web:requestAttribute name="tcvo" property="workOrderItemNumber"/></td>
    <td><web:requestAttribute name="tcvo" property="workInsctructionSequence"/></td>
    <td><web:requestAttribute name="tcvo" property="workCenter"/></td>
    <td><web:requestAttribute name="tcvo" property="department"/></td>
    <td><%= ClientCommon.getTimeLocalString(tcvo.getStartTime()) %></td>
    <td><%= ClientCommon.getTimeLocalString(tcvo.getEndTime()) %></td>
    <td class="hours">${tcvo.hours}</td>
    <td>${tcvo.quantity}</td>
    <td>${tcvo.rejectQty}</td>
    <td><web:requestAttribute name="tcvo" property="status"/></td>
    <td>${tcvo.finished ? "yes" : ""}</td>
  </tr>
  </web:loop>
</table>
<p>Total hours: <span id="total"><web:requestAttribute name="TCHourTotal"/></span></p>
<p><a href="index.invoker">Log in</a></p>
<p>${Year}</p>
</body>
</html>
