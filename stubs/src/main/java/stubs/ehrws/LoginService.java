/*
 * Stand-in for the EHR web-service server (SpiritEhrWsRemoting): sign-in and sessions. A session
 * is opened by a password login (or a national name/role/organisation or XUA login) and is named
 * by its stateID; logout ends it.
 */
package stubs.ehrws;

import com.lanbelor.ehr.ws.client.generated.AuthenticationCreationRequest;
import com.lanbelor.ehr.ws.client.generated.AuthenticationResponse;
import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;
import com.lanbelor.ehr.ws.client.generated.EhrRequestBase;
import com.lanbelor.ehr.ws.client.generated.EhrWSLogin;
import com.lanbelor.ehr.ws.client.generated.EhrWsEmptyReq;
import com.lanbelor.ehr.ws.client.generated.NiAssertionRequest;
import com.lanbelor.ehr.ws.client.generated.NiTreatmentAssertionCreationRequest;
import com.lanbelor.ehr.ws.client.generated.NiTreatmentAssertionCreationResponse;
import com.lanbelor.ehr.ws.client.generated.NiUserRequest;
import com.lanbelor.ehr.ws.client.generated.SpiritOrganisationClientDto;
import com.lanbelor.ehr.ws.client.generated.SpiritSimpleLoginRequest;
import com.lanbelor.ehr.ws.client.generated.SpiritThemeLanguageRequest;
import com.lanbelor.ehr.ws.client.generated.SpiritUserClientDto;
import com.lanbelor.ehr.ws.client.generated.SpiritUserRequest;
import com.lanbelor.ehr.ws.client.generated.SpiritUserResponse;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.jws.WebService;
import javax.xml.parsers.DocumentBuilderFactory;

@WebService(endpointInterface = "com.lanbelor.ehr.ws.client.generated.EhrWSLogin",
        serviceName = "EhrWSLoginService", portName = "EhrWSLoginPort", targetNamespace = Store.NS)
public class LoginService implements EhrWSLogin {

    private final Store store;

    public LoginService(Store store) {
        this.store = store;
    }

    private SpiritUserResponse userResponse(Store.Session s) {
        SpiritUserResponse rsp = new SpiritUserResponse();
        SpiritUserClientDto u = Store.publicCopy(s.user);
        if (s.organisation != null) {
            u.setLoginOrganisation(store.organisations.get(s.organisation));
            u.setLoginRole(s.role);
        }
        rsp.setUser(u);
        rsp.setStateID(s.stateID);
        return rsp;
    }

    private Store.Session openWithRole(EhrRequestBase rq, SpiritUserClientDto u, String org, String role)
            throws EhrException_Exception {
        if (u == null || !Store.hasRole(u, org, role)) {
            throw Store.fault("LOGIN", "no user with role " + role + " in " + org);
        }
        Store.Session s = store.open(rq, u);
        s.organisation = org;
        s.role = role;
        return s;
    }

    public AuthenticationResponse createAuthenticationRequest(AuthenticationCreationRequest rq) throws EhrException_Exception {
        store.session(rq);
        // Builds only a bare AuthnRequest element with no SAML protocol namespace and no ID,
        // Version or IssueInstant attributes, unlike a SAML 2.0 AuthnRequest, which must carry all
        // of these.
        String xml = "<AuthnRequest ProviderName=\"" + rq.getProviderName() + "\" Destination=\"" + rq.getIdpURL()
                + "\" AssertionConsumerServiceURL=\"" + rq.getConsumerServiceUrl() + "\"><Issuer>"
                + rq.getAuthenticationIssuer() + "</Issuer></AuthnRequest>";
        AuthenticationResponse rsp = new AuthenticationResponse();
        rsp.setBase64EncodedAuthenticationRequest(Base64.getEncoder().encodeToString(xml.getBytes(StandardCharsets.UTF_8)));
        return store.answer(rq, rsp);
    }

    public SpiritUserResponse usrLogin(SpiritUserRequest rq) throws EhrException_Exception {
        SpiritUserClientDto sent = rq.getUser();
        SpiritUserClientDto u = sent == null || sent.getUserPassword().isEmpty() ? null
                : store.checkPassword(Store.uidOf(sent), sent.getUserPassword().get(0));
        if (u == null) {
            throw Store.fault("LOGIN", "wrong user or password");
        }
        u.setLoginApplication(sent.getLoginApplication());
        return userResponse(store.open(rq, u));
    }

    public SpiritUserResponse usrOrgRoleLogin(SpiritSimpleLoginRequest rq) throws EhrException_Exception {
        return userResponse(openWithRole(rq, store.checkPassword(rq.getUser(), rq.getPwd()), rq.getOrg(), rq.getRol()));
    }

    public SpiritUserResponse loginOrganisationRole(SpiritUserRequest rq) throws EhrException_Exception {
        Store.Session s = store.session(rq);
        SpiritOrganisationClientDto org = rq.getUser().getLoginOrganisation();
        String orgName = org == null ? null : org.getOrganisationName();
        if (!Store.hasRole(s.user, orgName, rq.getUser().getLoginRole())) {
            throw Store.fault("LOGIN", "no role " + rq.getUser().getLoginRole() + " in " + orgName);
        }
        s.organisation = orgName;
        s.role = rq.getUser().getLoginRole();
        return userResponse(s);
    }

