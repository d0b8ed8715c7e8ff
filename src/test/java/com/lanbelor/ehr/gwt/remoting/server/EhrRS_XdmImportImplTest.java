/*
 * Tests XDM media import end to end by building media bytes and uploading them through the import
 * plugin, which answers a directory ID that every later call names. The media come from a real
 * export downloaded through the xdmDownload servlet, or they are built by hand as a zip. The
 * service is then asked, in order, for the patients on the media, their documents, and an import
 * under a patient on this system. Results are checked in the repository store of the shared xds
 * fixture. The fields hs, session and xds are inherited statics of XdsTestPatients, which start
 * sets up once for the whole class.
 */
package com.lanbelor.ehr.gwt.remoting.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.lanbelor.configuration.xds.metadata.IHEClassification;
import com.lanbelor.configuration.xds.metadata.MimeType;
import com.lanbelor.ehr.base.loader.LoaderData;
import com.lanbelor.ehr.base.plugin.xdm.access.XdmImportPluginAccess;
import com.lanbelor.ehr.base.plugin.xdm.request.XdmExportContentRequest;
import com.lanbelor.ehr.base.plugin.xdm.response.XdmExportContentResponse;
import com.lanbelor.ehr.base.plugin.xdm.request.XdmImportPatientContentRequest;
import com.lanbelor.ehr.base.plugin.xdm.request.XdmPatientContentOnMediaRequest;
import com.lanbelor.ehr.base.plugin.xdm.request.XdmPatientOnMediaRequest;
import com.lanbelor.ehr.base.plugin.xdm.request.XdmUploadRequest;
import com.lanbelor.ehr.base.plugin.xdsSrc.XdsSrcPluginAccess;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcApRpReq;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.test.EhrTestHost;
import com.lanbelor.security.cryptographie.den.DENEncryption;
import com.lanbelor.xds.metadata.SubmissionSetMetadata;
import com.lanbelor.xds.query.metadata.DocumentItem;
import com.lanbelor.xds.source.metadata.MetadataCreator;
import com.lanbelor.xml.writer.XmlSerializer;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.cldtoehr.xds.DocumentClientDto;
import com.melvitro.cldtoehr.xds.SourceSubmissionClientDto;
import com.melvitro.cldtoehr.xds.SubmissionSetClientDto;

/**
 * XDM media export and import through EhrRS_XdmExportImpl, EhrRS_XdmImportImpl and the import
 * plugin's upload: a patient's two documents exported to a media and imported for another patient; a
 * media whose subset names no patient; a digested media (secured mail) unwrapped; an archive that is no
 * XDM media.
 */
class EhrRS_XdmImportImplTest extends XdsTestPatients {

	/**
	 * Runs once before any test, so every test in the class shares the same host session and XDS
	 * store, and patients from earlier tests stay in the store.
	 */
	@BeforeAll
	static void start() throws Exception {
		start("alice");
	}

