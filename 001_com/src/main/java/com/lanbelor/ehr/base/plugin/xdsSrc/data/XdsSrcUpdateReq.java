/*
 * Holds a document, a folder and a submission set on top of the patient; XdsSrcDeprecateReq, and
 * through it XdsSrcApproveReq, inherit these fields.
 */
package com.lanbelor.ehr.base.plugin.xdsSrc.data;

import com.melvitro.cldtoehr.xds.DocumentClientDto;
import com.melvitro.cldtoehr.xds.FolderClientDto;
import com.melvitro.cldtoehr.xds.SubmissionSetClientDto;

public class XdsSrcUpdateReq extends XdsSrcBaseRq {

	private static final long serialVersionUID = 1L;

	/**
	 * Document and folder may both be set or both be left null, and nothing here enforces that
	 * exactly one is given.
	 */
	private DocumentClientDto document;
	private FolderClientDto folder;
	private SubmissionSetClientDto submission;

	/** A new version of the metadata of a document or folder, carried by the submission set given. */
	public DocumentClientDto getDocument() { return document; }
	public void setDocument(DocumentClientDto document) { this.document = document; }
	public FolderClientDto getFolder() { return folder; }
	public void setFolder(FolderClientDto folder) { this.folder = folder; }
	public SubmissionSetClientDto getSubmission() { return submission; }
	public void setSubmission(SubmissionSetClientDto submission) { this.submission = submission; }
}
