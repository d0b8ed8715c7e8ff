/*
 * Declares a GWT RPC service with one call that turns an ATPatRq into a ReportRsp. Clients get its
 * async proxy through Util.getInstance and receive results through callbacks.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.lanbelor.ehr.base.plugin.atna.data.ATPatRq;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportRsp;
import com.lanbelor.ehr.shared.exception.EhrException;

@RemoteServiceRelativePath("EhrRS_ATNA")
public interface EhrRS_ATNA extends RemoteService {

    ReportRsp queryAuditTrailsOfPatient(ATPatRq request) throws EhrException;

    public static class Util {
        private static EhrRS_ATNAAsync instance;

        public static EhrRS_ATNAAsync getInstance() {
            if (instance == null) {
                // GWT.create on the sync interface produces a proxy that implements
                // EhrRS_ATNAAsync, so the cast holds. The proxy is built once and then reused.
                instance = (EhrRS_ATNAAsync) GWT.create(EhrRS_ATNA.class);
            }
            return instance;
        }
    }

}
