/*
 * Wraps the remote login web service port. It covers authentication requests, user login and
 * logout, organisation and role login, assertion handling, and theme and language settings.
 * Construction follows three steps: _createWsPort is called with this service's path, namespace
 * and local part, the overridden createWsPort stores the generated port in wsLogin, and MTOM is
 * then set on that port. Each public method wraps its port call in a new StateHandler over the
 * shared State and returns exec's result. Two port operations return nothing, so their handlers
 * return null and their wrappers are void, and usrLogin alone alters the caller's request before
 * sending it.
 */
package com.lanbelor.ehr.ws.client;

import com.lanbelor.ehr.ws.client.generated.AuthenticationCreationRequest;
import com.lanbelor.ehr.ws.client.generated.AuthenticationResponse;
import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;
import com.lanbelor.ehr.ws.client.generated.EhrResponseBase;
import com.lanbelor.ehr.ws.client.generated.EhrWSLogin;
import com.lanbelor.ehr.ws.client.generated.EhrWSLoginService;
import com.lanbelor.ehr.ws.client.generated.EhrWsEmptyReq;
import com.lanbelor.ehr.ws.client.generated.NiAssertionRequest;
import com.lanbelor.ehr.ws.client.generated.NiTreatmentAssertionCreationRequest;
import com.lanbelor.ehr.ws.client.generated.NiTreatmentAssertionCreationResponse;
import com.lanbelor.ehr.ws.client.generated.NiUserRequest;
import com.lanbelor.ehr.ws.client.generated.SpiritSimpleLoginRequest;
import com.lanbelor.ehr.ws.client.generated.SpiritThemeLanguageRequest;
import com.lanbelor.ehr.ws.client.generated.SpiritUserRequest;
import com.lanbelor.ehr.ws.client.generated.SpiritUserResponse;
import com.lanbelor.ehr.ws.state.State;
import com.lanbelor.ehr.ws.state.StateHandler;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;

public class WsClientLogin extends WsClientBase
{
	/**
	 * Context path for this service; the namespace below has the same value as the one used by the
	 * duplicate-management client.
	 */
	public static final String WS_CONTEXT= "/SpiritEhrWsRemoting/EhrWSLogin";
	public static final String WS_NS="http://remoting.ws.ehr.lanbelor.com/";
	public static final String WS_LOCPART="EhrWSLoginService";

	/**
	 * Port every doWSCall forwards to; it is null until createWsPort assigns it.
	 */
	private EhrWSLogin wsLogin=null;

	public WsClientLogin(State state, boolean enableMTOM) throws MalformedURLException
	{
		super(state);
		_createWsPort(WS_CONTEXT, WS_NS, WS_LOCPART);
		// Must follow _createWsPort because it receives wsLogin, which is only assigned once
		// createWsPort has run.
		_setMTOMEnabled(wsLogin, enableMTOM);
		
	}

	/**
	 * Builds the generated login service from the location and name supplied by the base class,
	 * then keeps only its port.
	 */
	@Override
	protected void createWsPort(URL serviceLocation, QName serviceName) throws MalformedURLException
	{
		EhrWSLoginService ws=new EhrWSLoginService(serviceLocation,serviceName);
		wsLogin=ws.getEhrWSLoginPort();
	}

	/**
	 * The caller's parameter is named request, while the handler's is rq; exec receives the
	 * caller's object unchanged.
	 */
	public AuthenticationResponse createAuthenticationRequest(AuthenticationCreationRequest request) throws EhrException_Exception
	{
		StateHandler<AuthenticationCreationRequest,AuthenticationResponse> h=new StateHandler<AuthenticationCreationRequest, AuthenticationResponse>(getState()) {
			@Override
			protected AuthenticationResponse doWSCall(AuthenticationCreationRequest rq) throws EhrException_Exception {
				return wsLogin.createAuthenticationRequest(rq);
			}
		};
		return h.exec(request);
	}

	public SpiritUserResponse usrLogin(SpiritUserRequest rq) throws EhrException_Exception
	{
		// Overwrites the login application on the caller's own request object, so the value sent
		// is "SpiritEHR" whatever the caller had set, and the change remains on the object
		// afterwards. If getUser() returns null, this line throws NullPointerException before any
		// service call is made.
		rq.getUser().setLoginApplication("SpiritEHR");
		StateHandler<SpiritUserRequest,SpiritUserResponse> h=new StateHandler<SpiritUserRequest, SpiritUserResponse>(getState()) {
			@Override
			protected SpiritUserResponse doWSCall(SpiritUserRequest rq) throws EhrException_Exception {
				return wsLogin.usrLogin(rq);
			}
		};
		return h.exec(rq);
	}

	/**
	 * Sends an empty request, so no user fields travel with it.
	 */
	public SpiritUserResponse getLoggedInUser(EhrWsEmptyReq rq) throws EhrException_Exception
	{
		StateHandler<EhrWsEmptyReq,SpiritUserResponse> h=new StateHandler<EhrWsEmptyReq, SpiritUserResponse>(getState()) {
			@Override
			protected SpiritUserResponse doWSCall(EhrWsEmptyReq rq) throws EhrException_Exception {
				return wsLogin.getLoggedInUser(rq);
			}
		};

		return h.exec(rq);
	}

