package com.lanbelor.ehr.base.plugin.licenseCreation;

import com.lanbelor.ehr.base.plugin.EhrBasePluginAccess;
import com.lanbelor.ehr.base.plugin.licenseCreation.data.LicenseCreationRq;
import com.lanbelor.ehr.base.plugin.licenseCreation.data.LicenseCreationRsp;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.translog.soap.STLSoap;

/**
 * Callers reach the plugin through this interface, which the session looks up under
 * LicenseCreationEBPCreator.PLUGIN_NAME.
 */
public interface LicenseCreationEBPAccess extends EhrBasePluginAccess {

    /**
     * Creates the licenses from the license data of the request.
     * 
     * @param rq the Licenses LicenseCreationRq 
     * @param t the transaction log, may be null
     * @return the Collection Name (for download) LicenseCreationRsp
     * @throws EhrException
     */
    public LicenseCreationRsp convertAndCreate(LicenseCreationRq rq, STLSoap t) throws EhrException;
    
}
