/*
 * Groups a selected patient with four related patient lists: linked, duplicate, same and
 * different. Every field starts as null and is filled through plain setters, which store the given
 * list itself. toString prints each group under its own heading, one patient per line.
 */
package com.lanbelor.ehr.base.plugin.dblmng.data;

import com.melvitro.cldtoehr.pat.EhrPatientClientDto;

import java.io.Serializable;
import java.util.ArrayList;

public class DetailPatient  implements Serializable
{
	private static final long serialVersionUID = -2700232713307723146L;
	
	private EhrPatientClientDto selectedPatient = null;
	private ArrayList<EhrPatientClientDto> linkedPatients = null;
	private ArrayList<EhrPatientClientDto> duplicatePatients = null;
	private ArrayList<EhrPatientClientDto> dclSamePatients = null;
	private ArrayList<EhrPatientClientDto> dclDifferentPatients = null;
	
	public DetailPatient()
	{
		
	}

	@Override
	public String toString() {
		// For example, with only a selected patient and one linked patient set, the text shows
		// both patients under their headings and "empty" under duplicate, same and different.
		StringBuffer sb = new StringBuffer();
		sb.append("\nSELECTED PATIENT\n");
		sb.append(selectedPatient + "\n");
		sb.append("\nLINKED PATIENTS\n");
		// A null list and an empty list both print "empty", so the text cannot tell them apart.
		if (linkedPatients != null && linkedPatients.size() > 0) {
			for (EhrPatientClientDto pat : linkedPatients) {
				sb.append(pat + "\n");
			}
		}
		else {
			sb.append("empty\n");
		}
		sb.append("\nDUPLICATE PATIENTS\n");
		if (duplicatePatients != null && duplicatePatients.size() > 0) {
			for (EhrPatientClientDto pat : duplicatePatients) {
				sb.append(pat + "\n");
			}
		}
		else {
			sb.append("empty\n");
		}
		sb.append("\nSAME PATIENTS\n");
		if (dclSamePatients != null && dclSamePatients.size() > 0) {
			for (EhrPatientClientDto pat : dclSamePatients) {
				sb.append(pat + "\n");
			}
		}
		else {
			sb.append("empty\n");
		}
		sb.append("\nDIFFERENT PATIENTS\n");
		if (dclDifferentPatients != null && dclDifferentPatients.size() > 0) {
			for (EhrPatientClientDto pat : dclDifferentPatients) {
				sb.append(pat + "\n");
			}
		}
		else {
			sb.append("empty\n");
		}
		sb.append("\n");
		return sb.toString();
	}
	
	public EhrPatientClientDto getSelectedPatient() {
		return selectedPatient;
	}
	public void setSelectedPatient(EhrPatientClientDto patient) {
		this.selectedPatient = patient;
	}
	/**
	 * Returns null when no list was set, because no getter here creates a default list, so callers
	 * must check for null before iterating.
	 */
	public ArrayList<EhrPatientClientDto> getLinkedPatients() {
		return linkedPatients;
	}
	public void setLinkedPatients(ArrayList<EhrPatientClientDto> linkedPatients) {
		this.linkedPatients = linkedPatients;
	}
	public ArrayList<EhrPatientClientDto> getDuplicatePatients() {
		return duplicatePatients;
	}
	public void setDuplicatePatients(ArrayList<EhrPatientClientDto> duplicatePatients) {
		this.duplicatePatients = duplicatePatients;
	}
	public ArrayList<EhrPatientClientDto> getDclSamePatients() {
		return dclSamePatients;
	}
	public void setDclSamePatients(ArrayList<EhrPatientClientDto> dclSamePatients) {
		this.dclSamePatients = dclSamePatients;
	}
	public ArrayList<EhrPatientClientDto> getDclDifferentPatients() {
		return dclDifferentPatients;
	}
	public void setDclDifferentPatients(
			ArrayList<EhrPatientClientDto> dclDifferentPatients) {
		this.dclDifferentPatients = dclDifferentPatients;
	}
}
