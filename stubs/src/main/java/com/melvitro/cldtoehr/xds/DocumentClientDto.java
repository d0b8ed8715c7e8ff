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
	private IHEClassificationClientDto classCode;
	private ArrayList<IHEClassificationClientDto> confidentialityCode;
	private ArrayList<IHEClassificationClientDto> eventCode;
	private IHEClassificationClientDto formatCode;
	private IHEClassificationClientDto healthcareFacilityCode;
	private IHEClassificationClientDto practiceSettingCode;
	private IHEClassificationClientDto typeCode;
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
	private boolean flagVisible;
	private boolean flagViewable;
	private int ehrDocStatus;
	private Integer ehrDocType;
	public boolean isFlagVisibleSet() { return flagVisible; }
	public void setFlagVisible() { flagVisible = true; }
	public boolean isFlagViewableSet() { return flagViewable; }
	public void setFlagViewable() { flagViewable = true; }
	/** 1 approved, 2 replacement, 3 deprecated, 4 deprecated with children, 5 addendum, 6 transform-replace, 7 transform, -1 other */
	public int getEhrDocStatus() { return ehrDocStatus; }
	public void setEhrDocStatus(int ehrDocStatus) { this.ehrDocStatus = ehrDocStatus; }
	public Integer getEhrDocType() { return ehrDocType; }
	public void setEhrDocType(int ehrDocType) { this.ehrDocType = ehrDocType; }
	public int getEhrDocTypeIntValue() { return ehrDocType == null ? 0 : ehrDocType; }
	public Boolean isSelfXca() { return selfXca; }
	public boolean isSelfXcaBooleanValue() { return selfXca != null && selfXca; }
	/** the values of all fields, in declaration order */
	public Object[] getValues() {
		java.util.List<Object> l = new ArrayList<Object>();
		try { for (java.lang.reflect.Field f : DocumentClientDto.class.getDeclaredFields()) if (!java.lang.reflect.Modifier.isStatic(f.getModifiers())) l.add(f.get(this)); }
		catch (IllegalAccessException e) { throw new IllegalStateException(e); }
		return l.toArray();
	}
	/** sets all fields, in declaration order (null: cleared; a primitive field keeps its value) */
	public void setValues(Object[] values) {
		int i = 0;
		try {
			for (java.lang.reflect.Field f : DocumentClientDto.class.getDeclaredFields())
				if (!java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
					Object v = values[i++];
					if (v != null || !f.getType().isPrimitive()) f.set(this, v);
				}
		}
		catch (IllegalAccessException e) { throw new IllegalStateException(e); }
	}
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
	/** times as HL7 TS (yyyyMMddHHmmss[.SSS], UTC) */
	public void setServiceStartTime(String ts) { this.serviceStartTime = calendar(ts); }
	public void setServiceStopTime(String ts) { this.serviceStopTime = calendar(ts); }
	private static Calendar calendar(String ts) {
		if (ts == null || ts.length() < 8) return null;
		try {
			java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyyMMddHHmmss".substring(0, Math.min(14, ts.length())));
			f.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
			Calendar c = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
			c.setTime(f.parse(ts.substring(0, Math.min(14, ts.length()))));
			return c;
		} catch (java.text.ParseException e) { throw new IllegalArgumentException(ts, e); }
	}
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
	public IHEClassificationClientDto getClassCode() { return classCode; }
	public void setClassCode(IHEClassificationClientDto classCode) { this.classCode = classCode; }
	public ArrayList<IHEClassificationClientDto> getConfidentialityCode() { return confidentialityCode; }
	public void setConfidentialityCode(ArrayList<IHEClassificationClientDto> confidentialityCode) { this.confidentialityCode = confidentialityCode; }
	public ArrayList<IHEClassificationClientDto> getEventCode() { return eventCode; }
	public void setEventCode(ArrayList<IHEClassificationClientDto> eventCode) { this.eventCode = eventCode; }
	public IHEClassificationClientDto getFormatCode() { return formatCode; }
	public void setFormatCode(IHEClassificationClientDto formatCode) { this.formatCode = formatCode; }
	public IHEClassificationClientDto getHealthcareFacilityCode() { return healthcareFacilityCode; }
	public void setHealthcareFacilityCode(IHEClassificationClientDto healthcareFacilityCode) { this.healthcareFacilityCode = healthcareFacilityCode; }
	public IHEClassificationClientDto getPracticeSettingCode() { return practiceSettingCode; }
	public void setPracticeSettingCode(IHEClassificationClientDto practiceSettingCode) { this.practiceSettingCode = practiceSettingCode; }
	public IHEClassificationClientDto getTypeCode() { return typeCode; }
	public void setTypeCode(IHEClassificationClientDto typeCode) { this.typeCode = typeCode; }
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
