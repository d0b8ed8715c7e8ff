package com.lanbelor.ehr.base.plugin.configuration;

import com.lanbelor.ehr.base.plugin.EhrBasePluginCreator;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * Creates the ConfigurationPlugin of a session: reads, writes and removes the configurations of the
 * application in the configuration store.
 */
public class ConfigurationPluginCreator extends EhrBasePluginCreator {

	public static final String PLUGIN_NAME = "ConfigurationPlugin";

	@Override
	protected ConfigurationEhrBasePlugin createPlugin(EhrSessionBase session) throws EhrException, Exception {
		return new ConfigurationEhrBasePlugin(session);
	}
}
