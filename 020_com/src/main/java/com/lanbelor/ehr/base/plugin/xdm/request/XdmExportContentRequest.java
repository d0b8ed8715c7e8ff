/*
 * Carries one patient and the folders and documents chosen for an XDM export. Both lists start
 * empty, and the setters store the given list itself.
 */
package com.lanbelor.ehr.base.plugin.xdm.request;

import java.util.ArrayList;
import java.util.List;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.cldtoehr.xds.DocumentClientDto;
import com.melvitro.cldtoehr.xds.FolderClientDto;

/**
 * The export of a patient's chosen folders and documents (as an XDS query gave them) to an XDM media.
 */
public class XdmExportContentRequest extends EhrRequestBase {

	private static final long serialVersionUID = 1L;

	private EhrPatientClientDto patient;
	private List<FolderClientDto> folders = new ArrayList<FolderClientDto>();
	private List<DocumentClientDto> documents = new ArrayList<DocumentClientDto>();

	public EhrPatientClientDto getPatient() { return patient; }
	public void setPatient(EhrPatientClientDto patient) { this.patient = patient; }
	/**
	 * Returns the live list, so callers can add entries without calling the setter.
	 */
	public List<FolderClientDto> getFolders() { return folders; }
	public void setFolders(List<FolderClientDto> folders) { this.folders = folders; }
	public List<DocumentClientDto> getDocuments() { return documents; }
	public void setDocuments(List<DocumentClientDto> documents) { this.documents = documents; }

	/**
	 * Reports only the list sizes, e.g. "folders : 2, documents : 5", so both lists must be
	 * non-null here.
	 */
	public String toString() {
		return toStringBaseRequest(getClass()).append("folders : " + folders.size() + ", documents : " + documents.size() + "\n").toString();
	}
}
