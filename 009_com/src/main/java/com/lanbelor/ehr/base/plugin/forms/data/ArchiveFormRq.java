/*
 * Carries the filled-in form to archive, together with its form id and patient; each field is set
 * through a setter and may stay null.
 */
package com.lanbelor.ehr.base.plugin.forms.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;

/**
 * Das ausgefuellte Formular (XML) fuer den Form Archiver (IHE RFD Archive Form).
 */
public class ArchiveFormRq extends EhrRequestBase
{
	private static final long serialVersionUID = 1L;

	/** Form Archiver; leer: der konfigurierte. */
	private String formArchiverURL;
	private String formID;
	/**
	 * Only held here and not printed by toString.
	 */
	private EhrPatientClientDto patient;
	/** Das ausgefuellte Formular (XML). */
	private byte[] document;

	public String getFormArchiverURL() { return formArchiverURL; }
	public void setFormArchiverURL(String formArchiverURL) { this.formArchiverURL = formArchiverURL; }
	public String getFormID() { return formID; }
	public void setFormID(String formID) { this.formID = formID; }
	public EhrPatientClientDto getPatient() { return patient; }
	public void setPatient(EhrPatientClientDto patient) { this.patient = patient; }
	public byte[] getDocument() { return document; }
	public void setDocument(byte[] document) { this.document = document; }

	@Override
	public String toString() {
		// Prints the form id and the document's size instead of its bytes, e.g. a 512-byte form
		// gives "document : 512 bytes"; the archiver URL and patient are left out.
		StringBuffer sb = toStringBaseRequest(this.getClass());
		sb.append("formID : " + formID + ", document : " + (document == null ? "null" : document.length + " bytes") + "\n");
		return sb.toString();
	}
}