	/**
	 * Runs a full round trip: documents for one patient are exported, the media is uploaded and
	 * listed, and the documents are imported under a second patient.
	 */
	@Test
	void exportedMediaImportedForAnotherPatient() throws Exception {
		// The exporter's content strings are also the names that are checked later, both on the
		// media and in the store.
		EhrPatientClientDto exporter = XdsTestPatients.submit(session, XdsTestPatients.fedPatient(hs, session, "Exporter"), "first report", "second report");
		EhrRS_XdmImportImpl rs = EhrTestHost.bind(new EhrRS_XdmImportImpl(), hs);
		// The upload's directory ID is the only handle to the unpacked media, so each later
		// request carries it.
		String dir = upload("media.zip", exported(exporter, XdsTestPatients.query(hs, exporter)));
		XdmPatientOnMediaRequest onMedia = new XdmPatientOnMediaRequest();
		onMedia.setDirectoryID(dir);
		List<EhrPatientClientDto> patients = rs.getPatientOnMedia(onMedia).getPatients();
		assertEquals(1, patients.size());
		// The media names the patient by ID alone, so only the part of the XDS CX identifier
		// before the first caret is compared; for example "4711^^^&domain&ISO" becomes "4711".
		assertEquals(XdsTestPatients.xdsPid(exporter).split("\\^")[0], patients.get(0).getPid().get(0).getPatientID());

		XdmPatientContentOnMediaRequest content = new XdmPatientContentOnMediaRequest();
		content.setDirectoryID(dir);
		content.setPatientOnMedia(patients.get(0));
		List<DocumentClientDto> docs = rs.getPatientContentOnMedia(content).getPatientContent().getDocuments();
		// Names are sorted before comparing because the order in which the media lists its
		// documents is not fixed.
		assertEquals(List.of("first report", "second report"), docs.stream().map(DocumentClientDto::getName).sorted().collect(Collectors.toList()));

		XdmImportPatientContentRequest imp = new XdmImportPatientContentRequest();
		imp.setDirectoryID(dir);
		imp.setPatientOnSystem(XdsTestPatients.fedPatient(hs, session, "Importer"));
		imp.setDocuments(docs.toArray(new DocumentClientDto[0]));
		// The returned patient is the importer as known to the XDS domain, which is what xdsPid
		// needs for the store lookup below.
		EhrPatientClientDto importer = rs.importPatientContentFromMedia(imp).getPatient();

		// Exactly two documents must be stored under the importer, one for each document selected
		// on the media.
		List<DocumentItem> stored = xds.getStore().findDocuments(XdsTestPatients.xdsPid(importer)).getDocuments();
		assertEquals(2, stored.size());
		// Each document's content is its name, so retrieving it from the repository and decoding
		// it as UTF-8 proves the bytes came through unchanged.
		for (DocumentItem d : stored)
			assertEquals(d.getName(), new String(xds.getStore().retrieve("1.2.3.4.5.8", d.getUniqueID()).getContent(), StandardCharsets.UTF_8));
	}

	/**
	 * Checks that a child document is carried along when only its parent is selected for import,
	 * and that the child's link points at the parent's new entry rather than the exporter's.
	 */
	@Test
	void appendedDocumentImportedUnderItsImportedParent() throws Exception {
		EhrPatientClientDto exporter = XdsTestPatients.submit(session, XdsTestPatients.fedPatient(hs, session, "Appender"), "report");
		SourceSubmissionClientDto addendum = new SourceSubmissionClientDto();
		addendum.setDocuments(new ArrayList<DocumentClientDto>(List.of(XdsTestPatients.doc("addendum"))));
		addendum.setSubmissionSet(new SubmissionSetClientDto());
		addendum.getSubmissionSet().setName("addendum");
		// At this point the exporter has only the one "report" document, so query(...).get(0) is
		// the document the addendum is appended to.
		addendum.getSubmissionSet().setContentTypeCode(XdsTestPatients.code("11488-4", "Consult note"));
		((XdsSrcPluginAccess) session.getPluginAccess("XdsSrcPlugin")).append(new XdsSrcApRpReq(exporter, XdsTestPatients.query(hs, exporter).get(0), addendum));

		EhrRS_XdmImportImpl rs = EhrTestHost.bind(new EhrRS_XdmImportImpl(), hs);
		XdmPatientOnMediaRequest onMediaRq = new XdmPatientOnMediaRequest();
		// the report is exported with its addendum as child, and so the media lists it
		onMediaRq.setDirectoryID(upload("appended.zip", exported(exporter, List.of(XdsTestPatients.query(hs, exporter).stream().filter(d -> d.getName().equals("report")).findFirst().orElseThrow()))));
		XdmPatientContentOnMediaRequest content = new XdmPatientContentOnMediaRequest();
		content.setDirectoryID(onMediaRq.getDirectoryID());
		// get(0) relies on the media holding a single patient, namely the exporter.
		content.setPatientOnMedia(rs.getPatientOnMedia(onMediaRq).getPatients().get(0));
		List<DocumentClientDto> onMedia = rs.getPatientContentOnMedia(content).getPatientContent().getDocuments();
		DocumentClientDto parent = onMedia.stream().filter(d -> d.getName().equals("report")).findFirst().orElseThrow();
		XdmImportPatientContentRequest imp = new XdmImportPatientContentRequest();
		imp.setDirectoryID(content.getDirectoryID());
		imp.setPatientOnSystem(XdsTestPatients.fedPatient(hs, session, "Appended"));
		// Only the parent is selected for import; the addendum must still arrive through its
		// relation to the parent.
		imp.setDocuments(new DocumentClientDto[] { parent });
		EhrPatientClientDto importer = rs.importPatientContentFromMedia(imp).getPatient();

		// The map is keyed by name, and that works here because the two stored documents, "report"
		// and "addendum", have different names.
		Map<String, DocumentItem> stored = xds.getStore().findDocuments(XdsTestPatients.xdsPid(importer)).getDocuments().stream()
				.collect(Collectors.toMap(DocumentItem::getName, d -> d));
		// The parent link must equal the UUID of the report stored for the importer, so it has
		// been remapped during the import.
		assertEquals(stored.get("report").getUUID(), stored.get("addendum").getParentDocumentID());
	}

