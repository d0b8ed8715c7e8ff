/*
 * Stand-in for the maker's HL7 v3 message model (com.lanbelor.hl7v3, not served by any registry):
 * the integer INT, its value kept as the text of the value attribute.
 */
package com.lanbelor.hl7v3.ws.common;

import java.io.Serializable;

public class INT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String value;

	public String getValue() { return value; }
	public void setValue(String value) { this.value = value; }
}
