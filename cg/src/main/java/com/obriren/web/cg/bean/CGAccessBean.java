/*
 * Wraps catalog, sales order, quote, request-for-quote, service request, RRMA and picture lookups
 * behind one bean bound to a BB2Account, and turns each DAO's DBAccessException or executer's
 * BizException into an InvokeException. Most read methods come in pairs: a find method that takes
 * firstIndex and maxLength for one page, and a count method with the same filters for the total.
 * Where a customer ID argument is empty, many methods fall back to the account's CUST_ID property,
 * and several part lists derive an available quantity as on-hand minus on-demand. The account is
 * the only shared state; each call builds a new DAO or executer from it, so calls need no set
 * order.
 */
package com.obriren.web.cg.bean;

import com.obriren.bb2.access.bean.BasicBean;
import com.obriren.bb2.access.dao.AppStoreDao;
import com.obriren.bb2.access.dao.CatalogDao;
import com.obriren.bb2.access.dao.CompanySettingsDao;
import com.obriren.bb2.access.dao.CustomerIncidentDao;
import com.obriren.bb2.access.dao.EngineeringDrawingDao;
import com.obriren.bb2.access.dao.QuoteDao;
import com.obriren.bb2.access.dao.SGSaleDao;
import com.obriren.bb2.access.dao.SalesOrderDao;
import com.obriren.bb2.access.dao.SgClientProgramDao;
import com.obriren.bb2.access.dao.ShipperDao;
import com.obriren.bb2.biz.sales.executer.AddRRMAByCustomerIdExecuter;
import com.obriren.bb2.biz.sales.executer.AddRRMAByInvoiceExecuter;
import com.obriren.bb2.biz.sales.executer.AddRRMABySONumberExecuter;
import com.obriren.bb2.biz.sales.executer.InitRRMAItemExecuter;
import com.obriren.bb2.biz.sales.executer.MakeSalesOrderExecuter;
import com.obriren.bb2.biz.sales.executer.UpdateRRMAExecuter;
import com.obriren.bb2.biz.sg.executer.MakeCRFQExecuter;
import com.obriren.bb2.biz.sg.executer.MakeCSRExecuter;
import com.obriren.bb2.common.BB2Picture;
import com.obriren.bb2.common.BB2Util;
import com.obriren.bb2.common.BizException;
import com.obriren.bb2.common.CSRAgent;
import com.obriren.bb2.common.CategoryResult;
import com.obriren.bb2.common.DBAccessException;
import com.obriren.bb2.common.InvokeException;
import com.obriren.bb2.common.MiscDocAgent;
import com.obriren.bb2.common.PartPK;
import com.obriren.bb2.common.PartTypeVO;
import com.obriren.bb2.common.RRMAListResult;
import com.obriren.bb2.common.RequestForRMAItemVO;
import com.obriren.bb2.common.RequestForRMAVO;
import com.obriren.bb2.common.SGCategoryPictureVO;
import com.obriren.bb2.common.SGCategoryVO;
import com.obriren.bb2.common.SGPartCatalogResult;
import com.obriren.bb2.common.SalesOrderShipDateListResult;
import com.obriren.bb2.common.SgClientProgramUserVO;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.common2.CGUserPartsListResult;
import com.obriren.bb2.doc.FTPPartPictureDownloadAllExecuter;
import com.obriren.bb2.doc.FTPSGCategoryPictureDownloadAllExecuter;

import com.obriren.web.cg.CgUtil;
import com.obriren.web.cg.result.CatalogListResult;
import com.obriren.web.cg.result.PartOnHandResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stateless apart from the account held by BasicBean, so one instance can serve every call made
 * for that account.
 */
public class CGAccessBean extends BasicBean {

	/**
	 * The account passed here supplies both the default customer ID and the context for every DAO
	 * and executer this bean creates.
	 */
	public CGAccessBean(BB2Account account) {
		super(account);
	}

	/**
	 * Reads the account's CUST_ID property as a string; the property must be present, because
	 * calling toString on a null value throws a NullPointerException.
	 */
	private String getCustomerID() {
		return this.getBB2Account().getProperty("CUST_ID").toString();
	}

	/**
	 * Returns one page of the customer's catalog, copied field by field from SGPartCatalogResult
	 * into CatalogListResult so callers see only the copied fields.
	 */
	public List findCatalogList(String customerID, int firstIndex, int maxLength) throws InvokeException {

		// An empty or missing customer ID falls back to the account's own customer, a pattern
		// repeated in most methods below.
		if (CgUtil.isEmptyString(customerID)) {
			customerID = getCustomerID();
		}

		List<CatalogListResult> result = new ArrayList<CatalogListResult>();
		List<SGPartCatalogResult> list = new ArrayList<SGPartCatalogResult>();

		// The second filter argument is passed as null here and in getCatalogListCount, so the
		// page and the total use the same criteria.
		CatalogDao dao = new CatalogDao(this.getBB2Account());
		try {
			list = dao.findSGPartCatalogResultsforCustomerID(customerID, null, firstIndex, maxLength);
		} catch (DBAccessException e) {
			throw new InvokeException(e);
		}

		// Output order follows the DAO's order, one CatalogListResult per row.
		for (SGPartCatalogResult item : list) {
			CatalogListResult itemResult = new CatalogListResult();

			itemResult.setCatalog(item.getCatalog());
			itemResult.setComments(item.getComments());
			itemResult.setDescription(item.getDescription());
			itemResult.setName(item.getName());
			itemResult.setPartNumber(item.getPartNumber());
			itemResult.setPartType(item.getPartType());
			itemResult.setHavePicture(item.getHavePicture());
			itemResult.setRevision(item.getRevision());
			itemResult.setCustomerId(item.getCustID());
			result.add(itemResult);
		}

		return result;
	}

