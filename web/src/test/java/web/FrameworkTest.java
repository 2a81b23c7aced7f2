/*
 * Checks the framework pages through HTTP requests to the server that WebTestServer starts, and
 * calls some static mains and beans directly in the test JVM. printed captures what a main writes
 * to System.out and restores the stream afterwards. The pages cover the error page, the test
 * invokers and their tags, a multi-button invoker and the document upload form.
 */
package web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.Test;

import com.obriren.bb2.common.PfReceiverVO;
import com.obriren.bb2.common.WorkOrderWorkInstructionSequencePK;
import com.obriren.web.bean.DocumentBean;
import com.obriren.web.bean.POBean;
import com.obriren.web.bean.TimeCardBean;
import com.obriren.web.bean.interfaces.POInterface;
import com.obriren.web.bean.interfaces.TimeCardInterface;
import com.obriren.web.cg.jsontest.JSONTest;
import com.obriren.web.cg.jsontest.JsonToObject;

import web.i18n.I18NTranslator;

/** FW1-FW6 and DC3: the error page, the test invokers and their page with every tag, i18n, the small mains, bean calls, the upload page. */
public class FrameworkTest {

	/**
	 * JUnit 4 creates a new instance for each test method, so each test gets its own client and
	 * cookie session.
	 */
	private final WebClient web = new WebClient();

	@Test
	public void errorPageShowsTheException() throws Exception {
		String page = web.get("/acme/nothing.do").body();
		assertTrue(page, page.contains("Sorry, the request failed:"));
		assertTrue(page, page.contains("web.exception.WrongParameterException: Wrong way to the page"));
		// an invoker's exception, wrapped in a WebException by DispatchServlet: QualityGroupTest.serialNumberLookup
	}

	@Test
	public void testInvokerPageRendersEveryTag() throws Exception {
		// The page is requested twice and must render the same both times, so state left in reused
		// tags from the first request would show in the second.
		for (int time = 0; time < 2; time++) { // the container reuses the tags
			HttpResponse<String> response = web.get("/acme/TestInvoker.invoker");
			assertEquals(200, response.statusCode());
			String page = response.body();
			assertTrue(page, page.contains("<ul id=\"loop\"><li>0: 1111</li><li>1: 2222</li><li>2: 3333</li></ul>"));
			assertTrue(page, page.contains("<ol id=\"loop2\"><li>1111</li><li>2222</li><li>3333</li></ol>"));
			assertTrue(page, page.contains("<ol id=\"request\"><li>1111</li><li>2222</li><li>3333</li></ol>"));
			assertTrue(page, page.contains("<ul id=\"map\"><li>a=1</li><li>b=2</li></ul>"));
			assertTrue(page, page.contains("set: CN"));
			assertTrue(page, page.contains("show: Date"));
			assertTrue(page, page.contains("locale: zh_CN") && page.contains("region: zh_CN"));
			assertTrue(page, page.contains("exception: web.exception.SessionOverTimeException: session is overtime"));
			assertTrue(page, page.contains("<p id=\"message\">Welcome to BB2"));
			assertTrue(page, page.contains("<p id=\"picture\"><img src=\"../ImageServlet\" alt=\"picture\"/></p>"));
			assertTrue(page, page.contains("<p id=\"param\">name:null value:null</p>"));
			assertTrue(page, page.contains("<p id=\"tag\">tag test"));
			assertFalse(page, page.contains("id=\"date\""));
		}
	}

	@Test
	public void testInvokers2And3ShowTestAndDate() throws Exception {
		for (String invoker : new String[] { "TestInvoker2", "TestInvoker3" }) {
			String page = web.get("/acme/" + invoker + ".invoker").body();
			assertTrue(page, page.contains("test: [1111, 2222, 3333]"));
			// (?s) lets .* cross line breaks; the date must appear as exactly 13 digits.
			assertTrue(page, page.matches("(?s).*date: \\d{13}.*"));
			assertTrue(page, page.contains("show: Vector"));
		}
	}

