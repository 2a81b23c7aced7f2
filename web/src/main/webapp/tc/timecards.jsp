<%@ page contentType="text/html; charset=UTF-8" import="com.obriren.bb2.common.WorkOrderTimeCardVO,web.bean.ClientCommon" %>
<%@ taglib uri="/WEB-INF/tld/web.tld" prefix="web" %>
<%@ include file="/tc/escape.jspf" %>
<html>
<head><title>Time cards</title></head>
<body>
<h2>Open time cards</h2>
<% if (session.getAttribute("Collection") == null) { %>
<p>Your session has ended. <a href="index.invoker">Log in again</a></p>
<% } else { %>
<p>Employee: <web:requestAttribute name="EmployeeCardVO" property="employeeId"/>
  <web:requestAttribute name="EmployeeCardVO" property="name"/>
  (<web:requestAttribute name="EmployeeCardVO" property="department"/>)</p>
<form method="post" action="TcManageInvoker%7Brefresh_button,update_button,rfc_button,search_button%7D.invoker">
  <input type="hidden" name="company" value="<%= h(request.getAttribute("company")) %>"/>
  <input type="hidden" name="employeeid" value="<%= h(request.getAttribute("employeeid")) %>"/>
  <input type="hidden" name="userName" value="<%= h(request.getAttribute("employeeid")) %>"/>
  <table border="1">
    <tr><th>Work order</th><th>Item</th><th>Seq</th><th>Work center</th><th>Started</th>
      <th>Quantity</th><th>Reject qty</th><th>Status</th><th>Log off</th><th>Finished</th></tr>
    <web:loop name="Collection" loopId="card">
    <% WorkOrderTimeCardVO card = (WorkOrderTimeCardVO) pageContext.getAttribute("card"); %>
    <tr>
      <td><web:requestAttribute name="card" property="workOrderNumber"/></td>
      <td><web:requestAttribute name="card" property="workOrderItemNumber"/></td>
      <td><web:requestAttribute name="card" property="workInsctructionSequence"/></td>
      <td><web:requestAttribute name="card" property="workCenter"/></td>
      <td><%= ClientCommon.getTimeLocalString(card.getStartTime()) %></td>
      <td><input type="text" name="quantity" size="6" value="${card.quantity}"/></td>
      <td><input type="text" name="rejectQty" size="6" value="${card.rejectQty}"/></td>
      <td><input type="text" name="item_status_${index}" size="8" value="<%= h(card.getStatus()) %>"/></td>
      <td><input type="checkbox" name="check_off_${index}" value="true"/></td>
      <td><input type="checkbox" name="item_finished_${index}" value="true"<%= card.isFinished() ? " checked" : "" %>/></td>
    </tr>
    </web:loop>
  </table>
  <h3>Add a time card</h3>
  Work order <input type="text" name="wo" size="10"/>
  Item <input type="text" name="wi" size="4"/>
  Seq <input type="text" name="seq" size="4"/> or work center <input type="text" name="wc" size="6"/>
  Status <input type="text" name="status_add" size="8"/>
  Finished <input type="checkbox" name="itemvoid" value="true"/>
  <p style="color:red"><web:exceptionAttribute exception="InputExceptionrequried1"/>
    <web:exceptionAttribute exception="InputExceptionrequried2"/></p>
  <input type="submit" name="refresh_button" value="Save and refresh"/>
  <input type="submit" name="update_button" value="Save and log out"/>
  <input type="submit" name="rfc_button" value="Discard changes"/>
  <input type="submit" name="search_button" value="Enquiry"/>
</form>
<% } %>
<p>${Year}</p>
</body>
</html>