	/**
	 * Covers two edge cases: a valid media whose subset has no patient ID, and a zip that is not
	 * an XDM media at all.
	 */
	@Test
	void mediaWithoutPatientAndNoMedia() throws Exception {
		EhrRS_XdmImportImpl rs = EhrTestHost.bind(new EhrRS_XdmImportImpl(), hs);
		// With a null patient ID, both the submission set and the document go without a patient.
		String dir = upload("nobody.zip", media(null, "anonymous note"));
		XdmPatientContentOnMediaRequest content = new XdmPatientContentOnMediaRequest();
		content.setDirectoryID(dir);
		List<DocumentClientDto> docs = rs.getPatientContentOnMedia(content).getPatientContent().getDocuments();
		assertEquals(1, docs.size());
		// The document still lists, but with no patient ID, which is also why getPatientOnMedia is
		// not called here.
		assertNull(docs.get(0).getPatientId());

		// The archive has no IHE_XDM folder and no METADATA.XML; it holds only a single text
		// entry.
		ByteArrayOutputStream zip = new ByteArrayOutputStream();
		try (ZipOutputStream z = new ZipOutputStream(zip)) {
			z.putNextEntry(new ZipEntry("notes.txt"));
			z.write("no media".getBytes());
		}
		// The upload itself rejects the archive; the failure reaches the caller as an EhrException
		// whose text names the underlying IOException.
		EhrException e = assertThrows(EhrException.class, () -> upload("notes.zip", zip.toByteArray()));
		assertTrue(e.toString().contains("IOException"), e.toString());
	}

	/**
	 * Checks that a media wrapped by DENEncryption.digest and uploaded under a .PK7 file name is
	 * unwrapped before listing, so the document inside shows up as usual.
	 */
	@Test
	void digestedMediaIsUnwrappedAndListed() throws Exception {
		EhrRS_XdmImportImpl rs = EhrTestHost.bind(new EhrRS_XdmImportImpl(), hs);
		// The file name and the wrapped bytes are the only inputs here; the plain media built by
		// media(...) is what must come out of the unwrapping.
		String dir = upload("XDMME000.PK7", new DENEncryption().digest(media(null, "digested note")));
		XdmPatientContentOnMediaRequest content = new XdmPatientContentOnMediaRequest();
		content.setDirectoryID(dir);
		assertEquals(List.of("digested note"), rs.getPatientContentOnMedia(content).getPatientContent().getDocuments().stream().map(DocumentClientDto::getName).collect(Collectors.toList()));
	}

	// ------------------------------------------------------------------

	/** the patient's documents exported to a media (zip), as the download of the export gives it */
	private static byte[] exported(EhrPatientClientDto exporter, List<DocumentClientDto> docs) throws Exception {
		// Calls the real export service with the chosen documents; its answer is a download URI,
		// not the media bytes.
		XdmExportContentRequest ex = new XdmExportContentRequest();
		ex.setPatient(exporter);
		ex.setDocuments(docs);
		XdmExportContentResponse exported = EhrTestHost.bind(new EhrRS_XdmExportImpl(), hs).exportPatientContent(ex);
		// Everything after this assertion relies on this URI form, with its parameters after the
		// "?".
		assertTrue(exported.getDownloadUri().startsWith("LoaderServlet?Act=xdmDownload&"), exported.getDownloadUri());
		Map<String, String[]> params = new HashMap<String, String[]>();
		// Rebuilds the servlet parameter map from the URI query, one String[] per name, with each
		// value URL-decoded. For example "Act=xdmDownload&id=a%2Fb" gives Act → ["xdmDownload"]
		// and id → ["a/b"].
		for (String p : exported.getDownloadUri().substring(exported.getDownloadUri().indexOf('?') + 1).split("&"))
			params.put(p.split("=")[0], new String[] { URLDecoder.decode(p.split("=")[1], "UTF-8") });
		ByteArrayOutputStream media = new ByteArrayOutputStream();
		// The callbacks for content type and file name are left empty because only the streamed
		// bytes matter here.
		LoaderData download = new LoaderData() {
			public void onSetContentType(String type) {
			}

			public void onSetFileName(String fileName) {
			}
		};
		download.setRequestParameterMap(params);
		download.setOutStream(media);
		// Runs the xdmDownload servlet executer with the rebuilt parameters, and it writes the zip
		// into media.
		session.getServletExecuter("xdmDownload", null).executeServletRequest(download, session, null);
		return media.toByteArray();
	}

