/*
 * Stand-in for the maker's HL7 time stamp type (com.lanbelor.hl7, not served by any registry): an
 * HL7 TS value (YYYY[MM[DD[HH[MM[SS[.S[S[S[S]]]]]]]]][+/-ZZZZ]), checked and parsed by HAPI's
 * CommonTS.
 */
package com.lanbelor.hl7.datetime;

public class CommonTS {

	private final ca.uhn.hl7v2.model.primitive.CommonTS ts;

	/** null or an empty string gives an empty time stamp, whose value is null */
	public CommonTS(String value) throws DataTypeException {
		try {
			ts = new ca.uhn.hl7v2.model.primitive.CommonTS(value == null || value.isEmpty() ? null : value);
		} catch (ca.uhn.hl7v2.model.DataTypeException e) {
			throw new DataTypeException("not an HL7 time stamp: " + value, e);
		}
	}

	public String getValue() {
		return ts.getValue();
	}

	/** the value without its time zone offset */
	public String getDateTimeValueNoOffset() {
		String value = ts.getValue();
		return value == null ? null : value.replaceFirst("[+-]\\d{4}$", "");
	}
}
