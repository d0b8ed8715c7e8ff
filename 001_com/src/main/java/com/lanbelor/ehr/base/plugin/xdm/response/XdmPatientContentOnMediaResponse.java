/*
 * Returns the documents and folders found for one patient on an uploaded media as a single
 * PatientContentClientDto; toString adds it to the base response fields through its own toString.
 */
package com.lanbelor.ehr.base.plugin.xdm.response;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;
import com.melvitro.cldtoehr.xds.PatientContentClientDto;

/**
 * The documents and folders of a patient on a media.
 */
public class XdmPatientContentOnMediaResponse extends EhrResponseBase {

	private static final long serialVersionUID = 1L;

	private PatientContentClientDto patientContent;

	public PatientContentClientDto getPatientContent() { return patientContent; }
	public void setPatientContent(PatientContentClientDto patientContent) { this.patientContent = patientContent; }

	public String toString() {
		return toStringBaseResponse(getClass()).append("patientContent : " + patientContent + "\n").toString();
	}
}
