package com.lanbelor.ehr.gwt.remoting.server;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.servlet.http.HttpSession;

import org.bouncycastle.util.encoders.Hex;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.lanbelor.ehr.base.mapper.xds.EhrXdsConsMapper;
import com.lanbelor.ehr.base.plugin.xdsSrc.XdsSrcPluginAccess;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsCertificateUploadRequest;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcApRpReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcDeleteReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcDeprecateReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcLinkReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcSubmitReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcSubmitRsp;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcUploadReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcUploadRsp;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.test.EhrTestHost;
import com.lanbelor.xds.query.metadata.DocumentItem;
import com.melvitro.cldtoehr.pat.EhrDomainClientDto;
import com.melvitro.cldtoehr.pat.EhrPIDClientDto;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.cldtoehr.xds.DocumentClientDto;
import com.melvitro.cldtoehr.xds.IheClassificationClientDto;
import com.melvitro.cldtoehr.xds.SourceSubmissionClientDto;
import com.melvitro.cldtoehr.xds.SubmissionSetClientDto;

import stubs.xds.XdsStandIn;
import stubs.xds.XdsStore;

/**
 * The XDS source (G14) through EhrRS_XdsSourceImpl, with the registry/repository stand-in: submit,
 * append, replace, deprecate, link and delete, an encrypted submission, the file upload, and a
 * submission the source refuses.
 */
class EhrRS_XdsSourceImplTest {

	private static final String LOCAL_DOM = "1.2.3.4.5.1", XDS_DOM = "1.2.3.4.5.2";

	private static XdsStandIn xds;
	private static HttpSession hs;
	private static EhrSessionBase session;
	private EhrRS_XdsSourceImpl rs;

	@BeforeAll
	static void start() throws Exception {
		xds = new XdsStandIn(0, "1.2.3.4.5.8");
		System.setProperty("ehr.xds.port", Integer.toString(xds.getPort()));
		EhrTestHost.start();
		hs = EhrTestHost.httpSession();
		session = EhrTestHost.signIn(hs, "alice", "Clinic");
	}

	@AfterAll
	static void stop() {
		xds.stop();
	}

	@BeforeEach
	void bind() throws Exception {
		rs = EhrTestHost.bind(new EhrRS_XdsSourceImpl(), hs);
	}

