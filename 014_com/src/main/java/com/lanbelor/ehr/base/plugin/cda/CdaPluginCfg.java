package com.lanbelor.ehr.base.plugin.cda;

import com.lanbelor.ehr.base.config.EhrConfigBase;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * Configuration of the CdaPlugin; it holds no keys of its own.
 */
public class CdaPluginCfg extends EhrConfigBase {

	CdaPluginCfg() {
		super(CdaPluginCreator.PLUGIN_NAME);
	}

	@Override
	protected void afterSetLdapCfg(Transaction t) throws Exception {
	}
}
