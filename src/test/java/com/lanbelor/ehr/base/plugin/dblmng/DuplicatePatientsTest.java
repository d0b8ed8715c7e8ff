package com.lanbelor.ehr.base.plugin.dblmng;

import static com.lanbelor.ehr.test.EhrTestHost.pid;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.lanbelor.ehr.base.plugin.dblmng.data.DblMng1PatAdministrationRq;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMng2PatAdministrationRq;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMngQueryMode;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMngQueryRq;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMngRq;
import com.lanbelor.ehr.base.plugin.dblmng.data.DetailPatient;
import com.lanbelor.ehr.base.plugin.dblmng.worker.DblMngReportAfterQueryFilter;
import com.lanbelor.ehr.base.plugin.reporting.ReportingPluginAccess;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportDeleteRq;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportListRq;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportMetadata;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportRetrieveRq;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportRsp;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportStoreFor;
import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.gwt.remoting.server.EhrRS_AdtImpl;
import com.lanbelor.ehr.gwt.remoting.server.EhrRS_DblMngImpl;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRq;
import com.lanbelor.ehr.test.EhrTestHost;
import com.melvitro.cldtoehr.pat.EhrPIDClientDto;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.log.base.Action;

import ca.uhn.hl7v2.DefaultHapiContext;
import ca.uhn.hl7v2.HapiContext;
import ca.uhn.hl7v2.app.Connection;
import ca.uhn.hl7v2.parser.GenericModelClassFactory;
import ca.uhn.hl7v2.validation.impl.ValidationContextFactory;
import stubs.pixpdq.PixPdqStandIn;

/**
 * Duplicate patients through EhrRS_DblMngImpl with a signed-in session, behind the licence:
 * the DblMngPlugin asks the PDQ supplier stand-in with its duplicate algorithms, administers the links
 * through the PIX feed, and makes its reports through the ReportingPlugin. Each test feeds its own two
 * look-alike patients: one of the local domain through EhrRS_AdtImpl, one of another source's domain
 * straight to the stand-in.
 */
class DuplicatePatientsTest {

	/**
	 * These are the three assigning-authority OIDs. The local patient carries ids in LOCAL and
	 * REGIONAL, and the other source's patient carries ids in OTHER and REGIONAL.
	 */
	static final String LOCAL = "1.2.3.4.5.1", OTHER = "1.2.3.4.5.2", REGIONAL = "1.2.3.4.5.3";

	/**
	 * GenericModelClassFactory lets HAPI parse the message without version-specific model classes;
	 * validation is switched off in start so the minimal test message is accepted.
	 */
	static final HapiContext HL7 = new DefaultHapiContext(new GenericModelClassFactory());

	static int port;
	static PixPdqStandIn pixPdq;
	static EhrRS_DblMngImpl dbl;
	static EhrRS_AdtImpl adt;
	static EhrSessionBase session;

	@BeforeAll
	static void start() throws Exception {
		pixPdq = EhrTestHost.pixPdq();
		// Integer.getInteger reads a system property, and if the property is unset the unboxing
		// into int throws NullPointerException.
		port = Integer.getInteger("ehr.pixpdq.port");
		HL7.setValidationContext(ValidationContextFactory.noValidation());
		HttpSession hs = EhrTestHost.httpSession();
		session = EhrTestHost.signIn(hs, "alice", "Clinic");
		// Both servlets are bound to the same HTTP session, so each acts as the signed-in user of
		// that session.
		dbl = EhrTestHost.bind(new EhrRS_DblMngImpl(), hs);
		adt = EhrTestHost.bind(new EhrRS_AdtImpl(), hs);
	}

	@AfterAll
	static void stop() throws Exception {
		pixPdq.stop();
		EhrApplication.getInstance().destroy();
	}

	/**
	 * Builds a patient filter holding the family name and the given ids, in the order given; with
	 * no ids it filters by name alone.
	 */
	static EhrPatientClientDto filter(String family, EhrPIDClientDto... pids) {
		EhrPatientClientDto p = new EhrPatientClientDto();
		p.setFamilyName(family);
		for (EhrPIDClientDto id : pids)
			p.addPid(id);
		return p;
	}

