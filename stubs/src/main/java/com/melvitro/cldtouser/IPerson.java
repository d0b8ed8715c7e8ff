/*
 * Stand-in for the maker's user client DTOs (com.melvitro.cldtouser): a person with names, ids and the
 * organisation signed in to.
 */
package com.melvitro.cldtouser;

public interface IPerson {
	String[] getSurname();
	String[] getGivenName();
	String[] getTitle();
	String[] getInitials();
	String[] getUid();
	IOrganization getLoginOrganisation();
}
