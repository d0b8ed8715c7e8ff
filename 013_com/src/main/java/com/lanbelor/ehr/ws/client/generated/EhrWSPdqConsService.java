/*
 * Builds client proxies for the EhrWSPdqCons endpoint. A static initializer resolves the WSDL
 * location once when the class loads. The no-argument constructor passes that location and the
 * service's qualified name to the JAX-WS Service. The two port getters then ask that Service for a
 * proxy bound to the EhrWSPdqConsPort port. Every instance made with the no-argument constructor
 * shares the one URL computed at class load.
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

@WebServiceClient(name = "EhrWSPdqConsService", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", wsdlLocation = "file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSPdqConsService.wsdl")
public class EhrWSPdqConsService
    extends Service
{

    /**
     * Set exactly once by the static block, and null when the URL could not be built. In that case
     * the no-argument constructor passes null straight on to Service.
     */
    private final static URL EHRWSPDQCONSSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(com.lanbelor.ehr.ws.client.generated.EhrWSPdqConsService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            // getResource(".") gives this class's package directory as the base, or null where the
            // class loader has no such entry. The spec below carries its own file: scheme and
            // absolute path, so the resolved URL is that path either way.
            baseUrl = com.lanbelor.ehr.ws.client.generated.EhrWSPdqConsService.class.getResource(".");
            url = new URL(baseUrl, "file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSPdqConsService.wsdl");
        } catch (MalformedURLException e) {
            // On a MalformedURLException the warning and cause are only logged and url stays null,
            // so class loading continues instead of failing.
            logger.warning("Failed to create URL for the wsdl Location: 'file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSPdqConsService.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        EHRWSPDQCONSSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets callers supply their own WSDL and service name instead of the static location. The name
     * must match a service declared in that WSDL.
     */
    public EhrWSPdqConsService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public EhrWSPdqConsService() {
        // The namespace and local name must match the service element in the WSDL for the Service
        // to be built from it.
        super(EHRWSPDQCONSSERVICE_WSDL_LOCATION, new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSPdqConsService"));
    }

    /**
     * 
     * @return
     *     returns EhrWSPdqCons
     */
    @WebEndpoint(name = "EhrWSPdqConsPort")
    public EhrWSPdqCons getEhrWSPdqConsPort() {
        // Builds a new QName on each call. The port name and the EhrWSPdqCons interface must agree
        // with the WSDL's port and binding for a proxy to be returned.
        return super.getPort(new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSPdqConsPort"), EhrWSPdqCons.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns EhrWSPdqCons
     */
    @WebEndpoint(name = "EhrWSPdqConsPort")
    public EhrWSPdqCons getEhrWSPdqConsPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSPdqConsPort"), EhrWSPdqCons.class, features);
    }

}
