package com.lanbelor.ehr.base.plugin.reporting.data;

/**
 * The store a report is kept in: the default one, the duplicate management's, the audit trail's and
 * the clinical one.
 */
public enum ReportStoreFor {
  DEFAULT, DBLMNG, AT, CL
}
