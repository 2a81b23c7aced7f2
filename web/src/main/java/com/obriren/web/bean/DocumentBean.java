/*
 * Checks user credentials through a proxied bean built for one user and company, forwarding
 * authorizeUser to a new UserDao on that account.
 */
package com.obriren.web.bean;

import com.obriren.bb2.access.dao.UserDao;
import com.obriren.web.bean.interfaces.DocumentBeanInterface;

public class DocumentBean extends BaseBean  implements DocumentBeanInterface{	

	/**
	 * The two-argument base constructor leaves the inherited company field null.
	 */
	public DocumentBean(String userName,String company){
		super(userName,company);
	}
		
	public boolean authorizeUser(String username, String password) throws Exception{
		
		return new UserDao(super.bb2Account).authorizeUser(username,password);
	}
	
	public static DocumentBeanInterface getInstance(String username,String company){
		return (DocumentBeanInterface)getInstance(new DocumentBean(username,company));
	}
	
}
