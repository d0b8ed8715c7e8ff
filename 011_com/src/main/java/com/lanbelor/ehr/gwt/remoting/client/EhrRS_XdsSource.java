package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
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
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRq;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRsp;

/**
 * GWT RPC interface between GWT client XDS source and server side.
 */
@RemoteServiceRelativePath("EhrRS_XdsSource")
public interface EhrRS_XdsSource extends RemoteService
{

    /**
     * Overloaded with the XdrSrcSubmitReq submit below. RPC picks the method by parameter type, so
     * both overloads must also stay in the async interface.
     */
    XdsSrcSubmitRsp submit(XdsSrcSubmitReq reqData) throws EhrException;

    /**
     * Takes the same request type as submit, not the XdsSrcMoveReq that moveDocumentToPatient
     * uses.
     */
    XdsSrcSubmitRsp move(XdsSrcSubmitReq moveReq) throws EhrException;

    /**
     * append, replace, transform and transformAndReplace all take XdsSrcApRpReq. The method
     * called, not the request, selects the operation.
     */
    XdsSrcSubmitRsp append(XdsSrcApRpReq reqData) throws EhrException;


    XdsSrcSubmitRsp replace(XdsSrcApRpReq reqData) throws EhrException;


    XdsSrcSubmitRsp transform(XdsSrcApRpReq reqData) throws EhrException;

    XdsSrcSubmitRsp transformAndReplace(XdsSrcApRpReq reqData) throws EhrException;


    /**
     * Each document change reports back through XdsSrcSubmitRsp. An EhrException is delivered to
     * the callback's onFailure instead.
     */
    XdsSrcSubmitRsp delete(XdsSrcDeleteReq reqData) throws EhrException;

    XdsSrcSubmitRsp approve(XdsSrcApproveReq reqData) throws EhrException;

    XdsSrcSubmitRsp deprecate(XdsSrcDeprecateReq reqData) throws EhrException;

    XdsSrcSubmitRsp update(XdsSrcUpdateReq reqData) throws EhrException;

    XdsSrcSubmitRsp moveDocumentToPatient(XdsSrcMoveReq reqData) throws EhrException;

    XdsSrcSubmitRsp link(XdsSrcLinkReq linkRq) throws EhrException;

    XdsSrcSubmitRsp unlink(XdsSrcUnlinkReq unlinkRq) throws EhrException;

    XdsSrcSubmitRsp submit(XdrSrcSubmitReq reqData) throws EhrException;

    EhrTrigger3DScreenshotResponse submit3DScreenshot(EhrTrigger3DScreenshotRequest reqData) throws EhrException;


    /**
     * Returns XdsSrcUploadRsp rather than XdsSrcSubmitRsp, unlike the other document calls.
     */
    XdsSrcUploadRsp removeFile(XdsSrcUploadReq rq) throws EhrException;

    /**
     * Preparing patient data for Source Service which allows EHR users
     * to manually send SOAP XDS.b SubmitObjectsRequest to repository.
     *
     * @param patientRq patient request communication data with optionally patient data set such as
     *               patient name, gender, date of birth, patient ID etc.
     * @return patient request with patient data and patient ID and host address options if
     * patient can be found locally in EHR database.
     * @throws EhrException errors with database or resolving local patient which will be
     * used in Source Service document submission starting process.
     */
    EhrPatientRsp preparePatForXds(EhrPatientRq patientRq) throws EhrException;

    /**
     * Helper Class which creates service handler for current interface.
     */
    class Util  //Class used to make singleton from EhrRS_XdsSource
    {
        private static EhrRS_XdsSourceAsync instance;

        /**
         * Returns the shared proxy. The endpoint comes from RemoteServiceRelativePath, so no
         * ServiceDefTarget setup is done here.
         */
        public static EhrRS_XdsSourceAsync getInstance()
        {
            if(instance == null)
            {
                instance = (EhrRS_XdsSourceAsync) GWT.create(EhrRS_XdsSource.class);
            }

            return instance;
        }
    }

}
