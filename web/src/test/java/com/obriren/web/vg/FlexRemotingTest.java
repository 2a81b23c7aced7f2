/*
 * Exercises the "Login" remoting destination over AMF as the Flex client does, reading answers
 * back as the application's own result classes. Each test opens sessions through session(), which
 * logs in when a user is given and records the connection so close() ends it after the test. The
 * list and keys helpers turn a list call into its row keys, item builds the name/value rows the
 * server reads, and fault expects a server fault. The tests share the server and data file started
 * by WebTestServer, and several change that data (password, new receivers, message answers), so
 * some checks compare against a value read first rather than a fixed count.
 */
package com.obriren.web.vg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.obriren.bb2.common.NonConformanceReportVO;
import com.obriren.bb2.common.PfReceiverVO;
import com.obriren.bb2.common.PrPackingBoxItemVO;
import com.obriren.bb2.common.PrPackingBoxVO;
import com.obriren.bb2.common.ReturnToVendorVO;
import com.obriren.web.vg.ncr.NCRListResult;
import com.obriren.web.vg.po.POItemListResult;
import com.obriren.web.vg.po.POListResult;
import com.obriren.web.vg.pomessage.POMessageDetailItemResult;
import com.obriren.web.vg.pomessage.POMessageDetailResult;
import com.obriren.web.vg.pomessage.POMessageVgListResult;
import com.obriren.web.vg.pr.PRListResult;
import com.obriren.web.vg.rfqmessage.RFQMessageDetailResult;
import com.obriren.web.vg.rfqmessage.RFQMessageVgListResult;
import com.obriren.web.vg.rtv.RTVListResult;

import flex.messaging.io.SerializationContext;
import flex.messaging.io.amf.ASObject;
import flex.messaging.io.amf.client.AMFConnection;
import flex.messaging.io.amf.client.exceptions.ServerStatusException;
import flex.messaging.validators.ClassDeserializationValidator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;

import web.WebTestServer;

/** The Flex client's calls (FX1-FX12) over AMF to the BlazeDS destination "Login", as vendor V200's users vguser and vgreset. */
public class FlexRemotingTest {

	/**
	 * Holds every connection that session() opened during the current test, so close() can end
	 * each one whether the test passed or failed.
	 */
	private final List<AMFConnection> connections = new ArrayList<AMFConnection>();

	@After
	public void close() {
		// Runs after each test, including failed ones, and closes each connection recorded by
		// session().
		connections.forEach(AMFConnection::close);
	}

	/** A new client session, logged in when a user is given. */
	private AMFConnection session(String user, String password) throws Exception {
		// the client reads the answers as the application's classes (this thread's serialization context checks them)
		((ClassDeserializationValidator) SerializationContext.getSerializationContext().getDeserializationValidator())
				.addAllowClassPattern("com\\.obriren\\..*");
		((ClassDeserializationValidator) SerializationContext.getSerializationContext().getDeserializationValidator())
				.addAllowClassPattern("java\\.lang\\..*Exception"); // the cause of a fault
		// Each AMFConnection is its own client session: a login on one does not carry over to
		// another, which accessAndBasic relies on for its refused session.
		AMFConnection amf = new AMFConnection();
		// WebTestServer.url starts the server on first use, so the first session of a run also
		// starts Jetty.
		amf.connect(WebTestServer.url("/messagebroker/amf"));
		// Recorded before the login so that a failing login assertion still leaves the connection
		// to close().
		connections.add(amf);
		// A null user gives an anonymous session, used for the company list and for refused
		// logins; the last two access arguments stay null here, while accessAndBasic fills them
		// with a message number and a code.
		if (user != null)
			assertEquals(Boolean.TRUE, amf.call("Login.access", "acme", user, password, "en", null, null));
		return amf;
	}

	/**
	 * Prefixes the method with the destination name and passes args as the call's arguments; the
	 * cast fails with ClassCastException if the answer is not a List.
	 */
	private static List<?> list(AMFConnection amf, String method, Object... args) throws Exception {
		return (List<?>) amf.call("Login." + method, args);
	}

	/**
	 * The parameter type of the key function picks the row class; the cast is unchecked, so a row
	 * of another class fails inside the lambda. Row order is kept, so comparing with Arrays.asList
	 * also checks the order.
	 */
	private static <T> List<String> keys(List<?> rows, Function<T, String> key) {
		return rows.stream().map(row -> key.apply((T) row)).collect(Collectors.toList());
	}

