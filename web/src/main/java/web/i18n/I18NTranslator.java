package web.i18n;

import java.text.MessageFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

import web.utilities.ValidateUtil;

public final class I18NTranslator {
	private static final Package agent = I18NTranslator.class.getPackage();

	private static final String packageName = agent.getName();
	private static final Map<String, ResourceBundle> resourceCache = new ConcurrentHashMap<String, ResourceBundle>();

	public static String getString(String resourceName, String key, Locale locale) {
		return getString(resourceName, key, null, locale);
	}

	public static String getString(String resourceName, String key, Object[] values, Locale locale) {
		String out = null;
		ResourceBundle bundle = getBundle(resourceName, locale);
		out = bundle.getString(key.trim());
		if ((values != null) && (values.length > 0)) {
			out = MessageFormat.format(out, values);
		}

		return out;
	}

	private static ResourceBundle getBundle(String resourceName, Locale locale) {
		String resourceKey = new StringBuilder(String.valueOf(resourceName)).append(locale).toString();

		ResourceBundle bundle = (ResourceBundle) resourceCache.get(resourceKey);

		if (bundle == null) {
			bundle = ResourceBundle.getBundle(new StringBuilder(String.valueOf(packageName)).append(".").append(resourceName)
					.toString(), locale);
			if (bundle == null) {
				throw new MissingResourceException(resourceName, "", "");
			}

			resourceCache.put(resourceKey, bundle);
		}

		return bundle;
	}

	public static void main(String[] args) {
		Object[] values = { "pa", new Date() };
		String res = getString("test", "t1", values, Locale.CHINA);
		String res2 = getString("test", "t1", values, Locale.US);
		String res3 = getString("test", "t1", values, Locale.US);
		System.out.println(new StringBuilder("result:").append(res).append("   ").append(res2).append("\n").append(res3)
				.toString());
	}
	
	public final static Locale getLocale(String localeString) {
        if (ValidateUtil.StringIsEmpty(localeString)) {
        	return null;
        }
        if ("US".equalsIgnoreCase(localeString)) {
        	return Locale.US;
        }
        if ("UK".equalsIgnoreCase(localeString)) {
        	return Locale.UK;
        }
        if ("CN".equalsIgnoreCase(localeString)) {
        	return Locale.CHINA;
        }
        if ("TW".equalsIgnoreCase(localeString)) {
        	return Locale.TAIWAN;
        }
        return null;
	}
}
