/*
 * GWT remote-service contract for license creation, reached at the relative path
 * EhrRS_LicenseCreation; clients call it through the async proxy returned by Util.getInstance().
 */
package com.lanbelor.ehr.base.plugin.licenseCreation.gwt.remoting.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.lanbelor.ehr.base.plugin.licenseCreation.data.LicenseCreationRq;
import com.lanbelor.ehr.base.plugin.licenseCreation.data.LicenseCreationRsp;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * The interface of the  'EhrRS_LicenseCreation' Remote Source.
 */
@RemoteServiceRelativePath("EhrRS_LicenseCreation")
public interface EhrRS_LicenseCreation extends RemoteService {
        
     public LicenseCreationRsp convertAndCreate(LicenseCreationRq rq) throws EhrException;

     public static class Util {
        private static EhrRS_LicenseCreationAsync instance;
        public static EhrRS_LicenseCreationAsync getInstance() {
          // The GWT proxy is created on the first call, and the same instance is returned
          // afterwards.
          if (instance == null) {
            instance = (EhrRS_LicenseCreationAsync) GWT.create(EhrRS_LicenseCreation.class);
          }
          return instance;
        }
      }
}
