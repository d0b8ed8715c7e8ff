/*
 * Request that asks for a workflow to be submitted for a patient. It carries the patient, the
 * Workflow to submit, an optional parent workflow document, an optional folder and a flag for EFA
 * submission. The constructors set only the patient, workflow and parent document; the folder and
 * flag are reached only through their setters and otherwise stay null and false. toString prints
 * the patient, workflow and parent document after the base request text, leaving out the folder
 * and flag.
 */
package com.lanbelor.ehr.base.plugin.xdw.data;

import com.lanbelor.ehr.base.plugin.xdw.data.workflow.Workflow;
import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.cldtoehr.xds.DocumentClientDto;
import com.melvitro.cldtoehr.xds.FolderClientDto;

/**
 * =========================================================================<br>
 * Goal: Container for Xdw container data in the request format<br>
 * =========================================================================<br>
 */
public class XdwSubmitRq extends EhrRequestBase {

	private static final long serialVersionUID = -7111383123826231818L;

	private EhrPatientClientDto objPatient;
	/**
	 * Stays null unless the three-argument constructor or setParentWorkflowDocument supplies it.
	 */
	private DocumentClientDto objParentWorkflowDocument = null;
	private Workflow objWorkflow;
	private FolderClientDto folderDto = null;
	private boolean isEFASubmission = false;

	public XdwSubmitRq() {

		objPatient = null;
		objParentWorkflowDocument = null;
		objWorkflow = null;
	}

	/**
	 * Use this form when there is no parent workflow document; the parent is explicitly left null.
	 */
	public XdwSubmitRq(EhrPatientClientDto objPatient, Workflow objWorkflow) {

		this.objPatient = objPatient;
		this.objParentWorkflowDocument = null;
		this.objWorkflow = objWorkflow;

	}

	public XdwSubmitRq(EhrPatientClientDto objPatient, DocumentClientDto objParentWorkflowDocument, Workflow objWorkflow) {

		this.objPatient = objPatient;
		this.objParentWorkflowDocument = objParentWorkflowDocument;
		this.objWorkflow = objWorkflow;

	}

	// ===============================
	// Getters/Setters Section - BEGIN
	// ===============================

	/**
	 * @return the objPatient
	 */
	public EhrPatientClientDto getPatient() {
		return objPatient;
	}

	/**
	 * @param objPatient the objPatient to set
	 */
	public void setPatient(EhrPatientClientDto objPatient) {
		this.objPatient = objPatient;
	}

	/**
	 * @return the objParentWorkflowDocument
	 */
	public DocumentClientDto getParentWorkflowDocument() {
		return objParentWorkflowDocument;
	}

	/**
	 * @param objParentWorkflowDocument the objParentWorkflowDocument to set
	 */
	public void setParentWorkflowDocument(DocumentClientDto objParentWorkflowDocument) {
		this.objParentWorkflowDocument = objParentWorkflowDocument;
	}

	/**
	 * @return the objWorkflow
	 */
	public Workflow getWorkflow() {
		return objWorkflow;
	}

	/**
	 * @param objWorkflow the objWorkflow to set
	 */
	public void setWorkflow(Workflow objWorkflow) {
		this.objWorkflow = objWorkflow;
	}

	/**
	 * No constructor takes the folder or the EFA flag, so callers that need them must set them
	 * after construction.
	 */
	public void setFolder(FolderClientDto folderDto) {
		this.folderDto = folderDto;
	}

	public FolderClientDto getFolder() {
		return this.folderDto;
	}

	public boolean isEFASubmssion() { return this.isEFASubmission; }

	public void setIsEFASubmission(boolean isEFASubmission) { this.isEFASubmission = isEFASubmission; }

	// ===============================
	// Getters/Setters Section - END
	// ===============================

	/**
	 * @return Details of type.
	 */
	public String toString() {

		// Starts from the StringBuffer that toStringBaseRequest returns for the runtime class and
		// appends to it: the patient and the workflow each followed by a newline, and the parent
		// document last with no newline.
		StringBuffer sb = toStringBaseRequest(this.getClass());

		sb.append("Patient=" + objPatient + "\n");
		sb.append("Workflow=" + objWorkflow + "\n");
		sb.append("ParentWorkflowDocument=" + objParentWorkflowDocument);

		return sb.toString();
	}
}
