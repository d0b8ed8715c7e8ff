/*
 * Supplies the JAX-WS Service entry point for the archive contract. It fixes a default WSDL
 * location once at class load and hands out EhrWSArchive proxies bound to the EhrWSArchivePort
 * port.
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

@WebServiceClient(name = "EhrWSArchiveService", 
                  wsdlLocation = "file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSArchiveService.wsdl",
                  targetNamespace = "http://remoting.ws.ehr.lanbelor.com/") 
public class EhrWSArchiveService extends Service {

    /**
     * Assigned exactly once by the static initializer and left null if the URL cannot be built.
     */
    private final static URL EHRWSARCHIVESERVICE_WSDL_LOCATION;

    private static final Logger logger = Logger.getLogger(EhrWSArchiveService.class.getName());

    static {
        URL url = null;
        try {
            URL resource = EhrWSArchiveService.class.getResource(".");
            // The spec is an absolute file URL, so the resolved location is that path, and the
            // class-relative base from getResource only serves as context.
            url = new URL(resource, "file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSArchiveService.wsdl");
        } catch (MalformedURLException e) {
            // On failure both warnings are logged and url stays null, which the no-argument
            // constructor then passes to Service.
            logger.warning("Failed to create URL for the wsdl Location: 'file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSArchiveService.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        EHRWSARCHIVESERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets callers point at another WSDL copy or service name instead of the build-time defaults.
     */
    public EhrWSArchiveService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public EhrWSArchiveService() {
        // This QName must match the service element in the WSDL, otherwise Service cannot locate
        // its ports.
        super(EHRWSARCHIVESERVICE_WSDL_LOCATION, new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSArchiveService"));
    }

    /**
     *
     * @return
     *     returns EhrWSArchive
     */
    @WebEndpoint(name = "EhrWSArchivePort")
    public EhrWSArchive getEhrWSArchivePort() {
        // The port QName selects the endpoint described in the WSDL, and the returned proxy
        // implements EhrWSArchive.
        return super.getPort(new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSArchivePort"), EhrWSArchive.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns EhrWSArchive
     */
    @WebEndpoint(name = "EhrWSArchivePort")
    public EhrWSArchive getEhrWSArchivePort(WebServiceFeature... features) {
        // Same lookup, but the given features are configured on the proxy, and supported features
        // left out keep their defaults.
        return super.getPort(new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSArchivePort"), EhrWSArchive.class, features);
    }

}
