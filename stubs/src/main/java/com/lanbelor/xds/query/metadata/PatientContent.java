/*
 * Stand-in for the maker's XDS query library (com.lanbelor.xds.query.metadata): the documents and folders found for a patient.
 */
package com.lanbelor.xds.query.metadata;

import java.util.ArrayList;
import java.util.List;

public class PatientContent implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String patientID;
	private List<DocumentItem> documents = new ArrayList<DocumentItem>();
	private List<FolderItem> folders = new ArrayList<FolderItem>();

	public PatientContent() {}
	public PatientContent(String patientID) { this.patientID = patientID; }
	public String getPatientID() { return patientID; }
	public void setPatientID(String patientID) { this.patientID = patientID; }
	public List<DocumentItem> getDocuments() { return documents; }
	public void setDocuments(List<DocumentItem> documents) { this.documents = documents; }
	public List<FolderItem> getFolders() { return folders; }
	public void setFolders(List<FolderItem> folders) { this.folders = folders; }
}
