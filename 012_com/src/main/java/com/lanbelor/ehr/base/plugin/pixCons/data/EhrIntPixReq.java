package com.lanbelor.ehr.base.plugin.pixCons.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;
import com.melvitro.cldtoehr.pat.EhrPIDClientDto;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Plugin-internal PIX request: the patient's known ids, the (XDS) domains whose ids are wanted, and
 * whether the PIX manager is asked even when an id of such a domain is already known.
 */
public class EhrIntPixReq extends EhrRequestBase {

  private static final long serialVersionUID = 1L;

  private ArrayList<EhrPIDClientDto> pids;

  private HashMap<String, String> xdsDomsMap;

  private boolean perfPixQIfDomIdFound;

  public EhrIntPixReq(ArrayList<EhrPIDClientDto> pids, HashMap<String, String> xdsDomsMap, boolean perfPixQIfDomIdFound) {
    this.pids = pids;
    this.xdsDomsMap = xdsDomsMap;
    this.perfPixQIfDomIdFound = perfPixQIfDomIdFound;
  }

  public ArrayList<EhrPIDClientDto> getPids() {
    return pids;
  }

  public HashMap<String, String> getXdsDomsMap() {
    return xdsDomsMap;
  }

  public boolean isPerfPixQIfDomIdFound() {
    return perfPixQIfDomIdFound;
  }

  public String toString() {
    return toStringBaseRequest(EhrIntPixReq.class).append(" pids=" + pids + ", xdsDomsMap=" + xdsDomsMap + ", perfPixQIfDomIdFound="
                                                         + perfPixQIfDomIdFound).toString();
  }
}
