/*
 * Creates the AffinityDomain plugin instance for an EHR session by handing the session to a new
 * AffinityDomainEhrBasePlugin.
 */
package com.lanbelor.ehr.base.plugin.affinityDomain;

import com.lanbelor.ehr.base.plugin.EhrBasePluginCreator;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;

public class AffinityDomainPluginCreator extends EhrBasePluginCreator {

	public static final String PLUGIN_NAME = "AffinityDomainPlugin";

	/**
	 * Erzeugt Plugin-Instanz
	 * 
	 * @param ehrSession
	 * @return Plugin-Instanz
	 */
	@Override
	protected AffinityDomainEhrBasePlugin createPlugin(final EhrSessionBase ehrSession) throws EhrException, Exception {
		AffinityDomainEhrBasePlugin plugin = null;

		// A new plugin object is built on every call, so each session gets its own instance.
		plugin = new AffinityDomainEhrBasePlugin(ehrSession);

		return plugin;
	}

	/**
	 * Has an empty body, so calling it has no effect.
	 */
	public void initCOB() {

	}

}
