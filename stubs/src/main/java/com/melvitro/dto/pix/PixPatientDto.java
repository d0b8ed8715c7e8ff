/*
 * Stand-in for the maker's PIX database DTO of a patient (com.melvitro.dto, not served by any
 * registry): the demographic fields, the patient IDs and two free slots for attached objects.
 */
package com.melvitro.dto.pix;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class PixPatientDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private String pk;
	private String familyName;
	private String givenName;
	private String middleName;
	private String nameSuffix;
	private String namePrefix;
	private String degree;
	private String nameTypeCode;
	private String secondFamilyName;
	private String secondGivenName;
	private String secondMiddleName;
	private String secondNameSuffix;
	private String secondNamePrefix;
	private String secondDegree;
	private String secondNameTypeCode;
	private String motherFamilyName;
	private String motherGivenName;
	private String motherMiddleName;
	private String motherNameSuffix;
	private String motherNamePrefix;
	private Date birthdate;
	private String sex;
	private String alias;
	private String race;
	private String streetAddress;
	private String city;
	private String state;
	private String zip;
	private String country;
	private String homePhone;
	private String businessPhone;
	private String language;
	private String maritalStatus;
	private String religion;
	private String accountNumber;
	private String ssnNumber;
	private String drivingLicense;
	private String motherID;
	private String ethnicGroup;
	private String birthPlace;
	private Boolean multipleBirth;
	private String citizenship;
	private Integer birthOrder;
	private String nationality;
	private String militaryStatus;
	private Date deathdate;
	private Date lastUpdtateTime;
	private Boolean deathIndicator;
	private String emailHome;
	private String emailBusiness;
	private String secondStreetAddress;
	private String secondCity;
	private String secondState;
	private String secondZip;
	private String secondCountry;
	private Boolean dominant;
	private String protectionIndicator;

	public String getPk() { return pk; }
	public void setPk(String pk) { this.pk = pk; }
	public String getFamilyName() { return familyName; }
	public void setFamilyName(String familyName) { this.familyName = familyName; }
	public String getGivenName() { return givenName; }
	public void setGivenName(String givenName) { this.givenName = givenName; }
	public String getMiddleName() { return middleName; }
	public void setMiddleName(String middleName) { this.middleName = middleName; }
	public String getNameSuffix() { return nameSuffix; }
	public void setNameSuffix(String nameSuffix) { this.nameSuffix = nameSuffix; }
	public String getNamePrefix() { return namePrefix; }
	public void setNamePrefix(String namePrefix) { this.namePrefix = namePrefix; }
	public String getDegree() { return degree; }
	public void setDegree(String degree) { this.degree = degree; }
	public String getNameTypeCode() { return nameTypeCode; }
	public void setNameTypeCode(String nameTypeCode) { this.nameTypeCode = nameTypeCode; }
	public String getSecondFamilyName() { return secondFamilyName; }
	public void setSecondFamilyName(String secondFamilyName) { this.secondFamilyName = secondFamilyName; }
	public String getSecondGivenName() { return secondGivenName; }
	public void setSecondGivenName(String secondGivenName) { this.secondGivenName = secondGivenName; }
	public String getSecondMiddleName() { return secondMiddleName; }
	public void setSecondMiddleName(String secondMiddleName) { this.secondMiddleName = secondMiddleName; }
	public String getSecondNameSuffix() { return secondNameSuffix; }
	public void setSecondNameSuffix(String secondNameSuffix) { this.secondNameSuffix = secondNameSuffix; }
	public String getSecondNamePrefix() { return secondNamePrefix; }
	public void setSecondNamePrefix(String secondNamePrefix) { this.secondNamePrefix = secondNamePrefix; }
	public String getSecondDegree() { return secondDegree; }
	public void setSecondDegree(String secondDegree) { this.secondDegree = secondDegree; }
	public String getSecondNameTypeCode() { return secondNameTypeCode; }
	public void setSecondNameTypeCode(String secondNameTypeCode) { this.secondNameTypeCode = secondNameTypeCode; }
	public String getMotherFamilyName() { return motherFamilyName; }
	public void setMotherFamilyName(String motherFamilyName) { this.motherFamilyName = motherFamilyName; }
	public String getMotherGivenName() { return motherGivenName; }
	public void setMotherGivenName(String motherGivenName) { this.motherGivenName = motherGivenName; }
	public String getMotherMiddleName() { return motherMiddleName; }
	public void setMotherMiddleName(String motherMiddleName) { this.motherMiddleName = motherMiddleName; }
	public String getMotherNameSuffix() { return motherNameSuffix; }
	public void setMotherNameSuffix(String motherNameSuffix) { this.motherNameSuffix = motherNameSuffix; }
	public String getMotherNamePrefix() { return motherNamePrefix; }
	public void setMotherNamePrefix(String motherNamePrefix) { this.motherNamePrefix = motherNamePrefix; }
	public Date getBirthdate() { return birthdate; }
	public void setBirthdate(Date birthdate) { this.birthdate = birthdate; }
	public String getSex() { return sex; }
	public void setSex(String sex) { this.sex = sex; }
	public String getAlias() { return alias; }
	public void setAlias(String alias) { this.alias = alias; }
	public String getRace() { return race; }
	public void setRace(String race) { this.race = race; }
	public String getStreetAddress() { return streetAddress; }
	public void setStreetAddress(String streetAddress) { this.streetAddress = streetAddress; }
	public String getCity() { return city; }
	public void setCity(String city) { this.city = city; }
	public String getState() { return state; }
	public void setState(String state) { this.state = state; }
	public String getZip() { return zip; }
	public void setZip(String zip) { this.zip = zip; }
	public String getCountry() { return country; }
	public void setCountry(String country) { this.country = country; }
	public String getHomePhone() { return homePhone; }
	public void setHomePhone(String homePhone) { this.homePhone = homePhone; }
	public String getBusinessPhone() { return businessPhone; }
	public void setBusinessPhone(String businessPhone) { this.businessPhone = businessPhone; }
	public String getLanguage() { return language; }
	public void setLanguage(String language) { this.language = language; }
	public String getMaritalStatus() { return maritalStatus; }
	public void setMaritalStatus(String maritalStatus) { this.maritalStatus = maritalStatus; }
	public String getReligion() { return religion; }
	public void setReligion(String religion) { this.religion = religion; }
	public String getAccountNumber() { return accountNumber; }
	public void setAccountNumber(String accountNumber) { this.accountNumber = accountNumber; }
	public String getSsnNumber() { return ssnNumber; }
	public void setSsnNumber(String ssnNumber) { this.ssnNumber = ssnNumber; }
	public String getDrivingLicense() { return drivingLicense; }
	public void setDrivingLicense(String drivingLicense) { this.drivingLicense = drivingLicense; }
	public String getMotherID() { return motherID; }
	public void setMotherID(String motherID) { this.motherID = motherID; }
	public String getEthnicGroup() { return ethnicGroup; }
	public void setEthnicGroup(String ethnicGroup) { this.ethnicGroup = ethnicGroup; }
	public String getBirthPlace() { return birthPlace; }
	public void setBirthPlace(String birthPlace) { this.birthPlace = birthPlace; }
	public Boolean isMultipleBirth() { return multipleBirth; }
	public void setMultipleBirth(Boolean multipleBirth) { this.multipleBirth = multipleBirth; }
	public String getCitizenship() { return citizenship; }
	public void setCitizenship(String citizenship) { this.citizenship = citizenship; }
	public Integer getBirthOrder() { return birthOrder; }
	public void setBirthOrder(Integer birthOrder) { this.birthOrder = birthOrder; }
	public String getNationality() { return nationality; }
	public void setNationality(String nationality) { this.nationality = nationality; }
	public String getMilitaryStatus() { return militaryStatus; }
	public void setMilitaryStatus(String militaryStatus) { this.militaryStatus = militaryStatus; }
	public Date getDeathdate() { return deathdate; }
	public void setDeathdate(Date deathdate) { this.deathdate = deathdate; }
	public Date getLastUpdtateTime() { return lastUpdtateTime; }
	public void setLastUpdtateTime(Date lastUpdtateTime) { this.lastUpdtateTime = lastUpdtateTime; }
	public Boolean isDeathIndicator() { return deathIndicator; }
	public void setDeathIndicator(Boolean deathIndicator) { this.deathIndicator = deathIndicator; }
	public String getEmailHome() { return emailHome; }
	public void setEmailHome(String emailHome) { this.emailHome = emailHome; }
	public String getEmailBusiness() { return emailBusiness; }
	public void setEmailBusiness(String emailBusiness) { this.emailBusiness = emailBusiness; }
	public String getSecondStreetAddress() { return secondStreetAddress; }
	public void setSecondStreetAddress(String secondStreetAddress) { this.secondStreetAddress = secondStreetAddress; }
	public String getSecondCity() { return secondCity; }
	public void setSecondCity(String secondCity) { this.secondCity = secondCity; }
	public String getSecondState() { return secondState; }
	public void setSecondState(String secondState) { this.secondState = secondState; }
	public String getSecondZip() { return secondZip; }
	public void setSecondZip(String secondZip) { this.secondZip = secondZip; }
	public String getSecondCountry() { return secondCountry; }
	public void setSecondCountry(String secondCountry) { this.secondCountry = secondCountry; }
	public Boolean isDominant() { return dominant; }
	public void setDominant(Boolean dominant) { this.dominant = dominant; }
	public String getProtectionIndicator() { return protectionIndicator; }
	public void setProtectionIndicator(String protectionIndicator) { this.protectionIndicator = protectionIndicator; }

	private ArrayList<PixDto> pix;
	private Object extObj;
	private Object extObj2;

	public ArrayList<PixDto> getPix() { return pix; }
	public void setPix(ArrayList<PixDto> pix) { this.pix = pix; }
	/** an attached object, e.g. the second patient of a merge */
	public Object getExtObj() { return extObj; }
	public void setExtObj(Object extObj) { this.extObj = extObj; }
	/** a second attached object, e.g. the original HL7 date strings */
	public Object getExtObj2() { return extObj2; }
	public void setExtObj2(Object extObj2) { this.extObj2 = extObj2; }

	private ArrayList<PotentialDuplicateDto> duplicate;
	private ArrayList<DeclaredDifferentDto> different;
	private ArrayList<DeclaredSameDto> same;

	public void addPix(PixDto id) {
		if (pix == null) pix = new ArrayList<PixDto>();
		pix.add(id);
	}

	/** the potential duplicates of the patient (as a query filter: their conditions) */
	public ArrayList<PotentialDuplicateDto> getDuplicate() { return duplicate; }
	public void setDuplicate(ArrayList<PotentialDuplicateDto> duplicate) { this.duplicate = duplicate; }
	public ArrayList<DeclaredDifferentDto> getDifferent() { return different; }
	public void setDifferent(ArrayList<DeclaredDifferentDto> different) { this.different = different; }
	public ArrayList<DeclaredSameDto> getSame() { return same; }

	public String toStringDto(boolean withChilds, boolean withNulls) {
		return "PixPatientDto pk=" + pk + " familyName=" + familyName + " givenName=" + givenName + (withChilds ? " pix=" + pix + " duplicate=" + duplicate : "");
	}
}
