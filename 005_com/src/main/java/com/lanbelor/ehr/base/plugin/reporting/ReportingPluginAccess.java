package com.lanbelor.ehr.base.plugin.reporting;

import com.lanbelor.ehr.base.plugin.EhrBasePluginAccess;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportRsp;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportXmlCreateRq;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * Interface with plugin access methods of the ReportingPlugin. These methods are available to the
 * other EHR-Base plugins of the same session.
 */
public interface ReportingPluginAccess extends EhrBasePluginAccess {

  /**
   * renders the XML data source of the request with its template into a report of its format
   */
  public ReportRsp createXmlReport(ReportXmlCreateRq rq, Transaction t) throws EhrException;
}
