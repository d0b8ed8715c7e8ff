/*
 * Keeps one shared, lazily created set of connection configurations: XDS consumer, XDS source and
 * HL7, each held in a map keyed by connection name and loaded from AdapterValuesLoaderFac. The
 * constructor registers an application listener and then loads the maps. The listener rebuilds
 * them whenever the application reports reloaded configurations. Callers must go through
 * instance(t) first and can then look up configs by name. The endpoint methods turn a source
 * config's registry or repository device into an XDS.a, XDS.b SOAP 1.1 or XDS.b SOAP 1.2 endpoint.
 */
package com.lanbelor.ehr.base.plugin.affinityDomain.data;

import com.lanbelor.adapter.config.SpiritXdsConsumerConnectionCfgBase;
import com.lanbelor.adapter.config.SpiritXdsSourceConnectionCfg;
import com.lanbelor.adapter.config.valuesloader.AdapterValuesLoaderFac;
import com.lanbelor.configuration.xds.dataobjects.XdsRegistry;
import com.lanbelor.configuration.xds.dataobjects.XdsRepository;
import com.lanbelor.configuration.xds.dataobjects.XdsSource;
import com.lanbelor.configuration.xds.manager.XdsRegistryManager;
import com.lanbelor.configuration.xds.manager.XdsSourceManager;
import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.ehr.base.session.EhrApplicationListener;
import com.lanbelor.soap.io.SoapEndpoint;
import com.lanbelor.ehr.base.common.codemap.EhrCodeMapper;
import com.lanbelor.xds.io.XdsAEndpoint;
import com.lanbelor.xds.io.XdsB11Endpoint;
import com.lanbelor.xds.io.XdsB12Endpoint;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.hl7.util.forwardQ.SpiritHL7ConnectionCfg;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;

import org.w3c.dom.Element;

/**
 * Enthaelt Listen der XdsConsumer-, XdsSource- und HL7-Connection-Cfgs.
 */
public class AffinityDomainCfgList {
	public static final String XDSCONSUMER_QUERY_IMPL__GET_ALL_FOR_PAT = "XDSCONSUMER_QUERY_IMPL__GET_ALL_FOR_PAT";

	public static final String XDSCONSUMER_QUERY_IMPL__STEP_BY_STEP = "XDSCONSUMER_QUERY_IMPL__STEP_BY_STEP";

	public static final String XDSCONSUMER_QUERY_IMPL__ONLY_DOC = "XDSCONSUMER_QUERY_IMPL__ONLY_DOC";

	public static final String XDSCONSUMER_QUERY_IMPL__XCF = "XDSCONSUMER_QUERY_IMPL__XCF";

	/**
	 * Each map is replaced as a whole by _reload rather than changed in place, so a lookup sees
	 * either the old or the new map, never a partly filled one.
	 */
	private Map<String, SpiritXdsConsumerConnectionCfgBase> _mapXdsConsumerCfgs = new HashMap<String, SpiritXdsConsumerConnectionCfgBase>();

	private HashMap<String, SpiritHL7ConnectionCfg> _mapHl7ConnCfgs = new HashMap<String, SpiritHL7ConnectionCfg>();

	private Map<String, SpiritXdsSourceConnectionCfg> _mapXdsSrcCfgs = new HashMap<String, SpiritXdsSourceConnectionCfg>();

	/**
	 * Set only by instance(t); it stays null until the first successful construction.
	 */
	private static AffinityDomainCfgList instance = null;

	/**
	 * privater Konstruktor
	 * 
	 * @throws Exception
	 */
	private AffinityDomainCfgList(Transaction t) throws Exception {

		// The listener method cannot throw checked exceptions, so a failing reload is rethrown
		// wrapped in a RuntimeException to the code that fired the event.
		EhrApplication.getInstance().addApplicationListener(new EhrApplicationListener() {

			public void beforeDestroy(Transaction trans) {
			}

			public void afterReloadApplCfgs(EhrCodeMapper codeMapper, Transaction t) {
				try {
					_reload(t);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}

			}

			public void afterDestroy(Transaction trans) {

			}

		});

		// Initial load; if it throws, construction fails and instance stays null, so the next
		// instance(t) call tries again.
		_reload(t);
	}

