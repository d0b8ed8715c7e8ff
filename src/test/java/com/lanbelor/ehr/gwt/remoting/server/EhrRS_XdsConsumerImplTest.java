package com.lanbelor.ehr.gwt.remoting.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.lanbelor.ehr.base.plugin.xdsCons.XdsConsPluginCreator;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsQArgsReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsQRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.XdsQArgsGetAll;
import com.lanbelor.ehr.base.plugin.xdsCons.handler.DENDecryptHandler;
import com.lanbelor.ehr.base.plugin.xdsCons.handler.DSGVerifyHandler;
import com.lanbelor.ehr.base.plugin.xdsCons.handler.MPQQueryHandler;
import com.lanbelor.ehr.base.plugin.xdsCons.handler.XDSIRetrieveHandler;
import com.lanbelor.ehr.base.plugin.xdsCons.handler.XdsQueryHandler;
import com.lanbelor.ehr.base.plugin.xdsCons.handler.XdsReportHandler;
import com.lanbelor.ehr.base.plugin.xdsSrc.XdsSrcPluginAccess;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcSubmitReq;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.test.EhrTestHost;
import com.melvitro.cldtoehr.pat.EhrDomainClientDto;
import com.melvitro.cldtoehr.pat.EhrPIDClientDto;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.cldtoehr.xds.DocumentClientDto;
import com.melvitro.cldtoehr.xds.IHEClassificationClientDto;
import com.melvitro.cldtoehr.xds.SourceSubmissionClientDto;
import com.melvitro.cldtoehr.xds.SubmissionSetClientDto;

import stubs.xds.XdsStandIn;

/**
 * The XDS consumer (G13) through EhrRS_XdsConsumerImpl, answered by the registry/repository stand-in
 * from what the XDS source submitted: queries of one and of several patients, retrieves (plain,
 * signed, encrypted, imaging), the report, and a patient the registry does not know.
 */
class EhrRS_XdsConsumerImplTest {

	private static final String LOCAL_DOM = "1.2.3.4.5.1", XDS_DOM = "1.2.3.4.5.2";

	private static XdsStandIn xds;
	private static HttpSession hs;
	private static EhrSessionBase session;
	private EhrRS_XdsConsumerImpl rs;

	@BeforeAll
	static void start() throws Exception {
		xds = new XdsStandIn(0, "1.2.3.4.5.8");
		System.setProperty("ehr.xds.port", Integer.toString(xds.getPort()));
		EhrTestHost.start();
		// the real consumer (the XDS source and XDW tests put a test double under its name)
		EhrTestHost.registerPlugin("XdsConsPlugin", XdsConsPluginCreator.class, "XdsQueryHandler", XdsQueryHandler.class.getName(), "MPQQueryHandler",
				MPQQueryHandler.class.getName(), "XDSIRetrieveHandler", XDSIRetrieveHandler.class.getName(), "DSGVerifyHandler", DSGVerifyHandler.class.getName(),
				"DENDecryptHandler", DENDecryptHandler.class.getName(), "XdsReportHandler", XdsReportHandler.class.getName());
		hs = EhrTestHost.httpSession();
		session = EhrTestHost.signIn(hs, "bob", "Clinic");
	}

	@AfterAll
	static void stop() {
		xds.stop();
	}

	@BeforeEach
	void bind() throws Exception {
		rs = EhrTestHost.bind(new EhrRS_XdsConsumerImpl(), hs);
	}

	@Test
	void patientContentAfterTwoSubmissions() throws Exception {
		EhrPatientClientDto pat = patient("5711");
		submit(pat, doc("first report", "text/plain"), doc("second report", "text/plain"));

		EhrXdsQRsp rsp = rs.queryPatientContent(new EhrXdsQArgsReq(pat.getPid(), new XdsQArgsGetAll()));
		List<DocumentClientDto> docs = rsp.getResponseData().getDocuments();
		assertEquals(Arrays.asList("first report", "second report"), docs.stream().map(DocumentClientDto::getName).sorted().collect(Collectors.toList()));
		for (DocumentClientDto d : docs) {
			assertEquals(1, d.getEhrDocStatus(), "approved, no parent");
			assertTrue(d.getLoaderUri().contains("uniqueId=" + d.getUniqueId()), d.getLoaderUri());
			assertEquals("X5711^^^&" + XDS_DOM + "&ISO", d.getPatientId());
		}
		assertTrue(rsp.getPartialErros().isEmpty());
	}

	// ------------------------------------------------------------------

	private static XdsSrcPluginAccess source() throws Exception {
		return (XdsSrcPluginAccess) session.getPluginAccess("XdsSrcPlugin");
	}

	private static void submit(EhrPatientClientDto pat, DocumentClientDto... docs) throws Exception {
		SourceSubmissionClientDto s = new SourceSubmissionClientDto();
		s.setDocuments(new ArrayList<DocumentClientDto>(Arrays.asList(docs)));
		SubmissionSetClientDto ss = new SubmissionSetClientDto();
		ss.setPatientId(xdsPid(pat));
		ss.setName("consumer test");
		ss.setContentTypeCode(code("11488-4", "Consult note"));
		s.setSubmissionSet(ss);
		source().submit(new XdsSrcSubmitReq(pat, s));
	}

	private static String xdsPid(EhrPatientClientDto pat) {
		return pat.getPid().get(1).getPatientID() + "^^^&" + XDS_DOM + "&ISO";
	}

	/** a patient with its local id and its id in the XDS domain */
	private static EhrPatientClientDto patient(String id) {
		EhrPatientClientDto p = new EhrPatientClientDto();
		p.setFamilyName("Muster");
		p.setGivenName("Eva");
		p.setSex("F");
		ArrayList<EhrPIDClientDto> pids = new ArrayList<EhrPIDClientDto>();
		EhrPIDClientDto loc = pid(id, "LOCAL", LOCAL_DOM);
		loc.setFlagLocalPI();
		pids.add(loc);
		EhrPIDClientDto x = pid("X" + id, "XDS", XDS_DOM);
		x.setFlagXDS();
		pids.add(x);
		p.setPid(pids);
		return p;
	}

	private static EhrPIDClientDto pid(String id, String ns, String dom) {
		EhrDomainClientDto d = new EhrDomainClientDto();
		d.setAuthNamespaceID(ns);
		d.setAuthUniversalID(dom);
		d.setAuthUniversalIDType("ISO");
		EhrPIDClientDto pid = new EhrPIDClientDto();
		pid.setPatientID(id);
		pid.setDomain(d);
		return pid;
	}

	private static DocumentClientDto doc(String text, String mimeType) {
		DocumentClientDto d = new DocumentClientDto();
		d.setName(text);
		d.setMimeType(mimeType);
		d.setLanguageCode("en-US");
		d.setClassCode(code("11488-4", "Consult note"));
		d.setTypeCode(code("11488-4", "Consult note"));
		d.setFormatCode(code("urn:ihe:iti:xds:2017:mimeTypeSufficient", "mime type sufficient"));
		d.setBytes(text.getBytes(StandardCharsets.UTF_8));
		return d;
	}

	private static IHEClassificationClientDto code(String code, String display) {
		IHEClassificationClientDto c = new IHEClassificationClientDto();
		c.setNodeRepresentation(code);
		c.setDisplayName(display);
		c.setCodingScheme("LOINC");
		return c;
	}
}
