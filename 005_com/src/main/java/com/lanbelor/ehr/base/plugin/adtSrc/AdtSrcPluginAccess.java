/*
 * Contract through which other plugins of a session reach the patient identity feed: flagging,
 * inserting, updating, merging and deleting patients, creating patient ids, reading feed info and
 * creating reports. Several operations have a second overload that also takes the caller's
 * Transaction.
 */
package com.lanbelor.ehr.base.plugin.adtSrc;

import com.lanbelor.ehr.base.plugin.EhrBasePluginAccess;
import com.lanbelor.ehr.base.plugin.adtSrc.data.EhrAdtInfoRsp;
import com.lanbelor.ehr.base.plugin.adtSrc.data.EhrAdtPidReq;
import com.lanbelor.ehr.base.plugin.adtSrc.data.EhrAdtReportReq;
import com.lanbelor.ehr.base.plugin.adtSrc.data.EhrMergePatientReq;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportRsp;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatIdRsp;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRq;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRsp;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * Interface with plugin access methods of plugin AdtSrcEhrBasePlugin (the patient identity feed).
 * These methods are available to the other EHR-Base plugins of the same session.
 */
public interface AdtSrcPluginAccess extends EhrBasePluginAccess {

  /**
   * flagPatient has only the form that takes a Transaction.
   */
  public EhrPatientRsp flagPatient(EhrPatientRq rq, Transaction t) throws EhrException;

  public EhrPatientRsp insertPatient(EhrPatientRq rq) throws EhrException;

  public EhrPatientRsp updatePatient(EhrPatientRq rq) throws EhrException;

  public EhrPatientRsp updatePatient(EhrPatientRq rq, Transaction t) throws EhrException;

  public EhrPatientRsp mergePatient(EhrMergePatientReq rq) throws EhrException;

  public EhrPatientRsp deletePatient(EhrPatientRq rq) throws EhrException;

  /**
   * createPIDs asks for ids in the domains the request names, while createLocalPID and
   * createLocalXDSPID take no request at all.
   */
  public EhrPatIdRsp createPIDs(EhrAdtPidReq rq) throws EhrException;

  public EhrPatIdRsp createLocalPID() throws EhrException;

  public EhrPatIdRsp createLocalPID(Transaction t) throws EhrException;

  public EhrPatIdRsp createLocalXDSPID() throws EhrException;

  public EhrPatIdRsp createLocalXDSPID(Transaction t) throws EhrException;

  public EhrAdtInfoRsp getAdtInfo() throws EhrException;

  /**
   * Answers with the reporting plugin's ReportRsp type, so the ADT and reporting plugins share
   * that response class.
   */
  public ReportRsp createReport(EhrAdtReportReq rq) throws EhrException;
}
