/*
 * Stand-in for the maker's HL7 v3 message model (com.lanbelor.hl7v3, not served by any registry):
 * the match observation of a PDQ response patient (code IHE_PDQ, value the match score).
 */
package com.lanbelor.hl7v3.ws.common;

import java.io.Serializable;

public class PRPAMT201310UV02QueryMatchObservation implements Serializable {

	private static final long serialVersionUID = 1L;

	private CE code;
	private INT value;

	public CE getCode() { return code; }
	public void setCode(CE code) { this.code = code; }
	public INT getValue() { return value; }
	public void setValue(INT value) { this.value = value; }
}
