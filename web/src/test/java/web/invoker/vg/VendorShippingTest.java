/*
 * Exercises the vendor shipping pages in order: log in as the vendor user, choose open POs, post
 * quantity and box pairs to create a receiver numbered PR, then view, edit and extend a box.
 * vendor and openNewBox are shared setup, and openNewBox needs the logged-in client that vendor
 * returns. Posts to REFRESH and several later requests carry no company, user or box fields, so
 * the box they change is the one opened earlier in the same client. Each assertion passes the page
 * as its message, so a failure prints the HTML it searched.
 */
package web.invoker.vg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import web.WebClient;

/** Vendor V100 of company acme (its user vgship) ships items of its open POs P1001 and P1002 in boxes (VG1-VG5, PF1-PF8). */
public class VendorShippingTest {

	/**
	 * The path lists the add and refresh buttons in URL-encoded braces; the button name posted
	 * picks the action.
	 */
	private static final String REFRESH = "/acme/PackBoxDoRefreshInvoker%7Badd_button,refresh_button%7D.invoker";

	/** A session of vendor V100, logged in with its user's password. */
	private static WebClient vendor() throws Exception {
		WebClient client = new WebClient();
		// The login uses the user name vgship, but the returned list carries the vendor id V100 in
		// vgusername, which later requests send.
		String list = client.post("/acme/VGLoginInvoker.invoker", "company", "acme", "vgusername", "vgship", "vgpassword", "shippass").body();
		assertTrue(list, list.contains("name=\"vgusername\" value=\"V100\""));
		return client;
	}

	/** Ships 4 of P1001/1 and 6 of P1001/2 in box 1 and opens that box; returns the new PR's number. */
	private static String openNewBox(WebClient client) throws Exception {
		// Collectionsize 2 matches the two POs on the list, and only index 0, P1001, is checked.
		client.post("/acme/VGPOItemInvoker.invoker", "company", "acme", "vgusername", "V100", "Collectionsize", "2",
				"check_off_0", "P1001");
		// The pairs follow P1001's item rows in order: 4 of item 1 and 6 of item 2, both in box 1.
		String pr = client.post("/acme/VGDoShipInvoker.invoker", "company", "acme", "vgusername", "V100",
				"quantity", "4", "box", "1", "quantity", "6", "box", "1").body();
		// The receiver number is PR followed by six digits, and the first match on the page is
		// taken.
		Matcher number = Pattern.compile("PR\\d{6}").matcher(pr);
		assertTrue(pr, number.find());
		// Box detail is addressed by box number and receiver; quantity_0 and quantity_1 follow the
		// item order posted above.
		String box = client.get("/acme/PackBoxDetailInvoker.invoker?packboxnumber=1&pfreceivernumber=" + number.group()
				+ "&company=acme&vgusername=V100").body();
		assertTrue(box, box.contains("name=\"quantity_0\" value=\"4\"") && box.contains("name=\"quantity_1\" value=\"6\""));
		return number.group();
	}

	@Test
	public void vendorListsOpenPos() throws Exception {
		WebClient client = new WebClient();
		String start = client.get("/acme/vgindex.invoker").body();
		assertTrue(start, start.contains("name=\"company\" value=\"acme\"") && start.contains("name=\"vgpassword\""));
		String wrong = client.post("/acme/VGLoginInvoker.invoker", "company", "acme", "vgusername", "vgship", "vgpassword", "x").body();
		assertTrue(wrong, wrong.contains("Wrong user name or password"));
		// Collectionsize equals the number of check_off fields, two here, and P1003 must not be
		// listed.
		String list = client.post("/acme/VGLoginInvoker.invoker", "company", "acme", "vgusername", "vgship", "vgpassword", "shippass").body();
		assertTrue(list, list.contains("name=\"check_off_0\" value=\"P1001\"") && list.contains("name=\"check_off_1\" value=\"P1002\"")
				&& list.contains("name=\"Collectionsize\" value=\"2\""));
		assertFalse(list, list.contains("P1003"));
		String empty = client.post("/acme/VGLoginInvoker.invoker", "company", "acme", "vgusername", "", "vgpassword", "").body();
		assertTrue(empty, empty.contains("VGUserName must input"));
		// The navigation link returns the PO list from the vendor id alone, without a password.
		String back = client.get("/acme/VGNavigationInvoker.invoker?company=acme&vgusername=V100").body();
		assertTrue(back, back.contains("value=\"P1002\""));
	}

