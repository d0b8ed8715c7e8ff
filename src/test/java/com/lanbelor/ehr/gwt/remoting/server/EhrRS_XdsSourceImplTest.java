/*
 * Tests that drive the XDS source service bound to the test host, then read back through XdsStore
 * to check what the registry and repository hold. Each test builds its patients and submissions
 * with the static helpers at the end. byTitle finds the approved document with a given name, and
 * dto maps that stored document back through the consumer mapper. Later requests can then refer to
 * a document in the form a query would return it. The superclass sets up hs, session and xds once,
 * and rs is rebound before every test. Each test uses a patient of its own, so queries by XDS
 * patient id see only that test's documents.
 */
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
import java.nio.file.Files;
import java.security.cert.X509Certificate;
import java.util.stream.Collectors;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.crypto.AlgorithmMethod;
import javax.xml.crypto.KeySelector;
import javax.xml.crypto.KeySelectorResult;
import javax.xml.crypto.XMLCryptoContext;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfo;
import javax.xml.crypto.dsig.keyinfo.X509Data;
import javax.xml.parsers.DocumentBuilderFactory;

import org.bouncycastle.util.encoders.Hex;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.lanbelor.ehr.base.mapper.xds.EhrXdsConsMapper;
import com.lanbelor.ehr.base.plugin.pixCons.SpiritInt_PixConsPluginAccess;
import com.lanbelor.ehr.base.plugin.xdsSrc.XdsSrcPluginAccess;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdrSrcSubmitReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsCertificateUploadRequest;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcApRpReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcDeleteReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcDeprecateReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcLinkReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcMoveReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcSubmitReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcSubmitRsp;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcUploadReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcUploadRsp;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatIdReq;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRq;
import com.lanbelor.ehr.test.EhrTestHost;
import com.lanbelor.xds.query.metadata.DocumentItem;
import com.lanbelor.xds.query.metadata.FolderItem;
import com.melvitro.cldtoehr.pat.EhrPIDClientDto;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.cldtoehr.xds.DocumentClientDto;
import com.melvitro.cldtoehr.xds.FolderClientDto;
import com.melvitro.cldtoehr.xds.IheClassificationClientDto;
import com.melvitro.cldtoehr.xds.SourceSubmissionClientDto;
import com.melvitro.cldtoehr.xds.SubmissionSetClientDto;

import stubs.xds.XdsStore;

/**
 * The XDS source through EhrRS_XdsSourceImpl, with the registry/repository stand-in: submit,
 * append, replace, deprecate, link and delete, a folder without documents, an encrypted submission,
 * the file upload, and a submission the source refuses.
 */
class EhrRS_XdsSourceImplTest extends XdsTestPatients {

	/**
	 * A fresh service instance for each test, bound to the host hs from the superclass.
	 */
	private EhrRS_XdsSourceImpl rs;

	@BeforeAll
	static void start() throws Exception {
		// Runs once for the class; start in the superclass sets up the host, session and XDS store
		// that every test and helper here uses.
		start("alice");
	}

	@BeforeEach
	void bind() throws Exception {
		// Rebinding before each test gives every test its own service object on the shared host.
		rs = EhrTestHost.bind(new EhrRS_XdsSourceImpl(), hs);
	}

