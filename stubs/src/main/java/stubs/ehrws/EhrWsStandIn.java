/*
 * Stand-in for the EHR web-service server (SpiritEhrWsRemoting), which is not part of this code:
 * publishes the generated service interfaces of the client library (part 013) with
 * javax.xml.ws.Endpoint on localhost, under /SpiritEhrWsRemoting/EhrWS<Name>, all sharing one Store;
 * main fills the Store from a data file (standin-data.txt is an example).
 */
package stubs.ehrws;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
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

    /**
     * Fills the Store from a data file (e.g. standin-data.txt): each line names one of the Store's
     * methods and its arguments, split by ";"; blank lines and lines starting with # are skipped.
     */
    public void load(Path file) throws IOException {
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            String[] a = line.split(";");
            switch (a[0]) {
                case "addUser":
                    store.addUser(a[1], a[2], a[3], Arrays.copyOfRange(a, 4, a.length));
                    break;
                case "grant":
                    store.grant(a[1], Arrays.copyOfRange(a, 2, a.length));
                    break;
                case "addWorkflowDefinition":
                    store.addWorkflowDefinition(a[1], a[2], a[3]);
                    break;
                case "addCodeMap":
                    store.addCodeMap(a[1], Arrays.copyOfRange(a, 2, a.length));
                    break;
                case "addConsentGroup":
                    store.addConsentGroup(a[1], a[2], Arrays.copyOfRange(a, 3, a.length));
                    break;
                case "addAet":
                    store.addAet(a[1], a[2], Arrays.copyOfRange(a, 3, a.length));
                    break;
                default:
                    if (!line.isBlank() && !line.startsWith("#")) {
                        throw new IllegalArgumentException("no Store call: " + line);
                    }
            }
        }
    }

    /** Arguments: port [data file], the file read by load. */
    public static void main(String[] args) throws IOException {
        EhrWsStandIn standIn = new EhrWsStandIn();
        if (args.length > 1) {
            standIn.load(Path.of(args[1]));
        }
        String base = standIn.start(args.length > 0 ? Integer.parseInt(args[0]) : 8081);
        System.out.println("EHR web-service stand-in listening at " + base);
    }
}
