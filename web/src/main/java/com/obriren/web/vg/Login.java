/*
 * Logs a vendor-group user into a chosen company through VgDao inside a LoginUtil transaction. It
 * builds a VgContext describing the login and any message link, then copies the credentials,
 * vendor ID and context into the Flex session. Every other public method reads the company
 * ("server"), and often the vendor ID, back from that session and passes them with its own
 * arguments to a static helper class that does the work. A successful access must therefore come
 * first: until then those attributes are null and their toString calls throw NullPointerException.
 */
package com.obriren.web.vg;

import com.obriren.bb2.access.dao.VgDao;
import com.obriren.bb2.common.Configure.Organization;
import com.obriren.bb2.common.NonConformanceReportVO;
import com.obriren.bb2.common.PfReceiverVO;
import com.obriren.bb2.common.PoMessageVO;
import com.obriren.bb2.common.PrPackingBoxVO;
import com.obriren.bb2.common.ReturnToVendorVO;
import com.obriren.bb2.common.RfqMessageVO;
import com.obriren.bb2.common.VendorGroupUserVO;
import com.obriren.bb2.common2.BB2Account;
import com.obriren.bb2.login.LoginUtil;
import com.obriren.bb2.login.TransactionInvoker;
import com.obriren.web.vg.ncr.NCRDetail;
import com.obriren.web.vg.ncr.NCRList;
import com.obriren.web.vg.po.AddPRDetail;
import com.obriren.web.vg.po.POItemList;
import com.obriren.web.vg.po.POList;
import com.obriren.web.vg.pomessage.POMessageDetail;
import com.obriren.web.vg.pomessage.POMessageDetailResult;
import com.obriren.web.vg.pomessage.POMessageList;
import com.obriren.web.vg.pomessage.UpdatePOMessage;
import com.obriren.web.vg.pr.AddPRPackingBox;
import com.obriren.web.vg.pr.AddPrPackingBoxItems;
import com.obriren.web.vg.pr.DeletePRPackingBox;
import com.obriren.web.vg.pr.DeletePRPackingBoxItem;
import com.obriren.web.vg.pr.PRDetail;
import com.obriren.web.vg.pr.PRList;
import com.obriren.web.vg.pr.PRPackingBoxNumberChecker;
import com.obriren.web.vg.pr.PRPackingBoxNumbertoDeleteChecker;
import com.obriren.web.vg.pr.PackingBoxDetail;
import com.obriren.web.vg.pr.UpdatePRPackingBox;
import com.obriren.web.vg.pr.UpdatePRPackingBoxItem;
import com.obriren.web.vg.rfqmessage.RFQDetail;
import com.obriren.web.vg.rfqmessage.RFQMessageDetail;
import com.obriren.web.vg.rfqmessage.RFQMessageDetailResult;
import com.obriren.web.vg.rfqmessage.RFQMessageList;
import com.obriren.web.vg.rfqmessage.UpdateRFQMessage;
import com.obriren.web.vg.rtv.RTVDetail;
import com.obriren.web.vg.rtv.RTVList;

