/* Stand-in for the BB2 backend: the company's settings, tables "companySettings" and "partTypes" (see README). */
package com.obriren.bb2.access.dao;

import com.obriren.bb2.common.CompanyVO;
import com.obriren.bb2.common.PartTypeVO;
import com.obriren.bb2.common2.BB2Account;

import java.util.List;

public class CompanySettingsDao extends BaseDao {

	public CompanySettingsDao(BB2Account account) {
		super(account);
	}

	/** The settings of the account's company, or null. */
	public CompanyVO getCompanySettings() {
		return store.first("companySettings", CompanyVO.class, c -> true);
	}

	public List<PartTypeVO> findAllPartType(int firstIndex, int maxLength) {
		return Query.page(store.list("partTypes", PartTypeVO.class), firstIndex, maxLength);
	}
}
