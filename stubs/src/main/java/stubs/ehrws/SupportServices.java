/*
 * Stand-in for the EHR web-service server (SpiritEhrWsRemoting): configuration (code maps and
 * session properties), the session and application data store, reporting, the audit trail and
 * the duplicate management, all computed from the Store.
 */
package stubs.ehrws;

import com.lanbelor.ehr.ws.client.generated.AtPatRq;
import com.lanbelor.ehr.ws.client.generated.CodeServiceReq;
import com.lanbelor.ehr.ws.client.generated.CodeServiceRsp;
import com.lanbelor.ehr.ws.client.generated.DblMng1PatAdministrationRq;
import com.lanbelor.ehr.ws.client.generated.DblMng2PatAdministrationRq;
import com.lanbelor.ehr.ws.client.generated.DblMngAdministrationRsp;
import com.lanbelor.ehr.ws.client.generated.DblMngQueryRq;
import com.lanbelor.ehr.ws.client.generated.DblMngQueryRsp;
import com.lanbelor.ehr.ws.client.generated.DblMngRq;
import com.lanbelor.ehr.ws.client.generated.DocumentClientDto;
import com.lanbelor.ehr.ws.client.generated.EhrCodeMap;
import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;
import com.lanbelor.ehr.ws.client.generated.EhrPIDClientDto;
import com.lanbelor.ehr.ws.client.generated.EhrPatientClientDto;
import com.lanbelor.ehr.ws.client.generated.EhrRequestBase;
import com.lanbelor.ehr.ws.client.generated.EhrWSATNA;
import com.lanbelor.ehr.ws.client.generated.EhrWSConfig;
import com.lanbelor.ehr.ws.client.generated.EhrWSDataStore;
import com.lanbelor.ehr.ws.client.generated.EhrWSDblMng;
import com.lanbelor.ehr.ws.client.generated.EhrWSReporting;
import com.lanbelor.ehr.ws.client.generated.EhrWsEmptyReq;
import com.lanbelor.ehr.ws.client.generated.ReportDeleteRq;
import com.lanbelor.ehr.ws.client.generated.ReportFormat;
import com.lanbelor.ehr.ws.client.generated.ReportListRq;
import com.lanbelor.ehr.ws.client.generated.ReportListRsp;
import com.lanbelor.ehr.ws.client.generated.ReportMetadata;
import com.lanbelor.ehr.ws.client.generated.ReportParameter;
import com.lanbelor.ehr.ws.client.generated.ReportRetrieveRq;
import com.lanbelor.ehr.ws.client.generated.ReportRsp;
import com.lanbelor.ehr.ws.client.generated.ReportSqlCreateRq;
import com.lanbelor.ehr.ws.client.generated.ReportStoreFor;
import com.lanbelor.ehr.ws.client.generated.SdsReadWsRq;
import com.lanbelor.ehr.ws.client.generated.SdsReadWsRsp;
import com.lanbelor.ehr.ws.client.generated.SdsRemoveRsp;
import com.lanbelor.ehr.ws.client.generated.SdsRemoveWsRq;
import com.lanbelor.ehr.ws.client.generated.SdsStoreRsp;
import com.lanbelor.ehr.ws.client.generated.SdsStoreWsRq;
import com.lanbelor.ehr.ws.client.generated.SessionPropRq;
import com.lanbelor.ehr.ws.client.generated.SessionPropRsp;
import com.lanbelor.ehr.ws.client.generated.SessionPropKey;
import com.lanbelor.ehr.ws.client.generated.SessionProperty;
import com.lanbelor.ehr.ws.client.generated.SessionPropertyDefined;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.jws.WebService;

public class SupportServices {

