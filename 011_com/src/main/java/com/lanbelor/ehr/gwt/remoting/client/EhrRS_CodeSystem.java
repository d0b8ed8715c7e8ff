/*
 * Declares a GWT RPC service at the path "EhrRS_CodeSystem" with one call that answers a DomainsRq
 * with a DomainsRsp or an EhrException. Util lazily builds and caches the EhrRS_CodeSystemAsync
 * proxy used to invoke it.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.lanbelor.ehr.base.plugin.codes.data.DomainsRq;
import com.lanbelor.ehr.base.plugin.codes.data.DomainsRsp;
import com.lanbelor.ehr.shared.exception.EhrException;

@RemoteServiceRelativePath("EhrRS_CodeSystem")
public interface EhrRS_CodeSystem extends RemoteService {

    public DomainsRsp getDomains(DomainsRq domainsRq) throws EhrException;

    public static class Util {
        private static EhrRS_CodeSystemAsync instance;

        public static EhrRS_CodeSystemAsync getInstance() {
            // Only the first call runs GWT.create; later calls return the cached proxy.
            if (instance == null) {
                instance = (EhrRS_CodeSystemAsync) GWT.create(EhrRS_CodeSystem.class);
            }
            return instance;
        }
    }
}
