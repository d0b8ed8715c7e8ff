/*
 * Stand-in for the maker's HL7 v3 message model (com.lanbelor.hl7v3, not served by any registry):
 * the patient of a PDQ query response (PRPA_MT201310UV02), with its match observations.
 */
package com.lanbelor.hl7v3.ws.common;

import java.util.ArrayList;
import java.util.List;

public class PRPAMT201310UV02Patient extends PatientRole {

	private static final long serialVersionUID = 1L;

	private final List<PRPAMT201310UV02Subject> subjectOf1 = new ArrayList<PRPAMT201310UV02Subject>();

	public List<PRPAMT201310UV02Subject> getSubjectOf1() { return subjectOf1; }
}
