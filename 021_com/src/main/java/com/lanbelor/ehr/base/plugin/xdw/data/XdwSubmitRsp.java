package com.lanbelor.ehr.base.plugin.xdw.data;

import com.lanbelor.ehr.base.plugin.xdw.data.workflow.Workflow;
import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;
import com.melvitro.cldtoehr.xds.DocumentClientDto;

/**
 * =========================================================================<br>
 * Goal: Container for Xdw container data in the response format<br>
 * =========================================================================<br>
 */
public class XdwSubmitRsp extends EhrResponseBase {

	private static final long serialVersionUID = -1142785073908266737L;

	private Workflow objWorkflow;
	private DocumentClientDto objWorkflowMetadata;
	private byte[] byteWorkflowDocument;

	public XdwSubmitRsp() {

		// All three stay null until set, and toString then shows the document as "{null}".
		objWorkflow = null;
		objWorkflowMetadata = null;
		byteWorkflowDocument = null;
	}

	public XdwSubmitRsp(Workflow objWorkflow, DocumentClientDto objWorkflowMetadata, byte[] byteWorkflowDocument) {

		this.objWorkflow = objWorkflow;
		this.objWorkflowMetadata = objWorkflowMetadata;
		// The byte array is kept by reference, so later changes by the caller show here.
		this.byteWorkflowDocument = byteWorkflowDocument;
	}

	// ===============================
	// Getters/Setters Section - BEGIN
	// ===============================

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
	 * @return the objWorkflowMetadata
	 */
	public DocumentClientDto getWorkflowMetadata() {
		return objWorkflowMetadata;
	}

	/**
	 * @param objWorkflowMetadata the objWorkflowMetadata to set
	 */
	public void setWorkflowMetadata(DocumentClientDto objWorkflowMetadata) {
		this.objWorkflowMetadata = objWorkflowMetadata;
	}

	/**
	 * @return the byteWorkflowDocument
	 */
	public byte[] getWorkflowDocument() {
		// Returns the stored array itself, so callers that modify it alter this response.
		return byteWorkflowDocument;
	}

	/**
	 * @param byteWorkflowDocument the byteWorkflowDocument to set
	 */
	public void setWorkflowDocument(byte[] byteWorkflowDocument) {
		this.byteWorkflowDocument = byteWorkflowDocument;
	}

	// ===============================
	// Getters/Setters Section - END
	// ===============================

	/**
	 * @return Details of type.
	 */
	public String toString() {

		StringBuffer sb = toStringBaseResponse(this.getClass());

		// Reports only whether the document bytes exist, never their content, so the output length
		// does not depend on document size.
		sb.append("WorkflowDocument=" + ((byteWorkflowDocument != null) ? "{is set}" : "{null}") + "\n");
		sb.append("Workflow=" + objWorkflow + "\n");
		sb.append("WorkflowMetadata=" + objWorkflowMetadata);

		return sb.toString();
	}
}
