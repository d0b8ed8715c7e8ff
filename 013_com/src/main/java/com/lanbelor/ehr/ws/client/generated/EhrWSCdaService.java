/*
 * Builds client proxies for the EhrWSCda operations. A static block fixes a WSDL URL once, when
 * the class loads. The no-argument constructor hands that URL and the service QName to
 * javax.xml.ws.Service. Each getEhrWSCdaPort overload then returns a proxy for the EhrWSCdaPort
 * endpoint that implements EhrWSCda.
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

@WebServiceClient(name = "EhrWSCdaService", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", wsdlLocation = "file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSCdaService.wsdl")
public class EhrWSCdaService
    extends Service
{

    /**
     * This is assigned once by the static block below. It is null when the URL could not be
     * formed, and the no-argument constructor passes that value on unchanged.
     */
    private static final URL EHRWSCDASERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(com.lanbelor.ehr.ws.client.generated.EhrWSCdaService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = com.lanbelor.ehr.ws.client.generated.EhrWSCdaService.class.getResource(".");
            // The spec is an absolute file: URL, so URL resolution ignores baseUrl. The result is
            // that absolute path no matter where the class was loaded from.
            url = new URL(baseUrl, "file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSCdaService.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSCdaService.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        EHRWSCDASERVICE_WSDL_LOCATION = url;
    }

    /**
     * This constructor lets the caller supply a WSDL URL and service QName other than the built-in
     * ones. The QName must name a service defined in that WSDL.
     */
    public EhrWSCdaService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public EhrWSCdaService() {
        super(EHRWSCDASERVICE_WSDL_LOCATION, new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSCdaService"));
    }

    /**
     * 
     * @return
     *     returns EhrWSCda
     */
    @WebEndpoint(name = "EhrWSCdaPort")
    public EhrWSCda getEhrWSCdaPort() {
        return super.getPort(new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSCdaPort"), EhrWSCda.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns EhrWSCda
     */
    @WebEndpoint(name = "EhrWSCdaPort")
    public EhrWSCda getEhrWSCdaPort(WebServiceFeature... features) {
        // Features passed here, such as an AddressingFeature or MTOMFeature, configure the
        // returned proxy. Any supported feature left out keeps its default.
        return super.getPort(new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSCdaPort"), EhrWSCda.class, features);
    }

}