    /** Keeps a report made of the given lines (CSV for the XLS formats, otherwise XML-escaped lines in a report element). */
    static ReportRsp report(Store store, ReportStoreFor storeFor, String name, ReportFormat format, List<String> lines, boolean withContent) {
        Store.Report r = new Store.Report();
        r.storeFor = storeFor == null ? ReportStoreFor.DEFAULT : storeFor;
        r.metadata = new ReportMetadata();
        r.metadata.setId(store.nextId("report-"));
        r.metadata.setFormat(format == null ? ReportFormat.XML : format);
        r.metadata.setName(name + "." + r.metadata.getFormat().value().toLowerCase());
        r.metadata.setCreationTime(Instant.now().toString());
        r.metadata.setLoaderUri("reports/" + r.metadata.getId());
        StringBuilder b = new StringBuilder();
        boolean csv = r.metadata.getFormat() == ReportFormat.XLS || r.metadata.getFormat() == ReportFormat.XLSX;
        b.append(csv ? "" : "<report name=\"" + name + "\">\n");
        for (String l : lines) {
            b.append(csv ? l : "<line>" + l.replace("&", "&amp;").replace("<", "&lt;") + "</line>").append('\n');
        }
        b.append(csv ? "" : "</report>\n");
        r.content = b.toString().getBytes(StandardCharsets.UTF_8);
        r.mimeType = csv ? "text/csv" : "text/xml";
        synchronized (store) {
            store.reports.put(r.metadata.getId(), r);
        }
        return response(r, withContent);
    }

    static ReportRsp response(Store.Report r, boolean withContent) {
        ReportRsp rsp = new ReportRsp();
        rsp.setReportId(r.metadata.getId());
        rsp.setFileName(r.metadata.getName());
        rsp.setLoaderUri(r.metadata.getLoaderUri());
        rsp.setMimeType(r.mimeType);
        rsp.setReport(withContent ? r.content : null);
        return rsp;
    }

    static ReportListRsp list(Store store, EhrRequestBase rq, ReportStoreFor storeFor) throws EhrException_Exception {
        ReportListRsp rsp = new ReportListRsp();
        synchronized (store) {
            for (Store.Report r : store.reports.values()) {
                if (r.storeFor == (storeFor == null ? ReportStoreFor.DEFAULT : storeFor)) {
                    rsp.getListReportMetadata().add(r.metadata);
                }
            }
        }
        return store.answer(rq, rsp);
    }

    static Store.Report stored(Store store, String id) throws EhrException_Exception {
        synchronized (store) {
            Store.Report r = store.reports.get(id);
            if (r == null) {
                throw Store.fault("REPORT_UNKNOWN", "no report " + id);
            }
            return r;
        }
    }

    static ReportRsp retrieve(Store store, ReportRetrieveRq rq) throws EhrException_Exception {
        store.session(rq);
        Store.Report r = stored(store, rq.getReportId());
        if (!rq.isNoDelete()) {
            synchronized (store) {
                store.reports.remove(r.metadata.getId());
            }
        }
        return store.answer(rq, response(r, true));
    }

    static ReportListRsp delete(Store store, ReportDeleteRq rq) throws EhrException_Exception {
        store.session(rq);
        synchronized (store) {
            store.reports.remove(stored(store, rq.getReportId()).metadata.getId());
        }
        return list(store, rq, rq.getStoreFor());
    }

    @WebService(endpointInterface = "com.lanbelor.ehr.ws.client.generated.EhrWSConfig",
            serviceName = "EhrWSConfigService", portName = "EhrWSConfigPort", targetNamespace = Store.NS)
    public static class Config implements EhrWSConfig {
        private final Store store;

        public Config(Store store) {
            this.store = store;
        }

        private CodeServiceRsp mapper(EhrRequestBase rq, List<String> only) throws EhrException_Exception {
            CodeServiceRsp rsp = new CodeServiceRsp();
            rsp.setCodeMapper(new CodeServiceRsp.CodeMapper());
            synchronized (store) {
                for (EhrCodeMap m : store.codeMaps.values()) {
                    if (only == null || only.contains(m.getName())) {
                        CodeServiceRsp.CodeMapper.Entry e = new CodeServiceRsp.CodeMapper.Entry();
                        e.setKey(m.getName());
                        e.setValue(m);
                        rsp.getCodeMapper().getEntry().add(e);
                    }
                }
            }
            return store.answer(rq, rsp);
        }

        public CodeServiceRsp getCodeMapper(EhrWsEmptyReq rq) throws EhrException_Exception {
            return mapper(rq, null);
        }

