/*
 * Sets up and tears down one EhrWsStandIn per test class and gives tests a ready stateful client.
 * The static fields are declared here, so every subclass shares them, and JUnit runs the inherited
 * @BeforeAll and @AfterAll once for each test class. Data a test adds to the store stays for the
 * rest of that class's tests.
 */
package com.lanbelor.ehr.ws;

import java.io.IOException;
import java.net.ServerSocket;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;

import com.lanbelor.ehr.ws.client.generated.SpiritOrganisationClientDto;
import com.lanbelor.ehr.ws.client.generated.SpiritUserClientDto;
import com.lanbelor.ehr.ws.interfaces.InterfaceFactory;
import com.lanbelor.ehr.ws.interfaces.ObriBexInterface;

import stubs.ehrws.EhrWsStandIn;

/** Starts the web-service stand-in on a free localhost port for the tests of one class. */
abstract class StandInTestBase {

    static EhrWsStandIn standIn;
    static String endpoint;

    @BeforeAll
    static void startStandIn() throws IOException {
        int port;
        // Port 0 asks the operating system for a free port, and the socket is closed at once so
        // the service can bind that port itself.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        standIn = new EhrWsStandIn();
        // doc gets password pw-doc in organisation Clinic, with physician and nurse the role names
        // the login tests pick from.
        standIn.getStore().addUser("doc", "pw-doc", "Clinic", "physician", "nurse");
        endpoint = standIn.start(port);
    }

    @AfterAll
    static void stopStandIn() {
        standIn.stop();
    }

    /** A stateful client signed in as doc, physician of Clinic. */
    static ObriBexInterface signedIn() throws Exception {
        ObriBexInterface ws = InterfaceFactory.createEhrWsInterface(endpoint, false);
        SpiritUserClientDto u = ws.usrLogin("doc", "pw-doc");
        SpiritOrganisationClientDto org = new SpiritOrganisationClientDto();
        // The organisation is taken from the first organisational role the login reports, which
        // for doc is Clinic.
        org.setOrganisationName(u.getOrganisationalRoles().get(0).getOrganisationName());
        // Choosing the role completes the sign-in, and tests such as the audit trail expect
        // physician to be recorded.
        ws.loginOrganisationRole(u, org, "physician");
        return ws;
    }
}