	/**
	 * Reads its arguments as name, value pairs: item("a", 1, "b", 2) gives {a=1, b=2}, and an odd
	 * count throws ArrayIndexOutOfBoundsException on the last name.
	 */
	private static ASObject item(Object... nameValues) {
		ASObject item = new ASObject();
		for (int i = 0; i < nameValues.length; i += 2)
			item.put(nameValues[i], nameValues[i + 1]);
		return item;
	}

	@Test
	public void companyList() throws Exception {
		// The company list is read in an anonymous session, before any login.
		assertTrue(list(session(null, null), "getCompanyList").contains("acme"));
	}

	/** The call answers with a fault. */
	private static void fault(AMFConnection amf, String method, Object... args) {
		// The assertion fails if the call returns normally instead of the server answering with a
		// fault.
		assertThrows(ServerStatusException.class, () -> amf.call("Login." + method, args));
	}

	@Test
	public void accessAndBasic() throws Exception {
		AMFConnection refused = session(null, null);
		// A wrong password is answered with FALSE, not with a fault.
		assertEquals(Boolean.FALSE, refused.call("Login.access", "acme", "vguser", "wrong", "en", null, null));
		fault(refused, "getPOList"); // no vendor in a session that did not log in
		// Without a login, the password reset is refused with FALSE.
		assertEquals(Boolean.FALSE, refused.call("Login.resetPassword", "stolen"));
		AMFConnection amf = session(null, null);
		// Logging in with the message VP2003 and the code F1X03 sets the session's basic context:
		// its PO P2001, pass, host and result flags, and the vendor V200.
		assertEquals(Boolean.TRUE, amf.call("Login.access", "acme", "vguser", "vgpass", "en", "VP2003", "F1X03"));
		VgContext basic = (VgContext) amf.call("Login.getBasic");
		assertEquals("P2001", basic.getPoNumber());
		assertTrue(basic.isPass() && basic.isHost() && basic.isResult());
		assertEquals("Northwind Castings", basic.getVendorName());
		assertEquals("V200", basic.getVendorId());
		// A wrong code still logs in (TRUE) and sets the RFQ from message VR2002, but leaves pass
		// false.
		assertEquals(Boolean.TRUE, amf.call("Login.access", "acme", "vguser", "vgpass", "en", "VR2002", "bad"));
		basic = (VgContext) amf.call("Login.getBasic");
		assertEquals("RFQ2001", basic.getRfqNumber());
		assertFalse(basic.isPass());
		// setBasic with another user does not change the session's user; getBasic still answers
		// vguser.
		VgContext other = new VgContext();
		other.setUser("someone");
		amf.call("Login.setBasic", other);
		assertEquals("vguser", ((VgContext) amf.call("Login.getBasic")).getUser());
	}

	@Test
	public void resetPassword() throws Exception {
		// The order matters: reset with the old password, then log in with the new one (session
		// asserts TRUE), then check that the old one is refused. vgreset is used by no other test
		// in this class.
		assertEquals(Boolean.TRUE, session("vgreset", "oldpass").call("Login.resetPassword", "newpass"));
		session("vgreset", "newpass");
		assertEquals(Boolean.FALSE, session(null, null).call("Login.access", "acme", "vgreset", "oldpass", "en", null, null));
	}

	@Test
	public void poList() throws Exception {
		// Both POs of vendor V200, in this order.
		assertEquals(Arrays.asList("P2001", "P2002"), keys(list(session("vguser", "vgpass"), "getPOList"), (POListResult po) -> po.getPoNumber()));
	}

	@Test
	public void ncrListAndDetail() throws Exception {
		AMFConnection amf = session("vguser", "vgpass");
		assertEquals(Arrays.asList("N2001"), keys(list(amf, "getNCRList", "OPEN"), (NCRListResult ncr) -> ncr.getNcr()));
		assertEquals(Arrays.asList("N2002"), keys(list(amf, "getNCRList", "CLOSED"), (NCRListResult ncr) -> ncr.getNcr()));
		NonConformanceReportVO ncr = (NonConformanceReportVO) amf.call("Login.getNCRDetail", "N2001");
		assertEquals("HX-500", ncr.getPart().getPartNumber());
		// compareTo ignores the scale that BigDecimal.equals compares, so 5 and 5.00 both pass.
		assertEquals(0, ncr.getQtyRejected().compareTo(BigDecimal.valueOf(5)));
	}

