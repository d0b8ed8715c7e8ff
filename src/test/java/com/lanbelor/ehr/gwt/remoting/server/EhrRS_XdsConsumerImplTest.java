/*
 * Tests the XDS consumer service against content that the XDS source plugin submits within the
 * same test, so every query and retrieve reads back documents built here. Retrieves work in two
 * steps: a pre-retrieve keeps the document in the session's data store under a store ID, and a
 * LoaderServlet URI or a decrypt call then reads it back by that ID. Helpers at the end build
 * documents, signatures made with a keytool key pair, and a minimal key object selection encoded
 * by hand in DICOM. Tests needing other settings write an organization configuration, sign in to a
 * new HTTP session, and clear the configuration property afterwards.
 */
package com.lanbelor.ehr.gwt.remoting.server;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.verify;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import javax.crypto.KeyGenerator;
import javax.servlet.http.HttpSession;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.bouncycastle.util.encoders.Hex;
import org.dcm4che.dict.Tags;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.lanbelor.ehr.base.plugin.dataStore.DataStorePluginAccess;
import com.lanbelor.ehr.base.plugin.dataStore.data.SDSReadRq;
import com.lanbelor.ehr.base.plugin.reporting.ReportingPluginAccess;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportRetrieveRq;
import com.lanbelor.ehr.base.plugin.xdsCons.XdsConsPluginAccess;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrTrigger3DReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsIDecryptedRetrReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsIRetrReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsIRetrRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsQArgsReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsQRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsRetrReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsRetrRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsSignatureIntegrityVerificationReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsSignatureUnmodifiedVerificationReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsSignatureVerification;
import com.lanbelor.ehr.base.plugin.xdsCons.data.XdsDecryptRequest;
import com.lanbelor.ehr.base.plugin.xdsCons.data.XdsQArgsGetAll;
import com.lanbelor.ehr.base.plugin.xdsCons.data.XdsQArgsMPQ;
import com.lanbelor.ehr.base.plugin.xdsCons.data.XdsReportReq;
import com.lanbelor.ehr.base.plugin.xdsCons.handler.PreRetrieveStoreObj;
import com.lanbelor.ehr.base.plugin.xdsCons.worker.EhrXdsRetrieveListener;
import com.lanbelor.ehr.base.plugin.xdsSrc.XdsSrcPluginAccess;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsCertificateUploadRequest;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcSubmitReq;
import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRsp;
import com.lanbelor.ehr.test.EhrTestHost;
import com.lanbelor.security.signature.xml.dsg.DSGSigner;
import com.lanbelor.security.signature.xml.dsg.SignableObject;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.cldtoehr.xds.DocumentClientDto;
import com.melvitro.cldtoehr.xds.IHEClassificationClientDto;
import com.melvitro.cldtoehr.xds.SourceSubmissionClientDto;
import com.melvitro.cldtoehr.xds.SubmissionSetClientDto;
import com.melvitro.cldtoehr.xdsi.XdsIFrameClientDto;
import com.melvitro.cldtoehr.xdsi.XdsIStudyClientDto;

import stubs.viewer.ViewerStandIn;

/**
 * The XDS consumer through EhrRS_XdsConsumerImpl, answered by the registry/repository stand-in
 * from what the XDS source submitted: queries of one and of several patients, retrieves (plain,
 * signed, encrypted, imaging), the report, and a patient the registry does not know.
 */
class EhrRS_XdsConsumerImplTest extends XdsTestPatients {

	/**
	 * The service is bound to the shared HTTP session; it is rebound before each test, so no test
	 * reuses another's instance.
	 */
	private EhrRS_XdsConsumerImpl rs;

	@BeforeAll
	static void start() throws Exception {
		start("bob");
	}

	/**
	 * Binds the service afresh for each test, so tests that later bind their own instance to
	 * another session leave this one untouched.
	 */
	@BeforeEach
	void bind() throws Exception {
		rs = EhrTestHost.bind(new EhrRS_XdsConsumerImpl(), hs);
	}

	/**
	 * Submits twice to the same patient; pat is replaced by the patient that the submit returns,
	 * which carries its XDS domain ID.
	 */
	@Test
	void patientContentAfterTwoSubmissions() throws Exception {
		EhrPatientClientDto pat = submit(fedPatient("Content"), doc("first report", "text/plain"), doc("second report", "text/plain"));

		// XdsQArgsGetAll asks for all content of the patient.
		EhrXdsQRsp rsp = rs.queryPatientContent(new EhrXdsQArgsReq(pat.getPid(), new XdsQArgsGetAll()));
		List<DocumentClientDto> docs = rsp.getResponseData().getDocuments();
		assertEquals(Arrays.asList("first report", "second report"), docs.stream().map(DocumentClientDto::getName).sorted().collect(Collectors.toList()));
		for (DocumentClientDto d : docs) {
			assertEquals(1, d.getEhrDocStatus(), "approved, no parent");
			assertTrue(d.getLoaderUri().contains("uniqueId=" + d.getUniqueId()), d.getLoaderUri());
			// Each document's patient ID must be in CX form within the affinity domain, ending in
			// "^^^&" followed by the domain OID and "&ISO".
			assertTrue(d.getPatientId().endsWith("^^^&" + XDS_DOM + "&ISO"), d.getPatientId());
		}
		// An empty list means none of the queried sources reported a partial failure.
		assertTrue(rsp.getPartialErros().isEmpty());
	}

