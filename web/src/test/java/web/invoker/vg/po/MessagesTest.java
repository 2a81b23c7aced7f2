/*
 * Checks the vendor PO and RFQ message pages opened by a link whose query has the parameters a, b
 * and c, the redirects from .do and .message addresses, and the filter in front of /bb2/. The
 * answer tests open the link in a WebClient, post the vendor's input in that session, and then
 * read the stored message through VgDao to check its status and comments. Each one ends by
 * reopening the link to show it is no longer accepted. The last test logs in through the Flex AMF
 * endpoint with the web session's cookies, and only after that does the filter stop redirecting.
 */
package web.invoker.vg.po;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.http.HttpResponse;

import org.junit.Test;

import com.obriren.bb2.access.dao.VgDao;
import com.obriren.bb2.common.PoMessageItemVO;
import com.obriren.bb2.common.PoMessageVO;
import com.obriren.bb2.common.RfqMessageItemVO;
import com.obriren.bb2.common.RfqMessageVO;
import com.obriren.bb2.common2.BB2Account;

import flex.messaging.io.amf.client.AMFConnection;

import web.WebClient;
import web.WebTestServer;

/**
 * The PO and RFQ messages of vendor V100 opened from their links (PM1-PM4, RM1-RM2), the redirects and the /bb2/
 * filter (RD1-RD3). VP1001 and VR1001 are only read; VP1002, VP1003 and VR1002 are each answered by one test.
 */
public class MessagesTest {

	/**
	 * The query for VP1001 is shared by several tests; they only read that message and never
	 * answer it.
	 */
	private static final String VP1001 = "?a=acme&b=VP1001&c=K7Q2M";

	/**
	 * Reads stored messages directly for the test company's account, bypassing the pages.
	 */
	private static VgDao dao() {
		return new VgDao(BB2Account.getInstance("acme"));
	}

	private static String location(HttpResponse<String> response) {
		// Fails unless the response is a 302, and get on the Optional throws if the Location
		// header is absent.
		assertEquals(302, response.statusCode());
		return response.headers().firstValue("Location").get();
	}

	@Test
	public void poMessageOpensFromItsLinkOnly() throws Exception {
		String page = new WebClient().get("/acme/poindex.invoker" + VP1001).body();
		assertTrue(page, page.contains("P1001") && page.contains("VP1001") && page.contains("Please confirm price and date")
				&& page.contains("BR-100") && page.contains("SC-200") && page.contains("name=\"sign\""));
		// A wrong c gives the status-changed message, while an unknown b gives the not-exist
		// message.
		String wrongCode = new WebClient().get("/acme/poindex.invoker?a=acme&b=VP1001&c=XXXXX").body();
		assertTrue(wrongCode, wrongCode.contains("the po status changed"));
		String unknown = new WebClient().get("/acme/poindex.invoker?a=acme&b=VP9999&c=K7Q2M").body();
		assertTrue(unknown, unknown.contains("the po is not exist"));
	}

	@Test
	public void vendorCommentsArePending() throws Exception {
		WebClient client = new WebClient();
		// Opening the link puts the message in this client's session; the next two requests carry
		// no query and depend on it.
		client.get("/acme/poindex.invoker?a=acme&b=VP1002&c=H4T8W");
		String form = client.get("/acme/PoGoToUpdateInvoker.invoker").body();
		assertTrue(form, form.contains("name=\"pocomment\"") && form.contains("name=\"poitemcomment\"") && form.contains("GS-300"));
		// The posted comments come back with a marker naming the vendor and the time appended.
		String page = client.post("/acme/POUpdateInvoker.invoker", "pocomment", "Price is fine", "poitemcomment", "Ships 2027-01-10").body();
		assertTrue(page, page.contains("Your comments have been saved.") && page.contains("Price is fine[Vendor wrote at "));
		PoMessageVO stored = dao().getPoMessage("VP1002");
		PoMessageItemVO item = stored.getItems().iterator().next();
		assertEquals("PENDING", stored.getStatus());
		// The stored PO comment keeps the original text, then a newline, then the vendor's text
		// with its marker.
		assertTrue(stored.getComments(), stored.getComments().startsWith("Please confirm price and date\nPrice is fine[Vendor wrote at "));
		assertTrue(item.getComments(), item.getComments().startsWith("Ships 2027-01-10[Vendor wrote at "));
		// Once answered, the same link gets the status-changed message, the same one a wrong code
		// gets.
		String again = new WebClient().get("/acme/poindex.invoker?a=acme&b=VP1002&c=H4T8W").body();
		assertTrue(again, again.contains("the po status changed"));
	}

