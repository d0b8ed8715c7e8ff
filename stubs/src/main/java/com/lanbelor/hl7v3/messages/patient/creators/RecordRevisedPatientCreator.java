/*
 * Stand-in for the maker's HL7 v3 library (com.lanbelor.hl7v3, not served by any registry):
 * builds the patient of a revised record (PRPA_MT201302UV02).
 */
package com.lanbelor.hl7v3.messages.patient.creators;

import com.lanbelor.hl7v3.ws.common.PRPAMT201302UV02Patient;

public class RecordRevisedPatientCreator extends AbstractPatientCreator<PRPAMT201302UV02Patient> {

	public RecordRevisedPatientCreator() {
		super(new PRPAMT201302UV02Patient());
	}
}
