/*
 * Asynchronous twin of EhrRS_ATNA: the same method returns void, and the ReportRsp or a thrown
 * EhrException is delivered to the AsyncCallback.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.lanbelor.ehr.base.plugin.atna.data.ATPatRq;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportRsp;

public interface EhrRS_ATNAAsync {

    void queryAuditTrailsOfPatient(ATPatRq request, AsyncCallback<ReportRsp> async);
    
}
