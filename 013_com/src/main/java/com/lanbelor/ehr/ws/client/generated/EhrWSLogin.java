/*
 * Declares the SOAP contract for one client port as a Java interface, which the JAX-WS runtime
 * turns into a proxy handed out by the matching service class. Each method is one operation in the
 * document/literal wrapped style: the single argument becomes child element arg0 of a request
 * wrapper, and the reply's wrapper is unpacked to give the return value. All wrapper elements
 * share one target namespace, while parameters and results are unqualified because their target
 * namespace is empty. A server fault comes back as EhrException_Exception, so a normal return
 * always means the call succeeded.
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
 * The name is matched against the port type in the WSDL, and XmlSeeAlso adds every type
 * ObjectFactory knows to the JAXB context so each request and response bean below can be
 * marshalled.
 */
@WebService(targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", name = "EhrWSLogin")
@XmlSeeAlso({ObjectFactory.class})
public interface EhrWSLogin {

    // The local names and class names of both wrappers must match the server's schema, or the
    // proxy cannot build the request or read the reply; here the reply's child is returned as an
    // AuthenticationResponse.
    @ResponseWrapper(localName = "createAuthenticationRequestResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreateAuthenticationRequestResponse")
    @RequestWrapper(localName = "createAuthenticationRequest", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreateAuthenticationRequest")
    @WebMethod
    @WebResult(targetNamespace = "")
    public AuthenticationResponse createAuthenticationRequest(
        @WebParam(name = "arg0", targetNamespace = "")
        AuthenticationCreationRequest arg0
    ) throws EhrException_Exception;

    // Seven operations in this interface return SpiritUserResponse: usrLogin, usrOrgRoleLogin,
    // loginOrganisationRole, getLoggedInUser, both initUser operations and setTRCAssertion, so one
    // handler for that type covers all their results.
    @ResponseWrapper(localName = "usrLoginResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.UsrLoginResponse")
    @RequestWrapper(localName = "usrLogin", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.UsrLogin")
    @WebMethod
    @WebResult(targetNamespace = "")
    public SpiritUserResponse usrLogin(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritUserRequest arg0
    ) throws EhrException_Exception;

    // This operation differs from usrLogin and loginOrganisationRole in its argument type,
    // SpiritSimpleLoginRequest, and in its wrapper element names.
    @ResponseWrapper(localName = "usrOrgRoleLoginResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.UsrOrgRoleLoginResponse")
    @RequestWrapper(localName = "usrOrgRoleLogin", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.UsrOrgRoleLogin")
    @WebMethod
    @WebResult(targetNamespace = "")
    public SpiritUserResponse usrOrgRoleLogin(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritSimpleLoginRequest arg0
    ) throws EhrException_Exception;

    // This method takes the same SpiritUserRequest bean as usrLogin, so only the method chosen
    // decides which wrapper element, and so which server operation, receives the bean.
    @ResponseWrapper(localName = "loginOrganisationRoleResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.LoginOrganisationRoleResponse")
    @RequestWrapper(localName = "loginOrganisationRole", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.LoginOrganisationRole")
    @WebMethod
    @WebResult(targetNamespace = "")
    public SpiritUserResponse loginOrganisationRole(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritUserRequest arg0
    ) throws EhrException_Exception;

    // Sends an EhrWsEmptyReq, the same argument type usrLogout takes, and returns the reply as a
    // SpiritUserResponse.
    @ResponseWrapper(localName = "getLoggedInUserResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetLoggedInUserResponse")
    @RequestWrapper(localName = "getLoggedInUser", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetLoggedInUser")
    @WebMethod
    @WebResult(targetNamespace = "")
    public SpiritUserResponse getLoggedInUser(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrWsEmptyReq arg0
    ) throws EhrException_Exception;

    // There is no WebResult because the method is void: the response wrapper is still read, but
    // nothing is returned, so EhrException_Exception is the only sign of failure.
    @ResponseWrapper(localName = "usrLogoutResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.UsrLogoutResponse")
    @RequestWrapper(localName = "usrLogout", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.UsrLogout")
    @WebMethod
    public void usrLogout(
        @WebParam(name = "arg0", targetNamespace = "")
        EhrWsEmptyReq arg0
    ) throws EhrException_Exception;

    // Shares the NiAssertionRequest argument type and the SpiritUserResponse result with
    // setTRCAssertion, so on the wire only the wrapper names tell the two apart.
    @ResponseWrapper(localName = "initUserWithXUAAssertionResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.InitUserWithXUAAssertionResponse")
    @RequestWrapper(localName = "initUserWithXUAAssertion", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.InitUserWithXUAAssertion")
    @WebMethod
    @WebResult(targetNamespace = "")
    public SpiritUserResponse initUserWithXUAAssertion(
        @WebParam(name = "arg0", targetNamespace = "")
        NiAssertionRequest arg0
    ) throws EhrException_Exception;

    // Takes a NiUserRequest rather than an assertion bean and returns the same SpiritUserResponse
    // as the other user operations.
    @ResponseWrapper(localName = "initUserWithNameRoleOrgResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.InitUserWithNameRoleOrgResponse")
    @RequestWrapper(localName = "initUserWithNameRoleOrg", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.InitUserWithNameRoleOrg")
    @WebMethod
    @WebResult(targetNamespace = "")
    public SpiritUserResponse initUserWithNameRoleOrg(
        @WebParam(name = "arg0", targetNamespace = "")
        NiUserRequest arg0
    ) throws EhrException_Exception;

    // Unlike its neighbours, this operation returns its own NiTreatmentAssertionCreationResponse
    // type rather than a SpiritUserResponse.
    @ResponseWrapper(localName = "createTRCAssertionResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreateTRCAssertionResponse")
    @RequestWrapper(localName = "createTRCAssertion", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreateTRCAssertion")
    @WebMethod
    @WebResult(targetNamespace = "")
    public NiTreatmentAssertionCreationResponse createTRCAssertion(
        @WebParam(name = "arg0", targetNamespace = "")
        NiTreatmentAssertionCreationRequest arg0
    ) throws EhrException_Exception;

    // Same signature as initUserWithXUAAssertion; a caller holding a NiAssertionRequest must pick
    // the method whose wrapper the server expects.
    @ResponseWrapper(localName = "setTRCAssertionResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.SetTRCAssertionResponse")
    @RequestWrapper(localName = "setTRCAssertion", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.SetTRCAssertion")
    @WebMethod
    @WebResult(targetNamespace = "")
    public SpiritUserResponse setTRCAssertion(
        @WebParam(name = "arg0", targetNamespace = "")
        NiAssertionRequest arg0
    ) throws EhrException_Exception;

    // Void like usrLogout, so EhrException_Exception is the only sign of failure; the argument is
    // a SpiritThemeLanguageRequest.
    @ResponseWrapper(localName = "setThemeAndLanguageResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.SetThemeAndLanguageResponse")
    @RequestWrapper(localName = "setThemeAndLanguage", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.SetThemeAndLanguage")
    @WebMethod
    public void setThemeAndLanguage(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritThemeLanguageRequest arg0
    ) throws EhrException_Exception;
}