	/**
	 * Checks that a query across several patients, with no patient ID, picks out only the patients
	 * whose documents carry the filtered class code.
	 */
	@Test
	void multiPatientQuery() throws Exception {
		EhrPatientClientDto anna = fedPatient("Multi-Anna"), bert = fedPatient("Multi-Bert");
		// Only Anna's and Bert's documents get class code MPQ-1 through mpq; Carl's keeps the
		// default consult-note code, so Carl must not appear in the results.
		anna = submit(anna, mpq(doc("anna's result", "text/plain")));
		bert = submit(bert, mpq(doc("bert's result", "text/plain")));
		submit(fedPatient("Multi-Carl"), doc("carl's note", "text/plain"));

		XdsQArgsMPQ args = new XdsQArgsMPQ();
		args.setClassCodes(new ArrayList<IHEClassificationClientDto>(Arrays.asList(code("MPQ-1", "multi-patient test"))));
		// A null patient list together with XdsQArgsMPQ makes this a multi-patient query, filtered
		// here by class code only.
		EhrPatientRsp rsp = rs.queryMultiplePatientContent(new EhrXdsQArgsReq(null, args));
		assertEquals(Arrays.asList("Multi-Anna", "Multi-Bert"),
				rsp.getResponseData().stream().map(EhrPatientClientDto::getFamilyName).sorted().collect(Collectors.toList()));
		for (EhrPatientClientDto p : rsp.getResponseData()) {
			List<DocumentClientDto> docs = p.getPatientContent().getDocuments();
			assertEquals(1, docs.size());
			assertEquals(p.getFamilyName().equals("Multi-Anna") ? "anna's result" : "bert's result", docs.get(0).getName());
		}
	}

	/**
	 * Checks that the pre-retrieve reports the document's metadata and that its loader URI serves
	 * the kept bytes.
	 */
	@Test
	void retrieveKeepsTheDocumentForTheLoader() throws Exception {
		EhrPatientClientDto pat = submit(fedPatient("Retrieve"), doc("discharge letter", "text/plain"));
		DocumentClientDto d = query(pat).get(0);

		EhrXdsRetrRsp rsp = rs.preRetrieveDocument(new EhrXdsRetrReq(d));
		assertEquals(d.getUniqueId(), rsp.getDocumentUniqueId());
		assertEquals("text/plain", rsp.getMimeType());
		// The loader URI names only the data store ID, not the document's unique ID, so loading
		// depends on that ID staying in the session's store.
		assertEquals("LoaderServlet?Act=loadPreLoadedDoc&dataStoreId=" + rsp.getStoreID(), rsp.getPreRetrDocLoadUri());
		assertEquals(false, rsp.isEncrypted());
		// loaded also checks that the servlet answers with the content type text/plain.
		assertEquals("discharge letter", new String(loaded(session.getSessionId(), rsp.getPreRetrDocLoadUri(), "text/plain"), StandardCharsets.UTF_8));
	}

	/**
	 * Checks that a document kept by a pre-retrieve lives in the session that made it and is gone
	 * once that session is destroyed.
	 */
	@Test
	void keptDocumentGoesWithItsSession() throws Exception {
		HttpSession otherHs = EhrTestHost.httpSession();
		EhrSessionBase other = EhrTestHost.signIn(otherHs, "bob", "Clinic");
		DocumentClientDto d = query(submit(fedPatient("Kept"), doc("kept letter", "text/plain"))).get(0);
		// The pre-retrieve runs under the other HTTP session, so its document is kept in the other
		// session's store area.
		String storeID = EhrTestHost.bind(new EhrRS_XdsConsumerImpl(), otherHs).preRetrieveDocument(new EhrXdsRetrReq(d)).getStoreID();
		// Both the plugin access and the read request are taken before the session is destroyed,
		// so the same read can be repeated afterwards.
		DataStorePluginAccess ds = (DataStorePluginAccess) other.getPluginAccess("DataStorePlugin");
		SDSReadRq read = new SDSReadRq(ds.getSessionArea(), storeID);
		assertNotNull(ds.readData(read));

		// Destroying the session must drop what it kept, which the null result confirms.
		EhrApplication.getInstance().destroyEhrSession(other.getSessionId());
		assertNull(ds.readData(read));
	}

