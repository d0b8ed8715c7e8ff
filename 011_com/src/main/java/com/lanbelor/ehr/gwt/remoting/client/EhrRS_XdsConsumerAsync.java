/*
 * Asynchronous counterpart of EhrRS_XdsConsumer used by GWT client code; each method takes the
 * synchronous request plus an AsyncCallback typed with the synchronous return type, and the proxy
 * created by EhrRS_XdsConsumer.Util.getInstance implements it.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrTrigger3DReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrTrigger3DRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrTriggerVisualCompareReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrTriggerVisualCompareRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsIDecryptedRetrReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsIRetrRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsQArgsReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsQRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsRetrReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsRetrRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.XdsReportReq;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRsp;

public interface EhrRS_XdsConsumerAsync
{
    void queryPatientContent(EhrXdsQArgsReq queryReq, AsyncCallback<EhrXdsQRsp> callback);

    void queryMultiplePatientContent(EhrXdsQArgsReq queryReq, AsyncCallback<EhrPatientRsp> callback);

    /**
     * Both retrieve variants report through EhrXdsIRetrRsp, so one callback implementation can
     * handle plain and decrypted retrieval.
     */
    void retrieveXdsIData(EhrXdsRetrReq xdsReq, AsyncCallback<EhrXdsIRetrRsp> callback);

    void retrieveXdsIDecryptedData(EhrXdsIDecryptedRetrReq xdsReq, AsyncCallback<EhrXdsIRetrRsp> callback);

    /**
     * Calls return at once, so any step that depends on this result has to be started from inside
     * its callback.
     */
    void preRetrieveDocument(EhrXdsRetrReq xdsReq, AsyncCallback<EhrXdsRetrRsp> callback);

    void trigger3DRenderer(EhrTrigger3DReq rendererReq, AsyncCallback<EhrTrigger3DRsp> callback);

    void triggerVisualCompare(EhrTriggerVisualCompareReq vcReq, AsyncCallback<EhrTriggerVisualCompareRsp> callback);

    /**
     * Start and stop of visual compare share request and response types, and each call takes its
     * own callback, so each result is delivered separately.
     */
    void stopVisualCompare(EhrTriggerVisualCompareReq vcDiffReq, AsyncCallback<EhrTriggerVisualCompareRsp> callback);

    void createReport(XdsReportReq reportReq, AsyncCallback<ReportRsp> callback);
}
