/*
 * Declares the remote operations of a SOAP endpoint as a Java interface, so a caller gets a proxy
 * from EhrWSCdaService.getEhrWSCdaPort and calls these methods as if they were local. Each of the
 * nine operations takes one request object and returns one response object. The JAX-WS runtime
 * places the request inside a wrapper element named after the operation, sends it, and unmarshals
 * the reply's wrapper element back into the declared return type. The interface holds no state of
 * its own. Every method reports a fault returned by the service as the checked
 * EhrException_Exception.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "EhrWSCda", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/")
@XmlSeeAlso({
    // Listing ObjectFactory adds the types that factory produces to the JAXB binding context,
    // alongside the request and response classes reachable from the method signatures. The runtime
    // builds this context when it creates the proxy. JAXB binds only classes it can reach from the
    // signatures, the wrapper classNames or this list. Any type that reaches the wire some other
    // way, for example as a subtype of a declared field, has to be reachable through the factory
    // to be marshalled or unmarshalled.
    ObjectFactory.class
})
public interface EhrWSCda {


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

}
