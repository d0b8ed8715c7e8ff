/*
 * Stand-in for the maker's HL7 date/time helpers (com.lanbelor.hl7, not served by any registry):
 * conversion of HL7 TS strings to java.util.Date.
 */
package com.lanbelor.hl7.datetime;

import java.util.Date;

public class HL7DateTimeUtils {

	/** null for null or an empty string; without an offset the local time zone applies */
	public static Date fromHl7Format(String hl7DateTime) throws DataTypeException {
		if (hl7DateTime == null || hl7DateTime.isEmpty()) {
			return null;
		}
		try {
			return new ca.uhn.hl7v2.model.primitive.CommonTS(hl7DateTime).getValueAsDate();
		} catch (ca.uhn.hl7v2.model.DataTypeException e) {
			throw new DataTypeException("not an HL7 time stamp: " + hl7DateTime, e);
		}
	}
}
