package com.lanbelor.ehr.base.plugin.adtSrc;

import static com.lanbelor.ehr.test.EhrTestHost.pid;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.http.HttpSession;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.lanbelor.ehr.base.common.cs.EhrDomain;
import com.lanbelor.ehr.base.loader.LoaderServlet;
import com.lanbelor.ehr.base.mapper.patient.EhrPatientMapper;
import com.lanbelor.ehr.base.plugin.adtSrc.data.EhrAdtInfoRsp;
import com.lanbelor.ehr.base.plugin.adtSrc.data.EhrAdtPidReq;
import com.lanbelor.ehr.base.plugin.adtSrc.data.EhrMergePatientReq;
import com.lanbelor.ehr.base.plugin.pdqCons.PdqConsPluginAccess;
import com.lanbelor.ehr.base.plugin.pixCons.SpiritInt_PixConsPluginAccess;
import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.gwt.remoting.server.EhrRS_AdtImpl;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatIdReq;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatIdRsp;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRq;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRsp;
import com.lanbelor.ehr.test.EhrTestHost;
import com.melvitro.archive.log.ArchiveLogMessage;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cldtoehr.pat.EhrPIDClientDto;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.cldtoehr.pat.ProtectionIndicator;
import com.melvitro.dto.pix.PixPatientDto;
import com.melvitro.log.base.Action;

import stubs.pixpdq.PixPdqStandIn;

/**
 * The patient feed through EhrRS_AdtImpl with a signed-in session, behind the licence: the
 * AdtSrcPlugin feeds the PIX manager / PDQ supplier stand-in over MLLP and requeries it; each change
 * is then seen by a PDQ query (PdqConsPlugin) and a PIX query (PixConsPlugin).
 */
class PatientFeedTest {

	/**
	 * LOCAL is the local working domain and REGIONAL a second domain used for linked ids.
	 */
	static final String LOCAL = "1.2.3.4.5.1", REGIONAL = "1.2.3.4.5.3";

	static PixPdqStandIn pixPdq;
	static EhrRS_AdtImpl adt;
	static EhrSessionBase session;

	@BeforeAll
	static void start() throws Exception {
		pixPdq = EhrTestHost.pixPdq();
		HttpSession hs = EhrTestHost.httpSession();
		session = EhrTestHost.signIn(hs, "alice", "Clinic");
		adt = EhrTestHost.bind(new EhrRS_AdtImpl(), hs);
	}

	@AfterAll
	static void stop() throws Exception {
		pixPdq.stop();
		EhrApplication.getInstance().destroy();
	}

	/**
	 * Every patient gets the same birthdate and sex. pdq() clears both to keep them out of the
	 * filter.
	 */
	static EhrPatientClientDto patient(String family, String given, EhrPIDClientDto... pids) {
		EhrPatientClientDto p = new EhrPatientClientDto();
		p.setFamilyName(family);
		p.setGivenName(given);
		p.setBirthdate("19700101");
		p.setSex("M");
		for (EhrPIDClientDto id : pids)
			p.addPid(id);
		return p;
	}

	/**
	 * Returns a new local id, taken from the first PID of createLocalPID.
	 */
	static String localId() throws Exception {
		return adt.createLocalPID().getResponseData().get(0).getPatientID();
	}

	/** the patients the PDQ supplier finds for a family name or a local id */
	static List<EhrPatientClientDto> pdq(String family, String localId) throws Exception {
		// With a local id the filter carries only that id in LOCAL. Otherwise it carries only the
		// family name, which may hold a wildcard.
		EhrPatientClientDto filter = localId == null ? patient(family, null) : patient(null, null, pid(localId, LOCAL));
		filter.setBirthdate(null);
		filter.setSex(null);
		EhrPatientRq rq = new EhrPatientRq(filter);
		return ((PdqConsPluginAccess) session.getPluginAccess("PdqConsPlugin")).queryPatients(rq, null).getResponseData();
	}

	/** the other ids the PIX manager links to a local id */
	static List<String> pix(String localId) throws Exception {
		ArrayList<EhrPIDClientDto> ids = new ArrayList<>(List.of(pid(localId, LOCAL)));
		EhrPatIdRsp rsp = ((SpiritInt_PixConsPluginAccess) session.getPluginAccess("PixConsPlugin")).queryPatientIds(new EhrPatIdReq(ids));
		return rsp.getResponseData().stream().map(p -> p.getPatientID() + "@" + p.getDomain().getAuthUniversalID()).collect(Collectors.toList());
	}