        public CodeServiceRsp getCodeMap(CodeServiceReq rq) throws EhrException_Exception {
            CodeServiceRsp rsp = new CodeServiceRsp();
            synchronized (store) {
                rsp.setCodeMap(store.codeMaps.get(rq.getCodeMapType()));
            }
            if (rsp.getCodeMap() == null) {
                throw Store.fault("CODEMAP_UNKNOWN", "no code map " + rq.getCodeMapType());
            }
            return store.answer(rq, rsp);
        }

        public CodeServiceRsp getFilteredCodeMaps(CodeServiceReq rq) throws EhrException_Exception {
            return mapper(rq, rq.getCodeMapFilter());
        }

        private SessionPropRsp properties(SessionPropRq rq, boolean clear, boolean add) throws EhrException_Exception {
            Store.Session s = store.session(rq);
            synchronized (store) {
                if (clear) {
                    s.properties.clear();
                }
                if (add) {
                    for (SessionProperty p : rq.getListPropsCustomAddSet()) {
                        s.properties.put(p.getKey(), p.getValue());
                    }
                    for (SessionPropertyDefined p : rq.getListPropsDefinedAddSet()) {
                        s.properties.put(p.getDefinedKey().value(), p.getValue());
                    }
                } else {
                    s.properties.keySet().removeAll(rq.getListPropsCustomRemove());
                    for (SessionPropKey k : rq.getListPropsDefinedRemove()) {
                        s.properties.remove(k.value());
                    }
                }
                SessionPropRsp rsp = new SessionPropRsp();
                for (Map.Entry<String, String> e : s.properties.entrySet()) {
                    SessionProperty p = new SessionProperty();
                    p.setKey(e.getKey());
                    p.setValue(e.getValue());
                    rsp.getListProps().add(p);
                }
                return store.answer(rq, rsp);
            }
        }

        public SessionPropRsp setSessionProperties(SessionPropRq rq) throws EhrException_Exception {
            return properties(rq, true, true);
        }

        public SessionPropRsp addSessionProperties(SessionPropRq rq) throws EhrException_Exception {
            return properties(rq, false, true);
        }

        public SessionPropRsp removeSessionProperties(SessionPropRq rq) throws EhrException_Exception {
            return properties(rq, false, false);
        }

        public SessionPropRsp listSessionProperties(SessionPropRq rq) throws EhrException_Exception {
            return properties(rq, false, true);
        }
    }

    @WebService(endpointInterface = "com.lanbelor.ehr.ws.client.generated.EhrWSDataStore",
            serviceName = "EhrWSDataStoreService", portName = "EhrWSDataStorePort", targetNamespace = Store.NS)
    public static class DataStore implements EhrWSDataStore {
        private final Store store;

        public DataStore(Store store) {
            this.store = store;
        }

        private SdsStoreRsp put(SdsStoreWsRq rq, Map<String, byte[]> into, String scope) throws EhrException_Exception {
            String id = rq.getStoreID() != null ? rq.getStoreID() : store.nextId(scope + "-");
            synchronized (store) {
                if (into.containsKey(id) && !rq.isOverwriteIfExists()) {
                    throw Store.fault("SDS_EXISTS", "data " + id + " exists");
                }
                into.put(id, rq.getStoreData());
            }
            SdsStoreRsp rsp = new SdsStoreRsp();
            rsp.setStoreID(id);
            rsp.setLoaderUri("sds/" + scope + "/" + id);
            return store.answer(rq, rsp);
        }

        private SdsReadWsRsp get(SdsReadWsRq rq, Map<String, byte[]> from) throws EhrException_Exception {
            SdsReadWsRsp rsp = new SdsReadWsRsp();
            synchronized (store) {
                rsp.setStoreObj(from.get(rq.getStoreID()));
            }
            return store.answer(rq, rsp);
        }

        private SdsRemoveRsp remove(SdsRemoveWsRq rq, Map<String, byte[]> from) throws EhrException_Exception {
            SdsRemoveRsp rsp = new SdsRemoveRsp();
            synchronized (store) {
                rsp.setRemoved(from.remove(rq.getStoreID()) != null);
            }
            return store.answer(rq, rsp);
        }

        public SdsStoreRsp storeSessionData(SdsStoreWsRq rq) throws EhrException_Exception {
            return put(rq, store.session(rq).data, "session");
        }

        public SdsReadWsRsp readSessionData(SdsReadWsRq rq) throws EhrException_Exception {
            return get(rq, store.session(rq).data);
        }