	@Test
	void submitAndLifeCycle() throws Exception {
		EhrPatientClientDto pat = patient("4711", true);
		String xdsPid = "X4711^^^&" + XDS_DOM + "&ISO";

		XdsSrcSubmitRsp rsp = rs.submit(new XdsSrcSubmitReq(pat, submission(xdsPid, doc("report one"), doc("report two"))));
		assertEquals(2, rsp.getDocumentList().size());
		List<DocumentItem> docs = store().findDocuments(xdsPid).getDocuments();
		assertEquals(2, docs.size());
		DocumentItem one = byTitle(xdsPid, "report one"), two = byTitle(xdsPid, "report two");
		assertEquals(XdsStore.APPROVED, one.getDocumentStatus());
		assertEquals("report one", new String(store().retrieve("1.2.3.4.5.8", one.getUniqueID()).getContent(), StandardCharsets.UTF_8));
		assertEquals(LOCAL_DOM, one.getSourceRecordTargetID().split("&")[1]);

		// append to the first, replace the second
		rs.append(new XdsSrcApRpReq(pat, dto(one), submission(xdsPid, doc("addendum"))));
		DocumentItem addendum = byTitle(xdsPid, "addendum");
		assertEquals(one.getUUID(), addendum.getParentDocumentID());
		assertEquals("APND", addendum.getParentDocumentRelationship());
		rs.replace(new XdsSrcApRpReq(pat, dto(two), submission(xdsPid, doc("report two, corrected"))));
		assertEquals(XdsStore.DEPRECATED, store().getDocument(two.getUUID()).getDocumentStatus());
		DocumentItem corrected = byTitle(xdsPid, "report two, corrected");
		assertEquals("RPLC", corrected.getParentDocumentRelationship());

		// deprecate the addendum; a relation to it is then refused
		XdsSrcDeprecateReq dep = new XdsSrcDeprecateReq();
		dep.setPatient(pat);
		dep.setDocument(dto(addendum));
		dep.setSubmission(subSet(xdsPid));
		rs.deprecate(dep);
		assertEquals(XdsStore.DEPRECATED, store().getDocument(addendum.getUUID()).getDocumentStatus());
		EhrException refused = assertThrows(EhrException.class, () -> rs.append(new XdsSrcApRpReq(pat, dto(addendum), submission(xdsPid, doc("late")))));
		assertTrue(refused.toString().contains("SUBMIT_FAILED"), refused.toString());

		// link the corrected report to the first one
		XdsSrcLinkReq link = new XdsSrcLinkReq();
		link.setPatient(pat);
		link.setDocumentSource(dto(corrected));
		link.setDocumentTarget(dto(one));
		link.setRelation("XFRM");
		link.setSubmission(subSet(xdsPid));
		rs.link(link);
		assertTrue(store().getAssociations(corrected.getUUID()).stream()
				.anyMatch(a -> a.getTarget().equals(one.getUUID()) && a.getAssociationType().endsWith(":XFRM")));

		// delete the first report: it, its submission set and its associations are gone
		XdsSrcDeleteReq del = new XdsSrcDeleteReq();
		del.setPatient(pat);
		DocumentClientDto oneDto = dto(one);
		del.setDocument(oneDto);
		rs.delete(del);
		assertNull(store().getDocument(one.getUUID()));
		assertNotNull(store().getSubmissionSet(oneDto.getSubmissionSet().getUUID()), "the submission set of both reports stays");
		assertTrue(store().getAssociations(one.getUUID()).isEmpty());
	}

