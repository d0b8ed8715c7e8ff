/*
 * Gives callers EhrWSConfig proxies. The WSDL URL is worked out once, when the class loads. The
 * no-argument constructor passes that URL with the EhrWSConfigService QName to
 * javax.xml.ws.Service. The two getEhrWSConfigPort overloads each return a proxy for the
 * EhrWSConfigPort endpoint, one with default features and one with features the caller supplies.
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

@WebServiceClient(name = "EhrWSConfigService", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", wsdlLocation = "file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSConfigService.wsdl")
public class EhrWSConfigService
    extends Service
{

    /**
     * This is assigned exactly once, after the try block below. It stays null if the URL could not
     * be formed.
     */
    private static final URL EHRWSCONFIGSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(com.lanbelor.ehr.ws.client.generated.EhrWSConfigService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            // getResource(".") gives the URL of this class's package directory, or null if the
            // class loader cannot supply one. Either way, the absolute spec on the next line
            // decides the result.
            baseUrl = com.lanbelor.ehr.ws.client.generated.EhrWSConfigService.class.getResource(".");
            url = new URL(baseUrl, "file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSConfigService.wsdl");
        } catch (MalformedURLException e) {
            // The exception is logged and swallowed, so class loading continues and the location
            // stays null.
            logger.warning("Failed to create URL for the wsdl Location: 'file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSConfigService.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        EHRWSCONFIGSERVICE_WSDL_LOCATION = url;
    }

    /**
     * The caller chooses both the WSDL URL and the service QName here. The QName must name a
     * service that is present in that WSDL.
     */
    public EhrWSConfigService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public EhrWSConfigService() {
        super(EHRWSCONFIGSERVICE_WSDL_LOCATION, new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSConfigService"));
    }

    /**
     * 
     * @return
     *     returns EhrWSConfig
     */
    @WebEndpoint(name = "EhrWSConfigPort")
    public EhrWSConfig getEhrWSConfigPort() {
        // This returns a proxy for the EhrWSConfigPort QName that implements EhrWSConfig, with
        // every feature at its default value.
        return super.getPort(new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSConfigPort"), EhrWSConfig.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns EhrWSConfig
     */
    @WebEndpoint(name = "EhrWSConfigPort")
    public EhrWSConfig getEhrWSConfigPort(WebServiceFeature... features) {
        // Any supported WebServiceFeature that is not listed keeps its default. With no arguments,
        // this behaves like the overload above.
        return super.getPort(new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSConfigPort"), EhrWSConfig.class, features);
    }

}
