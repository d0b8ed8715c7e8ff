/*
 * Declares a one-operation SOAP port that wraps an EhrPatientRq as queryPatients and returns the
 * unwrapped EhrPatientRsp.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", name = "EhrWSPdqCons")
@XmlSeeAlso({ObjectFactory.class})
public interface EhrWSPdqCons {

    // XmlSeeAlso on the interface pulls the ObjectFactory types into JAXB, and a server fault
    // surfaces as EhrException_Exception.
    @ResponseWrapper(localName = "queryPatientsResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryPatientsResponse")
    @RequestWrapper(localName = "queryPatients", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryPatients")
    @WebMethod
    @WebResult(targetNamespace = "")
    public EhrPatientRsp queryPatients(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrPatientRq arg0
    ) throws EhrException_Exception;
}
