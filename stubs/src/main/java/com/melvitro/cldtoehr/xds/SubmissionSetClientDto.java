/*
 * Stand-in for the maker's XDS client DTOs (com.melvitro.cldtoehr.xds): a submission set, its
 * fields held as value slots (named by the EHR DTO dictionary, DtoInfoFacEHR.SUBMISSION_SET).
 */
package com.melvitro.cldtoehr.xds;

import java.util.ArrayList;

import com.melvitro.cldto.base.SpiritDto;
import com.melvitro.cldtoehr.shared.DtoInfoFacEHR;

public class SubmissionSetClientDto extends SpiritDto {

	private static final long serialVersionUID = 1L;

	/** field names, in the order of the value slots */
	public static final String[] FIELDS = { "uuid", "uniqueId", "patientId", "sourceId", "submissionTime", "name", "description",
			"homeCommunityId", "author", "contentTypeCode", "intendedRecipient", "singleSubmission" };
	/** the Java types of the fields, in the same order */
	public static final String[] JTYPES = { "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String",
			"java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.util.ArrayList",
			"com.melvitro.cldtoehr.xds.IHEClassificationClientDto", "java.util.ArrayList", "java.lang.Boolean" };

	public SubmissionSetClientDto() {
		super(DtoInfoFacEHR.DTO_GROUP_INDEX, DtoInfoFacEHR.SUBMISSION_SET, FIELDS);
	}

	public boolean isSingleSubmission() { return Boolean.TRUE.equals(getValue(11)); }
	public boolean isSingleSubmissionBooleanValue() { return isSingleSubmission(); }
	public void setSingleSubmission(Boolean singleSubmission) { setValue(11, singleSubmission); }
	public String getUUID() { return (String) getValue(0); }
	public void setUUID(String uuid) { setValue(0, uuid); }
	public String getUniqueId() { return (String) getValue(1); }
	public void setUniqueId(String uniqueId) { setValue(1, uniqueId); }
	public String getPatientId() { return (String) getValue(2); }
	public void setPatientId(String patientId) { setValue(2, patientId); }
	public String getSourceId() { return (String) getValue(3); }
	public void setSourceId(String sourceId) { setValue(3, sourceId); }
	public String getSubmissionTime() { return (String) getValue(4); }
	public void setSubmissionTime(String submissionTime) { setValue(4, submissionTime); }
	public String getName() { return (String) getValue(5); }
	public void setName(String name) { setValue(5, name); }
	public String getDescription() { return (String) getValue(6); }
	public void setDescription(String description) { setValue(6, description); }
	public String getHomeCommunityId() { return (String) getValue(7); }
	public void setHomeCommunityId(String homeCommunityId) { setValue(7, homeCommunityId); }
	@SuppressWarnings("unchecked")
	public ArrayList<AuthorMetadataClientDto> getAuthor() { return (ArrayList<AuthorMetadataClientDto>) getValue(8); }
	public void setAuthor(ArrayList<AuthorMetadataClientDto> author) { setValue(8, author); }
	public IHEClassificationClientDto getContentTypeCode() { return (IHEClassificationClientDto) getValue(9); }
	public void setContentTypeCode(IHEClassificationClientDto contentTypeCode) { setValue(9, contentTypeCode); }
	@SuppressWarnings("unchecked")
	public ArrayList<IntendedRecipientClientDto> getIntendedRecipient() { return (ArrayList<IntendedRecipientClientDto>) getValue(10); }
	public void setIntendedRecipient(ArrayList<IntendedRecipientClientDto> intendedRecipient) { setValue(10, intendedRecipient); }
}
