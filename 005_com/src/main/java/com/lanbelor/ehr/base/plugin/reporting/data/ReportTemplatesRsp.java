/*
 * Answers a template request; it declares no fields, so its text is just the base response's.
 */
package com.lanbelor.ehr.base.plugin.reporting.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;

/**
 * Response with the report templates.
 */
public class ReportTemplatesRsp extends EhrResponseBase {

  private static final long serialVersionUID = 1L;

  public String toString() {
    return toStringBaseResponse(ReportTemplatesRsp.class).toString();
  }
}
