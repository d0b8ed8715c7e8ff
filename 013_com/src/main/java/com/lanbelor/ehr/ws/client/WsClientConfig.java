/*
 * Client wrapper over the configuration web-service port, covering code-map lookups and session
 * property changes. The constructor has the base class build the port from the path, namespace and
 * local name constants, then applies the MTOM flag to it. Each operation hands its request to the
 * matching port method from inside an anonymous StateHandler created with the client's shared
 * State and returns whatever that handler's exec yields.
 */
package com.lanbelor.ehr.ws.client;

import com.lanbelor.ehr.ws.client.generated.CodeServiceReq;
import com.lanbelor.ehr.ws.client.generated.CodeServiceRsp;
import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;
import com.lanbelor.ehr.ws.client.generated.EhrWSConfig;
import com.lanbelor.ehr.ws.client.generated.EhrWSConfigService;
import com.lanbelor.ehr.ws.client.generated.EhrWsEmptyReq;
import com.lanbelor.ehr.ws.client.generated.SessionPropRq;
import com.lanbelor.ehr.ws.client.generated.SessionPropRsp;
import com.lanbelor.ehr.ws.state.State;
import com.lanbelor.ehr.ws.state.StateHandler;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;

public class WsClientConfig extends WsClientBase {

	public static final String WS_CONTEXT = "/SpiritEhrWsRemoting/EhrWSConfig";
	public static final String WS_NS = "http://remoting.ws.ehr.lanbelor.com/";
	public static final String WS_LOCPART = "EhrWSConfigService";

	/**
	 * Null until createWsPort runs; every operation's doWSCall reads it at call time, so a
	 * constructor that skipped _createWsPort would leave all operations calling a null port.
	 */
	private EhrWSConfig wsConfig = null;

	/**
	 * _setMTOMEnabled receives wsConfig, so it has to run after _createWsPort; the port cannot be
	 * built inside the superclass constructor because the null initializer on wsConfig runs after
	 * super(state) returns.
	 */
	public WsClientConfig(State state, boolean enableMTOM) throws MalformedURLException {
		super(state);
		_createWsPort(WS_CONTEXT, WS_NS, WS_LOCPART);
		_setMTOMEnabled(wsConfig, enableMTOM);
	}

	//------------------------------------------------------------------------
	// operations - must override createWsPort() and create WS port stub
	//------------------------------------------------------------------------

	protected void createWsPort(URL serviceLocation, QName serviceName) throws MalformedURLException {
		wsConfig = new EhrWSConfigService(serviceLocation, serviceName).getEhrWSConfigPort();
	}

	/**
	 * doWSCall's own rq parameter shadows the final outer one, so the port receives the request
	 * exec passes, not the captured argument.
	 */
	public CodeServiceRsp getCodeMap(final CodeServiceReq rq) throws EhrException_Exception {
		StateHandler<CodeServiceReq, CodeServiceRsp> h =
			new StateHandler<CodeServiceReq, CodeServiceRsp>(getState())
			{
				protected CodeServiceRsp doWSCall( CodeServiceReq rq)
						throws EhrException_Exception
				{
					return wsConfig.getCodeMap(rq);
				}
			};

		return h.exec(rq);
	}

	/**
	 * Takes an EhrWsEmptyReq rather than a CodeServiceReq, yet returns the same CodeServiceRsp
	 * type as getCodeMap and getFilteredCodeMaps.
	 */
	public CodeServiceRsp getCodeMapper(final EhrWsEmptyReq rq) throws EhrException_Exception {
		StateHandler<EhrWsEmptyReq, CodeServiceRsp> h =
			new StateHandler<EhrWsEmptyReq, CodeServiceRsp>(getState())
			{
				protected CodeServiceRsp doWSCall( EhrWsEmptyReq rq)
						throws EhrException_Exception
				{
					return wsConfig.getCodeMapper(rq);
				}
			};

		return h.exec(rq);
	}

	/**
	 * Same request and response types as getCodeMap; only the port operation called differs.
	 */
	public CodeServiceRsp getFilteredCodeMaps(final CodeServiceReq rq) throws EhrException_Exception {
		StateHandler<CodeServiceReq, CodeServiceRsp> h =
			new StateHandler<CodeServiceReq, CodeServiceRsp>(getState())
			{
				protected CodeServiceRsp doWSCall( CodeServiceReq rq)
						throws EhrException_Exception
				{
					return wsConfig.getFilteredCodeMaps(rq);
				}
			};

		return h.exec(rq);
	}

	/**
	 * The four session property operations share SessionPropRq and SessionPropRsp and differ only
	 * in which port method doWSCall calls, so one request shape serves set, add, remove and list.
	 */
	public SessionPropRsp setSessionProperties(final SessionPropRq rq) throws EhrException_Exception {
		StateHandler<SessionPropRq, SessionPropRsp> h =
			new StateHandler<SessionPropRq, SessionPropRsp>(getState())
			{
				protected SessionPropRsp doWSCall( SessionPropRq rq)
						throws EhrException_Exception
				{
					return wsConfig.setSessionProperties(rq);
				}
			};

		return h.exec(rq);
	}

	public SessionPropRsp addSessionProperties(final SessionPropRq rq) throws EhrException_Exception {
		StateHandler<SessionPropRq, SessionPropRsp> h =
			new StateHandler<SessionPropRq, SessionPropRsp>(getState())
			{
				protected SessionPropRsp doWSCall( SessionPropRq rq)
						throws EhrException_Exception
				{
					return wsConfig.addSessionProperties(rq);
				}
			};

		return h.exec(rq);
	}

	public SessionPropRsp removeSessionProperties(final SessionPropRq rq) throws EhrException_Exception {
		StateHandler<SessionPropRq, SessionPropRsp> h =
			new StateHandler<SessionPropRq, SessionPropRsp>(getState())
			{
				protected SessionPropRsp doWSCall( SessionPropRq rq)
						throws EhrException_Exception
				{
					return wsConfig.removeSessionProperties(rq);
				}
			};

		return h.exec(rq);
	}

	public SessionPropRsp listSessionProperties(final SessionPropRq rq) throws EhrException_Exception {
		StateHandler<SessionPropRq, SessionPropRsp> h =
			new StateHandler<SessionPropRq, SessionPropRsp>(getState())
			{
				protected SessionPropRsp doWSCall( SessionPropRq rq)
						throws EhrException_Exception
				{
					return wsConfig.listSessionProperties(rq);
				}
			};

		return h.exec(rq);
	}
}
