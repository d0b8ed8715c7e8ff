/*
 * Mutable request bean on EhrRequestBase. Every field starts null and is set and read through
 * plain accessors with no checks, copies or defaults, so the list and byte array a caller passes
 * are the very objects stored.
 */
package com.lanbelor.ehr.base.plugin.cda.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;

import java.util.List;

/**
 * A BPPC consent to create: the patient, the acknowledged policies, its confidentiality and language, and the scanned consent (file) of its media type.
 */
public class CdaBppcCreationRq extends EhrRequestBase {

	private static final long serialVersionUID = 1L;

	private EhrPatientClientDto patient;

	private List<BppcPolicy> bppcPolicyList;

	private String confidentialityCode;

	private String locale;

	private byte[] file;

	private String mediaType;

	public EhrPatientClientDto getPatient() {
		return patient;
	}

	public void setPatient(EhrPatientClientDto patient) {
		this.patient = patient;
	}

	public List<BppcPolicy> getBppcPolicyList() {
		return bppcPolicyList;
	}

	/**
	 * Keeps the caller's list itself, so items the caller later adds or removes show up in this
	 * request.
	 */
	public void setBppcPolicyList(List<BppcPolicy> bppcPolicyList) {
		this.bppcPolicyList = bppcPolicyList;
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

	public String getMediaType() {
		return mediaType;
	}

	public void setMediaType(String mediaType) {
		this.mediaType = mediaType;
	}

	@Override
	public String toString() {
		// Shows the file only by its size, so a 2048-byte scan appears as "file: 2048 bytes" and a
		// missing one as "file: null". The other fields print through their own toString, and each
		// policy prints through BppcPolicy.toString.
		return toStringBaseRequest(CdaBppcCreationRq.class).append("patient: " + patient + "\n" + "bppcPolicyList: " + bppcPolicyList + "\n" + "confidentialityCode: " + confidentialityCode + "\n" + "locale: " + locale + "\n" + "file: " + (file == null ? null : file.length + " bytes") + "\n" + "mediaType: " + mediaType + "\n").toString();
	}
}
