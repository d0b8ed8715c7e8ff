/*
 * Declares the GWT RPC service at the path "EhrRS_Configuration" for writing, reading and removing
 * configuration, plus a separate portal read. Each operation has its own request and response
 * types, and every call may throw EhrException. Util caches one generated EhrRS_ConfigurationAsync
 * proxy that client code calls with callbacks.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.lanbelor.ehr.base.plugin.configuration.request.ConfigurationReadRequest;
import com.lanbelor.ehr.base.plugin.configuration.request.ConfigurationRemoveRequest;
import com.lanbelor.ehr.base.plugin.configuration.request.ConfigurationWriteRequest;
import com.lanbelor.ehr.base.plugin.configuration.response.ConfigurationReadResponse;
import com.lanbelor.ehr.base.plugin.configuration.response.ConfigurationRemoveResponse;
import com.lanbelor.ehr.base.plugin.configuration.response.ConfigurationWriteResponse;
import com.lanbelor.ehr.shared.exception.EhrException;

@RemoteServiceRelativePath("EhrRS_Configuration")
public interface EhrRS_Configuration extends RemoteService {

    public ConfigurationWriteResponse writeConfiguration(ConfigurationWriteRequest writeRequest) throws EhrException;

    public ConfigurationReadResponse readConfiguration(ConfigurationReadRequest readRequest) throws EhrException;

    public ConfigurationRemoveResponse removeConfiguration(ConfigurationRemoveRequest removeRequest) throws EhrException;

    /**
     * Reuses ConfigurationReadRequest and ConfigurationReadResponse from readConfiguration, so
     * both reads share one request and response shape while remaining distinct remote calls.
     */
    public ConfigurationReadResponse readPortalConfiguration(ConfigurationReadRequest readRequest) throws EhrException;

    public static class Util {
        private static EhrRS_ConfigurationAsync instance;

        public static EhrRS_ConfigurationAsync getInstance() {
            // Created on first use; the cast works because GWT.create on the sync interface yields
            // the async proxy.
            if (instance == null) {
                instance = (EhrRS_ConfigurationAsync) GWT.create(EhrRS_Configuration.class);
            }
            return instance;
        }
    }

}
