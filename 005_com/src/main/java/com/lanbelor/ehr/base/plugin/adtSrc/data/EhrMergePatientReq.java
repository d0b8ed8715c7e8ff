/*
 * Request body for mergePatient: the survivor and donor patient DTOs plus a reason code, all set
 * through setters after the no-argument constructor.
 */
package com.lanbelor.ehr.base.plugin.adtSrc.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;

/**
 * Request to merge the donor patient into the survivor patient.
 */
public class EhrMergePatientReq extends EhrRequestBase {

  private static final long serialVersionUID = 1L;

  /**
   * None of the three fields is checked here; each stays null until its setter is called.
   */
  private EhrPatientClientDto survivorPat;

  private EhrPatientClientDto donorPat;

  private String reasonCode;

  public EhrMergePatientReq() {
  }

  public EhrPatientClientDto getSurvivorPat() {
    return survivorPat;
  }

  public void setSurvivorPat(EhrPatientClientDto survivorPat) {
    this.survivorPat = survivorPat;
  }

  public EhrPatientClientDto getDonorPat() {
    return donorPat;
  }

  public void setDonorPat(EhrPatientClientDto donorPat) {
    this.donorPat = donorPat;
  }

  public String getReasonCode() {
    return reasonCode;
  }

  public void setReasonCode(String reasonCode) {
    this.reasonCode = reasonCode;
  }

  public String toString() {
    // Appends both DTOs' own toString output and the reason code to the base request text; null
    // fields print as "null".
    return toStringBaseRequest(EhrMergePatientReq.class).append(" survivorPat=" + survivorPat + ", donorPat=" + donorPat + ", reasonCode="
                                                               + reasonCode).toString();
  }
}
