/*
 * Stand-in for the maker's XDS client DTOs (com.melvitro.cldtoehr.xds): a document entry with its content, relations and the flags set for the loader.
 */
package com.melvitro.cldtoehr.xds;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class DocumentClientDto implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String uuid;
	private String uniqueId;
	private String patientId;
	private String name;
	private String description;
	private String homeCommunityId;
	private String repositoryUniqueId;
	private String uri;
	private String hash;
	private Integer size;
	private String docStatus;
	private Calendar creationTime;
	private Calendar serviceStartTime;
	private Calendar serviceStopTime;
	private String sourceRecordTargetId;
	private ArrayList<String> sourceRecordTargetInfo;
	private ArrayList<String> referenceIdList;
	private HashMap<String, ArrayList<String>> customSlotMap;
	private ArrayList<AuthorMetadataClientDto> author;
	private IheClassificationClientDto classCode;
	private ArrayList<IheClassificationClientDto> confidentialityCode;
	private ArrayList<IheClassificationClientDto> eventCode;
	private IheClassificationClientDto formatCode;
	private IheClassificationClientDto healthcareFacilityCode;
	private IheClassificationClientDto practiceSettingCode;
	private IheClassificationClientDto typeCode;
	private String objectType;
	private String logicalId;
	private String version;
	private String availability;
	private String languageCode;
	private String legalAuthenticator;
	private String mimeType;
	private SubmissionSetClientDto submissionSet;
	private String parentDocumentId;
	private String parentDocumentRelationShip;
	private DocumentClientDto parentDocument;
	private ArrayList<DocumentClientDto> childDocuments = new ArrayList<DocumentClientDto>();
	private ArrayList<AssociationClientDto> associations = new ArrayList<AssociationClientDto>();
	private DocumentClientDto previousVersionDocument;
	private String usedXdsCons;
	private Boolean selfXca;
	private Integer docHandlingType;
	private byte[] bytes;
	private String loaderUri;

	public DocumentClientDto() {}
	/** a copy of the other's fields (lists and relations shared) */
	public DocumentClientDto(DocumentClientDto o) {
		try { for (java.lang.reflect.Field f : DocumentClientDto.class.getDeclaredFields()) if (!java.lang.reflect.Modifier.isStatic(f.getModifiers())) f.set(this, f.get(o)); }
		catch (IllegalAccessException e) { throw new IllegalStateException(e); }
	}
	private boolean flagRemoteDoc;
	public boolean isFlagRemoteDocSet() { return flagRemoteDoc; }
	public void setFlagRemoteDoc() { flagRemoteDoc = true; }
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
	public String getRepositoryUniqueId() { return repositoryUniqueId; }
	public void setRepositoryUniqueId(String repositoryUniqueId) { this.repositoryUniqueId = repositoryUniqueId; }
	public String getUri() { return uri; }
	public void setUri(String uri) { this.uri = uri; }
	public String getHash() { return hash; }
	public void setHash(String hash) { this.hash = hash; }
	public Integer getSize() { return size; }
	public void setSize(Integer size) { this.size = size; }
	public String getDocStatus() { return docStatus; }
	public void setDocStatus(String docStatus) { this.docStatus = docStatus; }
	public Calendar getCreationTime() { return creationTime; }
	public void setCreationTime(Calendar creationTime) { this.creationTime = creationTime; }
	public Calendar getServiceStartTime() { return serviceStartTime; }
	public void setServiceStartTime(Calendar serviceStartTime) { this.serviceStartTime = serviceStartTime; }
	public Calendar getServiceStopTime() { return serviceStopTime; }
	public void setServiceStopTime(Calendar serviceStopTime) { this.serviceStopTime = serviceStopTime; }
	public String getSourceRecordTargetId() { return sourceRecordTargetId; }
	public void setSourceRecordTargetId(String sourceRecordTargetId) { this.sourceRecordTargetId = sourceRecordTargetId; }
	public ArrayList<String> getSourceRecordTargetInfo() { return sourceRecordTargetInfo; }
	public void setSourceRecordTargetInfo(ArrayList<String> sourceRecordTargetInfo) { this.sourceRecordTargetInfo = sourceRecordTargetInfo; }
	public ArrayList<String> getReferenceIdList() { return referenceIdList; }
	public void setReferenceIdList(ArrayList<String> referenceIdList) { this.referenceIdList = referenceIdList; }
	public HashMap<String, ArrayList<String>> getCustomSlotMap() { return customSlotMap; }
	public void setCustomSlotMap(HashMap<String, ArrayList<String>> customSlotMap) { this.customSlotMap = customSlotMap; }
	public ArrayList<AuthorMetadataClientDto> getAuthor() { return author; }
	public void setAuthor(ArrayList<AuthorMetadataClientDto> author) { this.author = author; }
	public IheClassificationClientDto getClassCode() { return classCode; }
	public void setClassCode(IheClassificationClientDto classCode) { this.classCode = classCode; }
	public ArrayList<IheClassificationClientDto> getConfidentialityCode() { return confidentialityCode; }
	public void setConfidentialityCode(ArrayList<IheClassificationClientDto> confidentialityCode) { this.confidentialityCode = confidentialityCode; }
	public ArrayList<IheClassificationClientDto> getEventCode() { return eventCode; }
	public void setEventCode(ArrayList<IheClassificationClientDto> eventCode) { this.eventCode = eventCode; }
	public IheClassificationClientDto getFormatCode() { return formatCode; }
	public void setFormatCode(IheClassificationClientDto formatCode) { this.formatCode = formatCode; }
	public IheClassificationClientDto getHealthcareFacilityCode() { return healthcareFacilityCode; }
	public void setHealthcareFacilityCode(IheClassificationClientDto healthcareFacilityCode) { this.healthcareFacilityCode = healthcareFacilityCode; }
	public IheClassificationClientDto getPracticeSettingCode() { return practiceSettingCode; }
	public void setPracticeSettingCode(IheClassificationClientDto practiceSettingCode) { this.practiceSettingCode = practiceSettingCode; }
	public IheClassificationClientDto getTypeCode() { return typeCode; }
	public void setTypeCode(IheClassificationClientDto typeCode) { this.typeCode = typeCode; }
	public String getObjectType() { return objectType; }
	public void setObjectType(String objectType) { this.objectType = objectType; }
	public String getLogicalId() { return logicalId; }
	public void setLogicalId(String logicalId) { this.logicalId = logicalId; }
	public String getVersion() { return version; }
	public void setVersion(String version) { this.version = version; }
	public String getAvailability() { return availability; }
	public void setAvailability(String availability) { this.availability = availability; }
	public String getLanguageCode() { return languageCode; }
	public void setLanguageCode(String languageCode) { this.languageCode = languageCode; }
	public String getLegalAuthenticator() { return legalAuthenticator; }
	public void setLegalAuthenticator(String legalAuthenticator) { this.legalAuthenticator = legalAuthenticator; }
	public String getMimeType() { return mimeType; }
	public void setMimeType(String mimeType) { this.mimeType = mimeType; }
	public SubmissionSetClientDto getSubmissionSet() { return submissionSet; }
	public void setSubmissionSet(SubmissionSetClientDto submissionSet) { this.submissionSet = submissionSet; }
	public String getParentDocumentId() { return parentDocumentId; }
	public void setParentDocumentId(String parentDocumentId) { this.parentDocumentId = parentDocumentId; }
	public String getParentDocumentRelationShip() { return parentDocumentRelationShip; }
	public void setParentDocumentRelationShip(String parentDocumentRelationShip) { this.parentDocumentRelationShip = parentDocumentRelationShip; }
	public DocumentClientDto getParentDocument() { return parentDocument; }
	public void setParentDocument(DocumentClientDto parentDocument) { this.parentDocument = parentDocument; }
	public ArrayList<DocumentClientDto> getChildDocuments() { return childDocuments; }
	public void setChildDocuments(ArrayList<DocumentClientDto> childDocuments) { this.childDocuments = childDocuments; }
	public ArrayList<AssociationClientDto> getAssociations() { return associations; }
	public void setAssociations(ArrayList<AssociationClientDto> associations) { this.associations = associations; }
	public DocumentClientDto getPreviousVersionDocument() { return previousVersionDocument; }
	public void setPreviousVersionDocument(DocumentClientDto previousVersionDocument) { this.previousVersionDocument = previousVersionDocument; }
	public String getUsedXdsCons() { return usedXdsCons; }
	public void setUsedXdsCons(String usedXdsCons) { this.usedXdsCons = usedXdsCons; }
	public Boolean getSelfXca() { return selfXca; }
	public void setSelfXca(Boolean selfXca) { this.selfXca = selfXca; }
	public Integer getDocHandlingType() { return docHandlingType; }
	public void setDocHandlingType(Integer docHandlingType) { this.docHandlingType = docHandlingType; }
	public byte[] getBytes() { return bytes; }
	public void setBytes(byte[] bytes) { this.bytes = bytes; }
	public String getLoaderUri() { return loaderUri; }
	public void setLoaderUri(String loaderUri) { this.loaderUri = loaderUri; }
}
