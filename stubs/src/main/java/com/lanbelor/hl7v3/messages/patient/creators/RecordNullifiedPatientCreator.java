/*
 * Stand-in for the maker's HL7 v3 library (com.lanbelor.hl7v3, not served by any registry):
 * builds the patient of a nullified record (PRPA_MT201305UV02).
 */
package com.lanbelor.hl7v3.messages.patient.creators;

import com.lanbelor.hl7v3.ws.common.PRPAMT201305UV02Patient;

public class RecordNullifiedPatientCreator extends AbstractPatientCreator<PRPAMT201305UV02Patient> {

	public RecordNullifiedPatientCreator() {
		super(new PRPAMT201305UV02Patient());
	}
}
