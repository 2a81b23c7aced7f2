/*
 * Drives the gateway over HTTP with one WebClient per user: each helper builds a JSON body, posts
 * it to /CgServlet and parses the reply with Jackson. A client that customer() logged in keeps its
 * session for later calls, while a new WebClient starts out not logged in. Results come back as a
 * JSON array, and errors come back as an object that carries exceptionReason. Where a test creates
 * a record, it reads the number the server returns instead of expecting a fixed one.
 */
package com.obriren.web.cg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import web.WebClient;

/** The customer gateway's JSON API (CG1-CG10) of company acme: customer cust1 (C100), dealer dealer1 (C200). */
public class CustomerGatewayTest {

	/** Posts a call: params as JSON text (' for "), extra members, then the types (comma-separated) last, as the servlet wants. */
	private static JsonNode call(WebClient client, String module, String method, String params, String extra, String types)
			throws Exception {
		// Quotes are written as ' and turned into " at the end, so no value may contain an
		// apostrophe. extra sits directly before paramTypes and must end with a comma. For
		// example, types "String,int" give 'paramTypes':['String','int'], and empty types give [].
		String body = "{'method':'" + method + "','moduleName':'" + module + "','params':[" + params + "]," + extra + "'paramTypes':["
				+ (types.isEmpty() ? "" : "'" + types.replace(",", "','") + "'") + "]}";
		// Returns the parsed reply as a tree: an array for results or an object for errors.
		return new ObjectMapper().readTree(client.send("/CgServlet", "application/json", body.replace('\'', '"')).body());
	}

	private static JsonNode cg(WebClient client, String method, String params, String types) throws Exception {
		return call(client, "CG", method, params, "", types);
	}

	private static JsonNode cart(WebClient client, String method, String items) throws Exception {
		return call(client, "ShoppingCart", method, items, "", "");
	}

	/**
	 * Params are company, user name, password and language, in that order, and the module decides
	 * which kind of user may log in.
	 */
	private static JsonNode login(WebClient client, String module, String user, String password) throws Exception {
		return call(client, module, "login", "'acme','" + user + "','" + password + "','en'", "", "");
	}

	/**
	 * Fails the test at once if the login reply differs, so later steps never run on a client that
	 * is not logged in.
	 */
	private static WebClient customer() throws Exception {
		WebClient client = new WebClient();
		assertEquals("[true,\"Customer\",\"C100\"]", login(client, "Customer", "cust1", "cust1pass").toString());
		return client;
	}

	/** A field of each item, joined by commas. */
	private static String all(JsonNode items, String field) {
		List<String> values = new ArrayList<String>();
		// item.get returns null for a missing field, so asText then throws NullPointerException.
		// Values keep the items' order, which lets tests check sorting.
		items.forEach(item -> values.add(item.get(field).asText()));
		return String.join(",", values);
	}

	@Test
	public void loadCompany() throws Exception {
		// Works without a login, with empty params and empty types.
		assertEquals("[\"acme\"]", call(new WebClient(), "CG", "loadCompany", "", "", "").toString());
	}

	@Test
	public void loginByModuleAndWrongPassword() throws Exception {
		// A dealer login returns more members than a customer login does.
		assertEquals("[true,\"Dealer\",\"C200\",\"DISTRIBUTOR\",\"CATEGORY\",\"LIST\",\"DCODE\",\"MAIN\"]",
				login(new WebClient(), "Dealer", "dealer1", "dealer1pass").toString());
		customer();
		// The customer's account is refused by the Dealer module, and only the flag is checked.
		assertEquals(false, login(new WebClient(), "Dealer", "cust1", "cust1pass").get(0).asBoolean());
		// A wrong password returns false with a message rather than an error object.
		assertEquals("[false,\"User name or password is incorrect\"]", login(new WebClient(), "Customer", "cust1", "nope").toString());
	}

