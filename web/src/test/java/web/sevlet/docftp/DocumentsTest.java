/*
 * Uploads a document and a drawing to the upload servlets as raw octet-stream bodies, then
 * downloads them zipped, as raw content and by HEAD to compare lengths. send builds each request
 * on a fresh WebClient's HttpClient, so no session carries over and every request gives its user
 * fields in the query. unzip checks only the first zip entry, and assertRefused expects a 500
 * whose body holds the message. Each download test uploads first, so it does not depend on another
 * test.
 */
package web.sevlet.docftp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipInputStream;

import org.junit.Test;

import web.WebClient;
import web.WebTestServer;

/** Documents and drawings (DC1, DC2) uploaded and downloaded as the document client does. */
public class DocumentsTest {

	/**
	 * Both queries end with un=, so callers append the user name and then &pd=.
	 */
	private static final String DOC = "?sm=acme&dc=MAN&pn=DT-100&rv=B&lang=en&ext=pdf&un=";
	private static final String DWG = "?sm=acme&pn=DT-100&pa=FG&pf=INVENTORY&rv=B&un=";

	private static HttpResponse<byte[]> send(String method, String path, byte[] body) throws Exception {
		// A null body becomes noBody, which the GET, HEAD and content POST requests use.
		HttpRequest request = HttpRequest.newBuilder(URI.create(WebTestServer.url(path)))
				.header("Content-Type", "application/octet-stream")
				.method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofByteArray(body))
				.build();
		return new WebClient().http().send(request, HttpResponse.BodyHandlers.ofByteArray());
	}

	private static byte[] unzip(byte[] zipped, String name) throws Exception {
		try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(zipped))) {
			// An archive with no entries makes getNextEntry return null, which fails the test
			// here.
			assertEquals(name, zip.getNextEntry().getName());
			// readAllBytes stops at the end of the current entry, so later entries are ignored.
			return zip.readAllBytes();
		}
	}

	private static long length(HttpResponse<?> head) {
		// getAsLong throws if the response has no Content-Length header.
		return head.headers().firstValueAsLong("Content-Length").getAsLong();
	}

	private static void assertRefused(HttpResponse<byte[]> response, String message) {
		String body = new String(response.body(), StandardCharsets.UTF_8);
		// The body is decoded as UTF-8 so it can serve as the failure message.
		assertEquals(body, 500, response.statusCode());
		assertTrue(body, body.contains(message));
	}

	@Test
	public void documentUploadAndDownload() throws Exception {
		byte[] doc = "%PDF-1.4 manual of DT-100".getBytes(StandardCharsets.US_ASCII);
		assertEquals(200, send("POST", "/ServletUpload" + DOC + "docuser&pd=doc123&pb=true", doc).statusCode());

		HttpResponse<byte[]> zipped = send("GET", "/ServletDownload" + DOC + "docuser&pd=doc123", null);
		// The entry name joins the pn, rv, lang and dc values with underscores and adds the ext
		// value.
		assertArrayEquals(doc, unzip(zipped.body(), "DT-100_B_en_MAN.pdf"));
		// HEAD must report the length of the zipped body, not of the original file.
		assertEquals(zipped.body().length, length(send("HEAD", "/ServletDownload" + DOC + "docuser&pd=doc123", null)));

		// The content download uses POST and returns the raw bytes with an attachment header.
		HttpResponse<byte[]> content = send("POST", "/ServletDownloadContent" + DOC + "docuser&pd=doc123", null);
		assertArrayEquals(doc, content.body());
		assertEquals("attachment;filename=DT-100_B_en_MAN.pdf", content.headers().firstValue("Content-Disposition").get());
		assertEquals(doc.length, length(send("HEAD", "/ServletDownloadContent" + DOC + "docuser&pd=doc123", null)));
	}

	@Test
	public void drawingUploadAndDownload() throws Exception {
		byte[] dwg = "AC1027 drawing of DT-100".getBytes(StandardCharsets.US_ASCII);
		String path = DWG + "docuser&pd=doc123";
		// dwglen carries the body length, 24 bytes for this ASCII text.
		assertEquals(200, send("POST", "/ServletUploadDWG" + path + "&dwglen=" + dwg.length, dwg).statusCode());

		HttpResponse<byte[]> zipped = send("GET", "/ServletDownloadDWG" + path, null);
		// The entry name joins the pn, pa, pf and rv values with underscores.
		assertArrayEquals(dwg, unzip(zipped.body(), "DT-100_FG_INVENTORY_B.dwg"));
		assertEquals(zipped.body().length, length(send("HEAD", "/ServletDownloadDWG" + path, null)));
	}

	@Test
	public void refusals() throws Exception {
		byte[] body = { 1, 2, 3 };
		// A wrong pd is refused, the viewer user cannot upload either kind, and a query without pn
		// and ext gets the file-name message.
		assertRefused(send("POST", "/ServletUpload" + DOC + "docuser&pd=wrong", body), "Authorization Required");
		assertRefused(send("POST", "/ServletUpload" + DOC + "viewer&pd=view123", body), "Can not upload file");
		assertRefused(send("POST", "/ServletUploadDWG" + DWG + "viewer&pd=view123&dwglen=3", body), "Can not upload file");
		assertRefused(send("POST", "/ServletUpload?sm=acme&dc=MAN&rv=B&lang=en&un=docuser&pd=doc123", body),
				"Can not phase file name");
		// a refused download is committed before the servlet throws: nothing is sent
		assertEquals(0, send("GET", "/ServletDownloadDWG" + DWG + "viewer&pd=view123", null).body().length);
	}
}