	/**
	 * Total for findCatalogList with the same customer fallback, so callers can work out the
	 * number of pages.
	 */
	public int getCatalogListCount(String customerID) throws InvokeException {
		if (CgUtil.isEmptyString(customerID)) {
			customerID = getCustomerID();
		}

		try {
			CatalogDao dao = new CatalogDao(this.getBB2Account());
			return dao.getSGPartCatalogResultsforCustomerIDCount(customerID, null);
		} catch (DBAccessException e) {
			throw new InvokeException(e);
		}
	}

	/**
	 * Searches the account customer's distributor parts by part number pattern, OEM number and
	 * description, then fills in available quantity for each row.
	 */
	public List findDistributorPartsList(String pnLike, String oemNumber, String desc, int firstIndex,
			int maxLength) throws InvokeException {
		List<CGUserPartsListResult> result = new ArrayList<CGUserPartsListResult>();
		try {
			CatalogDao dao = new CatalogDao(this.getBB2Account());

			result = dao.findDistributorParts(getCustomerID(), pnLike, oemNumber, desc, firstIndex,
					maxLength);

		} catch (DBAccessException e) {
			throw new InvokeException(e);
		}

		// Both branches return the same reference, so a null list from the DAO reaches the caller
		// as null.
		if (result != null) {
			for (CGUserPartsListResult item : result) {
				// Available quantity is set only when both figures exist; for example on-hand 10
				// and on-demand 3 give 7, and if either is null the field keeps whatever the DAO
				// set.
				if (item.getOnhand() != null && item.getOnDemandQty() != null) {

					item.setAvaliableQty(item.getOnhand().subtract(item.getOnDemandQty()));
				}
			}
			return result;
		} else {
			return result;
		}
	}

	/**
	 * Returns one page of parts in a category for the account's customer, with available quantity
	 * derived as in findDistributorPartsList.
	 */
	public List<CGUserPartsListResult> findCategoryParts(String category, int firstIndex, int maxLength) throws InvokeException {
		List<CGUserPartsListResult> result = new ArrayList<CGUserPartsListResult>();
		try {
			CatalogDao dao = new CatalogDao(this.getBB2Account());
			result = dao.findCategoryParts(getCustomerID(), category, firstIndex, maxLength);
		} catch (DBAccessException e) {
			throw new InvokeException(e);
		}
		if (result != null) {
			for (CGUserPartsListResult item : result) {
				if (item.getOnhand() != null && item.getOnDemandQty() != null) {

					item.setAvaliableQty(item.getOnhand().subtract(item.getOnDemandQty()));
				}
			}
			return result;
		} else {
			return result;
		}
	}

	/**
	 * Count partner of findCategoryParts; only the category is passed to the DAO.
	 */
	public int getCategoryPartsCount(String category) throws InvokeException {
		try {
			CatalogDao dao = new CatalogDao(this.getBB2Account());

			return dao.getCategoryPartsCount(category);

		} catch (DBAccessException e) {
			throw new InvokeException(e);
		}
	}

	/**
	 * Searches parts across categories by part number, OEM number, description and model number,
	 * deriving available quantity for each returned row.
	 */
	public List<CGUserPartsListResult> findAllCategoryParts(String partNumber, String oemNumber, String desc,
			String modelNumber, int firstIndex, int maxLength) throws InvokeException {
		List<CGUserPartsListResult> result = new ArrayList<CGUserPartsListResult>();
		try {
			CatalogDao dao = new CatalogDao(this.getBB2Account());

			result = dao.findAllCategoryParts(getCustomerID(), partNumber, oemNumber, desc, modelNumber,
					firstIndex, maxLength);

		} catch (DBAccessException e) {
			throw new InvokeException(e);
		}

		if (result != null) {
			for (CGUserPartsListResult item : result) {
				if (item.getOnhand() != null && item.getOnDemandQty() != null) {
					item.setAvaliableQty(item.getOnhand().subtract(item.getOnDemandQty()));
				}

			}
			return result;
		} else {
			return result;
		}
	}

	/**
	 * Count partner of findAllCategoryParts; the DAO receives the four filters without a customer
	 * ID.
	 */
	public int getAllCategoryPartsCount(String partNumber, String oemNumber, String desc, String modelNumber)
			throws InvokeException {

		try {
			CatalogDao dao = new CatalogDao(this.getBB2Account());

			return dao.getAllCategoryPartsCount(partNumber, oemNumber, desc, modelNumber);

		} catch (DBAccessException e) {
			throw new InvokeException(e);
		}
	}

