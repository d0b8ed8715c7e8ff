/*
 * Holds the XDM export plugin's configuration under the creator's plugin name; it defines no keys
 * and its after-LDAP hook is empty.
 */
package com.lanbelor.ehr.base.plugin.xdm;

import com.lanbelor.ehr.base.config.EhrConfigBase;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * Configuration of the XdmExportPlugin (no keys).
 */
public class XdmExportPluginCfg extends EhrConfigBase {

	XdmExportPluginCfg() {
		super(XdmExportPluginCreator.PLUGIN_NAME);
	}

	@Override
	protected void afterSetLdapCfg(Transaction t) throws Exception {
	}
}