	@Test
	public void multiInvokerRunsItsButtonWithoutPage() throws Exception {
		// %7B and %7D encode the braces that list the invoker's image buttons; image2.x and
		// image2.y are the click coordinates a browser posts for an image button.
		HttpResponse<String> response = web.post("/acme/TestMultiInvoker%7Bimage1,image2%7D.invoker", "image2.x", "5",
				"image2.y", "7");
		assertEquals(200, response.statusCode());
		assertEquals("", response.body());
	}

	@Test
	public void translatorMainPrintsItsResults() throws Exception {
		String text = printed(() -> I18NTranslator.main(new String[0]));
		// The Chinese greeting comes first in the printed text, then the English lines.
		assertTrue(text, text.startsWith("result:pa，你好！今天是"));
		assertTrue(text, text.contains("   Hello pa, today is "));
		assertTrue(text, text.contains("\nHello pa, today is "));
		// A fixed date makes the UK text exact: 2 January 2026 appears as 02/01/2026, day first.
		Object[] values = { "pa", new GregorianCalendar(2026, Calendar.JANUARY, 2).getTime() };
		assertTrue(I18NTranslator.getString("test", "t1", values, Locale.US).startsWith("Hello pa, today is "));
		assertEquals("Hello pa, it is 02/01/2026.", I18NTranslator.getString("test", "t1", values, Locale.UK)); // test_en_GB
	}

	@Test
	public void jsonMainsRun() throws Exception {
		assertEquals("Robin\n", printed(() -> JsonToObject.main(new String[0])));
		assertTrue(printed(() -> JSONTest.main(new String[0])).startsWith("{\"actual\":\"2013-02-06\",\"rrmaItem\""));
	}

	@Test
	public void beanCallsThatNoPageMakes() throws Exception {
		// url starts the server on first use, and starting it sets the bb2.data and bb2.docs
		// properties before the beans below run.
		WebTestServer.url("/"); // the data file of the tests
		assertTrue(DocumentBean.getInstance("docuser", "acme").authorizeUser("docuser", "doc123"));
		assertFalse(DocumentBean.getInstance("docuser", "acme").authorizeUser("docuser", "wrong"));
		POInterface po = POBean.getInstance("acme");
		PfReceiverVO added = po.addPfReceiver("V300");
		assertEquals(added.getPfReceiverNumber(),
				((PfReceiverVO) po.findPfReceiversByVendorId("V300", 0, 10).iterator().next()).getPfReceiverNumber());
		assertTrue(TimeCardBean.getInstance("acme").isWorkOrderWorkInstructionSequencesFinished(
				new WorkOrderWorkInstructionSequencePK("WO1001", "1", "5")));
		assertFalse(TimeCardBean.getInstance("acme").isWorkOrderWorkInstructionSequencesFinished(
				new WorkOrderWorkInstructionSequencePK("WO1001", "1", "6")));
		TimeCardInterface cards = TimeCardBean.getInstance("acme");
		Date to2021 = new GregorianCalendar(2021, Calendar.JANUARY, 1).getTime(); // the card closed in 2020
		// From 0, one closed card; from 1, none, so that card is the only match.
		assertEquals(1, cards.findCloseTimeCards("E200", "WO1003", new Date(0), to2021, "", "", 0, 10).size());
		assertEquals(0, cards.findCloseTimeCards("E200", "WO1003", new Date(0), to2021, "", "", 1, 10).size());
	}

	/**
	 * Unlike Runnable, run may throw checked exceptions, so the mains can be passed as lambdas.
	 */
	private interface Main {
		void run() throws Exception;
	}

	/** What a main prints. */
	private static String printed(Main main) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush and UTF-8 let the Chinese text be decoded correctly from the captured bytes.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			main.run();
		} finally {
			// Restored in finally, so a throwing main does not leave System.out captured for later
			// tests.
			System.setOut(out);
		}
		return printed.toString(StandardCharsets.UTF_8);
	}

	@Test
	public void docUploadPagePostsTheServletFields() throws Exception {
		String page = web.get("/acme/docupload.invoker").body();
		assertTrue(page, page.contains("action=\"../ServletUpload\""));
		// Each field the upload servlet reads must appear by name in the form.
		for (String field : new String[] { "un", "pd", "sm", "dc", "pn", "rv", "lang", "ext", "pb" })
			assertTrue(field, page.contains("name=\"" + field + "\""));
	}
}
