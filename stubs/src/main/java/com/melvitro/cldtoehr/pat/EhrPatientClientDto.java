/*
 * Stand-in for the maker's EHR patient client DTO (com.melvitro.cldtoehr, not served by any
 * registry): the patient's demographic fields as value slots (indexes as in FIELDS), plus its
 * patient IDs and the structured HL7 v3 names and addresses.
 */
package com.melvitro.cldtoehr.pat;

import com.melvitro.cldto.base.SpiritDto;
import com.melvitro.cldtoehr.shared.DtoInfoFacEHR;

import java.util.ArrayList;
import java.util.Date;

public class EhrPatientClientDto extends SpiritDto {

	private static final long serialVersionUID = 1L;

	/** field names, in the order of the value slots */
	public static final String[] FIELDS = {
		"pk", "familyName", "givenName", "middleName", "nameSuffix", "namePrefix",
		"degree", "nameTypeCode", "secondFamilyName", "secondGivenName", "secondMiddleName", "secondNameSuffix",
		"secondNamePrefix", "secondDegree", "secondNameTypeCode", "motherFamilyName", "motherGivenName", "motherMiddleName",
		"motherNameSuffix", "motherNamePrefix", "birthdate", "sex", "alias", "race",
		"streetAddress", "city", "state", "zip", "country", "homePhone",
		"businessPhone", "language", "maritalStatus", "religion", "accountNumber", "ssnNumber",
		"drivingLicense", "motherID", "ethnicGroup", "birthPlace", "multipleBirth", "citizenship",
		"birthOrder", "nationality", "militaryStatus", "deathdate", "lastUpdtateTime", "deathIndicator",
		"emailHome", "emailBusiness", "secondStreetAddress", "secondCity", "secondState", "secondZip",
		"secondCountry", "dominant", "protectionIndicator", "fatherFamilyName", "fatherGivenName", "fatherMiddleName",
		"fatherNameSuffix", "fatherNamePrefix", "homeCommunityId", "base64Photo", "matchScore", "subsetPatIdBehavior",
		"allowRemoteSubmit",
	};

