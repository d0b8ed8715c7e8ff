/*
 * Stand-in for the EHR web-service server (SpiritEhrWsRemoting): user and organisation management
 * over the Store's users, and authorization from the permissions that the Store grants each role.
 */
package stubs.ehrws;

import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;
import com.lanbelor.ehr.ws.client.generated.EhrRequestBase;
import com.lanbelor.ehr.ws.client.generated.EhrWSAuthorization;
import com.lanbelor.ehr.ws.client.generated.EhrWSUserMng;
import com.lanbelor.ehr.ws.client.generated.PolicyRequestClientDto;
import com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationMultiRequest;
import com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationMultiResponse;
import com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationRequest;
import com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse;
import com.lanbelor.ehr.ws.client.generated.SpiritEhrAuthorizationRequest;
import com.lanbelor.ehr.ws.client.generated.SpiritEhrAuthorizationResponse;
import com.lanbelor.ehr.ws.client.generated.SpiritOrganisationClientDto;
import com.lanbelor.ehr.ws.client.generated.SpiritOrganisationMultiResponse;
import com.lanbelor.ehr.ws.client.generated.SpiritOrganisationRequest;
import com.lanbelor.ehr.ws.client.generated.SpiritOrganisationResponse;
import com.lanbelor.ehr.ws.client.generated.SpiritUserClientDto;
import com.lanbelor.ehr.ws.client.generated.SpiritUserMultiResponse;
import com.lanbelor.ehr.ws.client.generated.SpiritUserRequest;
import com.lanbelor.ehr.ws.client.generated.SpiritUserResponse;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

import javax.jws.WebService;

public class UserServices {

    @WebService(endpointInterface = "com.lanbelor.ehr.ws.client.generated.EhrWSUserMng",
            serviceName = "EhrWSUserMngService", portName = "EhrWSUserMngPort", targetNamespace = Store.NS)
    public static class UserMng implements EhrWSUserMng {
        private final Store store;

        public UserMng(Store store) {
            this.store = store;
        }

        private SpiritUserResponse user(EhrRequestBase rq, SpiritUserClientDto u) throws EhrException_Exception {
            if (u == null) {
                throw Store.fault("USER_UNKNOWN", "no such user");
            }
            SpiritUserResponse rsp = new SpiritUserResponse();
            rsp.setUser(Store.publicCopy(u));
            return store.answer(rq, rsp);
        }

        private SpiritOrganisationResponse organisation(EhrRequestBase rq, SpiritOrganisationClientDto o) throws EhrException_Exception {
            if (o == null) {
                throw Store.fault("ORGANISATION_UNKNOWN", "no such organisation");
            }
            SpiritOrganisationResponse rsp = new SpiritOrganisationResponse();
            rsp.setOrganisation(o);
            return store.answer(rq, rsp);
        }

        /** Stores the user under its uid; without a password sent, a known user keeps the old one. */
        public SpiritUserResponse saveUser(SpiritUserRequest rq) throws EhrException_Exception {
            store.session(rq);
            SpiritUserClientDto u = rq.getUser();
            synchronized (store) {
                SpiritUserClientDto old = store.users.get(Store.uidOf(u));
                if (u.getUserPassword().isEmpty() && old != null) {
                    u.getUserPassword().addAll(old.getUserPassword());
                }
                store.users.put(Store.uidOf(u), u);
            }
            return user(rq, u);
        }

        /** The user's current password must match; the new one comes in the modification. */
        public SpiritUserResponse changePassword(SpiritUserRequest rq) throws EhrException_Exception {
            store.session(rq);
            SpiritUserClientDto u = rq.getUser();
            SpiritUserClientDto have = store.checkPassword(Store.uidOf(u), u.getUserPassword().isEmpty() ? null : u.getUserPassword().get(0));
            if (have == null || rq.getUserModification() == null || rq.getUserModification().getUserPassword().isEmpty()) {
                throw Store.fault("USER_PASSWORD", "password not changed");
            }
            synchronized (store) {
                have.getUserPassword().clear();
                have.getUserPassword().add(rq.getUserModification().getUserPassword().get(0));
            }
            return user(rq, have);
        }

