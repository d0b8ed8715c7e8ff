/*
 * Factory that builds LicenseCreationEBP for a session; PLUGIN_NAME is also the key the remote
 * service uses to fetch the plugin from the session.
 */
package com.lanbelor.ehr.base.plugin.licenseCreation;

import com.lanbelor.ehr.base.plugin.EhrBasePluginCreator;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;

public class LicenseCreationEBPCreator extends EhrBasePluginCreator {

    public static final String PLUGIN_NAME = "LicenseCreationEBP";
   
    @Override
    protected LicenseCreationEBP createPlugin(EhrSessionBase session) throws EhrException, Exception {
        return new LicenseCreationEBP(session);
    }

    @Override
    public void initCOB() {
        LicenseCreationEBPCfg.init();
    }
}
