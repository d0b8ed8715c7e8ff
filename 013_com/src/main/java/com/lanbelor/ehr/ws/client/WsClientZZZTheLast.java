/*
 * Stand-alone client for the EhrWSZZZTheLast service that reports release information, version and
 * build number. Unlike the other clients it neither extends WsClientBase nor uses a State: the
 * constructor takes the endpoint string itself and builds the port at once, and each getter calls
 * the port directly.
 */
package com.lanbelor.ehr.ws.client;

import com.lanbelor.ehr.ws.client.generated.EhrWSZZZTheLast;
import com.lanbelor.ehr.ws.client.generated.EhrWSZZZTheLastService;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.soap.MTOMFeature;
import javax.xml.ws.soap.SOAPBinding;

import org.apache.log4j.Logger;

public class WsClientZZZTheLast {

	private static final Logger logger = Logger.getLogger(WsClientZZZTheLast.class.getName());

	//Service Constants
	public static final String WS_CONTEXT = "/SpiritEhrWsRemoting/EhrWSZZZTheLast";
	public static final String WS_NS = "http://remoting.ws.ehr.lanbelor.com/";
	public static final String WS_LOCPART = "EhrWSZZZTheLastService";

	/**
	 * Base endpoint, joined to WS_CONTEXT by plain string concatenation.
	 */
	private String serviceUrl=null;

	private EhrWSZZZTheLast service = null;
	
	public WsClientZZZTheLast(String wsEndpoint,boolean enableMTOM) throws MalformedURLException{
		// save location URL
		this.serviceUrl = wsEndpoint;
		// prepare service
		_createWsPort(WS_CONTEXT, WS_NS, WS_LOCPART,enableMTOM);
		
	}

	private void _createWsPort(String context,String namespace,String locpart,boolean enableMTOM)  throws MalformedURLException {
		// For an endpoint E this yields E followed by "/SpiritEhrWsRemoting/EhrWSZZZTheLast"; a
		// trailing slash on E gives a double slash, and a null endpoint gives a string beginning
		// with "null", which has no protocol and throws MalformedURLException.
		URL url = new URL(this.serviceUrl+context);
		QName qname = new QName(namespace, locpart);
		EhrWSZZZTheLastService ss = new EhrWSZZZTheLastService(url, qname);
		this.service=ss.getEhrWSZZZTheLastPort(new MTOMFeature(true));
		// the port is created with MTOM on; the binding then applies the requested setting
		((SOAPBinding)((BindingProvider)this.service).getBinding() ).setMTOMEnabled(enableMTOM);
	}
	
	/**
	 * No StateHandler wraps these getters, so any fault from the port reaches the caller exactly
	 * as the port throws it.
	 */
	public String getReleaseInfo(){
		return this.service.getReleaseInfo();
	}
	public String getVersion(){
		return this.service.getVersion();
	}
	public String getBuildNumber(){
		return this.service.getBuildNumber();
	}

}
