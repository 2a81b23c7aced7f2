/*
 * Looks up localized strings from resource bundles in this package and caches each bundle per
 * resource name and locale in a concurrent map shared by all callers. getString loads or reuses
 * the bundle, reads the trimmed key, and formats the result with MessageFormat only when values
 * are given. getLocale maps short country codes to Locale constants.
 */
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
	private static final Package thisPackage = I18NTranslator.class.getPackage();

	private static final String packageName = thisPackage.getName();
	private static final Map<String, ResourceBundle> resourceCache = new ConcurrentHashMap<String, ResourceBundle>();

	public static String getString(String resourceName, String key, Locale locale) {
		return getString(resourceName, key, null, locale);
	}

	public static String getString(String resourceName, String key, Object[] values, Locale locale) {
		String out = null;
		ResourceBundle bundle = getBundle(resourceName, locale);
		out = bundle.getString(key.trim());
		// Without values the pattern is returned raw, so its quotes and braces are not processed.
		if ((values != null) && (values.length > 0)) {
			out = MessageFormat.format(out, values);
		}

		return out;
	}

	private static ResourceBundle getBundle(String resourceName, Locale locale) {
		// The key joins the name and the locale text, so "test" with Locale.US gives "testen_US";
		// two threads that miss at once may both load, and the later put is kept.
		String resourceKey = resourceName + locale;

		ResourceBundle bundle = resourceCache.get(resourceKey);

		if (bundle == null) {
			bundle = ResourceBundle.getBundle(packageName + "." + resourceName, locale);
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
		System.out.println("result:" + res + "   " + res2 + "\n" + res3);
	}
	
	/**
	 * Codes match ignoring case; empty or unknown input returns null.
	 */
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