	/**
	 * Checks that a clinic allowed to submit remotely still sees a document in its own domain as
	 * not remote.
	 */
	@Test
	void localDocumentsAreNotRemoteWhereRemoteSubmitIsAllowed(@TempDir Path cfg) throws Exception {
		EhrPatientClientDto pat = submit(fedPatient("Open"), doc("open letter", "text/plain"));
		// Writes an affinity domain configuration for the OpenClinic organization under the temp
		// folder, with allowRemoteSubmit set to true.
		EhrTestHost.orgConfiguration(cfg, "OpenClinic", "EhrBase_AffinityDomainPlugin.xml",
				"<Configuration><Node name=\"AFFINITY-DOMAIN\"><Node name=\"XDS\"><Value key=\"allowRemoteSubmit\">true</Value></Node></Node></Configuration>");
		try {
			HttpSession open = EhrTestHost.httpSession();
			EhrTestHost.signIn(open, "bob", "OpenClinic");
			// The static query runs under the new HTTP session, so it sees the document with
			// OpenClinic's configuration.
			assertFalse(XdsTestPatients.query(open, pat).get(0).isFlagRemoteDocSet());
		} finally {
			// Cleared in finally, so that the configuration folder does not carry into other
			// tests, even when an assertion above fails.
			System.clearProperty("ehr.config.dir");
		}
	}

	/**
	 * Checks three cases: a signature over a document's current content verifies, one over earlier
	 * content fails integrity, and the unmodified check rejects the same mismatch.
	 */
	@Test
	void signatureVerification() throws Exception {
		KeyStore ks = keyStore();
		EhrPatientClientDto pat = submit(fedPatient("Signed"), doc("signed report", "text/plain"), doc("altered report", "text/plain"));
		// Each document's content is its name, so "signed report" is exactly the text hashed for
		// the first signature.
		DocumentClientDto signed = byName(query(pat), "signed report"), altered = byName(query(pat), "altered report");
		// the signatures: one over the report as submitted, one over what the other report said before it was changed
		submit(pat, signature(ks, signed.getUniqueId(), "signed report"), signature(ks, altered.getUniqueId(), "altered report, first version"));
		List<DocumentClientDto> all = query(pat);
		// Signature documents are found by the name that the signature helper gives them, which
		// contains the unique ID of the signed document.
		DocumentClientDto sig1 = byName(all, "signature of " + signed.getUniqueId()), sig2 = byName(all, "signature of " + altered.getUniqueId());

		EhrXdsSignatureIntegrityVerificationReq ok = new EhrXdsSignatureIntegrityVerificationReq();
		ok.setDocument(signed);
		ok.setSignatures(new ArrayList<DocumentClientDto>(Arrays.asList(sig1)));
		// Verifying one signature gives one verification, which reports the signer's CN from the
		// keytool certificate.
		EhrXdsSignatureVerification v = consumer().verifySignatureIntegrity(ok).getVerifications().get(0);
		assertEquals("Test Signer", v.getSignerName());
		assertEquals(signed.getUniqueId(), v.getDocument().getUniqueId());

		EhrXdsSignatureIntegrityVerificationReq bad = new EhrXdsSignatureIntegrityVerificationReq();
		bad.setDocument(altered);
		bad.setSignatures(new ArrayList<DocumentClientDto>(Arrays.asList(sig2)));
		// The second signature was made over "altered report, first version", but the stored
		// content is "altered report", so the hashes differ and integrity verification throws.
		EhrException e = assertThrows(EhrException.class, () -> consumer().verifySignatureIntegrity(bad));
		assertTrue(e.toString().contains("modified after signing"), e.toString());

		EhrXdsSignatureUnmodifiedVerificationReq unmodified = new EhrXdsSignatureUnmodifiedVerificationReq();
		unmodified.setSignedDocument(altered);
		// The XAdES text is read from the data store entry that the pre-retrieve of the signature
		// document made, not from the signature helper.
		unmodified.setXades(new String(kept(rs.preRetrieveDocument(new EhrXdsRetrReq(sig2)).getStoreID()).getDocBytes(), StandardCharsets.UTF_8));
		unmodified.setBase64x509Certificate(Base64.getEncoder().encodeToString(ks.getCertificate("signer").getEncoded()));
		// The signer's certificate goes in as Base64 DER, and the check still fails because the
		// stored document differs from what was signed.
		assertThrows(EhrException.class, () -> consumer().verifySignatureUnmodified(unmodified));
	}