	@Test
	public void vendorApprovesWithSignature() throws Exception {
		WebClient client = new WebClient();
		client.get("/acme/poindex.invoker?a=acme&b=VP1003&c=Z3B7C");
		// A signature of a single space counts as missing, and the form is shown again with its
		// items.
		String unsigned = client.post("/acme/POApproveInvoker.invoker", "sign", " ").body();
		assertTrue(unsigned, unsigned.contains("Your name is required") && unsigned.contains("VL-400"));
		String page = client.post("/acme/POApproveInvoker.invoker", "sign", "Ann Vendor").body();
		assertTrue(page, page.contains("has been approved"));
		PoMessageVO stored = dao().getPoMessage("VP1003");
		// Approval stores the status ACCEPTED and the signed name.
		assertEquals("ACCEPTED", stored.getStatus());
		assertEquals("Ann Vendor", stored.getApprovedBy());
		String again = new WebClient().get("/acme/poindex.invoker?a=acme&b=VP1003&c=Z3B7C").body();
		assertTrue(again, again.contains("the po status changed"));
	}

	@Test
	public void rfqMessageOpensWhileWaiting() throws Exception {
		String page = new WebClient().get("/acme/rfqindex.invoker?a=acme&b=VR1001&c=R5N3X").body();
		assertTrue(page, page.contains("RFQ1001") && page.contains("VR1001") && page.contains("BR-110") && page.contains("SC-210")
				&& page.contains("name=\"costPerUnit\"") && page.contains("name=\"rfqcomment\""));
		String wrongCode = new WebClient().get("/acme/rfqindex.invoker?a=acme&b=VR1001&c=XXXXX").body();
		// For RFQs, a wrong code and an unknown or overdue message share one message.
		assertTrue(wrongCode, wrongCode.contains("the rfq is not exist or overdue"));
	}

	@Test
	public void vendorQuotes() throws Exception {
		WebClient client = new WebClient();
		client.get("/acme/rfqindex.invoker?a=acme&b=VR1002&c=P9L6D");
		// Item fields are posted once per item in order, so the first five belong to the first
		// item; the second item gets only a cost of 0.2.
		String page = client.post("/acme/RfqConfirmInvoker.invoker", "costPerUnit", "3.25", "discount", "5", "leadTime", "14",
				"delay", "2", "rfqitemcomment", "Alloy 6061", "costPerUnit", "0.2", "discount", "", "leadTime", "", "delay", "",
				"rfqitemcomment", "", "rfqcomment", "Valid 30 days").body();
		assertTrue(page, page.contains("your quote has been sent"));
		RfqMessageVO stored = dao().getRfqMessage("VR1002");
		RfqMessageItemVO first = stored.getItems().iterator().next();
		assertEquals("PENDING", stored.getStatus());
		assertTrue(stored.getComments(), stored.getComments().contains("[Vendor wrote at ") && stored.getComments().endsWith("Valid 30 days"));
		// The getters are concatenated into text, so their string forms must read 3.25, 5, 14 and
		// 2.
		assertEquals("3.25 5 14 2", first.getCostPerUnit() + " " + first.getDiscount() + " " + first.getLeadTime() + " " + first.getDelay());
		assertTrue(first.getComments(), first.getComments().endsWith("Alloy 6061"));
		String again = new WebClient().get("/acme/rfqindex.invoker?a=acme&b=VR1002&c=P9L6D").body();
		assertTrue(again, again.contains("the rfq is not exist or overdue"));
	}

