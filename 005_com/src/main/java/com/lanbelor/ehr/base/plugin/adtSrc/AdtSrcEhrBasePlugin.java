/*
 * Exposes the ADT source operations of a session plugin by handing each call to an executor held
 * by one of three named handlers. Patient feed and PID creation go to the PIX feed handler, ADT
 * info goes to the info handler, and report creation goes to the report handler. Every operation
 * looks its handler up again through getHandler, picks the matching executor and calls execBase
 * with the request and either the caller's transaction or null. Loading the class registers a DTO
 * creator factory once, and each new instance registers the photo upload servlet executer on its
 * session.
 */
package com.lanbelor.ehr.base.plugin.adtSrc;

import com.lanbelor.ehr.base.plugin.EhrBasePlugin;
import com.lanbelor.ehr.base.plugin.adtSrc.data.EhrAdtInfoRsp;
import com.lanbelor.ehr.base.plugin.adtSrc.data.EhrAdtPidReq;
import com.lanbelor.ehr.base.plugin.adtSrc.data.EhrAdtReportReq;
import com.lanbelor.ehr.base.plugin.adtSrc.data.EhrMergePatientReq;
import com.lanbelor.ehr.base.plugin.adtSrc.handler.AdtReportHandler;
import com.lanbelor.ehr.base.plugin.adtSrc.handler.AdtSrcInfoHandler;
import com.lanbelor.ehr.base.plugin.adtSrc.handler.PixFeedHandler;
import com.lanbelor.ehr.base.plugin.adtSrc.servlet.AdtSrcPatientPhotoUploadServletExecuter;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportRsp;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatIdRsp;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRq;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRsp;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.dto.base.creator.DtoGroupCreatorFac;
import com.melvitro.dto.creator.DtoCreatorFacPIX;

// @PACKAGEACCESS
final class AdtSrcEhrBasePlugin extends EhrBasePlugin<AdtSrcPluginCfg> implements AdtSrcPluginAccess {
  
  /**
   * this block is intended to assure that the corresponding DtoGroupCreatorFac
   * is registered when the AdtSrcEhrBasePlugin class becomes referenced
   */
  static {
    try {
      // Runs once, when the class is initialised. A failed registration is only printed to
      // standard error, so class loading and plugin creation still go ahead.
      DtoGroupCreatorFac.registerDtoGroupCreatorFac(new DtoCreatorFacPIX());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  
  
  /**
   * create the plugin for the given session and register the patient photo upload servlet executer
   * @param session ... the plugin session to assign the plugin instance to
   */
  // @PACKAGEACCESS
  AdtSrcEhrBasePlugin(EhrSessionBase session) throws Exception {
    super(new AdtSrcPluginCfg(), session);
    // The executer is added under the key uploadPatientPhoto on the session passed in, after the
    // base class has taken the new configuration. Each plugin instance registers a fresh executer.
    session.addServletExecuter("uploadPatientPhoto", new AdtSrcPatientPhotoUploadServletExecuter());
  }

  public String getPluginName() {
    // Returns the same text as AdtSrcPluginCreator.PLUGIN_NAME.
    return "AdtSrcPlugin";
  }

  public String getPluginVendor() {
    return "Tiani SPIRIT GmbH.";
  }

  public String getPluginVersion() {
    return "1.0";
  }
  
  
  
  @Override
  public EhrPatientRsp flagPatient(EhrPatientRq rq, Transaction t) throws EhrException {
    return pixFeedHandler().getFlagExec().execBase(rq, t);
  }

  @Override
  public EhrPatientRsp insertPatient(EhrPatientRq rq) throws EhrException {
    // Overloads without a Transaction pass null as the transaction argument to execBase.
    return pixFeedHandler().getInsertExec().execBase(rq, null);
  }

  @Override
  public EhrPatientRsp updatePatient(EhrPatientRq rq) throws EhrException {
    return pixFeedHandler().getUpdateExec().execBase(rq, null);
  }
  
  @Override
  public EhrPatientRsp updatePatient(EhrPatientRq rq, Transaction t) throws EhrException {
    return pixFeedHandler().getUpdateExec().execBase(rq, t);
  }

  @Override
  public EhrPatientRsp mergePatient(EhrMergePatientReq rq) throws EhrException {
    return pixFeedHandler().getMergeExec().execBase(rq, null);
  }

  @Override
  public EhrPatientRsp deletePatient(EhrPatientRq rq) throws EhrException {
    return pixFeedHandler().getDeleteExec().execBase(rq, null);
  }

  /**
   * create PIDs as described by the given request
   * @param rq
   * @throws EhrException
   */
  @Override
  public EhrPatIdRsp createPIDs(EhrAdtPidReq rq) throws EhrException {
    return pixFeedHandler().getCreaPidExec().execBase(rq, null);
  }

  @Override
  public EhrPatIdRsp createLocalPID() throws EhrException {
    // The only argument to execBase here is the transaction, since creating a local PID takes no
    // request object. The no-transaction overload passes null.
    return pixFeedHandler().getCreaLocPidExec().execBase(null);
  }
  
  @Override
  public EhrPatIdRsp createLocalPID(Transaction t) throws EhrException {
    return pixFeedHandler().getCreaLocPidExec().execBase(t);
  }
  
  @Override
  public EhrPatIdRsp createLocalXDSPID() throws EhrException {
    return pixFeedHandler().getCreaLocXdsPidExec().execBase(null);
  }
  @Override
  public EhrPatIdRsp createLocalXDSPID(Transaction t) throws EhrException {
    return pixFeedHandler().getCreaLocXdsPidExec().execBase(t);
  }
  
  @Override
  public EhrAdtInfoRsp getAdtInfo() throws EhrException {
    return adtSrcInfoHandler().getProvAdtInfoExec().execBase(null);
  }
  
  
  @Override
  public ReportRsp createReport(EhrAdtReportReq rq) throws EhrException {
    return reportHandler().getCreaReportExec().execBase(rq, null);
  }
  
  private PixFeedHandler pixFeedHandler() throws EhrException {
    // The cast relies on the handler registered under this name being a PixFeedHandler; if it is
    // not, the call throws ClassCastException. The other two lookups use the handler classes'
    // HANDLER_NAME constants, which are also what their getHandlerName returns.
    return (PixFeedHandler) getHandler("PixFeedHandler");
  }
  
  private AdtSrcInfoHandler adtSrcInfoHandler() throws EhrException {
    return (AdtSrcInfoHandler) getHandler(AdtSrcInfoHandler.HANDLER_NAME);
  }
  
  private AdtReportHandler reportHandler() throws EhrException {
    return (AdtReportHandler) getHandler(AdtReportHandler.HANDLER_NAME);
  }

}
