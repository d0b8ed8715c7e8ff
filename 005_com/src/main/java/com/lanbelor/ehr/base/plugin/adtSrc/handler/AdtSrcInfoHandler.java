/*
 * Assembles an EhrAdtInfoRsp from the code system's domain list, this plugin's configuration and
 * the affinity domain plugin's configuration. The editable domain list is the configured
 * add/remove domains, with the local working domain appended when it is absent. The kept domains
 * are mapped as configured, and the demographic map is taken from the configuration. Each step
 * logs a count or value to the transaction at info level.
 */
package com.lanbelor.ehr.base.plugin.adtSrc.handler;

import com.lanbelor.ehr.base.common.cs.EhrDomain;
import com.lanbelor.ehr.base.plugin.EhrBasePluginHandler;
import com.lanbelor.ehr.base.plugin.SHandlerExecRsp;
import com.lanbelor.ehr.base.plugin.adtSrc.AdtSrcPluginCfg;
import com.lanbelor.ehr.base.plugin.adtSrc.data.EhrAdtInfoRsp;
import com.lanbelor.ehr.base.plugin.affinityDomain.AffinityDomainPluginAccess;
import com.lanbelor.ehr.base.plugin.affinityDomain.AffinityDomainPluginCfg;
import com.lanbelor.ehr.base.tool.EhrBaseCodeSystemTool;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cldto.base.shared.DTOFieldDef;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdtSrcInfoHandler extends EhrBasePluginHandler<AdtSrcPluginCfg> {

  public static final String HANDLER_NAME = "AdtSrcInfoHandler";

  private static final String HANDLE_ADTINFO = "provideAdtInfo";

  protected String getHandlerName() {
    return HANDLER_NAME;
  }

  /**
   * Registered under the name provideAdtInfo. It takes no request and forwards the transaction to
   * _provideAdtInfo.
   */
  private SHandlerExecRsp<EhrAdtInfoRsp> _provAdtInfoExec =
      new SHandlerExecRsp<EhrAdtInfoRsp>(this, HANDLE_ADTINFO) {
        @Override
        protected EhrAdtInfoRsp exec(Transaction t) throws Exception {
          return _provideAdtInfo(t);
        }
      };

  /**
   * get a reference to the execution object for providing <code>AdtSrc-Info</code>
   */
  public SHandlerExecRsp<EhrAdtInfoRsp> getProvAdtInfoExec() {
    return _provAdtInfoExec;
  }

  private EhrAdtInfoRsp _provideAdtInfo(Transaction t) throws Exception {

    EhrAdtInfoRsp rsp = new EhrAdtInfoRsp();

    // Every domain known to the code system tool is mapped and offered as available, independent
    // of this plugin's configuration.
    rsp.setAvailableDomains(EhrBaseCodeSystemTool.mapDomains(EhrBaseCodeSystemTool.getDomains().list()));

    String[] addRemDoms = getCfg().getStrgArrayValueFor(AdtSrcPluginCfg.STRA_addRemDoms);

    String[] keepDoms = getCfg().getStrgArrayValueFor(AdtSrcPluginCfg.STRA_keepDoms);
    AffinityDomainPluginCfg affDomCfg =
        // note that implicit exception propagation
        ((AffinityDomainPluginAccess) getSession().getPluginAccess("AffinityDomainPlugin"))
            .getAffDomCfg(t).getAffinityDomainCfg();

    String locWorkDom = affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_localWorkingDom);
    String regionalID = affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_regionalID);
    String hl7Version = getCfg().getStringValueFor(AdtSrcPluginCfg.STR_hl7Version);

    // Duplicates in the configured list are kept. For example, configured A, B with local working
    // domain C gives A, B, C; with local domain B it gives A, B; an empty configuration gives just
    // the local domain.
    List<EhrDomain> mapAddRemDoms = new ArrayList<EhrDomain>();
    boolean locDomAdded = false;
    for (int i = 0; i < addRemDoms.length; i++) {
      String domId = addRemDoms[i];
      if (locWorkDom.equals(domId)) {
        locDomAdded = true;
      }
      mapAddRemDoms.add(EhrBaseCodeSystemTool.mapDomain(domId));
    }
    if (!locDomAdded) {
      mapAddRemDoms.add(EhrBaseCodeSystemTool.mapDomain(locWorkDom));
    }
    t.addInfo("AdtSrcInfoHandler._provideAdtInfo: found " + mapAddRemDoms.size() + " addRemDoms");
    rsp.setMapAddRemDoms(mapAddRemDoms);

    List<EhrDomain> mapKeepDoms = new ArrayList<EhrDomain>();
    for (int i = 0; i < keepDoms.length; i++) {
      String domId = keepDoms[i];
      mapKeepDoms.add(EhrBaseCodeSystemTool.mapDomain(domId));
    }
    t.addInfo("AdtSrcInfoHandler._provideAdtInfo: found " + mapKeepDoms.size() + " keepDoms");
    rsp.setMapKeepDoms(mapKeepDoms);

    HashMap<Integer, DTOFieldDef> mapReqDmg = getCfg().getMapReqDmg();
    t.addInfo("AdtSrcInfoHandler._provideAdtInfo: found " + mapReqDmg.size() + " reqDmg");
    rsp.setMapReqDemographics(mapReqDmg);

    t.addInfo("AdtSrcInfoHandler._provideAdtInfo: found locWorkDom= "
        + EhrBaseCodeSystemTool.getDiplayStrgForDom(locWorkDom));
    // The local working domain is mapped again here as a single value, separate from its entry in
    // the editable list.
    rsp.setLocWorkDom(EhrBaseCodeSystemTool.mapDomain(locWorkDom));

    t.addInfo("AdtSrcInfoHandler._provideAdtInfo: found regionalID= "
        + EhrBaseCodeSystemTool.getDiplayStrgForDom(regionalID));
    EhrDomain regIdDomain = null;
    // A regional ID that mapDomain rejects leaves the response's regional domain null instead of
    // failing the call. The display string logged just above is fetched outside this guard.
    try {
      regIdDomain = EhrBaseCodeSystemTool.mapDomain(regionalID);
    } catch (Exception ex) {}
    rsp.setRegionalID(regIdDomain);

    t.addInfo("AdtSrcInfoHandler._provideAdtInfo: found hl7Version= " + hl7Version);
    rsp.setHl7Version(hl7Version);

    return rsp;
  }

}