	@Test
	void submitAndLifeCycle() throws Exception {
		// A fed patient has no XDS id in the request; the submission below leaves the submission
		// set's patient id null, so the source has to find or create one.
		EhrPatientClientDto fed = fedPatient("Lifecycle");

		// The response carries the two submitted documents and the patient, now holding its XDS
		// id, which the rest of the test reads back.
		XdsSrcSubmitRsp rsp = rs.submit(new XdsSrcSubmitReq(fed, submission(null, doc("report one"), doc("report two"))));
		assertEquals(2, rsp.getDocumentList().size());
		EhrPatientClientDto pat = rsp.getPatient();
		String xdsPid = xdsPid(pat);
		// split on the caret keeps the id part of a CX-style id, e.g. "X4717^^^&dom&ISO" gives
		// "X4717". This is joined with the XDS domain to match the "id@authority" strings that pix
		// returns.
		assertTrue(pix(pat).contains(xdsPid.split("\\^")[0] + "@" + XDS_DOM), "the new XDS id is fed to the PIX manager");
		List<DocumentItem> docs = store().findDocuments(xdsPid).getDocuments();
		assertEquals(2, docs.size());
		DocumentItem one = byTitle(xdsPid, "report one"), two = byTitle(xdsPid, "report two");
		assertEquals(XdsStore.APPROVED, one.getDocumentStatus());
		// retrieve takes the repository id and the document unique id, and the content comes back
		// as the same UTF-8 text that was submitted.
		assertEquals("report one", new String(store().retrieve("1.2.3.4.5.8", one.getUniqueID()).getContent(), StandardCharsets.UTF_8));
		// Splitting on "&" turns an id of the form "id^^^&authority&ISO" into [id^^^, authority,
		// ISO], so element 1 is the assigning authority, which must be the local domain.
		assertEquals(LOCAL_DOM, one.getSourceRecordTargetID().split("&")[1]);

		// append to the first, replace the second
		rs.append(new XdsSrcApRpReq(pat, dto(one), submission(xdsPid, doc("addendum"))));
		DocumentItem addendum = byTitle(xdsPid, "addendum");
		// The addendum points to the first report's UUID with the APND relationship.
		assertEquals(one.getUUID(), addendum.getParentDocumentID());
		assertEquals("APND", addendum.getParentDocumentRelationship());
		rs.replace(new XdsSrcApRpReq(pat, dto(two), submission(xdsPid, doc("report two, corrected"))));
		// Replacing deprecates the old document, and byTitle only returns approved documents, so
		// the old "report two" is no longer found by title.
		assertEquals(XdsStore.DEPRECATED, store().getDocument(two.getUUID()).getDocumentStatus());
		DocumentItem corrected = byTitle(xdsPid, "report two, corrected");
		assertEquals("RPLC", corrected.getParentDocumentRelationship());

		// deprecate the addendum; a relation to it is then refused
		XdsSrcDeprecateReq dep = new XdsSrcDeprecateReq();
		dep.setPatient(pat);
		dep.setDocument(dto(addendum));
		dep.setSubmission(subSet(xdsPid));
		// Deprecation is sent with a submission set of its own, built by subSet for the same XDS
		// patient id.
		rs.deprecate(dep);
		assertEquals(XdsStore.DEPRECATED, store().getDocument(addendum.getUUID()).getDocumentStatus());
		// Appending to a deprecated parent fails, and the exception text carries SUBMIT_FAILED.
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
		// Only the suffix of the association type is checked, so any namespace before ":XFRM" is
		// accepted.
		assertTrue(store().getAssociations(corrected.getUUID()).stream()
				.anyMatch(a -> a.getTarget().equals(one.getUUID()) && a.getAssociationType().endsWith(":XFRM")));

		// delete the first report: it, its submission set and its associations are gone
		XdsSrcDeleteReq del = new XdsSrcDeleteReq();
		del.setPatient(pat);
		// The mapped document is kept because dto re-reads the document from the store by UUID,
		// and that lookup returns null once the document is deleted. The submission set UUID has
		// to be read from this copy afterwards.
		DocumentClientDto oneDto = dto(one);
		del.setDocument(oneDto);
		rs.delete(del);
		assertNull(store().getDocument(one.getUUID()));
		assertNotNull(store().getSubmissionSet(oneDto.getSubmissionSet().getUUID()), "the submission set of both reports stays");
		// After deletion, no association from the deleted document remains, including the XFRM
		// link to it.
		assertTrue(store().getAssociations(one.getUUID()).isEmpty());
	}

