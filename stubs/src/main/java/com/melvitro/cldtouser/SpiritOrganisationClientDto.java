/*
 * Stand-in for the maker's user client DTOs (com.melvitro.cldtouser): an organisation.
 */
package com.melvitro.cldtouser;

public class SpiritOrganisationClientDto implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String organisationName;
	private String organisationOID;

	/** the organisation as HL7 XON: name^^^^^&oid&ISO */
	public String getXONFormat() { return organisationName + (organisationOID == null ? "" : "^^^^^&" + organisationOID + "&ISO"); }
	public String getOrganisationName() { return organisationName; }
	public void setOrganisationName(String organisationName) { this.organisationName = organisationName; }
	public String getOrganisationOID() { return organisationOID; }
	public void setOrganisationOID(String organisationOID) { this.organisationOID = organisationOID; }
}
