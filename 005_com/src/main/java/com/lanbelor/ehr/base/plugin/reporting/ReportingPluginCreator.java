/*
 * Supplies the reporting plugin: the overridden createPlugin builds a new ReportingEhrBasePlugin
 * bound to the given session on every call.
 */
package com.lanbelor.ehr.base.plugin.reporting;

import com.lanbelor.ehr.base.plugin.EhrBasePluginCreator;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;

public class ReportingPluginCreator extends EhrBasePluginCreator {

  public static final String PLUGIN_NAME = "ReportingPlugin";

  @Override
  protected ReportingEhrBasePlugin createPlugin(EhrSessionBase session) throws EhrException, Exception {
    return new ReportingEhrBasePlugin(session);
  }
}