	/**
	 * Uploads the bytes under the given file name through the import plugin. The file name
	 * matters, as the .PK7 case shows, and the returned directory ID is what all later XDM service
	 * calls name.
	 */
	private static String upload(String name, byte[] zip) throws Exception {
		XdmUploadRequest up = new XdmUploadRequest();
		up.setFilename(name);
		up.setInputStream(new ByteArrayInputStream(zip));
		return ((XdmImportPluginAccess) session.getPluginAccess("XdmImportPlugin")).uploadFile(up).getDirectoryID();
	}

	/** an XDM media (zip) of one subset: the patient (or none) and one text document a title */
	private static byte[] media(String patientId, String... titles) throws Exception {
		// Builds a single submission set whose patient ID may be null, and every document copies
		// that same patient ID.
		SubmissionSetMetadata ss = new SubmissionSetMetadata();
		ss.setPatientID(patientId);
		ss.setSourceID("9.8.7.6.1");
		ss.setName("exported");
		ss.setSubmissionTime(Calendar.getInstance());
		ss.setContentTypeCode(new IHEClassification("11488-4", "Consult note", "LOINC"));
		// Each title becomes one text/plain document whose content is the title in UTF-8 and whose
		// URI is its file name inside the subset.
		List<DocumentItem> docs = new ArrayList<DocumentItem>();
		for (int i = 0; i < titles.length; i++) {
			DocumentItem d = new DocumentItem("urn:uuid:" + java.util.UUID.randomUUID());
			// nanoTime keeps unique IDs distinct across documents and calls, so that media built
			// by separate calls do not clash in the store.
			d.setUniqueID("9.8.7.6.2." + System.nanoTime());
			d.setPatientID(patientId);
			d.setName(titles[i]);
			d.setMimeType(new MimeType("text/plain", "text"));
			d.setLanguageCode("en-US");
			d.setCreationTime(Calendar.getInstance());
			d.setClassCode(new IHEClassification("11488-4", "Consult note", "LOINC"));
			d.setTypeCode(new IHEClassification("11488-4", "Consult note", "LOINC"));
			d.setFormatCode(new IHEClassification("urn:ihe:iti:xds:2017:mimeTypeSufficient", "mime type sufficient", "URN"));
			d.setSourceRecordTargetInfo(List.of("PID-5|Mediapatient^Max", "PID-7|19700101", "PID-8|M"));
			// Gives DOC0001.TXT for the first title, DOC0002.TXT for the second, and so on.
			d.setURI("DOC000" + (i + 1) + ".TXT");
			docs.add(d);
		}
		ByteArrayOutputStream metadata = new ByteArrayOutputStream();
		// Serializes the metadata for the documents and the set as a submit-objects request into
		// METADATA.XML.
		new XmlSerializer().serialize(new MetadataCreator(docs.toArray(new DocumentItem[0]), ss, null).createSubmitObjectsRequest(), metadata);
		ByteArrayOutputStream zip = new ByteArrayOutputStream();
		// Lays out the zip as an XDM media: INDEX.HTM at the root, then METADATA.XML and the
		// document files under IHE_XDM/SUBSET01.
		try (ZipOutputStream z = new ZipOutputStream(zip)) {
			z.putNextEntry(new ZipEntry("INDEX.HTM"));
			z.write("<html><body>XDM media</body></html>".getBytes());
			z.putNextEntry(new ZipEntry("IHE_XDM/SUBSET01/METADATA.XML"));
			z.write(metadata.toByteArray());
			for (int i = 0; i < titles.length; i++) {
				// The entry name must match the URI written in the metadata, because that URI is
				// what the importer uses to find each document's bytes.
				z.putNextEntry(new ZipEntry("IHE_XDM/SUBSET01/" + docs.get(i).getURI()));
				z.write(titles[i].getBytes(StandardCharsets.UTF_8));
			}
		}
		return zip.toByteArray();
	}

}