	@Test
	public void rtvListAndDetail() throws Exception {
		AMFConnection amf = session("vguser", "vgpass");
		// The key joins the RTV number and its item number, giving "R2001-1".
		assertEquals(Arrays.asList("R2001-1"), keys(list(amf, "getRTVList", "OPEN"), (RTVListResult rtv) -> rtv.getRtv() + "-" + rtv.getRtvItem()));
		ReturnToVendorVO rtv = (ReturnToVendorVO) amf.call("Login.getRTVDetail", "R2001");
		assertEquals(2, rtv.getItems().size());
	}

	@Test
	public void poMessages() throws Exception {
		AMFConnection amf = session("vguser", "vgpass");
		// contains rather than equals, since other waiting messages may exist.
		assertTrue(keys(list(amf, "getWaitingPOMessage"), (POMessageVgListResult m) -> m.getPoMessage()).contains("VP2001"));
		assertEquals(Arrays.asList("VP2004"), keys(list(amf, "getAcceptPOMessage"), (POMessageVgListResult m) -> m.getPoMessage()));
		POMessageDetailResult detail = (POMessageDetailResult) amf.call("Login.getPOMessageDetail", "P2001", "VP2001");
		assertEquals("P2001", detail.getPo().getPoNumber());
		POMessageDetailItemResult first = detail.getItems().get(0);
		// The row answers the first item of the detail, keeping its item number; newComments and
		// shipVia are the values checked after the update.
		ASObject answer = item("itemNumber", first.getItemNumber(), "comments", "", "newComments", "Can ship early", "costPerUnit", 1.1,
				"discount", 2, "taxRate", 0, "shipVia", "FEDEX", "delay", 3, "dateRequired", new Date());
		// Arguments: message, code, a flag, the reply text, the item rows and a final flag; with
		// false the message moves to pending rather than accepted.
		assertEquals(Boolean.TRUE, amf.call("Login.updatePOMessage", "VP2001", "F1X01", true, "Price agreed", Arrays.asList(answer), false));
		// A second answer to the same message is refused with FALSE, not with a fault.
		assertEquals(Boolean.FALSE, amf.call("Login.updatePOMessage", "VP2001", "F1X01", true, "Again", Arrays.asList(answer), false));
		assertTrue(keys(list(amf, "getPendingPOMessage"), (POMessageVgListResult m) -> m.getPoMessage()).contains("VP2001"));
		detail = (POMessageDetailResult) amf.call("Login.getPOMessageDetail", "P2001", "VP2001");
		// The reply is appended to the message comments after a header ending in "V200 Response]".
		assertTrue(detail.getMessage().getComments(), detail.getMessage().getComments().contains("V200 Response]\nPrice agreed"));
		String comments = detail.getItems().get(0).getComments();
		// The item comments hold both the new comment and the ship method as "Ship Via:FEDEX".
		assertTrue(comments, comments.contains("Can ship early") && comments.contains("Ship Via:FEDEX"));
		assertEquals("FEDEX", detail.getItems().get(0).getShipVia());

		ASObject accept = item("itemNumber", "1", "comments", "", "newComments", "OK", "costPerUnit", 0.8, "dateRequired", new Date());
		// With the final flag true, the message becomes ACCEPTED, its approver is the user in
		// upper case (VGUSER), and its header ends in "V200 Accepted]".
		assertEquals(Boolean.TRUE, amf.call("Login.updatePOMessage", "VP2002", "F1X02", true, "Accepted as is", Arrays.asList(accept), true));
		detail = (POMessageDetailResult) amf.call("Login.getPOMessageDetail", "P2002", "VP2002");
		assertEquals("ACCEPTED", detail.getMessage().getStatus());
		assertEquals("VGUSER", detail.getMessage().getApprovedBy());
		assertTrue(detail.getMessage().getComments().contains("V200 Accepted]\nAccepted as is"));
	}

