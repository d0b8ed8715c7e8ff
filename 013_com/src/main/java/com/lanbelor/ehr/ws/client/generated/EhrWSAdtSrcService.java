/*
 * Client-side JAX-WS Service for the patient-administration endpoint. A static block resolves the
 * WSDL location once, when the class loads, and the no-argument constructor binds it to the
 * EhrWSAdtSrcService name. getEhrWSAdtSrcPort hands back an EhrWSAdtSrc proxy, so a caller
 * constructs the service, fetches the port and then invokes insertPatient, createPID or the other
 * operations on that proxy.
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

@WebServiceClient(name = "EhrWSAdtSrcService", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", wsdlLocation = "file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSAdtSrcService.wsdl")
public class EhrWSAdtSrcService
    extends Service
{

    /**
     * Every instance from the no-argument constructor uses this one location, and it is null when
     * the URL could not be formed.
     */
    private final static URL EHRWSADTSRCSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(com.lanbelor.ehr.ws.client.generated.EhrWSAdtSrcService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = com.lanbelor.ehr.ws.client.generated.EhrWSAdtSrcService.class.getResource(".");
            // Because the spec has its own file: scheme and an absolute path, the class directory
            // in baseUrl does not change where the result points.
            url = new URL(baseUrl, "file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSAdtSrcService.wsdl");
        } catch (MalformedURLException e) {
            // After these warnings url is still null, and that null is what gets stored.
            logger.warning("Failed to create URL for the wsdl Location: 'file:/root/build/r_2_5_2012.04.10_14.06/build.session.7f8de73071da11e289e50050569c0b6d/checkout/SpiritReleases/SpiritEhrPortal/checkout/SpiritEhrWsRemoting/WebRoot/WEB-INF/wsdl/EhrWSAdtSrcService.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        EHRWSADTSRCSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Use this to load a different WSDL copy or service name without touching the static location.
     */
    public EhrWSAdtSrcService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public EhrWSAdtSrcService() {
        super(EHRWSADTSRCSERVICE_WSDL_LOCATION, new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSAdtSrcService"));
    }

    /**
     * 
     * @return
     *     returns EhrWSAdtSrc
     */
    @WebEndpoint(name = "EhrWSAdtSrcPort")
    public EhrWSAdtSrc getEhrWSAdtSrcPort() {
        // The local part must name a port declared in the WSDL under this namespace, and
        // EhrWSAdtSrc supplies the annotations the proxy is built from.
        return super.getPort(new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSAdtSrcPort"), EhrWSAdtSrc.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns EhrWSAdtSrc
     */
    @WebEndpoint(name = "EhrWSAdtSrcPort")
    public EhrWSAdtSrc getEhrWSAdtSrcPort(WebServiceFeature... features) {
        // Same lookup, with the passed features configured on the returned proxy only.
        return super.getPort(new QName("http://remoting.ws.ehr.lanbelor.com/", "EhrWSAdtSrcPort"), EhrWSAdtSrc.class, features);
    }

}