	@Test
	void moveToAnotherPatient() throws Exception {
		// Two reports are submitted for one patient, and each then gets an addendum, so both moves
		// below start from a parent-and-addendum pair.
		EhrPatientClientDto from = rs.submit(new XdsSrcSubmitReq(fedPatient("Mover"), submission(null, doc("moved report"), doc("moved note")))).getPatient();
		String fromPid = xdsPid(from);
		DocumentItem report = byTitle(fromPid, "moved report"), note = byTitle(fromPid, "moved note");
		rs.append(new XdsSrcApRpReq(from, dto(report), submission(fromPid, doc("moved addendum"))));
		rs.append(new XdsSrcApRpReq(from, dto(note), submission(fromPid, doc("note addendum"))));
		// preparePatForXds gives the second fed patient its own XDS id; the assertion after it
		// makes sure the move really crosses patients.
		EhrPatientClientDto to = rs.preparePatForXds(new EhrPatientRq(fedPatient("Receiver"))).getResponseData().get(0);
		String toPid = xdsPid(to);
		assertTrue(!toPid.equals(fromPid));

		// the report with its addendum
		XdsSrcMoveReq move = new XdsSrcMoveReq();
		move.setPatient(to);
		move.setDocument(dto(report));
		// Moving the report takes its addendum along. The original report is deprecated, and under
		// the target patient the copied addendum keeps APND to the copied report, not to the old
		// one.
		rs.moveDocumentToPatient(move);
		DocumentItem movedReport = byTitle(toPid, "moved report"), movedAddendum = byTitle(toPid, "moved addendum");
		assertEquals(XdsStore.DEPRECATED, store().getDocument(report.getUUID()).getDocumentStatus());
		assertEquals(movedReport.getUUID(), movedAddendum.getParentDocumentID());
		assertEquals("APND", movedAddendum.getParentDocumentRelationship());

		// an appended document alone: its relation stays with its parent
		move.setDocument(dto(byTitle(fromPid, "note addendum")));
		// The same request object is reused with the same target patient; only the document and
		// the single-document flag change.
		move.setSingleDocumentMove(true);
		rs.moveDocumentToPatient(move);
		assertEquals(toPid, byTitle(toPid, "note addendum").getPatientID());
		// No approved "note addendum" remains under the source patient, although its parent note
		// was not moved.
		assertTrue(store().findDocuments(fromPid).getDocuments().stream().noneMatch(d -> d.getName().equals("note addendum") && XdsStore.APPROVED.equals(d.getDocumentStatus())));
	}

	@Test
	void folderAndMoveIntoIt() throws Exception {
		EhrPatientClientDto pat = patient("4717", true);
		// patient("4717", true) carries the XDS id "X4717" in XDS_DOM, so the id is written out
		// here in the CX form that the store is queried by.
		String xdsPid = "X4717^^^&" + XDS_DOM + "&ISO";
		SourceSubmissionClientDto withFolder = submission(xdsPid, doc("in folder"));
		FolderClientDto folder = new FolderClientDto();
		folder.setName("episode");
		// createFolder makes the source create a new folder holding the documents of this
		// submission.
		folder.setCreateFolder(true);
		withFolder.setFolder(folder);
		rs.submit(new XdsSrcSubmitReq(pat, withFolder));
		// The second submission has no folder, so "added later" lands outside it and the folder
		// holds only "in folder".
		rs.submit(new XdsSrcSubmitReq(pat, submission(xdsPid, doc("added later"))));
		// This patient has exactly one folder at this point, so index 0 is the one just created.
		FolderItem created = store().findDocuments(xdsPid).getFolders().get(0);
		assertEquals(List.of("in folder"), created.getDocuments().stream().map(DocumentItem::getName).collect(Collectors.toList()));

		FolderClientDto existing = new FolderClientDto();
		existing.setUUID(created.getUUID());
		existing.setUniqueId(created.getUniqueID());
		// The existing folder is referenced only by UUID, unique id and patient id, and the
		// document below only by UUID; the move must work from these references alone.
		existing.setPatientId(xdsPid);
		DocumentClientDto later = new DocumentClientDto();
		later.setUUID(byTitle(xdsPid, "added later").getUUID());
		SourceSubmissionClientDto move = submission(xdsPid, later);
		move.setFolder(existing);
		rs.move(new XdsSrcSubmitReq(pat, move));
		// The list order shows the moved document placed after the one that was already in the
		// folder.
		assertEquals(List.of("in folder", "added later"),
				store().getFolder(created.getUUID()).getDocuments().stream().map(DocumentItem::getName).collect(Collectors.toList()));
	}

	@Test
	void folderWithoutDocuments() throws Exception {
		EhrPatientClientDto pat = patient("4720", true);
		String xdsPid = "X4720^^^&" + XDS_DOM + "&ISO";
		// With no documents passed, submission gives an empty document list, so the folder is
		// submitted on its own.
		SourceSubmissionClientDto onlyFolder = submission(xdsPid);
		FolderClientDto folder = new FolderClientDto();
		folder.setName("empty episode");
		folder.setCreateFolder(true);
		onlyFolder.setFolder(folder);
		rs.submit(new XdsSrcSubmitReq(pat, onlyFolder));
		assertEquals("empty episode", store().findDocuments(xdsPid).getFolders().get(0).getName());
	}

