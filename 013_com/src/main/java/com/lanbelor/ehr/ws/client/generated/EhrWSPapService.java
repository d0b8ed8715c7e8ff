/*
 * Creates the JAX-WS Service for the EhrWSPap port and returns typed proxies for it. A static
 * initializer computes the WSDL URL once per class load. The no-argument constructor uses that URL
 * with a fixed service QName, and the two-argument constructor takes both from the caller. The
 * port getters ask the base Service for a proxy implementing EhrWSPap, bound to a fixed port
 * QName, with or without WebServiceFeature settings.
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

@WebServiceClient(name = "EhrWSPapService", 
                  wsdlLocation = "file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSPapService.wsdl",
                  targetNamespace = "http://remoting.ws.ehr.lanbelor.com/") 
public class EhrWSPapService extends Service {

    /**
     * Written only by the static block; null when building the URL failed.
     */
    private final static URL EHRWSPAPSERVICE_WSDL_LOCATION;

    private static final Logger logger = Logger.getLogger(EhrWSPapService.class.getName());
    static {
        URL url = null;
        try {
            URL baseUrl;
            // The context for the URL below is this class's package directory from the class
            // loader, while the spec is itself an absolute file-scheme URL.
            baseUrl = com.lanbelor.ehr.ws.client.generated.EhrWSPapService.class.getResource(".");
            url = new URL(baseUrl, "file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSPapService.wsdl");
        } catch (MalformedURLException e) {
            // A MalformedURLException is not rethrown: two warnings are logged and url stays null.
            logger.warning("Failed to create URL for the wsdl Location: 'file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSPapService.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // Assigned outside the try so the final field is set once on every path.
        EHRWSPAPSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Use this constructor when the WSDL lives somewhere other than the static location, or when
     * the service has another QName.
     */
    public EhrWSPapService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public EhrWSPapService() {
        // The static location, possibly null, is combined with a service QName fixed in this
        // class.
        super(EHRWSPAPSERVICE_WSDL_LOCATION, new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSPapService"));
    }

    /**
     * 
     * @return
     *     returns EhrWSPap
     */
    @WebEndpoint(name = "EhrWSPapPort")
    public EhrWSPap getEhrWSPapPort() {
        // A fresh port QName and a fresh proxy request go to the base Service on each call.
        return super.getPort(new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSPapPort"), EhrWSPap.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns EhrWSPap
     */
    @WebEndpoint(name = "EhrWSPapPort")
    public EhrWSPap getEhrWSPapPort(WebServiceFeature... features) {
        // Behaves like the getter above, except the given features are configured on the proxy and
        // all other features keep their defaults.
        return super.getPort(new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSPapPort"), EhrWSPap.class, features);
    }

}
