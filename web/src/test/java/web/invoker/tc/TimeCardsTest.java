/*
 * Drives the time-card pages over HTTP through a WebClient session. Each test first logs an
 * employee in at the login invoker, because later posts go to the same client and depend on that
 * session. It then posts the open-cards form through manage, which pads the per-card fields, and
 * reads the enquiry list through list, whose total hours total parses. Assertions match exact
 * markup or message text, so changes to template wording or attribute order break them.
 */
package web.invoker.tc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import web.WebClient;

/** Time cards (TC1-TC4) through the pages' forms; each test has its own employee of the test data. */
public class TimeCardsTest {

	private static final String LOGIN = "/acme/TcLoginInvoker.invoker";
	/**
	 * The path lists, inside URL-encoded braces, the button names; manage posts one of them with
	 * the value x, and each button gives a different result below.
	 */
	private static final String MANAGE = "/acme/TcManageInvoker%7Brefresh_button,update_button,rfc_button,search_button%7D.invoker";
	private static final String LIST = "/acme/TcListInvoker%7Bsearch_day,search_week,search_month,search_quarter,search_last_month%7D.invoker";

	@Test
	public void startPageShowsTheLoginForm() throws Exception {
		String page = new WebClient().get("/acme/index.invoker").body();
		assertTrue(page.contains("name=\"company\" value=\"acme\""));
		assertTrue(page.contains("name=\"employeeid\""));
		// The footer must show the current year, so this check follows the clock instead of a
		// fixed value.
		assertTrue(page.contains("Copyright &copy; " + Calendar.getInstance().get(Calendar.YEAR)));
	}

	@Test
	public void loginShowsTheOpenCardsOrTheMessage() throws Exception {
		WebClient client = new WebClient();
		String page = client.post(LOGIN, "company", "acme", "employeeid", "E100").body();
		assertTrue(page.contains("Ann Lee"));
		// Card rows are indexed from 0, so item_status_1 appearing means this employee has at
		// least two open cards.
		assertTrue(page.contains("WO1001") && page.contains("WC-PAINT") && page.contains("name=\"item_status_1\""));
		// Both failed logins reuse the client that has already logged in, and they still return
		// the required and not-exist messages.
		assertTrue(client.post(LOGIN, "company", "acme", "employeeid", "").body().contains("Employee ID is required"));
		assertTrue(client.post(LOGIN, "company", "acme", "employeeid", "E999").body().contains("Employee ID is not exist"));
	}

	@Test
	public void manageSavesLogsOffAddsAndUpdateEndsTheSession() throws Exception {
		WebClient client = new WebClient();
		client.post(LOGIN, "company", "acme", "employeeid", "E110");
		// cards is 2 because this employee starts with two open cards; with one quantity given,
		// manage adds one empty quantity and two empty rejectQty pairs.
		String page = manage(client, "E110", 2, "refresh_button", "quantity", "7", "item_status_0", "DONE");
		assertTrue(page.contains("value=\"7") && page.contains("value=\"DONE\""));
		// Checking card 1 off as finished removes it from the open list, so its status field
		// disappears.
		page = manage(client, "E110", 2, "refresh_button", "check_off_1", "true", "item_finished_1", "true");
		assertFalse(page.contains("name=\"item_status_1\""));
		// With one card left, an added line that has a wc and an empty seq comes back as card 1,
		// while card 0 keeps the quantity 7 saved above.
		page = manage(client, "E110", 1, "refresh_button", "wo", "WO1002", "wi", "2", "seq", "", "wc", "WC-LATHE", "status_add", "SETUP");
		assertTrue(page.contains("WC-LATHE") && page.contains("value=\"7") && page.contains("name=\"item_status_1\""));
		// update_button returns the login page and ends the session, so the refresh after it must
		// show the session-ended message; these two calls must stay in this order.
		assertTrue(manage(client, "E110", 2, "update_button").contains("employee login"));
		assertTrue(manage(client, "E110", 2, "refresh_button").contains("Your session has ended"));
	}

