/*
 * Stand-in for the maker's XDS metadata library (com.lanbelor.xds.metadata): an author (person as XCN, institutions as XON, roles, specialities, telecommunication).
 */
package com.lanbelor.xds.metadata;

import java.util.List;

public class AuthorMetadata implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String authorPerson;
	private List<String> authorInstitution;
	private List<String> authorRole;
	private List<String> authorSpeciality;
	private List<String> authorTelecommunication;

	public AuthorMetadata() {}
	public AuthorMetadata(List<String> authorInstitution, String authorPerson, List<String> authorTelecommunication) { this.authorInstitution = authorInstitution; this.authorPerson = authorPerson; this.authorTelecommunication = authorTelecommunication; }
	public String getAuthorPerson() { return authorPerson; }
	public void setAuthorPerson(String authorPerson) { this.authorPerson = authorPerson; }
	public List<String> getAuthorInstitution() { return authorInstitution; }
	public void setAuthorInstitution(List<String> authorInstitution) { this.authorInstitution = authorInstitution; }
	public List<String> getAuthorRole() { return authorRole; }
	public void setAuthorRole(List<String> authorRole) { this.authorRole = authorRole; }
	public List<String> getAuthorSpeciality() { return authorSpeciality; }
	public void setAuthorSpeciality(List<String> authorSpeciality) { this.authorSpeciality = authorSpeciality; }
	public List<String> getAuthorTelecommunication() { return authorTelecommunication; }
	public void setAuthorTelecommunication(List<String> authorTelecommunication) { this.authorTelecommunication = authorTelecommunication; }
}
