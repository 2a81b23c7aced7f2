/* Stand-in for the BB2 backend: employees, the table "employees" (see README). */
package com.obriren.bb2.access.dao;

import com.obriren.bb2.common.EmployeeCardVO;
import com.obriren.bb2.common2.BB2Account;

public class HumanResourceDao extends BaseDao {

	public HumanResourceDao(BB2Account account) {
		super(account);
	}

	public EmployeeCardVO getEmployeeCardById(String employeeId) {
		return store.first("employees", EmployeeCardVO.class, e -> e.getEmployeeId().equals(employeeId));
	}

	public boolean isEmployeeExistent(String employeeId) {
		return getEmployeeCardById(employeeId) != null;
	}
}