        public void removeUser(SpiritUserRequest rq) throws EhrException_Exception {
            store.session(rq);
            synchronized (store) {
                if (store.users.remove(Store.uidOf(rq.getUser())) == null) {
                    throw Store.fault("USER_UNKNOWN", "no such user");
                }
            }
        }

        public SpiritUserMultiResponse getUserList(SpiritUserRequest rq) throws EhrException_Exception {
            SpiritUserMultiResponse rsp = new SpiritUserMultiResponse();
            synchronized (store) {
                for (SpiritUserClientDto u : store.users.values()) {
                    rsp.getUsers().add(Store.publicCopy(u));
                }
            }
            return store.answer(rq, rsp);
        }

        public SpiritUserResponse getUserForUid(SpiritUserRequest rq) throws EhrException_Exception {
            store.session(rq);
            synchronized (store) {
                return user(rq, store.users.get(Store.uidOf(rq.getUser())));
            }
        }

        public SpiritUserResponse getUserForDN(SpiritUserRequest rq) throws EhrException_Exception {
            store.session(rq);
            synchronized (store) {
                for (SpiritUserClientDto u : store.users.values()) {
                    if (u.getUserDN().equals(rq.getUser().getUserDN())) {
                        return user(rq, u);
                    }
                }
            }
            return user(rq, null);
        }

        public SpiritOrganisationResponse saveOrganisation(SpiritOrganisationRequest rq) throws EhrException_Exception {
            store.session(rq);
            SpiritOrganisationClientDto p = rq.getParentOrganisation();
            synchronized (store) {
                if (p != null && !store.organisations.containsKey(p.getOrganisationName())) {
                    throw Store.fault("ORGANISATION_UNKNOWN", "no parent " + p.getOrganisationName());
                }
                store.organisations.remove(rq.getOrganisation().getOrganisationName());
                SpiritOrganisationClientDto o = store.addOrganisation(rq.getOrganisation().getOrganisationName(),
                        p == null ? null : p.getOrganisationName());
                rq.getOrganisation().setOrganisationDN(o.getOrganisationDN());
                store.organisations.put(o.getOrganisationName(), rq.getOrganisation());
            }
            return organisation(rq, rq.getOrganisation());
        }

        public void removeOrganisation(SpiritOrganisationRequest rq) throws EhrException_Exception {
            store.session(rq);
            synchronized (store) {
                String name = rq.getOrganisation().getOrganisationName();
                if (store.parentOfOrganisation.containsValue(name) || store.organisations.remove(name) == null) {
                    throw Store.fault("ORGANISATION_REMOVE", name + " is unknown or has children");
                }
                store.parentOfOrganisation.remove(name);
            }
        }

        public SpiritOrganisationMultiResponse getOrganisationList(SpiritOrganisationRequest rq) throws EhrException_Exception {
            SpiritOrganisationMultiResponse rsp = new SpiritOrganisationMultiResponse();
            synchronized (store) {
                rsp.getOrganisations().addAll(store.organisations.values());
            }
            return store.answer(rq, rsp);
        }

        public SpiritOrganisationMultiResponse getOrganisationChildList(SpiritOrganisationRequest rq) throws EhrException_Exception {
            SpiritOrganisationMultiResponse rsp = new SpiritOrganisationMultiResponse();
            SpiritOrganisationClientDto parent = rq.getParentOrganisation() != null ? rq.getParentOrganisation() : rq.getOrganisation();
            synchronized (store) {
                for (Map.Entry<String, String> e : store.parentOfOrganisation.entrySet()) {
                    if (e.getValue().equals(parent.getOrganisationName())) {
                        rsp.getOrganisations().add(store.organisations.get(e.getKey()));
                    }
                }
            }
            return store.answer(rq, rsp);
        }

        public SpiritOrganisationResponse getOrganisationForName(SpiritOrganisationRequest rq) throws EhrException_Exception {
            store.session(rq);
            synchronized (store) {
                return organisation(rq, store.organisations.get(rq.getOrganisation().getOrganisationName()));
            }
        }

