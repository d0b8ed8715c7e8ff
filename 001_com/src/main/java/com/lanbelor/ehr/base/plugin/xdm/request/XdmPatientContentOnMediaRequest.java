package com.lanbelor.ehr.base.plugin.xdm.request;

import com.melvitro.cldtoehr.pat.EhrPatientClientDto;

/**
 * The documents and folders of a patient on an uploaded media (null patient: those of subsets without patient).
 */
public class XdmPatientContentOnMediaRequest extends XdmRequest {

	private static final long serialVersionUID = 1L;

	private EhrPatientClientDto patientOnMedia;

	public EhrPatientClientDto getPatientOnMedia() { return patientOnMedia; }
	public void setPatientOnMedia(EhrPatientClientDto patientOnMedia) { this.patientOnMedia = patientOnMedia; }
}
