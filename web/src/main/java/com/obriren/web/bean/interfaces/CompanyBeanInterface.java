/*
 * Declares one call that returns the company settings as a CompanyVO.
 */
package com.obriren.web.bean.interfaces;

import com.obriren.bb2.common.CompanyVO;

public interface CompanyBeanInterface {
	
	public CompanyVO getCompanySettings() throws Exception;

}
