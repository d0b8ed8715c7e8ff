package com.lanbelor.ehr.base.plugin.reporting.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;

/**
 * Base of the report requests: the report's id and the store it is kept in.
 */
public abstract class ReportRq extends EhrRequestBase {

  private static final long serialVersionUID = 1L;

  private String reportId;

  private ReportStoreFor storeFor;

  public String getReportId() {
    return reportId;
  }

  public void setReportId(String reportId) {
    this.reportId = reportId;
  }

  public ReportStoreFor getStoreFor() {
    return storeFor;
  }

  public void setStoreFor(ReportStoreFor storeFor) {
    this.storeFor = storeFor;
  }

  public String toString() {
    return toStringBaseRequest(getClass()).append(" reportId=" + reportId + ", storeFor=" + storeFor).toString();
  }
}
