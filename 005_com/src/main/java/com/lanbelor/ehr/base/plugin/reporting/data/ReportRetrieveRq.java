package com.lanbelor.ehr.base.plugin.reporting.data;

/**
 * Request for the report of the given id; it is deleted once retrieved unless noDelete is set.
 */
public class ReportRetrieveRq extends ReportRq {

  private static final long serialVersionUID = 1L;

  private boolean noDelete;

  public boolean isNoDelete() {
    return noDelete;
  }

  public void setNoDelete(boolean noDelete) {
    this.noDelete = noDelete;
  }
}
