/*
 * Stand-in for the maker's HL7 v3 message model (com.lanbelor.hl7v3, not served by any registry):
 * the patient role of a patient message: its IDs, VIP code, last update and person.
 */
package com.lanbelor.hl7v3.ws.interfaces;

import com.lanbelor.hl7v3.ws.common.CE;
import com.lanbelor.hl7v3.ws.common.II;

import java.util.List;

import javax.xml.bind.JAXBElement;

public interface Patient {

	List<II> getId();

	CE getVeryImportantPersonCode();

	/** HL7 TS of the last update of the record */
	String getLastUpdateTime();

	/** the element's value is a Person */
	JAXBElement<? extends Person> getPatientPerson();
}
