/*
 * Servlet for the same remote interface that bypasses the session and plugin, calling the license
 * creator directly with no transaction log.
 */
package com.lanbelor.ehr.base.plugin.licenseCreation.gwt.remoting.server;

import com.google.gwt.user.server.rpc.RemoteServiceServlet;
import com.lanbelor.ehr.base.plugin.licenseCreation.data.LicenseCreationRq;
import com.lanbelor.ehr.base.plugin.licenseCreation.data.LicenseCreationRsp;
import com.lanbelor.ehr.base.plugin.licenseCreation.gwt.remoting.client.EhrRS_LicenseCreation;
import com.lanbelor.ehr.base.plugin.licenseCreation.handler.LicenseCreationUtilities;
import com.lanbelor.ehr.shared.exception.EhrException;

import java.io.File;

/**
 * A mock implementation of the 'EhrRS_LicenseCreation' Remote Source.
 *
 */
public class EhrRS_LicenseCreationMockImpl extends RemoteServiceServlet implements EhrRS_LicenseCreation {

    private static final long serialVersionUID = 1139406196939513083L;

   @Override
    public LicenseCreationRsp convertAndCreate(LicenseCreationRq rq) throws EhrException {
       // The target folder is relative: "%s" is replaced by the platform separator, giving
       // "./NewLicenses" on Unix-like systems and ".\NewLicenses" on Windows, resolved against the
       // working directory.
       return new LicenseCreationRsp(LicenseCreationUtilities.getInstance().doLicenseCreate(rq.getData(), ".%sNewLicenses".replace("%s", File.separator), null));
    }

 

  
}
