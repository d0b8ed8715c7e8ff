/*
 * Writes audit messages straight to the application's audit logger, then asks the ATNA servlet for
 * one patient's audit trail as an XML report. queryAuditTrailsOfPatient stores the report and
 * returns its id, and the report is then read back through the session's reporting plugin using
 * that id and the AT store. A random patient id keeps messages from other runs out of the trail.
 */
package com.lanbelor.ehr.gwt.remoting.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.Test;

import com.lanbelor.ehr.base.plugin.atna.data.ATPatRq;
import com.lanbelor.ehr.base.plugin.reporting.ReportingPluginAccess;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportFormat;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportRetrieveRq;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportRsp;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportStoreFor;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.ehr.test.EhrTestHost;
import com.melvitro.log.util.LogFactory;

/** The audit trail of a patient through its servlet: the audit messages sent to the audit logger, as a report. */
class ATNATest {

	/** an audit message as the plugins write it to the application's audit logger */
	private static void audit(String transaction, String patientId) {
		// The patient id is escaped for the XML attribute because the ids used contain '&'; the
		// transaction code goes into both the code and the text.
		LogFactory.getAuditLogger(EhrTestHost.APPL).info("<AuditMessage><EventIdentification EventActionCode=\"R\" EventDateTime=\"2026-12-17T01:00:00.000Z\" EventOutcomeIndicator=\"0\">"
				+ "<EventID csd-code=\"110106\" codeSystemName=\"DCM\" originalText=\"Export\"/>"
				+ "<EventTypeCode csd-code=\"" + transaction + "\" codeSystemName=\"IHE Transactions\" originalText=\"" + transaction + "\"/></EventIdentification>"
				+ "<ActiveParticipant UserID=\"http://localhost/rfd\" UserIsRequestor=\"false\"/>"
				+ "<ParticipantObjectIdentification ParticipantObjectID=\"" + patientId.replace("&", "&amp;") + "\" ParticipantObjectTypeCode=\"1\" ParticipantObjectTypeCodeRole=\"1\"/>"
				+ "</AuditMessage>");
	}

	@Test
	void twoAuditMessagesOfAPatientSeenInItsTrail() throws Exception {
		HttpSession hs = EhrTestHost.httpSession();
		EhrSessionBase session = EhrTestHost.signIn(hs, "alice", "Clinic");
		EhrRS_ATNAImpl rs = EhrTestHost.bind(new EhrRS_ATNAImpl(), hs);
		// An HL7 CX-style id with the assigning authority after the ampersands; the UUID makes it
		// unique to this run.
		String pat = UUID.randomUUID() + "^^^&1.2.3.4.5.2&ISO";
		audit("ITI-34", pat);
		// A different patient whose id ends with pat; ITI-41 must be missing from the report, so
		// the trail matches the whole id.
		audit("ITI-41", "other-" + pat);
		audit("ITI-35", pat);

		// Only the id comes back here; the report text has to be retrieved separately.
		ReportRsp created = rs.queryAuditTrailsOfPatient(new ATPatRq(pat, ReportFormat.XML));
		ReportRetrieveRq get = new ReportRetrieveRq();
		get.setReportId(created.getReportId());
		get.setStoreFor(ReportStoreFor.AT);
		String report = new String(((ReportingPluginAccess) session.getPluginAccess("ReportingPlugin")).retrieveReport(get).getReport(),
				StandardCharsets.UTF_8);

		assertTrue(report.contains("Audit trail of " + pat.replace("&", "&amp;")), report);
		// Two messages belong to pat, each with event text Export, so splitting on that cell gives
		// three parts.
		assertEquals(2, report.split("<td>Export</td>").length - 1, report);
		// The trail keeps the order in which the messages were written: ITI-34 comes before
		// ITI-35.
		assertTrue(report.indexOf("ITI-34") < report.indexOf("ITI-35"), report);
		assertFalse(report.contains("ITI-41"), report);

		// A blank patient id is refused with code ATNA.
		EhrException noPatient = assertThrows(EhrException.class, () -> rs.queryAuditTrailsOfPatient(new ATPatRq(" ", null)));
		assertEquals(EhrExceptionCode.ATNA, noPatient.getExceptionCode());
	}
}