	/**
	 * Checks that a document submitted encrypted with a symmetric key is flagged as encrypted on
	 * pre-retrieve and can be read only with the right key.
	 */
	@Test
	void encryptedDocumentIsDecrypted() throws Exception {
		KeyGenerator g = KeyGenerator.getInstance("AES");
		g.init(256);
		// A fresh 256-bit AES key, passed as its hex text in ASCII as the symmetric key material.
		byte[] key = g.generateKey().getEncoded();
		XdsCertificateUploadRequest keys = new XdsCertificateUploadRequest();
		keys.setCertificateType("SYMMETRIC");
		keys.setCertificate(Hex.toHexString(key).getBytes(StandardCharsets.US_ASCII));
		keys.setSignatureType("DIGEST");
		EhrPatientClientDto pat = fedPatient("Encrypted");
		XdsSrcSubmitReq rq = new XdsSrcSubmitReq(pat, submission(pat, doc("secret findings", "text/plain")));
		rq.setEncrypted(true);
		// The uploaded key is kept in the store, and its store ID tells the submit which key to
		// encrypt with.
		rq.setEncryptionID(source().uploadEncryptCertificate(keys).getStoreID());
		pat = source().submit(rq).getPatient();

		// The pre-retrieve keeps the encrypted document; its store ID is what the decrypt request
		// names.
		EhrXdsRetrRsp pre = rs.preRetrieveDocument(new EhrXdsRetrReq(query(pat).get(0)));
		assertTrue(pre.isEncrypted());
		assertEquals("SYMMETRIC", pre.getEncryptionMethod());

		XdsDecryptRequest dec = new XdsDecryptRequest();
		dec.setStoreID(pre.getStoreID());
		dec.setCertificateType("SYMMETRIC");
		dec.setCertificate(Hex.toHexString(key).getBytes(StandardCharsets.US_ASCII));
		// Decrypting answers a new retrieve response whose loader URI serves the plain text.
		EhrXdsRetrRsp plain = consumer().uploadReportDecryptCertificate(dec);
		// startsWith is used because the mime type answered after decryption may carry more than
		// the bare "text/plain".
		assertTrue(plain.getMimeType().startsWith("text/plain"), plain.getMimeType());
		assertEquals("secret findings", new String(loaded(session.getSessionId(), plain.getPreRetrDocLoadUri(), plain.getMimeType()), StandardCharsets.UTF_8));

		// The same request is reused, with only the key changed.
		dec.setCertificate(Hex.toHexString(new byte[32]).getBytes(StandardCharsets.US_ASCII));
		assertThrows(EhrException.class, () -> consumer().uploadReportDecryptCertificate(dec), "a wrong key decrypts nothing");
	}

	/**
	 * Checks a password-encrypted key object selection: it is decrypted, and its study is read
	 * from the store ID that the decrypt answers.
	 */
	@Test
	void encryptedKeyObjectSelectionIsDecryptedAndReadBack() throws Exception {
		XdsCertificateUploadRequest keys = new XdsCertificateUploadRequest();
		keys.setCertificateType("PASSWORD");
		// The same password is given again at decrypt time; no key file is involved here.
		keys.setCertificatePassword("kos-secret");
		keys.setSignatureType("DIGEST");
		EhrPatientClientDto pat = fedPatient("EncryptedImaging");
		DocumentClientDto kos = doc("encrypted key images", "application/dicom");
		// The document's bytes are replaced by a key object selection encoded by the kos helper,
		// and the first UID given is its study UID.
		kos.setBytes(kos("P-ENC", "1.2.3.98.1", "1.2.3.98.2", "1.2.3.98.3"));
		XdsSrcSubmitReq rq = new XdsSrcSubmitReq(pat, submission(pat, kos));
		rq.setEncrypted(true);
		rq.setEncryptionID(source().uploadEncryptCertificate(keys).getStoreID());
		pat = source().submit(rq).getPatient();

		EhrXdsRetrRsp pre = rs.preRetrieveDocument(new EhrXdsRetrReq(query(pat).get(0)));
		assertEquals("PASSWORD", pre.getEncryptionMethod());
		XdsDecryptRequest dec = new XdsDecryptRequest();
		dec.setStoreID(pre.getStoreID());
		dec.setCertificateType("PASSWORD");
		dec.setCertificatePassword("kos-secret");
		// The DICOM decrypt path answers a store ID for the decrypted object, used below.
		String storeID = consumer().uploadDicomDecryptCertificate(dec).getStoreID();

		// The study UID comes from what was decrypted, so it equals the UID passed to kos.
		EhrXdsIRetrRsp read = rs.retrieveXdsIDecryptedData(new EhrXdsIDecryptedRetrReq(storeID));
		assertEquals("1.2.3.98.1", read.getResponseData().getStudies().get(0).getStudyInstanceUID());
		// A store ID that does not exist must answer null rather than the previous call's result.
		assertNull(rs.retrieveXdsIDecryptedData(new EhrXdsIDecryptedRetrReq("no-such-store-id")), "not the answer of the call before");
	}

