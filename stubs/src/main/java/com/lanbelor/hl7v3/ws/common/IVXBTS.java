/*
 * Stand-in for the maker's HL7 v3 message model (com.lanbelor.hl7v3, not served by any registry):
 * the time stamp interval bound IVXBTS (an HL7 TS value).
 */
package com.lanbelor.hl7v3.ws.common;

import java.io.Serializable;

public class IVXBTS implements Serializable {

	private static final long serialVersionUID = 1L;

	private String value;

	public String getValue() { return value; }
	public void setValue(String value) { this.value = value; }
}
