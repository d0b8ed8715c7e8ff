/*
 * Server side of the license-creation remote service. Each call fetches the session's plugin by
 * the creator's PLUGIN_NAME and forwards the request to its convertAndCreate, so this servlet
 * holds no license logic itself.
 */
package com.lanbelor.ehr.base.plugin.licenseCreation.gwt.remoting.server;

import com.lanbelor.ehr.base.plugin.licenseCreation.LicenseCreationEBPAccess;
import com.lanbelor.ehr.base.plugin.licenseCreation.LicenseCreationEBPCreator;
import com.lanbelor.ehr.base.plugin.licenseCreation.data.LicenseCreationRq;
import com.lanbelor.ehr.base.plugin.licenseCreation.data.LicenseCreationRsp;
import com.lanbelor.ehr.base.plugin.licenseCreation.gwt.remoting.client.EhrRS_LicenseCreation;
import com.lanbelor.ehr.gwt.remoting.server.SpiritRemoteServiceServlet;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * The implementation of the 'EhrRS_LicenseCreation' Remote Source.
 *
 */
public class EhrRS_LicenseCreationImpl extends SpiritRemoteServiceServlet implements EhrRS_LicenseCreation {

    private static final long serialVersionUID = 7509566699451768723L;

    public EhrRS_LicenseCreationImpl() {
        super();
    }


    @Override
    public LicenseCreationRsp convertAndCreate(LicenseCreationRq ehrClientReq) throws EhrException {
        return getLicensingPlugin().convertAndCreate(ehrClientReq, null);
    }

    

    private LicenseCreationEBPAccess getLicensingPlugin() throws EhrException {
        // The cast relies on the plugin registered under that name implementing
        // LicenseCreationEBPAccess; any other plugin there would raise ClassCastException.
        return (LicenseCreationEBPAccess) getEhrSession().getPluginAccess(LicenseCreationEBPCreator.PLUGIN_NAME);
    }
   
    
}
