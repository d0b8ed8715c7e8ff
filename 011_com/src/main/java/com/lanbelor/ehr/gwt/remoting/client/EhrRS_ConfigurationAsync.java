/*
 * Callback form of EhrRS_Configuration, implemented by its generated proxy. Each method returns
 * void, starts the remote call, and later passes the response or EhrException to its
 * AsyncCallback. Names, parameter types and the callback's response type must match the
 * synchronous interface.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.lanbelor.ehr.base.plugin.configuration.request.ConfigurationReadRequest;
import com.lanbelor.ehr.base.plugin.configuration.request.ConfigurationRemoveRequest;
import com.lanbelor.ehr.base.plugin.configuration.request.ConfigurationWriteRequest;
import com.lanbelor.ehr.base.plugin.configuration.response.ConfigurationReadResponse;
import com.lanbelor.ehr.base.plugin.configuration.response.ConfigurationRemoveResponse;
import com.lanbelor.ehr.base.plugin.configuration.response.ConfigurationWriteResponse;

public interface EhrRS_ConfigurationAsync {

    void writeConfiguration(ConfigurationWriteRequest writeRequest, AsyncCallback<ConfigurationWriteResponse> async);

    void readConfiguration(ConfigurationReadRequest readRequest, AsyncCallback<ConfigurationReadResponse> async);

    void removeConfiguration(ConfigurationRemoveRequest removeRequest, AsyncCallback<ConfigurationRemoveResponse> async);

    /**
     * Its callback takes ConfigurationReadResponse, the same type readConfiguration uses.
     */
    void readPortalConfiguration(ConfigurationReadRequest readRequest, AsyncCallback<ConfigurationReadResponse> async);
}
