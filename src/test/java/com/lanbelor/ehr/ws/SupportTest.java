/*
 * Covers the service's support functions: code maps and session properties, stored session and
 * application data, asynchronous SQL reports, the patient audit trail and duplicate handling. Some
 * setup goes straight to the store through standIn.getStore() rather than through the client, as
 * when code maps are added or two patients are declared different. The request/response calls are
 * reached by casting the stateful client, so these tests require the factory's client object to
 * implement both interfaces.
 */
package com.lanbelor.ehr.ws;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;
import com.lanbelor.ehr.ws.client.generated.EhrPatientClientDto;
import com.lanbelor.ehr.ws.client.generated.ReportFormat;
import com.lanbelor.ehr.ws.client.generated.ReportListRq;
import com.lanbelor.ehr.ws.client.generated.ReportParameter;
import com.lanbelor.ehr.ws.client.generated.ReportRetrieveRq;
import com.lanbelor.ehr.ws.client.generated.ReportRsp;
import com.lanbelor.ehr.ws.client.generated.ReportSqlCreateRq;
import com.lanbelor.ehr.ws.client.generated.SessionPropKey;
import com.lanbelor.ehr.ws.client.generated.SessionPropRq;
import com.lanbelor.ehr.ws.client.generated.SessionProperty;
import com.lanbelor.ehr.ws.client.generated.SessionPropertyDefined;
import com.lanbelor.ehr.ws.interfaces.ObriBexInterface;
import com.lanbelor.ehr.ws.interfaces.ObriBexRqRspInterface;
import com.lanbelor.ehr.ws.util.CodeMapperTool;

class SupportTest extends StandInTestBase {

    @Test
    void configurationGivesCodeMapsAndKeepsSessionProperties() throws Exception {
        standIn.getStore().addCodeMap("classCode", "11488-4", "Consult note", "18842-5", "Discharge summary");
        standIn.getStore().addCodeMap("formatCode", "urn:ihe:pcc:xphr:2007", "PHR");
        ObriBexInterface ws = signedIn();
        // Only classCode is asked for, so the tool holds no formatCode map and getCodeMap gives
        // null for it.
        CodeMapperTool tool = new CodeMapperTool(ws.getFilteredCodeMaps(new String[] {"classCode"}));
        assertEquals("Discharge summary", tool.getCodeItem("classCode", "18842-5").getDisplay());
        assertNull(tool.getCodeMap("formatCode"));
        assertThrows(EhrException_Exception.class, () -> ws.getCodeMap("unknown"));

        ObriBexRqRspInterface rr = (ObriBexRqRspInterface) ws;
        SessionPropRq add = new SessionPropRq();
        SessionProperty custom = new SessionProperty();
        custom.setKey("ward");
        custom.setValue("3B");
        add.getListPropsCustomAddSet().add(custom);
        SessionPropertyDefined defined = new SessionPropertyDefined();
        defined.setDefinedKey(SessionPropKey.BOOL_USE_HL_7_V_3_STYLE);
        defined.setValue("true");
        add.getListPropsDefinedAddSet().add(defined);
        // One custom and one defined property are added, so the answer lists 1 + 1 = 2.
        assertEquals(2, rr.addSessionProperties(add).getListProps().size());
        SessionPropRq remove = new SessionPropRq();
        remove.getListPropsCustomRemove().add("ward");
        List<SessionProperty> left = rr.removeSessionProperties(remove).getListProps();
        assertEquals(1, left.size());
        // Removing the custom "ward" leaves the defined property, listed under the key string
        // "BOOL_useHL7v3Style" for the enum BOOL_USE_HL_7_V_3_STYLE.
        assertEquals("BOOL_useHL7v3Style", left.get(0).getKey());
    }

    @Test
    void dataStoreKeepsSessionDataPerSessionAndAppDataForAll() throws Exception {
        ObriBexInterface ws = signedIn();
        ws.storeSessionData(new byte[] {1, 2}, null, null, null, "draft", false);
        ws.storeAppData(new byte[] {3}, null, null, null, "shared", false);
        assertArrayEquals(new byte[] {1, 2}, ws.readSessionData("draft"));
        // Storing again under the existing name "draft" with the same false flag must be refused.
        assertThrows(EhrException_Exception.class, () -> ws.storeSessionData(new byte[] {9}, null, null, null, "draft", false));

        // A second signedIn client has its own session, so it cannot see "draft" but does see the
        // application data "shared".
        ObriBexInterface other = signedIn();
        assertNull(other.readSessionData("draft"));
        assertArrayEquals(new byte[] {3}, other.readAppData("shared"));
        assertTrue(ws.removeSessionData("draft"));
        // Removal answers true while the entry exists and false once it is gone.
        assertFalse(ws.removeSessionData("draft"));
    }

