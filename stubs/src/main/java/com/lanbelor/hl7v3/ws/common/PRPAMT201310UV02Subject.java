/*
 * Stand-in for the maker's HL7 v3 message model (com.lanbelor.hl7v3, not served by any registry):
 * the subjectOf1 of a PDQ response patient, holding one match observation.
 */
package com.lanbelor.hl7v3.ws.common;

import java.io.Serializable;

public class PRPAMT201310UV02Subject implements Serializable {

	private static final long serialVersionUID = 1L;

	private PRPAMT201310UV02QueryMatchObservation queryMatchObservation;

	public PRPAMT201310UV02QueryMatchObservation getQueryMatchObservation() { return queryMatchObservation; }
	public void setQueryMatchObservation(PRPAMT201310UV02QueryMatchObservation queryMatchObservation) { this.queryMatchObservation = queryMatchObservation; }
}
