package com.lanbelor.ehr.base.plugin.atna;

import com.lanbelor.ehr.base.config.CfgKeyDefine;
import com.lanbelor.ehr.base.config.EhrConfigBase;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * Configuration of the ATNAPlugin: the report template of the audit trail.
 */
public class ATNAPluginCfg extends EhrConfigBase {

	public static final CfgKeyDefine STR_reportTemplate = new CfgKeyDefine("ATNA", "Report", "template");

	ATNAPluginCfg() {
		super(ATNAPluginCreator.PLUGIN_NAME);
	}

	@Override
	protected void afterSetLdapCfg(Transaction t) throws Exception {
	}
}
