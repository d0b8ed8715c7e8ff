/*
 * Supplies proxies for the transformCda operation. A static block fixes the WSDL URL at class
 * load. The no-argument constructor registers that URL with javax.xml.ws.Service under the
 * EhrWSCdaTransformService name. getEhrWSCdaTransformPort then returns an EhrWSCdaTransform bound
 * to the EhrWSCdaTransformPort endpoint.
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

@WebServiceClient(name = "EhrWSCdaTransformService", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", wsdlLocation = "file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSCdaTransformService.wsdl")
public class EhrWSCdaTransformService
    extends Service
{

    private static final URL EHRWSCDATRANSFORMSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(com.lanbelor.ehr.ws.client.generated.EhrWSCdaTransformService.class.getName());

    static {
        // The local starts as null so that a MalformedURLException leaves the field null instead
        // of unassigned. A static final field must be definitely assigned exactly once, which is
        // why the assignment comes after the try block.
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = com.lanbelor.ehr.ws.client.generated.EhrWSCdaTransformService.class.getResource(".");
            url = new URL(baseUrl, "file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSCdaTransformService.wsdl");
        } catch (MalformedURLException e) {
            // The failure is logged rather than thrown, so class loading still succeeds and the
            // location stays null.
            logger.warning("Failed to create URL for the wsdl Location: 'file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSCdaTransformService.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        EHRWSCDATRANSFORMSERVICE_WSDL_LOCATION = url;
    }

    public EhrWSCdaTransformService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public EhrWSCdaTransformService() {
        // This QName must match the name and namespace of a service element in the WSDL, or the
        // Service constructor cannot locate the service in that document.
        super(EHRWSCDATRANSFORMSERVICE_WSDL_LOCATION, new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSCdaTransformService"));
    }

    /**
     * 
     * @return
     *     returns EhrWSCdaTransform
     */
    @WebEndpoint(name = "EhrWSCdaTransformPort")
    public EhrWSCdaTransform getEhrWSCdaTransformPort() {
        // This asks the Service for a proxy for this port QName. The returned object implements
        // EhrWSCdaTransform and sends its calls to the address that the WSDL gives for that port.
        return super.getPort(new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSCdaTransformPort"), EhrWSCdaTransform.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns EhrWSCdaTransform
     */
    @WebEndpoint(name = "EhrWSCdaTransformPort")
    public EhrWSCdaTransform getEhrWSCdaTransformPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSCdaTransformPort"), EhrWSCdaTransform.class, features);
    }

}
