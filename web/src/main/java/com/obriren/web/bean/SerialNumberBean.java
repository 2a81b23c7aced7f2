/*
 * Backs quality-group access for one company: serial number results, part certificates, user login
 * and certificate file download. getInstance wraps the bean so callers see only
 * QualityGroupBeanInterface. Each method builds a new DAO or executer on the inherited account, so
 * calls share no state beyond it.
 */
package com.obriren.web.bean;

import com.obriren.bb2.access.dao.QualityCertificateDao;
import com.obriren.bb2.access.dao.QualityGroupDao;
import com.obriren.bb2.access.dao.SerialNumberDao;
import com.obriren.bb2.access.po.QualityGroup;
import com.obriren.bb2.common.BB2File;
import com.obriren.bb2.common.MiscDocAgent;
import com.obriren.bb2.common.PartCertificateVO;
import com.obriren.bb2.common.SerialNumberPK;
import com.obriren.bb2.common.SerialNumberResult;
import com.obriren.bb2.doc.FTPCertificateDownloadExecuter;
import com.obriren.web.bean.interfaces.QualityGroupBeanInterface;

public class SerialNumberBean extends BaseBean implements QualityGroupBeanInterface {
	public SerialNumberBean(String company){
		super(company);
	}
	
	public static QualityGroupBeanInterface getInstance(String company){
		return (QualityGroupBeanInterface)getInstance(new SerialNumberBean(company));
	}
	
	/* (non-Javadoc)
	 * @see com.obriren.web.bean.interfaces.QualityGroupBeanInterface#getSerialNumberResult(java.lang.String, java.lang.String)
	 */
	public SerialNumberResult getSerialNumberResult(String serialNumber, String company) throws Exception {
		// The key uses the company argument, not the company this bean was built with, while the
		// DAO still runs on the bean's own account.
		SerialNumberPK pk = new SerialNumberPK(company, serialNumber);
		SerialNumberDao dao = new SerialNumberDao(super.bb2Account);
		return dao.getSerialNumberResult(pk);
	}
	
	/* (non-Javadoc)
	 * @see com.obriren.web.bean.interfaces.QualityGroupBeanInterface#findPartCertificateByPk(int)
	 */
	public PartCertificateVO findPartCertificateByPk(int controlNo)throws Exception{
		QualityCertificateDao dao = new QualityCertificateDao(super.bb2Account);
		return dao.findPartCertificateByPk(controlNo);
	}
	
	/* (non-Javadoc)
	 * @see com.obriren.web.bean.interfaces.QualityGroupBeanInterface#loginUser(java.lang.String, java.lang.String)
	 */
	public QualityGroup loginUser(String userName, String password) throws Exception {
		// Returns whatever QualityGroup the DAO produces for these credentials; this bean adds no
		// check of its own.
		QualityGroupDao dao = new QualityGroupDao(super.bb2Account);
		return dao.loginUser(userName, password);
	}
	
	/* (non-Javadoc)
	 * @see com.obriren.web.bean.interfaces.QualityGroupBeanInterface#downloadCertificateFile(com.obriren.bb2.common.MiscDocAgent)
	 */
	public BB2File downloadCertificateFile(MiscDocAgent agent)throws Exception{
		// The executer's result is cast to BB2File, so any other result type raises
		// ClassCastException.
		return (BB2File)new FTPCertificateDownloadExecuter(agent, super.bb2Account).execute();
	}

}
