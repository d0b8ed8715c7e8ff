/*
 * Asynchronous counterpart that GWT requires beside EhrRS_XdmImport; each method repeats the
 * synchronous one with an AsyncCallback added last, and the proxy returned by
 * EhrRS_XdmImport.Util.getInstance implements it.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.lanbelor.ehr.base.plugin.xdm.request.XdmDirectImportRequest;
import com.lanbelor.ehr.base.plugin.xdm.request.XdmImportPatientContentRequest;
import com.lanbelor.ehr.base.plugin.xdm.request.XdmPatientContentOnMediaRequest;
import com.lanbelor.ehr.base.plugin.xdm.request.XdmPatientOnMediaRequest;
import com.lanbelor.ehr.base.plugin.xdm.response.XdmImportPatientContentResponse;
import com.lanbelor.ehr.base.plugin.xdm.response.XdmPatientContentOnMediaResponse;
import com.lanbelor.ehr.base.plugin.xdm.response.XdmPatientOnMediaResponse;
import com.lanbelor.ehr.base.plugin.xdm.response.XdmUploadResponse;

public interface EhrRS_XdmImportAsync
{
    /**
     * The response reaches the callback's onSuccess, and an EhrException thrown on the server
     * reaches onFailure.
     */
    void uploadXdmDirect(XdmDirectImportRequest xdmUploadReq, AsyncCallback<XdmUploadResponse> xdmCallback);

    void getPatientOnMedia(XdmPatientOnMediaRequest req, AsyncCallback<XdmPatientOnMediaResponse> callback);

    void getPatientContentOnMedia(XdmPatientContentOnMediaRequest req, AsyncCallback<XdmPatientContentOnMediaResponse> callback);

    /**
     * Names and parameter types must stay aligned with EhrRS_XdmImport, since GWT checks the pair
     * when it builds the proxy.
     */
    void importPatientContentFromMedia(XdmImportPatientContentRequest req, AsyncCallback<XdmImportPatientContentResponse> callback);
}
