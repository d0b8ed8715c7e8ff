/*
 * Stand-in for the EHR web-service server (SpiritEhrWsRemoting), which is not part of this code:
 * publishes the generated service interfaces of the client library (part 013) with
 * javax.xml.ws.Endpoint on localhost, under /SpiritEhrWsRemoting/EhrWS<Name>, all sharing one Store.
 */
package stubs.ehrws;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.ws.Endpoint;

public class EhrWsStandIn {

    public static final String CONTEXT = "/SpiritEhrWsRemoting/EhrWS";

    private final Store store = new Store();
    private final List<Endpoint> endpoints = new ArrayList<Endpoint>();

    public Store getStore() {
        return store;
    }

    /** Publishes every service on localhost:port; returns the base URL that the client takes. */
    public String start(int port) {
        String base = "http://localhost:" + port;
        Map<String, Object> services = new LinkedHashMap<String, Object>();
        services.put("Login", new LoginService(store));
        services.put("AdtSrc", new PatientServices.AdtSrc(store));
        services.put("PdqCons", new PatientServices.PdqCons(store));
        services.put("PixCons", new PatientServices.PixCons(store));
        services.put("XdsSrc", new XdsServices.XdsSrc(store));
        services.put("XdsCons", new XdsServices.XdsCons(store));
        services.put("UserMng", new UserServices.UserMng(store));
        services.put("Authorization", new UserServices.Authorization(store));
        services.put("Config", new SupportServices.Config(store));
        services.put("DataStore", new SupportServices.DataStore(store));
        services.put("Reporting", new SupportServices.Reporting(store));
        services.put("ATNA", new SupportServices.ATNA(store));
        services.put("DblMng", new SupportServices.DblMng(store));
        services.put("Pap", new ConsentService(store));
        services.put("Cda", new CdaServices.Cda(store));
        services.put("CdaTransform", new CdaServices.CdaTransform(store));
        services.put("Xdw", new XdwService(store));
        services.put("Archive", new ArchiveService(store));
        services.put("ZZZTheLast", new ZZZTheLastService());
        for (Map.Entry<String, Object> e : services.entrySet()) {
            endpoints.add(Endpoint.publish(base + CONTEXT + e.getKey(), e.getValue()));
        }
        return base;
    }

    public void stop() {
        for (Endpoint e : endpoints) {
            e.stop();
        }
        endpoints.clear();
    }

    /** Arguments: port [uid password organisation role...] for a user who may sign in. */
    public static void main(String[] args) {
        EhrWsStandIn standIn = new EhrWsStandIn();
        if (args.length >= 4) {
            String[] roles = new String[args.length - 4];
            System.arraycopy(args, 4, roles, 0, roles.length);
            standIn.getStore().addUser(args[1], args[2], args[3], roles);
        }
        String base = standIn.start(args.length > 0 ? Integer.parseInt(args[0]) : 8081);
        System.out.println("EHR web-service stand-in listening at " + base);
    }
}
