/*
 * Declares the JAX-WS endpoint interface behind the queryTrailsOfPatient operation. An AtPatRq
 * goes out wrapped in a queryTrailsOfPatient element, a ReportRsp comes back out of the matching
 * response element, and a server fault arrives as EhrException_Exception.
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
 * The name and namespace must stay in step with the port QName that
 * EhrWSATNAService.getEhrWSATNAPort asks for.
 */
@WebService(name = "EhrWSATNA", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/")
@XmlSeeAlso({
    ObjectFactory.class
})
public interface EhrWSATNA {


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

}
