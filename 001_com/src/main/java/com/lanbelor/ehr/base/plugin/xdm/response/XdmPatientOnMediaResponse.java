/*
 * Lists the patients found on an uploaded media. The list is null until setPatients is called, and
 * toString prints it through ArrayList's toString, which uses each patient's toString.
 */
package com.lanbelor.ehr.base.plugin.xdm.response;

import java.util.ArrayList;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;

/**
 * The patients on a media (by the XDS patient id of their subsets).
 */
public class XdmPatientOnMediaResponse extends EhrResponseBase {

	private static final long serialVersionUID = 1L;

	private ArrayList<EhrPatientClientDto> patients;

	public ArrayList<EhrPatientClientDto> getPatients() { return patients; }
	public void setPatients(ArrayList<EhrPatientClientDto> patients) { this.patients = patients; }

	public String toString() {
		return toStringBaseResponse(getClass()).append("patients : " + patients + "\n").toString();
	}
}