	/**
	 * Count partner of findDistributorPartsList with the same customer and filters.
	 */
	public int getDistributorPartsListCount(String pnLike, String oemNumber, String desc)
			throws InvokeException {
		try {
			CatalogDao dao = new CatalogDao(this.getBB2Account());

			return dao.getDistributorPartsCount(getCustomerID(), pnLike, oemNumber, desc);

		} catch (DBAccessException e) {
			throw new InvokeException(e);
		}
	}

	/**
	 * Fetches bill items for one part key and the account's customer; unlike the list methods
	 * above it iterates the DAO result directly, so a null list would throw a
	 * NullPointerException.
	 */
	public List findBillItemByPK(String partNumber, String partType) throws InvokeException {
		List<CGUserPartsListResult> result = new ArrayList<CGUserPartsListResult>();
		List<CGUserPartsListResult> list = new ArrayList<CGUserPartsListResult>();
		try {
			CatalogDao dao = new CatalogDao(this.getBB2Account());
			list = dao.findBillItemByPK(partNumber, partType, getCustomerID());
		} catch (DBAccessException e) {
			throw new InvokeException(e);
		}

		// Each item is copied into a fresh list after its available quantity is derived when both
		// inputs are present.
		for (CGUserPartsListResult item : list) {
			if (item.getOnhand() != null && item.getOnDemandQty() != null) {
				item.setAvaliableQty(item.getOnhand().subtract(item.getOnDemandQty()));
			}
			result.add(item);
		}

		return result;
	}

	/**
	 * Pages the customer's incident records, optionally narrowed by part number.
	 */
	public List findCSIList(String customerID, String partNumber, int firstIndex, int maxLength)
			throws InvokeException {

		if (CgUtil.isEmptyString(customerID)) {
			customerID = getCustomerID();
		}

		try {
			CustomerIncidentDao dao = new CustomerIncidentDao(this.getBB2Account());
			return dao.findCustomerIncidents(customerID, partNumber, firstIndex, maxLength);
		} catch (DBAccessException e) {
			throw new InvokeException(e);
		}
	}

	public int getCSIListCount(String customerID, String partNumber) throws InvokeException {

		if (CgUtil.isEmptyString(customerID)) {
			customerID = getCustomerID();
		}

		try {
			CustomerIncidentDao dao = new CustomerIncidentDao(this.getBB2Account());
			return dao.getCustomerIncidents(customerID, partNumber);
		} catch (DBAccessException e) {
			throw new InvokeException(e);
		}
	}

	/**
	 * Pages sales order items for a customer filtered by SO number, part number, status and
	 * customer PO.
	 */
	public List findSOList(String soNumber, String customerID, String partNumber, String status, String customerPo,
			int firstIndex, int maxLength) throws InvokeException {
		if (CgUtil.isEmptyString(customerID)) {
			customerID = getCustomerID();
		}

		try {

			SalesOrderDao dao = new SalesOrderDao(this.getBB2Account());

			// Only the part number, SO number, customer, status and customer PO vary; every other
			// argument is fixed, including the "SHIP DATE" value that getSOListCount also passes.
			return dao.findSalesOrderItems(partNumber, null, soNumber, null, null, customerID, null, null,
					null, status, null, null, null, null, "SHIP DATE", null, null, null, null, true, null, null, false,
					null, false, null, null, null, null, null, customerPo, firstIndex, maxLength);
		} catch (DBAccessException e) {
			throw new InvokeException(e);
		}

	}

	/**
	 * Count partner of findSOList; its fixed arguments must keep matching the list query or the
	 * page total will disagree with the pages.
	 */
	public int getSOListCount(String soNumber, String customerID, String partNumber, String status, String customerPo)
			throws InvokeException {

		if (CgUtil.isEmptyString(customerID)) {
			customerID = getCustomerID();
		}

		try {
			SalesOrderDao dao = new SalesOrderDao(this.getBB2Account());
			return dao.getSalesOrderItemsCount(partNumber, null, soNumber, null, null, customerID, null, null, null,
					status, null, null, null, null, "SHIP DATE", null, null, null, null, null, null, false, null, null,
					null, null, null, customerPo);
		} catch (DBAccessException e) {
			throw new InvokeException(e);
		}

	}

	/**
	 * Pages shipment date results for a customer through ShipperDao; the other filters are passed
	 * as null.
	 */
	public Collection<SalesOrderShipDateListResult> findSalesOrderShipDateListResultsByDate(String custID,
			int firstIndex, int maxLength) throws InvokeException {
		if (CgUtil.isEmptyString(custID)) {
			custID = getCustomerID();
		}

		try {
			return new ShipperDao(this.getBB2Account()).findSalesOrderShipDateListResultsByDate(null, custID, null, null,
					null, firstIndex, maxLength);
		} catch (DBAccessException ex) {
			throw new InvokeException(ex);
		}
	}

	public int getSalesOrderShipDateListResultsByDateCount(String custID) throws InvokeException {
		if (CgUtil.isEmptyString(custID)) {
			custID = getCustomerID();
		}
		try {
			return new ShipperDao(this.getBB2Account()).getSalesOrderShipDateListResultsCountByDate(null, custID, null,
					null, null);
		} catch (DBAccessException ex) {
			throw new InvokeException(ex);
		}
	}