	/**
	 * Checks imaging end to end: the study and frame read from a key object selection, the image
	 * over the frame's loader and over WADO, a WADO-configured clinic's loader URI, and the 3D
	 * viewer trigger.
	 */
	@Test
	void imagingStudyAndImage(@TempDir Path cfg) throws Exception {
		byte[] image = "DICM-instance-bytes".getBytes(StandardCharsets.US_ASCII);
		DocumentClientDto instance = doc("CT image", "application/dicom");
		instance.setBytes(image);
		// The instance document's unique ID equals the SOP instance UID in the key object
		// selection, which is how the frame's retrieve finds these bytes.
		instance.setUniqueId("1.2.3.99.3.1");
		DocumentClientDto kos = doc("key images", "application/dicom");
		// The key object selection names patient P-IMG, study 1.2.3.99.1, series 1.2.3.99.2, and
		// the instance above.
		kos.setBytes(kos("P-IMG", "1.2.3.99.1", "1.2.3.99.2", "1.2.3.99.3.1"));
		EhrPatientClientDto pat = submit(fedPatient("Imaging"), kos, instance);

		EhrXdsIRetrRsp rsp = rs.retrieveXdsIData(new EhrXdsRetrReq(byName(query(pat), "key images")));
		XdsIStudyClientDto study = rsp.getResponseData().getStudies().get(0);
		assertEquals("1.2.3.99.1", study.getStudyInstanceUID());
		XdsIFrameClientDto frame = study.getSeries().get(0).getInstances().get(0).getFrames().get(0);
		assertEquals("1.2.3.99.3.1", frame.getInstanceUID());
		// The retrieve location UID is taken over from the series item that kos wrote.
		assertEquals("1.2.3.4.5.8", frame.getRetrieveLocationUID());
		// The XDS-I loader URI carries the patient ID and study UID from the key object selection
		// in its parameters.
		assertTrue(frame.getLoaderUri().startsWith("LoaderServlet?Act=loadXdsi&xdsiParams=requestType=XDSI&patientID=P-IMG&studyUID=1.2.3.99.1"), frame.getLoaderUri());

		// Loading through this URI must serve the instance's bytes with the content type
		// application/dicom.
		assertArrayEquals(image, loaded(session.getSessionId(), frame.getLoaderUri(), "application/dicom"), "RAD-69 through the frame's loader URI");
		ByteArrayOutputStream wado = new ByteArrayOutputStream();
		// The listener copies whatever image stream the WADO retrieve hands it into wado;
		// loadDocument is not expected to be used here.
		consumer().retrieveWadoImage(new EhrXdsIRetrReq(frame), new EhrXdsRetrieveListener() {
			public void loadImage(InputStream in) throws Exception { in.transferTo(wado); }
			public void loadDocument(InputStream in) { }
		});
		assertArrayEquals(image, wado.toByteArray(), "the same image over WADO");

		// a user of WadoClinic, whose configuration loads images by WADO, gets the frame's WADO loader URI
		EhrTestHost.orgConfiguration(cfg, "WadoClinic", "EhrBase_XdsConsPlugin.xml", "<Configuration><Node name=\"XDS-CONSUMER\"><Node name=\"Imaging\">"
				+ "<Value key=\"imageRetrieveWado\">true</Value><Value key=\"imageRetrieveXdsi\">false</Value></Node></Node></Configuration>");
		try {
			// A separate HTTP session signed in as carol at WadoClinic, so that this clinic's
			// imaging configuration applies.
			HttpSession wadoHs = EhrTestHost.httpSession();
			EhrSessionBase wadoSession = EhrTestHost.signIn(wadoHs, "carol", "WadoClinic");
			XdsIFrameClientDto wadoFrame = EhrTestHost.bind(new EhrRS_XdsConsumerImpl(), wadoHs).retrieveXdsIData(new EhrXdsRetrReq(byName(query(pat), "key images")))
					.getResponseData().getStudies().get(0).getSeries().get(0).getInstances().get(0).getFrames().get(0);
			// With WADO retrieval on and XDS-I retrieval off, the frame's loader URI uses the
			// loadWado action instead of loadXdsi.
			assertTrue(wadoFrame.getLoaderUri().startsWith("LoaderServlet?Act=loadWado&wadoParams="), wadoFrame.getLoaderUri());
			// The same bytes come back, but the servlet must set the content type image/jpeg on
			// this path.
			assertArrayEquals(image, loaded(wadoSession.getSessionId(), wadoFrame.getLoaderUri(), "image/jpeg"));
		} finally {
			// Cleared in finally, so that WadoClinic's configuration does not leak into later
			// tests.
			System.clearProperty("ehr.config.dir");
		}

		// the 3D renderer is told to load the study
		ViewerStandIn viewer = new ViewerStandIn(0);
		// The viewer is created with port 0, and getPort gives the port actually used, so the
		// trigger URL below points at it.
		try {
			EhrTrigger3DReq trigger = new EhrTrigger3DReq();
			trigger.setDicomViewerUrl("http://localhost:" + viewer.getPort() + "/viewer");
			trigger.setSessionID("s1");
			trigger.setPatientID("P-IMG");
			trigger.setWadoURL(frame.getWadoUrl());
			trigger.setRetrieveAET(frame.getRetrieveAET());
			trigger.setJsonData("{\"studyUID\":\"1.2.3.99.1\"}");
			// The trigger sends the request to the viewer at once, so its recorded trigger is
			// checked right after.
			rs.trigger3DRenderer(trigger);
			ViewerStandIn.Trigger got = viewer.getTriggers().get(0);
			// The viewer is called with the session ID from the trigger as sId, and the patient ID
			// and the JSON data (holding the study UID) go with it.
			assertEquals("/viewer?load=spirit-wado&sId=s1", got.uri);
			assertEquals("P-IMG", got.patID);
			assertTrue(got.body.contains("1.2.3.99.1"));
		}
		finally {
			viewer.stop();
		}
	}

