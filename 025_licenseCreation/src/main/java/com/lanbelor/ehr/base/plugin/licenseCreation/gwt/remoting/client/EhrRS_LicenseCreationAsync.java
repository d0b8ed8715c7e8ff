/*
 * Async counterpart of EhrRS_LicenseCreation for GWT clients: the same request goes in, and the
 * response or exception arrives through the callback instead of a return value.
 */
package com.lanbelor.ehr.base.plugin.licenseCreation.gwt.remoting.client;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.lanbelor.ehr.base.plugin.licenseCreation.data.LicenseCreationRq;
import com.lanbelor.ehr.base.plugin.licenseCreation.data.LicenseCreationRsp;

/**
 * The async. interface of the 'EhrRS_LicenseCreation' Remote Source.
 *
 */
public interface EhrRS_LicenseCreationAsync {
    
    public void convertAndCreate(LicenseCreationRq rq, AsyncCallback<LicenseCreationRsp> callback);  
}
