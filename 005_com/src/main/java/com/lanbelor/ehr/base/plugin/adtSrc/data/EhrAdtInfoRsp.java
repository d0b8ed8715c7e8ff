/*
 * Response data describing the domains and settings a client needs for ADT patient entry. It holds
 * all known domains, the editable and kept domain lists, the local working and regional domains,
 * the HL7 version, and the requested demographic fields keyed by integer.
 */
package com.lanbelor.ehr.base.plugin.adtSrc.data;

import com.lanbelor.ehr.base.common.cs.EhrDomain;
import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;
import com.melvitro.cldto.base.shared.DTOFieldDef;

import java.util.HashMap;
import java.util.List;

public class EhrAdtInfoRsp extends EhrResponseBase {

  private static final long serialVersionUID = -3226126062872273902L;

  /**
   * The domain lists and single domains stay null until a setter is called. AdtSrcInfoHandler
   * fills them all, though the regional domain may be set to null.
   */
  private List<EhrDomain> availableDomains = null;

  private List<EhrDomain> editableDomains = null;

  private List<EhrDomain> keepDomains = null;

  /**
   * This is the only field that starts non-null, as an empty map. setMapReqDemographics replaces
   * the reference, so it can still become null.
   */
  private HashMap<Integer, DTOFieldDef> demographicMapper = new HashMap<Integer, DTOFieldDef>();

  private EhrDomain localWorkingDomain = null;

  private String hl7Version = null;

  private EhrDomain regionalID = null;

  @Override
  public String toString() {

    StringBuffer sb = toStringBaseResponse(getClass());

    sb.append("availableDomains  : " + availableDomains + "\n");
    sb.append("editableDomains   : " + editableDomains + "\n");
    sb.append("keepDomains       : " + keepDomains + "\n");
    sb.append("demographicMapper : " + demographicMapper + "\n");
    sb.append("localWorkingDomain: " + localWorkingDomain + "\n");
    sb.append("hl7Version        : " + hl7Version + "\n");
    sb.append("regionalId        : " + regionalID + "\n");

    return sb.toString();
  }

  public void setAvailableDomains(List<EhrDomain> availableDomains) {
    this.availableDomains = availableDomains;
  }

  public List<EhrDomain> getAvailableDomains() {
    return availableDomains;
  }

  /**
   * Accessor names differ from field names: the MapAddRemDoms pair backs editableDomains,
   * LocWorkDom backs localWorkingDomain, MapKeepDoms backs keepDomains, and MapReqDemographics
   * backs demographicMapper. Each setter stores the given reference without copying it.
   */
  public void setMapAddRemDoms(List<EhrDomain> mapAddRemDoms) {
    this.editableDomains = mapAddRemDoms;
  }

  public List<EhrDomain> getMapAddRemDoms() {
    return editableDomains;
  }

  public void setLocWorkDom(EhrDomain locWorkDom) {
    this.localWorkingDomain = locWorkDom;
  }

  public EhrDomain getLocWorkDom() {
    return localWorkingDomain;
  }

  public void setMapKeepDoms(List<EhrDomain> mapKeepDoms) {
    keepDomains = mapKeepDoms;
  }

  public List<EhrDomain> getMapKeepDoms() {
    return keepDomains;
  }

  public void setMapReqDemographics(HashMap<Integer, DTOFieldDef> mapReqDemographics) {
    demographicMapper = mapReqDemographics;
  }

  public HashMap<Integer, DTOFieldDef> getMapReqDemographics() {
    return demographicMapper;
  }

  public String getHl7Version() {
    return hl7Version;
  }

  public void setHl7Version(String hl7Version) {
    this.hl7Version = hl7Version;
  }

  public EhrDomain getRegionalID() {
    return regionalID;
  }

  public void setRegionalID(EhrDomain regionalID) {
    this.regionalID = regionalID;
  }

}
