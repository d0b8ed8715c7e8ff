package com.lanbelor.ehr.base.plugin.reporting.data;

/**
 * Request for the list of the reports of a store.
 */
public class ReportListRq extends ReportRq {

  private static final long serialVersionUID = 1L;
}