        public SpiritOrganisationResponse getOrganisationForDN(SpiritOrganisationRequest rq) throws EhrException_Exception {
            store.session(rq);
            synchronized (store) {
                for (SpiritOrganisationClientDto o : store.organisations.values()) {
                    if (o.getOrganisationDN().equals(rq.getOrganisation().getOrganisationDN())) {
                        return organisation(rq, o);
                    }
                }
            }
            return organisation(rq, null);
        }
    }

    @WebService(endpointInterface = "com.lanbelor.ehr.ws.client.generated.EhrWSAuthorization",
            serviceName = "EhrWSAuthorizationService", portName = "EhrWSAuthorizationPort", targetNamespace = Store.NS)
    public static class Authorization implements EhrWSAuthorization {
        private final Store store;

        public Authorization(Store store) {
            this.store = store;
        }

        /** The role asked about: the one the request's user chose, else the session's. */
        private boolean allowed(EhrRequestBase rq, SpiritUserClientDto u, String role, String permission) throws EhrException_Exception {
            Store.Session s = store.session(rq);
            if (role == null) {
                role = u != null && u.getLoginRole() != null ? u.getLoginRole() : s.role;
            }
            synchronized (store) {
                Set<String> granted = store.grants.get(role);
                return granted != null && granted.contains(permission);
            }
        }

        private SpiritAuthorizationResponse check(SpiritEhrAuthorizationRequest rq, String permission) throws EhrException_Exception {
            SpiritAuthorizationResponse rsp = new SpiritAuthorizationResponse();
            rsp.setAllowed(allowed(rq, rq.getUser(), null, permission));
            return store.answer(rq, rsp);
        }

