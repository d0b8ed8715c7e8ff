package com.lanbelor.ehr.base.plugin.xdm.request;

import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.cldtoehr.xds.DocumentClientDto;
import com.melvitro.cldtoehr.xds.FolderClientDto;

/**
 * The import of chosen folders and documents of an uploaded media into XDS, for a patient of this system.
 */
public class XdmImportPatientContentRequest extends XdmRequest {

	private static final long serialVersionUID = 1L;

	private EhrPatientClientDto patientOnSystem;
	private FolderClientDto[] folders;
	private DocumentClientDto[] documents;

	public EhrPatientClientDto getPatientOnSystem() { return patientOnSystem; }
	public void setPatientOnSystem(EhrPatientClientDto patientOnSystem) { this.patientOnSystem = patientOnSystem; }
	public FolderClientDto[] getFolders() { return folders; }
	public void setFolders(FolderClientDto[] folders) { this.folders = folders; }
	public DocumentClientDto[] getDocuments() { return documents; }
	public void setDocuments(DocumentClientDto[] documents) { this.documents = documents; }
}
