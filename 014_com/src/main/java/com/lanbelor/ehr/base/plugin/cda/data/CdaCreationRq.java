/*
 * Mutable request bean on EhrRequestBase. Every field starts null, and the accessors store and
 * return references as given, without checks, defaults or copies, so the file array set here is
 * the caller's own array.
 */
package com.lanbelor.ehr.base.plugin.cda.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;

/**
 * A CDA document to create: the patient, its type (LOINC), title, confidentiality and language, and its content (file) of the mime type.
 */
public class CdaCreationRq extends EhrRequestBase {

	private static final long serialVersionUID = 1L;

	private EhrPatientClientDto patient;

	/**
	 * Held as a plain string, and nothing in this class checks it against any code system.
	 */
	private String typeCode;

	private String title;

	private String confidentialityCode;

	private String locale;

	private byte[] file;

	private String mimeType;

	public EhrPatientClientDto getPatient() {
		return patient;
	}

	public void setPatient(EhrPatientClientDto patient) {
		this.patient = patient;
	}

	public String getTypeCode() {
		return typeCode;
	}

	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getConfidentialityCode() {
		return confidentialityCode;
	}

	public void setConfidentialityCode(String confidentialityCode) {
		this.confidentialityCode = confidentialityCode;
	}

	public String getLocale() {
		return locale;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	public byte[] getFile() {
		return file;
	}

	public void setFile(byte[] file) {
		this.file = file;
	}

	public String getMimeType() {
		return mimeType;
	}

	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

	@Override
	public String toString() {
		// Shows the file by length only, so a 300-byte file prints "file: 300 bytes" and an unset
		// one "file: null". The patient prints through its own toString, and each field gets a
		// newline-terminated line after the base request text.
		return toStringBaseRequest(CdaCreationRq.class).append("patient: " + patient + "\n" + "typeCode: " + typeCode + "\n" + "title: " + title + "\n" + "confidentialityCode: " + confidentialityCode + "\n" + "locale: " + locale + "\n" + "file: " + (file == null ? null : file.length + " bytes") + "\n" + "mimeType: " + mimeType + "\n").toString();
	}
}