        public SdsRemoveRsp removeSessionData(SdsRemoveWsRq rq) throws EhrException_Exception {
            return remove(rq, store.session(rq).data);
        }

        public SdsStoreRsp storeAppData(SdsStoreWsRq rq) throws EhrException_Exception {
            return put(rq, store.appData, "app");
        }

        public SdsReadWsRsp readAppData(SdsReadWsRq rq) throws EhrException_Exception {
            return get(rq, store.appData);
        }

        public SdsRemoveRsp removeAppData(SdsRemoveWsRq rq) throws EhrException_Exception {
            return remove(rq, store.appData);
        }
    }

    @WebService(endpointInterface = "com.lanbelor.ehr.ws.client.generated.EhrWSReporting",
            serviceName = "EhrWSReportingService", portName = "EhrWSReportingPort", targetNamespace = Store.NS)
    public static class Reporting implements EhrWSReporting {
        private final Store store;

        public Reporting(Store store) {
            this.store = store;
        }

        /** The stand-in has no database: the report states the statement and its bound parameters. */
        private ReportRsp create(ReportSqlCreateRq rq, boolean withContent) throws EhrException_Exception {
            store.session(rq);
            List<String> lines = new ArrayList<String>();
            lines.add("template;" + rq.getTemplate());
            lines.add("sql;" + rq.getSql());
            for (ReportParameter p : rq.getListParameter()) {
                lines.add(p.getName() + ";" + p.getValue());
            }
            String name = rq.getFileName() != null ? rq.getFileName() : "sqlReport";
            return store.answer(rq, report(store, rq.getStoreFor(), name, rq.getFormat(), lines, withContent));
        }

        public ReportRsp createSqlReport(ReportSqlCreateRq rq) throws EhrException_Exception {
            return create(rq, true);
        }

        public ReportRsp createSqlReportAsynchronous(ReportSqlCreateRq rq) throws EhrException_Exception {
            return create(rq, false);
        }

        public ReportListRsp listReport(ReportListRq rq) throws EhrException_Exception {
            return list(store, rq, rq.getStoreFor());
        }

        public ReportListRsp deleteReport(ReportDeleteRq rq) throws EhrException_Exception {
            return delete(store, rq);
        }

        public ReportRsp retrieveReport(ReportRetrieveRq rq) throws EhrException_Exception {
            return retrieve(store, rq);
        }
    }

    @WebService(endpointInterface = "com.lanbelor.ehr.ws.client.generated.EhrWSATNA",
            serviceName = "EhrWSATNAService", portName = "EhrWSATNAPort", targetNamespace = Store.NS)
    public static class ATNA implements EhrWSATNA {
        private final Store store;

        public ATNA(Store store) {
            this.store = store;
        }

        /** The patient's audit events (time, user, role, event), one line each. */
        public ReportRsp queryTrailsOfPatient(AtPatRq rq) throws EhrException_Exception {
            store.session(rq);
            List<String> lines = new ArrayList<String>();
            synchronized (store) {
                for (String[] e : store.auditTrail) {
                    for (EhrPIDClientDto pid : rq.getPatient().getPid()) {
                        if (e[0].equals(pid.getPatientID())) {
                            lines.add(String.join(";", e));
                        }
                    }
                }
            }
            return store.answer(rq, report(store, ReportStoreFor.AT, "auditTrail", ReportFormat.XLS, lines, true));
        }
    }

    @WebService(endpointInterface = "com.lanbelor.ehr.ws.client.generated.EhrWSDblMng",
            serviceName = "EhrWSDblMngService", portName = "EhrWSDblMngPort", targetNamespace = Store.NS)
    public static class DblMng implements EhrWSDblMng {
        private final Store store;

        public DblMng(Store store) {
            this.store = store;
        }

        private static String key(EhrPatientClientDto p) {
            return (p.getFamilyName() + "|" + p.getGivenName() + "|" + p.getBirthdate()).toLowerCase();
        }

        private static boolean pairIn(List<EhrPatientClientDto[]> pairs, EhrPatientClientDto a, EhrPatientClientDto b) {
            for (EhrPatientClientDto[] p : pairs) {
                if ((p[0] == a && p[1] == b) || (p[0] == b && p[1] == a)) {
                    return true;
                }
            }
            return false;
        }

