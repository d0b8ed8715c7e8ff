/*
 * Exposes the VelroZa plugin to a session: constructing it builds a fresh VelroZaCfg for the base
 * class and registers a servlet executer under CMedToolboxServletExecuter.ACTION. Each of the
 * three VelroZaAccess methods looks up the handler named "CMedToolboxHandler", picks the matching
 * operation from it and calls execBase with the caller's request and transaction. No state is kept
 * here beyond what the base class holds, so every call repeats the handler lookup.
 */
package com.lanbelor.ehr.base.plugin.cmedtoolbox;

import com.lanbelor.ehr.base.plugin.EhrBasePlugin;
import com.lanbelor.ehr.base.plugin.cmedtoolbox.data.CMedToolboxConvertHtmlToPdfRq;
import com.lanbelor.ehr.base.plugin.cmedtoolbox.data.CMedToolboxConvertHtmlToPdfRsp;
import com.lanbelor.ehr.base.plugin.cmedtoolbox.data.CMedToolboxDocumentResponse;
import com.lanbelor.ehr.base.plugin.cmedtoolbox.data.CMedToolboxRenderCcrToHtmlRq;
import com.lanbelor.ehr.base.plugin.cmedtoolbox.data.CMedToolboxRenderCdaToHtmlRq;
import com.lanbelor.ehr.base.plugin.cmedtoolbox.handler.CMedToolboxHandler;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * Built only through VelroZaCreator. Each access method hands the request to the handler
 * registered as "CMedToolboxHandler".
 */
final class CMedToolboxEhrBasePlugin extends EhrBasePlugin<VelroZaCfg> implements VelroZaAccess {

  /**
   * Any exception from building the configuration or registering the executer propagates, so a
   * failed constructor leaves the creator without a plugin.
   */
  CMedToolboxEhrBasePlugin(EhrSessionBase session)	throws Exception {
    super(new VelroZaCfg(), session);
    // Keyed by the same constant the executer compares with the "Act" parameter, so renaming
    // ACTION keeps registration and check in step.
    session.addServletExecuter(CMedToolboxServletExecuter.ACTION,
                               new CMedToolboxServletExecuter());
  }

  /** defined in EhrBasePlugin */
  public String getPluginName()
  {
    // The same name constant is passed by VelroZaCfg to its base class, so plugin and
    // configuration share one name.
    return VelroZaCreator.PLUGIN_NAME;
  }

  /** defined in EhrBasePlugin */
  public String getPluginVendor()
  {
    return "Sample Works";
  }

  /** defined in EhrBasePlugin */
  public String getPluginVersion()
  {
    return "1.0";
  }

  private CMedToolboxHandler getCMedToolboxHandler() throws EhrException {
    // The cast throws ClassCastException if anything other than a CMedToolboxHandler is registered
    // under this name, and the name string must match that registration exactly.
    return (CMedToolboxHandler) getHandler("CMedToolboxHandler");
  }

  //*** Plugin methods ***

  /**
   * implementation for VelroZaAccess
   */
  @Override
  public CMedToolboxDocumentResponse renderCDAtoHTML(CMedToolboxRenderCdaToHtmlRq request,
                                                  Transaction transaction) throws EhrException {
    return getCMedToolboxHandler().getRenderCDAtoHTML().execBase(request,transaction);
  }

  /**
   * implementation for VelroZaAccess
   */
  @Override
  public CMedToolboxDocumentResponse renderCCRtoHTML(CMedToolboxRenderCcrToHtmlRq request,
                                                  Transaction transaction) throws EhrException {
    return getCMedToolboxHandler().getRenderCCRtoHTML().execBase(request,transaction);
  }

  /**
   * implementation for VelroZaAccess
   */
  @Override
  public CMedToolboxConvertHtmlToPdfRsp convertHtmlToPdf(CMedToolboxConvertHtmlToPdfRq request,
                                                  Transaction transaction) throws EhrException {
    return getCMedToolboxHandler().getConvertHtmlToPdf().execBase(request,transaction);
  }

}
