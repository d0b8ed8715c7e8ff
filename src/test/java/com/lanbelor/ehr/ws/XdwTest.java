/*
 * Tests workflow documents: definitions loaded from a data file, a first workflow document
 * submitted for a patient and a second version chained to it through its parent. Retrieving the
 * second version must show the same workflow instance with a history that records the earlier
 * status.
 */
package com.lanbelor.ehr.ws;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;
import com.lanbelor.ehr.ws.client.generated.EhrPatientClientDto;
import com.lanbelor.ehr.ws.client.generated.Workflow;
import com.lanbelor.ehr.ws.client.generated.XdwQRq;
import com.lanbelor.ehr.ws.client.generated.XdwRetrieveRq;
import com.lanbelor.ehr.ws.client.generated.XdwSubmitRq;
import com.lanbelor.ehr.ws.client.generated.XdwSubmitRsp;
import com.lanbelor.ehr.ws.interfaces.ObriBexInterface;
import com.lanbelor.ehr.ws.interfaces.ObriBexRqRspInterface;

class XdwTest extends StandInTestBase {

    /**
     * One definition reference and a status are set, and a null status leaves the status to the
     * service, which is expected to answer OPEN.
     */
    static XdwSubmitRq submit(EhrPatientClientDto p, String definition, String status) {
        Workflow w = new Workflow();
        w.getDefinitionReferenceList().add(definition);
        w.setStatus(status);
        XdwSubmitRq rq = new XdwSubmitRq();
        rq.setPatient(p);
        rq.setWorkflow(w);
        return rq;
    }

    @Test
    void workflowVersionsReplaceEachOther() throws Exception {
        // The relative path resolves against the working directory, so the test must run from the
        // project root.
        standIn.load(Path.of("stubs/src/main/java/stubs/ehrws/standin-data.txt"));
        ObriBexInterface signedIn = signedIn();
        EhrPatientClientDto p = signedIn.insertPatient(PatientTest.patient("Xdw", "Xena", List.of()));
        ObriBexRqRspInterface ws = (ObriBexRqRspInterface) signedIn;
        // The loaded data must define "referral" as its first workflow definition.
        assertEquals("referral", ws.queryWorkflowDefinition(new XdwQRq()).getWorkflowDefinitionList().get(0).getIdentifier());
        // A definition that was never loaded must be refused.
        assertThrows(EhrException_Exception.class, () -> ws.submitWorkflowDocument(submit(p, "unknown", null)));

        XdwSubmitRsp first = ws.submitWorkflowDocument(submit(p, "referral", null));
        assertEquals("OPEN", first.getWorkflow().getStatus());
        XdwSubmitRq next = submit(p, "referral", "CLOSED");
        // Linking the parent document is what makes the second submission a new version of the
        // first.
        next.setParentWorkflowDocument(first.getWorkflowMetadata());
        XdwSubmitRsp second = ws.submitWorkflowDocument(next);

        XdwRetrieveRq get = new XdwRetrieveRq();
        get.setWorkflowDocument(second.getWorkflowMetadata());
        Workflow w = ws.retrieveWorkflowDocument(get).getWorkflow();
        assertEquals(first.getWorkflow().getInstanceId(), w.getInstanceId());
        assertEquals(2, w.getDocumentSequenceNumber());
        // The second version has sequence number 2, and its second history entry keeps OPEN as the
        // status before CLOSED.
        assertEquals("OPEN", w.getDocumentHistoryList().get(1).getPreviousStatus());
    }
}