        /** Potential duplicates: same names and birth date, neither undeclared nor declared different. */
        private List<EhrPatientClientDto> duplicatesOf(EhrPatientClientDto p) {
            List<EhrPatientClientDto> found = new ArrayList<EhrPatientClientDto>();
            for (EhrPatientClientDto o : store.patients) {
                if (o != p && key(o).equals(key(p)) && !store.notDuplicates.contains(o) && !store.notDuplicates.contains(p)
                        && !pairIn(store.declaredDifferent, o, p)) {
                    found.add(o);
                }
            }
            return found;
        }

        private List<EhrPatientClientDto> pairedWith(List<EhrPatientClientDto[]> pairs, EhrPatientClientDto p) {
            List<EhrPatientClientDto> found = new ArrayList<EhrPatientClientDto>();
            for (EhrPatientClientDto[] pair : pairs) {
                if (pair[0] == p || pair[1] == p) {
                    found.add(pair[0] == p ? pair[1] : pair[0]);
                }
            }
            return found;
        }

        private EhrPatientClientDto patient(EhrPatientClientDto p) throws EhrException_Exception {
            return PatientServices.stored(store, p);
        }

        private DblMngQueryRsp answer(EhrRequestBase rq, List<EhrPatientClientDto> found) throws EhrException_Exception {
            DblMngQueryRsp rsp = new DblMngQueryRsp();
            rsp.getResponseData().addAll(found);
            return store.answer(rq, rsp);
        }

        private DblMngAdministrationRsp done(EhrRequestBase rq, EhrPatientClientDto p) throws EhrException_Exception {
            DblMngAdministrationRsp rsp = new DblMngAdministrationRsp();
            rsp.setResponseData(p);
            return store.answer(rq, rsp);
        }

        private DblMngQueryRsp allWithDuplicates(DblMngQueryRq rq) throws EhrException_Exception {
            store.session(rq);
            List<EhrPatientClientDto> found = new ArrayList<EhrPatientClientDto>();
            synchronized (store) {
                for (EhrPatientClientDto p : store.patients) {
                    if (!duplicatesOf(p).isEmpty()) {
                        found.add(p);
                    }
                }
            }
            return answer(rq, found);
        }

        private DblMngQueryRsp duplicatesOf(DblMngQueryRq rq) throws EhrException_Exception {
            store.session(rq);
            synchronized (store) {
                return answer(rq, duplicatesOf(patient(rq.getPatientFilter())));
            }
        }

        public DblMngQueryRsp queryPotentialDuplicatePatients(DblMngQueryRq rq) throws EhrException_Exception {
            return allWithDuplicates(rq);
        }

        public DblMngQueryRsp queryRVRPotentialDuplicatePatients(DblMngQueryRq rq) throws EhrException_Exception {
            return allWithDuplicates(rq);
        }

        public DblMngQueryRsp queryPotentialDuplicateOfPatient(DblMngQueryRq rq) throws EhrException_Exception {
            return duplicatesOf(rq);
        }

        public DblMngQueryRsp queryRVRPotentialDuplicateOfPatient(DblMngQueryRq rq) throws EhrException_Exception {
            return duplicatesOf(rq);
        }

        public DblMngQueryRsp queryDeclaredDifferentPatients(DblMngQueryRq rq) throws EhrException_Exception {
            store.session(rq);
            List<EhrPatientClientDto> found = new ArrayList<EhrPatientClientDto>();
            synchronized (store) {
                for (EhrPatientClientDto[] pair : store.declaredDifferent) {
                    found.add(pair[0]);
                    found.add(pair[1]);
                }
            }
            return answer(rq, found);
        }

        public DblMngQueryRsp queryDeclaredDifferentOfPatient(DblMngQueryRq rq) throws EhrException_Exception {
            store.session(rq);
            synchronized (store) {
                return answer(rq, pairedWith(store.declaredDifferent, patient(rq.getPatientFilter())));
            }
        }

        public DblMngQueryRsp queryLinkedOfPatient(DblMngQueryRq rq) throws EhrException_Exception {
            store.session(rq);
            synchronized (store) {
                return answer(rq, pairedWith(store.links, patient(rq.getPatientFilter())));
            }
        }

