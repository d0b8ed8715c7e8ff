/*
 * Stand-in for the maker's XDS client DTOs (com.melvitro.cldtoehr.xds): a folder with its documents.
 */
package com.melvitro.cldtoehr.xds;

import java.util.ArrayList;

public class FolderClientDto implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String uuid;
	private String uniqueId;
	private String patientId;
	private String name;
	private String description;
	private String homeCommunityId;
	private String lastUpdateTime;
	private String folderStatus;
	private String logicalId;
	private String version;
	private ArrayList<IHEClassificationClientDto> codeList;
	private ArrayList<DocumentClientDto> documents;
	private SubmissionSetClientDto submissionSet;
	private ArrayList<AssociationClientDto> associations;
	private FolderClientDto previousVersionFolder;
	private boolean flagRemoteFolder;

	/** the folder belongs to another XDS domain than the local one */
	public boolean isFlagRemoteFolderSet() { return flagRemoteFolder; }
	public void setFlagRemoteFolder() { flagRemoteFolder = true; }

	private boolean createFolder;
	public boolean isCreateFolderBooleanValue() { return createFolder; }
	public void setCreateFolder(boolean createFolder) { this.createFolder = createFolder; }
	public String getUUID() { return uuid; }
	public void setUUID(String uuid) { this.uuid = uuid; }
	public String getUniqueId() { return uniqueId; }
	public void setUniqueId(String uniqueId) { this.uniqueId = uniqueId; }
	public String getPatientId() { return patientId; }
	public void setPatientId(String patientId) { this.patientId = patientId; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getDescription() { return description; }
	public void setDescription(String description) { this.description = description; }
	public String getHomeCommunityId() { return homeCommunityId; }
	public void setHomeCommunityId(String homeCommunityId) { this.homeCommunityId = homeCommunityId; }
	public String getLastUpdateTime() { return lastUpdateTime; }
	public void setLastUpdateTime(String lastUpdateTime) { this.lastUpdateTime = lastUpdateTime; }
	public String getFolderStatus() { return folderStatus; }
	public void setFolderStatus(String folderStatus) { this.folderStatus = folderStatus; }
	public String getLogicalId() { return logicalId; }
	public void setLogicalId(String logicalId) { this.logicalId = logicalId; }
	public String getVersion() { return version; }
	public void setVersion(String version) { this.version = version; }
	public ArrayList<IHEClassificationClientDto> getCodeList() { return codeList; }
	public void setCodeList(ArrayList<IHEClassificationClientDto> codeList) { this.codeList = codeList; }
	public ArrayList<DocumentClientDto> getDocuments() { return documents; }
	public void setDocuments(ArrayList<DocumentClientDto> documents) { this.documents = documents; }
	public SubmissionSetClientDto getSubmissionSet() { return submissionSet; }
	public void setSubmissionSet(SubmissionSetClientDto submissionSet) { this.submissionSet = submissionSet; }
	public ArrayList<AssociationClientDto> getAssociations() { return associations; }
	public void setAssociations(ArrayList<AssociationClientDto> associations) { this.associations = associations; }
	public FolderClientDto getPreviousVersionFolder() { return previousVersionFolder; }
	public void setPreviousVersionFolder(FolderClientDto previousVersionFolder) { this.previousVersionFolder = previousVersionFolder; }
}
