/*
 * Callback form of EhrRS_CodeSystem: getDomains returns void and delivers its DomainsRsp through
 * the AsyncCallback.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.lanbelor.ehr.base.plugin.codes.data.DomainsRq;
import com.lanbelor.ehr.base.plugin.codes.data.DomainsRsp;

public interface EhrRS_CodeSystemAsync {

    void getDomains(DomainsRq domainsRq, AsyncCallback<DomainsRsp> callback);

}
