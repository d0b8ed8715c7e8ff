/*
 * Stand-in for the maker's HL7 v3 library (com.lanbelor.hl7v3, not served by any registry):
 * builds the patient of an added record (PRPA_MT201301UV02).
 */
package com.lanbelor.hl7v3.messages.patient.creators;

import com.lanbelor.hl7v3.ws.common.PRPAMT201301UV02Patient;

public class RecordAddedPatientCreator extends AbstractPatientCreator<PRPAMT201301UV02Patient> {

	public RecordAddedPatientCreator() {
		super(new PRPAMT201301UV02Patient());
	}
}
