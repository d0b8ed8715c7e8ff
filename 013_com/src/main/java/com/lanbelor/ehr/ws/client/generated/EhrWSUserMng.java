/*
 * Declares the remote user and organisation operations that a client calls through a proxy from
 * EhrWSUserMngService.getEhrWSUserMngPort(). Each method sends one request bean wrapped in an
 * element named after the operation, with the bean as child arg0 in no namespace, and unwraps the
 * reply element into the return type. All user operations take SpiritUserRequest and all
 * organisation operations take SpiritOrganisationRequest, so the operation called, not the
 * parameter type, decides what the server does with the bean. The interface keeps no state. A
 * declared server fault arrives as the checked EhrException_Exception, and other SOAP or transport
 * failures arrive as unchecked JAX-WS exceptions.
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
 * The namespace here must match the WSDL and every wrapper annotation below, or requests will not
 * line up with the server's operations. XmlSeeAlso adds ObjectFactory to the JAXB context, so the
 * wrapper and bean classes it knows about can be marshalled.
 */
@WebService(targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", name = "EhrWSUserMng")
@XmlSeeAlso({ObjectFactory.class})
public interface EhrWSUserMng {

    // The empty targetNamespace on the result and on arg0 makes both elements unqualified, and
    // this must agree with the server's schema or the values will not bind.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "saveUser", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.SaveUser")
    @WebMethod
    @ResponseWrapper(localName = "saveUserResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.SaveUserResponse")
    public SpiritUserResponse saveUser(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritUserRequest request
    ) throws EhrException_Exception;

    // Uses the same request and reply types as saveUser, so only the wrapper element name
    // changePassword tells the server which operation to run.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "changePassword", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.ChangePassword")
    @WebMethod
    @ResponseWrapper(localName = "changePasswordResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.ChangePasswordResponse")
    public SpiritUserResponse changePassword(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritUserRequest request
    ) throws EhrException_Exception;

    // There is no WebResult because the reply wrapper carries nothing back. The call still waits
    // for that reply, so a server fault is still thrown to the caller rather than lost.
    @RequestWrapper(localName = "removeUser", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.RemoveUser")
    @WebMethod
    @ResponseWrapper(localName = "removeUserResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.RemoveUserResponse")
    public void removeUser(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritUserRequest request
    ) throws EhrException_Exception;

    // This is the only user operation that returns the multi-item reply type. The other user
    // operations return SpiritUserResponse.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getUserList", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetUserList")
    @WebMethod
    @ResponseWrapper(localName = "getUserListResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetUserListResponse")
    public SpiritUserMultiResponse getUserList(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritUserRequest request
    ) throws EhrException_Exception;

    // getUserForUid and getUserForDN differ only in their wrapper element names, so the operation
    // called decides which key the server reads from the shared request bean.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getUserForUid", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetUserForUid")
    @WebMethod
    @ResponseWrapper(localName = "getUserForUidResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetUserForUidResponse")
    public SpiritUserResponse getUserForUid(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritUserRequest request
    ) throws EhrException_Exception;

    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getUserForDN", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetUserForDN")
    @WebMethod
    @ResponseWrapper(localName = "getUserForDNResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetUserForDNResponse")
    public SpiritUserResponse getUserForDN(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritUserRequest request
    ) throws EhrException_Exception;

    // The organisation operations mirror the user ones: save returns a single reply, remove
    // returns nothing, and the two list calls return SpiritOrganisationMultiResponse.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "saveOrganisation", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.SaveOrganisation")
    @WebMethod
    @ResponseWrapper(localName = "saveOrganisationResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.SaveOrganisationResponse")
    public SpiritOrganisationResponse saveOrganisation(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritOrganisationRequest request
    ) throws EhrException_Exception;

    // Like removeUser, this is a void request-response call, so success shows only as the absence
    // of an exception.
    @RequestWrapper(localName = "removeOrganisation", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.RemoveOrganisation")
    @WebMethod
    @ResponseWrapper(localName = "removeOrganisationResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.RemoveOrganisationResponse")
    public void removeOrganisation(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritOrganisationRequest request
    ) throws EhrException_Exception;

    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getOrganisationList", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetOrganisationList")
    @WebMethod
    @ResponseWrapper(localName = "getOrganisationListResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetOrganisationListResponse")
    public SpiritOrganisationMultiResponse getOrganisationList(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritOrganisationRequest request
    ) throws EhrException_Exception;

    // Shares its request and reply types with getOrganisationList, so the wrapper name
    // getOrganisationChildList is what selects the child listing on the server.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getOrganisationChildList", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetOrganisationChildList")
    @WebMethod
    @ResponseWrapper(localName = "getOrganisationChildListResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetOrganisationChildListResponse")
    public SpiritOrganisationMultiResponse getOrganisationChildList(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritOrganisationRequest request
    ) throws EhrException_Exception;

    // The name lookup and the DN lookup below both return SpiritOrganisationResponse.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getOrganisationForName", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetOrganisationForName")
    @WebMethod
    @ResponseWrapper(localName = "getOrganisationForNameResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetOrganisationForNameResponse")
    public SpiritOrganisationResponse getOrganisationForName(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritOrganisationRequest request
    ) throws EhrException_Exception;

    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getOrganisationForDN", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetOrganisationForDN")
    @WebMethod
    @ResponseWrapper(localName = "getOrganisationForDNResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetOrganisationForDNResponse")
    public SpiritOrganisationResponse getOrganisationForDN(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritOrganisationRequest request
    ) throws EhrException_Exception;
}
