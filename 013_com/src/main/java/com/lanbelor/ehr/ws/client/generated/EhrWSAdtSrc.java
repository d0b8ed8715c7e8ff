/*
 * Declares the JAX-WS endpoint interface for patient administration, with one Java method per WSDL
 * operation. Insert, update and delete take an EhrPatientRq, merge takes an EhrMergePatientReq,
 * and all four answer with an EhrPatientRsp. getAdtInfo returns an EhrAdtInfoRsp, and the three
 * PID creators return an EhrPatIdRsp. createPID takes an EhrAdtPidReq, while getAdtInfo,
 * createLocalPID and createLocalXDSPID send only an EhrWsEmptyReq. Each call wraps its single
 * unqualified arg0 in a request element named after the operation, and server faults arrive as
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

/**
 * JAX-WS builds the proxy from these annotations. The name and targetNamespace must therefore
 * match the WSDL port type and the QName that EhrWSAdtSrcService.getEhrWSAdtSrcPort requests. Each
 * className in the wrapper annotations must name a class in this package, because the runtime uses
 * those classes to marshal the operation's request and response elements.
 */
@WebService(name = "EhrWSAdtSrc", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/")
@XmlSeeAlso({
    // Pulls ObjectFactory into the JAXB context built for this interface. Types that ObjectFactory
    // knows can then be bound even when no method signature names them, so a new operation needs
    // its wrapper and payload classes reachable either through here or through its signature.
    ObjectFactory.class
})
public interface EhrWSAdtSrc {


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

}
