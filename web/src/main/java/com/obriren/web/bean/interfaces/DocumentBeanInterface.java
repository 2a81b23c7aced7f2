/*
 * Declares a single boolean check of a user name against a password.
 */
package com.obriren.web.bean.interfaces;

public interface DocumentBeanInterface {

	public boolean authorizeUser(String username, String password) throws Exception;
}
