/*
 * Stand-in for the EHR web-service server (SpiritEhrWsRemoting), which is not part of this code:
 * the in-memory state that the stand-in's services share (users, organisations, sessions,
 * patients, documents, reports, stored data) and the session check of every call.
 */
package stubs.ehrws;

import com.lanbelor.ehr.ws.client.generated.AssociationClientDto;
import com.lanbelor.ehr.ws.client.generated.DcmNetworkAetInfo;
import com.lanbelor.ehr.ws.client.generated.DocumentClientDto;
import com.lanbelor.ehr.ws.client.generated.EhrCodeItem;
import com.lanbelor.ehr.ws.client.generated.EhrCodeMap;
import com.lanbelor.ehr.ws.client.generated.EhrException;
import com.lanbelor.ehr.ws.client.generated.EhrExceptionCode;
import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;
import com.lanbelor.ehr.ws.client.generated.EhrPIDClientDto;
import com.lanbelor.ehr.ws.client.generated.EhrPatientClientDto;
import com.lanbelor.ehr.ws.client.generated.EhrRequestBase;
import com.lanbelor.ehr.ws.client.generated.FolderClientDto;
import com.lanbelor.ehr.ws.client.generated.EhrResponseBase;
import com.lanbelor.ehr.ws.client.generated.OrganisationalRolesClientDto;
import com.lanbelor.ehr.ws.client.generated.PolicyGroup;
import com.lanbelor.ehr.ws.client.generated.PolicyModuleRolesClientDto;
import com.lanbelor.ehr.ws.client.generated.PolicyPreset;
import com.lanbelor.ehr.ws.client.generated.ReportMetadata;
import com.lanbelor.ehr.ws.client.generated.ReportStoreFor;
import com.lanbelor.ehr.ws.client.generated.SpiritOrganisationClientDto;
import com.lanbelor.ehr.ws.client.generated.SpiritUserClientDto;
import com.lanbelor.ehr.ws.client.generated.Workflow;
import com.lanbelor.ehr.ws.client.generated.WorkflowDefinition;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {

    public static final String NS = "http://remoting.ws.ehr.lanbelor.com/";
    public static final String SESSION_FAULT = "WEB_SERVICE_SESSION";

    /** One signed-in client: its user, the chosen organisation and role, and its own values. */
    public static class Session {
        public final String stateID;
        public SpiritUserClientDto user;
        public String organisation;
        public String role;
        public byte[] trcAssertion;
        public final Map<String, String> properties = new LinkedHashMap<String, String>();
        public final Map<String, byte[]> data = new HashMap<String, byte[]>();

        Session(String stateID, SpiritUserClientDto user) {
            this.stateID = stateID;
            this.user = user;
        }
    }

    final Map<String, SpiritUserClientDto> users = new LinkedHashMap<String, SpiritUserClientDto>();
    final Map<String, SpiritOrganisationClientDto> organisations = new LinkedHashMap<String, SpiritOrganisationClientDto>();
    final Map<String, String> parentOfOrganisation = new HashMap<String, String>();
    final Map<String, Session> sessions = new HashMap<String, Session>();
    final List<EhrPatientClientDto> patients = new ArrayList<EhrPatientClientDto>();
    final Map<String, byte[]> appData = new HashMap<String, byte[]>();
    final Map<String, DocumentClientDto> documents = new LinkedHashMap<String, DocumentClientDto>();
    final Map<String, FolderClientDto> folders = new LinkedHashMap<String, FolderClientDto>();
    final List<AssociationClientDto> associations = new ArrayList<AssociationClientDto>();
    final Map<String, byte[]> files = new HashMap<String, byte[]>();
    final Map<String, java.util.Set<String>> grants = new HashMap<String, java.util.Set<String>>();
    final Map<String, EhrCodeMap> codeMaps = new LinkedHashMap<String, EhrCodeMap>();
    final Map<String, Report> reports = new LinkedHashMap<String, Report>();
    final List<String[]> auditTrail = new ArrayList<String[]>();
    final List<EhrPatientClientDto[]> links = new ArrayList<EhrPatientClientDto[]>();
    final List<EhrPatientClientDto[]> declaredDifferent = new ArrayList<EhrPatientClientDto[]>();
    final List<EhrPatientClientDto> notDuplicates = new ArrayList<EhrPatientClientDto>();
    final List<PolicyGroup> consentGroups = new ArrayList<PolicyGroup>();
    final Map<String, List<PolicyGroup>> consents = new HashMap<String, List<PolicyGroup>>();
    final Map<String, byte[]> policies = new LinkedHashMap<String, byte[]>();
    final Map<String, WorkflowDefinition> workflowDefinitions = new LinkedHashMap<String, WorkflowDefinition>();
    final Map<String, Workflow> workflows = new HashMap<String, Workflow>();
    final List<DcmNetworkAetInfo> aets = new ArrayList<DcmNetworkAetInfo>();
    final List<String[]> instances = new ArrayList<String[]>();
    private long counter = 0;

    /** Adds a DICOM network node; "ARCHIVE" among its services makes it one of the archive's own. */
    public synchronized void addAet(String aet, String description, String... services) {
        DcmNetworkAetInfo a = new DcmNetworkAetInfo();
        a.setAet(aet);
        a.setDescription(description);
        a.getServices().addAll(java.util.Arrays.asList(services));
        aets.add(a);
    }

    /** Adds a DICOM instance held by the node: patient, study, series, instance, modality and size in bytes. */
    public synchronized void addInstance(String aet, String patientId, String studyUID, String seriesUID, String instanceUID,
            String modality, long size) {
        instances.add(new String[] {aet, patientId, studyUID, seriesUID, instanceUID, modality, Long.toString(size)});
    }

    /** Adds an XDW workflow definition that new workflows may refer to. */
    public synchronized void addWorkflowDefinition(String id, String description, String initWorkflowStatus) {
        WorkflowDefinition d = new WorkflowDefinition();
        d.setIdentifier(id);
        d.setDescription(description);
        d.setInitWorkflowStatus(initWorkflowStatus);
        workflowDefinitions.put(id, d);
    }

    /** Adds a consent group that patients may agree to, with its presets (policy set ID, description pairs). */
    public synchronized void addConsentGroup(String code, String display, String... presetIdsAndDescriptions) {
        PolicyGroup g = new PolicyGroup();
        g.setCode(code);
        g.setDisplay(display);
        for (int i = 0; i + 1 < presetIdsAndDescriptions.length; i += 2) {
            PolicyPreset p = new PolicyPreset();
            p.setPolicySetId(presetIdsAndDescriptions[i]);
            p.setDescription(presetIdsAndDescriptions[i + 1]);
            g.getPolicyPresetList().add(p);
        }
        consentGroups.add(g);
    }

    /** A finished report, kept until it is retrieved or deleted. */
    static class Report {
        ReportStoreFor storeFor;
        ReportMetadata metadata;
        String mimeType;
        byte[] content;
    }

    /** Adds a code map of the given type; codes and displays alternate in the arguments. */
    public synchronized void addCodeMap(String type, String... codesAndDisplays) {
        EhrCodeMap m = new EhrCodeMap();
        m.setName(type);
        m.setCodes(new EhrCodeMap.Codes());
        for (int i = 0; i + 1 < codesAndDisplays.length; i += 2) {
            EhrCodeItem item = new EhrCodeItem();
            item.setCode(codesAndDisplays[i]);
            item.setDisplay(codesAndDisplays[i + 1]);
            EhrCodeMap.Codes.Entry e = new EhrCodeMap.Codes.Entry();
            e.setKey(item.getCode());
            e.setValue(item);
            m.getCodes().getEntry().add(e);
        }
        codeMaps.put(type, m);
    }

    /** Records that the two stored patients (found by their IDs) were judged to be different people. */
    public synchronized void declareDifferent(EhrPatientClientDto a, EhrPatientClientDto b) {
        declaredDifferent.add(new EhrPatientClientDto[] {patientWith(a.getPid()), patientWith(b.getPid())});
    }

    /** Notes in the audit trail what the session's user did to the patient. */
    synchronized void audit(Session s, EhrPatientClientDto patient, String event) {
        for (EhrPIDClientDto pid : patient.getPid()) {
            auditTrail.add(new String[] {pid.getPatientID(), Instant.now().toString(), uidOf(s.user), s.role, event});
        }
    }

    /** Lets a role do what the permissions name (e.g. "DocumentFeedInsert", or "resource/action"). */
    public synchronized void grant(String role, String... permissions) {
        grants.computeIfAbsent(role, r -> new java.util.HashSet<String>()).addAll(java.util.Arrays.asList(permissions));
    }

    /** Adds (or replaces) a user who may sign in with the password in the organisation, in any of the roles. */
    public synchronized void addUser(String uid, String password, String organisation, String... roles) {
        SpiritUserClientDto u = users.get(uid);
        if (u == null) {
            u = new SpiritUserClientDto();
            u.getUid().add(uid);
            u.setUserDN("uid=" + uid);
            users.put(uid, u);
        }
        u.getUserPassword().clear();
        u.getUserPassword().add(password);
        addOrganisation(organisation, null);
        OrganisationalRolesClientDto or = new OrganisationalRolesClientDto();
        or.setOrganisationName(organisation);
        or.setOrganisationDN(organisations.get(organisation).getOrganisationDN());
        PolicyModuleRolesClientDto mr = new PolicyModuleRolesClientDto();
        mr.setModule("SpiritEHR");
        for (String r : roles) {
            mr.getRoles().add(r);
        }
        or.getModuleRoles().add(mr);
        u.getOrganisationalRoles().add(or);
    }

    synchronized SpiritOrganisationClientDto addOrganisation(String name, String parent) {
        SpiritOrganisationClientDto o = organisations.get(name);
        if (o == null) {
            o = new SpiritOrganisationClientDto();
            o.setOrganisationName(name);
            o.setOrganisationDN("o=" + name + (parent == null ? "" : "," + organisations.get(parent).getOrganisationDN()));
            organisations.put(name, o);
        }
        if (parent != null) {
            parentOfOrganisation.put(name, parent);
        }
        return o;
    }

    synchronized String nextId(String prefix) {
        return prefix + (++counter);
    }

    /** The user as a client sees it: everything but the password. */
    static SpiritUserClientDto publicCopy(SpiritUserClientDto u) {
        SpiritUserClientDto c = new SpiritUserClientDto();
        c.getUid().addAll(u.getUid());
        c.setUserDN(u.getUserDN());
        c.setDisplayName(u.getDisplayName());
        c.setPreferredLanguage(u.getPreferredLanguage());
        c.setLoginApplication(u.getLoginApplication());
        c.setLoginOrganisation(u.getLoginOrganisation());
        c.setLoginRole(u.getLoginRole());
        c.getSurname().addAll(u.getSurname());
        c.getGivenName().addAll(u.getGivenName());
        c.getMail().addAll(u.getMail());
        c.getOrganisationalRoles().addAll(u.getOrganisationalRoles());
        c.setBase64IdentityAssertion(u.getBase64IdentityAssertion());
        return c;
    }

    static String uidOf(SpiritUserClientDto u) {
        return u == null || u.getUid().isEmpty() ? null : u.getUid().get(0);
    }

    /** Checks the user's password; null if it does not match. */
    synchronized SpiritUserClientDto checkPassword(String uid, String password) {
        SpiritUserClientDto u = users.get(uid);
        return u != null && password != null && u.getUserPassword().contains(password) ? u : null;
    }

    /** True if the user holds the role in the organisation. */
    static boolean hasRole(SpiritUserClientDto u, String organisation, String role) {
        for (OrganisationalRolesClientDto or : u.getOrganisationalRoles()) {
            if (or.getOrganisationName().equals(organisation)) {
                for (PolicyModuleRolesClientDto mr : or.getModuleRoles()) {
                    if (mr.getRoles().contains(role)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Opens a session under the request's stateID (stateless clients bring their own) or a new one. */
    synchronized Session open(EhrRequestBase rq, SpiritUserClientDto user) {
        String id = rq.getStateID() != null ? rq.getStateID() : UUID.randomUUID().toString();
        Session s = new Session(id, user);
        sessions.put(id, s);
        return s;
    }

    /** The session the request names; faults with WEB_SERVICE_SESSION without one. */
    synchronized Session session(EhrRequestBase rq) throws EhrException_Exception {
        Session s = rq.getStateID() == null ? null : sessions.get(rq.getStateID());
        if (s == null) {
            throw fault(SESSION_FAULT, "no session for stateID " + rq.getStateID());
        }
        return s;
    }

    synchronized void close(EhrRequestBase rq) throws EhrException_Exception {
        sessions.remove(session(rq).stateID);
    }

    /** Checks the session and hands back the response with the session's stateID set. */
    <T extends EhrResponseBase> T answer(EhrRequestBase rq, T rsp) throws EhrException_Exception {
        rsp.setStateID(session(rq).stateID);
        return rsp;
    }

    static EhrException_Exception fault(String action, String message) {
        EhrExceptionCode code = new EhrExceptionCode();
        code.setAction(action);
        code.setDisplay(action);
        EhrException info = new EhrException();
        info.setExceptionCode(code);
        info.setMessage(message);
        return new EhrException_Exception(message, info);
    }

    /** The stored patient that holds one of the given IDs, or null. */
    synchronized EhrPatientClientDto patientWith(List<EhrPIDClientDto> pids) {
        for (EhrPatientClientDto p : patients) {
            for (EhrPIDClientDto have : p.getPid()) {
                for (EhrPIDClientDto want : pids) {
                    if (have.getPatientID().equals(want.getPatientID())) {
                        return p;
                    }
                }
            }
        }
        return null;
    }
}
