/*
 * Supplies the data store plugin's configuration under the name "DataStorePlugin"; afterSetLdapCfg
 * does nothing, so no keys are read.
 */
package com.lanbelor.ehr.base.plugin.dataStore;

import com.lanbelor.ehr.base.config.EhrConfigBase;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * Configuration of the DataStorePlugin (no keys).
 */
public class DataStorePluginCfg extends EhrConfigBase {

	DataStorePluginCfg() {
		super("DataStorePlugin");
	}

	@Override
	protected void afterSetLdapCfg(Transaction t) throws Exception {
	}
}