	/**
	 * Builds a request for quote from the user, cart items, comments and customer PO and returns
	 * whatever the executer's execute yields.
	 */
	public Object makeCRFQ(SgClientProgramUserVO userVO, List cartItem, String comments, String customerPO)
			throws InvokeException {
		try {
			return new MakeCRFQExecuter(userVO, cartItem, comments, customerPO, this.getBB2Account()).execute();
		} catch (BizException e) {
			throw new InvokeException(e);
		}
	}

	/**
	 * Same inputs as makeCRFQ but runs MakeSalesOrderExecuter, returning its result unchanged.
	 */
	public Object makeSO(SgClientProgramUserVO userVO, List cartItem, String comments, String customerPO)
			throws InvokeException {
		try {

			return new MakeSalesOrderExecuter(userVO, cartItem, comments, customerPO, this.getBB2Account()).execute();

		} catch (BizException e) {
			throw new InvokeException(e);
		}

	}

	/**
	 * Pages requests for quote from SgClientProgramDao's need-quote query for the customer.
	 */
	public List findRFQList(String customerID, int firstIndex, int maxLength) throws InvokeException {
		if (CgUtil.isEmptyString(customerID)) {
			customerID = getCustomerID();
		}

		SgClientProgramDao dao = new SgClientProgramDao(this.getBB2Account());
		try {
			return dao.findNeedQuoteSGCustRequestForQuoteListResults(customerID, firstIndex, maxLength);
		} catch (DBAccessException e) {
			throw new InvokeException(e);
		}

	}

	public int getRFQListCount(String customerID) throws InvokeException {
		if (CgUtil.isEmptyString(customerID)) {
			customerID = getCustomerID();
		}

		SgClientProgramDao dao = new SgClientProgramDao(this.getBB2Account());
		try {
			return dao.getNeedQuoteSGCustRequestForQuoteListResultsCount(customerID);
		} catch (DBAccessException e) {
			throw new InvokeException(e);
		}
	}

	/**
	 * Pages requests for quote from the quoted-list query, the companion of findRFQList.
	 */
	public List findQuotedRFQList(String customerID, int firstIndex, int maxLength) throws InvokeException {

		if (CgUtil.isEmptyString(customerID)) {
			customerID = getCustomerID();
		}

		try {
			SgClientProgramDao dao = new SgClientProgramDao(this.getBB2Account());
			return dao.findQuoteedSGCustRequestForQuoteListResults(customerID, firstIndex, maxLength);
		} catch (DBAccessException e) {
			throw new InvokeException(e);
		}
	}

	public int getQuotedRFQListCount(String customerID) throws InvokeException {

		if (CgUtil.isEmptyString(customerID)) {
			customerID = getCustomerID();
		}

		try {
			SgClientProgramDao dao = new SgClientProgramDao(this.getBB2Account());
			return dao.getQuoteedSGCustRequestForQuoteListResultsCount(customerID);
		} catch (DBAccessException e) {
			throw new InvokeException(e);
		}
	}

	/**
	 * Counts matches for a CRFQ number and customer, so a caller can test whether the number
	 * belongs to that customer by checking for a non-zero result.
	 */
	public int getCRFQByCustomIdAndCRFQNumber(String crfqNumber, String customerID) throws InvokeException {
		if (CgUtil.isEmptyString(customerID)) {
			customerID = getCustomerID();
		}
		try {
			SgClientProgramDao dao = new SgClientProgramDao(this.getBB2Account());
			return dao.getCustomerCRFQListResultsCount(crfqNumber, customerID);
		} catch (DBAccessException e) {
			throw new InvokeException(e);
		}
	}

	/**
	 * Pages quotes for a customer filtered by status; status must not be null, since
	 * equalsIgnoreCase is called on it.
	 */
	public List findQuoteList(String customerID, String status, int firstIndex, int maxLength) throws InvokeException {

		if (CgUtil.isEmptyString(customerID)) {
			customerID = getCustomerID();
		}
		try {
			QuoteDao dao = new QuoteDao(this.getBB2Account());

			// "ALL" in any letter case becomes an empty string before the DAO call; for example
			// "all" is passed as "" while "OPEN" is passed unchanged.
			if (status.equalsIgnoreCase("ALL")) {
				status = "";
			}
			return dao.findQuoteByAddressIds(status, customerID, firstIndex, maxLength);
		} catch (DBAccessException e) {
			throw new InvokeException(e);
		}
	}

	/**
	 * Count partner of findQuoteList with the same "ALL" to empty string mapping and the same
	 * non-null status requirement.
	 */
	public int getQuoteListCount(String customerID, String status) throws InvokeException {
		if (CgUtil.isEmptyString(customerID)) {
			customerID = getCustomerID();
		}

		try {
			QuoteDao dao = new QuoteDao(this.getBB2Account());

			if (status.equalsIgnoreCase("ALL")) {
				status = "";
			}
			return dao.getQuotesCountByAddressIds(status, customerID);

		} catch (DBAccessException e) {
			throw new InvokeException(e);
		}
	}

