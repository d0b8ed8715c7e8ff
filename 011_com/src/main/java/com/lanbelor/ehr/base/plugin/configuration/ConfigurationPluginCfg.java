package com.lanbelor.ehr.base.plugin.configuration;

import com.lanbelor.ehr.base.config.EhrConfigBase;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * Configuration of the ConfigurationPlugin; it holds no keys of its own.
 */
public class ConfigurationPluginCfg extends EhrConfigBase {

	ConfigurationPluginCfg() {
		super(ConfigurationPluginCreator.PLUGIN_NAME);
	}

	@Override
	protected void afterSetLdapCfg(Transaction t) throws Exception {
	}
}