	/** the local patient (fed through the ADT source) and a look-alike of another source; the local id */
	static String twoLookAlikes(String family) throws Exception {
		String local = adt.createLocalPID().getResponseData().get(0).getPatientID();
		EhrPatientClientDto p = filter(family, pid(local, LOCAL), pid("R-" + local, REGIONAL));
		// Index 1 is the regional id, the second one added by filter; only that id is flagged for
		// an ADT add.
		p.getPid().get(1).setFlagADTADD();
		p.setGivenName("Anna");
		p.setBirthdate("19800202");
		p.setSex("F");
		adt.insertPatient(new EhrPatientRq(p));
		Connection c = HL7.newClient("localhost", port, false);
		try {
			c.getInitiator().sendAndReceive(HL7.getPipeParser().parse("MSH|^~\\&|OTHER|SRC|PIXPDQ|STANDIN|20240101||ADT^A28^ADT_A05|1|P|2.5\r"
					+ "PID|||X-" + local + "^^^&" + OTHER + "&ISO~RX-" + local + "^^^&" + REGIONAL + "&ISO||" + family + "^ANNA||19800202|F\r"));
		} finally {
			// The connection is discarded in finally, so the socket is closed even when sending or
			// parsing throws.
			HL7.getConnectionHub().discard(c);
		}
		return local;
	}

	static DblMngRq rq(String family) {
		DblMngRq rq = new DblMngRq(filter(family));
		// This query mode asks for potential duplicates together with merged patients.
		rq.setQueryMode(DblMngQueryMode.DBLMNG_QUERY_MODE__DBL_AND_MRGPAT);
		return rq;
	}

	static DblMngQueryRq queryRq(EhrPatientClientDto pat) {
		DblMngQueryRq rq = new DblMngQueryRq();
		rq.setPatientFilter(pat);
		return rq;
	}

	static List<String> ids(List<EhrPatientClientDto> pats) {
		// Flattens every id of every patient into one sorted list, so comparisons ignore the order
		// of patients and ids; a null list counts as empty. Example: one patient with ids R-100
		// and 100 gives [100, R-100].
		return pats == null ? List.of() : pats.stream().flatMap(p -> p.getPid().stream()).map(EhrPIDClientDto::getPatientID).sorted().collect(Collectors.toList());
	}

	static EhrPatientClientDto overviewPatient(String family) throws Exception {
		List<EhrPatientClientDto> found = dbl.queryOverView(rq(family)).getResponseData();
		// Only one of the pair is listed in the overview; its look-alike appears only through the
		// detail or potential-duplicate queries.
		assertEquals(1, found.size(), "the earlier of the two look-alikes has a potential duplicate");
		return found.get(0);
	}

	@Test
	void overviewAndDetailOfTwoLookAlikes() throws Exception {
		String a = twoLookAlikes("Dopp");
		EhrPatientClientDto first = overviewPatient("Dopp");
		assertEquals(List.of(a, "R-" + a), ids(List.of(first)));

		DetailPatient detail = dbl.queryDetail(new DblMngRq(first)).getResponseData();
		// The list is rewritten to [RX-a, X-a] by the replace and then sorted, which means the
		// detail holds exactly the other source's two ids.
		assertEquals(List.of("R-X-" + a, "X-" + a).stream().map(s -> s.replace("R-X-", "RX-")).sorted().collect(Collectors.toList()),
				ids(detail.getDuplicatePatients()));
		assertEquals(List.of(a, "R-" + a), ids(detail.getLinkedPatients()), "the link group of the regional id");
		assertEquals(List.of(), ids(detail.getDclDifferentPatients()));
	}

	/** a user of DbClinic, whose configuration (useHL7v3Impl=false) queries the PIX manager's database */
	@Test
	void overviewAndDetailOnThePatientDatabase(@TempDir Path cfg) throws Exception {
		// A temporary configuration for the DbClinic organization turns off useHL7v3Impl for the
		// DBL-MNG report node, so this user's queries run against the PIX manager's database.
		EhrTestHost.orgConfiguration(cfg, "DbClinic", "EhrBase_DblMngPlugin.xml",
				"<Configuration><Node name=\"DBL-MNG\"><Node name=\"Report\"><Value key=\"useHL7v3Impl\">false</Value></Node></Node></Configuration>");
		try {
			HttpSession hs = EhrTestHost.httpSession();
			EhrTestHost.signIn(hs, "bob", "DbClinic");
			EhrRS_DblMngImpl db = EhrTestHost.bind(new EhrRS_DblMngImpl(), hs);
			// The look-alikes are still created through the shared adt servlet of the first
			// session; only the queries run through the DbClinic session.
			String a = twoLookAlikes("Dahl");
			DblMngRq rq = new DblMngRq(filter("Dahl", pid(a, LOCAL)));
			rq.setQueryMode(DblMngQueryMode.DBLMNG_QUERY_MODE__DBL_AND_MRGPAT);
			List<EhrPatientClientDto> found = db.queryOverView(rq).getResponseData();
			assertEquals(1, found.size(), "the earlier of the two look-alikes has a potential duplicate");
			assertTrue(ids(found).containsAll(List.of(a, "R-" + a)));

			// The detail is asked for the patient the overview returned, which carries its
			// database key.
			rq.setPatFilter(found.get(0));
			List<EhrPatientClientDto> dups = db.queryDetail(rq).getResponseData().getDuplicatePatients();
			assertEquals(1, dups.size());
			assertTrue(ids(dups).containsAll(List.of("RX-" + a, "X-" + a)));

			// The request still refers to the same found object, so changing its key makes the
			// next detail query look up a key that matches no patient.
			found.get(0).setPk("no such key");
			assertEquals("NO_PAT_FOUND", assertThrows(EhrException.class, () -> db.queryDetail(rq)).getMessage());
		} finally {
			// The property is cleared in finally, so later tests in the same JVM do not pick up
			// the temporary configuration directory.
			System.clearProperty("ehr.config.dir");
		}
	}

