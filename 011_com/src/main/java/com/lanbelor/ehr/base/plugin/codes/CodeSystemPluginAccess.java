package com.lanbelor.ehr.base.plugin.codes;

import com.lanbelor.ehr.base.plugin.EhrBasePluginAccess;
import com.lanbelor.ehr.base.plugin.codes.data.DomainsRq;
import com.lanbelor.ehr.base.plugin.codes.data.DomainsRsp;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * The patient ID domains of the code maps (IDDomainCodes).
 */
public interface CodeSystemPluginAccess extends EhrBasePluginAccess {

	public DomainsRsp getDomains(DomainsRq rq) throws EhrException;
}
