/*
 * Stand-in for the maker's user client DTOs (com.melvitro.cldtouser): an organisation with its OID.
 */
package com.melvitro.cldtouser;

public interface IOrganization {
	String getOid();
	String getOrganisationName();
}
