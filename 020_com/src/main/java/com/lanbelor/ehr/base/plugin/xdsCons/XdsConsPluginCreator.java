/*
 * Creates the plugin instance, an XdsConsEhrBasePlugin bound to the given session, when the base
 * creator calls createPlugin; initCOB does nothing.
 */
package com.lanbelor.ehr.base.plugin.xdsCons;

import com.lanbelor.ehr.base.plugin.EhrBasePluginCreator;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;

public class XdsConsPluginCreator extends EhrBasePluginCreator {
    
    public static final String PLUGIN_NAME = "XdsConsPlugin";

    @Override
    protected XdsConsEhrBasePlugin createPlugin(EhrSessionBase session)
            throws EhrException, Exception {
        return new XdsConsEhrBasePlugin(session);
    }

    public void initCOB() {
    }

}
