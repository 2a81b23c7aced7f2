package com.obriren.web.bean;

import com.obriren.bb2.common2.BB2Account;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/**
 * This is the base Class for all the Business Delegate classes.
 */

public abstract class BaseBean  {
	
	public BB2Account bb2Account;
	public String company;
	
	/**
	 * This constructor leaves company null. Only the one-argument form sets it.
	 */
	public BaseBean(String userName, String company){
		bb2Account = BB2Account.getInstance(userName,company);
	}	

	public BaseBean(String company){
		
		this.company = company;
		bb2Account = BB2Account.getInstance(company);
	}
	
	/**
	 * Wraps the bean in a dynamic proxy implementing all of its interfaces.
	 */
	public static Object getInstance(BaseBean bean){
		
		InvocationHandler handler = new DynamicBean(bean);

		Class cls = bean.getClass();
		// getInterfaces lists only the interfaces the bean's own class declares. A subclass must
		// redeclare its interface, or the cast in its getInstance fails.
		return Proxy.newProxyInstance
			(cls.getClassLoader(),cls.getInterfaces(),handler );
		
		}
}
