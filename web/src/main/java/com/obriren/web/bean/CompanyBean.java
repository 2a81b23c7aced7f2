/*
 * Serves a company's settings through a proxied bean: getInstance builds the bean for one company
 * and wraps it, and each settings request opens a new DAO on that company's account.
 */
package com.obriren.web.bean;

import com.obriren.bb2.access.dao.CompanySettingsDao;
import com.obriren.bb2.common.CompanyVO;
import com.obriren.web.bean.interfaces.CompanyBeanInterface;

public class CompanyBean extends BaseBean implements CompanyBeanInterface {

	public CompanyBean(String company) {
		super(company);
	}
	
	public static CompanyBeanInterface getInstance(String company){
		return (CompanyBeanInterface)getInstance(new CompanyBean(company));
	}
	
	public CompanyVO getCompanySettings()throws Exception{
		CompanySettingsDao dao = new CompanySettingsDao(super.bb2Account);
		return dao.getCompanySettings();
	}

}
