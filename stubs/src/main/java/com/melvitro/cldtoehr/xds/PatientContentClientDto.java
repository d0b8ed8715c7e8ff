/*
 * Stand-in for the maker's XDS client DTOs (com.melvitro.cldtoehr.xds): the documents and folders of a patient.
 */
package com.melvitro.cldtoehr.xds;

import java.util.ArrayList;
import com.melvitro.cldtoehr.pat.EhrPIDClientDto;

public class PatientContentClientDto implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private EhrPIDClientDto pid;
	private ArrayList<DocumentClientDto> documents = new ArrayList<DocumentClientDto>();
	private ArrayList<FolderClientDto> folders;

	public EhrPIDClientDto getPid() { return pid; }
	public void setPid(EhrPIDClientDto pid) { this.pid = pid; }
	public ArrayList<DocumentClientDto> getDocuments() { return documents; }
	public void setDocuments(ArrayList<DocumentClientDto> documents) { this.documents = documents; }
	public void addDocument(DocumentClientDto doc) { documents.add(doc); }
	public void addFolder(FolderClientDto folder) { if (folders == null) folders = new ArrayList<FolderClientDto>(); folders.add(folder); }
	public ArrayList<FolderClientDto> getFolders() { return folders; }
	public void setFolders(ArrayList<FolderClientDto> folders) { this.folders = folders; }
}
