/*
 * Drives the sign-in paths of the web-service client against the EhrWsStandIn that StandInTestBase
 * starts for the class. The paths are a stateful login that then picks organisation and role, a
 * stateless request/response client whose session is named by a state ID, a refused password, the
 * four-argument login and the national login through an identity assertion. Two further tests
 * cover session preferences and the release check. The tests share one service, whose only seeded
 * user is doc with password pw-doc in Clinic.
 */
package com.lanbelor.ehr.ws;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.util.Base64;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;

import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;
import com.lanbelor.ehr.ws.client.generated.EhrWsEmptyReq;
import com.lanbelor.ehr.ws.client.generated.SpiritUserClientDto;
import com.lanbelor.ehr.ws.client.generated.SpiritUserRequest;
import com.lanbelor.ehr.ws.exception.WsClientException;
import com.lanbelor.ehr.ws.exception.WsClientLoginException;
import com.lanbelor.ehr.ws.interfaces.InterfaceFactory;
import com.lanbelor.ehr.ws.interfaces.NationalInterface;
import com.lanbelor.ehr.ws.interfaces.ObriBexInterface;
import com.lanbelor.ehr.ws.interfaces.ObriBexRqRspInterface;
import com.lanbelor.ehr.ws.state.ReleaseValidator;

class LoginTest extends StandInTestBase {

    @Test
    void loginChoosesOrganisationRoleAndLogoutEndsTheSession() throws Exception {
        ObriBexInterface ws = signedIn();
        SpiritUserClientDto u = ws.getLoggedInUser();
        assertEquals("doc", u.getUid().get(0));
        assertEquals("Clinic", u.getLoginOrganisation().getOrganisationName());
        assertEquals("physician", u.getLoginRole());

        ws.usrLogout();
        // getLoggedInUser is expected to throw WsClientLoginException after usrLogout, so logout
        // must clear the session the client holds.
        assertThrows(WsClientLoginException.class, ws::getLoggedInUser);
    }

    @Test
    void statelessClientNamesItsSessionInEveryRequest() throws Exception {
        // The stateless client keeps no session itself, so every request after login must carry
        // the state ID the login used.
        ObriBexRqRspInterface ws = InterfaceFactory.createEhrWsRqRspStatelessInterface(endpoint);
        SpiritUserClientDto doc = new SpiritUserClientDto();
        doc.getUid().add("doc");
        doc.getUserPassword().add("pw-doc");
        SpiritUserRequest login = new SpiritUserRequest();
        login.setUser(doc);
        // "caller-1" names the session this login opens, and later requests must repeat it to
        // reach doc.
        login.setStateID("caller-1");
        ws.usrLogin(login);

        EhrWsEmptyReq who = new EhrWsEmptyReq();
        WsClientException noId = assertThrows(WsClientException.class, () -> ws.getLoggedInUser(who));
        // The message is compared as an exact string, so renaming it in the client breaks this
        // test.
        assertEquals("STATELESS_BUT_NO_STATEID_FOUND_IN_REQUEST", noId.getMessage());
        who.setStateID("caller-1");
        assertEquals("doc", ws.getLoggedInUser(who).getUser().getUid().get(0));
        who.setStateID("caller-2");
        // A state ID that never logged in gives the login exception, not the missing-ID error of
        // the first call.
        assertThrows(WsClientLoginException.class, () -> ws.getLoggedInUser(who));
    }

    @Test
    void wrongPasswordIsRefused() {
        ObriBexInterface ws = InterfaceFactory.createEhrWsInterface(endpoint);
        // A bad password is expected to come back as the generated service fault
        // EhrException_Exception, not as WsClientLoginException.
        assertThrows(EhrException_Exception.class, () -> ws.usrLogin("doc", "wrong"));
    }

    @Test
    void fourArgumentLoginTakesPasswordThenOrganisationThenRole() throws Exception {
        ObriBexInterface ws = InterfaceFactory.createEhrWsInterface(endpoint);
        // The order is uid, password, organisation, role, and asking for nurse proves the role
        // argument is used, since signedIn picks physician.
        assertEquals("nurse", ws.usrLogin("doc", "pw-doc", "Clinic", "nurse").getUser().getLoginRole());
    }

    @Test
    void nationalLoginAnswersAnIdentityAssertionThatSignsInAgain() throws Exception {
        NationalInterface ws = InterfaceFactory.createNationalInterface(endpoint);
        // The first initUser form returns a user whose base64 identity assertion decodes to XML
        // bytes, which are parsed into a DOM element for the second form.
        byte[] assertion = Base64.getDecoder().decode(ws.initUser("doc", "nurse", "Clinic", null).getBase64IdentityAssertion());
        org.w3c.dom.Element xua = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(assertion)).getDocumentElement();
        // Signing in with the element alone must give back the role nurse that was put into the
        // assertion, plus a fresh assertion.
        SpiritUserClientDto u = ws.initUser(xua);
        assertEquals("nurse", u.getLoginRole());
        assertTrue(u.getBase64IdentityAssertion() != null);
    }

    @Test
    void themeAndLanguageReachTheSession() throws Exception {
        ObriBexInterface ws = signedIn();
        // The arguments are language, country and theme, and only the language is read back from
        // the session.
        ws.setThemeAndLanguage("de", "AT", "dark");
        assertEquals("de", ws.getLoggedInUser().getPreferredLanguage());
    }

    @Test
    void versionCheckMatchesTheClientRelease() {
        assertTrue(new ReleaseValidator().validate(endpoint));
        // Nothing is expected to listen on localhost port 1, so validate must report an
        // unreachable endpoint as false rather than throw.
        assertEquals(false, new ReleaseValidator().validate("http://localhost:1"));
    }
}
