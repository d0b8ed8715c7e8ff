/*
 * Request for sending one document with its submission set directly to named recipients, with
 * from, subject and text as message fields, on top of the patient from XdsSrcBaseRq.
 */
package com.lanbelor.ehr.base.plugin.xdsSrc.data;

import java.util.ArrayList;
import com.melvitro.cldtoehr.xds.DocumentClientDto;
import com.melvitro.cldtoehr.xds.SubmissionSetClientDto;

/**
 * Its type, not a flag, selects the submit overload of XdsSrcPluginAccess that takes it.
 */
public class XdrSrcSubmitReq extends XdsSrcBaseRq {

	private static final long serialVersionUID = 1L;

	private DocumentClientDto document;
	private SubmissionSetClientDto submissionSet;
	private String from;
	/**
	 * Nothing here checks that recipients is set or non-empty, and the list is stored by
	 * reference.
	 */
	private ArrayList<String> recipients;
	private String subject;
	private String text;

	/** Sends a document point to point (XDR) to the recipients given. */
	public DocumentClientDto getDocument() { return document; }
	public void setDocument(DocumentClientDto document) { this.document = document; }
	public SubmissionSetClientDto getSubmissionSet() { return submissionSet; }
	public void setSubmissionSet(SubmissionSetClientDto submissionSet) { this.submissionSet = submissionSet; }
	public String getFrom() { return from; }
	public void setFrom(String from) { this.from = from; }
	public ArrayList<String> getRecipients() { return recipients; }
	public void setRecipients(ArrayList<String> recipients) { this.recipients = recipients; }
	public String getSubject() { return subject; }
	public void setSubject(String subject) { this.subject = subject; }
	public String getText() { return text; }
	public void setText(String text) { this.text = text; }
}
