/*
 * Stand-in for the maker's time helpers (com.lanbelor.generalpurpose): a date as HL7 date-time
 * string (yyyyMMddHHmmss, with milliseconds unless told otherwise); null stays null.
 */
package com.lanbelor.generalpurpose.utils.time;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class TimeTool {

	private TimeTool() {
	}

	public static String toDateTimeStrg(Date date) {
		return toDateTimeStrg(date, true);
	}

	public static String toDateTimeStrg(Date date, boolean withMillis) {
		return date == null ? null : new SimpleDateFormat(withMillis ? "yyyyMMddHHmmss.SSS" : "yyyyMMddHHmmss").format(date);
	}
}
