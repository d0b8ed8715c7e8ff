/*
 * Declares the configuration keys the PIX consumer reads, and the config object that holds them.
 * Each key is a CfgKeyDefine built from three strings: the group "PIX-CONSUMER", a subgroup and
 * the key name. Seven keys sit in the subgroup "Query" and four in "ReturnDomains". The
 * afterSetLdapCfg hook is overridden with an empty body.
 */
package com.lanbelor.ehr.base.plugin.pixCons;

import com.lanbelor.ehr.base.config.CfgKeyDefine;
import com.lanbelor.ehr.base.config.EhrConfigBase;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * Configuration of the PixConsPlugin: which ids go into a PIX query and which domains come back.
 */
public class PixConsPluginCfg extends EhrConfigBase {

  public static final CfgKeyDefine STRA_domsNotUsedForPixQ = new CfgKeyDefine("PIX-CONSUMER", "Query", "domsNotUsedForPixQ");

  public static final CfgKeyDefine BOOL_useNameSpacePixQ = new CfgKeyDefine("PIX-CONSUMER", "Query", "useNameSpacePixQ");

  public static final CfgKeyDefine BOOL_useAuthIDPixQ = new CfgKeyDefine("PIX-CONSUMER", "Query", "useAuthIDPixQ");

  public static final CfgKeyDefine BOOL_useAuthTypePixQ = new CfgKeyDefine("PIX-CONSUMER", "Query", "useAuthTypePixQ");

  public static final CfgKeyDefine STR_mqnIdentifier = new CfgKeyDefine("PIX-CONSUMER", "Query", "mqnIdentifier");

  public static final CfgKeyDefine STR_mqnText = new CfgKeyDefine("PIX-CONSUMER", "Query", "mqnText");

  public static final CfgKeyDefine STR_mqnCodSys = new CfgKeyDefine("PIX-CONSUMER", "Query", "mqnCodSys");

  /**
   * The last four keys share the subgroup "ReturnDomains". Three of their names repeat the "Query"
   * booleans, with the suffix Ret in place of PixQ.
   */
  public static final CfgKeyDefine BOOL_useAuthIDRet = new CfgKeyDefine("PIX-CONSUMER", "ReturnDomains", "useAuthIDRet");

  public static final CfgKeyDefine BOOL_useAuthTypeRet = new CfgKeyDefine("PIX-CONSUMER", "ReturnDomains", "useAuthTypeRet");

  public static final CfgKeyDefine BOOL_useNameSpaceRet = new CfgKeyDefine("PIX-CONSUMER", "ReturnDomains", "useNameSpaceRet");

  public static final CfgKeyDefine STRA_selReturnDoms = new CfgKeyDefine("PIX-CONSUMER", "ReturnDomains", "selReturnDoms");

  /**
   * The constructor is package-private, so code outside this package cannot create the config; the
   * plugin constructor builds one for each plugin instance.
   */
  PixConsPluginCfg() {
    // Config name matches the plugin name "PixConsPlugin".
    super("PixConsPlugin");
  }
  @Override
  protected void afterSetLdapCfg(Transaction t) throws Exception
  {
  }
}
