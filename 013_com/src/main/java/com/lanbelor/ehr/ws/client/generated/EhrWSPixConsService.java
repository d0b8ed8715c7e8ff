/*
 * Builds client proxies for the EhrWSPixConsPort endpoint. A static initializer computes the WSDL
 * URL once per class load. The default constructor hands it, with the EhrWSPixConsService name, to
 * the JAX-WS Service, and the port getters return EhrWSPixCons proxies from that Service. A caller
 * that needs another WSDL uses the two-argument constructor, which skips the static URL.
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

@WebServiceClient(name = "EhrWSPixConsService", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", wsdlLocation = "file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSPixConsService.wsdl")
public class EhrWSPixConsService
    extends Service
{

    /**
     * Assigned only in the static block. It stays null if URL construction threw, and the default
     * constructor then forwards that null.
     */
    private final static URL EHRWSPIXCONSSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(com.lanbelor.ehr.ws.client.generated.EhrWSPixConsService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            // The base is the package directory of this class, or null if the loader cannot
            // resolve "."; because the spec below is an absolute file: URL, the base does not
            // change the result.
            baseUrl = com.lanbelor.ehr.ws.client.generated.EhrWSPixConsService.class.getResource(".");
            url = new URL(baseUrl, "file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSPixConsService.wsdl");
        } catch (MalformedURLException e) {
            // The exception is logged and swallowed, leaving url null rather than aborting class
            // initialization.
            logger.warning("Failed to create URL for the wsdl Location: 'file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSPixConsService.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        EHRWSPIXCONSSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Bypasses the static WSDL location; the given service name has to exist in the supplied WSDL.
     */
    public EhrWSPixConsService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public EhrWSPixConsService() {
        // The qualified name here must match the WSDL's service element.
        super(EHRWSPIXCONSSERVICE_WSDL_LOCATION, new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSPixConsService"));
    }

    /**
     * 
     * @return
     *     returns EhrWSPixCons
     */
    @WebEndpoint(name = "EhrWSPixConsPort")
    public EhrWSPixCons getEhrWSPixConsPort() {
        // The port QName and the EhrWSPixCons interface must line up with the WSDL's port and
        // binding for getPort to produce a proxy.
        return super.getPort(new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSPixConsPort"), EhrWSPixCons.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns EhrWSPixCons
     */
    @WebEndpoint(name = "EhrWSPixConsPort")
    public EhrWSPixCons getEhrWSPixConsPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSPixConsPort"), EhrWSPixCons.class, features);
    }

}