	/**
	 * Checks that a report rendered from a CDA document becomes a PDF whose first page shows the
	 * document name and the CDA's text.
	 */
	@Test
	void reportOfADocument() throws Exception {
		String cda = "<ClinicalDocument xmlns=\"urn:hl7-org:v3\"><title>Lab result</title><component>Glucose 5.4 mmol/l</component></ClinicalDocument>";
		DocumentClientDto lab = doc("lab report", "text/xml");
		lab.setBytes(cda.getBytes(StandardCharsets.UTF_8));
		EhrPatientClientDto pat = submit(fedPatient("Report"), lab);
		DocumentClientDto d = query(pat).get(0);
		// The document handling type is set on the queried document before the report request
		// takes it.
		d.setDocHandlingType(1);
		XdsReportReq rq = new XdsReportReq(pat);
		rq.setDocument(d);
		rq.setReportTemplate("XdsDocumentReport");
		ReportRetrieveRq kept = new ReportRetrieveRq();
		kept.setReportId(rs.createReport(rq).getReportId());
		// createReport answers only an ID; the PDF bytes are fetched from the reporting plugin
		// under that ID.
		byte[] pdf = ((ReportingPluginAccess) session.getPluginAccess("ReportingPlugin")).retrieveReport(kept).getReport();
		// The first four bytes are decoded as ISO-8859-1, so each byte maps to exactly one
		// character when comparing with the PDF header.
		assertEquals("%PDF", new String(pdf, 0, 4, StandardCharsets.ISO_8859_1));
		// Page 1 must contain the document name from the metadata as well as the title and
		// component text from the CDA.
		String text = new PdfTextExtractor(new PdfReader(pdf)).getTextFromPage(1);
		assertTrue(text.contains("lab report") && text.contains("Lab result") && text.contains("Glucose 5.4"), text);
	}

	/**
	 * Checks that querying a patient the registry does not know gives an empty result without
	 * errors, rather than a failure.
	 */
	@Test
	void unknownPatientHasNoContent() throws Exception {
		EhrPatientClientDto nobody = fedPatient("Nobody");
		EhrXdsQRsp rsp = rs.queryPatientContent(new EhrXdsQArgsReq(nobody.getPid(), new XdsQArgsGetAll()));
		assertTrue(rsp.getResponseData().getDocuments().isEmpty());
		assertTrue(rsp.getResponseDetail().getListError().isEmpty(), rsp.getResponseDetail().getListError().toString());
	}

	// ------------------------------------------------------------------

	private static XdsSrcPluginAccess source() throws Exception {
		// The plugin accesses are looked up from the shared session on every call, so source and
		// consumer always act for that session.
		return (XdsSrcPluginAccess) session.getPluginAccess("XdsSrcPlugin");
	}

	private static XdsConsPluginAccess consumer() throws Exception {
		return (XdsConsPluginAccess) session.getPluginAccess("XdsConsPlugin");
	}

	/** submits the documents; answers the patient with its id in the XDS domain */
	private static EhrPatientClientDto submit(EhrPatientClientDto pat, DocumentClientDto... docs) throws Exception {
		// Answers the patient returned by the submit, not the one passed in; later queries use its
		// PID.
		return source().submit(new XdsSrcSubmitReq(pat, submission(pat, docs))).getPatient();
	}

