/*
 * Extends the single-patient administration request with a second patient, so one request carries
 * both the selected patient and the other patient.
 */
package com.lanbelor.ehr.base.plugin.dblmng.data;

import com.melvitro.cldtoehr.pat.EhrPatientClientDto;

import java.io.Serializable;

public class DblMng2PatAdministrationRq extends DblMng1PatAdministrationRq implements Serializable {

	private static final long serialVersionUID = -7209096402960068083L;
	
	private EhrPatientClientDto otherPatient = null;
	
	public DblMng2PatAdministrationRq() {
		super();
	}
	
	@Override
	public String toString() {
		// The parent text already ends with a blank line, and the appended newline adds one more
		// before the other patient.
		String s = super.toString();
		StringBuffer sb = new StringBuffer();
		sb.append(s + "\n");
		sb.append("otherPatient: " + otherPatient + "\n");
		sb.append("\n");
		return sb.toString();
	}
	
	public EhrPatientClientDto getOtherPatient() {
		return otherPatient;
	}

	public void setOtherPatient(EhrPatientClientDto otherPatient) {
		this.otherPatient = otherPatient;
	}
}
