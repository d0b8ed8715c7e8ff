package com.lanbelor.ehr.base.plugin.reporting.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;

/**
 * Response of a report creation: the id under which the created report is stored.
 */
public class ReportRsp extends EhrResponseBase {

  private static final long serialVersionUID = 1L;

  private String reportId;

  public ReportRsp() {
  }

  public ReportRsp(String reportId) {
    this.reportId = reportId;
  }

  public String getReportId() {
    return reportId;
  }

  public void setReportId(String reportId) {
    this.reportId = reportId;
  }

  public String toString() {
    return toStringBaseResponse(ReportRsp.class).append(" reportId=" + reportId).toString();
  }
}
