/*
 * Supplies the PDQ consumer plugin to the base plugin creator by building a PdqConsEhrBasePlugin
 * bound to the given session, and needs no COB initialisation of its own.
 */
package com.lanbelor.ehr.base.plugin.pdqCons;

import com.lanbelor.ehr.base.plugin.EhrBasePluginCreator;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;

public class PdqConsPluginCreator extends EhrBasePluginCreator
{
  public static final String PLUGIN_NAME = "PdqConsPlugin";
    
  @Override
  protected PdqConsEhrBasePlugin createPlugin(EhrSessionBase session)
      throws EhrException, Exception
  {
    return new PdqConsEhrBasePlugin(session);
  }

  public void initCOB()
  {
    // nothing to do
  }
}
