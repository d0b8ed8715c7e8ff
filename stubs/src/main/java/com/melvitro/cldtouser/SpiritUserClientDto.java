/*
 * Stand-in for the maker's user client DTOs (com.melvitro.cldtouser): a user with the organisation signed in to.
 */
package com.melvitro.cldtouser;

public class SpiritUserClientDto implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String userID;
	private String fullName;
	private SpiritOrganisationClientDto loginOrganisation;

	/** the user as HL7 XCN: id^name */
	public String getXCNFormat() { return userID + "^" + fullName; }
	public String getUserID() { return userID; }
	public void setUserID(String userID) { this.userID = userID; }
	public String getFullName() { return fullName; }
	public void setFullName(String fullName) { this.fullName = fullName; }
	public SpiritOrganisationClientDto getLoginOrganisation() { return loginOrganisation; }
	public void setLoginOrganisation(SpiritOrganisationClientDto loginOrganisation) { this.loginOrganisation = loginOrganisation; }
}
