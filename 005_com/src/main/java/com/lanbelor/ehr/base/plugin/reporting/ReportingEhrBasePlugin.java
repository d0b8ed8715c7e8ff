/*
 * Session plugin for reports that hands each access method to the matching executor of the
 * ReportingHandler, looking the handler up again on every call. createXmlReport passes on the
 * caller's transaction, while list, delete and retrieve pass null.
 */
package com.lanbelor.ehr.base.plugin.reporting;

import com.lanbelor.ehr.base.plugin.EhrBasePlugin;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportDeleteRq;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportListRq;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportListRsp;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportRetrieveRq;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportRsp;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportXmlCreateRq;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.melvitro.archive.log.transaction.Transaction;

// @PACKAGEACCESS
final class ReportingEhrBasePlugin extends EhrBasePlugin<ReportingPluginCfg> implements ReportingPluginAccess {

  // @PACKAGEACCESS
  ReportingEhrBasePlugin(EhrSessionBase session) throws Exception {
    super(new ReportingPluginCfg(), session);
  }

  public String getPluginName() {
    return ReportingPluginCreator.PLUGIN_NAME;
  }

  public ReportRsp createXmlReport(ReportXmlCreateRq rq, Transaction t) throws EhrException {
    return handler().getCreateXmlExec().execBase(rq, t);
  }

  public ReportListRsp listReport(ReportListRq rq) throws EhrException {
    return handler().getListExec().execBase(rq, null);
  }

  public ReportListRsp deleteReport(ReportDeleteRq rq) throws EhrException {
    return handler().getDeleteExec().execBase(rq, null);
  }

  public ReportRsp retrieveReport(ReportRetrieveRq rq) throws EhrException {
    return handler().getRetrieveExec().execBase(rq, null);
  }

  /**
   * The cast requires the handler under ReportingHandler.HANDLER_NAME to be a ReportingHandler; an
   * EhrException from getHandler reaches the caller.
   */
  private ReportingHandler handler() throws EhrException {
    return (ReportingHandler) getHandler(ReportingHandler.HANDLER_NAME);
  }
}
