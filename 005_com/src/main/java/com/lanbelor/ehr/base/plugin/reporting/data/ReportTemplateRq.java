package com.lanbelor.ehr.base.plugin.reporting.data;

/**
 * Request for the report templates.
 */
public class ReportTemplateRq extends ReportRq {

  private static final long serialVersionUID = 1L;
}
