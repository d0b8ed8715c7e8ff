/*
 * Builds client proxies for the EhrWSRemotingPort endpoint. The WSDL URL is resolved once in a
 * static initializer. The no-argument constructor passes it and the EhrWSRemotingService name to
 * the JAX-WS Service, and both port getters return EhrWSRemoting proxies bound to that port.
 * Instances made through the two-argument constructor ignore the static URL and use the caller's
 * WSDL and name instead.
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

@WebServiceClient(name = "EhrWSRemotingService", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", wsdlLocation = "file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSRemotingService.wsdl")
public class EhrWSRemotingService
    extends Service
{

    /**
     * Written once during class initialization. It is null when the URL could not be formed, which
     * the default constructor then passes unchanged to Service.
     */
    private final static URL EHRWSREMOTINGSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(com.lanbelor.ehr.ws.client.generated.EhrWSRemotingService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            // The package directory of this class serves as the base URL, or null where the class
            // loader has no entry for "."; the spec's own file: scheme and absolute path decide
            // the result regardless.
            baseUrl = com.lanbelor.ehr.ws.client.generated.EhrWSRemotingService.class.getResource(".");
            url = new URL(baseUrl, "file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSRemotingService.wsdl");
        } catch (MalformedURLException e) {
            // A malformed URL is only logged, so the class still loads with a null location.
            logger.warning("Failed to create URL for the wsdl Location: 'file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSRemotingService.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        EHRWSREMOTINGSERVICE_WSDL_LOCATION = url;
    }

    /**
     * For a WSDL at another location; serviceName must name a service in that document.
     */
    public EhrWSRemotingService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public EhrWSRemotingService() {
        // The namespace and local name must match the WSDL's service element.
        super(EHRWSREMOTINGSERVICE_WSDL_LOCATION, new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSRemotingService"));
    }

    /**
     * 
     * @return
     *     returns EhrWSRemoting
     */
    @WebEndpoint(name = "EhrWSRemotingPort")
    public EhrWSRemoting getEhrWSRemotingPort() {
        // A fresh port QName is built each call, and it must agree with the WSDL port that binds
        // the EhrWSRemoting interface.
        return super.getPort(new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSRemotingPort"), EhrWSRemoting.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns EhrWSRemoting
     */
    @WebEndpoint(name = "EhrWSRemotingPort")
    public EhrWSRemoting getEhrWSRemotingPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSRemotingPort"), EhrWSRemoting.class, features);
    }

}
