/*
 * Declares the client-side JAX-WS contract for a remote SOAP service covering document submission
 * and queries, patient records and identifiers, authorization checks, users and organisations,
 * consent policies, sessions, reports, CDA creation and workflow documents. A JAX-WS runtime
 * builds a dynamic proxy from this interface, so it has no implementation of its own. Each method
 * is a document/literal wrapped operation: the single arg0 argument is placed in the request
 * wrapper class named by its RequestWrapper, sent as the XML element named by localName, and the
 * reply is unwrapped from the ResponseWrapper class into the return value. Service faults reach
 * the caller as EhrException_Exception. The void operations omit WebResult and return no payload.
 * The no-argument String operations declare no checked fault.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The name is the portType the proxy binds to, and targetNamespace must equal the namespace the
 * server publishes, or requests will not match any operation. Every RequestWrapper and
 * ResponseWrapper below repeats the same namespace string, so a change here has to be made in all
 * of them. Parameters and results are declared with an empty namespace, so arg0 and the return
 * element travel unqualified inside the qualified wrapper.
 */
@WebService(name = "EhrWSRemoting", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/")
@XmlSeeAlso({
    // XmlSeeAlso adds ObjectFactory to the JAXB context built for this interface, so every type
    // that its factory methods reference becomes bindable. This includes types that no method
    // signature names directly.
    ObjectFactory.class
})
public interface EhrWSRemoting {


    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.XdsSrcSubmitRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "append", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.Append")
    @ResponseWrapper(localName = "appendResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.AppendResponse")
    public XdsSrcSubmitRsp append(
        @WebParam(name = "arg0", targetNamespace = "")
        XdsSrcApRpReq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.XdsSrcSubmitRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "replace", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.Replace")
    @ResponseWrapper(localName = "replaceResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.ReplaceResponse")
    public XdsSrcSubmitRsp replace(
        @WebParam(name = "arg0", targetNamespace = "")
        XdsSrcApRpReq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.XdsSrcSubmitRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "transform", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.Transform")
    @ResponseWrapper(localName = "transformResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.TransformResponse")
    public XdsSrcSubmitRsp transform(
        @WebParam(name = "arg0", targetNamespace = "")
        XdsSrcApRpReq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.XdsSrcSubmitRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "delete", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.Delete")
    @ResponseWrapper(localName = "deleteResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.DeleteResponse")
    public XdsSrcSubmitRsp delete(
        @WebParam(name = "arg0", targetNamespace = "")
        XdsSrcDeleteReq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.XdsSrcSubmitRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "update", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.Update")
    @ResponseWrapper(localName = "updateResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.UpdateResponse")
    public XdsSrcSubmitRsp update(
        @WebParam(name = "arg0", targetNamespace = "")
        XdsSrcUpdateReq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @return
     *     returns java.lang.String
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getVersion", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetVersion")
    @ResponseWrapper(localName = "getVersionResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetVersionResponse")
    public String getVersion();

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.XdsSrcSubmitRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "link", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.Link")
    @ResponseWrapper(localName = "linkResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.LinkResponse")
    public XdsSrcSubmitRsp link(
        @WebParam(name = "arg0", targetNamespace = "")
        XdsSrcLinkReq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.XdsSrcSubmitRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "move", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.Move")
    @ResponseWrapper(localName = "moveResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.MoveResponse")
    public XdsSrcSubmitRsp move(
        @WebParam(name = "arg0", targetNamespace = "")
        XdsSrcSubmitReq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @return
     *     returns java.lang.String
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getBuildNumber", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetBuildNumber")
    @ResponseWrapper(localName = "getBuildNumberResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetBuildNumberResponse")
    public String getBuildNumber();

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.ReportRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "queryTrailsOfPatient", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryTrailsOfPatient")
    @ResponseWrapper(localName = "queryTrailsOfPatientResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryTrailsOfPatientResponse")
    public ReportRsp queryTrailsOfPatient(
        @WebParam(name = "arg0", targetNamespace = "")
        AtPatRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.ReportRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "retrieveReport", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.RetrieveReport")
    @ResponseWrapper(localName = "retrieveReportResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.RetrieveReportResponse")
    public ReportRsp retrieveReport(
        @WebParam(name = "arg0", targetNamespace = "")
        ReportRetrieveRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.EhrPatientRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "insertPatient", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.InsertPatient")
    @ResponseWrapper(localName = "insertPatientResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.InsertPatientResponse")
    public EhrPatientRsp insertPatient(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrPatientRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.EhrPatientRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "updatePatient", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.UpdatePatient")
    @ResponseWrapper(localName = "updatePatientResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.UpdatePatientResponse")
    public EhrPatientRsp updatePatient(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrPatientRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.EhrPatientRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "mergePatient", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.MergePatient")
    @ResponseWrapper(localName = "mergePatientResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.MergePatientResponse")
    public EhrPatientRsp mergePatient(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrMergePatientReq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.EhrPatientRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "deletePatient", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.DeletePatient")
    @ResponseWrapper(localName = "deletePatientResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.DeletePatientResponse")
    public EhrPatientRsp deletePatient(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrPatientRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.EhrAdtInfoRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAdtInfo", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetAdtInfo")
    @ResponseWrapper(localName = "getAdtInfoResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetAdtInfoResponse")
    public EhrAdtInfoRsp getAdtInfo(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrWsEmptyReq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.EhrPatIdRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createPID", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreatePID")
    @ResponseWrapper(localName = "createPIDResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreatePIDResponse")
    public EhrPatIdRsp createPID(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrAdtPidReq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.EhrPatIdRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createLocalPID", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreateLocalPID")
    @ResponseWrapper(localName = "createLocalPIDResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreateLocalPIDResponse")
    public EhrPatIdRsp createLocalPID(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrWsEmptyReq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.EhrPatIdRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createLocalXDSPID", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreateLocalXDSPID")
    @ResponseWrapper(localName = "createLocalXDSPIDResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreateLocalXDSPIDResponse")
    public EhrPatIdRsp createLocalXDSPID(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrWsEmptyReq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.NwcAetRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getArchiveNetworkAetInfo", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetArchiveNetworkAetInfo")
    @ResponseWrapper(localName = "getArchiveNetworkAetInfoResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetArchiveNetworkAetInfoResponse")
    public NwcAetRsp getArchiveNetworkAetInfo(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrWsEmptyReq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.StoreInfoRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getArchiveStoreInfo", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetArchiveStoreInfo")
    @ResponseWrapper(localName = "getArchiveStoreInfoResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetArchiveStoreInfoResponse")
    public StoreInfoRsp getArchiveStoreInfo(
        @WebParam(name = "arg0", targetNamespace = "")
        StoreInfoRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.DbDataInfoRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getArchiveDbStoreInfo", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetArchiveDbStoreInfo")
    @ResponseWrapper(localName = "getArchiveDbStoreInfoResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetArchiveDbStoreInfoResponse")
    public DbDataInfoRsp getArchiveDbStoreInfo(
        @WebParam(name = "arg0", targetNamespace = "")
        DbDataInfoRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.FsDataInfoRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getArchiveFsStoreInfo", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetArchiveFsStoreInfo")
    @ResponseWrapper(localName = "getArchiveFsStoreInfoResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetArchiveFsStoreInfoResponse")
    public FsDataInfoRsp getArchiveFsStoreInfo(
        @WebParam(name = "arg0", targetNamespace = "")
        FsDataInfoRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.FsFileListDataInfoRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getArchiveFsStoreInfoWithFileList", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetArchiveFsStoreInfoWithFileList")
    @ResponseWrapper(localName = "getArchiveFsStoreInfoWithFileListResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetArchiveFsStoreInfoWithFileListResponse")
    public FsFileListDataInfoRsp getArchiveFsStoreInfoWithFileList(
        @WebParam(name = "arg0", targetNamespace = "")
        FsFileListDataInfoRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.MoveScuRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "dcmMove", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.DcmMove")
    @ResponseWrapper(localName = "dcmMoveResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.DcmMoveResponse")
    public MoveScuRsp dcmMove(
        @WebParam(name = "arg0", targetNamespace = "")
        MoveScuRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.MoveScuRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "dcmMoveSimple", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.DcmMoveSimple")
    @ResponseWrapper(localName = "dcmMoveSimpleResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.DcmMoveSimpleResponse")
    public MoveScuRsp dcmMoveSimple(
        @WebParam(name = "arg0", targetNamespace = "")
        MoveScuSimpleRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritEhrAuthorizationResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getEhrAuthorization", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetEhrAuthorization")
    @ResponseWrapper(localName = "getEhrAuthorizationResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetEhrAuthorizationResponse")
    public SpiritEhrAuthorizationResponse getEhrAuthorization(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasDocumentFeedInsert", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentFeedInsert")
    @ResponseWrapper(localName = "hasDocumentFeedInsertResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentFeedInsertResponse")
    public SpiritAuthorizationResponse hasDocumentFeedInsert(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasDocumentFeedAddendum", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentFeedAddendum")
    @ResponseWrapper(localName = "hasDocumentFeedAddendumResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentFeedAddendumResponse")
    public SpiritAuthorizationResponse hasDocumentFeedAddendum(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasDocumentFeedReplacement", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentFeedReplacement")
    @ResponseWrapper(localName = "hasDocumentFeedReplacementResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentFeedReplacementResponse")
    public SpiritAuthorizationResponse hasDocumentFeedReplacement(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasDocumentFeedStorno", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentFeedStorno")
    @ResponseWrapper(localName = "hasDocumentFeedStornoResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentFeedStornoResponse")
    public SpiritAuthorizationResponse hasDocumentFeedStorno(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasDocumentTreeVisibility", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentTreeVisibility")
    @ResponseWrapper(localName = "hasDocumentTreeVisibilityResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentTreeVisibilityResponse")
    public SpiritAuthorizationResponse hasDocumentTreeVisibility(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasDocumentRetrieveAccess", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentRetrieveAccess")
    @ResponseWrapper(localName = "hasDocumentRetrieveAccessResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentRetrieveAccessResponse")
    public SpiritAuthorizationResponse hasDocumentRetrieveAccess(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasDocumentPrint", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentPrint")
    @ResponseWrapper(localName = "hasDocumentPrintResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentPrintResponse")
    public SpiritAuthorizationResponse hasDocumentPrint(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasConfigurationGui", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasConfigurationGui")
    @ResponseWrapper(localName = "hasConfigurationGuiResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasConfigurationGuiResponse")
    public SpiritAuthorizationResponse hasConfigurationGui(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasDocumentQuery", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentQuery")
    @ResponseWrapper(localName = "hasDocumentQueryResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentQueryResponse")
    public SpiritAuthorizationResponse hasDocumentQuery(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasDocumentFeedDeprecate", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentFeedDeprecate")
    @ResponseWrapper(localName = "hasDocumentFeedDeprecateResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentFeedDeprecateResponse")
    public SpiritAuthorizationResponse hasDocumentFeedDeprecate(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasDocumentFeedApprove", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentFeedApprove")
    @ResponseWrapper(localName = "hasDocumentFeedApproveResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentFeedApproveResponse")
    public SpiritAuthorizationResponse hasDocumentFeedApprove(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasDocumentExport", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentExport")
    @ResponseWrapper(localName = "hasDocumentExportResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentExportResponse")
    public SpiritAuthorizationResponse hasDocumentExport(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasDocumentImport", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentImport")
    @ResponseWrapper(localName = "hasDocumentImportResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentImportResponse")
    public SpiritAuthorizationResponse hasDocumentImport(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasPatientQuery", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasPatientQuery")
    @ResponseWrapper(localName = "hasPatientQueryResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasPatientQueryResponse")
    public SpiritAuthorizationResponse hasPatientQuery(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasPatientIdentityFeedInsert", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasPatientIdentityFeedInsert")
    @ResponseWrapper(localName = "hasPatientIdentityFeedInsertResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasPatientIdentityFeedInsertResponse")
    public SpiritAuthorizationResponse hasPatientIdentityFeedInsert(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasPatientIdentityFeedMerge", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasPatientIdentityFeedMerge")
    @ResponseWrapper(localName = "hasPatientIdentityFeedMergeResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasPatientIdentityFeedMergeResponse")
    public SpiritAuthorizationResponse hasPatientIdentityFeedMerge(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasPatientIdentityFeedUpdate", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasPatientIdentityFeedUpdate")
    @ResponseWrapper(localName = "hasPatientIdentityFeedUpdateResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasPatientIdentityFeedUpdateResponse")
    public SpiritAuthorizationResponse hasPatientIdentityFeedUpdate(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasDoublettenManagement", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDoublettenManagement")
    @ResponseWrapper(localName = "hasDoublettenManagementResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDoublettenManagementResponse")
    public SpiritAuthorizationResponse hasDoublettenManagement(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasDoublettenManagementDeclareDifferent", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDoublettenManagementDeclareDifferent")
    @ResponseWrapper(localName = "hasDoublettenManagementDeclareDifferentResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDoublettenManagementDeclareDifferentResponse")
    public SpiritAuthorizationResponse hasDoublettenManagementDeclareDifferent(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasDoublettenManagementUndeclareDifferent", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDoublettenManagementUndeclareDifferent")
    @ResponseWrapper(localName = "hasDoublettenManagementUndeclareDifferentResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDoublettenManagementUndeclareDifferentResponse")
    public SpiritAuthorizationResponse hasDoublettenManagementUndeclareDifferent(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasPatientAuditReport", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasPatientAuditReport")
    @ResponseWrapper(localName = "hasPatientAuditReportResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasPatientAuditReportResponse")
    public SpiritAuthorizationResponse hasPatientAuditReport(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasPatientConsentQuery", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasPatientConsentQuery")
    @ResponseWrapper(localName = "hasPatientConsentQueryResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasPatientConsentQueryResponse")
    public SpiritAuthorizationResponse hasPatientConsentQuery(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasPatientConsentEdit", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasPatientConsentEdit")
    @ResponseWrapper(localName = "hasPatientConsentEditResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasPatientConsentEditResponse")
    public SpiritAuthorizationResponse hasPatientConsentEdit(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasAccessTo", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasAccessTo")
    @ResponseWrapper(localName = "hasAccessToResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasAccessToResponse")
    public SpiritAuthorizationResponse hasAccessTo(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationMultiResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasMultiAccessTo", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasMultiAccessTo")
    @ResponseWrapper(localName = "hasMultiAccessToResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasMultiAccessToResponse")
    public SpiritAuthorizationMultiResponse hasMultiAccessTo(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritAuthorizationMultiRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.CdaBppcCreationRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createBPPC", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreateBPPC")
    @ResponseWrapper(localName = "createBPPCResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreateBPPCResponse")
    public CdaBppcCreationRsp createBPPC(
        @WebParam(name = "arg0", targetNamespace = "")
        CdaBppcCreationRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.CdaLabCreationRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createLab", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreateLab")
    @ResponseWrapper(localName = "createLabResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreateLabResponse")
    public CdaLabCreationRsp createLab(
        @WebParam(name = "arg0", targetNamespace = "")
        CdaLabCreationRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.CcdCreationRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createCCD", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreateCCD")
    @ResponseWrapper(localName = "createCCDResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreateCCDResponse")
    public CcdCreationRsp createCCD(
        @WebParam(name = "arg0", targetNamespace = "")
        CcdCreationRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.CcdCreationRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createC32", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreateC32")
    @ResponseWrapper(localName = "createC32Response", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreateC32Response")
    public CcdCreationRsp createC32(
        @WebParam(name = "arg0", targetNamespace = "")
        CcdCreationRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.CdaLevel1CreationRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createCdaLevel1", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreateCdaLevel1")
    @ResponseWrapper(localName = "createCdaLevel1Response", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreateCdaLevel1Response")
    public CdaLevel1CreationRsp createCdaLevel1(
        @WebParam(name = "arg0", targetNamespace = "")
        CdaLevel1CreationRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.CdaMergeRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "mergeCDAs", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.MergeCDAs")
    @ResponseWrapper(localName = "mergeCDAsResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.MergeCDAsResponse")
    public CdaMergeRsp mergeCDAs(
        @WebParam(name = "arg0", targetNamespace = "")
        CdaMergeRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.CdaMetadataBindingRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getCdaMetadataBinding", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetCdaMetadataBinding")
    @ResponseWrapper(localName = "getCdaMetadataBindingResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetCdaMetadataBindingResponse")
    public CdaMetadataBindingRsp getCdaMetadataBinding(
        @WebParam(name = "arg0", targetNamespace = "")
        CdaMetadataBindingRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.CdaMetadataCreationRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createCdaMetadata", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreateCdaMetadata")
    @ResponseWrapper(localName = "createCdaMetadataResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreateCdaMetadataResponse")
    public CdaMetadataCreationRsp createCdaMetadata(
        @WebParam(name = "arg0", targetNamespace = "")
        CdaMetadataCreationRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.CdaMetadataAppendRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "appendCdaMetadata", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.AppendCdaMetadata")
    @ResponseWrapper(localName = "appendCdaMetadataResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.AppendCdaMetadataResponse")
    public CdaMetadataAppendRsp appendCdaMetadata(
        @WebParam(name = "arg0", targetNamespace = "")
        CdaMetadataAppendRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.CdaTransformRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "transformCda", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.TransformCda")
    @ResponseWrapper(localName = "transformCdaResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.TransformCdaResponse")
    public CdaTransformRsp transformCda(
        @WebParam(name = "arg0", targetNamespace = "")
        CdaTransformRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.CodeServiceRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getCodeMapper", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetCodeMapper")
    @ResponseWrapper(localName = "getCodeMapperResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetCodeMapperResponse")
    public CodeServiceRsp getCodeMapper(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrWsEmptyReq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.CodeServiceRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getCodeMap", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetCodeMap")
    @ResponseWrapper(localName = "getCodeMapResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetCodeMapResponse")
    public CodeServiceRsp getCodeMap(
        @WebParam(name = "arg0", targetNamespace = "")
        CodeServiceReq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.CodeServiceRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getFilteredCodeMaps", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetFilteredCodeMaps")
    @ResponseWrapper(localName = "getFilteredCodeMapsResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetFilteredCodeMapsResponse")
    public CodeServiceRsp getFilteredCodeMaps(
        @WebParam(name = "arg0", targetNamespace = "")
        CodeServiceReq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SessionPropRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "setSessionProperties", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.SetSessionProperties")
    @ResponseWrapper(localName = "setSessionPropertiesResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.SetSessionPropertiesResponse")
    public SessionPropRsp setSessionProperties(
        @WebParam(name = "arg0", targetNamespace = "")
        SessionPropRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SessionPropRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "addSessionProperties", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.AddSessionProperties")
    @ResponseWrapper(localName = "addSessionPropertiesResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.AddSessionPropertiesResponse")
    public SessionPropRsp addSessionProperties(
        @WebParam(name = "arg0", targetNamespace = "")
        SessionPropRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SessionPropRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "removeSessionProperties", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.RemoveSessionProperties")
    @ResponseWrapper(localName = "removeSessionPropertiesResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.RemoveSessionPropertiesResponse")
    public SessionPropRsp removeSessionProperties(
        @WebParam(name = "arg0", targetNamespace = "")
        SessionPropRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SessionPropRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "listSessionProperties", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.ListSessionProperties")
    @ResponseWrapper(localName = "listSessionPropertiesResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.ListSessionPropertiesResponse")
    public SessionPropRsp listSessionProperties(
        @WebParam(name = "arg0", targetNamespace = "")
        SessionPropRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SdsStoreRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "storeSessionData", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.StoreSessionData")
    @ResponseWrapper(localName = "storeSessionDataResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.StoreSessionDataResponse")
    public SdsStoreRsp storeSessionData(
        @WebParam(name = "arg0", targetNamespace = "")
        SdsStoreWsRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SdsStoreRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "storeAppData", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.StoreAppData")
    @ResponseWrapper(localName = "storeAppDataResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.StoreAppDataResponse")
    public SdsStoreRsp storeAppData(
        @WebParam(name = "arg0", targetNamespace = "")
        SdsStoreWsRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SdsReadWsRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "readSessionData", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.ReadSessionData")
    @ResponseWrapper(localName = "readSessionDataResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.ReadSessionDataResponse")
    public SdsReadWsRsp readSessionData(
        @WebParam(name = "arg0", targetNamespace = "")
        SdsReadWsRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SdsReadWsRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "readAppData", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.ReadAppData")
    @ResponseWrapper(localName = "readAppDataResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.ReadAppDataResponse")
    public SdsReadWsRsp readAppData(
        @WebParam(name = "arg0", targetNamespace = "")
        SdsReadWsRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SdsRemoveRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "removeSessionData", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.RemoveSessionData")
    @ResponseWrapper(localName = "removeSessionDataResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.RemoveSessionDataResponse")
    public SdsRemoveRsp removeSessionData(
        @WebParam(name = "arg0", targetNamespace = "")
        SdsRemoveWsRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SdsRemoveRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "removeAppData", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.RemoveAppData")
    @ResponseWrapper(localName = "removeAppDataResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.RemoveAppDataResponse")
    public SdsRemoveRsp removeAppData(
        @WebParam(name = "arg0", targetNamespace = "")
        SdsRemoveWsRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.DblMngQueryRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "queryLinkedOfPatient", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryLinkedOfPatient")
    @ResponseWrapper(localName = "queryLinkedOfPatientResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryLinkedOfPatientResponse")
    public DblMngQueryRsp queryLinkedOfPatient(
        @WebParam(name = "arg0", targetNamespace = "")
        DblMngQueryRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.DblMngQueryRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "queryPotentialDuplicatePatients", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryPotentialDuplicatePatients")
    @ResponseWrapper(localName = "queryPotentialDuplicatePatientsResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryPotentialDuplicatePatientsResponse")
    public DblMngQueryRsp queryPotentialDuplicatePatients(
        @WebParam(name = "arg0", targetNamespace = "")
        DblMngQueryRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.DblMngQueryRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "queryPotentialDuplicateOfPatient", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryPotentialDuplicateOfPatient")
    @ResponseWrapper(localName = "queryPotentialDuplicateOfPatientResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryPotentialDuplicateOfPatientResponse")
    public DblMngQueryRsp queryPotentialDuplicateOfPatient(
        @WebParam(name = "arg0", targetNamespace = "")
        DblMngQueryRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.DblMngQueryRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "queryRVRPotentialDuplicatePatients", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryRVRPotentialDuplicatePatients")
    @ResponseWrapper(localName = "queryRVRPotentialDuplicatePatientsResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryRVRPotentialDuplicatePatientsResponse")
    public DblMngQueryRsp queryRVRPotentialDuplicatePatients(
        @WebParam(name = "arg0", targetNamespace = "")
        DblMngQueryRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.DblMngQueryRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "queryRVRPotentialDuplicateOfPatient", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryRVRPotentialDuplicateOfPatient")
    @ResponseWrapper(localName = "queryRVRPotentialDuplicateOfPatientResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryRVRPotentialDuplicateOfPatientResponse")
    public DblMngQueryRsp queryRVRPotentialDuplicateOfPatient(
        @WebParam(name = "arg0", targetNamespace = "")
        DblMngQueryRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.DblMngQueryRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "queryDeclaredDifferentPatients", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryDeclaredDifferentPatients")
    @ResponseWrapper(localName = "queryDeclaredDifferentPatientsResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryDeclaredDifferentPatientsResponse")
    public DblMngQueryRsp queryDeclaredDifferentPatients(
        @WebParam(name = "arg0", targetNamespace = "")
        DblMngQueryRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.DblMngQueryRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "queryDeclaredDifferentOfPatient", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryDeclaredDifferentOfPatient")
    @ResponseWrapper(localName = "queryDeclaredDifferentOfPatientResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryDeclaredDifferentOfPatientResponse")
    public DblMngQueryRsp queryDeclaredDifferentOfPatient(
        @WebParam(name = "arg0", targetNamespace = "")
        DblMngQueryRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.DblMngAdministrationRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "unlinkPatient", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.UnlinkPatient")
    @ResponseWrapper(localName = "unlinkPatientResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.UnlinkPatientResponse")
    public DblMngAdministrationRsp unlinkPatient(
        @WebParam(name = "arg0", targetNamespace = "")
        DblMng1PatAdministrationRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.DblMngAdministrationRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "movePatient", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.MovePatient")
    @ResponseWrapper(localName = "movePatientResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.MovePatientResponse")
    public DblMngAdministrationRsp movePatient(
        @WebParam(name = "arg0", targetNamespace = "")
        DblMng2PatAdministrationRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.DblMngAdministrationRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "undeclareDuplicate", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.UndeclareDuplicate")
    @ResponseWrapper(localName = "undeclareDuplicateResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.UndeclareDuplicateResponse")
    public DblMngAdministrationRsp undeclareDuplicate(
        @WebParam(name = "arg0", targetNamespace = "")
        DblMng1PatAdministrationRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.DblMngAdministrationRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "undeclareDifferent", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.UndeclareDifferent")
    @ResponseWrapper(localName = "undeclareDifferentResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.UndeclareDifferentResponse")
    public DblMngAdministrationRsp undeclareDifferent(
        @WebParam(name = "arg0", targetNamespace = "")
        DblMng2PatAdministrationRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.ReportRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createPairReport", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreatePairReport")
    @ResponseWrapper(localName = "createPairReportResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreatePairReportResponse")
    public ReportRsp createPairReport(
        @WebParam(name = "arg0", targetNamespace = "")
        DblMngRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.ReportRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createPairReportAsynchronous", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreatePairReportAsynchronous")
    @ResponseWrapper(localName = "createPairReportAsynchronousResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreatePairReportAsynchronousResponse")
    public ReportRsp createPairReportAsynchronous(
        @WebParam(name = "arg0", targetNamespace = "")
        DblMngRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.ReportRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createDetailReport", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreateDetailReport")
    @ResponseWrapper(localName = "createDetailReportResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreateDetailReportResponse")
    public ReportRsp createDetailReport(
        @WebParam(name = "arg0", targetNamespace = "")
        DblMngRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.ReportRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createDetailReportAsynchronous", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreateDetailReportAsynchronous")
    @ResponseWrapper(localName = "createDetailReportAsynchronousResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreateDetailReportAsynchronousResponse")
    public ReportRsp createDetailReportAsynchronous(
        @WebParam(name = "arg0", targetNamespace = "")
        DblMngRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.ReportListRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "listDblReport", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.ListDblReport")
    @ResponseWrapper(localName = "listDblReportResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.ListDblReportResponse")
    public ReportListRsp listDblReport(
        @WebParam(name = "arg0", targetNamespace = "")
        ReportListRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.ReportListRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "deleteDblReport", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.DeleteDblReport")
    @ResponseWrapper(localName = "deleteDblReportResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.DeleteDblReportResponse")
    public ReportListRsp deleteDblReport(
        @WebParam(name = "arg0", targetNamespace = "")
        ReportDeleteRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.ReportRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "retrieveDblReport", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.RetrieveDblReport")
    @ResponseWrapper(localName = "retrieveDblReportResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.RetrieveDblReportResponse")
    public ReportRsp retrieveDblReport(
        @WebParam(name = "arg0", targetNamespace = "")
        ReportRetrieveRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.XdsSrcSubmitRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "unlink", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.Unlink")
    @ResponseWrapper(localName = "unlinkResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.UnlinkResponse")
    public XdsSrcSubmitRsp unlink(
        @WebParam(name = "arg0", targetNamespace = "")
        XdsSrcUnlinkReq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.ReportListRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "listReport", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.ListReport")
    @ResponseWrapper(localName = "listReportResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.ListReportResponse")
    public ReportListRsp listReport(
        @WebParam(name = "arg0", targetNamespace = "")
        ReportListRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.ReportListRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "deleteReport", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.DeleteReport")
    @ResponseWrapper(localName = "deleteReportResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.DeleteReportResponse")
    public ReportListRsp deleteReport(
        @WebParam(name = "arg0", targetNamespace = "")
        ReportDeleteRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.AuthenticationResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createAuthenticationRequest", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreateAuthenticationRequest")
    @ResponseWrapper(localName = "createAuthenticationRequestResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreateAuthenticationRequestResponse")
    public AuthenticationResponse createAuthenticationRequest(
        @WebParam(name = "arg0", targetNamespace = "")
        AuthenticationCreationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritUserResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "usrLogin", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.UsrLogin")
    @ResponseWrapper(localName = "usrLoginResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.UsrLoginResponse")
    public SpiritUserResponse usrLogin(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritUserRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritUserResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "usrOrgRoleLogin", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.UsrOrgRoleLogin")
    @ResponseWrapper(localName = "usrOrgRoleLoginResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.UsrOrgRoleLoginResponse")
    public SpiritUserResponse usrOrgRoleLogin(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritSimpleLoginRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritUserResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "loginOrganisationRole", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.LoginOrganisationRole")
    @ResponseWrapper(localName = "loginOrganisationRoleResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.LoginOrganisationRoleResponse")
    public SpiritUserResponse loginOrganisationRole(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritUserRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritUserResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getLoggedInUser", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetLoggedInUser")
    @ResponseWrapper(localName = "getLoggedInUserResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetLoggedInUserResponse")
    public SpiritUserResponse getLoggedInUser(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrWsEmptyReq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @throws EhrException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "usrLogout", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.UsrLogout")
    @ResponseWrapper(localName = "usrLogoutResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.UsrLogoutResponse")
    public void usrLogout(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrWsEmptyReq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritUserResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "initUserWithXUAAssertion", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.InitUserWithXUAAssertion")
    @ResponseWrapper(localName = "initUserWithXUAAssertionResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.InitUserWithXUAAssertionResponse")
    public SpiritUserResponse initUserWithXUAAssertion(
        @WebParam(name = "arg0", targetNamespace = "")
        NiAssertionRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritUserResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "initUserWithNameRoleOrg", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.InitUserWithNameRoleOrg")
    @ResponseWrapper(localName = "initUserWithNameRoleOrgResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.InitUserWithNameRoleOrgResponse")
    public SpiritUserResponse initUserWithNameRoleOrg(
        @WebParam(name = "arg0", targetNamespace = "")
        NiUserRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.NiTreatmentAssertionCreationResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createTRCAssertion", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreateTRCAssertion")
    @ResponseWrapper(localName = "createTRCAssertionResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreateTRCAssertionResponse")
    public NiTreatmentAssertionCreationResponse createTRCAssertion(
        @WebParam(name = "arg0", targetNamespace = "")
        NiTreatmentAssertionCreationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritUserResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "setTRCAssertion", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.SetTRCAssertion")
    @ResponseWrapper(localName = "setTRCAssertionResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.SetTRCAssertionResponse")
    public SpiritUserResponse setTRCAssertion(
        @WebParam(name = "arg0", targetNamespace = "")
        NiAssertionRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @throws EhrException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "setThemeAndLanguage", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.SetThemeAndLanguage")
    @ResponseWrapper(localName = "setThemeAndLanguageResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.SetThemeAndLanguageResponse")
    public void setThemeAndLanguage(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritThemeLanguageRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.EhrPapCfgRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "loadPapConfiguration", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.LoadPapConfiguration")
    @ResponseWrapper(localName = "loadPapConfigurationResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.LoadPapConfigurationResponse")
    public EhrPapCfgRsp loadPapConfiguration(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrPapCfgRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.EhrPapCfgRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "submitPolicyPresets", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.SubmitPolicyPresets")
    @ResponseWrapper(localName = "submitPolicyPresetsResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.SubmitPolicyPresetsResponse")
    public EhrPapCfgRsp submitPolicyPresets(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrPapCfgRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.EhrPapQRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "queryConsent", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryConsent")
    @ResponseWrapper(localName = "queryConsentResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryConsentResponse")
    public EhrPapQRsp queryConsent(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrPapQRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.EhrPapSubmitRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "submitConsent", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.SubmitConsent")
    @ResponseWrapper(localName = "submitConsentResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.SubmitConsentResponse")
    public EhrPapSubmitRsp submitConsent(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrPapSubmitRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.EhrPapPrintRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "printConsent", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.PrintConsent")
    @ResponseWrapper(localName = "printConsentResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.PrintConsentResponse")
    public EhrPapPrintRsp printConsent(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrPapPrintRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.EhrPapTemplateRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createTemplateInstance", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreateTemplateInstance")
    @ResponseWrapper(localName = "createTemplateInstanceResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreateTemplateInstanceResponse")
    public EhrPapTemplateRsp createTemplateInstance(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrPapTemplateRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.EhrPolicyRetrieveRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "retrievePolicies", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.RetrievePolicies")
    @ResponseWrapper(localName = "retrievePoliciesResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.RetrievePoliciesResponse")
    public EhrPolicyRetrieveRsp retrievePolicies(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrPolicyRetrieveRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.EhrPolicySubmitRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "submitPolicies", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.SubmitPolicies")
    @ResponseWrapper(localName = "submitPoliciesResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.SubmitPoliciesResponse")
    public EhrPolicySubmitRsp submitPolicies(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrPolicySubmitRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.EhrPolicyUpdateRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "updatePolicies", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.UpdatePolicies")
    @ResponseWrapper(localName = "updatePoliciesResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.UpdatePoliciesResponse")
    public EhrPolicyUpdateRsp updatePolicies(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrPolicyUpdateRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.EhrPolicySubmitOrUpdateRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "submitOrUpdatePolicies", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.SubmitOrUpdatePolicies")
    @ResponseWrapper(localName = "submitOrUpdatePoliciesResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.SubmitOrUpdatePoliciesResponse")
    public EhrPolicySubmitOrUpdateRsp submitOrUpdatePolicies(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrPolicySubmitOrUpdateRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.EhrPatientRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "queryPatients", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryPatients")
    @ResponseWrapper(localName = "queryPatientsResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryPatientsResponse")
    public EhrPatientRsp queryPatients(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrPatientRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.EhrPatIdRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "queryPatientIds", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryPatientIds")
    @ResponseWrapper(localName = "queryPatientIdsResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryPatientIdsResponse")
    public EhrPatIdRsp queryPatientIds(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrPatIdReq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.ReportRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createSqlReport", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreateSqlReport")
    @ResponseWrapper(localName = "createSqlReportResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreateSqlReportResponse")
    public ReportRsp createSqlReport(
        @WebParam(name = "arg0", targetNamespace = "")
        ReportSqlCreateRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.ReportRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createSqlReportAsynchronous", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreateSqlReportAsynchronous")
    @ResponseWrapper(localName = "createSqlReportAsynchronousResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreateSqlReportAsynchronousResponse")
    public ReportRsp createSqlReportAsynchronous(
        @WebParam(name = "arg0", targetNamespace = "")
        ReportSqlCreateRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritUserResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "saveUser", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.SaveUser")
    @ResponseWrapper(localName = "saveUserResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.SaveUserResponse")
    public SpiritUserResponse saveUser(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritUserRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritUserResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "changePassword", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.ChangePassword")
    @ResponseWrapper(localName = "changePasswordResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.ChangePasswordResponse")
    public SpiritUserResponse changePassword(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritUserRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @throws EhrException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "removeUser", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.RemoveUser")
    @ResponseWrapper(localName = "removeUserResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.RemoveUserResponse")
    public void removeUser(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritUserRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritUserMultiResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getUserList", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetUserList")
    @ResponseWrapper(localName = "getUserListResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetUserListResponse")
    public SpiritUserMultiResponse getUserList(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritUserRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritUserResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getUserForUid", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetUserForUid")
    @ResponseWrapper(localName = "getUserForUidResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetUserForUidResponse")
    public SpiritUserResponse getUserForUid(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritUserRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritUserResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getUserForDN", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetUserForDN")
    @ResponseWrapper(localName = "getUserForDNResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetUserForDNResponse")
    public SpiritUserResponse getUserForDN(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritUserRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritOrganisationResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "saveOrganisation", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.SaveOrganisation")
    @ResponseWrapper(localName = "saveOrganisationResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.SaveOrganisationResponse")
    public SpiritOrganisationResponse saveOrganisation(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritOrganisationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @throws EhrException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "removeOrganisation", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.RemoveOrganisation")
    @ResponseWrapper(localName = "removeOrganisationResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.RemoveOrganisationResponse")
    public void removeOrganisation(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritOrganisationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritOrganisationMultiResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getOrganisationList", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetOrganisationList")
    @ResponseWrapper(localName = "getOrganisationListResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetOrganisationListResponse")
    public SpiritOrganisationMultiResponse getOrganisationList(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritOrganisationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritOrganisationMultiResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getOrganisationChildList", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetOrganisationChildList")
    @ResponseWrapper(localName = "getOrganisationChildListResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetOrganisationChildListResponse")
    public SpiritOrganisationMultiResponse getOrganisationChildList(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritOrganisationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritOrganisationResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getOrganisationForName", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetOrganisationForName")
    @ResponseWrapper(localName = "getOrganisationForNameResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetOrganisationForNameResponse")
    public SpiritOrganisationResponse getOrganisationForName(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritOrganisationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritOrganisationResponse
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getOrganisationForDN", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetOrganisationForDN")
    @ResponseWrapper(localName = "getOrganisationForDNResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetOrganisationForDNResponse")
    public SpiritOrganisationResponse getOrganisationForDN(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritOrganisationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.EhrXdsQRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "queryDocHistory", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryDocHistory")
    @ResponseWrapper(localName = "queryDocHistoryResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryDocHistoryResponse")
    public EhrXdsQRsp queryDocHistory(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrXdsQDocHistoryRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.EhrXdsQRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "queryDocuments", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryDocuments")
    @ResponseWrapper(localName = "queryDocumentsResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryDocumentsResponse")
    public EhrXdsQRsp queryDocuments(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrXdsQDocumentRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.EhrXdsQRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "queryDocumentsReturnAll", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryDocumentsReturnAll")
    @ResponseWrapper(localName = "queryDocumentsReturnAllResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryDocumentsReturnAllResponse")
    public EhrXdsQRsp queryDocumentsReturnAll(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrXdsQDocumentReturnAllRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.EhrXdsQRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "queryFolders", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryFolders")
    @ResponseWrapper(localName = "queryFoldersResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryFoldersResponse")
    public EhrXdsQRsp queryFolders(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrXdsQFolderRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.EhrXdsQRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "queryPatientContent", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryPatientContent")
    @ResponseWrapper(localName = "queryPatientContentResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryPatientContentResponse")
    public EhrXdsQRsp queryPatientContent(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrXdsQGetAllRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.EhrXdsQRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "queryDocumentsByUid", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryDocumentsByUid")
    @ResponseWrapper(localName = "queryDocumentsByUidResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryDocumentsByUidResponse")
    public EhrXdsQRsp queryDocumentsByUid(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrXdsQDocumentByUidReq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.EhrTrigger3DRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "trigger3DRenderer", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.Trigger3DRenderer")
    @ResponseWrapper(localName = "trigger3DRendererResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.Trigger3DRendererResponse")
    public EhrTrigger3DRsp trigger3DRenderer(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrTrigger3DReq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.EhrXdsRetrRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "retrieveDocument", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.RetrieveDocument")
    @ResponseWrapper(localName = "retrieveDocumentResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.RetrieveDocumentResponse")
    public EhrXdsRetrRsp retrieveDocument(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrXdsRetrReq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.EhrXdsIRetrRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "retrieveXdsIData", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.RetrieveXdsIData")
    @ResponseWrapper(localName = "retrieveXdsIDataResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.RetrieveXdsIDataResponse")
    public EhrXdsIRetrRsp retrieveXdsIData(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrXdsRetrReq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.EhrXdsIRetrRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "retrieveWadoImg", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.RetrieveWadoImg")
    @ResponseWrapper(localName = "retrieveWadoImgResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.RetrieveWadoImgResponse")
    public EhrXdsIRetrRsp retrieveWadoImg(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrXdsIRetrReq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.XdsSrcSubmitRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "submit", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.Submit")
    @ResponseWrapper(localName = "submitResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.SubmitResponse")
    public XdsSrcSubmitRsp submit(
        @WebParam(name = "arg0", targetNamespace = "")
        XdsSrcSubmitReq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.XdsSrcSubmitRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "transformAndReplace", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.TransformAndReplace")
    @ResponseWrapper(localName = "transformAndReplaceResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.TransformAndReplaceResponse")
    public XdsSrcSubmitRsp transformAndReplace(
        @WebParam(name = "arg0", targetNamespace = "")
        XdsSrcApRpReq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.XdsSrcUploadRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "removeFile", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.RemoveFile")
    @ResponseWrapper(localName = "removeFileResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.RemoveFileResponse")
    public XdsSrcUploadRsp removeFile(
        @WebParam(name = "arg0", targetNamespace = "")
        XdsSrcUploadReq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.XdsSrcUploadRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "uploadFile", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.UploadFile")
    @ResponseWrapper(localName = "uploadFileResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.UploadFileResponse")
    public XdsSrcUploadRsp uploadFile(
        @WebParam(name = "arg0", targetNamespace = "")
        XdsSrcUploadReq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.XdsSrcSubmitRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "approve", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.Approve")
    @ResponseWrapper(localName = "approveResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.ApproveResponse")
    public XdsSrcSubmitRsp approve(
        @WebParam(name = "arg0", targetNamespace = "")
        XdsSrcApproveReq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.XdsSrcSubmitRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "deprecate", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.Deprecate")
    @ResponseWrapper(localName = "deprecateResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.DeprecateResponse")
    public XdsSrcSubmitRsp deprecate(
        @WebParam(name = "arg0", targetNamespace = "")
        XdsSrcDeprecateReq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.XdwRetrieveRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "retrieveWorkflowDocument", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.RetrieveWorkflowDocument")
    @ResponseWrapper(localName = "retrieveWorkflowDocumentResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.RetrieveWorkflowDocumentResponse")
    public XdwRetrieveRsp retrieveWorkflowDocument(
        @WebParam(name = "arg0", targetNamespace = "")
        XdwRetrieveRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.XdwSubmitRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "submitWorkflowDocument", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.SubmitWorkflowDocument")
    @ResponseWrapper(localName = "submitWorkflowDocumentResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.SubmitWorkflowDocumentResponse")
    public XdwSubmitRsp submitWorkflowDocument(
        @WebParam(name = "arg0", targetNamespace = "")
        XdwSubmitRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.XdwQRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "queryWorkflowDefinition", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryWorkflowDefinition")
    @ResponseWrapper(localName = "queryWorkflowDefinitionResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryWorkflowDefinitionResponse")
    public XdwQRsp queryWorkflowDefinition(
        @WebParam(name = "arg0", targetNamespace = "")
        XdwQRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.XdwCfgRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "loadXdwConfiguration", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.LoadXdwConfiguration")
    @ResponseWrapper(localName = "loadXdwConfigurationResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.LoadXdwConfigurationResponse")
    public XdwCfgRsp loadXdwConfiguration(
        @WebParam(name = "arg0", targetNamespace = "")
        XdwCfgRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @return
     *     returns java.lang.String
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getReleaseInfo", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetReleaseInfo")
    @ResponseWrapper(localName = "getReleaseInfoResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetReleaseInfoResponse")
    public String getReleaseInfo();

}
