package com.lanbelor.ehr.gwt.remoting.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.AfterAll;

import com.lanbelor.ehr.base.plugin.pdqCons.PdqConsPluginAccess;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsQArgsReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.XdsQArgsGetAll;
import com.lanbelor.ehr.base.plugin.xdsSrc.XdsSrcPluginAccess;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcSubmitReq;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRq;
import com.lanbelor.ehr.test.EhrTestHost;
import com.melvitro.cldtoehr.pat.EhrPIDClientDto;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.cldtoehr.xds.DocumentClientDto;
import com.melvitro.cldtoehr.xds.IHEClassificationClientDto;
import com.melvitro.cldtoehr.xds.SourceSubmissionClientDto;
import com.melvitro.cldtoehr.xds.SubmissionSetClientDto;

import stubs.pixpdq.PixPdqStandIn;
import stubs.xds.XdsStandIn;

/**
 * Test support (base class) of the XDS, XDW and XDM tests, also the CDA test's ids: the XDS registry/repository and PIX/PDQ stand-ins on free
 * ports of this machine, the real XDS consumer, patients fed to the PIX manager as the PDQ supplier then
 * finds them, their documents submitted and queried.
 */
abstract class XdsTestPatients {

	static final String LOCAL_DOM = "1.2.3.4.5.1", XDS_DOM = "1.2.3.4.5.2";

	static XdsStandIn xds;
	static PixPdqStandIn pixPdq;
	/** the test class's HTTP session and its EhrSession, the user signed in */
	static HttpSession hs;
	static EhrSessionBase session;

	/**
	 * starts both stand-ins (their ports as -Dehr.xds.port, -Dehr.pixpdq.port), then the application;
	 * signs the user uid of the Clinic in on a new HTTP session
	 */
	static void start(String uid) throws Exception {
		xds = new XdsStandIn(0, "1.2.3.4.5.8");
		System.setProperty("ehr.xds.port", Integer.toString(xds.getPort()));
		pixPdq = EhrTestHost.pixPdq();
		EhrTestHost.start();
		hs = EhrTestHost.httpSession();
		session = EhrTestHost.signIn(hs, uid, "Clinic");
	}

	@AfterAll
	static void stop() throws Exception {
		xds.stop();
		pixPdq.stop();
	}

	/** a patient fed to the PIX manager with a new local id, as the PDQ supplier then finds it */
	static EhrPatientClientDto fedPatient(HttpSession hs, EhrSessionBase session, String family) throws Exception {
		EhrRS_AdtImpl adt = EhrTestHost.bind(new EhrRS_AdtImpl(), hs);
		String localId = adt.createLocalPID().getResponseData().get(0).getPatientID();
		EhrPatientClientDto p = new EhrPatientClientDto();
		p.setFamilyName(family);
		p.setGivenName("Eva");
		p.setBirthdate("19800101");
		p.setSex("F");
		p.addPid(pid(localId, LOCAL_DOM));
		adt.insertPatient(new EhrPatientRq(p));
		return find(session, pid(localId, LOCAL_DOM));
	}

	static EhrPatientClientDto fedPatient(String family) throws Exception {
		return fedPatient(hs, session, family);
	}

	/** the patient of that id, as the PDQ supplier finds it */
	static EhrPatientClientDto find(EhrSessionBase session, EhrPIDClientDto id) throws Exception {
		EhrPatientClientDto filter = new EhrPatientClientDto();
		filter.addPid(id);
		return ((PdqConsPluginAccess) session.getPluginAccess("PdqConsPlugin")).queryPatients(new EhrPatientRq(filter), null).getResponseData().get(0);
	}

	/** the patient's id in the XDS domain as XDS patient id */
	static String xdsPid(EhrPatientClientDto pat) {
		return pat.getPid().stream().filter(p -> XDS_DOM.equals(p.getDomain().getAuthUniversalID())).findFirst().orElseThrow().getPatientID()
				+ "^^^&" + XDS_DOM + "&ISO";
	}

	/** the documents (text) submitted for the patient; answers the patient with its id in the XDS domain */
	static EhrPatientClientDto submit(EhrSessionBase session, EhrPatientClientDto pat, String... texts) throws Exception {
		SourceSubmissionClientDto s = new SourceSubmissionClientDto();
		s.setDocuments(new ArrayList<DocumentClientDto>());
		for (String text : texts)
			s.getDocuments().add(doc(text));
		SubmissionSetClientDto ss = new SubmissionSetClientDto();
		ss.setName("test submission");
		ss.setContentTypeCode(code("11488-4", "Consult note"));
		s.setSubmissionSet(ss);
		return ((XdsSrcPluginAccess) session.getPluginAccess("XdsSrcPlugin")).submit(new XdsSrcSubmitReq(pat, s)).getPatient();
	}

	/** a consult note of that text (its name and plain-text content; none if null) */
	static DocumentClientDto doc(String text) {
		DocumentClientDto d = new DocumentClientDto();
		d.setName(text);
		d.setMimeType("text/plain");
		d.setLanguageCode("en-US");
		d.setClassCode(code("11488-4", "Consult note"));
		d.setTypeCode(code("11488-4", "Consult note"));
		d.setFormatCode(code("urn:ihe:iti:xds:2017:mimeTypeSufficient", "mime type sufficient"));
		if (text != null)
			d.setBytes(text.getBytes(StandardCharsets.UTF_8));
		return d;
	}

	/** the patient's documents, as the XDS consumer's query gives them */
	static List<DocumentClientDto> query(HttpSession hs, EhrPatientClientDto pat) throws Exception {
		return EhrTestHost.bind(new EhrRS_XdsConsumerImpl(), hs).queryPatientContent(new EhrXdsQArgsReq(pat.getPid(), new XdsQArgsGetAll())).getResponseData()
				.getDocuments();
	}

	static IHEClassificationClientDto code(String code, String display) {
		IHEClassificationClientDto c = new IHEClassificationClientDto();
		c.setNodeRepresentation(code);
		c.setDisplayName(display);
		c.setCodingScheme("LOINC");
		return c;
	}

	static EhrPIDClientDto pid(String id, String dom) {
		EhrPIDClientDto pid = EhrTestHost.pid(id, dom);
		pid.getDomain().setAuthUniversalIDType("ISO");
		return pid;
	}

	/** the id with the namespace of its domain */
	static EhrPIDClientDto pid(String id, String ns, String dom) {
		EhrPIDClientDto pid = pid(id, dom);
		pid.getDomain().setAuthNamespaceID(ns);
		return pid;
	}
}
