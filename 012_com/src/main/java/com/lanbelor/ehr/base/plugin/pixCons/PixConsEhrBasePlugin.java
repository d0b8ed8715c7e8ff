/*
 * Gives the other plugins of the session PIX queries by delegation. The constructor hands a new
 * PixConsPluginCfg and the session to EhrBasePlugin. Each access method looks up the
 * PixQueryHandler registered under its HANDLER_NAME and runs one of that handler's executors
 * through execBase. queryPatientIds passes a null transaction, while findXdsPatIDs forwards the
 * caller's.
 */
package com.lanbelor.ehr.base.plugin.pixCons;

import com.lanbelor.ehr.base.plugin.EhrBasePlugin;
import com.lanbelor.ehr.base.plugin.pixCons.data.EhrIntPixReq;
import com.lanbelor.ehr.base.plugin.pixCons.data.EhrIntPixRsp;
import com.lanbelor.ehr.base.plugin.pixCons.handler.PixQueryHandler;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatIdReq;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatIdRsp;
import com.melvitro.archive.log.transaction.Transaction;

// @PACKAGEACCESS
final class PixConsEhrBasePlugin extends EhrBasePlugin<PixConsPluginCfg> implements SpiritInt_PixConsPluginAccess {

  // @PACKAGEACCESS
  PixConsEhrBasePlugin(EhrSessionBase session) throws Exception {
    super(new PixConsPluginCfg(), session);
  }

  public String getPluginName() {
    // Same string as PixConsPluginCreator.PLUGIN_NAME.
    return "PixConsPlugin";
  }

  @Override
  public EhrPatIdRsp queryPatientIds(EhrPatIdReq rq) throws EhrException {
    return pixQueryHandler().getQueryPatientIdsExec().execBase(rq, null);
  }

  @Override
  public EhrIntPixRsp findXdsPatIDs(EhrIntPixReq rq, Transaction t) throws EhrException {
    return pixQueryHandler().getFindXdsPatIdsExec().execBase(rq, t);
  }

  /**
   * The cast assumes that the handler stored under this name is a PixQueryHandler; any other type
   * fails with ClassCastException. The lookup runs again on every call.
   */
  private PixQueryHandler pixQueryHandler() throws EhrException {
    return (PixQueryHandler) getHandler(PixQueryHandler.HANDLER_NAME);
  }
}
