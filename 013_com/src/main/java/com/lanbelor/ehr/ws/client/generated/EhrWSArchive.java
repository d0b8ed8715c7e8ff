/*
 * Declares the client-side contract for a remote archive SOAP service, where each method is one
 * operation that takes a single request bean named arg0 and returns one response bean. A JAX-WS
 * runtime turns each call into a SOAP message. It builds the request wrapper class named in the
 * annotations around arg0, sends it, and unwraps the returned wrapper into the declared return
 * type, so callers never touch the wrapper classes. The operations query the archive's network AET
 * info, its store, database store and file-system store info (one variant also returns a file
 * list). Two move operations, dcmMove and dcmMoveSimple, take different request types but share
 * MoveScuRsp. Every operation declares EhrException_Exception, so each call site must handle it.
 * Callers get implementations as proxies from EhrWSArchiveService.getEhrWSArchivePort.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", name = "EhrWSArchive")
@XmlSeeAlso({ObjectFactory.class})
public interface EhrWSArchive {

    /**
     * @param arg0
     * @return returns com.lanbelor.ehr.ws.client.generated.NwcAetRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getArchiveNetworkAetInfo", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetArchiveNetworkAetInfo")
    @ResponseWrapper(localName = "getArchiveNetworkAetInfoResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetArchiveNetworkAetInfoResponse")
    public NwcAetRsp getArchiveNetworkAetInfo(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrWsEmptyReq arg0
    ) throws EhrException_Exception;

    /**
     * @param arg0
     * @return returns com.lanbelor.ehr.ws.client.generated.StoreInfoRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getArchiveStoreInfo", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetArchiveStoreInfo")
    @ResponseWrapper(localName = "getArchiveStoreInfoResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetArchiveStoreInfoResponse")
    public StoreInfoRsp getArchiveStoreInfo(
        @WebParam(name = "arg0", targetNamespace = "")
        StoreInfoRq arg0
    ) throws EhrException_Exception;

    /**
     * @param arg0
     * @return returns com.lanbelor.ehr.ws.client.generated.DbDataInfoRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getArchiveDbStoreInfo", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetArchiveDbStoreInfo")
    @ResponseWrapper(localName = "getArchiveDbStoreInfoResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetArchiveDbStoreInfoResponse")
    public DbDataInfoRsp getArchiveDbStoreInfo(
        @WebParam(name = "arg0", targetNamespace = "")
        DbDataInfoRq arg0
    ) throws EhrException_Exception;

    /**
     * @param arg0
     * @return returns com.lanbelor.ehr.ws.client.generated.FsDataInfoRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getArchiveFsStoreInfo", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetArchiveFsStoreInfo")
    @ResponseWrapper(localName = "getArchiveFsStoreInfoResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetArchiveFsStoreInfoResponse")
    public FsDataInfoRsp getArchiveFsStoreInfo(
        @WebParam(name = "arg0", targetNamespace = "")
        FsDataInfoRq arg0
    ) throws EhrException_Exception;

    /**
     * @param arg0
     * @return returns com.lanbelor.ehr.ws.client.generated.FsFileListDataInfoRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getArchiveFsStoreInfoWithFileList", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetArchiveFsStoreInfoWithFileList")
    @ResponseWrapper(localName = "getArchiveFsStoreInfoWithFileListResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetArchiveFsStoreInfoWithFileListResponse")
    public FsFileListDataInfoRsp getArchiveFsStoreInfoWithFileList(
        @WebParam(name = "arg0", targetNamespace = "")
        FsFileListDataInfoRq arg0
    ) throws EhrException_Exception;

    /**
     * @param arg0
     * @return returns com.lanbelor.ehr.ws.client.generated.MoveScuRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "dcmMove", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.DcmMove")
    @ResponseWrapper(localName = "dcmMoveResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.DcmMoveResponse")
    public MoveScuRsp dcmMove(
        @WebParam(name = "arg0", targetNamespace = "")
        MoveScuRq arg0
    ) throws EhrException_Exception;

    /**
     * @param arg0
     * @return returns com.lanbelor.ehr.ws.client.generated.MoveScuRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "dcmMoveSimple", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.DcmMoveSimple")
    @ResponseWrapper(localName = "dcmMoveSimpleResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.DcmMoveSimpleResponse")
    public MoveScuRsp dcmMoveSimple(
        @WebParam(name = "arg0", targetNamespace = "")
        MoveScuSimpleRq arg0
    ) throws EhrException_Exception;
}
