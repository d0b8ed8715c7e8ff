/*
 * Holds the result of findXdsPatIDs as a map from domain to the patient's ids in that domain. The
 * constructor stores the given map and the getter returns that same reference, so a change made on
 * either side shows on both. toString appends the map to the base response text.
 */
package com.lanbelor.ehr.base.plugin.pixCons.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;
import com.melvitro.cldtoehr.pat.EhrPIDClientDto;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Plugin-internal PIX response: the patient's ids grouped by domain.
 */
public class EhrIntPixRsp extends EhrResponseBase {

  private static final long serialVersionUID = 1L;

  private HashMap<String, ArrayList<EhrPIDClientDto>> mapXdsPids;

  public EhrIntPixRsp(HashMap<String, ArrayList<EhrPIDClientDto>> mapXdsPids) {
    this.mapXdsPids = mapXdsPids;
  }

  public HashMap<String, ArrayList<EhrPIDClientDto>> getMapXdsPids() {
    return mapXdsPids;
  }

  public String toString() {
    return toStringBaseResponse(EhrIntPixRsp.class).append(" mapXdsPids=" + mapXdsPids).toString();
  }
}
