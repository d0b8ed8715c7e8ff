/*
 * Declares the configuration keys of the PDQ consumer plugin as CfgKeyDefine constants and builds
 * the configuration object under the plugin's name; loading and reading the values are left to
 * EhrConfigBase.
 */
package com.lanbelor.ehr.base.plugin.pdqCons;

import com.lanbelor.ehr.base.config.CfgKeyDefine;
import com.lanbelor.ehr.base.config.EhrConfigBase;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * Configuration of the PdqConsPlugin: return domains, algorithm and the query parameters sent to the
 * PDQ supplier.
 */
public class PdqConsPluginCfg extends EhrConfigBase
{
  /**
   * Return-domain keys: all five share PDQ-CONSUMER and ReturnDomains as their first two parts and
   * differ only in the last.
   */
  public static final CfgKeyDefine BOOL_useDomainsAsReturnDoms = new CfgKeyDefine("PDQ-CONSUMER", "ReturnDomains", "useDomainsAsReturnDoms");

  public static final CfgKeyDefine STRA_selectedReturnDoms = new CfgKeyDefine("PDQ-CONSUMER", "ReturnDomains", "selectedReturnDoms");

  public static final CfgKeyDefine BOOL_useAuthID = new CfgKeyDefine("PDQ-CONSUMER", "ReturnDomains", "useAuthID");

  public static final CfgKeyDefine BOOL_useAuthType = new CfgKeyDefine("PDQ-CONSUMER", "ReturnDomains", "useAuthType");

  public static final CfgKeyDefine BOOL_useNameSpace = new CfgKeyDefine("PDQ-CONSUMER", "ReturnDomains", "useNameSpace");

  /**
   * Query keys: the six from here on share PDQ-CONSUMER and Query, covering the algorithm, the
   * name type code, the result limit and the three mqn values.
   */
  public static final CfgKeyDefine STR_usedPdqAlgorithm = new CfgKeyDefine("PDQ-CONSUMER", "Query", "usedPdqAlgorithm");

  public static final CfgKeyDefine STR_nameTypeCode = new CfgKeyDefine("PDQ-CONSUMER", "Query", "nameTypeCode");

  public static final CfgKeyDefine INT_maxResults = new CfgKeyDefine("PDQ-CONSUMER", "Query", "maxResults");

  public static final CfgKeyDefine STR_mqnIdentifier = new CfgKeyDefine("PDQ-CONSUMER", "Query", "mqnIdentifier");

  public static final CfgKeyDefine STR_mqnText = new CfgKeyDefine("PDQ-CONSUMER", "Query", "mqnText");

  public static final CfgKeyDefine STR_mqnCodSys = new CfgKeyDefine("PDQ-CONSUMER", "Query", "mqnCodSys");

  /**
   * Package-private, so only code in this package, such as the plugin's constructor, can create
   * it.
   */
  PdqConsPluginCfg()
  {
    // Config name matches the plugin name "PdqConsPlugin".
    super("PdqConsPlugin");
  }
  /**
   * Nothing further is derived once the LDAP configuration is set.
   */
  @Override
  protected void afterSetLdapCfg(Transaction t) throws Exception
  {
  }
}
