package web.utilities;

import java.util.regex.Pattern;

public class RegularUtil {

	/** name{button1,button2}: an invoker called with the names of its buttons */
	private static final Pattern MultiInvoker = Pattern.compile("[^{}]+\\{[^{}]+\\}");

	/**
	 * The whole path must match: a{b,c} does, a{b}{c} and {b} do not.
	 */
	public static boolean isMultiInvoker(String path) {
		return MultiInvoker.matcher(path).matches();
	}
}