	@Test
	public void doAndMessageRedirectsLandOnPages() throws Exception {
		WebClient client = new WebClient();
		// Each pair holds a short name and the page its .do and .message addresses must redirect
		// to; every target is also fetched to check it answers 200.
		String[][] targets = { { "tc", "/acme/index.invoker" }, { "qg", "/acme/qgindex.invoker" }, { "vg", "/acme/vgindex.invoker" } };
		for (String[] target : targets) {
			for (String suffix : new String[] { ".do", ".message" }) {
				String to = location(client.get("/acme/" + target[0] + suffix));
				// WebTestServer.url builds the absolute URL expected in the Location header.
				assertEquals(WebTestServer.url(target[1]), to);
				assertEquals(to, 200, client.get(target[1]).statusCode());
			}
		}
		// The PO detail redirect carries the query over unchanged.
		assertEquals(WebTestServer.url("/acme/poindex.invoker" + VP1001), location(client.get("/acme/see_po_detail.do" + VP1001)));
		String rfq = location(client.get("/acme/see_rfq_detail.do?a=acme&b=VR1001&c=R5N3X"));
		// The server prefix is cut from the absolute Location so the remaining path can be fetched
		// with the client.
		assertTrue(client.get(rfq.substring(WebTestServer.url("").length())).body().contains("BR-110"));
		// An unknown .do address is answered with the wrong-way page and no redirect.
		String wrong = client.get("/acme/nothing.do").body();
		assertTrue(wrong, wrong.contains("Wrong way to the page"));
		// Under /bb2/ the .message address redirects to login.html and keeps the query.
		String flex = location(client.get("/bb2/see_po_detail.message" + VP1001));
		assertEquals(WebTestServer.url("/bb2/login.html" + VP1001), flex);
		assertEquals(200, client.get("/bb2/login.html" + VP1001).statusCode());
	}

	@Test
	public void bb2FilterSendsToLoginFirst() throws Exception {
		WebClient client = new WebClient();
		// The same redirect repeats, so visiting app.html changes nothing in the session.
		assertEquals(WebTestServer.url("/bb2/login.html"), location(client.get("/bb2/app.html")));
		assertEquals(WebTestServer.url("/bb2/login.html"), location(client.get("/bb2/app.html")));
		assertEquals(200, client.get("/bb2/login.html").statusCode());
		// neither the login page seen nor a parameter "a" logs in
		assertEquals(WebTestServer.url("/bb2/login.html"), location(client.get("/bb2/app.html")));
		assertEquals(WebTestServer.url("/bb2/login.html"), location(client.get("/bb2/app.html?a=acme")));
		// the Flex client's login in this session does
		AMFConnection amf = new AMFConnection();
		amf.connect(WebTestServer.url("/messagebroker/amf"));
		// The cast needs the client's HttpClient to use a CookieManager, and get throws if it has
		// no cookie handler; each cookie is copied into a header so the AMF call shares the web
		// session.
		for (HttpCookie cookie : ((CookieManager) client.http().cookieHandler().get()).getCookieStore().getCookies())
			amf.addHttpRequestHeader("Cookie", cookie.toString());
		// Login.access is called with the company, user, password and language, plus two nulls,
		// and must return true.
		assertEquals(Boolean.TRUE, amf.call("Login.access", "acme", "vguser", "vgpass", "en", null, null));
		amf.close();
		// After the AMF login the filter no longer redirects, and the test expects 404 for
		// app.html.
		assertEquals(404, client.get("/bb2/app.html").statusCode());
	}
}
