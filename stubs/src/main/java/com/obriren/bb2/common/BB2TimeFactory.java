/* Stand-in for the BB2 backend: the system's clock (see README). */
package com.obriren.bb2.common;

import java.util.Date;

public class BB2TimeFactory {

	public static Date getBB2Time() {
		return new Date();
	}
}