	@Test
	void encryptedSubmission() throws Exception {
		EhrPatientClientDto pat = patient("4712", true);
		String xdsPid = "X4712^^^&" + XDS_DOM + "&ISO";
		KeyGenerator g = KeyGenerator.getInstance("AES");
		g.init(256);
		byte[] key = g.generateKey().getEncoded();
		XdsCertificateUploadRequest keys = new XdsCertificateUploadRequest();
		keys.setCertificateType("SYMMETRIC");
		keys.setCertificate(Hex.toHexString(key).getBytes(StandardCharsets.US_ASCII));
		keys.setSignatureType("DIGEST");
		String storeID = access().uploadEncryptCertificate(keys).getStoreID();

		XdsSrcSubmitReq rq = new XdsSrcSubmitReq(pat, submission(xdsPid, doc("secret report")));
		rq.setEncrypted(true);
		rq.setEncryptionID(storeID);
		rs.submit(rq);

		DocumentItem d = byTitle(xdsPid, "secret report");
		assertEquals("application/pkcs7", d.getMimeType().getMimeType());
		byte[] stored = store().retrieve("1.2.3.4.5.8", d.getUniqueID()).getContent();
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(stored));
		assertEquals("SYMMETRIC", in.readUTF());
		byte[] ct = new byte[in.readInt()];
		in.readFully(ct);
		Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
		c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"),
				new IvParameterSpec(Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest("spirit".getBytes()), 16)));
		String plain = new String(c.doFinal(ct), StandardCharsets.ISO_8859_1);
		assertTrue(plain.startsWith("DIGEST") || plain.contains("secret report"), plain);
		assertTrue(plain.contains("Content-Type: text/plain") && plain.contains("secret report"));
	}

	@Test
	void uploadSubmitAndRemove() throws Exception {
		EhrPatientClientDto pat = patient("4713", true);
		String xdsPid = "X4713^^^&" + XDS_DOM + "&ISO";
		XdsSrcUploadRsp up = access().uploadFile(new ByteArrayInputStream("<?xml version=\"1.0\"?><note>uploaded</note>".getBytes()));
		assertEquals("text/xml", up.getMimeType());
		assertTrue(new File(up.getFileName()).exists());
		DocumentClientDto d = doc(null);
		d.setName("uploaded");
		d.setLoaderUri(up.getFileID());
		rs.submit(new XdsSrcSubmitReq(pat, submission(xdsPid, d)));
		assertFalse(new File(up.getFileName()).exists(), "the uploaded file is removed after the submission");
		assertTrue(new String(store().retrieve("1.2.3.4.5.8", byTitle(xdsPid, "uploaded").getUniqueID()).getContent()).contains("<note>uploaded</note>"));

		XdsSrcUploadRsp other = access().uploadFile(new ByteArrayInputStream(new byte[] { 1, 2, 3 }));
		assertEquals(other.getFileID(), rs.removeFile(new XdsSrcUploadReq(other.getFileID())).getFileID());
		assertFalse(new File(other.getFileName()).exists());
		assertNull(rs.removeFile(new XdsSrcUploadReq(other.getFileID())).getFileID(), "a file removed before is not found");
	}

	@Test
	void submissionWithoutLocalPatientIdIsRefused() throws Exception {
		EhrPatientClientDto pat = patient("4714", false);
		String xdsPid = "X4714^^^&" + XDS_DOM + "&ISO";
		EhrException e = assertThrows(EhrException.class, () -> rs.submit(new XdsSrcSubmitReq(pat, submission(xdsPid, doc("nobody's")))));
		assertTrue(e.toString().contains("NO_LOCPID_FOUND"), e.toString());
		assertTrue(store().findDocuments(xdsPid).getDocuments().isEmpty());
	}

	// ------------------------------------------------------------------

	private static XdsStore store() {
		return xds.getStore();
	}

	private static XdsSrcPluginAccess access() throws Exception {
		return (XdsSrcPluginAccess) session.getPluginAccess("XdsSrcPlugin");
	}

	/** the patient with its local id (flagged local, unless not local) and its id in the XDS domain */
	private static EhrPatientClientDto patient(String id, boolean local) {
		EhrPatientClientDto p = new EhrPatientClientDto();
		p.setFamilyName("Mus");
		p.setGivenName("Max");
		p.setSex("M");
		ArrayList<EhrPIDClientDto> pids = new ArrayList<EhrPIDClientDto>();
		EhrPIDClientDto loc = pid(id, "LOCAL", LOCAL_DOM);
		if (local)
			loc.setFlagLocalPI();
		pids.add(loc);
		pids.add(pid("X" + id, "XDS", XDS_DOM));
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

	private static DocumentClientDto doc(String text) {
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

	private static IheClassificationClientDto code(String code, String display) {
		IheClassificationClientDto c = new IheClassificationClientDto();
		c.setNodeRepresentation(code);
		c.setDisplayName(display);
		c.setCodingScheme("LOINC");
		return c;
	}

	private static SubmissionSetClientDto subSet(String xdsPid) {
		SubmissionSetClientDto ss = new SubmissionSetClientDto();
		ss.setPatientId(xdsPid);
		ss.setName("test submission");
		ss.setContentTypeCode(code("11488-4", "Consult note"));
		return ss;
	}

	private static SourceSubmissionClientDto submission(String xdsPid, DocumentClientDto... docs) {
		SourceSubmissionClientDto s = new SourceSubmissionClientDto();
		s.setDocuments(new ArrayList<DocumentClientDto>(Arrays.asList(docs)));
		s.setSubmissionSet(subSet(xdsPid));
		return s;
	}

	/** the current document of that title, as the registry holds it */
	private static DocumentItem byTitle(String xdsPid, String title) {
		return store().findDocuments(xdsPid).getDocuments().stream()
				.filter(d -> title.equals(d.getName()) && XdsStore.APPROVED.equals(d.getDocumentStatus())).findFirst().orElseThrow();
	}

	/** the document as a query returns it (the consumer's mapping) */
	private static DocumentClientDto dto(DocumentItem item) throws Exception {
		return EhrXdsConsMapper.mapDocumentsToDtos(List.of(store().getDocument(item.getUUID())), null, null).get(0);
	}
}