    @Test
    void reportingCreatesListsAndRetrievesReports() throws Exception {
        ObriBexRqRspInterface rr = (ObriBexRqRspInterface) signedIn();
        ReportSqlCreateRq rq = new ReportSqlCreateRq();
        rq.setSql("select * from patient where city = ?");
        rq.setFormat(ReportFormat.XLS);
        ReportParameter city = new ReportParameter();
        city.setName("city");
        city.setValue("Graz");
        rq.getListParameter().add(city);
        // The asynchronous call answers with a report id but no content yet.
        ReportRsp made = rr.createSqlReportAsynchronous(rq);
        assertNull(made.getReport());
        // Exactly one report is expected, which holds because no other test in this class creates
        // reports.
        assertEquals(1, rr.listReport(new ReportListRq()).getListReportMetadata().size());

        ReportRetrieveRq get = new ReportRetrieveRq();
        get.setReportId(made.getReportId());
        // The content, read as UTF-8 text, must hold the parameter name and value joined by ';'.
        assertTrue(new String(rr.retrieveReport(get).getReport(), "UTF-8").contains("city;Graz"));
        // Retrieving a report removes it from the list.
        assertEquals(0, rr.listReport(new ReportListRq()).getListReportMetadata().size());
    }

    @Test
    void auditTrailListsWhatWasDoneToThePatient() throws Exception {
        ObriBexInterface ws = signedIn();
        EhrPatientClientDto p = ws.insertPatient(PatientTest.patient("Audit", "Alma", List.of()));
        p.setCity("Linz");
        ws.updatePatient(p);
        File f = ws.queryTrailsOfPatient(p);
        try {
            List<String> lines = Files.readAllLines(f.toPath());
            assertEquals(2, lines.size());
            // The trail has one line per logged action, and the second must end with the user,
            // role and operation of the update.
            assertTrue(lines.get(1).endsWith(";doc;physician;updatePatient"));
        } finally {
            // The trail file is deleted even when an assertion fails.
            f.delete();
        }
    }

    @Test
    void duplicatesAreFoundMovedAndReported() throws Exception {
        ObriBexInterface ws = signedIn();
        EhrPatientClientDto a = PatientTest.patient("Dupont", "Denis", List.of());
        // a, b and c share name and birthdate but have different assigned ids, so a has two
        // potential duplicates.
        a.setBirthdate("19700101");
        a = ws.insertPatient(a);
        EhrPatientClientDto b = ws.insertPatient(copyWithoutIds(a));
        EhrPatientClientDto c = ws.insertPatient(copyWithoutIds(a));
        assertEquals(2, ws.queryPotentialDuplicateOfPatient(a).size());

        // Declaring a and c different on the store drops c from a's candidates, and
        // undeclareDifferent puts it back.
        standIn.getStore().declareDifferent(a, c);
        assertEquals(1, ws.queryPotentialDuplicateOfPatient(a).size());
        ws.undeclareDifferent(a, c);
        ws.movePatient(b, a);
        // After movePatient(b, a), b's first id must show up as the first id of the first record
        // linked to a.
        assertEquals(b.getPid().get(0).getPatientID(), ws.queryLinkedOfPatient(a).get(0).getPid().get(0).getPatientID());

        // Every filter is left null, and the XLS file is expected to hold three lines.
        File report = ws.createPairReport(null, null, null, null, null, ReportFormat.XLS);
        try {
            assertEquals(3, Files.readAllLines(report.toPath()).size());
        } finally {
            report.delete();
        }
        ws.undeclareDuplicate(c);
        // After c is withdrawn with undeclareDuplicate, one candidate is expected to remain for a.
        assertEquals(1, ws.queryPotentialDuplicateOfPatient(a).size());
    }

    /**
     * The copy keeps name and birthdate but no ids, so its insert gets fresh ids and it matches a
     * only as a potential duplicate.
     */
    static EhrPatientClientDto copyWithoutIds(EhrPatientClientDto p) {
        EhrPatientClientDto c = PatientTest.patient(p.getFamilyName(), p.getGivenName(), List.of());
        c.setBirthdate(p.getBirthdate());
        return c;
    }
}
