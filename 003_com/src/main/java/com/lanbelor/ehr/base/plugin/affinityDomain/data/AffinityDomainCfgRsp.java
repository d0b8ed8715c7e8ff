/*
 * Response that carries the plugin's configuration object back to the caller inside the common
 * response base.
 */
package com.lanbelor.ehr.base.plugin.affinityDomain.data;

import com.lanbelor.ehr.base.plugin.affinityDomain.AffinityDomainPluginCfg;
import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;

/**
 * Response of AffinityDomainPluginAccess.getAffDomCfg: the plugin's configuration.
 */
public class AffinityDomainCfgRsp extends EhrResponseBase {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so the configuration is not serialized and a deserialized response returns null
	 * here.
	 */
	private transient AffinityDomainPluginCfg affinityDomainCfg;

	public AffinityDomainCfgRsp() {
	}

	public AffinityDomainCfgRsp(AffinityDomainPluginCfg affinityDomainCfg) {
		this.affinityDomainCfg = affinityDomainCfg;
	}

	public AffinityDomainPluginCfg getAffinityDomainCfg() {
		return affinityDomainCfg;
	}

	/**
	 * Prints only the base response fields, never the configuration.
	 */
	public String toString() {
		return toStringBaseResponse(AffinityDomainCfgRsp.class).toString();
	}
}
