/*
 * Defines the configuration keys of the affinity domain plugin, each a section, group and name
 * triple under "AFFINITY-DOMAIN", and holds the affinity domain list loaded after the
 * configuration is applied. The key prefix matches the getter used for it, as isWsPdq reads
 * BOOL_wsPdq through getBooleanValueFor. Only BOOL_wsPdq has a typed getter here; the other keys
 * are read through the inherited getters by the code that uses them. afterSetLdapCfg sets the list
 * from AffinityDomainCfgList.instance, so getAffDomCfgList returns null until that hook has run.
 */
package com.lanbelor.ehr.base.plugin.affinityDomain;

import com.lanbelor.configuration.exception.ConfigurationException;
import com.lanbelor.ehr.base.config.CfgKeyDefine;
import com.lanbelor.ehr.base.config.EhrConfigBase;
import com.lanbelor.ehr.base.plugin.affinityDomain.data.AffinityDomainCfgList;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * Configuration of the AffinityDomainPlugin: the XDS connections, domains and HL7 connections the
 * other plugins use, and the connection lists of the adapter configuration.
 */
public class AffinityDomainPluginCfg extends EhrConfigBase {

	public static final CfgKeyDefine STR_usedXdsSrc = new CfgKeyDefine("AFFINITY-DOMAIN", "XDS", "usedXdsSrc");

	public static final CfgKeyDefine STR_usedXdsCons = new CfgKeyDefine("AFFINITY-DOMAIN", "XDS", "usedXdsCons");

	public static final CfgKeyDefine STR_usedAltXdsCons = new CfgKeyDefine("AFFINITY-DOMAIN", "XDS", "usedAltXdsCons");

	public static final CfgKeyDefine STR_xdrSource = new CfgKeyDefine("AFFINITY-DOMAIN", "XDS", "xdrSource");

	public static final CfgKeyDefine STR_xdrRecipient = new CfgKeyDefine("AFFINITY-DOMAIN", "XDS", "xdrRecipient");

	public static final CfgKeyDefine INT_subSetPatIdBehavior = new CfgKeyDefine("AFFINITY-DOMAIN", "XDS", "subSetPatIdBehavior");

	public static final CfgKeyDefine BOOL_allowRemoteSubmit = new CfgKeyDefine("AFFINITY-DOMAIN", "XDS", "allowRemoteSubmit");

	public static final CfgKeyDefine STR_localWorkingDom = new CfgKeyDefine("AFFINITY-DOMAIN", "Domain", "localWorkingDom");

	public static final CfgKeyDefine STR_regionalID = new CfgKeyDefine("AFFINITY-DOMAIN", "Domain", "regionalID");

	public static final CfgKeyDefine STR_usedHl7SndApp = new CfgKeyDefine("AFFINITY-DOMAIN", "HL7", "usedHl7SndApp");

	public static final CfgKeyDefine STR_usedHl7SndFac = new CfgKeyDefine("AFFINITY-DOMAIN", "HL7", "usedHl7SndFac");

	public static final CfgKeyDefine STR_usedPixFeedConn = new CfgKeyDefine("AFFINITY-DOMAIN", "HL7", "usedPixFeedConn");

	public static final CfgKeyDefine STRA_addPixFeedConn = new CfgKeyDefine("AFFINITY-DOMAIN", "HL7", "addPixFeedConn");

	/** the value "no_connection" answers PIX queries from the request's own ids */
	public static final CfgKeyDefine STR_usedPixQConn = new CfgKeyDefine("AFFINITY-DOMAIN", "HL7", "usedPixQConn");

	public static final CfgKeyDefine STR_usedPdQConn = new CfgKeyDefine("AFFINITY-DOMAIN", "HL7", "usedPdQConn");

	public static final CfgKeyDefine STR_usedXCPDConn = new CfgKeyDefine("AFFINITY-DOMAIN", "HL7", "usedXCPDConn");

	/** PDQ through the web service instead of the HL7 connection */
	public static final CfgKeyDefine BOOL_wsPdq = new CfgKeyDefine("AFFINITY-DOMAIN", "HL7", "wsPdq");

	public static final CfgKeyDefine STR_dateFormatPattern = new CfgKeyDefine("AFFINITY-DOMAIN", "Format", "dateFormatPattern");

	public static final CfgKeyDefine STR_dateTimeFormatPattern = new CfgKeyDefine("AFFINITY-DOMAIN", "Format", "dateTimeFormatPattern");

	/**
	 * The hook replaces this reference each time it runs rather than updating the list in place,
	 * so a caller that kept an earlier list keeps the earlier one.
	 */
	private AffinityDomainCfgList _affDomCfgList = null;

	/**
	 * Package-private, so only code in this package, such as AffinityDomainEhrBasePlugin, can
	 * create the configuration.
	 */
	AffinityDomainPluginCfg() {
		// Config name matches the plugin name "AffinityDomainPlugin".
		super("AffinityDomainPlugin");
	}

	/**
	 * Fetches the list with the same transaction the hook receives; an exception from instance
	 * leaves the hook and is not caught here.
	 */
	@Override
	protected void afterSetLdapCfg(Transaction t) throws Exception {
		_affDomCfgList = AffinityDomainCfgList.instance(t);
	}

	public AffinityDomainCfgList getAffDomCfgList() {
		return _affDomCfgList;
	}

	/**
	 * The ConfigurationException of the inherited getter is passed to the caller, not caught.
	 */
	public boolean isWsPdq() throws ConfigurationException {
		return getBooleanValueFor(BOOL_wsPdq);
	}
}