	@Test
	public void rfqMessages() throws Exception {
		AMFConnection amf = session("vguser", "vgpass");
		assertTrue(keys(list(amf, "getWaitingRFQMessage"), (RFQMessageVgListResult m) -> m.getRfqMessage()).contains("VR2001"));
		assertTrue(keys(list(amf, "getPendingRFQMessage"), (RFQMessageVgListResult m) -> m.getRfqMessage()).contains("VR2003"));
		// Maps the message VR2001 to its RFQ, RFQ2001.
		assertEquals("RFQ2001", amf.call("Login.getRFQNumberByMessage", "VR2001"));
		RFQMessageDetailResult detail = (RFQMessageDetailResult) amf.call("Login.getRFQMessageDetail", "RFQ2001", "VR2001");
		assertEquals("HX-510", detail.getItems().get(0).getPartNumber());
		ASObject quote = item("itemNumber", "1", "comments", "", "newComments", "Best price", "costPerUnit", 1.75, "discount", 5,
				"leadTime", 14, "delay", 0, "freight", 20, "shipVia", "UPS", "taxRate", 0, "dateRequired", new Date());
		// updateRFQMessage has no final flag; the answered message becomes PENDING.
		assertEquals(Boolean.TRUE, amf.call("Login.updateRFQMessage", "VR2001", "F1R01", true, "Quote attached", Arrays.asList(quote)));
		assertTrue(keys(list(amf, "getPendingRFQMessage"), (RFQMessageVgListResult m) -> m.getRfqMessage()).contains("VR2001"));
		detail = (RFQMessageDetailResult) amf.call("Login.getRFQMessageDetail", "RFQ2001", "VR2001");
		assertEquals("PENDING", detail.getMessage().getStatus());
		// The lead time 14 comes from the quote row above.
		assertEquals(Integer.valueOf(14), detail.getItems().get(0).getLeadTime());
		assertTrue(detail.getItems().get(0).getComments().contains("Best price"));
	}

	@Test
	public void prListsAndDetail() throws Exception {
		AMFConnection amf = session("vguser", "vgpass");
		// The key joins PR, PO and PO item, as in "PR000102 P2001-1".
		assertTrue(keys(list(amf, "getOpenPR"), (PRListResult pr) -> pr.getPrNumber() + " " + pr.getPoNumber() + "-" + pr.getPoItemNumber())
				.contains("PR000102 P2001-1"));
		// The received list keys on PR and received quantity: PR000103 received 4.
		assertEquals(Arrays.asList("PR000103 4"), keys(list(amf, "getReceivedPR"), (PRListResult pr) -> pr.getPrNumber() + " " + pr.getQtyReceived().intValue()));
		PfReceiverVO pr = (PfReceiverVO) amf.call("Login.getPRDetail", "PR000102");
		assertEquals(2, pr.getPrPackingBoxes().size());
	}

	/**
	 * Searches the items of P2001 and P2002 and returns the quantity in shipment of one item. It
	 * returns null when no row matches, as for P2001 item 3.
	 */
	private static Integer inShipment(AMFConnection amf, String poNumber, String itemNumber) throws Exception {
		for (Object row : list(amf, "getPOItemsList", Arrays.asList("P2001", "P2002"))) {
			POItemListResult item = (POItemListResult) row;
			if (item.getPoNumber().equals(poNumber) && item.getPoItemNumber().equals(itemNumber))
				return item.getQtyInSit().intValue();
		}
		return null;
	}

	/**
	 * addPRDetail builds a new receiver from the rows; each row names a PO item, a quantity, a box
	 * number and an optional invoice.
	 */
	private static PfReceiverVO ship(AMFConnection amf, ASObject... items) throws Exception {
		return (PfReceiverVO) amf.call("Login.addPRDetail", Arrays.asList(items));
	}

