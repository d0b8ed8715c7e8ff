/*
 * Request bean that carries a filled-in form as raw bytes, with its formID and patient, to the
 * Form Receiver at the given URL or, when that is empty, to the configured one.
 */
package com.lanbelor.ehr.base.plugin.forms.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;

/**
 * Das ausgefuellte Formular (XML) fuer den Form Receiver (IHE RFD Submit Form).
 */
public class SubmitFormRq extends EhrRequestBase
{
	private static final long serialVersionUID = 1L;

	/** Form Receiver; leer: der konfigurierte. */
	private String formReceiverURL;
	private String formID;
	private EhrPatientClientDto patient;
	/** Das ausgefuellte Formular (XML). */
	private byte[] document;

	public String getFormReceiverURL() { return formReceiverURL; }
	public void setFormReceiverURL(String formReceiverURL) { this.formReceiverURL = formReceiverURL; }
	public String getFormID() { return formID; }
	public void setFormID(String formID) { this.formID = formID; }
	public EhrPatientClientDto getPatient() { return patient; }
	public void setPatient(EhrPatientClientDto patient) { this.patient = patient; }
	public byte[] getDocument() { return document; }
	public void setDocument(byte[] document) { this.document = document; }

	@Override
	public String toString() {
		StringBuffer sb = toStringBaseRequest(this.getClass());
		// Logs only the length of the form bytes, for example "document : 2048 bytes", or "null"
		// when none is set, so neither the form content nor the patient appears in the text.
		sb.append("formID : " + formID + ", document : " + (document == null ? "null" : document.length + " bytes") + "\n");
		return sb.toString();
	}
}
