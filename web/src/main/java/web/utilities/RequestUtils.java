/*
 * Prints every parameter and attribute of a request, with its values, to standard output.
 */
package web.utilities;

import java.util.Arrays;
import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;

public class RequestUtils {

	public static void showAllParameterNames(HttpServletRequest request) {
		Enumeration<String> names = request.getParameterNames();
		while (names.hasMoreElements()) {
			String name = names.nextElement();
			// Arrays.toString shows every value of a repeated parameter, such as [a, b].
			System.out.println("parameter " + name + ":" + Arrays.toString(request.getParameterValues(name)));
		}
	}

	public static void showAllAttributeNames(HttpServletRequest request) {
		Enumeration<String> names = request.getAttributeNames();
		while (names.hasMoreElements()) {
			String name = names.nextElement();
			// Attributes print through their own toString, so an array attribute shows its type
			// and hash rather than its contents.
			System.out.println("attribute " + name + ":" + request.getAttribute(name));
		}
	}
}
