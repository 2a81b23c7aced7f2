/* Stand-in for the BB2 backend: the vendor gateway's data: messages to vendors, vendor users, proforma receivers and their boxes (see README). */
package com.obriren.bb2.access.dao;

import com.obriren.bb2.access.po.PoMessage;
import com.obriren.bb2.access.po.PoMessageItem;
import com.obriren.bb2.access.po.PrPackingBox;
import com.obriren.bb2.access.po.RfqMessage;
import com.obriren.bb2.access.po.RfqMessageItem;
import com.obriren.bb2.common.PfReceiverVO;
import com.obriren.bb2.common.PoMessageItemVO;
import com.obriren.bb2.common.PoMessageListResult;
import com.obriren.bb2.common.PoMessageVO;
import com.obriren.bb2.common.PrPackingBoxItemVO;
import com.obriren.bb2.common.PrPackingBoxPK;
import com.obriren.bb2.common.PrPackingBoxVO;
import com.obriren.bb2.common.PrReceiverWithQualityListResult;
import com.obriren.bb2.common.PurchaseOrderItemPK;
import com.obriren.bb2.common.PurchaseOrderItemVO;
import com.obriren.bb2.common.RfqMessageItemVO;
import com.obriren.bb2.common.RfqMessageListResult;
import com.obriren.bb2.common.RfqMessageVO;
import com.obriren.bb2.common.VendorGroupUserVO;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.common2.DataStore;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class VgDao extends BaseDao {

	private static final String PO_MESSAGES = "poMessages";
	private static final String RFQ_MESSAGES = "rfqMessages";
	private static final String USERS = "vendorGroupUsers";
	private static final String PF_RECEIVERS = "pfReceivers";

	/** The PO message entity read through this DAO; an approval writes its changes too, as the transaction would. */
	private PoMessage loaded;

	public VgDao(BB2Account account) {
		super(account);
	}

	/** True when the message exists, the code is its code and it still waits for the vendor. */
	public boolean validatePoMessage(String poMessageNumber, String validateCode) {
		PoMessageVO message = getPoMessage(poMessageNumber);
		return message != null && message.getValidateCode().equals(validateCode) && "WAITING".equals(message.getStatus());
	}

	public String getPoMessageStatusByPoMessageNumber(String poMessageNumber) {
		PoMessageVO message = getPoMessage(poMessageNumber);
		return message == null ? null : message.getStatus();
	}

	public PoMessageVO getPoMessage(String poMessageNumber) {
		return store.first(PO_MESSAGES, PoMessageVO.class, m -> m.getPoMessageNumber().equals(poMessageNumber));
	}

	public PoMessage getPoMessagePO(String poMessageNumber) {
		loaded = store.first(PO_MESSAGES, PoMessage.class, m -> m.getPoMessageNumber().equals(poMessageNumber));
		return loaded;
	}

	/** Stores the status, the comments and the items given (by their key) of the message. */
	public void updatePoMessage(PoMessage changed) {
		PoMessageVO message = getPoMessage(changed.getPoMessageNumber());
		message.setStatus(changed.getStatus());
		message.setComments(changed.getComments());
		Set<PoMessageItemVO> items = new LinkedHashSet<PoMessageItemVO>();
		for (PoMessageItemVO item : message.getItems()) {
			for (PoMessageItem changedItem : changed.getItems())
				if (changedItem.getPk().equals(item.getPk()))
					item = DataStore.convert(changedItem, PoMessageItemVO.class);
			items.add(item);
		}
		message.setItems(items);
		store.save(PO_MESSAGES, PoMessageVO.class, m -> m.getPoMessageNumber().equals(message.getPoMessageNumber()), message);
	}

	/** The vendor accepts the message: ACCEPTED, signed by the user. */
	public void aprovePoMessage(String poMessageNumber, String userName) {
		if (loaded != null && loaded.getPoMessageNumber().equals(poMessageNumber))
			updatePoMessage(loaded);
		PoMessageVO message = getPoMessage(poMessageNumber);
		message.setStatus("ACCEPTED");
		message.setApprovedBy(userName);
		store.save(PO_MESSAGES, PoMessageVO.class, m -> m.getPoMessageNumber().equals(poMessageNumber), message);
	}

	public List<PoMessageListResult> findPoMessagesByStatusAndID(String[] statuses, String vendorId, int firstIndex, int maxLength) {
		List<PoMessageListResult> result = new ArrayList<PoMessageListResult>();
		for (PoMessageVO message : store.list(PO_MESSAGES, PoMessageVO.class,
				m -> Arrays.asList(statuses).contains(m.getStatus()) && vendorId.equalsIgnoreCase(m.getVendorId())))
			result.add(DataStore.convert(message, PoMessageListResult.class));
		return DataStore.page(result, firstIndex, maxLength);
	}

	/** True when the message exists, the code is its code and it still waits for the vendor. */
	public boolean validateRfqMessage(String rfqMessageNumber, String validateCode) {
		RfqMessageVO message = getRfqMessage(rfqMessageNumber);
		return message != null && message.getValidateCode().equals(validateCode) && "WAITING".equals(message.getStatus());
	}

	public RfqMessageVO getRfqMessage(String rfqMessageNumber) {
		return store.first(RFQ_MESSAGES, RfqMessageVO.class, m -> m.getRfqMessageNumber().equals(rfqMessageNumber));
	}

	public RfqMessage getRfqMessagePO(String rfqMessageNumber) {
		return store.first(RFQ_MESSAGES, RfqMessage.class, m -> m.getRfqMessageNumber().equals(rfqMessageNumber));
	}

	/** Stores the status, the comments and the items given (by their key) of the message. */
	public void updateRfqMessagePO(RfqMessage changed) {
		RfqMessageVO message = getRfqMessage(changed.getRfqMessageNumber());
		message.setStatus(changed.getStatus());
		message.setComments(changed.getComments());
		Set<RfqMessageItemVO> items = new LinkedHashSet<RfqMessageItemVO>();
		for (RfqMessageItemVO item : message.getItems()) {
			for (RfqMessageItem changedItem : changed.getItems())
				if (changedItem.getPk().equals(item.getPk()))
					item = DataStore.convert(changedItem, RfqMessageItemVO.class);
			items.add(item);
		}
		message.setItems(items);
		store.save(RFQ_MESSAGES, RfqMessageVO.class, m -> m.getRfqMessageNumber().equals(message.getRfqMessageNumber()), message);
	}

	public List<RfqMessageListResult> findRfqMessagesByStatusAndID(String[] statuses, String vendorId, int firstIndex, int maxLength) {
		List<RfqMessageListResult> result = new ArrayList<RfqMessageListResult>();
		for (RfqMessageVO message : store.list(RFQ_MESSAGES, RfqMessageVO.class,
				m -> Arrays.asList(statuses).contains(m.getStatus()) && vendorId.equalsIgnoreCase(m.getVendorId())))
			result.add(DataStore.convert(message, RfqMessageListResult.class));
		return DataStore.page(result, firstIndex, maxLength);
	}

	public VendorGroupUserVO getVendorGroupUser(String userName) {
		return store.first(USERS, VendorGroupUserVO.class, u -> u.getUserName().equalsIgnoreCase(userName));
	}

	public boolean vgUserLogin(String userName, String password) {
		VendorGroupUserVO user = getVendorGroupUser(userName);
		return user != null && user.getPassword().equals(password);
	}

	public void updateVendorGroupUser(VendorGroupUserVO user) {
		store.save(USERS, VendorGroupUserVO.class, u -> u.getUserName().equals(user.getUserName()), user);
	}

	public List<PfReceiverVO> findPfReceiversByVendorId(String vendorId, int firstIndex, int maxLength) {
		return DataStore.page(store.list(PF_RECEIVERS, PfReceiverVO.class, pr -> vendorId.equalsIgnoreCase(pr.getVendorId())),
				firstIndex, maxLength);
	}

	public PfReceiverVO getPfReceiver(String pfReceiverNumber) {
		return store.first(PF_RECEIVERS, PfReceiverVO.class, pr -> pr.getPfReceiverNumber().equals(pfReceiverNumber));
	}

	public void savePfReceiver(PfReceiverVO pr) {
		store.save(PF_RECEIVERS, PfReceiverVO.class, p -> p.getPfReceiverNumber().equals(pr.getPfReceiverNumber()), pr);
	}

	/** The box of the receiver with that number, or null. */
	public static PrPackingBoxVO findBox(PfReceiverVO pr, Integer packingBoxNumber) {
		for (PrPackingBoxVO box : pr.getPrPackingBoxes())
			if (box.getPk().getPackingBoxNumber().equals(packingBoxNumber))
				return box;
		return null;
	}

	public PrPackingBoxVO getPrPackingBox(PrPackingBoxPK pk) {
		PfReceiverVO pr = getPfReceiver(pk.getPfReceiverNumber());
		return pr == null ? null : findBox(pr, pk.getPackingBoxNumber());
	}

	public PrPackingBox getPrPackingBoxPO(PrPackingBoxPK pk) {
		return DataStore.convert(getPrPackingBox(pk), PrPackingBox.class);
	}

	/** Stores the box's dimension, weights, status and the quantities of its items; the PO items' quantity in shipment follows. */
	public void updatePrPackingBox(PrPackingBoxVO changed) {
		PfReceiverVO pr = getPfReceiver(changed.getPk().getPfReceiverNumber());
		PrPackingBoxVO box = findBox(pr, changed.getPk().getPackingBoxNumber());
		box.setDimension(changed.getDimension());
		box.setNetWeight(changed.getNetWeight());
		box.setGrossWeight(changed.getGrossWeight());
		box.setWeightUnit(changed.getWeightUnit());
		box.setStatus(changed.getStatus());
		PurchaseOrderDao poDao = new PurchaseOrderDao(account);
		for (PrPackingBoxItemVO item : box.getPackingBoxItems()) {
			for (PrPackingBoxItemVO changedItem : changed.getPackingBoxItems()) {
				if (changedItem.getPk().equals(item.getPk())) {
					poDao.addToShipment(poItemPk(item), changedItem.getQuantity().subtract(item.getQuantity()));
					item.setQuantity(changedItem.getQuantity());
				}
			}
		}
		savePfReceiver(pr);
	}

	public static PurchaseOrderItemPK poItemPk(PrPackingBoxItemVO item) {
		return new PurchaseOrderItemPK(item.getPk().getPurchaseOrderNumber(), item.getPk().getPurchaseOrderItemNumber());
	}

	/** The items of a vendor's receivers that have the given status (OPEN or RECEIVED), one row an item. */
	public List<PrReceiverWithQualityListResult> findPfReceiversWithQuality(String status, String vendorId, int firstIndex, int maxLength) {
		PurchaseOrderDao poDao = new PurchaseOrderDao(account);
		List<PrReceiverWithQualityListResult> rows = new ArrayList<PrReceiverWithQualityListResult>();
		for (PfReceiverVO pr : store.list(PF_RECEIVERS, PfReceiverVO.class,
				p -> status.equals(p.getStatus()) && vendorId.equalsIgnoreCase(p.getVendorId()))) {
			int itemNumber = 0;
			for (PrPackingBoxVO box : pr.getPrPackingBoxes()) {
				for (PrPackingBoxItemVO item : box.getPackingBoxItems()) {
					PurchaseOrderItemVO poItem = poDao.getPurchaseOrderItem(poItemPk(item));
					boolean received = "RECEIVED".equals(status);
					PrReceiverWithQualityListResult row = new PrReceiverWithQualityListResult();
					row.setPrNumber(pr.getPfReceiverNumber());
					row.setPrItemNumber(String.valueOf(++itemNumber));
					row.setPoNumber(poItem.getPk().getPurchaseOrderNumber());
					row.setPoItemNumber(poItem.getPk().getPurchaseOrderItemNumber());
					row.setVendorSO(poDao.getPurchaseOrderByPoNumber(row.getPoNumber()).getVendorSO());
					row.setPart(poItem.getPartNumber());
					row.setDescription(poItem.getDescription());
					row.setComments(pr.getComments());
					row.setQtyOrdered(poItem.getQuantityOrdered());
					row.setQtySit(received ? BigDecimal.ZERO : item.getQuantity());
					row.setQtyReceived(received ? item.getQuantity() : BigDecimal.ZERO);
					rows.add(row);
				}
			}
		}
		return DataStore.page(rows, firstIndex, maxLength);
	}
}
