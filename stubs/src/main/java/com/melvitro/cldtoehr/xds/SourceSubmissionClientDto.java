/*
 * Stand-in for the maker's XDS client DTOs (com.melvitro.cldtoehr.xds): what a source submits: documents, a folder and the submission set.
 */
package com.melvitro.cldtoehr.xds;

import java.util.ArrayList;

public class SourceSubmissionClientDto implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private ArrayList<DocumentClientDto> documents;
	private FolderClientDto folder;
	private SubmissionSetClientDto submissionSet;

	public ArrayList<DocumentClientDto> getDocuments() { return documents; }
	public void setDocuments(ArrayList<DocumentClientDto> documents) { this.documents = documents; }
	public FolderClientDto getFolder() { return folder; }
	public void setFolder(FolderClientDto folder) { this.folder = folder; }
	public SubmissionSetClientDto getSubmissionSet() { return submissionSet; }
	public void setSubmissionSet(SubmissionSetClientDto submissionSet) { this.submissionSet = submissionSet; }
}