	@Test
	public void concurrentLoginsKeepTheirOwnUser() throws Exception {
		String customer = "[true,\"Customer\",\"C100\"]";
		String dealer = "[true,\"Dealer\",\"C200\",\"DISTRIBUTOR\",\"CATEGORY\",\"LIST\",\"DCODE\",\"MAIN\"]";
		// Forty logins on eight threads: even indexes log in as the dealer and odd ones as the
		// customer, each on its own client.
		ExecutorService threads = Executors.newFixedThreadPool(8);
		List<Future<String>> logins = new ArrayList<Future<String>>();
		for (int i = 0; i < 40; i++) {
			// isDealer is a new effectively final local in each round, which the lambda requires.
			boolean isDealer = i % 2 == 0;
			logins.add(threads.submit(() -> isDealer ? login(new WebClient(), "Dealer", "dealer1", "dealer1pass").toString()
					: login(new WebClient(), "Customer", "cust1", "cust1pass").toString()));
		}
		// Each future is checked against the user its index chose, so a reply carrying the other
		// user's data fails, and get() waits for that login to finish.
		for (int i = 0; i < logins.size(); i++)
			assertEquals(i % 2 == 0 ? dealer : customer, logins.get(i).get());
		threads.shutdown();
	}

	@Test
	public void isAddressExist() throws Exception {
		// Runs on a client that never logged in.
		assertEquals("[true]", cg(new WebClient(), "isAddressExist", "'acme','C200'", "").toString());
	}

	@Test
	public void notLoginAndLogout() throws Exception {
		// Before login the reply is the string notLogin, not an error object.
		assertEquals("[\"notLogin\"]", cg(new WebClient(), "getCatalogListCount", "''", "String").toString());
		WebClient client = customer();
		assertEquals("[3]", cg(client, "getCatalogListCount", "''", "String").toString());
		assertEquals("[true]", cg(client, "logout", "", "").toString());
		// Logout ends this client's session, so the same call is refused again.
		assertEquals("[\"notLogin\"]", cg(client, "getCatalogListCount", "''", "String").toString());
	}

	@Test
	public void shoppingCart() throws Exception {
		WebClient client = customer();
		cart(client, "addToShoppingCart", "{'partNumber':'P-100','partType':'A','quantity':2,'checked':false}");
		// Adding the same part again sums the quantities, 2 + 3 = 5, and the item ends up checked
		// even though the first add sent false.
		JsonNode items = cart(client, "addToShoppingCart", "{'partNumber':'P-100','partType':'A','quantity':3}");
		assertEquals("5 true", items.get(0).get("quantity") + " " + items.get(0).get("checked"));
		// putToShoppingCart replaces the cart, so only P-300 is then listed and viewQuantity
		// counts one item.
		cart(client, "putToShoppingCart", "{'partNumber':'P-300','partType':'B','quantity':1,'checked':true}");
		assertEquals("P-300", all(cart(client, "viewShoppingCart", ""), "partNumber"));
		assertEquals("[1]", cart(client, "viewQuantity", "").toString());
	}

	@Test
	public void makeSalesOrderAndCrfqFromTheCart() throws Exception {
		WebClient client = customer();
		// P-200 is checked and P-300 is not.
		cart(client, "addToShoppingCart", "{'partNumber':'P-200','partType':'A','quantity':4,'checked':true},"
				+ "{'partNumber':'P-300','partType':'B','quantity':1,'checked':false}");
		// makeSO takes comments and a customer PO and returns the new order number, which
		// findSOList then searches for.
		String so = cg(client, "makeSO", "'urgent','PO-900'", "String,String").get(0).asText();
		JsonNode items = cg(client, "findSOList", "'" + so + "','','','','',0,10", "String,String,String,String,String,int,int");
		// Only the checked line goes into the order, with its quantity 4 and the PO given.
		assertEquals("P-200 4 PO-900", all(items, "partNumber") + " " + all(items, "quantity") + " " + all(items, "customerPo"));
		// The unchecked P-300 stays in the cart.
		assertEquals("[1]", cart(client, "viewQuantity", "").toString());

		cart(client, "putToShoppingCart", "{'partNumber':'P-300','partType':'B','quantity':2,'checked':true}");
		// The cart now holds only the checked P-300, so the quote request has one line.
		String crfq = cg(client, "makeCRFQ", "'quote please','PO-901'", "String,String").get(0).asText();
		assertEquals("[true]", cg(client, "isCRFQExist", "'" + crfq + "'", "String").toString());
		// After the quote request the cart holds no items.
		assertEquals("[0]", cart(client, "viewQuantity", "").toString());
		// With nothing checked, makeSO fails, and the reply is an error object rather than an
		// array.
		assertEquals("NO_ITEM_CHECKED", cg(client, "makeSO", "'again','PO-902'", "String,String").get("exceptionReason").asText());
	}

