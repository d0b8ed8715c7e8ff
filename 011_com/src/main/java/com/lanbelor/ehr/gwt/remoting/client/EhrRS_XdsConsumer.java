package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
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
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRsp;

/**
 * GWT RPC interface between GWT client XDS consumer and server side.
 */
@RemoteServiceRelativePath("EhrRS_XdsConsumer")
public interface EhrRS_XdsConsumer extends RemoteService
{
    /**
     * Queries storage requests for document sets which match query arguments and returns this information
     * @param queryReq transfer object with all query argument values as defined by IHE XDS.b specification
     * @return communication object with list of document entries and folders which match query arguments
     * @throws EhrException web service errors or wrong input arguments to web service query
     */
    EhrXdsQRsp queryPatientContent(EhrXdsQArgsReq queryReq) throws EhrException;


    /**
     * When given list of individual patient data directory contexts it will iterate through provided
     * context list and query all repositories by using PAS and PIX web services to get all patient
     * document sets and combine them in one pool of document sets, studies, patients and assets which
     * will be used by XDS.i Content consumer system to make an unified view of patient data across
     * enterprise repositories.
     * @param queryReq transfer object which contains list of patient home community IDs and XDS Query
     * arguments which restricts document sets which will be returned.
     * @return transfer object with all document sets grouped and sorted by patient, study and asset data
     * @throws EhrException web service errors or data processing issues
     */
    EhrPatientRsp queryMultiplePatientContent(EhrXdsQArgsReq queryReq) throws EhrException;

    /**
     * IHE XDS.i and basic XDS.b retrieve request which will resolve document UUID into unicast or multicast
     * IHE XDS.b registry stored query which will search for registry information about XDS.b document.
     * When registry is determined then document will be requested from the repository and transformation to
     * DICOM object from XDS.i manifest will be done based on the manifest data. This service does not support
     * decryption of confidential content.
     * @param xdsReq transfer request object which matches IHE XDS.b Retrieve Document Set request.
     * @return IHE XDS.b Retrieve response within IHE XDS.i transfer object.
     * @throws EhrException server side errors such as web service issues or data processing errors.
     */
    EhrXdsIRetrRsp retrieveXdsIData (EhrXdsRetrReq xdsReq) throws EhrException;


    /**
     * IHE XDS.b.i Retrieve request which will resolve document UUID into unicast or multicast
     * IHE XDS.b registry stored query which will search for registry information about XDS.b document.
     * When registry is determined then document will be requested from the repository and transformation to
     * DICOM object from XDS.i manifest will be done based on the manifest data. This service will support
     *  decryption of confidential content.
     * @param xdsReq an object which provides input data in a form of IHE XDS.b Retrieve/Registered stored query
     *               and KMS Resource data.
     * @return IHE XDS.b Retrieve response within IHE XDS.i transfer object.
     * @throws EhrException server side errors such as web service issues or data processing errors.
     */
    EhrXdsIRetrRsp retrieveXdsIDecryptedData(EhrXdsIDecryptedRetrReq xdsReq) throws EhrException;


    /**
     * Preparing server directory and initialise 3D renderer with provided document unique identifier
     * which than can answer to request from the client application to trigger renderer.
     *
     * @param xdsReq required data for the preparing server directory such as document IDs.
     * @return basic rendering activities about progress RPC return just once at the time when client application
     * needs initialise itself and trigger the 3D renderer.
     * @throws EhrException errors with server storage or the renderer activities.
     */
    EhrXdsRetrRsp preRetrieveDocument(EhrXdsRetrReq xdsReq) throws EhrException;

    /**
     * Service which will trigger 3D renderer on server and provide request for rendering
     * and return the response how the renderer executes request.
     *
     * @param rendererReq transfer objects which contains information about actions requested by the user
     * in the workflow. In each request call all parameters should be provided including the document
     * unique identifier.
     * @return response objects which determine how the renderer understands the request and will
     * describe the state in which the renderer responds.
     * @throws EhrException errors with server parameters or renderer state with requested action.
     */
    EhrTrigger3DRsp trigger3DRenderer(EhrTrigger3DReq rendererReq) throws EhrException;


    /**
     * Service which will sort the studies for visual compare by image series counts
     * and will compute visual compare results in given image range. It will return
     * ordered study UIDS and for each study computed series count and pixel slices
     * and respective slices with highest response. This function will return the
     * three studies with best pixel match in given range for all series.
     * @param vcReq standard request which contains document UUIDs
     * @return three studies which have best match for all study series in the
     * given range.
     * @throws EhrException server errors, GWT exceptions and matching errors.
     */
    EhrTriggerVisualCompareRsp triggerVisualCompare(EhrTriggerVisualCompareReq vcReq) throws EhrException;


    /**
     * Service which will get the results from visual compare and stop the process.
     *
     * @param vcDiffReq object which has one parameter of study UID which should be stopped
     * @return result with stopped response.
     * @throws EhrException server errors.
     */
    EhrTriggerVisualCompareRsp stopVisualCompare(EhrTriggerVisualCompareReq vcDiffReq) throws EhrException;

    /**
     * This KMS Service will create report by given content and save it on
     * the server side.
     * @param reportReq report request content
     * @return the report PDF/A result with the metadata about the file.
     * @throws EhrException Error with storing of the PDF/A report on the server.
     */
    ReportRsp createReport(XdsReportReq reportReq) throws EhrException;


    /**
     * Helper Class which creates service handler for current interface.
     */
    class Util //Class used to make singleton from EhrRS_XdsConsumer
    {
        /**
         * Cached proxy, null until the first getInstance call.
         */
        private static EhrRS_XdsConsumerAsync instance;

        /**
         * Returns the shared async proxy. Unlike the XDM interfaces, no entry point is set here:
         * the RemoteServiceRelativePath annotation supplies "EhrRS_XdsConsumer", which is resolved
         * against the module base URL.
         */
        public static EhrRS_XdsConsumerAsync getInstance()
        {
            // Client code runs on one thread, so at most one proxy is created.
            if(instance == null)
            {
                // The cast to EhrRS_XdsConsumerAsync depends on both interfaces matching. A method
                // added to the sync interface without its async counterpart breaks GWT compilation
                // of this proxy.
                instance = (EhrRS_XdsConsumerAsync) GWT.create(EhrRS_XdsConsumer.class);
            }

            return instance;
        }
    }

}
