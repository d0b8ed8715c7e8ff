package com.lanbelor.ehr.base.plugin.pixCons;

import com.lanbelor.ehr.base.plugin.EhrBasePluginAccess;
import com.lanbelor.ehr.base.plugin.pixCons.data.EhrIntPixReq;
import com.lanbelor.ehr.base.plugin.pixCons.data.EhrIntPixRsp;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatIdReq;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatIdRsp;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * Interface with plugin access methods of plugin PixConsEhrBasePlugin. These methods are available
 * to the other EHR-Base plugins of the same session.
 */
public interface SpiritInt_PixConsPluginAccess extends EhrBasePluginAccess {

  /**
   * all ids the PIX manager knows for the patient of the given ids
   */
  public EhrPatIdRsp queryPatientIds(EhrPatIdReq rq) throws EhrException;

  /**
   * the patient's ids in the requested (XDS) domains, grouped by domain
   */
  public EhrIntPixRsp findXdsPatIDs(EhrIntPixReq rq, Transaction t) throws EhrException;
}