	/**
	 * Wraps the documents in a submission set with a fixed name and a consult-note content type.
	 */
	private static SourceSubmissionClientDto submission(EhrPatientClientDto pat, DocumentClientDto... docs) {
		SourceSubmissionClientDto s = new SourceSubmissionClientDto();
		s.setDocuments(new ArrayList<DocumentClientDto>(Arrays.asList(docs)));
		SubmissionSetClientDto ss = new SubmissionSetClientDto();
		ss.setName("consumer test");
		ss.setContentTypeCode(code("11488-4", "Consult note"));
		s.setSubmissionSet(ss);
		return s;
	}

	/**
	 * Queries through the instance field rs, so it needs the per-test binding, unlike the static
	 * XdsTestPatients.query that takes an HTTP session.
	 */
	private List<DocumentClientDto> query(EhrPatientClientDto pat) throws Exception {
		return rs.queryPatientContent(new EhrXdsQArgsReq(pat.getPid(), new XdsQArgsGetAll())).getResponseData().getDocuments();
	}

	/**
	 * Throws NoSuchElementException when no document has the name, and takes the first one when
	 * several do.
	 */
	private static DocumentClientDto byName(List<DocumentClientDto> docs, String name) {
		return docs.stream().filter(d -> name.equals(d.getName())).findFirst().orElseThrow();
	}

	/** the bytes that a real LoaderServlet answers to the loader URI in that session, its content type checked */
	private static byte[] loaded(String sessionId, String uri, String contentType) throws Exception {
		// verify fails the test unless setContentType was called with exactly contentType on the
		// object the loader returns, and the served bytes land in out.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		verify(EhrTestHost.loader(uri, sessionId, out)).setContentType(contentType);
		return out.toByteArray();
	}

	/** what a pre-retrieve kept in the data store */
	private static PreRetrieveStoreObj kept(String storeID) throws Exception {
		// Reads from the shared session's own store area, so it finds only entries kept by
		// pre-retrieves that ran under hs.
		DataStorePluginAccess ds = (DataStorePluginAccess) session.getPluginAccess("DataStorePlugin");
		return (PreRetrieveStoreObj) ds.readData(new SDSReadRq(ds.getSessionArea(), storeID)).getStoreObj();
	}

	/**
	 * Builds a document with consult-note codes and content equal to the name, so tests can
	 * compare loaded bytes with the name.
	 */
	private static DocumentClientDto doc(String text, String mimeType) {
		DocumentClientDto d = new DocumentClientDto();
		d.setName(text);
		d.setMimeType(mimeType);
		d.setLanguageCode("en-US");
		d.setClassCode(code("11488-4", "Consult note"));
		d.setTypeCode(code("11488-4", "Consult note"));
		d.setFormatCode(code("urn:ihe:iti:xds:2017:mimeTypeSufficient", "mime type sufficient"));
		// Callers may replace the bytes afterwards, as the imaging, report and signature cases do.
		d.setBytes(text.getBytes(StandardCharsets.UTF_8));
		return d;
	}

	/**
	 * Changes the class code to MPQ-1, the only class code that the multi-patient query filters
	 * on.
	 */
	private static DocumentClientDto mpq(DocumentClientDto d) {
		d.setClassCode(code("MPQ-1", "multi-patient test"));
		return d;
	}

