/*
 * Stand-in for the maker's XDS query library (com.lanbelor.xds.query.metadata): a folder as a registry holds it.
 */
package com.lanbelor.xds.query.metadata;

import java.util.List;

public class FolderItem extends com.lanbelor.xds.metadata.FolderMetadata {

	private static final long serialVersionUID = 1L;

	private String homeCommunityID;
	private String lastUpdateTime;
	private String folderStatus;
	private String logicalID;
	private String version;
	private List<DocumentItem> documents;
	private SubmissionSetItem submissionSet;
	private List<AssociationItem> associationItems;
	private FolderItem previousVersionFolder;

	public FolderItem() {}
	public FolderItem(String uuid) { setUUID(uuid); }
	public String getHomeCommunityID() { return homeCommunityID; }
	public void setHomeCommunityID(String homeCommunityID) { this.homeCommunityID = homeCommunityID; }
	public String getLastUpdateTime() { return lastUpdateTime; }
	public void setLastUpdateTime(String lastUpdateTime) { this.lastUpdateTime = lastUpdateTime; }
	public String getFolderStatus() { return folderStatus; }
	public void setFolderStatus(String folderStatus) { this.folderStatus = folderStatus; }
	public String getLogicalID() { return logicalID; }
	public void setLogicalID(String logicalID) { this.logicalID = logicalID; }
	public String getVersion() { return version; }
	public void setVersion(String version) { this.version = version; }
	public List<DocumentItem> getDocuments() { return documents; }
	public void setDocuments(List<DocumentItem> documents) { this.documents = documents; }
	public SubmissionSetItem getSubmissionSet() { return submissionSet; }
	public void setSubmissionSet(SubmissionSetItem submissionSet) { this.submissionSet = submissionSet; }
	public List<AssociationItem> getAssociationItems() { return associationItems; }
	public void setAssociationItems(List<AssociationItem> associationItems) { this.associationItems = associationItems; }
	public FolderItem getPreviousVersionFolder() { return previousVersionFolder; }
	public void setPreviousVersionFolder(FolderItem previousVersionFolder) { this.previousVersionFolder = previousVersionFolder; }
}
