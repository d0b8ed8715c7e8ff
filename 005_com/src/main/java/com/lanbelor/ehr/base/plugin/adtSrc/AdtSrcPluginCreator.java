/*
 * Builds an AdtSrcEhrBasePlugin for a session. This gives code outside the package a way to create
 * the package-private plugin class.
 */
package com.lanbelor.ehr.base.plugin.adtSrc;

import com.lanbelor.ehr.base.plugin.EhrBasePluginCreator;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;

public class AdtSrcPluginCreator extends EhrBasePluginCreator {
  
  /**
   * Equals the name the plugin reports from getPluginName.
   */
  public static final String PLUGIN_NAME = "AdtSrcPlugin";

  public AdtSrcPluginCreator() {
    super();
  }
  
  
  @Override
  protected AdtSrcEhrBasePlugin createPlugin(EhrSessionBase ehrSess) throws EhrException, Exception {
    return new AdtSrcEhrBasePlugin(ehrSess);
  }

  public void initCOB() {
    // don't care :)
    
  }

}
