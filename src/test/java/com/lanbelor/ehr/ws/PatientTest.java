/*
 * Checks patient administration through the stateful client: the ADT feed (insert, update, merge,
 * delete), PDQ search by an example patient and PIX lookup of a patient's other ids. The patient
 * helper builds the DTO that serves both as insert payload and as query example. The tests share
 * one service for the class, so each uses its own family name to keep its queries from seeing the
 * others' patients.
 */
package com.lanbelor.ehr.ws;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;
import com.lanbelor.ehr.ws.client.generated.EhrPIDClientDto;
import com.lanbelor.ehr.ws.client.generated.EhrPatientClientDto;
import com.lanbelor.ehr.ws.interfaces.ObriBexInterface;

class PatientTest extends StandInTestBase {

    /**
     * The ids are appended to the DTO's own pid list, and an empty list lets the service assign
     * ids on insert.
     */
    static EhrPatientClientDto patient(String family, String given, List<EhrPIDClientDto> pids) {
        EhrPatientClientDto p = new EhrPatientClientDto();
        p.setFamilyName(family);
        p.setGivenName(given);
        p.getPid().addAll(pids);
        return p;
    }

    @Test
    void adtFeedInsertsUpdatesMergesAndDeletes() throws Exception {
        ObriBexInterface ws = signedIn();
        EhrPatientClientDto a = ws.insertPatient(patient("Adt", "Anna", List.of()));
        // Inserting with no ids must yield exactly one id assigned by the service.
        assertEquals(1, a.getPid().size());
        a.setCity("Graz");
        assertEquals("Graz", ws.updatePatient(a).getCity());

        EhrPatientClientDto b = ws.insertPatient(patient("Adt", "Anna", ws.createLocalXdsPID()));
        EhrPatientClientDto merged = ws.mergePatients(a, b);
        // The merged record must keep the ids of both records, two in all.
        assertEquals(2, merged.getPid().size());
        // Only one "Adt" patient may remain after the merge, with given name null to leave it out
        // of the example.
        assertEquals(1, ws.queryPatients(patient("Adt", null, List.of())).size());

        ws.deletePatient(merged);
        assertEquals(0, ws.queryPatients(patient("Adt", null, List.of())).size());
        // Once deleted, the record can no longer be updated.
        assertThrows(EhrException_Exception.class, () -> ws.updatePatient(merged));
    }

    @Test
    void pdqFindsPatientsByExample() throws Exception {
        ObriBexInterface ws = signedIn();
        ws.insertPatient(patient("Pdqson", "Paul", List.of()));
        ws.insertPatient(patient("Pdqberg", "Petra", List.of()));
        // The example "pdq"/"pe" must match "Pdqberg"/"Petra" but not "Pdqson"/"Paul", so the
        // search is expected to ignore case and match on the start of both names.
        List<EhrPatientClientDto> found = ws.queryPatients(patient("pdq", "pe", List.of()));
        assertEquals(1, found.size());
        assertEquals("Pdqberg", found.get(0).getFamilyName());
    }

    @Test
    void pixCrossReferencesTheOtherIds() throws Exception {
        ObriBexInterface ws = signedIn();
        // One id is expected per domain, in the order the domains are given.
        List<EhrPIDClientDto> pids = ws.createPID(List.of("1.2.40.0.10.1.4.3.1", "1.2.40.99"));
        ws.insertPatient(patient("Pix", "Pia", pids));
        List<EhrPIDClientDto> others = ws.queryPatientIds(List.of(pids.get(0)));
        assertEquals(1, others.size());
        // Asking with the first id must return only the other id, in the second domain, and not
        // the id asked for.
        assertEquals(pids.get(1).getPatientID(), others.get(0).getPatientID());
        assertEquals("1.2.40.99", others.get(0).getDomain().getAuthUniversalID());
    }
}
