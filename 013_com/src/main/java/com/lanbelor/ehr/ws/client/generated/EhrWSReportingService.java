/*
 * Builds client proxies for the EhrWSReportingPort endpoint. A static initializer resolves the
 * WSDL URL once when the class loads. The default constructor hands it, with the
 * EhrWSReportingService name, to the JAX-WS Service. Both port getters then return EhrWSReporting
 * proxies, with or without extra WebServiceFeature settings. The two-argument constructor lets a
 * caller use another WSDL and skip the static URL.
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

@WebServiceClient(name = "EhrWSReportingService", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", wsdlLocation = "file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSReportingService.wsdl")
public class EhrWSReportingService
    extends Service
{

    /**
     * Set only in the static block. It is null after a URL failure, and the default constructor
     * then passes that null on to Service.
     */
    private final static URL EHRWSREPORTINGSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(com.lanbelor.ehr.ws.client.generated.EhrWSReportingService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            // The base is this class's package directory, or null if the loader has no entry for
            // "."; the spec below is an absolute file: URL, so the resolved location is that path
            // in both cases.
            baseUrl = com.lanbelor.ehr.ws.client.generated.EhrWSReportingService.class.getResource(".");
            url = new URL(baseUrl, "file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSReportingService.wsdl");
        } catch (MalformedURLException e) {
            // On failure the message and cause are logged and url stays null, so the class still
            // initializes.
            logger.warning("Failed to create URL for the wsdl Location: 'file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSReportingService.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        EHRWSREPORTINGSERVICE_WSDL_LOCATION = url;
    }

    /**
     * The supplied service name must exist in the supplied WSDL.
     */
    public EhrWSReportingService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public EhrWSReportingService() {
        // The namespace and local name must equal the WSDL's service element for the Service to
        // resolve.
        super(EHRWSREPORTINGSERVICE_WSDL_LOCATION, new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSReportingService"));
    }

    /**
     * 
     * @return
     *     returns EhrWSReporting
     */
    @WebEndpoint(name = "EhrWSReportingPort")
    public EhrWSReporting getEhrWSReportingPort() {
        // The port QName must match the WSDL port whose binding implements EhrWSReporting.
        return super.getPort(new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSReportingPort"), EhrWSReporting.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns EhrWSReporting
     */
    @WebEndpoint(name = "EhrWSReportingPort")
    public EhrWSReporting getEhrWSReportingPort(WebServiceFeature... features) {
        // Same port lookup as the no-argument getter, with the caller's features applied to the
        // returned proxy.
        return super.getPort(new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSReportingPort"), EhrWSReporting.class, features);
    }

}
