/* Stand-in for the BB2 backend: parts' sales drawings (DWF), table "cgPartDwfs" (see README). */
package com.obriren.bb2.access.dao;

import com.obriren.bb2.common.BB2Picture;
import com.obriren.bb2.common.PartDwfPK;
import com.obriren.bb2.common.PartDwfWithPartInfoResult;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.common2.CGUserPartsListResult;
import com.obriren.bb2.doc.FTPPartPictureDownloadAllExecuter;

import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class EngineeringDrawingDao extends BaseDao {

	public EngineeringDrawingDao(BB2Account account) {
		super(account);
	}

	/** The drawings that match, each with its part's description and main picture. */
	private List<PartDwfWithPartInfoResult> drawings(Predicate<PartDwfWithPartInfoResult> filter) {
		List<PartDwfWithPartInfoResult> drawings = store.list("cgPartDwfs", PartDwfWithPartInfoResult.class, filter);
		for (PartDwfWithPartInfoResult drawing : drawings) {
			CGUserPartsListResult part = store.first("cgParts", CGUserPartsListResult.class,
					p -> p.getPartNumber().equals(drawing.getPartNumber()) && p.getPartType().equals(drawing.getPartType()));
			drawing.setDescription(part == null ? null : part.getDescription());
			for (BB2Picture picture : FTPPartPictureDownloadAllExecuter.pictures(drawing.getPartNumber(), drawing.getPartType()))
				if (picture.isMainPicture())
					drawing.setPicture(picture.getContext());
		}
		return drawings;
	}

	/** The language of the part's drawing, or null. */
	public String getPartLanguageValue(String partNumber, String partType) {
		List<PartDwfWithPartInfoResult> drawings = store.list("cgPartDwfs", PartDwfWithPartInfoResult.class,
				d -> d.getPartNumber().equals(partNumber) && d.getPartType().equals(partType));
		return drawings.isEmpty() ? null : drawings.get(0).getLanguage();
	}

	public PartDwfWithPartInfoResult getPartDwfWithPartInfoResult(PartDwfPK pk) {
		List<PartDwfWithPartInfoResult> drawings = drawings(d -> d.getPartNumber().equals(pk.getPartNumber())
				&& d.getPartType().equals(pk.getPartType()) && d.getPartFrom().equals(pk.getPartFrom()) && Objects.equals(d.getLanguage(), pk.getLanguage()));
		return drawings.isEmpty() ? null : drawings.get(0);
	}

	/** The drawings of the parts of the customer's catalog that match the filters. */
	private List<PartDwfWithPartInfoResult> salesDrawings(String customerID, String partNumber, String partType) {
		CatalogDao catalog = new CatalogDao(account);
		return drawings(d -> catalog.isPartExistInCustomer(customerID, d.getPartNumber(), d.getPartType()) && Query.like(partNumber, d.getPartNumber())
				&& Query.is(partType, d.getPartType()));
	}

	public List<PartDwfWithPartInfoResult> findPartSalesMFG(String customerID, String partNumber, String partType, int firstIndex, int maxLength) {
		return Query.page(salesDrawings(customerID, partNumber, partType), firstIndex, maxLength);
	}

	public int getPartSalesMFGCount(String customerID, String partNumber, String partType) {
		return salesDrawings(customerID, partNumber, partType).size();
	}
}