	@Test
	public void addNeedsAKnownItemAndSeqOrWc() throws Exception {
		WebClient client = new WebClient();
		client.post(LOGIN, "company", "acme", "employeeid", "E100");
		// An unknown work order item is refused, and giving both seq and wc or neither gives the
		// same message, so exactly one of the two is accepted.
		assertTrue(manage(client, "E100", 2, "refresh_button", "wo", "WO9999", "wi", "1", "seq", "10", "wc", "")
				.contains("WorkOrder Item is not exist"));
		assertTrue(manage(client, "E100", 2, "refresh_button", "wo", "WO1001", "wi", "1", "seq", "10", "wc", "WC-PAINT")
				.contains("Input wc or seq"));
		assertTrue(manage(client, "E100", 2, "refresh_button", "wo", "WO1001", "wi", "1", "seq", "", "wc", "")
				.contains("Input wc or seq"));
	}

	@Test
	public void enquiryListsTheClosedCardsWithTotalHours() throws Exception {
		WebClient client = new WebClient();
		client.post(LOGIN, "company", "acme", "employeeid", "E200");
		// Closes this employee's only open card so that the enquiry has a closed card to list.
		manage(client, "E200", 1, "refresh_button", "check_off_0", "true", "item_finished_0", "true");
		// search_button answers with the enquiry form, with the employee already filled in.
		assertTrue(manage(client, "E200", 0, "search_button").contains("name=\"employeeS\" size=\"8\" value=\"E200\""));
		for (String period : new String[] { "search_week", "search_month" }) {
			String page = list(client, period, "E200", "WO1003");
			// The first find must succeed and the last must fail, so each period lists exactly one
			// hours row, and that row equals the page total.
			Matcher hours = Pattern.compile("<td class=\"hours\">([0-9.]+)</td>").matcher(page);
			assertTrue(hours.find());
			assertEquals(0, new BigDecimal(hours.group(1)).compareTo(total(page)));
			assertTrue(new BigDecimal(hours.group(1)).signum() > 0 && page.contains("<td>yes</td>"));
			assertFalse(hours.find());
		}
		// A work order with no cards totals zero; compareTo is used so that 0 and 0.00 both count
		// as equal.
		assertEquals(0, BigDecimal.ZERO.compareTo(total(list(client, "search_week", "E200", "WO9999"))));
		// The message is HTML-escaped, hence the &#39; in place of the apostrophe.
		assertTrue(list(client, "search_week", "E999", "").contains("The Employee doesn&#39;t exist"));
	}

	/** Posts the open-cards form of an employee with that many cards: hidden fields, the fields, empty quantities for the rest. */
	private static String manage(WebClient client, String employee, int cards, String button, String... fields) throws Exception {
		// Name/value pairs are kept in order: the hidden fields and the button first, then the
		// caller's fields.
		List<String> form = new ArrayList<String>(List.of("company", "acme", "employeeid", employee, "userName", employee, button, "x"));
		form.addAll(List.of(fields));
		// Counts how many of each name the caller already gave and pads with empty values up to
		// cards; for example, cards 0 adds nothing and cards 2 with no quantity given adds two.
		for (String name : new String[] { "quantity", "rejectQty" })
			for (int i = Collections.frequency(List.of(fields), name); i < cards; i++)
				form.addAll(List.of(name, ""));
		return client.post(MANAGE, form.toArray(new String[0])).body();
	}

	private static String list(WebClient client, String button, String employee, String wo) throws Exception {
		// The employee is sent both as the user and as the search criterion; department and wc are
		// left empty, and the period button selects the range.
		return client.post(LIST, "company", "acme", "username", employee, "employeeS", employee, "departmentS", "",
				"woS", wo, "wcS", "", button, "x").body();
	}

	private static BigDecimal total(String page) {
		// Reads the first number after the total span, allowing whitespace; a page without it
		// fails the test through the assertion.
		Matcher total = Pattern.compile("<span id=\"total\">\\s*([0-9.]+)").matcher(page);
		assertTrue(total.find());
		return new BigDecimal(total.group(1));
	}
}
