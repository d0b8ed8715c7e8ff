/*
 * Stand-in for the maker's XDS query library (com.lanbelor.xds.query.metadata): a submission set as a registry holds it.
 */
package com.lanbelor.xds.query.metadata;

public class SubmissionSetItem extends com.lanbelor.xds.metadata.SubmissionSetMetadata {

	private static final long serialVersionUID = 1L;

	private String homeCommunityID;

	private boolean singleSubmission;
	public boolean isSingleSubmission() { return singleSubmission; }
	public void setIsSingleSubmission(boolean singleSubmission) { this.singleSubmission = singleSubmission; }
	public SubmissionSetItem() {}
	public SubmissionSetItem(String uuid) { setUUID(uuid); }
	public String getHomeCommunityID() { return homeCommunityID; }
	public void setHomeCommunityID(String homeCommunityID) { this.homeCommunityID = homeCommunityID; }
}