    public SpiritUserResponse getLoggedInUser(EhrWsEmptyReq rq) throws EhrException_Exception {
        return userResponse(store.session(rq));
    }

    public void usrLogout(EhrWsEmptyReq rq) throws EhrException_Exception {
        store.close(rq);
    }

    /** The XUA assertion names the user in its NameID and the role and organisation in its attributes. */
    public SpiritUserResponse initUserWithXUAAssertion(NiAssertionRequest rq) throws EhrException_Exception {
        try {
            // Only the NameID and the role and organization attributes are read; the signature,
            // issuer and validity period of the assertion are not checked, unlike XUA, where the
            // receiver of a SAML assertion validates them.
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            org.w3c.dom.Document d = f.newDocumentBuilder().parse(new ByteArrayInputStream(rq.getAssertion()));
            String uid = d.getElementsByTagNameNS("*", "NameID").item(0).getTextContent().trim();
            String role = null, org = null;
            org.w3c.dom.NodeList attrs = d.getElementsByTagNameNS("*", "Attribute");
            for (int i = 0; i < attrs.getLength(); i++) {
                org.w3c.dom.Element a = (org.w3c.dom.Element) attrs.item(i);
                String name = a.getAttribute("Name");
                if (name.endsWith("role")) {
                    role = a.getTextContent().trim();
                } else if (name.endsWith("organization")) {
                    org = a.getTextContent().trim();
                }
            }
            Store.Session s = openWithRole(rq, store.users.get(uid), org, role);
            s.user.setBase64IdentityAssertion(Base64.getEncoder().encodeToString(rq.getAssertion()));
            return userResponse(s);
        } catch (EhrException_Exception e) {
            throw e;
        } catch (Exception e) {
            throw Store.fault("LOGIN", "unreadable assertion: " + e);
        }
    }

    /** The login makes an identity assertion of the XUA form above (NameID, role and organization attributes). */
    public SpiritUserResponse initUserWithNameRoleOrg(NiUserRequest rq) throws EhrException_Exception {
        Store.Session s = openWithRole(rq, store.users.get(rq.getUsername()), rq.getOrganisation(), rq.getRole());
        // Makes plain XML without the SAML 2.0 assertion namespace and with no ID, Issuer,
        // validity period or signature, unlike a SAML 2.0 assertion, which must carry an ID, an
        // Issuer and an IssueInstant.
        String xml = "<Assertion><Subject><NameID>" + rq.getUsername() + "</NameID></Subject><Attribute Name=\"role\">"
                + rq.getRole() + "</Attribute><Attribute Name=\"organization\">" + rq.getOrganisation() + "</Attribute></Assertion>";
        s.user.setBase64IdentityAssertion(Base64.getEncoder().encodeToString(xml.getBytes(StandardCharsets.UTF_8)));
        return userResponse(s);
    }

    public NiTreatmentAssertionCreationResponse createTRCAssertion(NiTreatmentAssertionCreationRequest rq) throws EhrException_Exception {
        Store.Session s = store.session(rq);
        String pid = rq.getPatient() == null || rq.getPatient().getPid().isEmpty() ? "" : rq.getPatient().getPid().get(0).getPatientID();
        // Like the identity assertion above, this treatment assertion is unsigned XML outside the
        // SAML 2.0 namespace, not a SAML 2.0 assertion.
        String xml = "<Assertion><Issuer>" + rq.getIssuerString() + "</Issuer><Subject><NameID>" + Store.uidOf(s.user)
                + "</NameID></Subject><Attribute Name=\"PurposeOfUse\">" + rq.getPurposeOfUse()
                + "</Attribute><Attribute Name=\"PatientId\">" + pid + "</Attribute></Assertion>";
        NiTreatmentAssertionCreationResponse rsp = new NiTreatmentAssertionCreationResponse();
        rsp.setTreatmentAssertionDocument(xml.getBytes(StandardCharsets.UTF_8));
        return store.answer(rq, rsp);
    }

    public SpiritUserResponse setTRCAssertion(NiAssertionRequest rq) throws EhrException_Exception {
        Store.Session s = store.session(rq);
        s.trcAssertion = rq.getAssertion();
        SpiritUserResponse rsp = userResponse(s);
        rsp.getUser().setBase64TreatmentRelationshipAssertion(Base64.getEncoder().encodeToString(rq.getAssertion()));
        return rsp;
    }

    /** Theme, language and country become session properties; the language is the user's preferred one. */
    public void setThemeAndLanguage(SpiritThemeLanguageRequest rq) throws EhrException_Exception {
        Store.Session s = store.session(rq);
        s.properties.put("theme", rq.getTheme());
        s.properties.put("language", rq.getLanguage());
        s.properties.put("country", rq.getCountry());
        s.user.setPreferredLanguage(rq.getLanguage());
    }
}
