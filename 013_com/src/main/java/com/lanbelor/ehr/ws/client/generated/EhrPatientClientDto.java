/*
 * Carries one patient's demographics between a web-service client and server as a JAXB-bound
 * object, covering identifiers, a primary and a second name and address set, the mother's details,
 * contact data and match metadata. JAXB reads and writes the fields directly and emits them as XML
 * elements in the fixed alphabetical order given in the type annotation, so the getters and
 * setters serve only Java callers. Scalar values are plain properties, while the entity name,
 * patient ID and postal address collections are exposed only through lazily created live lists
 * that callers fill in place.
 */
package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * With field access the XML element names come from the Java field names, so renaming a field
 * changes the wire contract. The propOrder list must name every mapped field exactly once, and
 * JAXB rejects the class when building its context if a field is added or renamed without updating
 * that list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ehrPatientClientDto", propOrder = {
    "accountNumber",
    "alias",
    "allowRemoteSubmit",
    "birthOrder",
    "birthPlace",
    "birthdate",
    "businessPhone",
    "citizenship",
    "city",
    "country",
    "deathIndicator",
    "deathdate",
    "degree",
    "dominant",
    "drivingLicense",
    "duplicateType",
    "emailBusiness",
    "emailHome",
    "entityName",
    "ethnicGroup",
    "familyName",
    "givenName",
    "homeCommunityId",
    "homePhone",
    "language",
    "lastUpdtateTime",
    "maritalStatus",
    "matchScore",
    "middleName",
    "militaryStatus",
    "motherFamilyName",
    "motherGivenName",
    "motherID",
    "motherMiddleName",
    "motherNamePrefix",
    "motherNameSuffix",
    "multipleBirth",
    "namePrefix",
    "nameSuffix",
    "nameTypeCode",
    "nationality",
    "pid",
    "pk",
    "postalAddress",
    "race",
    "religion",
    "secondCity",
    "secondCountry",
    "secondDegree",
    "secondFamilyName",
    "secondGivenName",
    "secondMiddleName",
    "secondNamePrefix",
    "secondNameSuffix",
    "secondNameTypeCode",
    "secondState",
    "secondStreetAddress",
    "secondZip",
    "sex",
    "ssnNumber",
    "state",
    "streetAddress",
    "subsetPatIdBehavior",
    "zip"
})
public class EhrPatientClientDto
    extends ClientDtoBase
{

    // Every scalar field starts as null, and a null non-nillable field is left out of the
    // marshalled XML entirely rather than written as an empty element.
    protected String accountNumber;
    protected String alias;
    // Boxed Boolean so that three states survive the round trip: true, false and absent (null).
    // Code that unboxes it directly gets a NullPointerException when the element was missing.
    protected Boolean allowRemoteSubmit;
    // Boxed for the same reason as the flags: null means the element was absent, which stays
    // distinct from an explicit 0.
    protected Integer birthOrder;
    protected String birthPlace;
    // Kept as free text, unlike lastUpdtateTime, so no date format is enforced on either side and
    // whatever string is set is sent unchanged.
    protected String birthdate;
    protected String businessPhone;
    protected String citizenship;
    protected String city;
    protected String country;
    // Null here means not stated, which differs from an explicit false.
    protected Boolean deathIndicator;
    // Free text like birthdate, so it is not checked against deathIndicator or any date format.
    protected String deathdate;
    protected String degree;
    protected Boolean dominant;
    protected String drivingLicense;
    protected String duplicateType;
    protected String emailBusiness;
    protected String emailHome;
    // nillable applies to the list items: a null entry added to the list is marshalled as an
    // element marked xsi:nil instead of being dropped, which keeps the positions of the other
    // entries intact.
    @XmlElement(nillable = true)
    protected List<EntityNameClientDto> entityName;
    protected String ethnicGroup;
    protected String familyName;
    protected String givenName;
    protected String homeCommunityId;
    protected String homePhone;
    protected String language;
    // The dateTime schema type makes JAXB write this calendar in XML Schema dateTime form. The
    // field's spelling is also the element name on the wire, so it must match the peer's schema
    // exactly.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastUpdtateTime;
    protected String maritalStatus;
    // Boxed Double, so null is returned whenever no score was set or received.
    protected Double matchScore;
    protected String middleName;
    protected String militaryStatus;
    protected String motherFamilyName;
    protected String motherGivenName;
    protected String motherID;
    protected String motherMiddleName;
    protected String motherNamePrefix;
    protected String motherNameSuffix;
    protected Boolean multipleBirth;
    protected String namePrefix;
    protected String nameSuffix;
    protected String nameTypeCode;
    protected String nationality;
    // Same nillable list rule as entityName: null entries become nil elements rather than
    // vanishing.
    @XmlElement(nillable = true)
    protected List<EhrPIDClientDto> pid;
    protected String pk;
    // Same nillable list rule as entityName and pid.
    @XmlElement(nillable = true)
    protected List<PostalAddressClientDto> postalAddress;
    protected String race;
    protected String religion;
    // The second-prefixed fields form an independent name and address set alongside the primary
    // one; nothing in this class links or validates the two sets against each other.
    protected String secondCity;
    protected String secondCountry;
    protected String secondDegree;
    protected String secondFamilyName;
    protected String secondGivenName;
    protected String secondMiddleName;
    protected String secondNamePrefix;
    protected String secondNameSuffix;
    protected String secondNameTypeCode;
    protected String secondState;
    protected String secondStreetAddress;
    protected String secondZip;
    protected String sex;
    protected String ssnNumber;
    protected String state;
    protected String streetAddress;
    // Boxed so that absence stays distinct from zero; the class stores the number without
    // interpreting it.
    protected Integer subsetPatIdBehavior;
    protected String zip;

    public String getAccountNumber() {
        return accountNumber;
    }

    // Setters store the value as given with no checks; passing null clears it, so the element is
    // omitted from the next marshalled XML.
    public void setAccountNumber(String value) {
        this.accountNumber = value;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String value) {
        this.alias = value;
    }

    // Uses the is prefix while returning a boxed Boolean, and JavaBeans introspection recognises
    // that prefix only for primitive boolean, so bean tools may not see this as a readable
    // property. JAXB is unaffected because it uses field access.
    public Boolean isAllowRemoteSubmit() {
        return allowRemoteSubmit;
    }

    public void setAllowRemoteSubmit(Boolean value) {
        this.allowRemoteSubmit = value;
    }

    public Integer getBirthOrder() {
        return birthOrder;
    }

    public void setBirthOrder(Integer value) {
        this.birthOrder = value;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public void setBirthPlace(String value) {
        this.birthPlace = value;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String value) {
        this.birthdate = value;
    }

    public String getBusinessPhone() {
        return businessPhone;
    }

    public void setBusinessPhone(String value) {
        this.businessPhone = value;
    }

    public String getCitizenship() {
        return citizenship;
    }

    public void setCitizenship(String value) {
        this.citizenship = value;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String value) {
        this.city = value;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String value) {
        this.country = value;
    }

    // Same boxed-Boolean is-getter pattern as isAllowRemoteSubmit; it may return null.
    public Boolean isDeathIndicator() {
        return deathIndicator;
    }

    public void setDeathIndicator(Boolean value) {
        this.deathIndicator = value;
    }

    public String getDeathdate() {
        return deathdate;
    }

    public void setDeathdate(String value) {
        this.deathdate = value;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String value) {
        this.degree = value;
    }

    // Same boxed-Boolean is-getter pattern; null means the value was never supplied.
    public Boolean isDominant() {
        return dominant;
    }

    public void setDominant(Boolean value) {
        this.dominant = value;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public void setDrivingLicense(String value) {
        this.drivingLicense = value;
    }

    public String getDuplicateType() {
        return duplicateType;
    }

    public void setDuplicateType(String value) {
        this.duplicateType = value;
    }

    public String getEmailBusiness() {
        return emailBusiness;
    }

    public void setEmailBusiness(String value) {
        this.emailBusiness = value;
    }

    public String getEmailHome() {
        return emailHome;
    }

    public void setEmailHome(String value) {
        this.emailHome = value;
    }

    // Creates and stores an empty list on first call, so it never returns null even after
    // unmarshalling XML with no entityName elements. There is no setter: callers add or remove
    // entries on the returned list itself, and those changes are exactly what gets marshalled.
    public List<EntityNameClientDto> getEntityName() {
        if (entityName == null) {
            entityName = new ArrayList<EntityNameClientDto>();
        }
        return this.entityName;
    }

    public String getEthnicGroup() {
        return ethnicGroup;
    }

    public void setEthnicGroup(String value) {
        this.ethnicGroup = value;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String value) {
        this.familyName = value;
    }

    public String getGivenName() {
        return givenName;
    }

    public void setGivenName(String value) {
        this.givenName = value;
    }

    public String getHomeCommunityId() {
        return homeCommunityId;
    }

    public void setHomeCommunityId(String value) {
        this.homeCommunityId = value;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public void setHomePhone(String value) {
        this.homePhone = value;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String value) {
        this.language = value;
    }

    // Returns the stored calendar itself, not a copy, so changes a caller makes to the returned
    // object alter this DTO's state.
    public XMLGregorianCalendar getLastUpdtateTime() {
        return lastUpdtateTime;
    }

    public void setLastUpdtateTime(XMLGregorianCalendar value) {
        this.lastUpdtateTime = value;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String value) {
        this.maritalStatus = value;
    }

    // Can return null; unboxing to double without a check throws a NullPointerException.
    public Double getMatchScore() {
        return matchScore;
    }

    public void setMatchScore(Double value) {
        this.matchScore = value;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String value) {
        this.middleName = value;
    }

    public String getMilitaryStatus() {
        return militaryStatus;
    }

    public void setMilitaryStatus(String value) {
        this.militaryStatus = value;
    }

    public String getMotherFamilyName() {
        return motherFamilyName;
    }

    public void setMotherFamilyName(String value) {
        this.motherFamilyName = value;
    }

    public String getMotherGivenName() {
        return motherGivenName;
    }

    public void setMotherGivenName(String value) {
        this.motherGivenName = value;
    }

    public String getMotherID() {
        return motherID;
    }

    public void setMotherID(String value) {
        this.motherID = value;
    }

    public String getMotherMiddleName() {
        return motherMiddleName;
    }

    public void setMotherMiddleName(String value) {
        this.motherMiddleName = value;
    }

    public String getMotherNamePrefix() {
        return motherNamePrefix;
    }

    public void setMotherNamePrefix(String value) {
        this.motherNamePrefix = value;
    }

    public String getMotherNameSuffix() {
        return motherNameSuffix;
    }

    public void setMotherNameSuffix(String value) {
        this.motherNameSuffix = value;
    }

    public Boolean isMultipleBirth() {
        return multipleBirth;
    }

    public void setMultipleBirth(Boolean value) {
        this.multipleBirth = value;
    }

    public String getNamePrefix() {
        return namePrefix;
    }

    public void setNamePrefix(String value) {
        this.namePrefix = value;
    }

    public String getNameSuffix() {
        return nameSuffix;
    }

    public void setNameSuffix(String value) {
        this.nameSuffix = value;
    }

    public String getNameTypeCode() {
        return nameTypeCode;
    }

    public void setNameTypeCode(String value) {
        this.nameTypeCode = value;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String value) {
        this.nationality = value;
    }

    // Same lazy-list pattern as getEntityName: never null, no setter, and the returned list is the
    // live backing field.
    public List<EhrPIDClientDto> getPid() {
        if (pid == null) {
            pid = new ArrayList<EhrPIDClientDto>();
        }
        return this.pid;
    }

    public String getPk() {
        return pk;
    }

    public void setPk(String value) {
        this.pk = value;
    }

    // Same lazy-list pattern; postal addresses go in this list, separate from the flat
    // streetAddress, city, state and zip fields.
    public List<PostalAddressClientDto> getPostalAddress() {
        if (postalAddress == null) {
            postalAddress = new ArrayList<PostalAddressClientDto>();
        }
        return this.postalAddress;
    }

    public String getRace() {
        return race;
    }

    public void setRace(String value) {
        this.race = value;
    }

    public String getReligion() {
        return religion;
    }

    public void setReligion(String value) {
        this.religion = value;
    }

    public String getSecondCity() {
        return secondCity;
    }

    public void setSecondCity(String value) {
        this.secondCity = value;
    }

    public String getSecondCountry() {
        return secondCountry;
    }

    public void setSecondCountry(String value) {
        this.secondCountry = value;
    }

    public String getSecondDegree() {
        return secondDegree;
    }

    public void setSecondDegree(String value) {
        this.secondDegree = value;
    }

    public String getSecondFamilyName() {
        return secondFamilyName;
    }

    public void setSecondFamilyName(String value) {
        this.secondFamilyName = value;
    }

    public String getSecondGivenName() {
        return secondGivenName;
    }

    public void setSecondGivenName(String value) {
        this.secondGivenName = value;
    }

    public String getSecondMiddleName() {
        return secondMiddleName;
    }

    public void setSecondMiddleName(String value) {
        this.secondMiddleName = value;
    }

    public String getSecondNamePrefix() {
        return secondNamePrefix;
    }

    public void setSecondNamePrefix(String value) {
        this.secondNamePrefix = value;
    }

    public String getSecondNameSuffix() {
        return secondNameSuffix;
    }

    public void setSecondNameSuffix(String value) {
        this.secondNameSuffix = value;
    }

    public String getSecondNameTypeCode() {
        return secondNameTypeCode;
    }

    public void setSecondNameTypeCode(String value) {
        this.secondNameTypeCode = value;
    }

    public String getSecondState() {
        return secondState;
    }

    public void setSecondState(String value) {
        this.secondState = value;
    }

    public String getSecondStreetAddress() {
        return secondStreetAddress;
    }

    public void setSecondStreetAddress(String value) {
        this.secondStreetAddress = value;
    }

    public String getSecondZip() {
        return secondZip;
    }

    public void setSecondZip(String value) {
        this.secondZip = value;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String value) {
        this.sex = value;
    }

    public String getSsnNumber() {
        return ssnNumber;
    }

    // Stored as given, with no format check or masking in this class.
    public void setSsnNumber(String value) {
        this.ssnNumber = value;
    }

    public String getState() {
        return state;
    }

    public void setState(String value) {
        this.state = value;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public void setStreetAddress(String value) {
        this.streetAddress = value;
    }

    // Returns null when the element was absent, so assigning the result to an int throws a
    // NullPointerException.
    public Integer getSubsetPatIdBehavior() {
        return subsetPatIdBehavior;
    }

    public void setSubsetPatIdBehavior(Integer value) {
        this.subsetPatIdBehavior = value;
    }

    public String getZip() {
        return zip;
    }

    // Like every setter here, it replaces the field directly; the new value is picked up at the
    // next marshal because JAXB reads the field, not this method.
    public void setZip(String value) {
        this.zip = value;
    }

}
