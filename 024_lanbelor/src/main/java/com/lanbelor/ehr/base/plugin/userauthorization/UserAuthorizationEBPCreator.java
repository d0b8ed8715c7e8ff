/*
 * Builds a UserAuthorizationEBP for a session. initCOB calls UserAuthorizationEBPCfg.init, which
 * loads that class so its static block registers it with the class model.
 */
package com.lanbelor.ehr.base.plugin.userauthorization;

import com.lanbelor.ehr.base.plugin.EhrBasePluginCreator;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;

public class UserAuthorizationEBPCreator extends EhrBasePluginCreator {
    public static final String PLUGIN_NAME = "UserAuthorizationEBP";

    public UserAuthorizationEBPCreator() {
    }

    @Override
    protected UserAuthorizationEBP createPlugin(EhrSessionBase session) throws EhrException, Exception {
        return new UserAuthorizationEBP(session);
    }

    public void initCOB() {
        UserAuthorizationEBPCfg.init();
    }
}
