/*
 * Client wrapper over the CDA transform web-service port, with the single operation transformCda.
 * The constructor has the base class build the port from the path, namespace and local name
 * constants and then applies the MTOM flag. transformCda forwards its request to the port inside
 * an anonymous StateHandler bound to the client's shared State and returns the result of exec.
 */
package com.lanbelor.ehr.ws.client;

import com.lanbelor.ehr.ws.client.generated.CdaTransformRq;
import com.lanbelor.ehr.ws.client.generated.CdaTransformRsp;
import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;
import com.lanbelor.ehr.ws.client.generated.EhrWSCdaTransform;
import com.lanbelor.ehr.ws.client.generated.EhrWSCdaTransformService;
import com.lanbelor.ehr.ws.state.State;
import com.lanbelor.ehr.ws.state.StateHandler;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;

public class WsClientCdaTransform extends WsClientBase {

	public static final String WS_CONTEXT = "/SpiritEhrWsRemoting/EhrWSCdaTransform";
	public static final String WS_NS = "http://remoting.ws.ehr.lanbelor.com/";
	public static final String WS_LOCPART = "EhrWSCdaTransformService";

	private EhrWSCdaTransform wsCdaTransform = null;

	public WsClientCdaTransform(State state, boolean enableMTOM) throws MalformedURLException {
		super(state);
		_createWsPort(WS_CONTEXT, WS_NS, WS_LOCPART);
		// MTOM is applied to wsCdaTransform, so this call must follow _createWsPort.
		_setMTOMEnabled(wsCdaTransform, enableMTOM);
	}

	//------------------------------------------------------------------------
	// operations - must override createWsPort() and create WS port stub
	//------------------------------------------------------------------------

	protected void createWsPort(URL serviceLocation, QName serviceName) throws MalformedURLException {
		// Only the port is kept; it replaces the null in wsCdaTransform that transformCda depends
		// on.
		wsCdaTransform = new EhrWSCdaTransformService(serviceLocation, serviceName).getEhrWSCdaTransformPort();
	}

	public CdaTransformRsp transformCda(final CdaTransformRq rq) throws EhrException_Exception {
		StateHandler<CdaTransformRq, CdaTransformRsp> h =
			new StateHandler<CdaTransformRq, CdaTransformRsp>(getState())
			{
				protected CdaTransformRsp doWSCall( CdaTransformRq rq)
						throws EhrException_Exception
				{
					return wsCdaTransform.transformCda(rq);
				}
			};

		return h.exec(rq);
	}

}