	/**
	 * Counts quotes that match a quote number and customer, with the usual customer fallback.
	 */
	public int getQuestByCustomerIdAndQuoteNumberCount(String quoteNumber, String customerId) throws InvokeException {
		if (CgUtil.isEmptyString(customerId)) {
			customerId = getCustomerID();
		}
		try {
			QuoteDao dao = new QuoteDao(this.getBB2Account());
			return dao.getCustomerQuotesCount(quoteNumber, customerId);
		} catch (DBAccessException e) {
			throw new InvokeException(e);
		}
	}

	/**
	 * Pages sold equipment for a customer, filtered by customer PO, part number and serial number;
	 * the second and fifth DAO arguments are always null.
	 */
	public List findEquipmentList(String customerID, String custPO, String partNumber, String snNumber, int firstIndex,
			int maxLength) throws InvokeException {
		if (CgUtil.isEmptyString(customerID)) {
			customerID = getCustomerID();
		}
		try {
			SGSaleDao dao = new SGSaleDao(this.getBB2Account());
			return dao.findSGSaleItemsByMultiId(customerID, null, custPO, partNumber, null, snNumber,
					firstIndex, maxLength);
		} catch (DBAccessException e) {
			throw new InvokeException(e);
		}

	}

	public int getEquipmentListCount(String customerID, String custPO, String partNumber, String snNumber)
			throws InvokeException {

		try {
			if (CgUtil.isEmptyString(customerID)) {
				customerID = getCustomerID();
			}
			SGSaleDao dao = new SGSaleDao(this.getBB2Account());

			return dao.getSGSaleItemsCountByMultiId(customerID, null, custPO, partNumber, null, snNumber);
		} catch (DBAccessException e) {
			throw new InvokeException(e);
		}
	}

	/**
	 * Creates a customer service request from the agent and returns the executer's result.
	 */
	public Object makeCSR(CSRAgent agent) throws InvokeException {
		try {
			return new MakeCSRExecuter(agent, this.getBB2Account()).execute();

		} catch (BizException e) {
			throw new InvokeException(e);
		}
	}

	/**
	 * Pages the customer's service requests filtered by status; status goes to the DAO unchanged,
	 * with no "ALL" mapping.
	 */
	public List findCGCustomerServiceRequests(String customerID, String status, int firstIndex, int maxLength)
			throws InvokeException {
		if (CgUtil.isEmptyString(customerID)) {
			customerID = getCustomerID();
		}
		try {
			return new SGSaleDao(this.getBB2Account())
					.findSGCustomerServiceRequests(customerID, status, firstIndex, maxLength);
		} catch (DBAccessException e) {
			throw new InvokeException(e);
		}

	}

	public int getCGCustomerServiceRequestsCount(String customerID, String status) throws InvokeException {
		if (CgUtil.isEmptyString(customerID)) {
			customerID = getCustomerID();
		}
		try {

			return new SGSaleDao(this.getBB2Account()).getSGCustomerServiceRequestsCount(customerID, status);
		} catch (DBAccessException e) {
			throw new InvokeException(e);
		}

	}

	/**
	 * Pages part sales records for the account's customer and one part number and type.
	 */
	public Collection findPartSalesMFG(String partNumber, String partType, int firstIndex, int maxLength)
			throws InvokeException {
		try {
			return new EngineeringDrawingDao(this.getBB2Account()).findPartSalesMFG(this.getCustomerID(), partNumber,
					partType, firstIndex, maxLength);
		} catch (DBAccessException e) {
			throw new InvokeException(e);
		}
	}

	public int getPartSalesMFGCount(String partNumber, String partType) throws InvokeException {
		try {
			return new EngineeringDrawingDao(this.getBB2Account()).getPartSalesMFGCount(this.getCustomerID(), partNumber,
					partType);
		} catch (DBAccessException e) {
			throw new InvokeException(e);
		}
	}

	/**
	 * Range 0 to Integer.MAX_VALUE asks the DAO for every part type in one call.
	 */
	public Collection<PartTypeVO> getAllPartType() throws InvokeException {
		try {
			return new CompanySettingsDao(this.getBB2Account()).findAllPartType(0, Integer.MAX_VALUE);
		} catch (DBAccessException e) {
			throw new InvokeException(e);
		}
	}

	/**
	 * Checks whether a part number and type are linked to a customer, defaulting to the account's
	 * customer.
	 */
	public boolean isPartExistentInCustomer(String customerID, String partNumber, String partType)
			throws InvokeException {
		if (CgUtil.isEmptyString(customerID)) {
			customerID = getCustomerID();
		}
		try {
			return new CatalogDao(this.getBB2Account()).isPartExistInCustomer(customerID, partNumber, partType);

		} catch (DBAccessException e) {
			throw new InvokeException(e);
		}
	}

	public boolean isPartExistentInCategory(String partNumber, String partType) throws InvokeException {
		try {
			return new CatalogDao(this.getBB2Account()).isPartExistentInCategory(partNumber, partType);

		} catch (DBAccessException e) {
			throw new InvokeException(e);
		}

	}
	