	@Test
	public void anotherVendorIsRefused() throws Exception {
		// A login post with a vendor id and no password gets the session-overtime message and no
		// PO data.
		String noPassword = new WebClient().post("/acme/VGLoginInvoker.invoker", "company", "acme", "vgusername", "V100").body();
		assertTrue(noPassword, noPassword.contains("session is overtime") && !noPassword.contains("P1001"));
		WebClient client = vendor();
		client.post("/acme/VGPOItemInvoker.invoker", "company", "acme", "vgusername", "V100", "Collectionsize", "2", "check_off_0", "P1001");
		// The client is logged in as V100 but posts V200, which is refused with no PR number
		// produced.
		String ship = client.post("/acme/VGDoShipInvoker.invoker", "company", "acme", "vgusername", "V200", "quantity", "1", "box", "1",
				"quantity", "", "box", "").body();
		assertTrue(ship, ship.contains("session is overtime") && !ship.contains("PR0"));
		String box = client.get("/acme/PackBoxDetailInvoker.invoker?packboxnumber=1&pfreceivernumber=PR000102&company=acme&vgusername=V200").body();
		assertTrue(box, box.contains("session is overtime"));
		// With the right vendor but a fixed receiver number not taken from this session, the page
		// answers with the wrong-way message.
		String otherPr = client.get("/acme/PackBoxDetailInvoker.invoker?packboxnumber=1&pfreceivernumber=PR000102&company=acme&vgusername=V100").body();
		assertTrue(otherPr, otherPr.contains("Wrong way to the page"));
	}

	@Test
	public void checkedPosAreShippedInTwoBoxes() throws Exception {
		WebClient client = vendor();
		// With no check_off field, the page reports nothing selected and shows the list again.
		String none = client.post("/acme/VGPOItemInvoker.invoker", "company", "acme", "vgusername", "V100", "Collectionsize", "2").body();
		assertTrue(none, none.contains("No items selected") && none.contains("value=\"P1001\""));
		String items = client.post("/acme/VGPOItemInvoker.invoker", "company", "acme", "vgusername", "V100", "Collectionsize", "2",
				"check_off_0", "P1001", "check_off_1", "P1002").body();
		assertTrue(items, items.contains("SC-200") && items.contains("VL-400"));
		// One empty quantity and box pair per item row, four in all, counts as nothing to ship.
		String nothing = client.post("/acme/VGDoShipInvoker.invoker", "company", "acme", "vgusername", "V100",
				"quantity", "", "box", "", "quantity", "", "box", "", "quantity", "", "box", "", "quantity", "", "box", "").body();
		assertTrue(nothing, nothing.contains("No items selected"));
		// Rows in order are P1001 items 1 and 2, then P1002 items 1 and 2; row two is left empty,
		// so it is not shipped.
		String pr = client.post("/acme/VGDoShipInvoker.invoker", "company", "acme", "vgusername", "V100", "comment", "by truck",
				"quantity", "5", "box", "1", "quantity", "", "box", "", "quantity", "3", "box", "2", "quantity", "2", "box", "2").body();
		// The links are HTML-escaped, hence &amp;; there is one link per box.
		assertTrue(pr, pr.contains("by truck") && pr.contains("packboxnumber=1&amp;pfreceivernumber=PR")
				&& pr.contains("packboxnumber=2&amp;pfreceivernumber=PR") && pr.contains("company=acme&amp;vgusername=V100"));
		// Each row reads box, PO, item and quantity, and no row for P1001 item 2 appears because
		// its quantity was empty.
		assertTrue(pr, pr.contains("<td>1</td><td>P1001</td><td>1</td><td>5</td>") && pr.contains("<td>2</td><td>P1002</td><td>1</td><td>3</td>")
				&& pr.contains("<td>2</td><td>P1002</td><td>2</td><td>2</td>") && !pr.contains("<td>P1001</td><td>2</td>"));
	}

