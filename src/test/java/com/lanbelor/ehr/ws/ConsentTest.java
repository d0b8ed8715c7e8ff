/*
 * Two tests against the signed-in web service. The first offers a consent group for a new patient,
 * selects its first preset, submits it and queries it back as selected. The second submits a
 * policy and a policy set. It expects a repeated submit and an update of an unknown id to fail,
 * and it retrieves each item only by its own kind of id.
 */
package com.lanbelor.ehr.ws;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;
import com.lanbelor.ehr.ws.client.generated.EhrPatientClientDto;
import com.lanbelor.ehr.ws.client.generated.PolicyGroup;
import com.lanbelor.ehr.ws.interfaces.ObriBexInterface;

class ConsentTest extends StandInTestBase {

    /**
     * Builds a minimal XACML 2.0 root element with its id attribute; for example, Policy and p-1
     * give a Policy element with PolicyId="p-1".
     */
    static byte[] xacml(String kind, String id) {
        return ("<" + kind + " xmlns=\"urn:oasis:names:tc:xacml:2.0:policy:schema:os\" " + kind + "Id=\"" + id + "\"/>")
                .getBytes(StandardCharsets.UTF_8);
    }

    @Test
    void consentIsOfferedGivenAndQueriedBack() throws Exception {
        // Adds one group holding two presets, optin and optout; the first preset is expected to
        // start unselected.
        standIn.getStore().addConsentGroup("EHR", "Shared record", "optin", "Opt-in", "optout", "Opt-out");
        ObriBexInterface ws = signedIn();
        EhrPatientClientDto p = ws.insertPatient(PatientTest.patient("Consent", "Cleo", List.of()));
        List<PolicyGroup> offered = ws.queryConsent(p).getGroupList();
        assertFalse(offered.get(0).getPolicyPresetList().get(0).isSelected());

        // The offered structure is changed in place and sent back as the patient's choice, which
        // should yield exactly one consent.
        offered.get(0).getPolicyPresetList().get(0).setSelected(true);
        assertEquals(1, ws.submitConsent(p, "en", "my consent", offered).getConsentList().size());
        assertTrue(ws.queryConsent(p).getGroupList().get(0).getPolicyPresetList().get(0).isSelected());
    }

    @Test
    void policiesAreSubmittedUpdatedAndRetrievedByKind() throws Exception {
        ObriBexInterface ws = signedIn();
        ws.submitPolicies(List.of(xacml("Policy", "p-1"), xacml("PolicySet", "s-1")));
        // Submitting p-1 a second time is rejected, and updating p-2, which was never submitted,
        // is rejected too.
        assertThrows(EhrException_Exception.class, () -> ws.submitPolicies(List.of(xacml("Policy", "p-1"))));
        assertThrows(EhrException_Exception.class, () -> ws.updatePolicies(List.of(xacml("Policy", "p-2"))));

        // Policy ids and policy set ids go in separate lists, so s-1 asked for as a policy id
        // finds nothing.
        assertEquals(1, ws.retrievePolicies(List.of("p-1"), List.of()).size());
        assertEquals(1, ws.retrievePolicies(List.of(), List.of("s-1")).size());
        assertEquals(0, ws.retrievePolicies(List.of("s-1"), List.of()).size());
    }
}
