/*
 * Declares the SOAP contract a JAX-WS client uses to store, read and remove data on a remote
 * service, in two parallel sets: application data and session data. Callers get an implementation
 * from EhrWSDataStoreService.getEhrWSDataStorePort(). Each call is marshalled by JAXB into the
 * wrapper element named in its @RequestWrapper and sent, and the matching response wrapper is
 * unmarshalled into the return value. The app and session variants share the same request and
 * response types, so only the operation name tells the server which set to act on. Faults from the
 * server arrive as EhrException_Exception.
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
 * The name and namespace here must equal the portType in the service's WSDL, and every request and
 * response wrapper below uses the same namespace; if either differs from what the server
 * publishes, calls are rejected or responses fail to unmarshal. Each operation has one parameter
 * named arg0 and a result, both with an empty namespace, so they travel as unqualified child
 * elements inside the wrapper. For example, a storeAppData request holds an unqualified arg0
 * element carrying the SdsStoreWsRq fields.
 */
@WebService(name = "EhrWSDataStore", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/")
@XmlSeeAlso({
    // Listing ObjectFactory makes JAXB add every type that factory can create to the binding
    // context, not only the types named in the method signatures. Types referenced only from the
    // schema can therefore still be marshalled and unmarshalled, but a new schema type must be
    // reachable from this factory to be understood on the wire.
    ObjectFactory.class
})
public interface EhrWSDataStore {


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

}