	@Test
	public void poItemsAndNewPr() throws Exception {
		AMFConnection amf = session("vguser", "vgpass");
		// P2001 item 3 is not among the listed items.
		assertNull(inShipment(amf, "P2001", "3"));
		// Read first, because other tests also ship P2001 item 2 and the absolute quantity depends
		// on the run order; the unboxing would throw NullPointerException if the item were
		// missing.
		int before = inShipment(amf, "P2001", "2");
		// Two rows in boxes 1 and 2 give two packing boxes.
		PfReceiverVO pr = ship(amf, item("poNumber", "P2001", "poItemNumber", "2", "newQty", "7", "boxNumber", "1", "invoice", "INV-9"),
				item("poNumber", "P2002", "poItemNumber", "1", "newQty", "3", "boxNumber", "2"));
		assertTrue(pr.getPfReceiverNumber().startsWith("PR"));
		assertEquals(2, pr.getPrPackingBoxes().size());
		assertEquals("INV-9", pr.getPrPackingBoxes().get(0).getPackingBoxItems().iterator().next().getInvoiceNumber());
		// Shipping 7 raises the quantity in shipment by exactly 7.
		assertEquals(Integer.valueOf(before + 7), inShipment(amf, "P2001", "2"));
	}

	@Test
	public void packingBoxes() throws Exception {
		AMFConnection amf = session("vguser", "vgpass");
		// A new receiver with one item in box 1 gives this test its own boxes.
		String pr = ship(amf, item("poNumber", "P2001", "poItemNumber", "2", "newQty", "2", "boxNumber", "1")).getPfReceiverNumber();
		// Box number 1 is already taken: the check answers FALSE and adding box 1 again faults.
		assertEquals(Boolean.FALSE, amf.call("Login.checkBoxNumber", pr, "1"));
		fault(amf, "addPackingBox", pr, "1", "1x1x1", "1", "1", "KG");
		assertEquals(Boolean.TRUE, amf.call("Login.checkBoxNumber", pr, "3"));
		// Arguments: receiver, box number, dimension, gross weight, net weight and weight unit.
		PrPackingBoxVO box = (PrPackingBoxVO) amf.call("Login.addPackingBox", pr, "3", "30x30x30", "5", "6", "KG");
		assertEquals(Integer.valueOf(3), box.getPk().getPackingBoxNumber());
		// The new box 3 can be deleted, but box 1, which holds the shipped item, cannot.
		assertEquals(Boolean.TRUE, amf.call("Login.checkBoxNumbertoDelete", pr, "3"));
		assertEquals(Boolean.FALSE, amf.call("Login.checkBoxNumbertoDelete", pr, "1"));

		// Arguments: the item rows, the receiver and the box number.
		PfReceiverVO withItem = (PfReceiverVO) amf.call("Login.addItemstoPRBox",
				Arrays.asList(item("poNumber", "P2002", "poItemNumber", "1", "newQty", "1")), pr, "3");
		// Index 1 is the second box of the receiver, box 3.
		assertEquals(1, withItem.getPrPackingBoxes().get(1).getPackingBoxItems().size());
		amf.call("Login.deletePRPackingBoxItem", pr, "3", "P2002", "1");
		assertEquals(0, ((PrPackingBoxVO) amf.call("Login.getPackingBoxDetail", pr, "3")).getPackingBoxItems().size());
		amf.call("Login.deletePRPackingBox", pr, "3");
		assertEquals(1, ((PfReceiverVO) amf.call("Login.getPRDetail", pr)).getPrPackingBoxes().size());

		// Updating a box number the receiver lacks faults.
		fault(amf, "updatePRPackingBox", pr, "7", "50x40x30", "9", "8", "LB", "CLOSED"); // no box 7
		amf.call("Login.updatePRPackingBox", pr, "1", "50x40x30", "9", "8", "LB", "CLOSED");
		// The box number is passed as an Integer here, not as a String. The last two strings take
		// the quantity from 2 to 5; the refused call with 100000 leaves it at 5, as checked below.
		assertEquals(Boolean.TRUE, amf.call("Login.updatePRPackingBoxItem", pr, 1, "P2001", "2", "2", "5"));
		assertEquals(Boolean.FALSE, amf.call("Login.updatePRPackingBoxItem", pr, 1, "P2001", "2", "5", "100000"));
		box = (PrPackingBoxVO) amf.call("Login.getPackingBoxDetail", pr, "1");
		assertEquals("50x40x30 9 8 LB CLOSED", box.getDimension() + " " + box.getGrossWeight() + " " + box.getNetWeight() + " "
				+ box.getWeightUnit() + " " + box.getStatus());
		PrPackingBoxItemVO item = box.getPackingBoxItems().iterator().next();
		assertEquals(0, item.getQuantity().compareTo(BigDecimal.valueOf(5)));
	}
}
