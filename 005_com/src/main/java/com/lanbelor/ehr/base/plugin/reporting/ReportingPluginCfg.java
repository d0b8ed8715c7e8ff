package com.lanbelor.ehr.base.plugin.reporting;

import com.lanbelor.ehr.base.config.CfgKeyDefine;
import com.lanbelor.ehr.base.config.EhrConfigBase;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * Configuration of the ReportingPlugin: the folder of the templates (XSLT, one folder per template
 * group) and the folder in which the reports are kept (one folder per store).
 */
public class ReportingPluginCfg extends EhrConfigBase {

  public static final CfgKeyDefine STR_templateDir = new CfgKeyDefine("REPORTING", "Template", "templateDir");

  public static final CfgKeyDefine STR_reportDir = new CfgKeyDefine("REPORTING", "Store", "reportDir");

  ReportingPluginCfg() {
    super("ReportingPlugin");
  }

  @Override
  protected void afterSetLdapCfg(Transaction t) throws Exception {
  }
}
