/*
 * Client for the remote EhrWSXdw service covering workflow documents: retrieving and submitting
 * them, querying workflow definitions and loading configuration. The constructor builds the port
 * through the base class and then applies the MTOM flag. Each operation runs one port call inside
 * a per-call StateHandler bound to this client's State.
 */
package com.lanbelor.ehr.ws.client;

import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;
import com.lanbelor.ehr.ws.client.generated.EhrWSXdw;
import com.lanbelor.ehr.ws.client.generated.EhrWSXdwService;
import com.lanbelor.ehr.ws.client.generated.XdwCfgRq;
import com.lanbelor.ehr.ws.client.generated.XdwCfgRsp;
import com.lanbelor.ehr.ws.client.generated.XdwQRq;
import com.lanbelor.ehr.ws.client.generated.XdwQRsp;
import com.lanbelor.ehr.ws.client.generated.XdwRetrieveRq;
import com.lanbelor.ehr.ws.client.generated.XdwRetrieveRsp;
import com.lanbelor.ehr.ws.client.generated.XdwSubmitRq;
import com.lanbelor.ehr.ws.client.generated.XdwSubmitRsp;
import com.lanbelor.ehr.ws.state.State;
import com.lanbelor.ehr.ws.state.StateHandler;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;

public class WsClientXdw extends WsClientBase {

	// SOAP Service Management Consts
	public static final String WS_CONTEXT = "/SpiritEhrWsRemoting/EhrWSXdw";
	public static final String WS_NS = "http://remoting.ws.ehr.lanbelor.com/";
	public static final String WS_LOCPART = "EhrWSXdwService";

	/**
	 * Set only by createWsPort; because this "= null" initializer runs after super(s) returns, the
	 * port has to be created from the constructor body, as it is now, and not from the superclass
	 * constructor.
	 */
	private EhrWSXdw wsXdw = null;

	public WsClientXdw(State s, boolean enableMTOM)
			throws MalformedURLException {
		super(s);
		// prepare service
		_createWsPort(WS_CONTEXT, WS_NS, WS_LOCPART);
		// Has to follow _createWsPort, because until createWsPort runs wsXdw is null.
		_setMTOMEnabled(wsXdw, enableMTOM);
	}

	@Override
	protected void createWsPort(URL url, QName qname)
			throws MalformedURLException {
		EhrWSXdwService ss = new EhrWSXdwService(url, qname);
		// No MTOMFeature is passed here, unlike the XdsSrc client, so MTOM on this port depends
		// only on the constructor's _setMTOMEnabled call.
		this.wsXdw = ss.getEhrWSXdwPort();
	}

	/**
	 * Each call builds a new anonymous handler; the request goes through exec into doWSCall, and
	 * service faults surface as EhrException_Exception.
	 */
	public XdwRetrieveRsp retrieveWorkflowDocument(final XdwRetrieveRq rq)
			throws EhrException_Exception {
		StateHandler<XdwRetrieveRq, XdwRetrieveRsp> h = 
				new StateHandler<XdwRetrieveRq, XdwRetrieveRsp>(this.getState()) {
			protected XdwRetrieveRsp doWSCall(XdwRetrieveRq rq)
					throws EhrException_Exception {
				return wsXdw.retrieveWorkflowDocument(rq);
			}
		};
		return h.exec(rq);
	}

	public XdwSubmitRsp submitWorkflowDocument(final XdwSubmitRq rq)
			throws EhrException_Exception {
		StateHandler<XdwSubmitRq, XdwSubmitRsp> h = 
				new StateHandler<XdwSubmitRq, XdwSubmitRsp>(this.getState()) {
			protected XdwSubmitRsp doWSCall(XdwSubmitRq rq)
					throws EhrException_Exception {
				return wsXdw.submitWorkflowDocument(rq);
			}
		};
		return h.exec(rq);
	}

	public XdwQRsp queryWorkflowDefinition(final XdwQRq rq)
			throws EhrException_Exception {
		StateHandler<XdwQRq, XdwQRsp> h = 
				new StateHandler<XdwQRq, XdwQRsp>(this.getState()) {
			protected XdwQRsp doWSCall(XdwQRq rq) throws EhrException_Exception {
				return wsXdw.queryWorkflowDefinition(rq);
			}
		};
		return h.exec(rq);
	}

	/**
	 * Same pattern as the other operations; only the request, response and port method differ.
	 */
	public XdwCfgRsp loadXdwConfiguration(final XdwCfgRq rq)
			throws EhrException_Exception {
		StateHandler<XdwCfgRq, XdwCfgRsp> h = 
				new StateHandler<XdwCfgRq, XdwCfgRsp>(this.getState()) {
			protected XdwCfgRsp doWSCall(XdwCfgRq rq) throws EhrException_Exception {
				return wsXdw.loadXdwConfiguration(rq);
			}
		};
		return h.exec(rq);
	}
}
