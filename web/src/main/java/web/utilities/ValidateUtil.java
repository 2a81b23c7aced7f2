/*
 * Checks text, arrays and collections for emptiness and reads numbers from text, treating null as
 * empty or as holding no number.
 */
package web.utilities;

import java.math.BigDecimal;
import java.util.Collection;

public class ValidateUtil {

	public static boolean StringIsEmpty(String str) {
		// Text made only of spaces counts as empty.
		return str == null || str.trim().length() == 0;
	}

	public static boolean ArrayIsEmpty(Object[] array) {
		return array == null || array.length == 0;
	}

	public static boolean collectIsEmpty(Collection collection) {
		return collection == null || collection.isEmpty();
	}

	public static boolean isNumFromString(String str) {
		return getNumFromString(str) != null;
	}

	/** the number in the string, or null when it holds none */
	public static BigDecimal getNumFromString(String str) {
		// Trims first, and any failure, a null string included, gives null: " 3.5 " gives 3.5 and
		// "abc" gives null.
		try {
			return new BigDecimal(str.trim());
		} catch (Exception e) {
			return null;
		}
	}

	public static Integer getIntegerFromString(String str) {
		BigDecimal num = getNumFromString(str);
		// intValue drops the fraction, so "2.9" gives 2, and keeps only the low 32 bits of larger
		// values.
		return num == null ? null : num.intValue();
	}
}
