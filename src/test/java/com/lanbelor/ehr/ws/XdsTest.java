/*
 * Submits, appends, replaces, queries and retrieves documents for one patient, and checks the
 * relations and availability of the resulting document versions. The helpers build one-document
 * submissions whose class code is the only query key. Each test inserts its own patient, so
 * documents from the other test in the class do not show up in its queries.
 */
package com.lanbelor.ehr.ws;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.lanbelor.ehr.ws.client.generated.DocumentClientDto;
import com.lanbelor.ehr.ws.client.generated.EhrPatientClientDto;
import com.lanbelor.ehr.ws.client.generated.IheClassificationClientDto;
import com.lanbelor.ehr.ws.client.generated.PatientContentClientDto;
import com.lanbelor.ehr.ws.client.generated.SourceSubmissionClientDto;
import com.lanbelor.ehr.ws.client.generated.XdsQArgsDocument;
import com.lanbelor.ehr.ws.client.generated.XdsQArgsGetAll;
import com.lanbelor.ehr.ws.interfaces.ObriBexInterface;

class XdsTest extends StandInTestBase {

    /**
     * The code value goes into the node representation, which both submissions and queries use to
     * compare class codes.
     */
    static IheClassificationClientDto code(String code) {
        IheClassificationClientDto c = new IheClassificationClientDto();
        c.setNodeRepresentation(code);
        return c;
    }

    static SourceSubmissionClientDto submission(String text, String classCode) {
        DocumentClientDto d = new DocumentClientDto();
        // The text is encoded as UTF-8, and retrieve must return those exact bytes.
        d.setBytes(text.getBytes(StandardCharsets.UTF_8));
        d.setMimeType("text/plain");
        d.setClassCode(code(classCode));
        SourceSubmissionClientDto s = new SourceSubmissionClientDto();
        s.getDocuments().add(d);
        return s;
    }

    static XdsQArgsDocument byClass(String classCode) {
        XdsQArgsDocument q = new XdsQArgsDocument();
        q.getClassCodes().add(code(classCode));
        return q;
    }

    @Test
    void submitAppendAndReplaceKeepTheDocumentRelations() throws Exception {
        ObriBexInterface ws = signedIn();
        EhrPatientClientDto pat = ws.insertPatient(PatientTest.patient("Xds", "Xaver", List.of()));
        ws.submitDocument(submission("first", "report"), pat);
        // The first "report" document returned is the one just submitted, because this patient has
        // no other documents yet.
        DocumentClientDto first = ws.queryDocuments(pat.getPid(), byClass("report")).getDocuments().get(0);

        ws.appendDocument(first, submission("addendum", "report"), pat);
        ws.replaceDocument(first, submission("second", "report"), pat);

        // Only approved documents are listed: the addendum with relation APND and then the
        // replacement with RPLC. first no longer counts once replaced.
        List<DocumentClientDto> approved = ws.queryDocuments(pat.getPid(), byClass("report")).getDocuments();
        assertEquals(2, approved.size());
        assertEquals("APND", approved.get(0).getParentDocumentRelationShip());
        assertEquals("RPLC", approved.get(1).getParentDocumentRelationShip());
        assertEquals(first.getUUID(), approved.get(1).getParentDocumentId());
        // The GetAll query also returns deprecated entries, and the replaced original is expected
        // first with availability "Deprecated".
        assertEquals("Deprecated", ws.queryPatientContent(pat.getPid(), new XdsQArgsGetAll()).getDocuments().get(0).getAvailability());
    }

    @Test
    void queryFiltersByCodeAndRetrieveReturnsTheContent() throws Exception {
        ObriBexInterface ws = signedIn();
        EhrPatientClientDto pat = ws.insertPatient(PatientTest.patient("Xds", "Xenia", List.of()));
        ws.submitDocument(submission("lab result", "lab"), pat);
        ws.submitDocument(submission("discharge letter", "letter"), pat);

        PatientContentClientDto found = ws.queryDocuments(pat.getPid(), byClass("letter"));
        assertEquals(1, found.getDocuments().size());
        DocumentClientDto letter = found.getDocuments().get(0);
        // The query returns metadata without content, so the bytes come from retrieveDocument.
        assertNull(letter.getBytes());
        assertArrayEquals("discharge letter".getBytes(StandardCharsets.UTF_8), ws.retrieveDocument(letter));
    }
}
