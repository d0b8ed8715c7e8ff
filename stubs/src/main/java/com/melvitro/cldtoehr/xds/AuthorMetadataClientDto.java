/*
 * Stand-in for the maker's XDS client DTOs (com.melvitro.cldtoehr.xds): an author of a document or submission set.
 */
package com.melvitro.cldtoehr.xds;

import java.util.ArrayList;

public class AuthorMetadataClientDto implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String person;
	private ArrayList<String> institution;
	private ArrayList<String> role;
	private ArrayList<String> speciality;
	private ArrayList<String> telecommunication;

	public String getPerson() { return person; }
	public void setPerson(String person) { this.person = person; }
	public ArrayList<String> getInstitution() { return institution; }
	public void setInstitution(ArrayList<String> institution) { this.institution = institution; }
	public ArrayList<String> getRole() { return role; }
	public void setRole(ArrayList<String> role) { this.role = role; }
	public ArrayList<String> getSpeciality() { return speciality; }
	public void setSpeciality(ArrayList<String> speciality) { this.speciality = speciality; }
	public ArrayList<String> getTelecommunication() { return telecommunication; }
	public void setTelecommunication(ArrayList<String> telecommunication) { this.telecommunication = telecommunication; }
}
