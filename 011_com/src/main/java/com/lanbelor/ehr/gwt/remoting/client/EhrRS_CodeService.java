/*
 * Declares the GWT RPC service at the path "EhrRS_CodeService" for managing session properties.
 * Set, add, remove and list all use SessionPropRq and SessionPropRsp, so one request type carries
 * the data for every operation. Util supplies the single cached EhrRS_CodeServiceAsync proxy.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.lanbelor.ehr.base.plugin.codes.data.SessionPropRq;
import com.lanbelor.ehr.base.plugin.codes.data.SessionPropRsp;
import com.lanbelor.ehr.shared.exception.EhrException;

@RemoteServiceRelativePath("EhrRS_CodeService")
public interface EhrRS_CodeService extends RemoteService {

    public SessionPropRsp setSessionProperties(SessionPropRq rq) throws EhrException;

    public SessionPropRsp addSessionProperties(SessionPropRq rq) throws EhrException;

    public SessionPropRsp removeSessionProperties(SessionPropRq rq) throws EhrException;

    /**
     * Listing also takes a SessionPropRq, so callers must pass a request even just to read.
     */
    public SessionPropRsp listSessionProperties(SessionPropRq rq) throws EhrException;

    public static class Util {
        private static EhrRS_CodeServiceAsync instance;

        public static EhrRS_CodeServiceAsync getInstance() {
            if (instance == null) {
                instance = (EhrRS_CodeServiceAsync) GWT.create(EhrRS_CodeService.class);
            }
            return instance;
        }
    }
}
