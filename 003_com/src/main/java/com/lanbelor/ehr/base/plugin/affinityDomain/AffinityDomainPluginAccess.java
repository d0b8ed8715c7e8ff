package com.lanbelor.ehr.base.plugin.affinityDomain;

import com.lanbelor.ehr.base.plugin.EhrBasePluginAccess;
import com.lanbelor.ehr.base.plugin.affinityDomain.data.AffinityDomainCfgRsp;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * Interface with plugin access methods of plugin AffinityDomainEhrBasePlugin. These methods are
 * available to the other EHR-Base plugins of the same session.
 */
public interface AffinityDomainPluginAccess extends EhrBasePluginAccess {

	/**
	 * the affinity domain configuration of the session
	 */
	public AffinityDomainCfgRsp getAffDomCfg(Transaction t) throws EhrException;
}
