/*
 * Stand-in for the maker's HL7 v2 date conversion (com.melvitro.hl7, not served by any registry):
 * java.util.Date to HL7 DT/TS strings and back (parsing by HAPI's CommonTS).
 */
package com.melvitro.hl7.mapping;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateConverter {

	/** YYYYMMDD for a date at midnight, else YYYYMMDDHHMMSS (local time); null for null */
	public static String date2hl7Date(Date date) {
		if (date == null) {
			return null;
		}
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		boolean midnight = cal.get(Calendar.HOUR_OF_DAY) == 0 && cal.get(Calendar.MINUTE) == 0 && cal.get(Calendar.SECOND) == 0;
		return new SimpleDateFormat(midnight ? "yyyyMMdd" : "yyyyMMddHHmmss").format(date);
	}

	/** parses an HL7 DT/TS string (without an offset, in local time) */
	public static Date hl7Date2Date(String hl7Date) throws ParseException {
		try {
			return new ca.uhn.hl7v2.model.primitive.CommonTS(hl7Date).getValueAsDate();
		} catch (ca.uhn.hl7v2.model.DataTypeException e) {
			throw new ParseException("not an HL7 date: " + hl7Date + " (" + e.getMessage() + ")", 0);
		}
	}
}
