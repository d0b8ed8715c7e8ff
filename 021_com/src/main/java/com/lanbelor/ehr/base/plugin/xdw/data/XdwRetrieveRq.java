package com.lanbelor.ehr.base.plugin.xdw.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.cldtoehr.xds.DocumentClientDto;

/**
 * =========================================================================<br>
 * Goal: Container for Xdw container data in the request format<br>
 * =========================================================================<br>
 */
public class XdwRetrieveRq extends EhrRequestBase {

	private static final long serialVersionUID = -7111383123826231818L;

	private EhrPatientClientDto objPatient;
	private DocumentClientDto objWorkflowDocument = null;

	public XdwRetrieveRq() {

		// Both stay null until set, and toString prints them as "null".
		objPatient = null;
		objWorkflowDocument = null;
	}

	public XdwRetrieveRq(EhrPatientClientDto objPatient, DocumentClientDto objWorkflowDocument) {

		// Both references are stored as given, without copying.
		this.objPatient = objPatient;
		this.objWorkflowDocument = objWorkflowDocument;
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
	 * @return the objWorkflowDocument
	 */
	public DocumentClientDto getWorkflowDocument() {
		return objWorkflowDocument;
	}

	/**
	 * @param objWorkflowDocument the objWorkflowDocument to set
	 */
	public void setWorkflowDocument(DocumentClientDto objWorkflowDocument) {
		this.objWorkflowDocument = objWorkflowDocument;
	}

	// ===============================
	// Getters/Setters Section - END
	// ===============================

	/**
	 * @return Details of type.
	 */
	public String toString() {

		// Starts from the base request text and appends patient and document, separated by a
		// newline.
		StringBuffer sb = toStringBaseRequest(this.getClass());

		sb.append("Patient=" + objPatient + "\n");
		// No trailing newline follows the last entry.
		sb.append("WorkflowDocument=" + objWorkflowDocument);
		return sb.toString();
	}
}
