/*
 * Declares seven remote configuration operations, each taking one request object and returning one
 * response object. getCodeMapper takes an EhrWsEmptyReq, while getCodeMap and getFilteredCodeMaps
 * both take a CodeServiceReq; all three return a CodeServiceRsp. setSessionProperties,
 * addSessionProperties, removeSessionProperties and listSessionProperties all take a SessionPropRq
 * and return a SessionPropRsp. A caller gets an implementation from
 * EhrWSConfigService.getEhrWSConfigPort. The runtime wraps each request in an element named after
 * its operation and maps a service fault to EhrException_Exception.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "EhrWSConfig", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/")
@XmlSeeAlso({
    // Adds the types that ObjectFactory produces to the JAXB binding context, in addition to those
    // reachable from the seven method signatures and the wrapper classNames. Any type the service
    // can send or expect that none of those reach must come in through this list to be bound.
    ObjectFactory.class
})
public interface EhrWSConfig {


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

}
