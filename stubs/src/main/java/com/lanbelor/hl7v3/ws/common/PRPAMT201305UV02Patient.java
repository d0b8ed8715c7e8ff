/*
 * Stand-in for the maker's HL7 v3 message model (com.lanbelor.hl7v3, not served by any registry):
 * the patient of a nullified record (PRPA_MT201305UV02).
 */
package com.lanbelor.hl7v3.ws.common;

public class PRPAMT201305UV02Patient extends PatientRole {

	private static final long serialVersionUID = 1L;
}
