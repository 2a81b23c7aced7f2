/*
 * Wraps ValidateUtil and ClientCommon in short static helpers that check and parse text.
 */
package com.obriren.web.vg;

import java.math.BigDecimal;
import java.util.Date;

import web.bean.ClientCommon;
import web.utilities.ValidateUtil;

public class VgUtil {

	public static boolean isEmptyString(String str) {
		return ValidateUtil.StringIsEmpty(str);
	}

	public static boolean isNumFromString(String str) {
		return ValidateUtil.isNumFromString(str);
	}

	/** the number in the string, null when it is empty */
	public static BigDecimal getStringBigDecimal(String str) {
		// Trims before parsing, so " 12.50 " gives 12.50, and text that is not a number throws
		// NumberFormatException.
		return isEmptyString(str) ? null : new BigDecimal(str.trim());
	}

	public static int getStringInt(String str) {
		// Null throws NullPointerException, and blank or decimal text such as "2.5" throws
		// NumberFormatException.
		return Integer.parseInt(str.trim());
	}

	public static String getTimeLocalString(Date date) {
		return ClientCommon.getTimeLocalString(date);
	}
}