	/**
	 * lees die Maps entsprechend der Connection neu
	 */
	private void _reload(Transaction t) throws Exception {

		_mapXdsConsumerCfgs = AdapterValuesLoaderFac.getMapXdsConsumerConnections(false);

		// The keys are listed only at FINEST level, so the loops are skipped when that level is
		// off.
		if (t.shouldLog(Level.FINEST)) {
			t.addFinest("AffinityDomainCfgList._reload: *** _mapXdsConsumerCfgs ***");

			Iterator<String> it = _mapXdsConsumerCfgs.keySet().iterator();
			String key = null;
			while (it.hasNext()) {
				key = it.next();
				t.addFinest("AffinityDomainCfgList.reload:  key= " + key);
			}

		}

		_mapXdsSrcCfgs = AdapterValuesLoaderFac.getMapXdsSourceConnections(false);

		if (t.shouldLog(Level.FINEST)) {
			t.addFinest("AffinityDomainCfgList._reload: *** _mapXdsSrcCfgs ***");

			Iterator<String> it = _mapXdsSrcCfgs.keySet().iterator();
			String key = null;
			while (it.hasNext()) {
				key = it.next();
				t.addFinest("AffinityDomainCfgList._reload:  key= " + key);
			}

		}

		_mapHl7ConnCfgs = AdapterValuesLoaderFac.getMapHl7Connections(false);

		if (t.shouldLog(Level.FINEST)) {
			t.addFinest("AffinityDomainCfgList._reload: *** _mapHl7ConnCfgs ***");

			Iterator<String> it = _mapHl7ConnCfgs.keySet().iterator();
			String key = null;
			while (it.hasNext()) {
				key = it.next();
				t.addFinest("AffinityDomainCfgList._reload:  key= " + key);
			}

		}

	}

	/**
	 * Instanz mit SW-Konfig
	 */
	public synchronized static AffinityDomainCfgList instance(Transaction t) throws Exception {

		if (instance == null) {
			instance = new AffinityDomainCfgList(t);
		}

		return instance;
	}

	/**
	 * Liefert zu connName die entsprechende Config
	 */
	public SpiritXdsConsumerConnectionCfgBase getXdsConsCfg(String connName) {
		// Returns null for a name with no configuration.
		return _mapXdsConsumerCfgs.get(connName);
	}

	/**
	 * Liefert zu connName die entsprechende Config
	 */
	public SpiritXdsSourceConnectionCfg getXdsSrcCfg(String connName) {
		return _mapXdsSrcCfgs.get(connName);
	}

	public SpiritHL7ConnectionCfg getHl7ConnCfgForName(String connName) {
		return _mapHl7ConnCfgs.get(connName);
	}

	/**
	 * Returns null for a null or empty array; otherwise the result has the same length, and
	 * unknown names give null entries, e.g. {"a","x"} with only "a" configured gives {cfgA, null}.
	 */
	public SpiritHL7ConnectionCfg[] getHl7ConnCfgForName(String[] connName) {
		SpiritHL7ConnectionCfg[] cons = null;

		if (connName != null && connName.length > 0) {
			cons = new SpiritHL7ConnectionCfg[connName.length];
			for (int i = 0; i < cons.length; i++) {
				cons[i] = _mapHl7ConnCfgs.get(connName[i]);
			}
		}

		return cons;
	}

	/**
	 * Liefert zu einer XDSSource die Endpoint-Instanz
	 * 
	 * @param xdsSrcConnCfg
	 * @param forceXds_b
	 * @return
	 * @throws Exception
	 */
	public SoapEndpoint getXdsRepositoryEndpoint(SpiritXdsSourceConnectionCfg xdsSrcConnCfg, boolean forceXds_b, boolean forceSecure, String wsdlProtocol, Element[] tokens) throws Exception {
		// forceXds_b picks the WSDL URL pair, otherwise the plain pair; the secure URL is used
		// only if forceSecure is set and the source has all four keystore values, e.g. forceSecure
		// true but no trusted keystore password gives the plain URL.
		XdsRepository xdsRepCfg = xdsSrcConnCfg.getXdsRepositoryDevice();

		String xdsRepositorySecureUrl = null;
		String xdsRepositoryUrl = null;

		if (forceXds_b) {
			xdsRepositorySecureUrl = xdsRepCfg.getXdsRepositoryWsdlSecureURLTranslated();
			xdsRepositoryUrl = xdsRepCfg.getXdsRepositoryWsdlURLTranslated();
		} else {
			xdsRepositorySecureUrl = xdsRepCfg.getXdsRepositorySecureURLTranslated();
			xdsRepositoryUrl = xdsRepCfg.getXdsRepositoryURLTranslated();
		}

		String url = (isXdsSrcSecure(xdsSrcConnCfg) && forceSecure ? xdsRepositorySecureUrl : xdsRepositoryUrl);

		// A null or empty URL ends the call with an exception naming the device.
		if (url == null || url.length() == 0) {
			throw new Exception("No endpoint found for '" + xdsRepCfg.getXdsDeviceName() + "' secure " + forceSecure);
		}

		if (forceXds_b) {

			// SOAP 1.1 nur bei explizit anderem Protokoll, sonst SOAP 1.2
			if (wsdlProtocol != null && !wsdlProtocol.equals("SOAP 1.2 Protocol"))
				return new XdsB11Endpoint(url, tokens);
			else
				return new XdsB12Endpoint(url, tokens);

		} else {
			// XDS.a endpoints are built from the URL alone, and the tokens are not passed on.
			return new XdsAEndpoint(url);
		}
	}

