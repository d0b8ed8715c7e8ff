/*
 * Builds client proxies for the EhrWSAuthorization interface. The static initializer resolves the
 * WSDL location once, and the no-argument constructor uses it together with the fixed service
 * name. The two-argument constructor lets a caller supply a different WSDL and service name
 * instead. Each getEhrWSAuthorizationPort call returns a proxy bound to the fixed port name.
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

/**
 * This wsdlLocation repeats the string used in the static initializer, so a change to one must
 * also be made to the other.
 */
@WebServiceClient(name = "EhrWSAuthorizationService", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", wsdlLocation = "file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSAuthorizationService.wsdl")
public class EhrWSAuthorizationService
    extends Service
{

    /**
     * Holds the URL built once at class load, or null if building it failed.
     */
    private final static URL EHRWSAUTHORIZATIONSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(com.lanbelor.ehr.ws.client.generated.EhrWSAuthorizationService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = com.lanbelor.ehr.ws.client.generated.EhrWSAuthorizationService.class.getResource(".");
            // The spec carries its own file: scheme, so it resolves as an absolute URL and baseUrl
            // does not change the result.
            url = new URL(baseUrl, "file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSAuthorizationService.wsdl");
        } catch (MalformedURLException e) {
            // On failure this only logs, and url stays null.
            logger.warning("Failed to create URL for the wsdl Location: 'file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSAuthorizationService.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // The field is assigned once, outside the try block, because a static final field must be
        // definitely assigned on every path.
        EHRWSAUTHORIZATIONSERVICE_WSDL_LOCATION = url;
    }

    public EhrWSAuthorizationService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public EhrWSAuthorizationService() {
        // This service QName has to match the service element in the WSDL that is loaded.
        super(EHRWSAUTHORIZATIONSERVICE_WSDL_LOCATION, new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSAuthorizationService"));
    }

    /**
     * 
     * @return
     *     returns EhrWSAuthorization
     */
    @WebEndpoint(name = "EhrWSAuthorizationPort")
    public EhrWSAuthorization getEhrWSAuthorizationPort() {
        // The port QName has to name a port in the WSDL, and its binding has to fit the
        // EhrWSAuthorization interface.
        return super.getPort(new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSAuthorizationPort"), EhrWSAuthorization.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns EhrWSAuthorization
     */
    @WebEndpoint(name = "EhrWSAuthorizationPort")
    public EhrWSAuthorization getEhrWSAuthorizationPort(WebServiceFeature... features) {
        // The features configure only the proxy returned by this call, and features left out keep
        // their defaults.
        return super.getPort(new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSAuthorizationPort"), EhrWSAuthorization.class, features);
    }

}