	public String getPk() { return (String) getValue(0); }
	public void setPk(String pk) { setValue(0, pk); }
	public String getFamilyName() { return (String) getValue(1); }
	public void setFamilyName(String familyName) { setValue(1, familyName); }
	public String getGivenName() { return (String) getValue(2); }
	public void setGivenName(String givenName) { setValue(2, givenName); }
	public String getMiddleName() { return (String) getValue(3); }
	public void setMiddleName(String middleName) { setValue(3, middleName); }
	public String getNameSuffix() { return (String) getValue(4); }
	public void setNameSuffix(String nameSuffix) { setValue(4, nameSuffix); }
	public String getNamePrefix() { return (String) getValue(5); }
	public void setNamePrefix(String namePrefix) { setValue(5, namePrefix); }
	public String getDegree() { return (String) getValue(6); }
	public void setDegree(String degree) { setValue(6, degree); }
	public String getNameTypeCode() { return (String) getValue(7); }
	public void setNameTypeCode(String nameTypeCode) { setValue(7, nameTypeCode); }
	public String getSecondFamilyName() { return (String) getValue(8); }
	public void setSecondFamilyName(String secondFamilyName) { setValue(8, secondFamilyName); }
	public String getSecondGivenName() { return (String) getValue(9); }
	public void setSecondGivenName(String secondGivenName) { setValue(9, secondGivenName); }
	public String getSecondMiddleName() { return (String) getValue(10); }
	public void setSecondMiddleName(String secondMiddleName) { setValue(10, secondMiddleName); }
	public String getSecondNameSuffix() { return (String) getValue(11); }
	public void setSecondNameSuffix(String secondNameSuffix) { setValue(11, secondNameSuffix); }
	public String getSecondNamePrefix() { return (String) getValue(12); }
	public void setSecondNamePrefix(String secondNamePrefix) { setValue(12, secondNamePrefix); }
	public String getSecondDegree() { return (String) getValue(13); }
	public void setSecondDegree(String secondDegree) { setValue(13, secondDegree); }
	public String getSecondNameTypeCode() { return (String) getValue(14); }
	public void setSecondNameTypeCode(String secondNameTypeCode) { setValue(14, secondNameTypeCode); }
	public String getMotherFamilyName() { return (String) getValue(15); }
	public void setMotherFamilyName(String motherFamilyName) { setValue(15, motherFamilyName); }
	public String getMotherGivenName() { return (String) getValue(16); }
	public void setMotherGivenName(String motherGivenName) { setValue(16, motherGivenName); }
	public String getMotherMiddleName() { return (String) getValue(17); }
	public void setMotherMiddleName(String motherMiddleName) { setValue(17, motherMiddleName); }
	public String getMotherNameSuffix() { return (String) getValue(18); }
	public void setMotherNameSuffix(String motherNameSuffix) { setValue(18, motherNameSuffix); }
	public String getMotherNamePrefix() { return (String) getValue(19); }
	public void setMotherNamePrefix(String motherNamePrefix) { setValue(19, motherNamePrefix); }
	public String getBirthdate() { return (String) getValue(20); }
	public void setBirthdate(String birthdate) { setValue(20, birthdate); }
	public String getSex() { return (String) getValue(21); }
	public void setSex(String sex) { setValue(21, sex); }
	public String getAlias() { return (String) getValue(22); }
	public void setAlias(String alias) { setValue(22, alias); }
	public String getRace() { return (String) getValue(23); }
	public void setRace(String race) { setValue(23, race); }
	public String getStreetAddress() { return (String) getValue(24); }
	public void setStreetAddress(String streetAddress) { setValue(24, streetAddress); }
	public String getCity() { return (String) getValue(25); }
	public void setCity(String city) { setValue(25, city); }
	public String getState() { return (String) getValue(26); }
	public void setState(String state) { setValue(26, state); }
	public String getZip() { return (String) getValue(27); }
	public void setZip(String zip) { setValue(27, zip); }
	public String getCountry() { return (String) getValue(28); }
	public void setCountry(String country) { setValue(28, country); }
	public String getHomePhone() { return (String) getValue(29); }
	public void setHomePhone(String homePhone) { setValue(29, homePhone); }
	public String getBusinessPhone() { return (String) getValue(30); }
	public void setBusinessPhone(String businessPhone) { setValue(30, businessPhone); }
	public String getLanguage() { return (String) getValue(31); }
	public void setLanguage(String language) { setValue(31, language); }
	public String getMaritalStatus() { return (String) getValue(32); }
	public void setMaritalStatus(String maritalStatus) { setValue(32, maritalStatus); }
	public String getReligion() { return (String) getValue(33); }
	public void setReligion(String religion) { setValue(33, religion); }
	public String getAccountNumber() { return (String) getValue(34); }
	public void setAccountNumber(String accountNumber) { setValue(34, accountNumber); }
	public String getSsnNumber() { return (String) getValue(35); }
	public void setSsnNumber(String ssnNumber) { setValue(35, ssnNumber); }
	public String getDrivingLicense() { return (String) getValue(36); }
	public void setDrivingLicense(String drivingLicense) { setValue(36, drivingLicense); }
	public String getMotherID() { return (String) getValue(37); }
	public void setMotherID(String motherID) { setValue(37, motherID); }
	public String getEthnicGroup() { return (String) getValue(38); }
	public void setEthnicGroup(String ethnicGroup) { setValue(38, ethnicGroup); }
	public String getBirthPlace() { return (String) getValue(39); }
	public void setBirthPlace(String birthPlace) { setValue(39, birthPlace); }
	public Boolean isMultipleBirth() { return (Boolean) getValue(40); }
	public void setMultipleBirth(Boolean multipleBirth) { setValue(40, multipleBirth); }
	public String getCitizenship() { return (String) getValue(41); }
	public void setCitizenship(String citizenship) { setValue(41, citizenship); }
	public Integer getBirthOrder() { return (Integer) getValue(42); }
	public void setBirthOrder(Integer birthOrder) { setValue(42, birthOrder); }
	public String getNationality() { return (String) getValue(43); }
	public void setNationality(String nationality) { setValue(43, nationality); }
	public String getMilitaryStatus() { return (String) getValue(44); }
	public void setMilitaryStatus(String militaryStatus) { setValue(44, militaryStatus); }
	public String getDeathdate() { return (String) getValue(45); }
	public void setDeathdate(String deathdate) { setValue(45, deathdate); }
	public Date getLastUpdtateTime() { return (Date) getValue(46); }
	public void setLastUpdtateTime(Date lastUpdtateTime) { setValue(46, lastUpdtateTime); }
	public Boolean isDeathIndicator() { return (Boolean) getValue(47); }
	public void setDeathIndicator(Boolean deathIndicator) { setValue(47, deathIndicator); }
	public String getEmailHome() { return (String) getValue(48); }
	public void setEmailHome(String emailHome) { setValue(48, emailHome); }
	public String getEmailBusiness() { return (String) getValue(49); }
	public void setEmailBusiness(String emailBusiness) { setValue(49, emailBusiness); }
	public String getSecondStreetAddress() { return (String) getValue(50); }
	public void setSecondStreetAddress(String secondStreetAddress) { setValue(50, secondStreetAddress); }
	public String getSecondCity() { return (String) getValue(51); }
	public void setSecondCity(String secondCity) { setValue(51, secondCity); }
	public String getSecondState() { return (String) getValue(52); }
	public void setSecondState(String secondState) { setValue(52, secondState); }
	public String getSecondZip() { return (String) getValue(53); }
	public void setSecondZip(String secondZip) { setValue(53, secondZip); }
	public String getSecondCountry() { return (String) getValue(54); }
	public void setSecondCountry(String secondCountry) { setValue(54, secondCountry); }
	public Boolean isDominant() { return (Boolean) getValue(55); }
	public void setDominant(Boolean dominant) { setValue(55, dominant); }
	public String getProtectionIndicator() { return (String) getValue(56); }
	public void setProtectionIndicator(String protectionIndicator) { setValue(56, protectionIndicator); }
	public String getFatherFamilyName() { return (String) getValue(57); }
	public void setFatherFamilyName(String fatherFamilyName) { setValue(57, fatherFamilyName); }
	public String getFatherGivenName() { return (String) getValue(58); }
	public void setFatherGivenName(String fatherGivenName) { setValue(58, fatherGivenName); }
	public String getFatherMiddleName() { return (String) getValue(59); }
	public void setFatherMiddleName(String fatherMiddleName) { setValue(59, fatherMiddleName); }
	public String getFatherNameSuffix() { return (String) getValue(60); }
	public void setFatherNameSuffix(String fatherNameSuffix) { setValue(60, fatherNameSuffix); }
	public String getFatherNamePrefix() { return (String) getValue(61); }
	public void setFatherNamePrefix(String fatherNamePrefix) { setValue(61, fatherNamePrefix); }
	public void setHomeCommunityId(String homeCommunityId) { setValue(62, homeCommunityId); }
	public String getBase64Photo() { return (String) getValue(63); }
	public void setBase64Photo(String base64Photo) { setValue(63, base64Photo); }
	public void setMatchScore(Double matchScore) { setValue(64, matchScore); }
	public void setSubsetPatIdBehavior(Integer subsetPatIdBehavior) { setValue(65, subsetPatIdBehavior); }
	public void setAllowRemoteSubmit(Boolean allowRemoteSubmit) { setValue(66, allowRemoteSubmit); }


