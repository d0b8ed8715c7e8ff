/*
 * Builds JAX-WS client proxies for the data store contract. The static block fixes a default WSDL
 * location once per class load, the no-argument constructor binds that location to the service
 * name, and getEhrWSDataStorePort returns an EhrWSDataStore proxy for the named port.
 */
package com.lanbelor.ehr.ws.client.generated;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "EhrWSDataStoreService", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", wsdlLocation = "file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSDataStoreService.wsdl")
public class EhrWSDataStoreService
    extends Service
{

    /**
     * Set once in the static block and shared by every instance built with the no-argument
     * constructor; it stays null if the URL could not be formed.
     */
    private final static URL EHRWSDATASTORESERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(com.lanbelor.ehr.ws.client.generated.EhrWSDataStoreService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = com.lanbelor.ehr.ws.client.generated.EhrWSDataStoreService.class.getResource(".");
            // The spec is an absolute file: URL, so the base from getResource(".") does not change
            // the result, and the default WSDL must exist at that exact path where the client
            // runs.
            url = new URL(baseUrl, "file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSDataStoreService.wsdl");
        } catch (MalformedURLException e) {
            // On failure, only warnings are logged and url keeps its null value.
            logger.warning("Failed to create URL for the wsdl Location: 'file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSDataStoreService.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        EHRWSDATASTORESERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets a caller point at a WSDL it can reach; the QName must name a service declared in that
     * WSDL.
     */
    public EhrWSDataStoreService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public EhrWSDataStoreService() {
        super(EHRWSDATASTORESERVICE_WSDL_LOCATION, new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSDataStoreService"));
    }

    /**
     * 
     * @return
     *     returns EhrWSDataStore
     */
    @WebEndpoint(name = "EhrWSDataStorePort")
    public EhrWSDataStore getEhrWSDataStorePort() {
        // The port QName must match a port in the WSDL and the @WebEndpoint name above, or getPort
        // cannot bind the proxy.
        return super.getPort(new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSDataStorePort"), EhrWSDataStore.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns EhrWSDataStore
     */
    @WebEndpoint(name = "EhrWSDataStorePort")
    public EhrWSDataStore getEhrWSDataStorePort(WebServiceFeature... features) {
        // The features passed here configure only the returned proxy.
        return super.getPort(new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSDataStorePort"), EhrWSDataStore.class, features);
    }

}
