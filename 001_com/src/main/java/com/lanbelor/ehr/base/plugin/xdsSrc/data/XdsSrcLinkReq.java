/*
 * Request for tying two of the patient's documents together; relation names the kind of
 * association, and submission is the submission set sent with it.
 */
package com.lanbelor.ehr.base.plugin.xdsSrc.data;

import com.melvitro.cldtoehr.xds.DocumentClientDto;
import com.melvitro.cldtoehr.xds.SubmissionSetClientDto;

public class XdsSrcLinkReq extends XdsSrcBaseRq {

	private static final long serialVersionUID = 1L;

	private DocumentClientDto documentSource;
	private DocumentClientDto documentTarget;
	/**
	 * Plain text, and nothing here limits it to known association types.
	 */
	private String relation;
	/**
	 * All four fields start null, and none is checked here.
	 */
	private SubmissionSetClientDto submission;

	/** Links two documents by an association of the relation given. */
	public DocumentClientDto getDocumentSource() { return documentSource; }
	public void setDocumentSource(DocumentClientDto documentSource) { this.documentSource = documentSource; }
	public DocumentClientDto getDocumentTarget() { return documentTarget; }
	public void setDocumentTarget(DocumentClientDto documentTarget) { this.documentTarget = documentTarget; }
	public String getRelation() { return relation; }
	public void setRelation(String relation) { this.relation = relation; }
	public SubmissionSetClientDto getSubmission() { return submission; }
	public void setSubmission(SubmissionSetClientDto submission) { this.submission = submission; }
}
