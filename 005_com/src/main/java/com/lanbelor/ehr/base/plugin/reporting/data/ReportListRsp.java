/*
 * Carries the metadata of the reports in one store; the list starts empty and has no setter, so
 * callers fill it through the getter.
 */
package com.lanbelor.ehr.base.plugin.reporting.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;

import java.util.ArrayList;

/**
 * Response with the reports of a store.
 */
public class ReportListRsp extends EhrResponseBase {

  private static final long serialVersionUID = 1L;

  private ArrayList<ReportMetadata> listReportMetadata = new ArrayList<ReportMetadata>();

  public ArrayList<ReportMetadata> getListReportMetadata() {
    return listReportMetadata;
  }

  public String toString() {
    return toStringBaseResponse(ReportListRsp.class).append(" listReportMetadata=" + listReportMetadata).toString();
  }
}
