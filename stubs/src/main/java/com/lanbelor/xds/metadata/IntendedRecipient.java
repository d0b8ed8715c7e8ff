/*
 * Stand-in for the maker's XDS metadata library (com.lanbelor.xds.metadata): an intended recipient (organisation, person, telecommunication).
 */
package com.lanbelor.xds.metadata;

public class IntendedRecipient implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String organization;
	private String person;
	private String telecommunication;

	public IntendedRecipient() {}
	public IntendedRecipient(String organization, String person, String telecommunication) { this.organization = organization; this.person = person; this.telecommunication = telecommunication; }
	public String getOrganization() { return organization; }
	public void setOrganization(String organization) { this.organization = organization; }
	public String getPerson() { return person; }
	public void setPerson(String person) { this.person = person; }
	public String getTelecommunication() { return telecommunication; }
	public void setTelecommunication(String telecommunication) { this.telecommunication = telecommunication; }
}
