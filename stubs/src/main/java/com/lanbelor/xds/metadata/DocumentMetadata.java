/*
 * Stand-in for the maker's XDS metadata library (com.lanbelor.xds.metadata): the metadata of a document entry.
 */
package com.lanbelor.xds.metadata;

import java.util.Calendar;
import java.util.List;
import java.util.Map;
import com.lanbelor.configuration.xds.metadata.IHEClassification;
import com.lanbelor.configuration.xds.metadata.MimeType;
import com.lanbelor.xds.util.OIDFactory;

public class DocumentMetadata implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String uuid;
	private String uniqueID;
	private String patientID;
	private String name;
	private String description;
	private Calendar creationTime;
	private Calendar serviceStartTime;
	private Calendar serviceStopTime;
	private String languageCode;
	private String legalAuthenticator;
	private MimeType mimeType;
	private IHEClassification classCode;
	private IHEClassification formatCode;
	private IHEClassification typeCode;
	private IHEClassification healthcareFacilityCode;
	private IHEClassification practiceSettingCode;
	private List<IHEClassification> confidentialityCode;
	private List<IHEClassification> eventCode;
	private List<AuthorMetadata> author;
	private String parentDocumentID;
	private String parentDocumentRelationship;
	private String sourceRecordTargetID;
	private List<String> sourceRecordTargetInfo;
	private List<String> referenceIdList;
	private java.util.HashMap<String, java.util.ArrayList<String>> customSlotMap;
	private String hash;
	private String repositoryUniqueID;
	private Integer size;

	public String createUniqueID() { return OIDFactory.getInstance().newOID(); }
	public String toString() { return getClass().getSimpleName() + "[" + getUUID() + ", " + uniqueID + ", " + patientID + "]"; }
	public String getUUID() { return uuid; }
	public void setUUID(String uuid) { this.uuid = uuid; }
	public String getUniqueID() { return uniqueID; }
	public void setUniqueID(String uniqueID) { this.uniqueID = uniqueID; }
	public String getPatientID() { return patientID; }
	public void setPatientID(String patientID) { this.patientID = patientID; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getDescription() { return description; }
	public void setDescription(String description) { this.description = description; }
	public Calendar getCreationTime() { return creationTime; }
	public void setCreationTime(Calendar creationTime) { this.creationTime = creationTime; }
	public Calendar getServiceStartTime() { return serviceStartTime; }
	public void setServiceStartTime(Calendar serviceStartTime) { this.serviceStartTime = serviceStartTime; }
	public Calendar getServiceStopTime() { return serviceStopTime; }
	public void setServiceStopTime(Calendar serviceStopTime) { this.serviceStopTime = serviceStopTime; }
	public String getLanguageCode() { return languageCode; }
	public void setLanguageCode(String languageCode) { this.languageCode = languageCode; }
	public String getLegalAuthenticator() { return legalAuthenticator; }
	public void setLegalAuthenticator(String legalAuthenticator) { this.legalAuthenticator = legalAuthenticator; }
	public MimeType getMimeType() { return mimeType; }
	public void setMimeType(MimeType mimeType) { this.mimeType = mimeType; }
	public IHEClassification getClassCode() { return classCode; }
	public void setClassCode(IHEClassification classCode) { this.classCode = classCode; }
	public IHEClassification getFormatCode() { return formatCode; }
	public void setFormatCode(IHEClassification formatCode) { this.formatCode = formatCode; }
	public IHEClassification getTypeCode() { return typeCode; }
	public void setTypeCode(IHEClassification typeCode) { this.typeCode = typeCode; }
	public IHEClassification getHealthcareFacilityCode() { return healthcareFacilityCode; }
	public void setHealthcareFacilityCode(IHEClassification healthcareFacilityCode) { this.healthcareFacilityCode = healthcareFacilityCode; }
	public IHEClassification getPracticeSettingCode() { return practiceSettingCode; }
	public void setPracticeSettingCode(IHEClassification practiceSettingCode) { this.practiceSettingCode = practiceSettingCode; }
	public List<IHEClassification> getConfidentialityCode() { return confidentialityCode; }
	public void setConfidentialityCode(List<IHEClassification> confidentialityCode) { this.confidentialityCode = confidentialityCode; }
	public List<IHEClassification> getEventCode() { return eventCode; }
	public void setEventCode(List<IHEClassification> eventCode) { this.eventCode = eventCode; }
	public List<AuthorMetadata> getAuthor() { return author; }
	public void setAuthor(List<AuthorMetadata> author) { this.author = author; }
	public String getParentDocumentID() { return parentDocumentID; }
	public void setParentDocumentID(String parentDocumentID) { this.parentDocumentID = parentDocumentID; }
	public String getParentDocumentRelationship() { return parentDocumentRelationship; }
	public void setParentDocumentRelationship(String parentDocumentRelationship) { this.parentDocumentRelationship = parentDocumentRelationship; }
	public String getSourceRecordTargetID() { return sourceRecordTargetID; }
	public void setSourceRecordTargetID(String sourceRecordTargetID) { this.sourceRecordTargetID = sourceRecordTargetID; }
	public List<String> getSourceRecordTargetInfo() { return sourceRecordTargetInfo; }
	public void setSourceRecordTargetInfo(List<String> sourceRecordTargetInfo) { this.sourceRecordTargetInfo = sourceRecordTargetInfo; }
	public List<String> getReferenceIdList() { return referenceIdList; }
	public void setReferenceIdList(List<String> referenceIdList) { this.referenceIdList = referenceIdList; }
	public java.util.HashMap<String, java.util.ArrayList<String>> getCustomSlotMap() { return customSlotMap; }
	public void setCustomSlotMap(java.util.HashMap<String, java.util.ArrayList<String>> customSlotMap) { this.customSlotMap = customSlotMap; }
	public String getHash() { return hash; }
	public void setHash(String hash) { this.hash = hash; }
	public String getRepositoryUniqueID() { return repositoryUniqueID; }
	public void setRepositoryUniqueID(String repositoryUniqueID) { this.repositoryUniqueID = repositoryUniqueID; }
	public Integer getSize() { return size; }
	public void setSize(Integer size) { this.size = size; }
}
