/*
 * Answers a report creation or retrieval: the one-argument constructor sets just the id, and the
 * setters fill file name, mime type and the report bytes.
 */
package com.lanbelor.ehr.base.plugin.reporting.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;

/**
 * Response of a report creation or retrieval: the id under which the report is stored and, when
 * retrieved, its file name, mime type and bytes.
 */
public class ReportRsp extends EhrResponseBase {

  private static final long serialVersionUID = 1L;

  private String reportId;

  private String fileName;

  private String mimeType;

  /**
   * The array is stored and returned as the same reference, without copying.
   */
  private byte[] report;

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

  public String getFileName() {
    return fileName;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  public String getMimeType() {
    return mimeType;
  }

  public void setMimeType(String mimeType) {
    this.mimeType = mimeType;
  }

  public byte[] getReport() {
    return report;
  }

  public void setReport(byte[] report) {
    this.report = report;
  }

  /**
   * Shows the report's size, not its content: a 2048-byte report prints "report=2048 bytes", a
   * missing one "report=null".
   */
  public String toString() {
    return toStringBaseResponse(ReportRsp.class).append(" reportId=" + reportId + ", fileName=" + fileName + ", mimeType=" + mimeType
                                                        + ", report=" + (report == null ? "null" : report.length + " bytes")).toString();
  }
}
