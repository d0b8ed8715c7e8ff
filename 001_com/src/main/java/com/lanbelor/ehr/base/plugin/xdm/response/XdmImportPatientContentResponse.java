package com.lanbelor.ehr.base.plugin.xdm.response;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;

/**
 * The patient the media's content was imported for (with its id in the XDS domain).
 */
public class XdmImportPatientContentResponse extends EhrResponseBase {

	private static final long serialVersionUID = 1L;

	private EhrPatientClientDto patient;

	public XdmImportPatientContentResponse() {
	}

	public XdmImportPatientContentResponse(EhrPatientClientDto patient) {
		this.patient = patient;
	}

	public EhrPatientClientDto getPatient() { return patient; }

	public String toString() {
		return toStringBaseResponse(getClass()).append("patient : " + patient + "\n").toString();
	}
}