	/**
	 * Loads one distributor part for the account's customer and derives its available quantity; a
	 * null DAO result would throw a NullPointerException on the next check.
	 */
	public CGUserPartsListResult getDistributorPartByPartPK(String customerID, String partNumber, String partType) throws InvokeException {
		try {
			
			CGUserPartsListResult result = new CatalogDao(this.getBB2Account()).getDistributorPartByPartPK(this.getCustomerID(),partNumber, partType);
			// Same on-hand minus on-demand rule as the list methods, applied to a single row.
			if (result.getOnhand() != null && result.getOnDemandQty() != null) {

				result.setAvaliableQty(result.getOnhand().subtract(result.getOnDemandQty()));
			}
			return result;

		} catch (DBAccessException e) {
			throw new InvokeException(e);
		}
	}

	/**
	 * Creates an RRMA for a customer; the executer's result must be a RequestForRMAVO or the cast
	 * throws ClassCastException.
	 */
	public RequestForRMAVO addRRMAByCustomerId(String customerID) throws InvokeException {
		try {
			return (RequestForRMAVO) new AddRRMAByCustomerIdExecuter(customerID, this.getBB2Account()).execute();
		} catch (BizException ex) {
			throw new InvokeException(ex);
		}
	}

	/**
	 * Creates an RRMA from an invoice number for the account's customer, passing true as the
	 * executer's flag.
	 */
	public RequestForRMAVO addRRMAByInvoice(String invoiceNumber) throws InvokeException {
		try {
			return (RequestForRMAVO) new AddRRMAByInvoiceExecuter(invoiceNumber, this.getCustomerID(), true,
					this.getBB2Account()).execute();
		} catch (BizException ex) {
			throw new InvokeException(ex);
		}
	}

	public RequestForRMAVO addRRMABySONumber(String soNumber) throws InvokeException {
		try {
			return (RequestForRMAVO) new AddRRMABySONumberExecuter(soNumber, this.getCustomerID(), true,
					this.getBB2Account()).execute();
		} catch (BizException ex) {
			throw new InvokeException(ex);
		}
	}

	/**
	 * Builds one RRMA item for a part and quantity, passing false as the executer's flag and
	 * casting its result to RequestForRMAItemVO.
	 */
	public RequestForRMAItemVO initRRMAItemValue(RequestForRMAVO rrmaVo, PartPK partPk, BigDecimal quantity)
			throws InvokeException {
		try {
			return (RequestForRMAItemVO) new InitRRMAItemExecuter(rrmaVo, partPk, quantity, false, this.getBB2Account())
					.execute();
		} catch (BizException ex) {
			throw new InvokeException(ex);
		}
	}

	/**
	 * Loads one RRMA by number; getRRMAInfoByRRMANumber makes the same DAO call.
	 */
	public RequestForRMAVO getRRMAByID(String rrmaNumber) throws InvokeException {
		try {
			return (new SGSaleDao(this.getBB2Account())).getRRMAVO(rrmaNumber);
		} catch (DBAccessException ex) {
			throw new InvokeException(ex);
		}
	}

	/**
	 * Persists changes to an RRMA through the executer; nothing is returned.
	 */
	public void updateRRMA(RequestForRMAVO vo) throws InvokeException {
		try {
			new UpdateRRMAExecuter(vo, this.getBB2Account()).execute();
		} catch (BizException ex) {
			throw new InvokeException(ex);
		}
	}

	/**
	 * Pages RRMAs for a customer by status; every other DAO filter is null.
	 */
	public Collection<RRMAListResult> findAllRRMAByStatus(String customerID, String status, int firstIndex,
			int maxLength) throws InvokeException {
		if (CgUtil.isEmptyString(customerID)) {
			customerID = getCustomerID();
		}
		try {
			return new SGSaleDao(this.getBB2Account()).findRRMA(null, status, null, null, null, null, customerID,
					firstIndex, maxLength);
		} catch (DBAccessException ex) {
			throw new InvokeException(ex);
		}
	}

	public int getAllRRMAByStatusCount(String customerID, String status) throws InvokeException {
		if (CgUtil.isEmptyString(customerID)) {
			customerID = getCustomerID();
		}
		try {
			return new SGSaleDao(this.getBB2Account()).getRRMACount(null, status, null, null, null, null, customerID);
		} catch (DBAccessException ex) {
			throw new InvokeException(ex);
		}
	}

	/**
	 * Approved RRMAs are selected with the status value "CLOSED", and getAllApprovedRRMACount uses
	 * the same value so totals match the pages.
	 */
	public Collection<RRMAListResult> findAllApprovedRRMA(String customerID, int firstIndex, int maxLength)
			throws InvokeException {
		if (CgUtil.isEmptyString(customerID)) {
			customerID = getCustomerID();
		}
		try {
			return new SGSaleDao(this.getBB2Account()).findRRMA(null, "CLOSED", null, null, null, null, customerID,
					firstIndex, maxLength);
		} catch (DBAccessException ex) {
			throw new InvokeException(ex);
		}
	}

	public int getAllApprovedRRMACount(String customerID) throws InvokeException {
		if (CgUtil.isEmptyString(customerID)) {
			customerID = getCustomerID();
		}
		try {
			return new SGSaleDao(this.getBB2Account()).getRRMACount(null, "CLOSED", null, null, null, null, customerID);
		} catch (DBAccessException ex) {
			throw new InvokeException(ex);
		}
	}