	@Test
	void insertUpdateMergeDeleteSeenByPdqAndPix() throws Exception {
		// Two new local ids keep this test's patients apart from those of other tests.
		String a = localId(), b = localId();

		EhrPIDClientDto regional = pid("R-" + a, REGIONAL);
		// The ADD flag makes the regional id part of the feed, so PIX links it to the local id.
		regional.setFlagADTADD();
		EhrPatientRsp ins = adt.insertPatient(new EhrPatientRq(patient("Mus", "Max", pid(a, LOCAL), regional)));
		assertEquals(1, ins.getResponseData().size(), "PDQ requery of the inserted patient");
		assertEquals("Max", ins.getResponseData().get(0).getGivenName());
		adt.insertPatient(new EhrPatientRq(patient("Muster", "Eva", pid(b, LOCAL))));
		// "Mus*" matches both Mus and Muster, so 2 patients are found.
		assertEquals(2, pdq("Mus*", null).size());
		// Only a has a regional id, so pix(a) lists it and pix(b) is empty.
		assertEquals(List.of("R-" + a + "@" + REGIONAL), pix(a));
		assertEquals(List.of(), pix(b));

		EhrPatientRsp upd = adt.updatePatient(new EhrPatientRq(patient("Mus", "Moritz", pid(a, LOCAL))));
		assertEquals("Moritz", upd.getResponseData().get(0).getGivenName());
		assertEquals("Moritz", pdq(null, a).get(0).getGivenName());

		EhrPIDClientDto bRegional = pid("R-" + b, REGIONAL);
		bRegional.setFlagADTADD();
		adt.updatePatient(new EhrPatientRq(patient("Muster", "Eva", pid(b, LOCAL), bRegional)));
		EhrPIDClientDto removed = pid("R-" + a, REGIONAL);
		removed.setFlagADTREMOVE();
		// The REMOVE flag unlinks a's regional id, leaving pix(a) empty.
		adt.updatePatient(new EhrPatientRq(patient("Mus", "Moritz", pid(a, LOCAL), removed)));
		assertEquals(List.of(), pix(a), "regional id removed from the survivor");

		EhrMergePatientReq mrg = new EhrMergePatientReq();
		// as the client does: the patients of a PDQ result, their PIDs flagged by the consumer
		mrg.setSurvivorPat(pdq(null, a).get(0));
		mrg.setDonorPat(pdq(null, b).get(0));
		// The survivor keeps its own name and gains the donor's regional id, while the donor
		// disappears from PDQ.
		EhrPatientRsp merged = adt.mergePatient(mrg);
		assertEquals("Moritz", merged.getResponseData().get(0).getGivenName());
		assertEquals(List.of(), pdq(null, b), "the donor is gone");
		assertEquals(List.of("R-" + b + "@" + REGIONAL), pix(a), "the donor's regional id went to the survivor");
		// Only the survivor is left under "Mus*".
		assertEquals(1, pdq("Mus*", null).size());

		// A delete answers with no patients.
		assertTrue(adt.deletePatient(new EhrPatientRq(patient("Mus", "Moritz", pid(a, LOCAL)))).getResponseData().isEmpty());
		assertEquals(List.of(), pdq("Mus*", null));
		// Once the patient is deleted, the PIX query for its id fails with AE 204.
		EhrException unknown = assertThrows(EhrException.class, () -> pix(a));
		assertTrue(String.valueOf(unknown.getMessage()).contains("PIXQ_FAILED: AE 204"), unknown.getMessage());
	}

	@Test
	void mergeOfPatientsWithUnflaggedIdsIsFlaggedOnReceive() throws Exception {
		String a = localId(), b = localId();
		adt.insertPatient(new EhrPatientRq(patient("Zusam", "Max", pid(a, LOCAL))));
		adt.insertPatient(new EhrPatientRq(patient("Zusam", "Max", pid(b, LOCAL))));
		EhrMergePatientReq mrg = new EhrMergePatientReq();
		// Survivor and donor are built here rather than taken from PDQ, so their PIDs carry no
		// flags. The merge must still succeed.
		mrg.setSurvivorPat(patient("Zusam", "Max", pid(a, LOCAL)));
		mrg.setDonorPat(patient("Zusam", "Max", pid(b, LOCAL)));
		assertEquals("Max", adt.mergePatient(mrg).getResponseData().get(0).getGivenName());
		assertEquals(List.of(), pdq(null, b), "the donor is gone");
	}

	@Test
	void patientWithoutIdInItsDomainIsRefusedAndNotFed() throws Exception {
		// An id of a single space counts as empty. The patient is refused before anything is sent,
		// so PDQ finds no "Leer".
		EhrException e = assertThrows(EhrException.class, () -> adt.insertPatient(new EhrPatientRq(patient("Leer", "Ida", pid(" ", LOCAL)))));
		assertTrue(String.valueOf(e.getMessage()).contains("PATIENTID_IS_EMPTY"), e.getMessage());
		assertEquals(List.of(), pdq("Leer", null));
	}

