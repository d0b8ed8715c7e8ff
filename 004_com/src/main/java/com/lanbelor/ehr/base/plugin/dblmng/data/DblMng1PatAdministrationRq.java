/*
 * Request carrying a single selected patient for an administration operation; toString appends
 * that patient after the base request text from toStringBaseRequest.
 */
package com.lanbelor.ehr.base.plugin.dblmng.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;

import java.io.Serializable;

public class DblMng1PatAdministrationRq extends EhrRequestBase implements Serializable {
	
	private static final long serialVersionUID = -7209096402960068083L;
	
	/**
	 * Stays null until setSelectedPatient is called, and toString then prints "null".
	 */
	private EhrPatientClientDto selectedPatient = null;
	

	public DblMng1PatAdministrationRq() {
		super();
	}

	@Override
	public String toString() {
		StringBuffer sb = toStringBaseRequest(this.getClass());
		sb.append("selectedPatient: " + selectedPatient + "\n");
		sb.append("\n");
		return sb.toString();
	}

	public EhrPatientClientDto getSelectedPatient() {
		return selectedPatient;
	}

	public void setSelectedPatient(EhrPatientClientDto selectedPatient) {
		this.selectedPatient = selectedPatient;
	}
}
