/*
 * Session plugin that answers the PDQ consumer access calls by passing each request to an executor
 * of the PdqQueryHandler registered under its handler name; normal queries and
 * duplicate-management queries go to different executors.
 */
package com.lanbelor.ehr.base.plugin.pdqCons;

import com.lanbelor.ehr.base.plugin.EhrBasePlugin;
import com.lanbelor.ehr.base.plugin.pdqCons.data.DblMngQuery;
import com.lanbelor.ehr.base.plugin.pdqCons.handler.PdqQueryHandler;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRq;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRsp;
import com.melvitro.archive.log.transaction.Transaction;

// @PACKAGEACCESS
final class PdqConsEhrBasePlugin extends EhrBasePlugin<PdqConsPluginCfg> implements PdqConsPluginAccess
{
  // @PACKAGEACCESS
  PdqConsEhrBasePlugin(EhrSessionBase session) throws Exception
  {
    // Creates its own configuration object and hands it, with the session, to the base plugin.
    super(new PdqConsPluginCfg(), session);
  }

  public String getPluginName()
  {
    // Same string as PdqConsPluginCreator.PLUGIN_NAME.
    return "PdqConsPlugin";
  }

  @Override
  public EhrPatientRsp queryPatients(EhrPatientRq rq, Transaction t) throws EhrException
  {
    return pdqQueryHandler().getQueryExec().execBase(rq, t);
  }

  @Override
  public EhrPatientRsp queryDblMngPatients(DblMngQuery rq, Transaction t) throws EhrException
  {
    return pdqQueryHandler().getQueryDBLMNGExec().execBase(rq, t);
  }

  private PdqQueryHandler pdqQueryHandler() throws EhrException
  {
    // The handler is looked up again on every call, and the cast requires the handler registered
    // under this name to be a PdqQueryHandler.
    return (PdqQueryHandler) getHandler(PdqQueryHandler.HANDLER_NAME);
  }
}
