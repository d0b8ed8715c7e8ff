/*
 * Stand-in for the maker's HL7 v3 library (com.lanbelor.hl7v3, not served by any registry):
 * builds the patient of a patient message field by field.
 */
package com.lanbelor.hl7v3.messages.creators.interfaces;

import com.lanbelor.hl7v3.ws.common.AD;
import com.lanbelor.hl7v3.ws.common.CE;
import com.lanbelor.hl7v3.ws.common.PN;
import com.lanbelor.hl7v3.ws.interfaces.Patient;

public interface PatientCreator<T extends Patient> {

	void addPatientId(String extension, String root, String assigningAuthorityName);

	void addPersonName(PN name);

	void addPersonAddress(AD address);

	void addPersonAddress(String street, String city, String state, String postalCode, String country);

	void addPersonMotherName(String family, String given, String middle, String suffix, String prefix, String academicDegree) throws Exception;

	void addPersonFatherName(String family, String given, String middle, String suffix, String prefix, String academicDegree) throws Exception;

	/** a tel: or mailto: URL */
	void addPersonBusinessTelecom(String url);

	/** a tel: or mailto: URL */
	void addPersonHomeTelecom(String url);

	void setPersonAdministrativeGender(String code);

	void setPersonBirthTime(String hl7Time);

	void addPersonBirthPlaceCity(String city);

	void setPersonMultipleBirthInd(boolean multipleBirth);

	void setPersonMultipleBirthOrder(Integer order);

	void setPersonDeceasedInd(boolean deceased);

	void setPersonDeceasedTime(String hl7Time);

	void addPersonEthnicGroup(String code);

	void setPersonMaritalStatus(String code);

	void addPersonRace(String code);

	void setPersonReligion(String code);

	void addPersonCitizenship(String nationCode);

	void addPersonMembership(String groupCode, String membershipCode);

	void addPersonLanguage(String code);

	void setPatientVIPCode(CE code);

	/** base64 image */
	void setPersonPhoto(String photo);

	/** true when the patient carries at least one ID */
	boolean validate();

	T getPatient();
}