	/**
	 * Counts the customer's RRMAs whose number matches rrmaNumberLike, with no status filter.
	 */
	public int getCustomerRRMACount(String rrmaNumberLike, String customerID) throws InvokeException {
		if (CgUtil.isEmptyString(customerID)) {
			customerID = getCustomerID();
		}
		try {
			return new SGSaleDao(this.getBB2Account()).getRRMACount(rrmaNumberLike, null, null, null, null, null,
					customerID);
		} catch (DBAccessException ex) {
			throw new InvokeException(ex);
		}
	}

	/**
	 * Same lookup as getRRMAByID.
	 */
	public RequestForRMAVO getRRMAInfoByRRMANumber(String rrmaNumber) throws InvokeException {
		try {
			return (new SGSaleDao(this.getBB2Account())).getRRMAVO(rrmaNumber);
		} catch (DBAccessException ex) {
			throw new InvokeException(ex);
		}
	}

	/**
	 * Returns the DAO's existence test for an RRMA number.
	 */
	public boolean isRRMAExist(String rrmaNumber) throws InvokeException {
		try {
			return (new SGSaleDao(this.getBB2Account())).isRRMAExist(rrmaNumber);
		} catch (DBAccessException ex) {
			throw new InvokeException(ex);
		}
	}

	public boolean isCRFQExist(String crfqNumber) throws InvokeException {
		try {
			return (new SgClientProgramDao(this.getBB2Account())).isSGCustRequestForQuoteExist(crfqNumber);
		} catch (DBAccessException ex) {
			throw new InvokeException(ex);
		}
	}

	/**
	 * Downloads the pictures of one inventory part and returns the main one as Base64 along with
	 * the part key, or null when the part has no pictures.
	 */
	public CategoryResult getPartPicture(String partNumber, String partType) throws InvokeException {
		try {
			CategoryResult result = new CategoryResult();
			MiscDocAgent agent = new MiscDocAgent();
			agent.setPartNumber(partNumber);
			agent.setPartType(partType);
			// The agent is fixed to the "INVENTORY" source and control number 1 before the
			// download runs.
			agent.setPartFrom("INVENTORY");
			agent.setControlNumber(new Long(1));
			final List<BB2Picture> partPicture = (List<BB2Picture>) (new FTPPartPictureDownloadAllExecuter(agent, this
					.getBB2Account())).execute();

			// No pictures means null, not an empty CategoryResult, so callers must check for null.
			if (partPicture == null || partPicture.isEmpty()) {
				return null;
			}

			byte[] pictureBytes = null;

			// The last picture flagged as main wins; if none is flagged, pictureBytes stays null
			// and the result gets no Base64 string.
			for (BB2Picture picture : partPicture) {
				if (picture.isMainPicture()) {
					pictureBytes = picture.getContext();
				}
			}

			// The hex string of the picture bytes is stored as the result type only when it is not
			// empty.
			final String type = CgUtil.bytesToHexString(pictureBytes);

			if (BB2Util.isNotEmptyString(type)) {
				result.setType(type);
			}

			// Base64 encoding uses the standard java.util.Base64 encoder, so the string can be
			// embedded directly in a text response.
			if (pictureBytes != null) {
				result.setBase64Str(java.util.Base64.getEncoder().encodeToString(pictureBytes));
			}

			// The part key is stored as a single "number,type" string; for example part "A100" of
			// type "STD" becomes "A100,STD".
			String[] parts = { partNumber + "," + partType };
			result.setParts(parts);

			return result;

		} catch (BizException ex) {
			throw new InvokeException(ex);
		}
	}

	/**
	 * Lists every category that has a picture, one CategoryResult per category holding the first
	 * picture as Base64 and the category name.
	 */
	public List<CategoryResult> getCategoryPicture(String id) throws InvokeException {
		try {
			List<BB2Picture> bb2Pictures = new ArrayList<BB2Picture>();
			List<CategoryResult> crResult = new ArrayList<CategoryResult>();
			List<SGCategoryPictureVO> sgList = new SalesOrderDao(this.getBB2Account())
					.findAllSGCategoryPictureByCategory();

			// An empty or null category list gives an empty list, never null.
			if (sgList == null || sgList.isEmpty()) {
				return crResult;
			}

			for (SGCategoryPictureVO categoryPictureVO : sgList) {

				String category = categoryPictureVO.getCategory();
				MiscDocAgent agent = new MiscDocAgent();
				agent.setCategory(category);
				bb2Pictures = (List<BB2Picture>) (new FTPSGCategoryPictureDownloadAllExecuter(agent, this
						.getBB2Account())).execute();

				// Categories whose download returns nothing are skipped, so the output can be
				// shorter than the category list.
				if (bb2Pictures == null || bb2Pictures.isEmpty()) {

					continue;

				} else {
					final List<CGUserPartsListResult> result = this.findCategoryParts(category, 0, Integer.MAX_VALUE);

					CategoryResult cr = new CategoryResult();

					// Only the first downloaded picture of a category is used, whatever else the
					// list holds.
					byte[] pictureBytes = bb2Pictures.get(0).getContext();

					if (pictureBytes != null) {
						cr.setBase64Str(java.util.Base64.getEncoder().encodeToString(pictureBytes));
					}
					cr.setCategory(category);

					crResult.add(cr);
				}

			}

			return crResult;
		} catch (Exception ex) {
			throw new InvokeException(ex);
		}
	}

