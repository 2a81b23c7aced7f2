/*
 * Declares quality-group calls: a serial-number lookup within a company, a user login that returns
 * the QualityGroup, a certificate lookup by control number, and a certificate file download.
 */
package com.obriren.web.bean.interfaces;

import com.obriren.bb2.access.po.QualityGroup;
import com.obriren.bb2.common.BB2File;
import com.obriren.bb2.common.MiscDocAgent;
import com.obriren.bb2.common.PartCertificateVO;
import com.obriren.bb2.common.SerialNumberResult;

public interface QualityGroupBeanInterface {
	public SerialNumberResult getSerialNumberResult(String serialNumber,
			String company) throws Exception;
	public QualityGroup loginUser(String userName, String password) throws Exception;
	public PartCertificateVO findPartCertificateByPk(int controlNo) throws Exception;
	public BB2File downloadCertificateFile(MiscDocAgent agent) throws Exception;
}
