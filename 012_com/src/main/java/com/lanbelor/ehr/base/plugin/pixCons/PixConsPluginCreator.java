/*
 * Builds the PIX consumer plugin for a session: each createPlugin call returns a new
 * PixConsEhrBasePlugin bound to that session, and initCOB does nothing.
 */
package com.lanbelor.ehr.base.plugin.pixCons;

import com.lanbelor.ehr.base.plugin.EhrBasePluginCreator;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;

public class PixConsPluginCreator extends EhrBasePluginCreator {
  
  public static final String PLUGIN_NAME= "PixConsPlugin";
  
  protected PixConsEhrBasePlugin createPlugin(EhrSessionBase session) throws EhrException, Exception {
    return new PixConsEhrBasePlugin(session);
  }
  
  
  public void initCOB() {

  }

}
