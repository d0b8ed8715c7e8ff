/*
 * Stand-in for the EHR web-service server (SpiritEhrWsRemoting): the release check. It answers
 * with the release of the client library it runs beside (obribex.AppReleaseInfo).
 */
package stubs.ehrws;

import com.lanbelor.ehr.ws.client.generated.EhrRequestBase;
import com.lanbelor.ehr.ws.client.generated.EhrResponseBase;
import com.lanbelor.ehr.ws.client.generated.EhrWSZZZTheLast;
import com.lanbelor.releaseinfo.ReleaseInfo;

import javax.jws.WebService;

@WebService(endpointInterface = "com.lanbelor.ehr.ws.client.generated.EhrWSZZZTheLast",
        serviceName = "EhrWSZZZTheLastService", portName = "EhrWSZZZTheLastPort", targetNamespace = Store.NS)
public class ZZZTheLastService implements EhrWSZZZTheLast {

    private final ReleaseInfo release = new obribex.AppReleaseInfo();

    public String getVersion() {
        return release.getVersion();
    }

    public String getBuildNumber() {
        return release.getBuildNumber();
    }

    public String getReleaseInfo() {
        return release.getProject() + " " + release.getVersion() + " build " + release.getBuildNumber()
                + " (" + release.getBuildDate() + ")";
    }

    public EhrResponseBase dummy(EhrRequestBase arg0) {
        return null;
    }
}
