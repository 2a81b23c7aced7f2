package web.utilities;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Vector;

public class ReflectUtil {

	/** the bean property of the object, read through its getter */
	public static Object getObjectBeanValue(Object bean, String property) throws Exception {
		// Names follow the bean rules: getFirstName and isActive give firstName and active; a
		// property without a getter is skipped; a null bean throws.
		for (PropertyDescriptor pd : Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors()) {
			if (pd.getName().equals(property) && pd.getReadMethod() != null)
				return pd.getReadMethod().invoke(bean);
		}
		throw new NoSuchMethodException(bean.getClass().getName() + " has no property " + property);
	}

	/** a new instance of the class, made with the constructor that takes the arguments (none when null) */
	public static Object createInstance(String className, Vector args) {
		try {
			Object[] params = args == null ? new Object[0] : args.toArray();
			// Types come from the arguments' runtime classes, so an Integer argument matches an
			// Integer parameter, never int; a null argument throws.
			Class[] types = new Class[params.length];
			for (int i = 0; i < params.length; i++)
				types[i] = params[i].getClass();
			return Class.forName(className).getConstructor(types).newInstance(params);
		} catch (Exception e) {
			throw new IllegalArgumentException("can not create " + className, e);
		}
	}

	/** calls the method of the class: a static one on the class, else on a new instance */
	public static Object getValueFromClassAndMethod(String className, String methodName, Class[] paramsTypes,
			Object[] params) throws Exception {
		// Public methods only, inherited ones included; a non-static one also needs a public
		// no-argument constructor.
		Method method = Class.forName(className).getMethod(methodName, paramsTypes);
		Object target = Modifier.isStatic(method.getModifiers()) ? null : createInstance(className, null);
		return method.invoke(target, params);
	}
}