        /** Every has... flag of the response, each checked like its own operation. */
        public SpiritEhrAuthorizationResponse getEhrAuthorization(SpiritEhrAuthorizationRequest rq) throws EhrException_Exception {
            SpiritEhrAuthorizationResponse rsp = new SpiritEhrAuthorizationResponse();
            for (Method m : SpiritEhrAuthorizationResponse.class.getMethods()) {
                if (m.getName().startsWith("setHas")) {
                    try {
                        m.invoke(rsp, allowed(rq, rq.getUser(), null, m.getName().substring(6)));
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            return store.answer(rq, rsp);
        }

        public SpiritAuthorizationResponse hasAccessTo(SpiritAuthorizationRequest rq) throws EhrException_Exception {
            PolicyRequestClientDto p = rq.getPolicyRequest();
            SpiritAuthorizationResponse rsp = new SpiritAuthorizationResponse();
            rsp.setAllowed(allowed(rq, rq.getUser(), rq.getRole(), p.getResource() + "/" + p.getAction()));
            return store.answer(rq, rsp);
        }

        public SpiritAuthorizationMultiResponse hasMultiAccessTo(SpiritAuthorizationMultiRequest rq) throws EhrException_Exception {
            SpiritAuthorizationMultiResponse rsp = new SpiritAuthorizationMultiResponse();
            for (PolicyRequestClientDto p : rq.getPolicyRequest()) {
                rsp.getAllowed().add(allowed(rq, rq.getUser(), rq.getRole(), p.getResource() + "/" + p.getAction()));
            }
            return store.answer(rq, rsp);
        }

        public SpiritAuthorizationResponse hasDocumentFeedInsert(SpiritEhrAuthorizationRequest rq) throws EhrException_Exception {
            return check(rq, "DocumentFeedInsert");
        }

        public SpiritAuthorizationResponse hasDocumentFeedAddendum(SpiritEhrAuthorizationRequest rq) throws EhrException_Exception {
            return check(rq, "DocumentFeedAddendum");
        }

        public SpiritAuthorizationResponse hasDocumentFeedReplacement(SpiritEhrAuthorizationRequest rq) throws EhrException_Exception {
            return check(rq, "DocumentFeedReplacement");
        }

        public SpiritAuthorizationResponse hasDocumentFeedStorno(SpiritEhrAuthorizationRequest rq) throws EhrException_Exception {
            return check(rq, "DocumentFeedStorno");
        }

        public SpiritAuthorizationResponse hasDocumentTreeVisibility(SpiritEhrAuthorizationRequest rq) throws EhrException_Exception {
            return check(rq, "DocumentTreeVisibility");
        }

        public SpiritAuthorizationResponse hasDocumentRetrieveAccess(SpiritEhrAuthorizationRequest rq) throws EhrException_Exception {
            return check(rq, "DocumentRetrieveAccess");
        }

        public SpiritAuthorizationResponse hasDocumentPrint(SpiritEhrAuthorizationRequest rq) throws EhrException_Exception {
            return check(rq, "DocumentPrint");
        }

        public SpiritAuthorizationResponse hasConfigurationGui(SpiritEhrAuthorizationRequest rq) throws EhrException_Exception {
            return check(rq, "ConfigurationGui");
        }

        public SpiritAuthorizationResponse hasDocumentQuery(SpiritEhrAuthorizationRequest rq) throws EhrException_Exception {
            return check(rq, "DocumentQuery");
        }

        public SpiritAuthorizationResponse hasDocumentFeedDeprecate(SpiritEhrAuthorizationRequest rq) throws EhrException_Exception {
            return check(rq, "DocumentFeedDeprecate");
        }

        public SpiritAuthorizationResponse hasDocumentFeedApprove(SpiritEhrAuthorizationRequest rq) throws EhrException_Exception {
            return check(rq, "DocumentFeedApprove");
        }

        public SpiritAuthorizationResponse hasDocumentExport(SpiritEhrAuthorizationRequest rq) throws EhrException_Exception {
            return check(rq, "DocumentExport");
        }

        public SpiritAuthorizationResponse hasDocumentImport(SpiritEhrAuthorizationRequest rq) throws EhrException_Exception {
            return check(rq, "DocumentImport");
        }

        public SpiritAuthorizationResponse hasPatientQuery(SpiritEhrAuthorizationRequest rq) throws EhrException_Exception {
            return check(rq, "PatientQuery");
        }

        public SpiritAuthorizationResponse hasPatientIdentityFeedInsert(SpiritEhrAuthorizationRequest rq) throws EhrException_Exception {
            return check(rq, "PatientIdentityFeedInsert");
        }

        public SpiritAuthorizationResponse hasPatientIdentityFeedMerge(SpiritEhrAuthorizationRequest rq) throws EhrException_Exception {
            return check(rq, "PatientIdentityFeedMerge");
        }

        public SpiritAuthorizationResponse hasPatientIdentityFeedUpdate(SpiritEhrAuthorizationRequest rq) throws EhrException_Exception {
            return check(rq, "PatientIdentityFeedUpdate");
        }

        public SpiritAuthorizationResponse hasDoublettenManagement(SpiritEhrAuthorizationRequest rq) throws EhrException_Exception {
            return check(rq, "DoublettenManagement");
        }

        public SpiritAuthorizationResponse hasDoublettenManagementDeclareDifferent(SpiritEhrAuthorizationRequest rq) throws EhrException_Exception {
            return check(rq, "DoublettenManagementDeclareDifferent");
        }

        public SpiritAuthorizationResponse hasDoublettenManagementUndeclareDifferent(SpiritEhrAuthorizationRequest rq) throws EhrException_Exception {
            return check(rq, "DoublettenManagementUndeclareDifferent");
        }

        public SpiritAuthorizationResponse hasPatientAuditReport(SpiritEhrAuthorizationRequest rq) throws EhrException_Exception {
            return check(rq, "PatientAuditReport");
        }

        public SpiritAuthorizationResponse hasPatientConsentQuery(SpiritEhrAuthorizationRequest rq) throws EhrException_Exception {
            return check(rq, "PatientConsentQuery");
        }

        public SpiritAuthorizationResponse hasPatientConsentEdit(SpiritEhrAuthorizationRequest rq) throws EhrException_Exception {
            return check(rq, "PatientConsentEdit");
        }
    }
}
