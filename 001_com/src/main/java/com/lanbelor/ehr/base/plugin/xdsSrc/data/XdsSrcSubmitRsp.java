/*
 * Answer of most XDS source operations: the patient, the documents submitted and their unique ids,
 * plus a response detail for the registry's answer.
 */
package com.lanbelor.ehr.base.plugin.xdsSrc.data;

import java.util.ArrayList;
import java.util.List;
import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;
import com.lanbelor.ehr.shared.transfer.base.EhrResponseDetail;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.cldtoehr.xds.DocumentClientDto;

public class XdsSrcSubmitRsp extends EhrResponseBase {

	private static final long serialVersionUID = 1L;

	private EhrPatientClientDto patient;
	private List<DocumentClientDto> documentList;
	private List<String> documentUniqueIDs;

	/** The answer of the XDS source: the patient, the documents submitted, and what the registry answered (success list). */
	public XdsSrcSubmitRsp() { this(null); }
	/**
	 * Every instance starts with a fresh detail whose success list is an empty ArrayList, so
	 * results can be added without a null check; the no-argument constructor runs this with a null
	 * patient.
	 */
	public XdsSrcSubmitRsp(EhrPatientClientDto patient) {
		this.patient = patient;
		EhrResponseDetail detail = new EhrResponseDetail();
		detail.setListSuccess(new ArrayList<String>());
		setResponseDetail(detail);
	}
	/**
	 * toString shows the unique ids but not the patient or the documents; both lists stay null
	 * until set.
	 */
	@Override
	public String toString() { return toStringBaseResponse(getClass()).append(", documentUniqueIDs=").append(documentUniqueIDs).toString(); }
	public EhrPatientClientDto getPatient() { return patient; }
	public void setPatient(EhrPatientClientDto patient) { this.patient = patient; }
	public List<DocumentClientDto> getDocumentList() { return documentList; }
	public void setDocumentList(List<DocumentClientDto> documentList) { this.documentList = documentList; }
	public List<String> getDocumentUniqueIDs() { return documentUniqueIDs; }
	public void setDocumentUniqueIDs(List<String> documentUniqueIDs) { this.documentUniqueIDs = documentUniqueIDs; }
}
