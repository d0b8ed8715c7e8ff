/*
 * Stand-in for the maker's HL7 v3 message model (com.lanbelor.hl7v3, not served by any registry):
 * the person of a patient: demographics, names, addresses, telecoms, relatives and other IDs.
 */
package com.lanbelor.hl7v3.ws.interfaces;

import com.lanbelor.hl7v3.ws.common.AD;
import com.lanbelor.hl7v3.ws.common.CE;
import com.lanbelor.hl7v3.ws.common.PN;
import com.lanbelor.hl7v3.ws.common.TEL;

import java.util.List;
import java.util.Map;

public interface Person {

	List<PN> getName();

	List<AD> getAddr();

	List<TEL> getTelecom();

	CE getAdministrativeGenderCode();

	/** HL7 TS */
	String getBirthTime();

	String getBirthPlaceCity();

	Boolean getMultipleBirthInd();

	Integer getMultipleBirthOrderNumber();

	Boolean getDeceasedInd();

	/** HL7 TS */
	String getDeceasedTime();

	CE getMaritalStatusCode();

	CE getReligiousAffiliationCode();

	List<CE> getEthnicGroupCode();

	List<CE> getRaceCode();

	/** the nations the person is a citizen of */
	List<CE> getAsCitizen();

	/** memberships: membership code (e.g. NAT) to the group's code */
	Map<String, String> getAsMember();

	List<CE> getLanguageCommunication();

	List<PN> getMotherName();

	List<PN> getFatherName();

	List<? extends OtherIDs> getAsOtherIDs();

	/** base64 image */
	String getPhoto();
}
