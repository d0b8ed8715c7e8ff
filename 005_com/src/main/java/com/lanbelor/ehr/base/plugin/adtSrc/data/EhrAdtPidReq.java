/*
 * Request body for createPIDs, holding the array of domains in which new patient ids are wanted.
 */
package com.lanbelor.ehr.base.plugin.adtSrc.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;

import java.util.Arrays;

/**
 * Request for new patient ids: the domains (ids) to create them in.
 */
public class EhrAdtPidReq extends EhrRequestBase {

  private static final long serialVersionUID = 1L;

  /**
   * Kept and returned as given, not copied; a null array prints as "null" through Arrays.toString.
   */
  private String[] pidReqDoms;

  public EhrAdtPidReq() {
  }

  public EhrAdtPidReq(String[] pidReqDoms) {
    this.pidReqDoms = pidReqDoms;
  }

  public String[] getPidReqDoms() {
    return pidReqDoms;
  }

  public void setPidReqDoms(String[] pidReqDoms) {
    this.pidReqDoms = pidReqDoms;
  }

  public String toString() {
    return toStringBaseRequest(EhrAdtPidReq.class).append(" pidReqDoms=" + Arrays.toString(pidReqDoms)).toString();
  }
}
