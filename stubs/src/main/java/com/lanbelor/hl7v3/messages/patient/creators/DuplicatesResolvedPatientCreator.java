/*
 * Stand-in for the maker's HL7 v3 library (com.lanbelor.hl7v3, not served by any registry):
 * builds the patient of resolved duplicates (PRPA_MT201303UV02).
 */
package com.lanbelor.hl7v3.messages.patient.creators;

import com.lanbelor.hl7v3.ws.common.PRPAMT201303UV02Patient;

public class DuplicatesResolvedPatientCreator extends AbstractPatientCreator<PRPAMT201303UV02Patient> {

	public DuplicatesResolvedPatientCreator() {
		super(new PRPAMT201303UV02Patient());
	}
}
