/*
 * Client wrapper over the CDA web-service port. The constructor has the base class build the port
 * stub from the service path, namespace and local name, then sets MTOM on that stub. Each public
 * operation sends one request to the matching port method. It does so inside an anonymous
 * StateHandler built with the client's shared State and returns what that handler's exec gives
 * back, so requests and responses pass through the handler rather than going to the port directly.
 */
package com.lanbelor.ehr.ws.client;

import com.lanbelor.ehr.ws.client.generated.CcdCreationRq;
import com.lanbelor.ehr.ws.client.generated.CcdCreationRsp;
import com.lanbelor.ehr.ws.client.generated.CdaBppcCreationRq;
import com.lanbelor.ehr.ws.client.generated.CdaBppcCreationRsp;
import com.lanbelor.ehr.ws.client.generated.CdaLabCreationRq;
import com.lanbelor.ehr.ws.client.generated.CdaLabCreationRsp;
import com.lanbelor.ehr.ws.client.generated.CdaLevel1CreationRq;
import com.lanbelor.ehr.ws.client.generated.CdaLevel1CreationRsp;
import com.lanbelor.ehr.ws.client.generated.CdaMergeRq;
import com.lanbelor.ehr.ws.client.generated.CdaMergeRsp;
import com.lanbelor.ehr.ws.client.generated.CdaMetadataAppendRq;
import com.lanbelor.ehr.ws.client.generated.CdaMetadataAppendRsp;
import com.lanbelor.ehr.ws.client.generated.CdaMetadataBindingRq;
import com.lanbelor.ehr.ws.client.generated.CdaMetadataBindingRsp;
import com.lanbelor.ehr.ws.client.generated.CdaMetadataCreationRq;
import com.lanbelor.ehr.ws.client.generated.CdaMetadataCreationRsp;
import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;
import com.lanbelor.ehr.ws.client.generated.EhrWSCda;
import com.lanbelor.ehr.ws.client.generated.EhrWSCdaService;
import com.lanbelor.ehr.ws.state.State;
import com.lanbelor.ehr.ws.state.StateHandler;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;

public class WsClientCda extends WsClientBase {

	/**
	 * The path, namespace and local part are passed together to _createWsPort to identify this
	 * service; the namespace and local part are the two pieces that make up a QName like the one
	 * createWsPort receives.
	 */
	public static final String WS_CONTEXT = "/SpiritEhrWsRemoting/EhrWSCda";
	public static final String WS_NS = "http://remoting.ws.ehr.lanbelor.com/";
	public static final String WS_LOCPART = "EhrWSCdaService";

	/**
	 * Port stub that stays null until createWsPort assigns it; every operation reads it when its
	 * doWSCall runs, not when the handler is built.
	 */
	private EhrWSCda wsCda = null;

	/**
	 * Port creation is requested here, after super(state) has returned, because this field's null
	 * initializer runs only then and would overwrite a port assigned during the superclass
	 * constructor; _setMTOMEnabled reads wsCda, so it must follow _createWsPort.
	 */
	public WsClientCda(State state, boolean enableMTOM) throws MalformedURLException {
		super(state);
		_createWsPort(WS_CONTEXT, WS_NS, WS_LOCPART);
		_setMTOMEnabled(wsCda, enableMTOM);
	}

	//------------------------------------------------------------------------
	// operations - must override createWsPort() and create WS port stub
	//------------------------------------------------------------------------

	protected void createWsPort(URL serviceLocation, QName serviceName) throws MalformedURLException {
		// Builds the generated JAX-WS service object from the given WSDL location and service
		// QName and keeps only its port; the service object itself is not retained.
		wsCda = new EhrWSCdaService(serviceLocation, serviceName).getEhrWSCdaPort();
	}

	/**
	 * The outer rq is final but is not what the port receives: doWSCall declares its own rq
	 * parameter that shadows it, so the port gets whichever request exec passes in.
	 */
	public CdaBppcCreationRsp createBPPC(final CdaBppcCreationRq rq) throws EhrException_Exception {
		StateHandler<CdaBppcCreationRq, CdaBppcCreationRsp> h =
			new StateHandler<CdaBppcCreationRq, CdaBppcCreationRsp>(getState())
			{
				protected CdaBppcCreationRsp doWSCall( CdaBppcCreationRq rq)
						throws EhrException_Exception
				{
					return wsCda.createBPPC(rq);
				}
			};

		// No exception is caught here, so an EhrException_Exception coming out of exec reaches the
		// caller unchanged.
		return h.exec(rq);
	}