	/**
	 * Liefert zu einer XDSSource die Endpoint-Instanz
	 * 
	 * @param xdsSrcConnCfg
	 * @param forceXds_b
	 * @return
	 * @throws Exception
	 */
	public SoapEndpoint getXdsRegistryEndpoint(SpiritXdsSourceConnectionCfg xdsSrcConnCfg, boolean forceXds_b, boolean forceSecure, String wsdlProtocol, Element[] tokens) throws Exception {
		// Same selection as for the repository, applied to the source's registry device.
		XdsRegistry xdsRegCfg = xdsSrcConnCfg.getXdsRegistryDevice();

		String xdsRegistrySecureUrl = null;
		String xdsRegistryUrl = null;

		if (forceXds_b) {
			xdsRegistrySecureUrl = xdsRegCfg.getXdsRegistryWsdlSecureURLTranslated();
			xdsRegistryUrl = xdsRegCfg.getXdsRegistryWsdlURLTranslated();
		} else {
			xdsRegistrySecureUrl = xdsRegCfg.getXdsRegistrySecureURLTranslated();
			xdsRegistryUrl = xdsRegCfg.getXdsRegistryURLTranslated();
		}

		String url = (isXdsSrcSecure(xdsSrcConnCfg) && forceSecure ? xdsRegistrySecureUrl : xdsRegistryUrl);

		if (url == null || url.length() == 0) {
			throw new Exception("No endpoint found for '" + xdsRegCfg.getXdsDeviceName() + "' secure " + forceSecure);
		}

		if (forceXds_b) {

			// SOAP 1.1 nur bei explizit anderem Protokoll, sonst SOAP 1.2
			if (wsdlProtocol != null && !wsdlProtocol.equals("SOAP 1.2 Protocol"))
				return new XdsB11Endpoint(url, tokens);
			else
				return new XdsB12Endpoint(url, tokens);

		} else {
			return new XdsAEndpoint(url);
		}
	}

	/**
	 * Always builds a SOAP 1.2 endpoint; here forceSecure alone picks the SSL URL, and the
	 * source's keystores are not consulted.
	 */
	public SoapEndpoint getXdsRegistryUpdateEndpoint(SpiritXdsSourceConnectionCfg xdsSrcConnCfg, boolean forceSecure, Element[] tokens)
				throws Exception {
		XdsRegistry xdsRegCfg = xdsSrcConnCfg.getXdsRegistryDevice();

		if (forceSecure) {
			return new XdsB12Endpoint(xdsRegCfg.getUpdateDocumentSetSSLUrl(), tokens);
		} else {
			return new XdsB12Endpoint(xdsRegCfg.getUpdateDocumentSetUrl(), tokens);
		}
	}

	/**
	 * Same as the update endpoint, using the registry's delete URLs.
	 */
	public SoapEndpoint getXdsRegistryDeleteEndpoint(SpiritXdsSourceConnectionCfg xdsSrcConnCfg, boolean forceSecure, Element[] tokens)
				throws Exception {
		XdsRegistry xdsRegCfg = xdsSrcConnCfg.getXdsRegistryDevice();

		if (forceSecure) {
			return new XdsB12Endpoint(xdsRegCfg.getDeleteDocumentSetSSLUrl(), tokens);
		} else {
			return new XdsB12Endpoint(xdsRegCfg.getDeleteDocumentSetUrl(), tokens);
		}
	}

	/**
	 * Looks the source up by DN through a new XdsSourceManager on each call, not through the
	 * cached maps.
	 */
	public XdsSource getXdrSource(String sourceDN) throws Exception {
		return new XdsSourceManager().getDeviceForDN(sourceDN);
	}

	/**
	 * The recipient is resolved as a registry device by DN, and its WSDL URLs are always wrapped
	 * in a SOAP 1.2 endpoint.
	 */
	public SoapEndpoint getXdrRecipientEndpoint(String registryDN, boolean forceSecure, Element[] tokens) throws Exception {
		XdsRegistry xdrRecipient = new XdsRegistryManager().getDeviceForDN(registryDN);

		if (forceSecure)
			return new XdsB12Endpoint(xdrRecipient.getXdsRegistryWsdlSecureURLTranslated(), tokens);
		else
			return new XdsB12Endpoint(xdrRecipient.getXdsRegistryWsdlURLTranslated(), tokens);
	}

	/**
	 * returns whether the given src is secure
	 */
	public static boolean isXdsSrcSecure(SpiritXdsSourceConnectionCfg cfg) {
		// Only null counts as missing, so an empty keystore array or password still makes the
		// source secure; any one null value gives false.
		XdsSource src = cfg.getXdsSourceDevice();
		if (src.getXdsPrivateKeystoreBinary() == null ||
		    src.getXdsPrivateKeystorePassword() == null ||
		    src.getXdsTrustedKeystoreBinary() == null ||
		    src.getXdsTrustedKeystorePassword() == null) {
			return false;
		}
		
		return true;
	}

}
