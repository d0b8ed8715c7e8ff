/*
 * Stand-in for the maker's HL7 date/time library (com.lanbelor.hl7, not served by any registry):
 * thrown for a value that is not a valid HL7 date/time.
 */
package com.lanbelor.hl7.datetime;

public class DataTypeException extends Exception {

	private static final long serialVersionUID = 1L;

	public DataTypeException(String message, Throwable cause) {
		super(message, cause);
	}
}