import flex.messaging.FlexContext;
import flex.messaging.FlexSession;
import flex.messaging.io.amf.ASObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Login implements Serializable{
	private boolean result = false;
	private String server = "test";
	private String user = "";
	private String pwd = "";
	private String lang = "";
	private VendorGroupUserVO userVO = null;
	private String vendorId = "";
	private VgContext basic = null;
	/**
	 * Holds the Flex session that was current when this object was built; the field is never
	 * reassigned, so every method of this instance uses that one session.
	 */
	private FlexSession session = FlexContext.getFlexSession();
	
	/**
	 * Returns the plain company names, not Company objects, and skips null and blank entries; for
	 * organizations {"A", " ", null} the result is ["A"]. Each name only passes through a
	 * Company's setter and getter on its way into the list.
	 */
	public List getCompanyList(){
		List companyList = new ArrayList();
		for (String item : Organization.organizations) {
			Company newItem = new Company();
			if ((item!=null) && (!item.trim().equalsIgnoreCase("")))
			{
				newItem.setCompany(item);
				companyList.add(newItem.getCompany());
			}
				
		}
		return companyList;
	}
	
	/**
	 * Copies the fields filled by access into the session under the keys that the getters below
	 * and resetPassword read back. Its only caller is access, and only after a true login result.
	 */
	private void setSession(){
		session.setAttribute("vendorId", vendorId);
		session.setAttribute("server", server);
		session.setAttribute("user", user);
		session.setAttribute("password", pwd);
		session.setAttribute("language", lang);
		session.setAttribute("basic", basic);
		session.setAttribute("userVO", userVO);
		session.setAttribute("login", true); // the flag of LoginFilter
	}
	
	/**
	 * Returns the Boolean from vgUserLogin, or false if any step inside the transaction throws; in
	 * that case neither the context's result nor the session is updated. The fields user, server,
	 * pwd and lang are assigned before any lookup, so they hold this call's values even when the
	 * call fails.
	 */
	public boolean access(final String company, final String userName, final String password, final String language, final String messageNumber, final String validateCode) {
		try {
			result = (Boolean) LoginUtil.invokeInTransaction(new TransactionInvoker() {
				public Object invoke() throws Exception {
					// The company name picks the BB2Account that the DAO uses for every lookup in
					// this transaction.
					BB2Account account = BB2Account.getInstance(company);
					VgDao dao = new VgDao(account);
					user = userName;
					server = company;
					pwd = password;
					lang = language;
					userVO = dao.getVendorGroupUser(userName);
					// When no user matches, vendorId keeps its earlier value. This is the value
					// each message's vendor is compared with below.
					if (userVO!=null) vendorId = userVO.getVendorId();
					
					basic = new VgContext();
					
					basic.setVendorName(userVO.getCustomerAddressInfo().getName());
					
					// Both flags stay false unless the message number starts with VR or VP. A null
					// number, as in a plain login, leaves them false.
					boolean pass = false;
					boolean host = false;
					// VR numbers are RFQ messages. pass is the result of checking validateCode
					// against the message, and host is true only when the message's vendor ID
					// equals the user's, ignoring case; for example, message vendor "v01" and user
					// vendor "V01" give host true.
					if ((messageNumber!=null) && (messageNumber.startsWith("VR"))){
						RfqMessageVO messageVO = dao.getRfqMessage(messageNumber);
						basic.setRfqNumber(messageVO.getRfqNumber());
						pass = dao.validateRfqMessage(messageNumber, validateCode);
						if (messageVO.getVendorId().equalsIgnoreCase(vendorId)) host = true;
						else host = false;
					} else if ((messageNumber!=null) && (messageNumber.startsWith("VP"))){
						// VP numbers are PO messages and get the same two checks, with the PO
						// number stored in the context instead of the RFQ number.
						PoMessageVO vo = dao.getPoMessage(messageNumber);
						basic.setPoNumber(vo.getPoNumber());
						pass = dao.validatePoMessage(messageNumber, validateCode);
						if (vo.getVendorId().equalsIgnoreCase(vendorId)) host = true;
						else host = false;
					}
					// pass and host are recorded whether or not the password check below succeeds.
					basic.setPass(pass);
					basic.setHost(host);
					basic.setLang(language);
					basic.setPwd(password);
					basic.setServer(company);
					basic.setUser(userName);
					basic.setVendorId(vendorId);
					// This value becomes the transaction's result, which access casts to Boolean.
					// The password check alone therefore decides access's return value; pass and
					// host do not.
					return dao.vgUserLogin(userName, password);
				}
			});
	    } catch (Exception e) {
		    // Any exception from the lookups or the login check ends here as false, without
		    // touching the session.
		    e.printStackTrace();
		    return false;
	    }
		// The context records the outcome even for a wrong password, but only a true result
		// publishes it to the session, where getBasic reads it.
		basic.setResult(result);
		if (result) setSession();
	    return result;
	}
	
	/**
	 * Sets the new password on the VendorGroupUserVO stored in the session and saves that object
	 * through the DAO. Returns false when the session has no logged-in user or when any step
	 * throws.
	 */
	public boolean resetPassword(final String newPwd){
		try {
			return (Boolean) LoginUtil.invokeInTransaction(new TransactionInvoker() {
				public Object invoke() throws Exception {
					if (session.getAttribute("userVO") == null) return false; // no login in this session
					// Reads the company from the session rather than from this object's fields, so
					// only a session filled by a successful access is used.
					BB2Account account = BB2Account.getInstance(session.getAttribute("server").toString());
					VgDao dao = new VgDao(account);
					VendorGroupUserVO newVo = new VendorGroupUserVO();
					if (session.getAttribute("userVO")!=null){
						newVo = (VendorGroupUserVO) session.getAttribute("userVO");
						newVo.setPassword(newPwd);
					}
					
					dao.updateVendorGroupUser(newVo);
					return true;
				}
			});
	    } catch (Exception e) {
		    e.printStackTrace();
		    return false;
	    }
	}

	/**
	 * Lists here are scoped to the logged-in vendor through the session's vendor ID, never through
	 * a caller-supplied one.
	 */
	public List getPOList(){
		return POList.getPOList(session.getAttribute("server").toString(), session.getAttribute("vendorId").toString());
	}
	
	public List getNCRList(String status){
		return NCRList.getNCRList(session.getAttribute("server").toString(), session.getAttribute("vendorId").toString(), status);
	}
	
	public List getRTVList(String status){
		return RTVList.getRTVList(session.getAttribute("server").toString(), session.getAttribute("vendorId").toString(), status);
	}
	
	/**
	 * The four PO message getters differ only in the fixed status string they pass: WAITING,
	 * PENDING, ACCEPTED or REFUSED.
	 */
	public List getWaitingPOMessage(){
		return POMessageList.getPOMessageList(session.getAttribute("server").toString(), session.getAttribute("vendorId").toString(), "WAITING");
	}
	public List getPendingPOMessage(){
		return POMessageList.getPOMessageList(session.getAttribute("server").toString(), session.getAttribute("vendorId").toString(), "PENDING");
	}
	public List getAcceptPOMessage(){
		return POMessageList.getPOMessageList(session.getAttribute("server").toString(), session.getAttribute("vendorId").toString(), "ACCEPTED");
	}
	public List getRefusedPOMessage(){
		return POMessageList.getPOMessageList(session.getAttribute("server").toString(), session.getAttribute("vendorId").toString(), "REFUSED");
	}
	
	/**
	 * The RFQ message getters use the same four status strings as the PO ones.
	 */
	public List getWaitingRFQMessage(){
		return RFQMessageList.getRFQMessageList(session.getAttribute("server").toString(), session.getAttribute("vendorId").toString(), "WAITING");
	}
	public List getPendingRFQMessage(){
		return RFQMessageList.getRFQMessageList(session.getAttribute("server").toString(), session.getAttribute("vendorId").toString(), "PENDING");
	}
	public List getAcceptRFQMessage(){
		return RFQMessageList.getRFQMessageList(session.getAttribute("server").toString(), session.getAttribute("vendorId").toString(), "ACCEPTED");
	}
	public List getRefusedRFQMessage(){
		return RFQMessageList.getRFQMessageList(session.getAttribute("server").toString(), session.getAttribute("vendorId").toString(), "REFUSED");
	}
	/**
	 * PR lists are fetched with the fixed status OPEN here and RECEIVED below.
	 */
	public List getOpenPR(){
		return PRList.getPRList(session.getAttribute("server").toString(), session.getAttribute("vendorId").toString(), "OPEN");
	}
	
	public List getReceivedPR(){
		return PRList.getPRList(session.getAttribute("server").toString(), session.getAttribute("vendorId").toString(), "RECEIVED");
	}
	
	/**
	 * Detail lookups pass only the company and the document number, so the session's vendor ID
	 * does not limit them.
	 */
	public ReturnToVendorVO getRTVDetail(String rtvNumber){
		return RTVDetail.getRTVDetail(session.getAttribute("server").toString(), rtvNumber);
	}
	
	public NonConformanceReportVO getNCRDetail(String ncrNumber){
		return NCRDetail.getNCRDetail(session.getAttribute("server").toString(), ncrNumber);
	}
	
	public PfReceiverVO getPRDetail(String prNumber){
		return PRDetail.getPRDetail(session.getAttribute("server").toString(), prNumber);
	}
	
	/**
	 * Unlike the detail lookups, this also passes the session's vendor ID to the helper.
	 */
	public PfReceiverVO addItemstoPRBox(List poItems, String prNumber, String boxNumber){
		return AddPrPackingBoxItems.addItemstoPRBox(session.getAttribute("server").toString(), session.getAttribute("vendorId").toString(), poItems, prNumber, boxNumber);
	}
	
	public RFQMessageDetailResult getRFQMessageDetail(String rfqNumber, String messageNumber){
		return RFQMessageDetail.getRFQMessageDetail(session.getAttribute("server").toString(), rfqNumber, messageNumber);
	}
	
	/**
	 * items arrive from Flex as ASObject maps and go to the helper unconverted.
	 */
	public boolean updateRFQMessage(String messageNumber,String validateCode, boolean message, String newComment,
			List<ASObject> items){
		return UpdateRFQMessage.updateRFQMessage(session.getAttribute("server").toString(), session.getAttribute("vendorId").toString(), messageNumber, validateCode, message, newComment, items);
	}
	
	/**
	 * The only method here that also reads the session's user name, which goes to the helper along
	 * with isApprove.
	 */
	public boolean updatePOMessage(String messageNumber, String validateCode, boolean message, String newComment, List<ASObject> items, boolean isApprove){
		
		return UpdatePOMessage.updatePOMessage(session.getAttribute("server").toString(), session.getAttribute("vendorId").toString(), session.getAttribute("user").toString(), messageNumber, validateCode, message, newComment, items, isApprove);
	}
	
	public String getRFQNumberByMessage(String messageNumber){
		return RFQDetail.getRFQNumber(session.getAttribute("server").toString(), messageNumber);
	}
	
	public POMessageDetailResult getPOMessageDetail(String poNumber, String messageNumber){
		return POMessageDetail.getPOMessageDetail(session.getAttribute("server").toString(), poNumber, messageNumber);
	}
	
	public List getPOItemsList(List poNumbers){
		return POItemList.getPOItemList(session.getAttribute("server").toString(), poNumbers);
	}
	
	public PfReceiverVO addPRDetail(List poItems){
		return AddPRDetail.addPRDetail(session.getAttribute("server").toString(), session.getAttribute("vendorId").toString(), poItems);
	}
	
	public boolean checkBoxNumber(String prNumber, String boxNumber){
		return PRPackingBoxNumberChecker.checkBoxNumber(session.getAttribute("server").toString(), prNumber, boxNumber);
	}
	
	/**
	 * The dimensions and weights are forwarded as the strings the client sent.
	 */
	public PrPackingBoxVO addPackingBox(String prNumber, String boxNumber, String dims, String netWeight, String gross, String wt){
		return AddPRPackingBox.addPRPackingBox(session.getAttribute("server").toString(), prNumber, boxNumber, dims, netWeight, gross, wt);
	}
	
	public boolean checkBoxNumbertoDelete(String prNumber, String boxNumber){
		return PRPackingBoxNumbertoDeleteChecker.checkBoxNumbertoDelete(session.getAttribute("server").toString(), prNumber, boxNumber);
	}
	
	public void deletePRPackingBox(String prNumber, String boxNumber){
		DeletePRPackingBox.deletePRPackingBox(session.getAttribute("server").toString(), prNumber, boxNumber);
	}
	
	public PrPackingBoxVO getPackingBoxDetail(String prNumber, String boxNumber){
		return PackingBoxDetail.getPackingBoxDetail(session.getAttribute("server").toString(), prNumber, boxNumber);
	}

	/**
	 * This method takes gross before net, while addPackingBox takes netWeight before gross. Each
	 * forwards its arguments in its own order, so callers must match the order of the method they
	 * call.
	 */
	public void updatePRPackingBox (String prNumber, String boxNumber, String dims, String gross, String net, String wt, String status){
		UpdatePRPackingBox.updatePackingBox(session.getAttribute("server").toString(), session.getAttribute("vendorId").toString(), prNumber, boxNumber, dims, gross, net, wt, status);
	}
	
	/**
	 * boxNumber is an Integer here but a String in the other box methods; both quantity strings go
	 * to the helper unchanged.
	 */
	public boolean updatePRPackingBoxItem(String prNumber, Integer boxNumber, String poNumber, String poItem,String oldQty, String qty){
		return UpdatePRPackingBoxItem.updatePackingBoxItem(session.getAttribute("server").toString(), prNumber, boxNumber, poNumber, poItem, oldQty, qty);
	}
	
	public void deletePRPackingBoxItem(String prNumber, String boxNumber, String poNumber, String poItem){
		DeletePRPackingBoxItem.deletePRPackingBoxItem(session.getAttribute("server").toString(), prNumber, boxNumber, poNumber, poItem);
	}
	
	public void setBasic(VgContext basic){
		this.basic = basic;
	}

	/**
	 * Returns the context that a successful access stored in the session, or null before one. It
	 * does not read the basic field.
	 */
	public VgContext getBasic() {
		return (VgContext) session.getAttribute("basic");
	}	
}
