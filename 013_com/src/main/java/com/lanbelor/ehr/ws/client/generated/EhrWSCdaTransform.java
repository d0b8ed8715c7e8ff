/*
 * Declares the single transformCda remote operation, which sends a CdaTransformRq inside a
 * transformCda wrapper element and returns a CdaTransformRsp, reporting service faults as
 * EhrException_Exception; callers get an implementation from EhrWSCdaTransformService.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "EhrWSCdaTransform", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/")
@XmlSeeAlso({
    // Adds the types that ObjectFactory produces to the JAXB context, alongside the types named in
    // the method signature.
    ObjectFactory.class
})
public interface EhrWSCdaTransform {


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

}
