/*
 * Stand-in for the maker's XDS client DTOs (com.melvitro.cldtoehr.xds): an intended recipient of a submission set.
 */
package com.melvitro.cldtoehr.xds;

public class IntendedRecipientClientDto implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String organization;
	private String person;
	private String telecommunication;

	public String getOrganization() { return organization; }
	public void setOrganization(String organization) { this.organization = organization; }
	public String getPerson() { return person; }
	public void setPerson(String person) { this.person = person; }
	public String getTelecommunication() { return telecommunication; }
	public void setTelecommunication(String telecommunication) { this.telecommunication = telecommunication; }
}
