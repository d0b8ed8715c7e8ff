package com.lanbelor.ehr.base.plugin.reporting.data;

/**
 * Request to delete the report of the given id from its store.
 */
public class ReportDeleteRq extends ReportRq {

  private static final long serialVersionUID = 1L;
}
