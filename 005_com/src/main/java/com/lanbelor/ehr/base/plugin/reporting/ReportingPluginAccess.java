package com.lanbelor.ehr.base.plugin.reporting;

import com.lanbelor.ehr.base.plugin.EhrBasePluginAccess;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportDeleteRq;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportListRq;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportListRsp;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportRetrieveRq;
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
   * renders the XML data source of the request with its template into a report of its format and
   * keeps it in the request's store; the response carries the report's id
   */
  public ReportRsp createXmlReport(ReportXmlCreateRq rq, Transaction t) throws EhrException;

  /**
   * the reports kept in the request's store
   */
  public ReportListRsp listReport(ReportListRq rq) throws EhrException;

  /**
   * deletes the report of the request's id; answers the reports left in the store
   */
  public ReportListRsp deleteReport(ReportDeleteRq rq) throws EhrException;

  /**
   * the report of the request's id with its bytes
   */
  public ReportRsp retrieveReport(ReportRetrieveRq rq) throws EhrException;
}
