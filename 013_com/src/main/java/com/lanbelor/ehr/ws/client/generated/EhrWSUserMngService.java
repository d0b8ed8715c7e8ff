/*
 * Builds the JAX-WS Service from which callers obtain EhrWSUserMng proxies. A static block fixes
 * the WSDL location once per class load. The no-arg constructor uses that location with the
 * service QName, while the two-argument constructor lets a caller supply its own WSDL URL and
 * service name. getEhrWSUserMngPort then asks the Service for a proxy bound to the
 * EhrWSUserMngPort port.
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

@WebServiceClient(name = "EhrWSUserMngService", 
                  wsdlLocation = "file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSUserMngService.wsdl",
                  targetNamespace = "http://remoting.ws.ehr.lanbelor.com/") 
public class EhrWSUserMngService extends Service {

    private final static URL EHRWSUSERMNGSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(com.lanbelor.ehr.ws.client.generated.EhrWSUserMngService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = com.lanbelor.ehr.ws.client.generated.EhrWSUserMngService.class.getResource(".");
            // The spec carries its own file scheme and absolute path, so baseUrl has no effect on
            // the result and may even be null. The no-arg constructor therefore depends on a WSDL
            // file at that fixed path being readable where the client runs.
            url = new URL(baseUrl, "file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSUserMngService.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSUserMngService.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // If URL creation failed, this stays null, and the no-arg constructor then passes null as
        // the WSDL location.
        EHRWSUSERMNGSERVICE_WSDL_LOCATION = url;
    }

    public EhrWSUserMngService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public EhrWSUserMngService() {
        super(EHRWSUSERMNGSERVICE_WSDL_LOCATION, new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSUserMngService"));
    }

    /**
     *
     * @return
     *     returns EhrWSUserMng
     */
    @WebEndpoint(name = "EhrWSUserMngPort")
    public EhrWSUserMng getEhrWSUserMngPort() {
        // The port QName must name a port in the WSDL. To reach a different server, cast the
        // returned proxy to BindingProvider and set its endpoint address in the request context.
        return super.getPort(new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSUserMngPort"), EhrWSUserMng.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns EhrWSUserMng
     */
    @WebEndpoint(name = "EhrWSUserMngPort")
    public EhrWSUserMng getEhrWSUserMngPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSUserMngPort"), EhrWSUserMng.class, features);
    }

}
