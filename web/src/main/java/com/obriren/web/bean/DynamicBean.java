package com.obriren.web.bean;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The handler of a bean's proxy: calls the method on the bean, throwing what the method throws.
 */
public class DynamicBean implements InvocationHandler {

	private final Object bean;

	public DynamicBean(Object bean) {
		this.bean = bean;
	}

	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		try {
			return method.invoke(bean, args);
		} catch (InvocationTargetException e) {
			// Unwraps the reflection wrapper, so callers of the proxy see the method's own
			// exception, not InvocationTargetException.
			throw e.getTargetException();
		}
	}
}