	/** a key pair with a self-signed certificate of CN=Test Signer (keytool) */
	private static KeyStore keyStore() throws Exception {
		// The temp file is deleted at once, so that keytool creates the keystore itself rather
		// than finding an empty file at that path.
		File f = File.createTempFile("signer", ".p12");
		f.delete();
		// Runs the JDK's keytool to make a 2048-bit RSA key pair under the alias "signer", with a
		// self-signed certificate valid for two days, stored as PKCS12.
		Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(), "-genkeypair", "-alias", "signer",
				"-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=Test Signer", "-validity", "2", "-storetype", "PKCS12", "-keystore",
				f.getPath(), "-storepass", "secret1", "-keypass", "secret1").inheritIO().start();
		// Exit code 0 means the keystore was written; otherwise the test stops here.
		assertEquals(0, keytool.waitFor());
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(f)) {
			ks.load(in, "secret1".toCharArray());
		}
		// Once loaded, the key store lives in memory, so the file can be removed.
		f.delete();
		return ks;
	}

	/** a signature document over the document of that unique id whose content was the text */
	private static DocumentClientDto signature(KeyStore ks, String uniqueId, String text) throws Exception {
		// The signature covers a unique ID and a hash, not the document itself, so the hashed text
		// decides whether a later verification matches.
		SignableObject so = new SignableObject();
		so.documentUniqueID = new URI(uniqueId);
		// A SHA-1 digest of the UTF-8 text; hashing anything other than the stored content makes
		// integrity verification fail.
		so.documentHash = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
		ByteArrayOutputStream xml = new ByteArrayOutputStream();
		// Signs with the "signer" key and writes the resulting XAdES DOM to XML bytes; the
		// signature gets its own URI built from the unique ID.
		TransformerFactory.newInstance().newTransformer()
				.transform(new DOMSource(new DSGSigner(ks, "signer", "secret1").doXaDESSignature(new SignableObject[] { so }, new URI("urn:sig-" + uniqueId))), new StreamResult(xml));
		// The name "signature of " plus the unique ID is how the signature test finds each
		// signature document again.
		DocumentClientDto d = doc("signature of " + uniqueId, "text/xml");
		d.setBytes(xml.toByteArray());
		return d;
	}

	/** a key object selection (DICOM, explicit VR little endian) naming one instance of one series of one study */
	private static byte[] kos(String patientId, String study, String series, String instance) throws Exception {
		// Builds the dataset inside out: the SOP reference item, then the series item with the
		// retrieve AE title and location UID, then the study item, and finally the top level with
		// patient and study. No preamble or file meta group is written.
		ByteArrayOutputStream sop = new ByteArrayOutputStream();
		element(sop, Tags.RefSOPClassUID, "UI", "1.2.840.10008.5.1.4.1.1.2");
		element(sop, Tags.RefSOPInstanceUID, "UI", instance);
		ByteArrayOutputStream ser = new ByteArrayOutputStream();
		element(ser, Tags.RetrieveAET, "AE", "ARCHIVE");
		// Within each level, elements are written in ascending tag order, as a DICOM dataset
		// needs.
		sequence(ser, Tags.RefSOPSeq, sop.toByteArray());
		element(ser, Tags.SeriesInstanceUID, "UI", series);
		element(ser, Tags.RetrieveLocationUID, "UI", "1.2.3.4.5.8");
		ByteArrayOutputStream sty = new ByteArrayOutputStream();
		sequence(sty, Tags.RefSeriesSeq, ser.toByteArray());
		element(sty, Tags.StudyInstanceUID, "UI", study);
		// The study UID appears both at the top level and inside the evidence sequence's study
		// item.
		ByteArrayOutputStream ds = new ByteArrayOutputStream();
		element(ds, Tags.PatientID, "LO", patientId);
		element(ds, Tags.StudyInstanceUID, "UI", study);
		sequence(ds, Tags.CurrentRequestedProcedureEvidenceSeq, sty.toByteArray());
		return ds.toByteArray();
	}

	/**
	 * Writes a tag as two little-endian 16-bit halves, group first: 0x0020000D gives 20 00 0D 00,
	 * and 0xFFFEE000 gives FE FF 00 E0.
	 */
	private static void tag(ByteArrayOutputStream out, int tag) {
		// The masks keep one byte for each write; the shift by 24 needs no mask, because an
		// unsigned shift leaves only eight bits.
		out.write(tag >>> 16 & 0xFF);
		out.write(tag >>> 24);
		out.write(tag & 0xFF);
		out.write(tag >>> 8 & 0xFF);
	}

	/**
	 * Writes an explicit-VR element with a two-byte length, which is the short form used for UI,
	 * AE and LO.
	 */
	private static void element(ByteArrayOutputStream out, int tag, String vr, String value) {
		// Values must have even length: an odd UID is padded with a NUL and other types with a
		// space, so "ARCHIVE" becomes eight bytes, while "1.2.3.98.1" stays at ten.
		byte[] v = (value.length() % 2 == 0 ? value : value + (vr.equals("UI") ? "\0" : " ")).getBytes(StandardCharsets.US_ASCII);
		tag(out, tag);
		out.writeBytes(vr.getBytes(StandardCharsets.US_ASCII));
		// The length goes out low byte first, so a ten-byte value writes 0A 00.
		out.write(v.length & 0xFF);
		out.write(v.length >>> 8);
		out.writeBytes(v);
	}

	/** a sequence of one item, both of undefined length */
	private static void sequence(ByteArrayOutputStream out, int tag, byte[] item) {
		// After the tag come VR SQ, two reserved zero bytes, and an undefined length of FF FF FF
		// FF.
		tag(out, tag);
		out.writeBytes(new byte[] { 'S', 'Q', 0, 0, -1, -1, -1, -1 });
		// The item start tag (FFFE,E000) also has an undefined length, so the item must end with a
		// delimiter.
		tag(out, 0xFFFEE000);
		out.writeBytes(new byte[] { -1, -1, -1, -1 });
		out.writeBytes(item);
		// Item delimitation (FFFE,E00D) with a zero length closes the single item; it must come
		// before the sequence delimiter.
		tag(out, 0xFFFEE00D);
		out.writeBytes(new byte[4]);
		// Sequence delimitation (FFFE,E0DD) with a zero length ends the sequence, which is needed
		// because its length was left undefined.
		tag(out, 0xFFFEE0DD);
		out.writeBytes(new byte[4]);
	}
}
