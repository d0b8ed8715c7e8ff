/*
 * Handler holding one executor, named "getAffDomCfg", which wraps the handler's configuration in
 * an AffinityDomainCfgRsp for the plugin's access method.
 */
package com.lanbelor.ehr.base.plugin.affinityDomain.handler;

import com.lanbelor.ehr.base.plugin.EhrBasePluginHandler;
import com.lanbelor.ehr.base.plugin.SHandlerExecRsp;
import com.lanbelor.ehr.base.plugin.affinityDomain.AffinityDomainPluginCfg;
import com.lanbelor.ehr.base.plugin.affinityDomain.data.AffinityDomainCfgRsp;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * Hands the affinity domain configuration to the other plugins.
 */
public class AffinityDomainHandler extends EhrBasePluginHandler<AffinityDomainPluginCfg> {

	public static final String HANDLER_NAME = "AffinityDomainHandler";

	private static final String HANDLE_GETAFFDOMCFG = "getAffDomCfg";

	protected String getHandlerName() {
		return HANDLER_NAME;
	}

	/**
	 * Built with this handler and its operation name; each exec call creates a new response around
	 * getCfg(), so the caller gets the configuration the handler holds at that moment.
	 */
	private SHandlerExecRsp<AffinityDomainCfgRsp> _getAffDomCfgExec = new SHandlerExecRsp<AffinityDomainCfgRsp>(this, HANDLE_GETAFFDOMCFG) {
		@Override
		protected AffinityDomainCfgRsp exec(Transaction t) throws Exception {
			return new AffinityDomainCfgRsp(getCfg());
		}
	};

	public SHandlerExecRsp<AffinityDomainCfgRsp> getAffDomCfgExec() {
		return _getAffDomCfgExec;
	}
}
