/*
 * A submit request extended by oldDocument, the earlier document that the new submission relates
 * to.
 */
package com.lanbelor.ehr.base.plugin.xdsSrc.data;

import com.lanbelor.ehr.shared.transfer.base.PurposeOfTransaction;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.cldtoehr.xds.DocumentClientDto;
import com.melvitro.cldtoehr.xds.SourceSubmissionClientDto;

/**
 * One type serves append, replace, transform and transformAndReplace, so only the plugin method
 * called tells them apart.
 */
public class XdsSrcApRpReq extends XdsSrcSubmitReq {

	private static final long serialVersionUID = 1L;

	private DocumentClientDto oldDocument;

	/** A submission in relation to an earlier document (append, replace, transform). */
	public XdsSrcApRpReq() {}
	/**
	 * Both constructors pass the patient, the source submission and, in the second, the purpose
	 * unchanged to XdsSrcSubmitReq.
	 */
	public XdsSrcApRpReq(EhrPatientClientDto patient, DocumentClientDto oldDocument, SourceSubmissionClientDto srcSubmission) { super(patient, srcSubmission); this.oldDocument = oldDocument; }
	public XdsSrcApRpReq(EhrPatientClientDto patient, DocumentClientDto oldDocument, SourceSubmissionClientDto srcSubmission, PurposeOfTransaction poT) { super(patient, srcSubmission, poT); this.oldDocument = oldDocument; }
	public DocumentClientDto getOldDocument() { return oldDocument; }
	public void setOldDocument(DocumentClientDto oldDocument) { this.oldDocument = oldDocument; }
}
