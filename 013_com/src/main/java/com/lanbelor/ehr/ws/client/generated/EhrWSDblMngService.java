/*
 * Builds JAX-WS client proxies for the duplicate-management contract. The static block fixes a
 * default WSDL location once per class load, the no-argument constructor pairs it with the service
 * name, and getEhrWSDblMngPort returns an EhrWSDblMng proxy for the named port.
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

@WebServiceClient(name = "EhrWSDblMngService", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", wsdlLocation = "file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSDblMngService.wsdl")
public class EhrWSDblMngService
    extends Service
{

    /**
     * Set once in the static block and shared by every instance built with the no-argument
     * constructor; it is null if the URL could not be formed.
     */
    private final static URL EHRWSDBLMNGSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(com.lanbelor.ehr.ws.client.generated.EhrWSDblMngService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = com.lanbelor.ehr.ws.client.generated.EhrWSDblMngService.class.getResource(".");
            // Because the spec is an absolute file: URL, the base from getResource(".") is
            // ignored, so the default WSDL must exist at that exact path where the client runs.
            url = new URL(baseUrl, "file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSDblMngService.wsdl");
        } catch (MalformedURLException e) {
            // Only warnings are logged here, and url stays null.
            logger.warning("Failed to create URL for the wsdl Location: 'file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSDblMngService.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        EHRWSDBLMNGSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Use this constructor to supply a WSDL location that is reachable and a service name declared
     * in it.
     */
    public EhrWSDblMngService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public EhrWSDblMngService() {
        super(EHRWSDBLMNGSERVICE_WSDL_LOCATION, new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSDblMngService"));
    }

    /**
     * 
     * @return
     *     returns EhrWSDblMng
     */
    @WebEndpoint(name = "EhrWSDblMngPort")
    public EhrWSDblMng getEhrWSDblMngPort() {
        // This QName must match a port in the WSDL and the @WebEndpoint name above.
        return super.getPort(new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSDblMngPort"), EhrWSDblMng.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns EhrWSDblMng
     */
    @WebEndpoint(name = "EhrWSDblMngPort")
    public EhrWSDblMng getEhrWSDblMngPort(WebServiceFeature... features) {
        // The given features apply only to the returned proxy.
        return super.getPort(new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSDblMngPort"), EhrWSDblMng.class, features);
    }

}
