/*
 * Stand-in for the maker's HL7 v3 message model (com.lanbelor.hl7v3, not served by any registry):
 * the patient role shared by the PRPA_MT2013xxUV02 patient classes; it starts with an empty person.
 */
package com.lanbelor.hl7v3.ws.common;

import com.lanbelor.hl7v3.ws.interfaces.Patient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

public abstract class PatientRole implements Patient, Serializable {

	private static final long serialVersionUID = 1L;

	private final List<II> id = new ArrayList<II>();
	private CE veryImportantPersonCode;
	private String lastUpdateTime;
	private final JAXBElement<PatientPerson> patientPerson =
			new JAXBElement<PatientPerson>(new QName(ObjectFactory.NS, "patientPerson"), PatientPerson.class, new PatientPerson());

	public List<II> getId() { return id; }
	public CE getVeryImportantPersonCode() { return veryImportantPersonCode; }
	public void setVeryImportantPersonCode(CE veryImportantPersonCode) { this.veryImportantPersonCode = veryImportantPersonCode; }
	public String getLastUpdateTime() { return lastUpdateTime; }
	public void setLastUpdateTime(String lastUpdateTime) { this.lastUpdateTime = lastUpdateTime; }
	public JAXBElement<PatientPerson> getPatientPerson() { return patientPerson; }
}
