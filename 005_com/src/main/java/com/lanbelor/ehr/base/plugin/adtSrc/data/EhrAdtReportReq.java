/*
 * Request for a patient report. It carries the patient data and the options AdtReportHandler reads
 * to pick the template, plus an optional template group that is handed on to the reporting plugin.
 */
package com.lanbelor.ehr.base.plugin.adtSrc.data;

import com.lanbelor.ehr.base.common.defines.TemplateGroup;
import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;

public class EhrAdtReportReq extends EhrRequestBase {

  /** serial version UID due to serializable */
  private static final long serialVersionUID = -4347677318681750383L;

  private EhrPatientClientDto patient = null;

  /**
   * When true and no template is given, the handler uses the configured label template instead of
   * the registration form template.
   */
  private boolean printLabel = false;

  private String reportId = null;

  /**
   * A non-blank value overrides both configured templates. Null or whitespace-only text, e.g. "
   * ", counts as not given.
   */
  private String reportTemplate = null;

  private TemplateGroup templateGroup = null;

  public EhrAdtReportReq() {
    super();
  }

  public EhrAdtReportReq(EhrPatientClientDto pat) {
    this.patient = pat;
  }
  
  public EhrAdtReportReq(boolean printLabel, EhrPatientClientDto pat) {
    this.printLabel = printLabel;
    this.patient = pat;
  }

  @Override
  public String toString() {
    StringBuffer sb = toStringBaseRequest(getClass());

    sb.append("printLabel    : " + printLabel + "\n");
    sb.append("reportTemplate: " + reportTemplate + "\n");
    sb.append("templateGroup : " + templateGroup + "\n");
    sb.append("reportId      : " + reportId + "\n");
    sb.append("Patient:\n" + patient + "\n");
    sb.append("\n");
    sb.append("\n");

    return sb.toString();
  }

  /**
   * The request data is the patient; getRequestData and setRequestData read and replace the same
   * field the constructors set.
   */
  public EhrPatientClientDto getRequestData() {
    return patient;
  }

  public void setRequestData(EhrPatientClientDto requestData) {
    this.patient = requestData;
  }

  public boolean isPrintLabel() {
    return printLabel;
  }

  public void setPrintLabel(boolean printLabel) {
    this.printLabel = printLabel;
  }

  public void setReportId(String reportId) {
    this.reportId = reportId;
  }

  public String getReportId() {
    return reportId;
  }

  public String getReportTemplate() {
    return reportTemplate;
  }

  public void setReportTemplate(String reportTemplate) {
    this.reportTemplate = reportTemplate;
  }

  public TemplateGroup getTemplateGroup() {
    return templateGroup;
  }

  public void setTemplateGroup(TemplateGroup templateGroup) {
    this.templateGroup = templateGroup;
  }

}
