/*
 * Carries a patient, a document and the report's id, template name and template group from client
 * to server, with plain getters and setters and a multi-line toString for logging.
 */
package com.lanbelor.ehr.base.plugin.xdsCons.data;

import com.lanbelor.ehr.base.common.defines.TemplateGroup;
import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.cldtoehr.xds.DocumentClientDto;

/**
 * Transfer object for persist document
 */
public class XdsReportReq extends EhrRequestBase {

	private static final long serialVersionUID = -4347677318681750383L;

	public XdsReportReq() {
	}

	/**
	 * The patient set here is the same field that setRequestData writes later.
	 */
	public XdsReportReq(EhrPatientClientDto pat) {
		this.patient = pat;
	}

	/**
	 * Starts from the base request text and appends each field on its own line, so unset fields
	 * print as null.
	 */
	public String toString() {
		StringBuffer sb = toStringBaseRequest(this.getClass());
		sb.append("reportTemplate: " + this.reportTemplate + "\n");
		sb.append("templateGroup : " + this.templateGroup  + "\n");
		sb.append("reportId      : " + this.reportId + "\n");
		sb.append("Patient:\n" + this.patient + "\n");
		sb.append("\nDocument:\n" + this.document + "\n");
		sb.append("\n");
		sb.append("\n");
		return sb.toString();
	}

	/**
	 * getRequestData and setRequestData read and write only the patient field, giving a second way
	 * to reach it.
	 */
	public EhrPatientClientDto getRequestData() {
		return this.patient;
	}

	public void setRequestData(EhrPatientClientDto requestData) {
		this.patient = requestData;
	}

	public void setReportId(String reportId) {
		this.reportId = reportId;
	}

	public String getReportId() {
		return this.reportId;
	}

	public String getReportTemplate() {
		return this.reportTemplate;
	}

	public void setReportTemplate(String reportTemplate) {
		this.reportTemplate = reportTemplate;
	}

	public TemplateGroup getTemplateGroup() {
		return this.templateGroup;
	}

	public void setTemplateGroup(TemplateGroup templateGroup) {
		this.templateGroup = templateGroup;
	}

	public DocumentClientDto getDocument() {
		return this.document;
	}

	public void setDocument(DocumentClientDto document) {
		this.document = document;
	}

	private EhrPatientClientDto patient = null;
	private DocumentClientDto   document = null;
    private String reportId = null;
	private String reportTemplate = null;
	private TemplateGroup templateGroup = null;
}
