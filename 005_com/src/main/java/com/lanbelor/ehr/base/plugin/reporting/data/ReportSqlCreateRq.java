package com.lanbelor.ehr.base.plugin.reporting.data;

/**
 * Request for a report whose data source is an SQL query.
 */
public class ReportSqlCreateRq extends ReportCreateRq {

  private static final long serialVersionUID = 1L;

  private String sql;

  public String getSql() {
    return sql;
  }

  public void setSql(String sql) {
    this.sql = sql;
  }
}
