/* Stand-in for the BB2 backend: quality certificates, table "partCertificates" (see README). */
package com.obriren.bb2.access.dao;

import com.obriren.bb2.common.PartCertificateVO;
import com.obriren.bb2.common2.BB2Account;

public class QualityCertificateDao extends BaseDao {

	public QualityCertificateDao(BB2Account account) {
		super(account);
	}

	/** The certificate of that control number, or null. */
	public PartCertificateVO findPartCertificateByPk(int controlNo) {
		return store.first("partCertificates", PartCertificateVO.class, c -> c.getIi() == controlNo);
	}
}
