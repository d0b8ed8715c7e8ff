/*
 * Client wrapper over the data-store web-service port, with store, read and remove operations each
 * in a session-data and an app-data form. The constructor has the base class build the port from
 * the path, namespace and local name constants and then applies the MTOM flag. Each operation
 * forwards its request to the same-named port method inside an anonymous StateHandler created with
 * the client's shared State and returns the result of its exec.
 */
package com.lanbelor.ehr.ws.client;

import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;
import com.lanbelor.ehr.ws.client.generated.EhrWSDataStore;
import com.lanbelor.ehr.ws.client.generated.EhrWSDataStoreService;
import com.lanbelor.ehr.ws.client.generated.SdsReadWsRq;
import com.lanbelor.ehr.ws.client.generated.SdsReadWsRsp;
import com.lanbelor.ehr.ws.client.generated.SdsRemoveRsp;
import com.lanbelor.ehr.ws.client.generated.SdsRemoveWsRq;
import com.lanbelor.ehr.ws.client.generated.SdsStoreRsp;
import com.lanbelor.ehr.ws.client.generated.SdsStoreWsRq;
import com.lanbelor.ehr.ws.state.State;
import com.lanbelor.ehr.ws.state.StateHandler;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;

public class WsClientDataStore extends WsClientBase {

	public static final String WS_CONTEXT = "/SpiritEhrWsRemoting/EhrWSDataStore";
	public static final String WS_NS = "http://remoting.ws.ehr.lanbelor.com/";
	public static final String WS_LOCPART = "EhrWSDataStoreService";

	/**
	 * Assigned only by createWsPort; operations read it when doWSCall runs.
	 */
	private EhrWSDataStore wsDataStore = null;

	/**
	 * _setMTOMEnabled is given wsDataStore, so it must come after _createWsPort; building the port
	 * in the superclass constructor would not work because the field's null initializer runs after
	 * super(state) returns.
	 */
	public WsClientDataStore(State state, boolean enableMTOM) throws MalformedURLException {
		super(state);
		_createWsPort(WS_CONTEXT, WS_NS, WS_LOCPART);
		_setMTOMEnabled(wsDataStore, enableMTOM);
	}

	//------------------------------------------------------------------------
	// operations - must override createWsPort() and create WS port stub
	//------------------------------------------------------------------------

	protected void createWsPort(URL serviceLocation, QName serviceName) throws MalformedURLException {
		wsDataStore = new EhrWSDataStoreService(serviceLocation, serviceName).getEhrWSDataStorePort();
	}

	/**
	 * The session and app variants of store take the same SdsStoreWsRq and return SdsStoreRsp;
	 * only the port method differs, so calling the wrong wrapper reaches the other port operation
	 * with no compile-time error.
	 */
	public SdsStoreRsp storeSessionData(final SdsStoreWsRq rq) throws EhrException_Exception {
		StateHandler<SdsStoreWsRq, SdsStoreRsp> h =
			new StateHandler<SdsStoreWsRq, SdsStoreRsp>(getState())
			{
				protected SdsStoreRsp doWSCall( SdsStoreWsRq rq)
						throws EhrException_Exception
				{
					return wsDataStore.storeSessionData(rq);
				}
			};

		return h.exec(rq);
	}

	public SdsStoreRsp storeAppData(final SdsStoreWsRq rq) throws EhrException_Exception {
		StateHandler<SdsStoreWsRq, SdsStoreRsp> h =
			new StateHandler<SdsStoreWsRq, SdsStoreRsp>(getState())
			{
				protected SdsStoreRsp doWSCall( SdsStoreWsRq rq)
						throws EhrException_Exception
				{
					return wsDataStore.storeAppData(rq);
				}
			};

		return h.exec(rq);
	}

	/**
	 * readSessionData and readAppData share SdsReadWsRq and SdsReadWsRsp, so the compiler cannot
	 * catch a swap between them.
	 */
	public SdsReadWsRsp readSessionData(final SdsReadWsRq rq) throws EhrException_Exception {
		StateHandler<SdsReadWsRq, SdsReadWsRsp> h =
			new StateHandler<SdsReadWsRq, SdsReadWsRsp>(getState())
			{
				protected SdsReadWsRsp doWSCall( SdsReadWsRq rq)
						throws EhrException_Exception
				{
					return wsDataStore.readSessionData(rq);
				}
			};

		return h.exec(rq);
	}

	public SdsReadWsRsp readAppData(final SdsReadWsRq rq) throws EhrException_Exception {
		StateHandler<SdsReadWsRq, SdsReadWsRsp> h =
			new StateHandler<SdsReadWsRq, SdsReadWsRsp>(getState())
			{
				protected SdsReadWsRsp doWSCall( SdsReadWsRq rq)
						throws EhrException_Exception
				{
					return wsDataStore.readAppData(rq);
				}
			};

		return h.exec(rq);
	}

	/**
	 * No exception is caught; an EhrException_Exception raised through exec goes straight to the
	 * caller.
	 */
	public SdsRemoveRsp removeSessionData(final SdsRemoveWsRq rq) throws EhrException_Exception {
		StateHandler<SdsRemoveWsRq, SdsRemoveRsp> h =
			new StateHandler<SdsRemoveWsRq, SdsRemoveRsp>(getState())
			{
				protected SdsRemoveRsp doWSCall( SdsRemoveWsRq rq)
						throws EhrException_Exception
				{
					return wsDataStore.removeSessionData(rq);
				}
			};

		return h.exec(rq);
	}

	public SdsRemoveRsp removeAppData(final SdsRemoveWsRq rq) throws EhrException_Exception {
		StateHandler<SdsRemoveWsRq, SdsRemoveRsp> h =
			new StateHandler<SdsRemoveWsRq, SdsRemoveRsp>(getState())
			{
				protected SdsRemoveRsp doWSCall( SdsRemoveWsRq rq)
						throws EhrException_Exception
				{
					return wsDataStore.removeAppData(rq);
				}
			};

		return h.exec(rq);
	}

}
