/*
 * Stand-in for the maker's HL7 v3 message model (com.lanbelor.hl7v3, not served by any registry):
 * the person of a patient role.
 */
package com.lanbelor.hl7v3.ws.common;

import com.lanbelor.hl7v3.ws.interfaces.Person;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PatientPerson implements Person, Serializable {

	private static final long serialVersionUID = 1L;

	private final List<PN> name = new ArrayList<PN>();
	private final List<AD> addr = new ArrayList<AD>();
	private final List<TEL> telecom = new ArrayList<TEL>();
	private CE administrativeGenderCode;
	private String birthTime;
	private String birthPlaceCity;
	private Boolean multipleBirthInd;
	private Integer multipleBirthOrderNumber;
	private Boolean deceasedInd;
	private String deceasedTime;
	private CE maritalStatusCode;
	private CE religiousAffiliationCode;
	private final List<CE> ethnicGroupCode = new ArrayList<CE>();
	private final List<CE> raceCode = new ArrayList<CE>();
	private final List<CE> asCitizen = new ArrayList<CE>();
	private final Map<String, String> asMember = new LinkedHashMap<String, String>();
	private final List<CE> languageCommunication = new ArrayList<CE>();
	private final List<PN> motherName = new ArrayList<PN>();
	private final List<PN> fatherName = new ArrayList<PN>();
	private final List<PersonOtherIDs> asOtherIDs = new ArrayList<PersonOtherIDs>();
	private String photo;

	public List<PN> getName() { return name; }
	public List<AD> getAddr() { return addr; }
	public List<TEL> getTelecom() { return telecom; }
	public CE getAdministrativeGenderCode() { return administrativeGenderCode; }
	public void setAdministrativeGenderCode(CE administrativeGenderCode) { this.administrativeGenderCode = administrativeGenderCode; }
	public String getBirthTime() { return birthTime; }
	public void setBirthTime(String birthTime) { this.birthTime = birthTime; }
	public String getBirthPlaceCity() { return birthPlaceCity; }
	public void setBirthPlaceCity(String birthPlaceCity) { this.birthPlaceCity = birthPlaceCity; }
	public Boolean getMultipleBirthInd() { return multipleBirthInd; }
	public void setMultipleBirthInd(Boolean multipleBirthInd) { this.multipleBirthInd = multipleBirthInd; }
	public Integer getMultipleBirthOrderNumber() { return multipleBirthOrderNumber; }
	public void setMultipleBirthOrderNumber(Integer multipleBirthOrderNumber) { this.multipleBirthOrderNumber = multipleBirthOrderNumber; }
	public Boolean getDeceasedInd() { return deceasedInd; }
	public void setDeceasedInd(Boolean deceasedInd) { this.deceasedInd = deceasedInd; }
	public String getDeceasedTime() { return deceasedTime; }
	public void setDeceasedTime(String deceasedTime) { this.deceasedTime = deceasedTime; }
	public CE getMaritalStatusCode() { return maritalStatusCode; }
	public void setMaritalStatusCode(CE maritalStatusCode) { this.maritalStatusCode = maritalStatusCode; }
	public CE getReligiousAffiliationCode() { return religiousAffiliationCode; }
	public void setReligiousAffiliationCode(CE religiousAffiliationCode) { this.religiousAffiliationCode = religiousAffiliationCode; }
	public List<CE> getEthnicGroupCode() { return ethnicGroupCode; }
	public List<CE> getRaceCode() { return raceCode; }
	public List<CE> getAsCitizen() { return asCitizen; }
	public Map<String, String> getAsMember() { return asMember; }
	public List<CE> getLanguageCommunication() { return languageCommunication; }
	public List<PN> getMotherName() { return motherName; }
	public List<PN> getFatherName() { return fatherName; }
	public List<PersonOtherIDs> getAsOtherIDs() { return asOtherIDs; }
	public String getPhoto() { return photo; }
	public void setPhoto(String photo) { this.photo = photo; }
}
