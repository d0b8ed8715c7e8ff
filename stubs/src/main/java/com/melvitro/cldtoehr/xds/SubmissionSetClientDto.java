/*
 * Stand-in for the maker's XDS client DTOs (com.melvitro.cldtoehr.xds): a submission set.
 */
package com.melvitro.cldtoehr.xds;

import java.util.ArrayList;

public class SubmissionSetClientDto implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String uuid;
	private String uniqueId;
	private String patientId;
	private String sourceId;
	private String submissionTime;
	private String name;
	private String description;
	private String homeCommunityId;
	private ArrayList<AuthorMetadataClientDto> author;
	private IheClassificationClientDto contentTypeCode;
	private ArrayList<IntendedRecipientClientDto> intendedRecipient;

	private Boolean singleSubmission;
	public boolean isSingleSubmission() { return Boolean.TRUE.equals(singleSubmission); }
	public boolean isSingleSubmissionBooleanValue() { return isSingleSubmission(); }
	public void setSingleSubmission(Boolean singleSubmission) { this.singleSubmission = singleSubmission; }
	public String getUUID() { return uuid; }
	public void setUUID(String uuid) { this.uuid = uuid; }
	public String getUniqueId() { return uniqueId; }
	public void setUniqueId(String uniqueId) { this.uniqueId = uniqueId; }
	public String getPatientId() { return patientId; }
	public void setPatientId(String patientId) { this.patientId = patientId; }
	public String getSourceId() { return sourceId; }
	public void setSourceId(String sourceId) { this.sourceId = sourceId; }
	public String getSubmissionTime() { return submissionTime; }
	public void setSubmissionTime(String submissionTime) { this.submissionTime = submissionTime; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getDescription() { return description; }
	public void setDescription(String description) { this.description = description; }
	public String getHomeCommunityId() { return homeCommunityId; }
	public void setHomeCommunityId(String homeCommunityId) { this.homeCommunityId = homeCommunityId; }
	public ArrayList<AuthorMetadataClientDto> getAuthor() { return author; }
	public void setAuthor(ArrayList<AuthorMetadataClientDto> author) { this.author = author; }
	public IheClassificationClientDto getContentTypeCode() { return contentTypeCode; }
	public void setContentTypeCode(IheClassificationClientDto contentTypeCode) { this.contentTypeCode = contentTypeCode; }
	public ArrayList<IntendedRecipientClientDto> getIntendedRecipient() { return intendedRecipient; }
	public void setIntendedRecipient(ArrayList<IntendedRecipientClientDto> intendedRecipient) { this.intendedRecipient = intendedRecipient; }
}
