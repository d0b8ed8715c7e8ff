package com.lanbelor.ehr.base.plugin.codes;

import com.lanbelor.ehr.base.config.EhrConfigBase;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * Configuration of the CodeServicePlugin; it holds no keys of its own.
 */
public class CodeServicePluginCfg extends EhrConfigBase {

	CodeServicePluginCfg() {
		super(CodeServicePluginCreator.PLUGIN_NAME);
	}

	@Override
	protected void afterSetLdapCfg(Transaction t) throws Exception {
	}
}
