/*
 * Creates the JAX-WS Service for the login port and hands out proxies that implement EhrWSLogin. A
 * static initializer computes the WSDL location once, when the class loads. The no-argument
 * constructor pairs that location with a fixed service QName, while the other constructor takes
 * both from the caller. Either port getter then asks the Service base class for a proxy bound to a
 * fixed port QName, with or without WebServiceFeature settings.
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

@WebServiceClient(name = "EhrWSLoginService", 
                  wsdlLocation = "file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSLoginService.wsdl",
                  targetNamespace = "http://remoting.ws.ehr.lanbelor.com/") 
public class EhrWSLoginService extends Service {

    /**
     * Assigned only in the static block below; it is null if the URL could not be built.
     */
    private final static URL EHRWSLOGINSERVICE_WSDL_LOCATION;

    private static final Logger logger = Logger.getLogger(EhrWSLoginService.class.getName());
    static {
        URL url = null;
        try {
            URL baseUrl;
            // The context URL is this class's own package directory, found through the class
            // loader; the spec on the next line is already an absolute file-scheme URL.
            baseUrl = com.lanbelor.ehr.ws.client.generated.EhrWSLoginService.class.getResource(".");
            url = new URL(baseUrl, "file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSLoginService.wsdl");
        } catch (MalformedURLException e) {
            // On a malformed URL the location and the exception text are only logged as warnings,
            // and url keeps its null value.
            logger.warning("Failed to create URL for the wsdl Location: 'file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSLoginService.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // Assigned after the try so the final field is set exactly once on both the success and
        // failure paths.
        EHRWSLOGINSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets a caller supply a WSDL URL and a service QName in place of the fixed ones.
     */
    public EhrWSLoginService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public EhrWSLoginService() {
        // Passes the static location, which may be null, together with a service QName fixed in
        // this class.
        super(EHRWSLOGINSERVICE_WSDL_LOCATION, new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSLoginService"));
    }

    /**
     * 
     * @return
     *     returns EhrWSLogin
     */
    @WebEndpoint(name = "EhrWSLoginPort")
    public EhrWSLogin getEhrWSLoginPort() {
        // Builds a new port QName and requests a new proxy from the base Service on every call.
        return super.getPort(new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSLoginPort"), EhrWSLogin.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns EhrWSLogin
     */
    @WebEndpoint(name = "EhrWSLoginPort")
    public EhrWSLogin getEhrWSLoginPort(WebServiceFeature... features) {
        // Same as the getter above, but the given features are configured on the proxy, and
        // features left out keep their default values.
        return super.getPort(new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSLoginPort"), EhrWSLogin.class, features);
    }

}
