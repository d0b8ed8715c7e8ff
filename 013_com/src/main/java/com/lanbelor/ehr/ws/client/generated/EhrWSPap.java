/*
 * Declares the SOAP contract for the port whose proxies EhrWSPapService hands out, with one method
 * per server operation. Every operation uses the document/literal wrapped style: the single
 * argument goes out as element arg0 inside a request wrapper named after the operation, and the
 * reply's wrapper is unpacked to give the typed result. Wrapper elements are qualified by one
 * shared namespace, while arguments and results are unqualified. Server faults arrive as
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
 * XmlSeeAlso registers the ObjectFactory types with JAXB, which the proxy needs to marshal the
 * request beans and unmarshal the response beans named below.
 */
@WebService(targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", name = "EhrWSPap")
@XmlSeeAlso({ObjectFactory.class})
public interface EhrWSPap {

    // Shares the EhrPapCfgRq argument type and the EhrPapCfgRsp result type with
    // submitPolicyPresets, so the two differ on the wire only by their wrapper element names.
    @ResponseWrapper(localName = "loadPapConfigurationResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.LoadPapConfigurationResponse")
    @RequestWrapper(localName = "loadPapConfiguration", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.LoadPapConfiguration")
    @WebMethod
    @WebResult(targetNamespace = "")
    public EhrPapCfgRsp loadPapConfiguration(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrPapCfgRq arg0
    ) throws EhrException_Exception;

    // Takes the same configuration request bean as loadPapConfiguration; calling the wrong one of
    // the two sends the bean to the other server operation.
    @ResponseWrapper(localName = "submitPolicyPresetsResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.SubmitPolicyPresetsResponse")
    @RequestWrapper(localName = "submitPolicyPresets", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.SubmitPolicyPresets")
    @WebMethod
    @WebResult(targetNamespace = "")
    public EhrPapCfgRsp submitPolicyPresets(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrPapCfgRq arg0
    ) throws EhrException_Exception;

    // Each consent operation from here on has its own request and response type pair (EhrPapQRq
    // and EhrPapQRsp here), so no bean can be reused across them.
    @ResponseWrapper(localName = "queryConsentResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryConsentResponse")
    @RequestWrapper(localName = "queryConsent", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryConsent")
    @WebMethod
    @WebResult(targetNamespace = "")
    public EhrPapQRsp queryConsent(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrPapQRq arg0
    ) throws EhrException_Exception;

    // Submitting sends an EhrPapSubmitRq wrapped as submitConsent and returns EhrPapSubmitRsp.
    @ResponseWrapper(localName = "submitConsentResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.SubmitConsentResponse")
    @RequestWrapper(localName = "submitConsent", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.SubmitConsent")
    @WebMethod
    @WebResult(targetNamespace = "")
    public EhrPapSubmitRsp submitConsent(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrPapSubmitRq arg0
    ) throws EhrException_Exception;

    // Sends an EhrPapPrintRq and returns the unwrapped EhrPapPrintRsp; any failure on the server
    // surfaces as EhrException_Exception, not as an empty result.
    @ResponseWrapper(localName = "printConsentResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.PrintConsentResponse")
    @RequestWrapper(localName = "printConsent", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.PrintConsent")
    @WebMethod
    @WebResult(targetNamespace = "")
    public EhrPapPrintRsp printConsent(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrPapPrintRq arg0
    ) throws EhrException_Exception;

    // Takes an EhrPapTemplateRq and returns an EhrPapTemplateRsp, both through the wrapper classes
    // named above.
    @ResponseWrapper(localName = "createTemplateInstanceResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreateTemplateInstanceResponse")
    @RequestWrapper(localName = "createTemplateInstance", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreateTemplateInstance")
    @WebMethod
    @WebResult(targetNamespace = "")
    public EhrPapTemplateRsp createTemplateInstance(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrPapTemplateRq arg0
    ) throws EhrException_Exception;

    // Each of the four policy operations uses its own request and response type pair, so a bean
    // built for one cannot be passed to another.
    @ResponseWrapper(localName = "retrievePoliciesResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.RetrievePoliciesResponse")
    @RequestWrapper(localName = "retrievePolicies", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.RetrievePolicies")
    @WebMethod
    @WebResult(targetNamespace = "")
    public EhrPolicyRetrieveRsp retrievePolicies(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrPolicyRetrieveRq arg0
    ) throws EhrException_Exception;

    // Wraps an EhrPolicySubmitRq as submitPolicies and returns an EhrPolicySubmitRsp.
    @ResponseWrapper(localName = "submitPoliciesResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.SubmitPoliciesResponse")
    @RequestWrapper(localName = "submitPolicies", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.SubmitPolicies")
    @WebMethod
    @WebResult(targetNamespace = "")
    public EhrPolicySubmitRsp submitPolicies(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrPolicySubmitRq arg0
    ) throws EhrException_Exception;

    // Its signature differs from submitPolicies only in the bean types, EhrPolicyUpdateRq and
    // EhrPolicyUpdateRsp.
    @ResponseWrapper(localName = "updatePoliciesResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.UpdatePoliciesResponse")
    @RequestWrapper(localName = "updatePolicies", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.UpdatePolicies")
    @WebMethod
    @WebResult(targetNamespace = "")
    public EhrPolicyUpdateRsp updatePolicies(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrPolicyUpdateRq arg0
    ) throws EhrException_Exception;

    // A separate operation with its own wrapper names and bean types, EhrPolicySubmitOrUpdateRq
    // and EhrPolicySubmitOrUpdateRsp; it does not call submitPolicies or updatePolicies on the
    // client side.
    @ResponseWrapper(localName = "submitOrUpdatePoliciesResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.SubmitOrUpdatePoliciesResponse")
    @RequestWrapper(localName = "submitOrUpdatePolicies", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.SubmitOrUpdatePolicies")
    @WebMethod
    @WebResult(targetNamespace = "")
    public EhrPolicySubmitOrUpdateRsp submitOrUpdatePolicies(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrPolicySubmitOrUpdateRq arg0
    ) throws EhrException_Exception;
}