        /** Links the selected patient to the other one and hands the selected patient's documents to it. */
        public DblMngAdministrationRsp movePatient(DblMng2PatAdministrationRq rq) throws EhrException_Exception {
            Store.Session s = store.session(rq);
            synchronized (store) {
                EhrPatientClientDto from = patient(rq.getSelectedPatient());
                EhrPatientClientDto to = patient(rq.getOtherPatient());
                store.links.add(new EhrPatientClientDto[] {from, to});
                for (DocumentClientDto d : store.documents.values()) {
                    for (EhrPIDClientDto pid : from.getPid()) {
                        if (pid.getPatientID().equals(d.getPatientId())) {
                            d.setPatientId(to.getPid().get(0).getPatientID());
                        }
                    }
                }
                store.audit(s, from, "movePatient");
                return done(rq, to);
            }
        }

        public DblMngAdministrationRsp unlinkPatient(DblMng1PatAdministrationRq rq) throws EhrException_Exception {
            store.session(rq);
            synchronized (store) {
                EhrPatientClientDto p = patient(rq.getSelectedPatient());
                store.links.removeIf(pair -> pair[0] == p || pair[1] == p);
                return done(rq, p);
            }
        }

        public DblMngAdministrationRsp undeclareDuplicate(DblMng1PatAdministrationRq rq) throws EhrException_Exception {
            store.session(rq);
            synchronized (store) {
                EhrPatientClientDto p = patient(rq.getSelectedPatient());
                store.notDuplicates.add(p);
                return done(rq, p);
            }
        }

        public DblMngAdministrationRsp undeclareDifferent(DblMng2PatAdministrationRq rq) throws EhrException_Exception {
            store.session(rq);
            synchronized (store) {
                EhrPatientClientDto a = patient(rq.getSelectedPatient());
                EhrPatientClientDto b = patient(rq.getOtherPatient());
                store.declaredDifferent.removeIf(pair -> (pair[0] == a && pair[1] == b) || (pair[0] == b && pair[1] == a));
                return done(rq, a);
            }
        }

        private static String line(EhrPatientClientDto p) {
            return p.getFamilyName() + ";" + p.getGivenName() + ";" + p.getBirthdate() + ";"
                    + (p.getPid().isEmpty() ? "" : p.getPid().get(0).getPatientID());
        }

        /** Pairs: one line per potential duplicate pair; details: every patient of a pair with its IDs. */
        private ReportRsp create(DblMngRq rq, boolean detail, boolean withContent) throws EhrException_Exception {
            store.session(rq);
            List<String> lines = new ArrayList<String>();
            synchronized (store) {
                for (EhrPatientClientDto p : store.patients) {
                    for (EhrPatientClientDto o : duplicatesOf(p)) {
                        if (store.patients.indexOf(o) > store.patients.indexOf(p)) {
                            lines.add(detail ? line(p) + "\n" + line(o) : line(p) + ";" + line(o));
                        }
                    }
                }
            }
            String name = (detail ? "detailReport" : "pairReport");
            return store.answer(rq, report(store, ReportStoreFor.DBLMNG, name, rq.getReportFormat(), lines, withContent));
        }

        public ReportRsp createPairReport(DblMngRq rq) throws EhrException_Exception {
            return create(rq, false, true);
        }

        public ReportRsp createPairReportAsynchronous(DblMngRq rq) throws EhrException_Exception {
            return create(rq, false, false);
        }

        public ReportRsp createDetailReport(DblMngRq rq) throws EhrException_Exception {
            return create(rq, true, true);
        }

        public ReportRsp createDetailReportAsynchronous(DblMngRq rq) throws EhrException_Exception {
            return create(rq, true, false);
        }

        public ReportListRsp listDblReport(ReportListRq rq) throws EhrException_Exception {
            return list(store, rq, ReportStoreFor.DBLMNG);
        }

        public ReportListRsp deleteDblReport(ReportDeleteRq rq) throws EhrException_Exception {
            rq.setStoreFor(ReportStoreFor.DBLMNG);
            return delete(store, rq);
        }

        public ReportRsp retrieveDblReport(ReportRetrieveRq rq) throws EhrException_Exception {
            return retrieve(store, rq);
        }
    }
}
