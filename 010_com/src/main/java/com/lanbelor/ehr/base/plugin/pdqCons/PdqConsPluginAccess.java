package com.lanbelor.ehr.base.plugin.pdqCons;

import com.lanbelor.ehr.base.plugin.EhrBasePluginAccess;
import com.lanbelor.ehr.base.plugin.pdqCons.data.DblMngQuery;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRq;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRsp;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * Interface with plugin access methods of plugin PdqConsEhrBasePlugin. These methods are available
 * to the other EHR-Base plugins of the same session.
 */
public interface PdqConsPluginAccess extends EhrBasePluginAccess
{
  /**
   * patient demographics query (PDQ, or XCPD when the request says so)
   */
  public EhrPatientRsp queryPatients(EhrPatientRq rq, Transaction t) throws EhrException;

  /**
   * patient demographics query of the duplicate management, with its date range
   */
  public EhrPatientRsp queryDblMngPatients(DblMngQuery rq, Transaction t) throws EhrException;
}
