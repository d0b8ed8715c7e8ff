/*
 * Query request describing a patient search: a patient used as a filter, a query mode, a list of
 * PDQ query options, and a start and end date held as strings. toString reports only the base
 * request and the patient filter, so the mode, options and dates never appear in its output.
 */
package com.lanbelor.ehr.base.plugin.dblmng.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;

import java.util.ArrayList;
import java.util.List;

public class DblMngQueryRq extends EhrRequestBase {

	private static final long serialVersionUID = 9210532481010836969L;
	
	private EhrPatientClientDto patientFilter = null;
	private DblMngQueryMode potentialDuplicateType = null;
	private List<PDQQueryOption> pdqQueryOptions = null;
	/**
	 * Both dates are plain strings that are neither parsed nor checked here, so their format is
	 * settled between whoever sets them and whoever reads them.
	 */
	private String dblMngStartDate = null;
	private String dblMngEndtDate = null;
	
	public DblMngQueryRq() {
		super();
	}

	@Override
	public String toString() {
		StringBuffer sb = toStringBaseRequest(this.getClass());
		sb.append("patientFilter: " + patientFilter + "\n");
		sb.append("\n");
		return sb.toString();
	}

	public EhrPatientClientDto getPatientFilter() {
		return patientFilter;
	}

	public void setPatientFilter(EhrPatientClientDto patientFilter) {
		this.patientFilter = patientFilter;
	}

	public DblMngQueryMode getPotentialDuplicateType() {
		return potentialDuplicateType;
	}

	public void setPotentialDuplicateType(DblMngQueryMode potentialDuplicateType) {
		this.potentialDuplicateType = potentialDuplicateType;
	}

	public List<PDQQueryOption> getPdqQueryOptions() {
		// Created on first access, so callers can add options straight to the returned list and
		// never get null, even after setPdqQueryOptions(null).
		if (pdqQueryOptions == null) {
			pdqQueryOptions = new ArrayList<PDQQueryOption>();
		}
		return pdqQueryOptions;
	}

	public void setPdqQueryOptions(List<PDQQueryOption> pdqQueryOptions) {
		this.pdqQueryOptions = pdqQueryOptions;
	}

	public String getDblMngStartDate() {
		return dblMngStartDate;
	}

	public void setDblMngStartDate(String dblMngStartDate) {
		this.dblMngStartDate = dblMngStartDate;
	}

	public String getDblMngEndtDate() {
		return dblMngEndtDate;
	}

	public void setDblMngEndtDate(String dblMngEndtDate) {
		this.dblMngEndtDate = dblMngEndtDate;
	}
}