	@Test
	void declaredDifferentAndUndeclared() throws Exception {
		String a = twoLookAlikes("Anders");
		EhrPatientClientDto first = overviewPatient("Anders");
		// The first potential duplicate of the overview patient is its look-alike from the other
		// source.
		EhrPatientClientDto second = dbl.queryPotentialDuplicateOfPatient(queryRq(first)).getResponseData().get(0);
		DblMng2PatAdministrationRq pair = new DblMng2PatAdministrationRq();
		pair.setSelectedPatient(first);
		pair.setOtherPatient(second);

		dbl.declareDifferent(pair);
		assertEquals(List.of("RX-" + a, "X-" + a), ids(dbl.queryDeclaredDifferentOfPatient(queryRq(first)).getResponseData()));
		// Once the pair is declared different, the overview no longer lists either patient.
		assertEquals(List.of(), dbl.queryOverView(rq("Anders")).getResponseData(), "declared different: no longer potential duplicates");

		dbl.undeclareDifferent(pair);
		assertEquals(List.of(), ids(dbl.queryDeclaredDifferentOfPatient(queryRq(first)).getResponseData()));
		// After undeclaring, overviewPatient again finds exactly one patient, which shows the pair
		// is a potential duplicate again.
		overviewPatient("Anders");
	}

	@Test
	void moveIntoTheOtherLinkGroupThenUnlink() throws Exception {
		String a = twoLookAlikes("Wander");
		EhrPatientClientDto first = overviewPatient("Wander");
		EhrPatientClientDto second = dbl.queryPotentialDuplicateOfPatient(queryRq(first)).getResponseData().get(0);
		DblMng2PatAdministrationRq move = new DblMng2PatAdministrationRq();
		// The look-alike is selected and the overview patient is the target, so the look-alike's
		// id in the other domain moves into the overview patient's link group.
		move.setSelectedPatient(second);
		move.setOtherPatient(first);

		EhrPatientClientDto moved = dbl.move(move).getResponseData();
		// X-a joined the group, while RX-a stayed behind, which is why the group holds a, R-a and
		// X-a.
		assertEquals(List.of(a, "R-" + a, "X-" + a), ids(List.of(moved)), "the other source's id joined the first's link group");
		assertEquals(List.of(), dbl.queryOverView(rq("Wander")).getResponseData());

		DblMng1PatAdministrationRq unlink = new DblMng1PatAdministrationRq();
		unlink.setSelectedPatient(moved);
		// Unlinking the selected group takes the local id out on its own, leaving a group that
		// still holds R-a and X-a.
		EhrPatientClientDto alone = dbl.unlink(unlink).getResponseData();
		assertEquals(List.of(a), ids(List.of(alone)), "the local id left the link group");
		assertEquals(List.of(a), ids(dbl.queryPotentialDuplicateOfPatient(queryRq(overviewPatient("Wander"))).getResponseData()),
				"the link group left behind and the local id are potential duplicates again");
	}

	@Test
	void pairReportCreatedListedRetrievedAndDeleted() throws Exception {
		String a = twoLookAlikes("Paar");
		// The pair report is built from the same filter and mode as the overview queries.
		ReportRsp created = dbl.createPairReport(rq("Paar"));
		assertNotNull(created.getReportId());
		ReportListRq list = new ReportListRq();
		List<String> listed = dbl.listReport(list).getListReportMetadata().stream().map(ReportMetadata::getId).collect(Collectors.toList());
		assertTrue(listed.contains(created.getReportId()), listed.toString());

		ReportRetrieveRq get = new ReportRetrieveRq();
		get.setStoreFor(ReportStoreFor.DBLMNG);
		get.setReportId(created.getReportId());
		// The retrieval is asked not to delete the report, so it stays in store until the explicit
		// deleteReport below.
		get.setNoDelete(true);
		ReportRsp report = ((ReportingPluginAccess) session.getPluginAccess("ReportingPlugin")).retrieveReport(get);
		assertEquals("application/pdf", report.getMimeType());
		// ISO-8859-1 turns each byte into one char, so startsWith sees the raw PDF header.
		String pdf = new String(report.getReport(), "ISO-8859-1");
		assertTrue(pdf.startsWith("%PDF"), pdf.substring(0, 20));
		assertEquals("_DblMngPairReport_notFiltered.pdf", report.getFileName());

		ReportDeleteRq delete = new ReportDeleteRq();
		delete.setReportId(created.getReportId());
		assertTrue(dbl.deleteReport(delete).getListReportMetadata().stream().noneMatch(m -> m.getId().equals(created.getReportId())));
		// After deletion, the ReportingPlugin's own retrieval fails with an EhrException;
		// String.valueOf keeps the contains check from throwing on a null message.
		EhrException gone = assertThrows(EhrException.class, () -> ((ReportingPluginAccess) session.getPluginAccess("ReportingPlugin")).retrieveReport(get));
		assertTrue(String.valueOf(gone.getMessage()).contains("REPORT_NOT_FOUND"), gone.getMessage());
	}

