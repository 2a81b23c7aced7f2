<%@ page contentType="text/html; charset=UTF-8" %>
<%-- DocUploadInvoker's page. ServletUpload reads these fields from the query string and the file from the body,
     as the document client sends them, so the form is posted that way. --%>
<html>
<head><title>Upload a document</title></head>
<body>
<h2>Upload a document</h2>
<form id="upload" action="../ServletUpload" method="post">
<table>
<tr><td>User name</td><td><input type="text" name="un"/></td></tr>
<tr><td>Password</td><td><input type="password" name="pd"/></td></tr>
<tr><td>System</td><td><input type="text" name="sm"/></td></tr>
<tr><td>Document type</td><td><input type="text" name="dc"/></td></tr>
<tr><td>Part number</td><td><input type="text" name="pn"/></td></tr>
<tr><td>Revision</td><td><input type="text" name="rv"/></td></tr>
<tr><td>Language</td><td><input type="text" name="lang"/></td></tr>
<tr><td>Extension</td><td><input type="text" name="ext"/></td></tr>
<tr><td>Public</td><td><input type="checkbox" name="pb" value="true"/></td></tr>
<tr><td>File</td><td><input type="file" id="file" required/></td></tr>
</table>
<input type="submit" value="Upload"/>
</form>
<p id="result"></p>
<script>
document.getElementById("upload").onsubmit = function () {
	var query = new URLSearchParams(new FormData(this));
	fetch(this.action + "?" + query, { method: "POST", body: document.getElementById("file").files[0] })
		.then(function (r) { document.getElementById("result").textContent = r.ok ? "Uploaded" : "Failed: " + r.status; });
	return false;
};
</script>
</body>
</html>
