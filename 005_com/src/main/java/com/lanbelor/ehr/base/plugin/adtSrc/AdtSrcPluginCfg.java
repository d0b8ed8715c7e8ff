package com.lanbelor.ehr.base.plugin.adtSrc;

import com.lanbelor.ehr.base.config.CfgKeyDefine;
import com.lanbelor.ehr.base.config.EhrConfigBase;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cldto.base.shared.DTOFieldDef;
import com.melvitro.cldto.base.shared.DtoInfo;
import com.melvitro.cldtoehr.shared.DtoInfoFacEHR;

import java.util.HashMap;

/**
 * Configuration of the AdtSrcPlugin: the domains a patient's ids may be kept, added or removed in,
 * the creation of ids, the required demographics and the print templates.
 */
public class AdtSrcPluginCfg extends EhrConfigBase {

  public static final CfgKeyDefine STRA_addRemDoms = new CfgKeyDefine("ADT-SOURCE", "Domains", "addRemDoms");

  public static final CfgKeyDefine STRA_keepDoms = new CfgKeyDefine("ADT-SOURCE", "Domains", "keepDoms");

  public static final CfgKeyDefine BOOL_addNameSpaceToPatId = new CfgKeyDefine("ADT-SOURCE", "DomainCreation", "addNameSpaceToPatId");

  public static final CfgKeyDefine BOOL_addDomainIdToPatId = new CfgKeyDefine("ADT-SOURCE", "DomainCreation", "addDomainIdToPatId");

  public static final CfgKeyDefine BOOL_addDomIdTypeToPatId = new CfgKeyDefine("ADT-SOURCE", "DomainCreation", "addDomIdTypeToPatId");

  public static final CfgKeyDefine BOOL_autoGenPatId = new CfgKeyDefine("ADT-SOURCE", "DomainCreation", "autoGenPatId");

  public static final CfgKeyDefine STR_hl7Version = new CfgKeyDefine("ADT-SOURCE", "Feed", "hl7Version");

  public static final CfgKeyDefine BOOL_pdqRequery = new CfgKeyDefine("ADT-SOURCE", "Feed", "pdqRequery");

  public static final CfgKeyDefine BOOL_flagPatOnReceive = new CfgKeyDefine("ADT-SOURCE", "Feed", "flagPatOnReceive");

  /**
   * The names of the patient fields an insert, update or delete needs; resolved into mapReqDmg each
   * time the config is applied.
   */
  public static final CfgKeyDefine STRA_reqDemographics = new CfgKeyDefine("ADT-SOURCE", "Feed", "reqDemographics");

  public static final CfgKeyDefine STR_printLabelPdfTemplate = new CfgKeyDefine("ADT-SOURCE", "Print", "printLabelPdfTemplate");

  public static final CfgKeyDefine STR_printPatPdfTemplate = new CfgKeyDefine("ADT-SOURCE", "Print", "printPatPdfTemplate");

  /**
   * Keyed by the field's index in the patient DTO; cleared and refilled on every config load.
   */
  private HashMap<Integer, DTOFieldDef> mapReqDmg = new HashMap<Integer, DTOFieldDef>();

  AdtSrcPluginCfg() {
    // Config name matches the plugin name "AdtSrcPlugin".
    super("AdtSrcPlugin");
  }

  @Override
  protected void afterSetLdapCfg(Transaction t) throws Exception {
    mapReqDmg.clear();
    DtoInfo dtoInfo = DtoInfoFacEHR.getInstance().getDtoInfo(DtoInfoFacEHR.PATIENT);
    String[] fields = getStrgArrayValueFor(STRA_reqDemographics);
    for (int i = 0; fields != null && i < fields.length; i++) {
      int index = dtoInfo.getFieldDefIndex(fields[i]);
      mapReqDmg.put(index, dtoInfo.getFieldDef(index));
    }
  }

  public HashMap<Integer, DTOFieldDef> getMapReqDmg() {
    return mapReqDmg;
  }
}