	private ArrayList<EhrPIDClientDto> pid;
	private ArrayList<EntityNameClientDto> entityName;
	private ArrayList<PostalAddressClientDto> postalAddress;

	public EhrPatientClientDto() {
		super(DtoInfoFacEHR.DTO_GROUP_INDEX, DtoInfoFacEHR.PATIENT, FIELDS);
	}

	/** false unless set to true */
	public boolean isMultipleBirthBooleanValue() { return Boolean.TRUE.equals(isMultipleBirth()); }

	/** false unless set to true */
	public boolean isDeathIndicatorBooleanValue() { return Boolean.TRUE.equals(isDeathIndicator()); }

	/** null until set or until the first addPid */
	public ArrayList<EhrPIDClientDto> getPid() { return pid; }
	public void setPid(ArrayList<EhrPIDClientDto> pid) { this.pid = pid; }

	public void addPid(EhrPIDClientDto id) {
		if (pid == null) pid = new ArrayList<EhrPIDClientDto>();
		pid.add(id);
	}

	/** null until the first addEntityName */
	public ArrayList<EntityNameClientDto> getEntityName() { return entityName; }

	public void addEntityName(EntityNameClientDto name) {
		if (entityName == null) entityName = new ArrayList<EntityNameClientDto>();
		entityName.add(name);
	}