	public CdaLabCreationRsp createLab(final CdaLabCreationRq rq) throws EhrException_Exception {
		StateHandler<CdaLabCreationRq, CdaLabCreationRsp> h =
			new StateHandler<CdaLabCreationRq, CdaLabCreationRsp>(getState())
			{
				protected CdaLabCreationRsp doWSCall( CdaLabCreationRq rq)
						throws EhrException_Exception
				{
					return wsCda.createLab(rq);
				}
			};

		return h.exec(rq);
	}

	public CdaLevel1CreationRsp createCdaLevel1(final CdaLevel1CreationRq rq) throws EhrException_Exception {
		StateHandler<CdaLevel1CreationRq, CdaLevel1CreationRsp> h =
			new StateHandler<CdaLevel1CreationRq, CdaLevel1CreationRsp>(getState())
			{
				protected CdaLevel1CreationRsp doWSCall( CdaLevel1CreationRq rq)
						throws EhrException_Exception
				{
					return wsCda.createCdaLevel1(rq);
				}
			};

		return h.exec(rq);
	}

	public CcdCreationRsp createCCD(final CcdCreationRq rq) throws EhrException_Exception {
		StateHandler<CcdCreationRq, CcdCreationRsp> h =
			new StateHandler<CcdCreationRq, CcdCreationRsp>(getState())
			{
				protected CcdCreationRsp doWSCall( CcdCreationRq rq)
						throws EhrException_Exception
				{
					return wsCda.createCCD(rq);
				}
			};

		return h.exec(rq);
	}
	
	/**
	 * Takes and returns the same request and response types as createCCD but calls the port's
	 * createC32 operation instead, so the compiler cannot catch a swap between the two.
	 */
	public CcdCreationRsp createC32(final CcdCreationRq rq) throws EhrException_Exception {
		StateHandler<CcdCreationRq, CcdCreationRsp> h =
			new StateHandler<CcdCreationRq, CcdCreationRsp>(getState())
			{
				protected CcdCreationRsp doWSCall( CcdCreationRq rq)
						throws EhrException_Exception
				{
					return wsCda.createC32(rq);
				}
			};

		return h.exec(rq);
	}

	public CdaMergeRsp mergeCDAs(final CdaMergeRq rq) throws EhrException_Exception {
		StateHandler<CdaMergeRq, CdaMergeRsp> h =
			new StateHandler<CdaMergeRq, CdaMergeRsp>(getState())
			{
				protected CdaMergeRsp doWSCall( CdaMergeRq rq)
						throws EhrException_Exception
				{
					return wsCda.mergeCDAs(rq);
				}
			};

		return h.exec(rq);
	}

	public CdaMetadataBindingRsp getCdaMetadataBinding(final CdaMetadataBindingRq rq) throws EhrException_Exception {
		StateHandler<CdaMetadataBindingRq, CdaMetadataBindingRsp> h =
			new StateHandler<CdaMetadataBindingRq, CdaMetadataBindingRsp>(getState())
			{
				protected CdaMetadataBindingRsp doWSCall( CdaMetadataBindingRq rq)
						throws EhrException_Exception
				{
					return wsCda.getCdaMetadataBinding(rq);
				}
			};

		return h.exec(rq);
	}

	public CdaMetadataCreationRsp createCdaMetadata(final CdaMetadataCreationRq rq) throws EhrException_Exception {
		StateHandler<CdaMetadataCreationRq, CdaMetadataCreationRsp> h =
			new StateHandler<CdaMetadataCreationRq, CdaMetadataCreationRsp>(getState())
			{
				protected CdaMetadataCreationRsp doWSCall( CdaMetadataCreationRq rq)
						throws EhrException_Exception
				{
					return wsCda.createCdaMetadata(rq);
				}
			};

		return h.exec(rq);
	}

	public CdaMetadataAppendRsp appendCdaMetadata(final CdaMetadataAppendRq rq) throws EhrException_Exception {
		StateHandler<CdaMetadataAppendRq, CdaMetadataAppendRsp> h =
			new StateHandler<CdaMetadataAppendRq, CdaMetadataAppendRsp>(getState())
			{
				protected CdaMetadataAppendRsp doWSCall( CdaMetadataAppendRq rq)
						throws EhrException_Exception
				{
					return wsCda.appendCdaMetadata(rq);
				}
			};

		return h.exec(rq);
	}

}
