package com.obriren.web.vg;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public class VgUtil {

	public static boolean isEmptyString(String str) {
		return str == null || str.trim().length() == 0;
	}

	public static boolean isNumFromString(String str) {
		try {
			new BigDecimal(str.trim());
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/** the number in the string, null when it is empty */
	public static BigDecimal getStringBigDeciaml(String str) {
		return isEmptyString(str) ? null : new BigDecimal(str.trim());
	}

	public static int getStringInt(String str) {
		return Integer.parseInt(str.trim());
	}

	public static String getTimeLocalString(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
	}
}
