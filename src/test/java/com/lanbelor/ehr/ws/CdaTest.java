/*
 * Inserts a patient and creates two BPPC consent CDAs for it, with confidentiality codes N and R.
 * It derives XDS metadata from the first CDA. It then merges both CDAs and renders the merged
 * document as HTML, checking the codes, the patient id and the order of the two policies.
 */
package com.lanbelor.ehr.ws;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.lanbelor.ehr.ws.client.generated.BppcPolicy;
import com.lanbelor.ehr.ws.client.generated.DocumentClientDto;
import com.lanbelor.ehr.ws.client.generated.EhrPatientClientDto;
import com.lanbelor.ehr.ws.client.generated.SourceSubmissionClientDto;
import com.lanbelor.ehr.ws.interfaces.ObriBexInterface;

class CdaTest extends StandInTestBase {

    /**
     * Builds a BPPC policy from only a policy set id and a description.
     */
    static BppcPolicy policy(String id, String description) {
        BppcPolicy p = new BppcPolicy();
        p.setPolicySetId(id);
        p.setDescription(description);
        return p;
    }

    @Test
    void createdCdaGivesItsMetadataMergesAndRenders() throws Exception {
        ObriBexInterface ws = signedIn();
        EhrPatientClientDto p = ws.insertPatient(PatientTest.patient("Cda", "Carl", List.of()));
        // The N passed here is expected back as the document's confidentiality code in the
        // metadata below.
        byte[] optIn = ws.createBPPC(List.of(policy("optin", "Opt-in")), "N", null, null, "en", null, p).getCda();
        byte[] research = ws.createBPPC(List.of(policy("research", "Research use")), "R", null, null, "en", null, p).getCda();

        SourceSubmissionClientDto sub = ws.createCdaMetadata(optIn, "ct", "57016-8", "urn:ihe:iti:bppc:2007", "hf", "ps", null, null);
        DocumentClientDto doc = sub.getDocuments().get(0);
        assertEquals("57016-8", doc.getClassCode().getValue());
        assertEquals("N", doc.getConfidentialityCode().getValue());
        // The metadata's record target is the patient's first id, the one the insert returned.
        assertEquals(p.getPid().get(0).getPatientID(), doc.getSourceRecordTargetId());

        byte[] merged = ws.mergeCDAs(List.of(optIn, research), "en", "merge_config-default").getCda();
        String html = ws.transformCda(merged, "57016-8", "en", null, null, "Spirit", false, true, false).getHtml();
        // The merged rendering is expected to show Opt-in before Research use, the order in which
        // the CDAs were passed to the merge.
        assertTrue(html.indexOf("Opt-in") < html.indexOf("Research use"));
        // The same rendering call with the same flags is expected to give no PDF.
        assertNull(ws.transformCda(merged, "57016-8", "en", null, null, "Spirit", false, true, false).getPdf());
    }
}