	@Test
	void asynchronousDetailReportIsKeptWhenDone() throws Exception {
		twoLookAlikes("Spaet");
		// The count before is taken so that the arrival of the asynchronous report can be detected
		// as a change in the list size.
		int before = dbl.listReport(new ReportListRq()).getListReportMetadata().size();
		// The asynchronous call returns only the marker id CREATED_ASYNC; the real report appears
		// later in the list.
		assertEquals("CREATED_ASYNC", dbl.createDetailReportAsynchronous(rq("Spaet")).getReportId());
		List<ReportMetadata> reports = null;
		// Polls at most 100 times, 100 ms apart, about ten seconds in all. reports is set on the
		// first pass, so it is never null afterwards; if nothing arrives, the size check below
		// fails.
		for (int i = 0; i < 100 && (reports == null || reports.size() == before); i++) {
			Thread.sleep(100);
			reports = dbl.listReport(new ReportListRq()).getListReportMetadata();
		}
		assertEquals(before + 1, reports.size());
		// The detail report is found by its name, because its id is not known from the call;
		// orElseThrow fails the test if it is missing.
		ReportMetadata made = reports.stream().filter(m -> m.getName().equals("_DblMngDetailReport_notFiltered")).findFirst().orElseThrow();
		ReportDeleteRq delete = new ReportDeleteRq();
		delete.setReportId(made.getId());
		// The report is deleted so that it does not change the counts seen by later report tests.
		dbl.deleteReport(delete);
	}

	@Test
	void predefinedReportFromTheConfiguredFilter() throws Exception {
		twoLookAlikes("Vorab");
		// The predefined report takes its filter from the configuration and not from a request,
		// and the file name shows it came out as an unfiltered pair report.
		ReportRsp made = dbl.createPredefinedReport();
		ReportRetrieveRq get = new ReportRetrieveRq();
		get.setStoreFor(ReportStoreFor.DBLMNG);
		get.setReportId(made.getReportId());
		assertEquals("_DblMngPairReport_notFiltered.pdf", ((ReportingPluginAccess) session.getPluginAccess("ReportingPlugin")).retrieveReport(get).getFileName());
	}

	@Test
	void leftoverReportKeepsEveryDuplicateOfAPatient() throws Exception {
		DetailPatient d = new DetailPatient();
		d.setSelectedPatient(filter("Selected"));
		d.setDuplicatePatients(new ArrayList<EhrPatientClientDto>(List.of(filter("First"), filter("Second"))));
		Transaction t = new Transaction(Action.EHR_SESS_START, "report test", EhrTestHost.APPL);
		// The filter is called directly with one detail that holds two duplicates, and both must
		// remain in its result.
		List<DetailPatient> left = new DblMngReportAfterQueryFilter(t).getFilterNonSurviorsList(new ArrayList<DetailPatient>(List.of(d)));
		assertEquals(2, left.get(0).getDuplicatePatients().size());
	}

	@Test
	void queryWithNoPatientMatching() throws Exception {
		assertEquals(List.of(), dbl.queryOverView(rq("Niemand")).getResponseData());
		// With no matching patients, no report is made, and the returned id equals that of a fresh
		// ReportRsp.
		assertEquals(new ReportRsp().getReportId(), dbl.createPairReport(rq("Niemand")).getReportId(), "no report without patients");
	}

	@Test
	void servletActionOfThePluginIsReachedThroughLoaderServlet() throws Exception {
		// Requesting the plugin access loads the plugin into the session first; without it the
		// session would have no executer for the action.
		session.getPluginAccess(DblMngPluginCreator.PLUGIN_NAME);
		HttpServletResponse rsp = EhrTestHost.loader(DblMngServletExecuter.ACTION, session.getSessionId());
		verify(rsp).setStatus(HttpServletResponse.SC_OK);
		verify(rsp, never()).sendError(anyInt(), anyString());
	}
}