	@Test
	public void boxIsRefreshedAndItsItemDeleted() throws Exception {
		WebClient client = vendor();
		String pr = openNewBox(client);
		// Save stores the box dimensions and weights and lowers quantity_0 from 4 to 3.
		String saved = client.post(REFRESH, "refresh_button", "Save", "dimension", "50x40x30", "netWeight", "7.5",
				"grossWeight", "8", "weightUnit", "LB", "quantity_0", "3", "quantity_1", "6").body();
		assertTrue(saved, saved.contains("value=\"50x40x30\"") && saved.contains("name=\"quantity_0\" value=\"3\""));
		// The current quantities are posted along with delete_1; afterwards row 1 is gone.
		String deleted = client.post(REFRESH, "quantity_0", "3", "quantity_1", "6", "delete_1", "Delete").body();
		assertFalse(deleted, deleted.contains("quantity_1"));
		// Reloading the box detail proves the save and the delete were stored, not only rendered.
		String stored = client.get("/acme/PackBoxDetailInvoker.invoker?packboxnumber=1&pfreceivernumber=" + pr
				+ "&company=acme&vgusername=V100").body();
		assertTrue(stored, stored.contains("value=\"50x40x30\"") && stored.contains("value=\"7.5\"") && stored.contains("value=\"8\"")
				&& stored.contains("value=\"LB\"") && stored.contains("name=\"quantity_0\" value=\"3\"") && !stored.contains("quantity_1"));
	}

	@Test
	public void itemsOfAnotherPoAreAddedToTheBox() throws Exception {
		WebClient client = vendor();
		String pr = openNewBox(client);
		// Add lists the vendor's POs with P1002 at index 1 and Collectionsize 2.
		String pos = client.post(REFRESH, "add_button", "Add").body();
		assertTrue(pos, pos.contains("name=\"checkedpoindex_1\" value=\"P1002\"") && pos.contains("name=\"Collectionsize\" value=\"2\""));
		// checkedpoindex fields without any checkbox field select nothing.
		String none = client.post("/acme/PackBoxAddPOtoItemInvoker.invoker", "Collectionsize", "2",
				"checkedpoindex_0", "P1001", "checkedpoindex_1", "P1002").body();
		assertTrue(none, none.contains("you must select some pos") && none.contains("value=\"P1002\""));
		String linked = client.get("/acme/LinkToaddPOtoBoxInvoker.invoker").body();
		// The link page returns the PO list with index 1 already checked.
		assertTrue(linked, linked.contains("name=\"checkbox_1\" value=\"true\""));
		// checkbox_1 selects P1002, so its items GS-300 and VL-400 are listed and P1001's BR-100
		// is not; the form carries the current receiver.
		String items = client.post("/acme/PackBoxAddPOtoItemInvoker.invoker", "Collectionsize", "2",
				"checkedpoindex_0", "P1001", "checkbox_1", "true", "checkedpoindex_1", "P1002").body();
		assertTrue(items, items.contains("GS-300") && items.contains("VL-400") && !items.contains("BR-100")
				&& items.contains("name=\"pfreceivernumber\" value=\"" + pr + "\""));
		// qty pairs follow the listed items: 2 of the first item and none of the second, so the
		// box gains one row at index 2 after its two existing rows, and no index 3.
		String box = client.post("/acme/AddPOItemstoPackBoxInvoker.invoker", "qty", "2", "qty", "", "packboxnumber", "1",
				"pfreceivernumber", pr, "company", "acme", "vgusername", "V100").body();
		assertTrue(box, box.contains("<td>P1002</td><td>1</td>") && box.contains("name=\"quantity_2\" value=\"2\"")
				&& !box.contains("quantity_3"));
		// The update page without parameters shows the same box again.
		String back = client.get("/acme/PackBoxUpdateInvoker.invoker").body();
		assertTrue(back, back.contains("name=\"quantity_2\" value=\"2\""));
	}

	@Test
	public void logoutEndsTheBoxSession() throws Exception {
		WebClient client = vendor();
		openNewBox(client);
		assertTrue(client.get("/acme/LogoutInvoker.invoker").body().contains("You have logged out"));
		// After logout the box page gives the session-overtime message.
		String noBox = client.get("/acme/PackBoxUpdateInvoker.invoker").body();
		assertTrue(noBox, noBox.contains("session is overtime"));
		// PFLoginInvoker answers this client with an empty body.
		assertEquals("", client.get("/acme/PFLoginInvoker.invoker").body());
	}
}
