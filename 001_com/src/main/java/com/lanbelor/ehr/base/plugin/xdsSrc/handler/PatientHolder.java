package com.lanbelor.ehr.base.plugin.xdsSrc.handler;

import com.lanbelor.adapter.util.Hl7PatId;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;

public class PatientHolder  {

	private EhrPatientClientDto patient;
	private Hl7PatId localID;
	private Hl7PatId xdsID;

	/** A patient with its local id and, once found, its id in the XDS affinity domain. */
	public PatientHolder(EhrPatientClientDto patient, Hl7PatId localID) { this.patient = patient; this.localID = localID; }
	public EhrPatientClientDto getPatient() { return patient; }
	public void setPatient(EhrPatientClientDto patient) { this.patient = patient; }
	public Hl7PatId getLocalID() { return localID; }
	public void setLocalID(Hl7PatId localID) { this.localID = localID; }
	public Hl7PatId getXdsID() { return xdsID; }
	public void setXdsID(Hl7PatId xdsID) { this.xdsID = xdsID; }
}