	public void usrLogout(EhrWsEmptyReq rq) throws EhrException_Exception
	{
		StateHandler<EhrWsEmptyReq,EhrResponseBase> h=new StateHandler<EhrWsEmptyReq, EhrResponseBase>(getState()) {
			@Override
			protected EhrResponseBase doWSCall(EhrWsEmptyReq rq) throws EhrException_Exception {
				// The port operation is void, so the handler returns null to satisfy its generic
				// result type, and usrLogout ignores exec's result.
				wsLogin.usrLogout(rq);
				return null;
			}
		};
		h.exec(rq);
	}

	/**
	 * The public name differs from the port operation it forwards to, which is usrOrgRoleLogin.
	 */
	public SpiritUserResponse loginUsrOrgRole(SpiritSimpleLoginRequest rq) throws EhrException_Exception
	{
		StateHandler<SpiritSimpleLoginRequest,SpiritUserResponse> h=new StateHandler<SpiritSimpleLoginRequest, SpiritUserResponse>(getState()) {
			@Override
			protected SpiritUserResponse doWSCall(SpiritSimpleLoginRequest rq) throws EhrException_Exception {
				return wsLogin.usrOrgRoleLogin(rq);
			}
		};
		return h.exec(rq);
	}
	
	/**
	 * Uses the same SpiritUserRequest type as usrLogin but sends it as given, without setting the
	 * login application.
	 */
	public SpiritUserResponse loginOrganisationRole(SpiritUserRequest rq) throws EhrException_Exception
	{
		StateHandler<SpiritUserRequest,SpiritUserResponse> h=new StateHandler<SpiritUserRequest, SpiritUserResponse>(getState()) {
			@Override
			protected SpiritUserResponse doWSCall(SpiritUserRequest rq) throws EhrException_Exception {
				return wsLogin.loginOrganisationRole(rq);
			}
		};
		return h.exec(rq);
	}

	/**
	 * Shares NiAssertionRequest and SpiritUserResponse with setTRCAssertion and differs only in
	 * the port method called.
	 */
	public SpiritUserResponse initUserWithXUAAssertion(NiAssertionRequest rq) throws EhrException_Exception
	{
		StateHandler<NiAssertionRequest,SpiritUserResponse> h=new StateHandler<NiAssertionRequest, SpiritUserResponse>(getState()) {
			@Override
			protected SpiritUserResponse doWSCall(NiAssertionRequest rq) throws EhrException_Exception {
				return wsLogin.initUserWithXUAAssertion(rq);
			}
		};
		return h.exec(rq);
	}

	/**
	 * Sends NiUserRequest instead of an assertion request and returns the same SpiritUserResponse.
	 */
	public SpiritUserResponse initUserWithNameRoleOrg(NiUserRequest rq) throws EhrException_Exception
	{
		StateHandler<NiUserRequest,SpiritUserResponse> h=new StateHandler<NiUserRequest, SpiritUserResponse>(getState()) {
			@Override
			protected SpiritUserResponse doWSCall(NiUserRequest rq) throws EhrException_Exception {
				return wsLogin.initUserWithNameRoleOrg(rq);
			}
		};
		return h.exec(rq);
	}

	/**
	 * Passes an assertion in NiAssertionRequest and returns the resulting SpiritUserResponse.
	 */
	public SpiritUserResponse setTRCAssertion(NiAssertionRequest rq) throws EhrException_Exception
	{
		StateHandler<NiAssertionRequest,SpiritUserResponse> h=new StateHandler<NiAssertionRequest, SpiritUserResponse>(getState()) {
			@Override
			protected SpiritUserResponse doWSCall(NiAssertionRequest rq) throws EhrException_Exception {
				return wsLogin.setTRCAssertion(rq);
			}
		};
		return h.exec(rq);
	}

	/**
	 * Asks the service to create a TRC assertion and returns a dedicated creation response rather
	 * than SpiritUserResponse.
	 */
	public NiTreatmentAssertionCreationResponse createTRCAssertion(NiTreatmentAssertionCreationRequest rq) throws EhrException_Exception
	{

		StateHandler<NiTreatmentAssertionCreationRequest,NiTreatmentAssertionCreationResponse> h=new StateHandler<NiTreatmentAssertionCreationRequest, NiTreatmentAssertionCreationResponse>(getState()) {
			@Override
			protected NiTreatmentAssertionCreationResponse doWSCall(NiTreatmentAssertionCreationRequest rq) throws EhrException_Exception {
				return wsLogin.createTRCAssertion(rq);
			}
		};
		// The result is held in a local and returned as is, with no further handling.
		NiTreatmentAssertionCreationResponse rsp=h.exec(rq);
		return rsp;
	}

	public void setThemeAndLanguage(SpiritThemeLanguageRequest rq) throws EhrException_Exception
	{
		StateHandler<SpiritThemeLanguageRequest,EhrResponseBase> h=new StateHandler<SpiritThemeLanguageRequest, EhrResponseBase>(getState()) {
			@Override
			protected EhrResponseBase doWSCall(SpiritThemeLanguageRequest rq) throws EhrException_Exception {
				// The port operation is void, as with usrLogout, so null is returned and the
				// wrapper method discards exec's result.
				wsLogin.setThemeAndLanguage(rq);
				return null;
			}
		};
		h.exec(rq);
	}	
}
