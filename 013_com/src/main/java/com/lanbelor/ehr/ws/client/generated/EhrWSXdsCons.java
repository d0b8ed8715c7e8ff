/*
 * Declares the remote document query and retrieval operations reached through a proxy from
 * EhrWSXdsConsService.getEhrWSXdsConsPort(). Each call wraps its single request bean as child arg0
 * of an element named after the operation, then unwraps the reply. The six query operations take
 * different request types but all return EhrXdsQRsp, so callers can share result handling. The
 * retrieval calls return EhrXdsRetrRsp or EhrXdsIRetrRsp, and trigger3DRenderer has its own
 * request and reply pair. No state is kept, and every operation declares EhrException_Exception
 * for a server fault.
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
 * The namespace and XmlSeeAlso must stay in step with the wrapper annotations and ObjectFactory,
 * or JAXB cannot map the request and reply wrappers.
 */
@WebService(targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", name = "EhrWSXdsCons")
@XmlSeeAlso({ObjectFactory.class})
public interface EhrWSXdsCons {

    // Takes its own request type, EhrXdsQDocHistoryRq, but returns the same reply type as every
    // other query, so history results are read the same way as document results.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "queryDocHistory", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryDocHistory")
    @WebMethod
    @ResponseWrapper(localName = "queryDocHistoryResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryDocHistoryResponse")
    public EhrXdsQRsp queryDocHistory(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrXdsQDocHistoryRq request
    ) throws EhrException_Exception;

    // queryDocuments and queryDocumentsReturnAll are separate operations with separate request
    // types, EhrXdsQDocumentRq and EhrXdsQDocumentReturnAllRq. Switching between them means
    // building a different request object, not setting a flag.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "queryDocuments", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryDocuments")
    @WebMethod
    @ResponseWrapper(localName = "queryDocumentsResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryDocumentsResponse")
    public EhrXdsQRsp queryDocuments(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrXdsQDocumentRq request
    ) throws EhrException_Exception;

    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "queryDocumentsReturnAll", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryDocumentsReturnAll")
    @WebMethod
    @ResponseWrapper(localName = "queryDocumentsReturnAllResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryDocumentsReturnAllResponse")
    public EhrXdsQRsp queryDocumentsReturnAll(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrXdsQDocumentReturnAllRq request
    ) throws EhrException_Exception;

    // Returns the same EhrXdsQRsp as the document queries, so folder results can be told apart
    // from document results only by the operation that was called, not by the reply type.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "queryFolders", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryFolders")
    @WebMethod
    @ResponseWrapper(localName = "queryFoldersResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryFoldersResponse")
    public EhrXdsQRsp queryFolders(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrXdsQFolderRq request
    ) throws EhrException_Exception;

    // Takes EhrXdsQGetAllRq, a request type that no other operation here uses.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "queryPatientContent", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryPatientContent")
    @WebMethod
    @ResponseWrapper(localName = "queryPatientContentResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryPatientContentResponse")
    public EhrXdsQRsp queryPatientContent(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrXdsQGetAllRq request
    ) throws EhrException_Exception;

    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "queryDocumentsByUid", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryDocumentsByUid")
    @WebMethod
    @ResponseWrapper(localName = "queryDocumentsByUidResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryDocumentsByUidResponse")
    public EhrXdsQRsp queryDocumentsByUid(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrXdsQDocumentByUidReq request
    ) throws EhrException_Exception;

    // The only operation outside the query and retrieve groups, with its own request and reply
    // types, EhrTrigger3DReq and EhrTrigger3DRsp.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "trigger3DRenderer", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.Trigger3DRenderer")
    @WebMethod
    @ResponseWrapper(localName = "trigger3DRendererResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.Trigger3DRendererResponse")
    public EhrTrigger3DRsp trigger3DRenderer(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrTrigger3DReq request
    ) throws EhrException_Exception;

    // retrieveDocument and retrieveXdsIData take the same EhrXdsRetrReq, so one request object can
    // be sent to either. They differ only in reply type: EhrXdsRetrRsp for this one and
    // EhrXdsIRetrRsp for the other.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "retrieveDocument", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.RetrieveDocument")
    @WebMethod
    @ResponseWrapper(localName = "retrieveDocumentResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.RetrieveDocumentResponse")
    public EhrXdsRetrRsp retrieveDocument(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrXdsRetrReq request
    ) throws EhrException_Exception;

    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "retrieveXdsIData", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.RetrieveXdsIData")
    @WebMethod
    @ResponseWrapper(localName = "retrieveXdsIDataResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.RetrieveXdsIDataResponse")
    public EhrXdsIRetrRsp retrieveXdsIData(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrXdsRetrReq request
    ) throws EhrException_Exception;

    // Returns the same EhrXdsIRetrRsp as retrieveXdsIData but takes EhrXdsIRetrReq, so a caller
    // moving between the two must build a different request.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "retrieveWadoImg", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.RetrieveWadoImg")
    @WebMethod
    @ResponseWrapper(localName = "retrieveWadoImgResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.RetrieveWadoImgResponse")
    public EhrXdsIRetrRsp retrieveWadoImg(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrXdsIRetrReq request
    ) throws EhrException_Exception;
}