	@Test
	public void catalogAndParts() throws Exception {
		WebClient client = customer();
		// extra adds sortBy as a comma-separated list of fields, with orderAsc false.
		assertEquals("P-100,P-300", all(call(client, "CG", "findCatalogList", "'',1,2", "'sortBy':'catalog,partNumber','orderAsc':false,",
				"String,int,int"), "partNumber"));
		// The lower-case search text p-1 matches a single row, whose avaliableQty is 38.
		assertEquals("38", all(cg(client, "findDistributorPartsList", "'p-1','','',0,10", "String,String,String,int,int"), "avaliableQty"));
		assertEquals("[\"discount\"]", cg(client, "showDisOrDCode", "''", "String").toString());
		// The first location record is compared as JSON text, so the order of its fields matters.
		assertEquals("{\"location\":\"WH-1\",\"partNumber\":\"P-100\",\"partType\":\"A\",\"qty\":30}",
				cg(client, "getPartLocationAndQuantity", "''", "String").get(0).toString());
	}

	@Test
	public void pictures() throws Exception {
		WebClient client = customer();
		// The expected value is the resource file's bytes in Base64, the encoding the reply uses.
		// The name ends in _main, the main-picture rule of FTPPartPictureDownloadAllExecuter.
		String main = Base64.getEncoder().encodeToString(Files.readAllBytes(Paths.get("src/test/resources/docs/picture_P-100_A_main.jpg")));
		JsonNode picture = cg(client, "getPartPicture", "'P-100','A'", "String,String").get(0);
		assertEquals("ffd8ffe0 " + main, picture.get("type").asText() + " " + picture.get("base64Str").asText());
		// A part with no picture gives [null] rather than an error.
		assertEquals("[null]", cg(client, "getPartPicture", "'P-300','B'", "String,String").toString());
		assertEquals("PUMPS", all(cg(client, "getCategoryPicture", "''", "String"), "category"));
		JsonNode models = cg(client, "getModelAndPicture", "'PUMPS'", "String").get(0);
		// modelNumbers is compared as a JSON array and comments as plain text.
		assertEquals("[\"HP-40\",\"HP-60\"] Hydraulic pumps and their kits", models.get("modelNumbers") + " " + models.get("comments").asText());
		assertEquals(main, all(cg(client, "findPartSalesMFG", "'P-1','',0,10", "String,String,int,int"), "lastChangeUser"));
	}

	@Test
	public void ordersAndQuotes() throws Exception {
		WebClient client = customer();
		// Sorting by partNumber with orderAsc false lists the lines of SO1001 from P-300 down to
		// P-100.
		assertEquals("P-300,P-200,P-100", all(call(client, "CG", "findSOList", "'SO1001','','','','',0,10",
				"'sortBy':'partNumber','orderAsc':false,", "String,String,String,String,String,int,int"), "partNumber"));
		// Ship dates come back as year-month-day text, earliest first.
		assertEquals("2025-12-01,2026-01-20,2026-02-15",
				all(cg(client, "findSalesOrderShipDateListResultsByDate", "'',0,10", "String,int,int"), "shipDate"));
		// 'ALL' as the second filter returns both quotes.
		assertEquals("Q-501,Q-502", all(cg(client, "findQuoteList", "'','ALL',0,10", "String,String,int,int"), "quoteNumber"));
	}

