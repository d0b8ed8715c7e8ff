package com.lanbelor.ehr.base.plugin.xdsSrc;

import com.lanbelor.ehr.base.config.CfgKeyDefine;
import com.lanbelor.ehr.base.config.EhrConfigBase;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * Configuration of the XdsSrcPlugin: secure endpoints only, lifecycle changes of documents of other
 * sources, and the ELGA ownDocument_setId with its home community.
 */
public class XdsSrcPluginCfg extends EhrConfigBase {

	public static final CfgKeyDefine BOOL_forceSecure = new CfgKeyDefine("XDS-SOURCE", "General", "forceSecure");

	public static final CfgKeyDefine BOOL_allowForeignLifecycling = new CfgKeyDefine("XDS-SOURCE", "General", "allowForeignLifecycling");

	public static final CfgKeyDefine isElgaOwnDocumentSetId = new CfgKeyDefine("XDS-SOURCE", "ELGA", "isElgaOwnDocumentSetId");

	public static final CfgKeyDefine zgfHomeCommunity = new CfgKeyDefine("XDS-SOURCE", "ELGA", "zgfHomeCommunity");

	XdsSrcPluginCfg() {
		// Config name matches the plugin name "XdsSrcPlugin".
		super("XdsSrcPlugin");
	}

	@Override
	protected void afterSetLdapCfg(Transaction t) throws Exception {
	}
}
