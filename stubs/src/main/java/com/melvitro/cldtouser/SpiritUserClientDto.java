/*
 * Stand-in for the maker's user client DTOs (com.melvitro.cldtouser): a user with the organisation signed in to.
 */
package com.melvitro.cldtouser;

public class SpiritUserClientDto implements java.io.Serializable, IPerson {

	private static final long serialVersionUID = 1L;

	private String userID;
	private String fullName;
	private SpiritOrganisationClientDto loginOrganisation;
	private String[] surname, givenName, title, initials, uid, street, state, postalCode, telephoneNumber;
	private boolean legalAuthenticator;

	/** the user as HL7 XCN: id^name */
	public String getXCNFormat() { return userID + "^" + fullName; }
	public String getUserID() { return userID; }
	public void setUserID(String userID) { this.userID = userID; }
	public String getFullName() { return fullName; }
	public void setFullName(String fullName) { this.fullName = fullName; }
	public String[] getSurname() { return surname; }
	public void setSurname(String[] surname) { this.surname = surname; }
	public String[] getGivenName() { return givenName; }
	public void setGivenName(String[] givenName) { this.givenName = givenName; }
	public String[] getTitle() { return title; }
	public void setTitle(String[] title) { this.title = title; }
	public String[] getInitials() { return initials; }
	public void setInitials(String[] initials) { this.initials = initials; }
	public String[] getUid() { return uid; }
	public void setUid(String[] uid) { this.uid = uid; }
	public String[] getStreet() { return street; }
	public void setStreet(String[] street) { this.street = street; }
	public String[] getState() { return state; }
	public void setState(String[] state) { this.state = state; }
	public String[] getPostalCode() { return postalCode; }
	public void setPostalCode(String[] postalCode) { this.postalCode = postalCode; }
	public String[] getTelephoneNumber() { return telephoneNumber; }
	public void setTelephoneNumber(String[] telephoneNumber) { this.telephoneNumber = telephoneNumber; }
	public boolean isLegalAuthenticator() { return legalAuthenticator; }
	public void setLegalAuthenticatorTrueFalse(boolean legalAuthenticator) { this.legalAuthenticator = legalAuthenticator; }
	public SpiritOrganisationClientDto getLoginOrganisation() { return loginOrganisation; }
	public void setLoginOrganisation(SpiritOrganisationClientDto loginOrganisation) { this.loginOrganisation = loginOrganisation; }
}
