/*
 * Stand-in for the maker's HL7 v3 library (com.lanbelor.hl7v3, not served by any registry):
 * fills a patient role and its person from the creator calls.
 */
package com.lanbelor.hl7v3.messages.patient.creators;

import com.lanbelor.hl7v3.datatype.creators.NameCreator;
import com.lanbelor.hl7v3.messages.creators.interfaces.PatientCreator;
import com.lanbelor.hl7v3.ws.common.AD;
import com.lanbelor.hl7v3.ws.common.AdxpCity;
import com.lanbelor.hl7v3.ws.common.AdxpCountry;
import com.lanbelor.hl7v3.ws.common.AdxpPostalCode;
import com.lanbelor.hl7v3.ws.common.AdxpState;
import com.lanbelor.hl7v3.ws.common.AdxpStreetAddressLine;
import com.lanbelor.hl7v3.ws.common.ADXP;
import com.lanbelor.hl7v3.ws.common.CE;
import com.lanbelor.hl7v3.ws.common.II;
import com.lanbelor.hl7v3.ws.common.ObjectFactory;
import com.lanbelor.hl7v3.ws.common.PN;
import com.lanbelor.hl7v3.ws.common.PatientPerson;
import com.lanbelor.hl7v3.ws.common.PatientRole;
import com.lanbelor.hl7v3.ws.common.TEL;

public abstract class AbstractPatientCreator<T extends PatientRole> implements PatientCreator<T> {

	private static final ObjectFactory OF = new ObjectFactory();

	private final T patient;
	private final PatientPerson person;

	protected AbstractPatientCreator(T patient) {
		this.patient = patient;
		this.person = patient.getPatientPerson().getValue();
	}

	public void addPatientId(String extension, String root, String assigningAuthorityName) {
		II id = new II();
		id.setExtension(extension);
		id.setRoot(root);
		id.setAssigningAuthorityName(assigningAuthorityName);
		patient.getId().add(id);
	}

	public void addPersonName(PN name) { person.getName().add(name); }

	public void addPersonAddress(AD address) { person.getAddr().add(address); }

	public void addPersonAddress(String street, String city, String state, String postalCode, String country) {
		AD ad = new AD();
		if (street != null) ad.getContent().add(OF.createADStreetAddressLine(part(new AdxpStreetAddressLine(), street)));
		if (city != null) ad.getContent().add(OF.createADCity(part(new AdxpCity(), city)));
		if (state != null) ad.getContent().add(OF.createADState(part(new AdxpState(), state)));
		if (postalCode != null) ad.getContent().add(OF.createADPostalCode(part(new AdxpPostalCode(), postalCode)));
		if (country != null) ad.getContent().add(OF.createADCountry(part(new AdxpCountry(), country)));
		person.getAddr().add(ad);
	}

	private static <P extends ADXP> P part(P part, String value) {
		part.setValue(value);
		return part;
	}

	public void addPersonMotherName(String family, String given, String middle, String suffix, String prefix, String academicDegree) throws Exception {
		person.getMotherName().add(NameCreator.createName(family, given, middle, suffix, prefix, academicDegree, null, null, false, null, PN.class));
	}

	public void addPersonFatherName(String family, String given, String middle, String suffix, String prefix, String academicDegree) throws Exception {
		person.getFatherName().add(NameCreator.createName(family, given, middle, suffix, prefix, academicDegree, null, null, false, null, PN.class));
	}

	public void addPersonBusinessTelecom(String url) { person.getTelecom().add(new TEL(url, "WP")); }

	public void addPersonHomeTelecom(String url) { person.getTelecom().add(new TEL(url, "H")); }

	public void setPersonAdministrativeGender(String code) { person.setAdministrativeGenderCode(new CE(code)); }

	public void setPersonBirthTime(String hl7Time) { person.setBirthTime(hl7Time); }

	public void addPersonBirthPlaceCity(String city) { person.setBirthPlaceCity(city); }

	public void setPersonMultipleBirthInd(boolean multipleBirth) { person.setMultipleBirthInd(multipleBirth); }

	public void setPersonMultipleBirthOrder(Integer order) { person.setMultipleBirthOrderNumber(order); }

	public void setPersonDeceasedInd(boolean deceased) { person.setDeceasedInd(deceased); }

	public void setPersonDeceasedTime(String hl7Time) { person.setDeceasedTime(hl7Time); }

	public void addPersonEthnicGroup(String code) { person.getEthnicGroupCode().add(new CE(code)); }

	public void setPersonMaritalStatus(String code) { person.setMaritalStatusCode(new CE(code)); }

	public void addPersonRace(String code) { person.getRaceCode().add(new CE(code)); }

	public void setPersonReligion(String code) { person.setReligiousAffiliationCode(new CE(code)); }

	public void addPersonCitizenship(String nationCode) { person.getAsCitizen().add(new CE(nationCode)); }

	public void addPersonMembership(String groupCode, String membershipCode) { person.getAsMember().put(membershipCode, groupCode); }

	public void addPersonLanguage(String code) { person.getLanguageCommunication().add(new CE(code)); }

	public void setPatientVIPCode(CE code) { patient.setVeryImportantPersonCode(code); }

	public void setPersonPhoto(String photo) { person.setPhoto(photo); }

	public boolean validate() { return !patient.getId().isEmpty(); }

	public T getPatient() { return patient; }
}