	@Test
	void createPidsOnlyInLocalAndAddRemoveDomains() throws Exception {
		EhrPatIdRsp local = adt.createLocalPID();
		EhrPIDClientDto l = local.getResponseData().get(0);
		// Generated local ids start with "L" and belong to the LOCAL namespace.
		assertTrue(l.getPatientID().startsWith("L"), l.getPatientID());
		assertEquals("LOCAL", l.getDomain().getAuthNamespaceID());
		// A new local id is flagged both as the local patient id and for ADT ADD.
		assertTrue(l.isFlagLocalPISet() && l.isFlagADTADDSet());
		// Two calls must not return the same id.
		assertTrue(!l.getPatientID().equals(adt.createLocalPID().getResponseData().get(0).getPatientID()));

		List<EhrPIDClientDto> created = adt.createPID(new EhrAdtPidReq(new String[] { REGIONAL, "9.9.9" })).getResponseData();
		// Only domains that are the local working domain or in addRemDoms are accepted, so 9.9.9
		// is dropped.
		assertEquals(1, created.size(), "9.9.9 is neither the local working domain nor in addRemDoms");
		assertEquals(REGIONAL, created.get(0).getDomain().getAuthUniversalID());
		assertEquals("REGIONAL", created.get(0).getDomain().getAuthNamespaceID());
		// A REGIONAL PID is returned without an id value.
		assertNull(created.get(0).getPatientID(), "ids are generated for the local working domain only");
	}

	@Test
	void adtInfoFromPluginAndAffinityDomainConfiguration() throws Exception {
		EhrAdtInfoRsp info = adt.getAdtInfo();
		assertEquals(3, info.getAvailableDomains().size());
		// The add/remove domains come in the configured order, REGIONAL then LOCAL.
		assertEquals(List.of(REGIONAL, LOCAL), info.getMapAddRemDoms().stream().map(EhrDomain::getDomain).collect(Collectors.toList()));
		assertEquals(List.of(REGIONAL), info.getMapKeepDoms().stream().map(EhrDomain::getDomain).collect(Collectors.toList()));
		assertEquals("Local work domain", info.getLocWorkDom().getDisplay());
		assertTrue(info.getLocWorkDom().types().contains(com.lanbelor.config.interfaces.domain.Domain.DomainType.PI));
		assertEquals(REGIONAL, info.getRegionalID().getDomain());
		assertEquals("2.5", info.getHl7Version());
		// Exactly two required demographics are configured.
		assertEquals(2, info.getMapReqDemographics().size());
	}

	@Test
	void photoUploadThroughLoaderServletAnswersBase64() throws Exception {
		// The plugin access is requested and dropped, so the session has asked for its
		// AdtSrcPlugin before the upload.
		session.getPluginAccess("AdtSrcPlugin");
		Server server = new Server(new InetSocketAddress("127.0.0.1", 0));
		ServletContextHandler ctx = new ServletContextHandler();
		ctx.addServlet(LoaderServlet.class, "/LoaderServlet");
		server.setHandler(ctx);
		server.start();
		try {
			byte[] photo = { 1, 2, 3, (byte) 0xff };
			// The body is built as ISO-8859-1 text, which maps each byte to one character and
			// back. The 0xff byte therefore arrives unchanged.
			String body = "--XX\r\nContent-Disposition: form-data; name=\"photo\"; filename=\"me.png\"\r\nContent-Type: image/png\r\n\r\n"
					+ new String(photo, "ISO-8859-1") + "\r\n--XX--\r\n";
			HttpRequest rq = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort()
					+ "/LoaderServlet?Act=uploadPatientPhoto&sessionId=" + session.getSessionId()))
					.header("Content-Type", "multipart/form-data; boundary=XX")
					.POST(HttpRequest.BodyPublishers.ofByteArray(body.getBytes("ISO-8859-1"))).build();
			HttpResponse<String> rsp = HttpClient.newHttpClient().send(rq, HttpResponse.BodyHandlers.ofString());
			assertEquals(200, rsp.statusCode(), rsp.body());
			// The four bytes 01 02 03 ff encode to "AQID/w==" in MIME Base64, and that is the
			// whole expected response body.
			assertEquals(Base64.getMimeEncoder().encodeToString(photo), rsp.body());
		} finally {
			server.stop();
		}
	}

	@Test
	void protectionIndicatorKeptThroughThePatientDatabaseMapping() throws Exception {
		EhrPatientClientDto vip = patient("Vip", "Vera");
		vip.setProtectionIndicator(ProtectionIndicator.VIP.name());
		ArchiveLogMessage log = new Transaction(Action.EHR_SESS_START, "mapping test", EhrTestHost.APPL).getLog();
		// A log message from a fresh transaction is passed to both mapping calls.
		PixPatientDto db = EhrPatientMapper.mapEhrPat(vip, log);
		// VIP is stored as "Y" in the patient database object.
		assertEquals("Y", db.getProtectionIndicator());
		// Mapping back turns "Y" into VIP again.
		assertEquals(ProtectionIndicator.VIP.name(), EhrPatientMapper.mapPixPat(db, null, log).getProtectionIndicator());
	}
}