	/**
	 * Returns the company settings' "showDCodeOrDiscount" extended string property.
	 */
	public String showDisOrDCode(String id) throws InvokeException {
		try {
			return new CompanySettingsDao(this.getBB2Account()).getCompanySettings().getExtStringProperty("showDCodeOrDiscount");

		} catch (DBAccessException ex) {
			throw new InvokeException(ex);
		}
	}

	/**
	 * For the pictures registered under the given category, returns that category's picture,
	 * comments and distinct model numbers; it returns null when the part lookup yields null.
	 */
	public List<CategoryResult> getModelAndPicture(String category) throws InvokeException {
		try {
			List<BB2Picture> bb2Pictures = new ArrayList<BB2Picture>();
			List<CategoryResult> crResult = new ArrayList<CategoryResult>();
			List<SGCategoryPictureVO> sgList = new SalesOrderDao(this.getBB2Account())
					.findSGCategoryPictureByCategory(category);

			if (sgList == null || sgList.isEmpty()) {
				return crResult;
			}

			for (SGCategoryPictureVO categoryPictureVO : sgList) {

				String pictureCategory = categoryPictureVO.getCategory();
				MiscDocAgent agent = new MiscDocAgent();
				agent.setCategory(pictureCategory);
				bb2Pictures = (List<BB2Picture>) (new FTPSGCategoryPictureDownloadAllExecuter(agent, this
						.getBB2Account())).execute();

				if (bb2Pictures == null || bb2Pictures.isEmpty()) {
					continue;

				} else {
					// Parts are loaded for the requested category, not for the picture record's
					// category, and the load is repeated on each pass of the loop.
					final List<CGUserPartsListResult> result = this.findCategoryParts(category, 0, Integer.MAX_VALUE);

					// A null part list ends the whole method with null, discarding results already
					// collected.
					if (result == null) {
						return null;
					}

					CategoryResult cr = new CategoryResult();
					// The category's comments come from this record; if it were null, the
					// NullPointerException at getComments would be wrapped in InvokeException by
					// the catch below.
					final SGCategoryVO sgVO = new SalesOrderDao(this.getBB2Account()).getSGCategoryVOByCategory(category);

					// Holds every model number, blanks and duplicates included, only as a step
					// toward the set; for example "X1", "", "X2", "X1" leave the set as X1, X2.
					String[] modelNumbers = new String[result.size()];
					// distinct, non-empty model numbers in their original order
					Set<String> models = new LinkedHashSet<String>();
					
					for (int i = 0; i < result.size(); i++) {
						modelNumbers[i] = result.get(i).getModelNumber();
						if (!BB2Util.isEmptyString(modelNumbers[i])) {
							models.add(modelNumbers[i]);
						}
					}
					
					// Model numbers stay unset, rather than an empty array, when no part has one.
					if (!models.isEmpty()) {
						cr.setModelNumbers(models.toArray(new String[] {}));
					}

					// As in getCategoryPicture, only the first downloaded picture is encoded.
					byte[] pictureBytes = bb2Pictures.get(0).getContext();

					if (pictureBytes != null) {
						cr.setBase64Str(java.util.Base64.getEncoder().encodeToString(pictureBytes));
					}
					cr.setCategory(category);
					cr.setComments(sgVO.getComments());
					crResult.add(cr);
				}

			}

			return crResult;
		} catch (Exception ex) {
			throw new InvokeException(ex);
		}
	}
	
	/**
	 * Reads every PartOnhand row through an HQL query and maps each row to a PartOnHandResult
	 * holding part number, type, location and quantity.
	 */
	public List<PartOnHandResult> getPartLocationAndQuantity(String id) throws InvokeException {
		try {
			
			// The aliases in this query are the map keys read below, so renaming one alias
			// requires changing the matching get call.
			String hql = "select pk.partNumber as partNumber, pk.partType as partType, pk.location as location, onHandQuantity as onHandQuantity from PartOnhand ";
			// An empty parameter map and range 0 to Integer.MAX_VALUE fetch all rows with no
			// filter.
			Collection<Map> rows = new AppStoreDao(this.getBB2Account()).findAppDataByHql(hql, new HashMap(), 0, Integer.MAX_VALUE);
			List<PartOnHandResult> results = new ArrayList<PartOnHandResult>();
			
			// Each row is a Map keyed by alias; rows are added in the order the DAO returns them.
			for(final Map map : rows){
				
				String pn = (String) map.get("partNumber");
				
				String pt = (String) map.get("partType");
				
				String location = (String) map.get("location");
				
				// The quantity column must come back as BigDecimal and the other three as String,
				// or these casts throw ClassCastException, which is not caught here.
				BigDecimal qty = (BigDecimal) map.get("onHandQuantity");
				
				final PartOnHandResult result = new PartOnHandResult();
				
				result.setPartNumber(pn);
				result.setPartType(pt);
				result.setLocation(location);
				result.setQty(qty);
				
				results.add(result);
				
			}
			
			return results;
		}catch (DBAccessException ex) {
				throw new InvokeException(ex);
		}
		
	}

}
