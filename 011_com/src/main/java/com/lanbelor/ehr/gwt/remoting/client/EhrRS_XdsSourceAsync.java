/*
 * Asynchronous counterpart of EhrRS_XdsSource; the proxy from EhrRS_XdsSource.Util.getInstance
 * implements it, and each method mirrors the synchronous one with an AsyncCallback added last.
 * Most operations answer with XdsSrcSubmitRsp, so one callback class can serve many of them.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.EhrTrigger3DScreenshotRequest;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.EhrTrigger3DScreenshotResponse;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdrSrcSubmitReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcApRpReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcApproveReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcDeleteReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcDeprecateReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcLinkReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcMoveReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcSubmitReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcSubmitRsp;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcUnlinkReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcUpdateReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcUploadReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcUploadRsp;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRq;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRsp;

public interface EhrRS_XdsSourceAsync
{
    /**
     * Overloaded with the XdrSrcSubmitReq variant below; GWT RPC tells the two apart by request
     * type, so they must keep different parameter types.
     */
    void submit(XdsSrcSubmitReq reqData, AsyncCallback<XdsSrcSubmitRsp> callback);

    /**
     * Takes the same request type as submit, so the method name alone selects which server method
     * runs.
     */
    void move(XdsSrcSubmitReq moveReq, AsyncCallback<XdsSrcSubmitRsp> moveCallback);

    /**
     * append, replace, transform and transformAndReplace all take XdsSrcApRpReq; the method called
     * decides which server operation handles it.
     */
    void append(XdsSrcApRpReq reqData, AsyncCallback<XdsSrcSubmitRsp> callback);

    void replace(XdsSrcApRpReq reqData, AsyncCallback<XdsSrcSubmitRsp> callback);

    void transform(XdsSrcApRpReq reqData, AsyncCallback<XdsSrcSubmitRsp> callback);

    void transformAndReplace(XdsSrcApRpReq reqData, AsyncCallback<XdsSrcSubmitRsp> callback);

    void delete(XdsSrcDeleteReq reqData, AsyncCallback<XdsSrcSubmitRsp> callback);

    void approve(XdsSrcApproveReq reqData, AsyncCallback<XdsSrcSubmitRsp> callback);

    void deprecate(XdsSrcDeprecateReq reqData, AsyncCallback<XdsSrcSubmitRsp> callback);

    void update(XdsSrcUpdateReq reqData, AsyncCallback<XdsSrcSubmitRsp> callback);

    void moveDocumentToPatient(XdsSrcMoveReq reqData, AsyncCallback<XdsSrcSubmitRsp> callback);

    void link(XdsSrcLinkReq reqData, AsyncCallback<XdsSrcSubmitRsp> callback);

    void unlink(XdsSrcUnlinkReq unlinkRq, AsyncCallback<XdsSrcSubmitRsp> async);

    void submit(XdrSrcSubmitReq reqData, AsyncCallback<XdsSrcSubmitRsp> callback);

    void submit3DScreenshot(EhrTrigger3DScreenshotRequest reqData, AsyncCallback<EhrTrigger3DScreenshotResponse> callback);

    /**
     * Unlike most methods here, removeFile answers with XdsSrcUploadRsp, so its callback needs
     * that type.
     */
    void removeFile(XdsSrcUploadReq rq, AsyncCallback<XdsSrcUploadRsp> async);

    void preparePatForXds(EhrPatientRq patientRq, AsyncCallback<EhrPatientRsp> callback);
}
