package com.lanbelor.ehr.base.plugin.xdm;

import com.lanbelor.ehr.base.config.CfgKeyDefine;
import com.lanbelor.ehr.base.config.EhrConfigBase;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * Configuration of the XdmImportPlugin: whether the import is sent to the secure repository endpoint only.
 */
public class XdmImportPluginCfg extends EhrConfigBase {

	public static final CfgKeyDefine BOOL_forceSecure = new CfgKeyDefine("XDM-IMPORT", "General", "forceSecure");

	XdmImportPluginCfg() {
		super(XdmImportPluginCreator.PLUGIN_NAME);
	}

	@Override
	protected void afterSetLdapCfg(Transaction t) throws Exception {
	}
}
