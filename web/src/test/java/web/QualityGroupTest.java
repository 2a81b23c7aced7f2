/*
 * Drives the quality group pages of company acme through WebClient sessions. loggedIn opens the
 * start page, logs in as qauser and checks that the lookup form is shown; the lookup and download
 * tests then reuse that session. Each lookup is also tried without a login and with company globex
 * in the acme session, and both are told the session is over or must relogin. bytes fetches binary
 * answers (PDF, JPEG) in the same cookie session through http().
 */
package web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.imageio.ImageIO;

import org.junit.Test;

/** The quality group pages (QG1-QG6) of company acme, user qauser. */
public class QualityGroupTest {

	private static WebClient loggedIn() throws Exception {
		WebClient client = new WebClient();
		// The login post follows a GET of the start page, as in a browser.
		client.get("/acme/qgindex.invoker");
		String page = client.post("/acme/qglogin.invoker", "company", "acme", "username", "qauser", "password", "qa123").body();
		// The lookup form is shown only after a successful login.
		assertTrue(page, page.contains("action=\"qglookup.invoker\""));
		return client;
	}

	private static HttpResponse<byte[]> bytes(WebClient client, String path) throws Exception {
		// ofByteArray keeps binary bodies undecoded; using the session's own client keeps its
		// cookies.
		return client.http().send(HttpRequest.newBuilder(URI.create(WebTestServer.url(path))).build(),
				HttpResponse.BodyHandlers.ofByteArray());
	}

	@Test
	public void startPage() throws Exception {
		String page = new WebClient().get("/acme/qgindex.invoker").body();
		assertTrue(page, page.contains("name=\"username\"") && page.contains("name=\"company\" value=\"acme\""));
	}

	@Test
	public void login() throws Exception {
		WebClient client = new WebClient();
		client.get("/acme/qgindex.invoker");
		// The password field is left out entirely.
		String missing = client.post("/acme/qglogin.invoker", "company", "acme", "username", "qauser").body();
		assertTrue(missing, missing.contains("Password is required"));
		String wrong = client.post("/acme/qglogin.invoker", "company", "acme", "username", "qauser", "password", "x").body();
		assertTrue(wrong, wrong.contains("Wrong user name or password"));
		loggedIn();
	}

	@Test
	public void serialNumberLookup() throws Exception {
		WebClient client = loggedIn();
		String page = client.post("/acme/qglookup.invoker", "company", "acme", "serialnumber", "SN1001").body();
		// The serial number's parts and the link to control number 1002 are shown.
		assertTrue(page, page.contains("BR-200") && page.contains("PL-10") && page.contains("BO-4")
				&& page.contains("controlno=1002"));
		String unknown = client.post("/acme/qglookup.invoker", "company", "acme", "serialnumber", "SN9").body();
		assertTrue(unknown, unknown.contains("was not found"));
		String noLogin = new WebClient().post("/acme/qglookup.invoker", "company", "acme", "serialnumber", "SN1001").body();
		// Without a login, the error page shows the session exception wrapped in a WebException.
		assertTrue(noLogin, noLogin.contains("web.exception.WebException: web.exception.SessionOverTimeException: session is overtime"));
		// A logged-in acme session is refused for another company.
		String otherCompany = client.post("/acme/qglookup.invoker", "company", "globex", "serialnumber", "SN1001").body();
		assertTrue(otherCompany, otherCompany.contains("session is overtime"));
	}

	@Test
	public void certificateLookup() throws Exception {
		WebClient client = loggedIn();
		String page = client.post("/acme/qglookupcertificate.invoker", "company", "acme", "controlno", "1001").body();
		// The & of the link is written as &amp; in the HTML.
		assertTrue(page, page.contains("QC-1001") && page.contains("DownloadSingleCertificateServlet?company=acme&amp;controlno=1001"));
		String unknown = client.post("/acme/qglookupcertificate.invoker", "company", "acme", "controlno", "999").body();
		assertTrue(unknown, unknown.contains("was not found"));
		String otherCompany = client.post("/acme/qglookupcertificate.invoker", "company", "globex", "controlno", "1001").body();
		assertTrue(otherCompany, otherCompany.contains("session is overtime"));
	}

	@Test
	public void certificateDownload() throws Exception {
		WebClient client = loggedIn();
		HttpResponse<byte[]> pdf = bytes(client, "/DownloadSingleCertificateServlet?company=acme&controlno=1001");
		assertEquals("application/pdf", pdf.headers().firstValue("Content-Type").get());
		assertEquals("attachment; filename=\"QC-1001.pdf\"", pdf.headers().firstValue("Content-Disposition").get());
		// The download must match the source file byte for byte; the server reads a copy of it
		// that WebTestServer makes.
		assertArrayEquals(Files.readAllBytes(Paths.get("src/test/resources/docs/QC-1001.pdf")), pdf.body());
		String unknown = client.get("/DownloadSingleCertificateServlet?company=acme&controlno=999").body();
		assertTrue(unknown, unknown.endsWith("Document: 999 does not exist"));
		HttpResponse<String> noLogin = new WebClient().get("/DownloadSingleCertificateServlet?company=acme&controlno=1001");
		assertTrue(noLogin.body(), noLogin.body().endsWith("Please relogin"));
		assertTrue(noLogin.headers().firstValue("Content-Type").get().startsWith("text/plain")); // the values are not markup
		String otherCompany = client.get("/DownloadSingleCertificateServlet?company=globex&controlno=1001").body();
		assertTrue(otherCompany, otherCompany.endsWith("Please relogin"));
	}

	@Test
	public void companyLogo() throws Exception {
		// The logo is served without a login.
		HttpResponse<byte[]> logo = bytes(new WebClient(), "/ImageServlet?image=acme");
		assertTrue(logo.headers().firstValue("Content-Type").get().startsWith("image/jpeg"));
		BufferedImage image = ImageIO.read(new ByteArrayInputStream(logo.body()));
		// The acme logo decodes as a 32 by 16 image.
		assertEquals(32, image.getWidth());
		assertEquals(16, image.getHeight());
	}
}
