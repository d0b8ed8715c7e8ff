/*
 * Stand-in for the maker's XDS metadata library (com.lanbelor.xds.metadata): the metadata of a submission set; the submission time as HL7 time stamp (UTC).
 */
package com.lanbelor.xds.metadata;

import java.util.Calendar;
import java.util.List;
import java.text.SimpleDateFormat;
import java.util.TimeZone;
import com.lanbelor.configuration.xds.metadata.IHEClassification;
import com.lanbelor.xds.util.OIDFactory;

public class SubmissionSetMetadata implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String uuid;
	private String uniqueID;
	private String patientID;
	private String sourceID;
	private String name;
	private String description;
	private List<AuthorMetadata> author;
	private IHEClassification contentTypeCode;
	private List<IntendedRecipient> intendedRecipients;

	private String submissionTime;
	public String getSubmissionTime() { return submissionTime; }
	public void setSubmissionTime(String submissionTime) { this.submissionTime = submissionTime; }
	public void setSubmissionTime(Calendar c) {
		if (c == null) { submissionTime = null; return; }
		SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss");
		f.setTimeZone(TimeZone.getTimeZone("UTC"));
		submissionTime = f.format(c.getTime());
	}
	public String createUniqueID() { return OIDFactory.getInstance().newOID(); }
	public String toString() { return getClass().getSimpleName() + "[" + getUUID() + ", " + uniqueID + ", " + patientID + "]"; }
	public String getUUID() { return uuid; }
	public void setUUID(String uuid) { this.uuid = uuid; }
	public String getUniqueID() { return uniqueID; }
	public void setUniqueID(String uniqueID) { this.uniqueID = uniqueID; }
	public String getPatientID() { return patientID; }
	public void setPatientID(String patientID) { this.patientID = patientID; }
	public String getSourceID() { return sourceID; }
	public void setSourceID(String sourceID) { this.sourceID = sourceID; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getDescription() { return description; }
	public void setDescription(String description) { this.description = description; }
	public List<AuthorMetadata> getAuthor() { return author; }
	public void setAuthor(List<AuthorMetadata> author) { this.author = author; }
	public IHEClassification getContentTypeCode() { return contentTypeCode; }
	public void setContentTypeCode(IHEClassification contentTypeCode) { this.contentTypeCode = contentTypeCode; }
	public List<IntendedRecipient> getIntendedRecipients() { return intendedRecipients; }
	public void setIntendedRecipients(List<IntendedRecipient> intendedRecipients) { this.intendedRecipients = intendedRecipients; }
}