	@Test
	void xdrSend() throws Exception {
		EhrPatientClientDto pat = patient("4716", true);
		String xdsPid = "X4716^^^&" + XDS_DOM + "&ISO";
		// The document is first stored in XDS, so it can be referenced through dto when sending by
		// XDR.
		rs.submit(new XdsSrcSubmitReq(pat, submission(xdsPid, doc("sent report"))));
		XdrSrcSubmitReq rq = new XdrSrcSubmitReq();
		rq.setPatient(pat);
		rq.setDocument(dto(byTitle(xdsPid, "sent report")));
		rq.setFrom("alice@clinic.example");
		rq.setRecipients(new ArrayList<String>(List.of("bob@practice.example")));
		rq.setSubject("for you");
		rs.submit(rq);
		// The sent copy lands in the separate XDR store and not in the registry store.
		DocumentItem received = xds.getXdrStore().findDocuments(xdsPid).getDocuments().get(0);
		assertEquals("sent report", new String(xds.getXdrStore().retrieve("1.2.3.4.5.8", received.getUniqueID()).getContent(), StandardCharsets.UTF_8));
		assertEquals("for you", received.getSubmissionSet().getName());
		// The subject becomes the submission set name, and the recipient address becomes the
		// telecommunication of the first intended recipient.
		assertEquals("bob@practice.example", received.getSubmissionSet().getIntendedRecipients().get(0).getTelecommunication());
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
		// The 256-bit AES key is uploaded as a hex string in US-ASCII bytes. The returned store id
		// is what the request names as its encryption id.
		keys.setCertificate(Hex.toHexString(key).getBytes(StandardCharsets.US_ASCII));
		keys.setSignatureType("DIGEST");
		String storeID = access().uploadEncryptCertificate(keys).getStoreID();

		XdsSrcSubmitReq rq = new XdsSrcSubmitReq(pat, submission(xdsPid, doc("secret report")));
		rq.setEncrypted(true);
		rq.setEncryptionID(storeID);
		rs.submit(rq);

		DocumentItem d = byTitle(xdsPid, "secret report");
		// Encrypted content is stored under the pkcs7 mime type instead of the document's own
		// type.
		assertEquals("application/pkcs7", d.getMimeType().getMimeType());
		byte[] stored = store().retrieve("1.2.3.4.5.8", d.getUniqueID()).getContent();
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(stored));
		// The stored bytes are a modified-UTF string naming the key type, then an int length and
		// that many ciphertext bytes.
		assertEquals("SYMMETRIC", in.readUTF());
		byte[] ct = new byte[in.readInt()];
		in.readFully(ct);
		// The IV is the first 16 bytes of a SHA-256 digest of a fixed string. Decryption only
		// works if it matches the IV used when encrypting.
		Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
		c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"),
				new IvParameterSpec(Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest("spirit".getBytes()), 16)));
		// ISO-8859-1 maps every byte to one character, so binary parts of the decrypted text
		// cannot make the decoding fail.
		String plain = new String(c.doFinal(ct), StandardCharsets.ISO_8859_1);
		assertTrue(plain.startsWith("DIGEST") || plain.contains("secret report"), plain);
		// The plain text is a MIME entity whose text/plain part holds the document text.
		assertTrue(plain.contains("Content-Type: text/plain") && plain.contains("secret report"));
	}

	@Test
	void uploadSubmitAndRemove() throws Exception {
		EhrPatientClientDto pat = patient("4713", true);
		String xdsPid = "X4713^^^&" + XDS_DOM + "&ISO";
		// The upload is written to a file whose name and detected mime type come back with a file
		// id.
		XdsSrcUploadRsp up = access().uploadFile(new ByteArrayInputStream("<?xml version=\"1.0\"?><note>uploaded</note>".getBytes()));
		assertEquals("text/xml", up.getMimeType());
		assertTrue(new File(up.getFileName()).exists());
		DocumentClientDto d = doc(null);
		d.setName("uploaded");
		// loaderUri names the upload, so the document's content is taken from that file.
		d.setLoaderUri(up.getFileID());
		rs.submit(new XdsSrcSubmitReq(pat, submission(xdsPid, d)));
		assertFalse(new File(up.getFileName()).exists(), "the uploaded file is removed after the submission");
		assertTrue(new String(store().retrieve("1.2.3.4.5.8", byTitle(xdsPid, "uploaded").getUniqueID()).getContent()).contains("<note>uploaded</note>"));

		XdsSrcUploadRsp other = access().uploadFile(new ByteArrayInputStream(new byte[] { 1, 2, 3 }));
		// removeFile returns the id of the file it removed. A second call for the same id returns
		// a response with a null id.
		assertEquals(other.getFileID(), rs.removeFile(new XdsSrcUploadReq(other.getFileID())).getFileID());
		assertFalse(new File(other.getFileName()).exists());
		assertNull(rs.removeFile(new XdsSrcUploadReq(other.getFileID())).getFileID(), "a file removed before is not found");
	}

	@Test
	void submissionWithoutLocalPatientIdIsRefused() throws Exception {
		// false leaves the local id unflagged, so the patient has no local id the source accepts.
		EhrPatientClientDto pat = patient("4714", false);
		String xdsPid = "X4714^^^&" + XDS_DOM + "&ISO";
		EhrException e = assertThrows(EhrException.class, () -> rs.submit(new XdsSrcSubmitReq(pat, submission(xdsPid, doc("nobody's")))));
		assertTrue(e.toString().contains("NO_LOCPID_FOUND"), e.toString());
		// The refusal happens before anything is stored for this patient.
		assertTrue(store().findDocuments(xdsPid).getDocuments().isEmpty());
	}

	@Test
	void signedSubmission() throws Exception {
		EhrPatientClientDto pat = patient("4715", true);
		String xdsPid = "X4715^^^&" + XDS_DOM + "&ISO";
		File ks = File.createTempFile("signer", ".p12");
		// The temp file is deleted so that keytool creates the keystore itself; an existing empty
		// file is not a keystore.
		ks.delete();
		// keytool from the running JDK makes a PKCS12 keystore holding one 2048-bit RSA key pair
		// with a self-signed certificate for a validity of 2 days.
		Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(), "-genkeypair", "-alias", "signer",
				"-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=Test Signer", "-validity", "2", "-storetype", "PKCS12", "-keystore",
				ks.getPath(), "-storepass", "secret1", "-keypass", "secret1").inheritIO().start();
		assertEquals(0, keytool.waitFor());
		XdsCertificateUploadRequest keys = new XdsCertificateUploadRequest();
		keys.setCertificate(Files.readAllBytes(ks.toPath()));
		keys.setCertificatePassword("secret1");
		keys.setEventCode("1.2.840.10065.1.12.1.1");
		// The keystore bytes are already in the request, so the file is no longer needed.
		ks.delete();

		XdsSrcSubmitReq rq = new XdsSrcSubmitReq(pat, submission(xdsPid, doc("signed report")));
		rq.setSigned(true);
		rq.setSignatureID(access().uploadSignatureCertificate(keys).getStoreID());
		XdsSrcSubmitRsp rsp = rs.submit(rq);

		DocumentItem signed = byTitle(xdsPid, "signed report");
		// The response lists only the signed document's unique id, not the id of the signature
		// document created alongside it.
		assertEquals(List.of(signed.getUniqueID()), rsp.getDocumentUniqueIDs());
		// The signature document is found by the event code given at upload, which it carries as
		// its title.
		DocumentItem signature = byTitle(xdsPid, "1.2.840.10065.1.12.1.1");
		assertEquals(signed.getUUID(), signature.getParentDocumentID());
		assertEquals("signs", signature.getParentDocumentRelationship());
		assertEquals("urn:oid:1.3.6.1.4.1.19376.1.2.1.1.1", signature.getClassCode().getNodeRepresentation());

		byte[] xml = store().retrieve("1.2.3.4.5.8", signature.getUniqueID()).getContent();
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		// Namespace awareness is needed for getElementsByTagNameNS to find the Signature element.
		f.setNamespaceAware(true);
		org.w3c.dom.Document sigDoc = f.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
		org.w3c.dom.Element sigElem = (org.w3c.dom.Element) sigDoc.getElementsByTagNameNS(XMLSignature.XMLNS, "Signature").item(0);
		DOMValidateContext ctx = new DOMValidateContext(new X509KeySelector(), sigElem);
		ctx.setProperty("org.jcp.xml.dsig.secureValidation", Boolean.FALSE); // the document hash is SHA-1
		XMLSignature sig = XMLSignatureFactory.getInstance("DOM").unmarshalXMLSignature(ctx);
		Reference ref = (Reference) sig.getSignedInfo().getReferences().get(0);
		// The reference URI is the signed document's unique id, and its digest is the SHA-1 of
		// that document's content.
		assertEquals(signed.getUniqueID(), ref.getURI());
		assertArrayEquals(MessageDigest.getInstance("SHA-1").digest("signed report".getBytes(StandardCharsets.UTF_8)), ref.getDigestValue());
		assertTrue(sig.getSignatureValue().validate(ctx), "the signature value is valid");
	}

	/** the key of the certificate in the signature's key info */
	private static class X509KeySelector extends KeySelector {
		/**
		 * Returns the public key of the first X509Certificate in the first X509Data that holds
		 * one. If there is none, it throws, which makes the signature check fail.
		 */
		@Override
		public KeySelectorResult select(KeyInfo ki, Purpose purpose, AlgorithmMethod method, XMLCryptoContext context) {
			for (Object o : ki.getContent())
				if (o instanceof X509Data)
					for (Object c : ((X509Data) o).getContent())
						if (c instanceof X509Certificate)
							return () -> ((X509Certificate) c).getPublicKey();
			throw new IllegalStateException("no certificate");
		}
	}

	// ------------------------------------------------------------------

	private static List<String> pix(EhrPatientClientDto pat) throws Exception {
		// Queries the PIX consumer with the local id and returns every known id as "id@authority",
		// the form that submitAndLifeCycle looks for.
		ArrayList<EhrPIDClientDto> ids = new ArrayList<>(List.of(pat.getLocalPIPID()));
		return ((SpiritInt_PixConsPluginAccess) session.getPluginAccess("PixConsPlugin")).queryPatientIds(new EhrPatIdReq(ids)).getResponseData()
				.stream().map(p -> p.getPatientID() + "@" + p.getDomain().getAuthUniversalID()).collect(Collectors.toList());
	}

	private static XdsStore store() {
		// The registry and repository store held by the superclass's XDS object, shared by all
		// tests of the class.
		return xds.getStore();
	}

	private static XdsSrcPluginAccess access() throws Exception {
		// The source plugin for the session, used for uploads of keys, certificates and files.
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
		// Only a flagged local id counts as the patient's local id;
		// submissionWithoutLocalPatientIdIsRefused leaves it unflagged.
		if (local)
			loc.setFlagLocalPI();
		pids.add(loc);
		// The XDS id is "X" followed by the local id in XDS_DOM, matching the xdsPid strings that
		// the tests build by hand.
		pids.add(pid("X" + id, "XDS", XDS_DOM));
		p.setPid(pids);
		return p;
	}

	/** xdsPid null: the source sets it */
	private static SubmissionSetClientDto subSet(String xdsPid) {
		SubmissionSetClientDto ss = new SubmissionSetClientDto();
		ss.setPatientId(xdsPid);
		ss.setName("test submission");
		// Every submission set gets the same name and content type code, and only the patient id
		// varies.
		ss.setContentTypeCode(code("11488-4", "Consult note"));
		return ss;
	}

	private static SourceSubmissionClientDto submission(String xdsPid, DocumentClientDto... docs) {
		SourceSubmissionClientDto s = new SourceSubmissionClientDto();
		// The documents are copied into an ArrayList; no arguments gives an empty list.
		s.setDocuments(new ArrayList<DocumentClientDto>(Arrays.asList(docs)));
		s.setSubmissionSet(subSet(xdsPid));
		return s;
	}

	/** the current document of that title, as the registry holds it */
	private static DocumentItem byTitle(String xdsPid, String title) {
		// Only approved documents match, and the first one in the store's order wins. If none
		// matches, orElseThrow throws NoSuchElementException.
		return store().findDocuments(xdsPid).getDocuments().stream()
				.filter(d -> title.equals(d.getName()) && XdsStore.APPROVED.equals(d.getDocumentStatus())).findFirst().orElseThrow();
	}

	/** the document as a query returns it (the consumer's mapping) */
	private static DocumentClientDto dto(DocumentItem item) throws Exception {
		// The document is re-read by UUID and mapped with both extra arguments null; the single
		// result is taken.
		return EhrXdsConsMapper.mapDocumentsToDtos(List.of(store().getDocument(item.getUUID())), null, null).get(0);
	}
}
