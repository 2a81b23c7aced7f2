/* Stand-in for the BB2 backend: parts ("cgParts", their bills "cgBillItems") and customers' catalogs ("cgCatalog") (see README). */
package com.obriren.bb2.access.dao;

import com.obriren.bb2.common.SGPartCatalogResult;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.common2.CGUserPartsListResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class CatalogDao extends BaseDao {

	public CatalogDao(BB2Account account) {
		super(account);
	}

	private List<SGPartCatalogResult> catalog(String customerID, String catalog) {
		return store.list("cgCatalog", SGPartCatalogResult.class, c -> c.getCustID().equals(customerID) && Query.is(catalog, c.getCatalog()));
	}

	public List<SGPartCatalogResult> findSGPartCatalogResultsforCustomerID(String customerID, String catalog, int firstIndex, int maxLength) {
		return Query.page(catalog(customerID, catalog), firstIndex, maxLength);
	}

	public int getSGPartCatalogResultsforCustomerIDCount(String customerID, String catalog) {
		return catalog(customerID, catalog).size();
	}

	private List<CGUserPartsListResult> parts(Predicate<CGUserPartsListResult> filter) {
		return store.list("cgParts", CGUserPartsListResult.class, filter);
	}

	private static Predicate<CGUserPartsListResult> part(String partNumber, String partType) {
		return p -> p.getPartNumber().equals(partNumber) && p.getPartType().equals(partType);
	}

	/** The parts of the customer's catalog that match the filters. */
	private List<CGUserPartsListResult> distributorParts(String customerID, String pnLike, String oemNumber, String desc) {
		List<SGPartCatalogResult> catalog = catalog(customerID, null);
		return parts(p -> catalog.stream().anyMatch(c -> part(c.getPartNumber(), c.getPartType()).test(p)) && Query.like(pnLike, p.getPartNumber())
				&& Query.like(oemNumber, p.getOemNumber()) && Query.like(desc, p.getDescription()));
	}

	public List<CGUserPartsListResult> findDistributorParts(String customerID, String pnLike, String oemNumber, String desc, int firstIndex,
			int maxLength) {
		return Query.page(distributorParts(customerID, pnLike, oemNumber, desc), firstIndex, maxLength);
	}

	public int getDistributorPartsCount(String customerID, String pnLike, String oemNumber, String desc) {
		return distributorParts(customerID, pnLike, oemNumber, desc).size();
	}

	public CGUserPartsListResult getDistributorPartByPartPK(String customerID, String partNumber, String partType) {
		List<CGUserPartsListResult> parts = distributorParts(customerID, null, null, null);
		parts.removeIf(part(partNumber, partType).negate());
		return parts.isEmpty() ? null : parts.get(0);
	}

	public List<CGUserPartsListResult> findCategoryParts(String customerID, String category, int firstIndex, int maxLength) {
		return Query.page(parts(p -> category.equals(p.getCategory())), firstIndex, maxLength);
	}

	public int getCategoryPartsCount(String category) {
		return parts(p -> category.equals(p.getCategory())).size();
	}

	/** The parts of any category that match the filters. */
	private List<CGUserPartsListResult> categoryParts(String partNumber, String oemNumber, String desc, String modelNumber) {
		return parts(p -> p.getCategory() != null && Query.like(partNumber, p.getPartNumber()) && Query.like(oemNumber, p.getOemNumber())
				&& Query.like(desc, p.getDescription()) && Query.like(modelNumber, p.getModelNumber()));
	}

	public List<CGUserPartsListResult> findAllCategoryParts(String customerID, String partNumber, String oemNumber, String desc,
			String modelNumber, int firstIndex, int maxLength) {
		return Query.page(categoryParts(partNumber, oemNumber, desc, modelNumber), firstIndex, maxLength);
	}

	public int getAllCategoryPartsCount(String partNumber, String oemNumber, String desc, String modelNumber) {
		return categoryParts(partNumber, oemNumber, desc, modelNumber).size();
	}

	/** The parts the part's bill is made of. */
	@SuppressWarnings("rawtypes")
	public List<CGUserPartsListResult> findBillItemByPK(String partNumber, String partType, String customerID) {
		List<CGUserPartsListResult> items = new ArrayList<CGUserPartsListResult>();
		for (Map bill : store.list("cgBillItems", Map.class, b -> partNumber.equals(b.get("parentNumber")) && partType.equals(b.get("parentType"))))
			items.addAll(parts(part((String) bill.get("partNumber"), (String) bill.get("partType"))));
		return items;
	}

	public boolean isPartExistInCustomer(String customerID, String partNumber, String partType) {
		return catalog(customerID, null).stream().anyMatch(c -> c.getPartNumber().equals(partNumber) && c.getPartType().equals(partType));
	}

	public boolean isPartExistentInCategory(String partNumber, String partType) {
		return !parts(part(partNumber, partType).and(p -> p.getCategory() != null)).isEmpty();
	}
}
