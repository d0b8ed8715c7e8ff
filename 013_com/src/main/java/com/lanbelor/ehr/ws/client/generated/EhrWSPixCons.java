/*
 * Declares the client-side contract for one remote call, queryPatientIds, which sends an
 * EhrPatIdReq and returns an EhrPatIdRsp. JAX-WS implements it as a proxy obtained from
 * EhrWSPixConsService.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "EhrWSPixCons", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/")
@XmlSeeAlso({
    ObjectFactory.class
})
public interface EhrWSPixCons {


    
    // Uses the wrapped style: the request travels as child element arg0, in no namespace, inside a
    // queryPatientIds element. The reply is unwrapped from queryPatientIdsResponse. Callers must
    // handle the checked EhrException_Exception.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "queryPatientIds", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryPatientIds")
    @ResponseWrapper(localName = "queryPatientIdsResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryPatientIdsResponse")
    public EhrPatIdRsp queryPatientIds(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrPatIdReq request)
        throws EhrException_Exception
    ;

}
