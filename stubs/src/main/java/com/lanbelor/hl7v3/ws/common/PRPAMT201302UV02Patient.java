/*
 * Stand-in for the maker's HL7 v3 message model (com.lanbelor.hl7v3, not served by any registry):
 * the patient of a revised record (PRPA_MT201302UV02).
 */
package com.lanbelor.hl7v3.ws.common;

public class PRPAMT201302UV02Patient extends PatientRole {

	private static final long serialVersionUID = 1L;
}
