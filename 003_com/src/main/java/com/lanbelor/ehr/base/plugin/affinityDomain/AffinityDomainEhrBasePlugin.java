/*
 * Session plugin that builds its own AffinityDomainPluginCfg and answers getAffDomCfg. It does so
 * by looking up the handler registered under AffinityDomainHandler.HANDLER_NAME and running that
 * handler's config executor with the caller's transaction.
 */
package com.lanbelor.ehr.base.plugin.affinityDomain;

import com.lanbelor.ehr.base.plugin.EhrBasePlugin;
import com.lanbelor.ehr.base.plugin.affinityDomain.data.AffinityDomainCfgRsp;
import com.lanbelor.ehr.base.plugin.affinityDomain.handler.AffinityDomainHandler;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.melvitro.archive.log.transaction.Transaction;

// @PACKAGEACCESS
final class AffinityDomainEhrBasePlugin extends EhrBasePlugin<AffinityDomainPluginCfg> implements AffinityDomainPluginAccess {

	// @PACKAGEACCESS
	AffinityDomainEhrBasePlugin(EhrSessionBase session) throws Exception {
		super(new AffinityDomainPluginCfg(), session);
	}

	public String getPluginName() {
		// Same string as AffinityDomainPluginCreator.PLUGIN_NAME.
		return "AffinityDomainPlugin";
	}

	@Override
	public AffinityDomainCfgRsp getAffDomCfg(Transaction t) throws EhrException {
		// The cast holds only while the handler registered under HANDLER_NAME is an
		// AffinityDomainHandler; the caller's transaction is passed straight on to execBase.
		return ((AffinityDomainHandler) getHandler(AffinityDomainHandler.HANDLER_NAME)).getAffDomCfgExec().execBase(t);
	}
}
