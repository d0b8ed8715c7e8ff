/*
 * Base request holding the patient, extended by the patient-bound XDS source requests.
 */
package com.lanbelor.ehr.base.plugin.xdsSrc.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;

public class XdsSrcBaseRq extends EhrRequestBase {

	private static final long serialVersionUID = 1L;

	private EhrPatientClientDto patient;

	/** Base of the XDS source requests: the patient the request is about. */
	public XdsSrcBaseRq() {}
	public XdsSrcBaseRq(EhrPatientClientDto patient) { this.patient = patient; }
	/**
	 * toString appends the patient object, so its text depends on the patient class's own
	 * toString; a null patient prints "null".
	 */
	@Override
	public String toString() { return toStringBaseRequest(getClass()).append(", patient=").append(patient).toString(); }
	public EhrPatientClientDto getPatient() { return patient; }
	public void setPatient(EhrPatientClientDto patient) { this.patient = patient; }
}
