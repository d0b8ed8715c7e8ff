package com.lanbelor.ehr.base.plugin.reporting.data;

/**
 * Output formats of a report.
 */
public enum ReportFormat {
  PDF, XLS, XLSX, XML
}