	/** null until the first addPostalAddres */
	public ArrayList<PostalAddressClientDto> getPostalAddress() { return postalAddress; }

	public void addPostalAddres(PostalAddressClientDto address) {
		if (postalAddress == null) postalAddress = new ArrayList<PostalAddressClientDto>();
		postalAddress.add(address);
	}

	/** the first PID flagged as the local PI one, null when there is none */
	public EhrPIDClientDto getLocalPIPID() {
		if (pid != null)
			for (EhrPIDClientDto id : pid)
				if (id.isFlagLocalPISet()) return id;
		return null;
	}

	/** the PID of the XDS affinity domain (flagged XDS, else local XDS) that submissions name; null when there is none */
	public EhrPIDClientDto getXDSPIDForSubmit() {
		if (pid != null) {
			for (EhrPIDClientDto id : pid)
				if (id.isFlagXDSSet()) return id;
			for (EhrPIDClientDto id : pid)
				if (id.isFlagLocalXDSSet()) return id;
		}
		return null;
	}
	/** the PID a submission names the patient by: the local PI one (null when there is none) */
	public EhrPIDClientDto getPIPIDForSubmit() { return getLocalPIPID(); }


	/** the PIDs flagged as PI ones (local or remote), in list order */
	public ArrayList<EhrPIDClientDto> getPIPIDs() {
		ArrayList<EhrPIDClientDto> pis = new ArrayList<EhrPIDClientDto>();
		if (pid != null)
			for (EhrPIDClientDto id : pid)
				if (id.isFlagPISet()) pis.add(id);
		return pis;
	}

	/** the PIDs flagged XDS (affinity domain ids), in list order */
	public ArrayList<EhrPIDClientDto> getXDSPIDs() {
		ArrayList<EhrPIDClientDto> xds = new ArrayList<EhrPIDClientDto>();
		if (pid != null)
			for (EhrPIDClientDto id : pid)
				if (id.isFlagXDSSet()) xds.add(id);
		return xds;
	}

	private com.melvitro.cldtoehr.xds.PatientContentClientDto patientContent;

	/** the XDS content found for the patient (multi-patient query) */
	public com.melvitro.cldtoehr.xds.PatientContentClientDto getPatientContent() { return patientContent; }
	public void setPatientContent(com.melvitro.cldtoehr.xds.PatientContentClientDto patientContent) { this.patientContent = patientContent; }

	/** true when a PID is flagged as the local PI one */
	public boolean isPatLocal() { return getLocalPIPID() != null; }

	private Object extObj;

	/** an object handed on with the patient (e.g. the donor of a merge) */
	public Object getExtObj() { return extObj; }
	public void setExtObj(Object extObj) { this.extObj = extObj; }

	private Object extObj2;
	private String duplicateType;

	/** a second object handed on with the patient */
	public Object getExtObj2() { return extObj2; }
	public void setExtObj2(Object extObj2) { this.extObj2 = extObj2; }

	/** the kind of a potential duplicate ("local" or "index") */
	public String getDuplicateType() { return duplicateType; }
	public void setDuplicateType(String duplicateType) { this.duplicateType = duplicateType; }

	public String toString() {
		return super.toString() + " pid=" + pid + (entityName == null ? "" : " entityName=" + entityName)
				+ (postalAddress == null ? "" : " postalAddress=" + postalAddress);
	}
}
