/*
 * Stand-in for the maker's XDS query library (com.lanbelor.xds.query.metadata): a document entry as a registry holds it, with its relations and, after a retrieve, its content.
 */
package com.lanbelor.xds.query.metadata;

import java.util.ArrayList;
import java.util.List;
import com.lanbelor.xds.query.DocumentResponse;

public class DocumentItem extends com.lanbelor.xds.metadata.DocumentMetadataIntegrated {

	private static final long serialVersionUID = 1L;

	private String homeCommunityID;
	private String uri;
	private String documentStatus;
	private String documentAvailability;
	private String objectType;
	private String logicalID;
	private String version;
	private SubmissionSetItem submissionSet;
	private List<AssociationItem> associationItems;
	private DocumentItem previousVersionDocument;
	private List<DocumentItem> childDocuments = new ArrayList<DocumentItem>();
	private DocumentResponse documentResponse;

	public DocumentItem() {}
	public DocumentItem(String uuid) { setUUID(uuid); }
	public void addChildDocument(DocumentItem child) { childDocuments.add(child); }
	public String getHomeCommunityID() { return homeCommunityID; }
	public void setHomeCommunityID(String homeCommunityID) { this.homeCommunityID = homeCommunityID; }
	public String getURI() { return uri; }
	public void setURI(String uri) { this.uri = uri; }
	public String getDocumentStatus() { return documentStatus; }
	public void setDocumentStatus(String documentStatus) { this.documentStatus = documentStatus; }
	public String getDocumentAvailability() { return documentAvailability; }
	public void setDocumentAvailability(String documentAvailability) { this.documentAvailability = documentAvailability; }
	public String getObjectType() { return objectType; }
	public void setObjectType(String objectType) { this.objectType = objectType; }
	public String getLogicalID() { return logicalID; }
	public void setLogicalID(String logicalID) { this.logicalID = logicalID; }
	public String getVersion() { return version; }
	public void setVersion(String version) { this.version = version; }
	public SubmissionSetItem getSubmissionSet() { return submissionSet; }
	public void setSubmissionSet(SubmissionSetItem submissionSet) { this.submissionSet = submissionSet; }
	public List<AssociationItem> getAssociationItems() { return associationItems; }
	public void setAssociationItems(List<AssociationItem> associationItems) { this.associationItems = associationItems; }
	public DocumentItem getPreviousVersionDocument() { return previousVersionDocument; }
	public void setPreviousVersionDocument(DocumentItem previousVersionDocument) { this.previousVersionDocument = previousVersionDocument; }
	public List<DocumentItem> getChildDocuments() { return childDocuments; }
	public void setChildDocuments(List<DocumentItem> childDocuments) { this.childDocuments = childDocuments; }
	public DocumentResponse getDocumentResponse() { return documentResponse; }
	public void setDocumentResponse(DocumentResponse documentResponse) { this.documentResponse = documentResponse; }
}