	@Test
	public void serviceRequest() throws Exception {
		WebClient client = customer();
		// makeCSR takes a CSRAgent with a serial number and a problem, and the reply names the
		// part found for that serial number.
		JsonNode csr = cg(client, "makeCSR", "{'serialNumber':'SN-0001','problem':'Leaks'}", "CSRAgent").get(0);
		assertEquals("P-100", csr.get("partNumber").asText());
		// Other OPEN requests may be listed too, so the test only checks that the new number is
		// present.
		String open = all(cg(client, "findCGCustomerServiceRequests", "'','OPEN',0,100", "String,String,int,int"), "csrNumber");
		assertTrue(open.contains(csr.get("csrNumber").asText()));
	}

	@Test
	public void rrma() throws Exception {
		WebClient client = customer();
		// The new RMA comes back inside an array, and all() reads its number.
		String number = all(cg(client, "addRRMABySONumber", "'SO1002'", "String"), "rrmaNumber");
		String vo = "{'rrmaNumber':'" + number + "','customerID':'C100','status':'OPEN','soNumber':'SO1002','comments':'Bent',"
				+ "'rrmaItem':[{'rrmaItemNumber':'001','partNumber':'P-300','partType':'B','quantity':3}]}";
		JsonNode item = cg(client, "initRRMAItemValue", vo + ",{'partNumber':'P-100','partType':'A'},2", "RequestForRMAVO,PartPK,BigDecimal");
		assertEquals("002 Hydraulic pump 40 bar 2", all(item, "rrmaItemNumber") + " " + all(item, "description") + " " + all(item, "quantity"));
		// updateRRMA returns nothing, which shows as [null].
		assertEquals("[null]", cg(client, "updateRRMA", vo, "RequestForRMAVO").toString());
		JsonNode stored = cg(client, "getRRMAByID", "'" + number + "'", "String").get(0);
		// The stored RMA has the vo's comment and only its one line of quantity 3, because the 002
		// line was never put into the vo that was saved.
		assertEquals("Bent 3", stored.get("comments").asText() + " " + all(stored.get("rrmaItem"), "quantity"));
		// Only RR1000 is approved, so the RMA made above is not in this list.
		assertEquals("RR1000", all(cg(client, "findAllApprovedRRMA", "'',0,10", "String,int,int"), "rrmaNumber"));
	}

	@Test
	public void errorsAsCgException() throws Exception {
		WebClient client = customer();
		// A missing invoice comes back as an error object that names the reason and gives the
		// invoice as its target.
		JsonNode error = cg(client, "addRRMAByInvoice", "'INV-0000'", "String");
		assertEquals("INVOICE_NOT_EXIST INV-0000", error.get("exceptionReason").asText() + " " + error.get("exceptionTarget").asText());
		// An unknown method name also comes back as an error object, with METHOD_NOT_EXIST.
		assertEquals("METHOD_NOT_EXIST", cg(client, "noSuchMethod", "", "").get("exceptionReason").asText());
	}

	@Test
	public void engineeringBeanAndDownload() throws Exception {
		WebClient client = customer();
		JsonNode drawing = call(client, "Engineering", "getPartDwfWithPartInfoResult",
				"{'partNumber':'P-100','partType':'A','partFrom':'INVENTORY','language':'en_US'}", "", "PartDwfPK").get(0);
		assertEquals("B Hydraulic pump 40 bar", drawing.get("revision").asText() + " " + drawing.get("description").asText());
		// A GET with action=download returns the file itself rather than JSON.
		HttpResponse<String> dwf = client.get("/CgServlet?action=download&partNumber=P-100&partType=A");
		// The attachment name is built from part number, revision and a short language code.
		assertEquals("attachment; filename=\"P-100_B_en.dwf\"", dwf.headers().firstValue("Content-Disposition").orElse(""));
		// The body equals the document named {part}_{type}_{revision}_{language}.dwf, the naming
		// FTPDwfDownloaderExecuter builds, which here is P-100_A_B_en_US.dwf.
		assertEquals(Files.readString(Paths.get("src/test/resources/docs/P-100_A_B_en_US.dwf")), dwf.body());
	}
}
