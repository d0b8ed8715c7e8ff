/*
 * Tests the ADT print form and label: EhrRS_AdtImpl.createReport builds a PDF report for a patient
 * and returns only its id. The PDF is fetched by that id through the ReportingPlugin of the same
 * signed-in session. A report can be retrieved once only. A second retrieval fails with
 * REPORT_NOT_FOUND. An explicit template name that does not exist is refused with its .xsl file
 * name.
 */
package com.lanbelor.ehr.base.plugin.adtSrc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.lanbelor.ehr.base.plugin.adtSrc.data.EhrAdtReportReq;
import com.lanbelor.ehr.base.plugin.reporting.ReportingPluginAccess;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportRetrieveRq;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportRsp;
import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.gwt.remoting.server.EhrRS_AdtImpl;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.test.EhrTestHost;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.melvitro.cldtoehr.pat.EhrDomainClientDto;
import com.melvitro.cldtoehr.pat.EhrPIDClientDto;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;

/**
 * The ADT print form and label (EhrRS_AdtImpl.createReport) through the ReportingPlugin: the patient as
 * XML, the configured template, a PDF kept in the default store, retrieved once by its id.
 */
class AdtPrintFormTest {

	/**
	 * Shared by both tests: one session signed in once and one ADT service bound to its HTTP
	 * session.
	 */
	static EhrRS_AdtImpl adt;
	static EhrSessionBase session;

	@BeforeAll
	static void start() throws Exception {
		HttpSession hs = EhrTestHost.httpSession();
		session = EhrTestHost.signIn(hs, "alice", "Clinic");
		adt = EhrTestHost.bind(new EhrRS_AdtImpl(), hs);
	}

	@AfterAll
	static void stop() throws Exception {
		// Destroying the application after the class lets later test classes start their own.
		EhrApplication.getInstance().destroy();
	}

	/**
	 * A patient with one local id, L42, in domain 1.2.3.4.5.1, whose text the PDFs are checked
	 * for.
	 */
	static EhrPatientClientDto patient() {
		EhrPatientClientDto p = new EhrPatientClientDto();
		p.setFamilyName("Druck");
		p.setGivenName("Paula");
		p.setBirthdate("19750505");
		p.setSex("F");
		EhrPIDClientDto pid = new EhrPIDClientDto();
		EhrDomainClientDto d = new EhrDomainClientDto();
		d.setAuthUniversalID("1.2.3.4.5.1");
		pid.setDomain(d);
		pid.setPatientID("L42");
		p.addPid(pid);
		return p;
	}

	/** the report of that id, deleted from the store once retrieved */
	static ReportRsp retrieve(String id) throws Exception {
		ReportRetrieveRq rq = new ReportRetrieveRq();
		rq.setReportId(id);
		// The plugin access is cast to ReportingPluginAccess to reach retrieveReport.
		return ((ReportingPluginAccess) session.getPluginAccess("ReportingPlugin")).retrieveReport(rq);
	}

	@Test
	void formAndLabelFromTheirConfiguredTemplatesAsPdf() throws Exception {
		// Without a template set, the request yields the registration form.
		ReportRsp form = retrieve(adt.createReport(new EhrAdtReportReq(patient())).getReportId());
		assertEquals("PatientRegistrationForm.pdf", form.getFileName());
		// Only the text of the first PDF page is checked.
		String text = new PdfTextExtractor(new PdfReader(form.getReport())).getTextFromPage(1);
		assertTrue(text.contains("Druck") && text.contains("L42 (Local work domain [1.2.3.4.5.1])"), text);

		EhrAdtReportReq label = new EhrAdtReportReq(true, patient());
		// A blank template name does not stop the label: it is still printed from
		// PatientRegistrationLabel.
		label.setReportTemplate("   ");
		String labelId = adt.createReport(label).getReportId();
		ReportRsp printed = retrieve(labelId);
		assertEquals("PatientRegistrationLabel.pdf", printed.getFileName());
		assertTrue(new PdfTextExtractor(new PdfReader(printed.getReport())).getTextFromPage(1).contains("L42 (Local work domain [1.2.3.4.5.1])"));
		// The label was already retrieved once, so asking again must fail.
		EhrException once = assertThrows(EhrException.class, () -> retrieve(labelId));
		assertTrue(String.valueOf(once.getMessage()).contains("REPORT_NOT_FOUND"), once.getMessage());
	}

	@Test
	void explicitTemplateThatDoesNotExistIsRefused() throws Exception {
		EhrAdtReportReq rq = new EhrAdtReportReq(patient());
		rq.setReportTemplate("NoSuchForm");
		EhrException e = assertThrows(EhrException.class, () -> adt.createReport(rq));
		// The error names the template with ".xsl" appended to the requested name.
		assertTrue(String.valueOf(e.getMessage()).contains("REPORT_TEMPLATE_NOT_FOUND: NoSuchForm.xsl"), e.getMessage());
	}
}
