/*
 * Each operation is an SHandlerExecRspRq field whose exec turns one request into one response and
 * which its getter hands out. Creation needs a patient id with an assigning authority, checked in
 * _creator, and serialises the result with CdaCreator.toBytes. Metadata operations first parse the
 * CDA header into a DocumentClientDto in _document, then overlay the request's codes in _codes and
 * build or fill a submission set with one of the _submission overloads. Retrieval streams the XDS
 * consumer's answer into a byte buffer. Apart from constants and the operation objects the class
 * has no fields.
 */
package com.lanbelor.ehr.base.plugin.cda.handler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.lanbelor.cda.creation.CdaCreator;
import com.lanbelor.ehr.base.common.codemap.EhrCodeItem;
import com.lanbelor.ehr.base.plugin.EhrBasePluginHandler;
import com.lanbelor.ehr.base.plugin.SHandlerExecRspRq;
import com.lanbelor.ehr.base.plugin.cda.CdaPluginCfg;
import com.lanbelor.ehr.base.plugin.cda.data.BppcPolicy;
import com.lanbelor.ehr.base.plugin.cda.data.CdaBppcCreationRq;
import com.lanbelor.ehr.base.plugin.cda.data.CdaBppcCreationRsp;
import com.lanbelor.ehr.base.plugin.cda.data.CdaCreationRq;
import com.lanbelor.ehr.base.plugin.cda.data.CdaCreationRsp;
import com.lanbelor.ehr.base.plugin.cda.data.CdaMetadataAppendRq;
import com.lanbelor.ehr.base.plugin.cda.data.CdaMetadataAppendRsp;
import com.lanbelor.ehr.base.plugin.cda.data.CdaMetadataBindingRq;
import com.lanbelor.ehr.base.plugin.cda.data.CdaMetadataBindingRsp;
import com.lanbelor.ehr.base.plugin.cda.data.CdaMetadataCreationRq;
import com.lanbelor.ehr.base.plugin.cda.data.CdaMetadataCreationRsp;
import com.lanbelor.ehr.base.plugin.cda.data.CdaRetrieveRq;
import com.lanbelor.ehr.base.plugin.cda.data.CdaRetrieveRsp;
import com.lanbelor.ehr.base.plugin.cda.metadata.XdsMetadataMapping;
import com.lanbelor.ehr.base.plugin.xdsCons.XdsConsPluginAccess;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsRetrReq;
import com.lanbelor.ehr.base.plugin.xdsCons.worker.EhrXdsRetrieveListener;
import com.lanbelor.ehr.base.tool.EhrCodeMapperTool;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.generalpurpose.utils.time.TimeTool;
import com.lanbelor.xds.codes.mapping.CodeMap;
import com.lanbelor.xds.codes.mapping.GlobalCodeMapper;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cldtoehr.pat.EhrPIDClientDto;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.cldtoehr.xds.DocumentClientDto;
import com.melvitro.cldtoehr.xds.IHEClassificationClientDto;
import com.melvitro.cldtoehr.xds.IheClassificationClientDto;
import com.melvitro.cldtoehr.xds.SourceSubmissionClientDto;
import com.melvitro.cldtoehr.xds.SubmissionSetClientDto;

/**
 * Handler of the CdaPlugin. Creates CDA documents through the CDA library (CdaCreator), reads the
 * XDS metadata of a CDA from its header (id, patient, title, time, type, confidentiality,
 * language; the format code of a BPPC consent from its template), builds the submission set of a
 * binding through XdsMetadataMapping from the code map XdsMetadata, takes the other XDS codes from
 * the request (they must be codes of the code maps of the same name) and retrieves a CDA through
 * the XDS consumer.
 */
public class CdaHandler extends EhrBasePluginHandler<CdaPluginCfg> {

	public static final String HANDLER_NAME = "CdaHandler";

	/**
	 * MIME type given to each produced or parsed CDA, since the CDA is XML whatever file it wraps.
	 */
	private static final String MIME_XML = "text/xml";

	/**
	 * Coding scheme of the format code read from a BPPC template in _document; format codes from a
	 * request take their scheme from the code map instead.
	 */
	private static final String FORMAT_SCHEME = "1.3.6.1.4.1.19376.1.2.3";

	/**
	 * Name of the code map whose entries configure the submission set of a binding; _metadataMap
	 * fails with a CONFIG error when it is absent.
	 */
	private static final String METADATA_MAP = "XdsMetadata";

	@Override
	protected String getHandlerName() {
		return HANDLER_NAME;
	}

	/**
	 * Builds a consent CDA: at least one policy is required, each BppcPolicy is copied field by
	 * field into a CdaCreator.Policy in list order, and the patient must pass _creator's id check.
	 */
	private SHandlerExecRspRq<CdaBppcCreationRsp, CdaBppcCreationRq> createBPPC =
			new SHandlerExecRspRq<CdaBppcCreationRsp, CdaBppcCreationRq>(this, "createBPPC") {
				@Override
				protected CdaBppcCreationRsp exec(CdaBppcCreationRq rq, Transaction t) throws Exception {
					if (rq.getBppcPolicyList() == null || rq.getBppcPolicyList().isEmpty())
						throw new EhrException(EhrExceptionCode.TRANSFER, "BPPC_POLICY_NEEDED");
					List<CdaCreator.Policy> policies = new ArrayList<CdaCreator.Policy>();
					for (BppcPolicy p : rq.getBppcPolicyList())
						policies.add(new CdaCreator.Policy(p.getPolicySetId(), p.getCodeSystem(), p.getCodeSystemName(), p.getDescription(),
								p.getEffectiveDateFrom(), p.getEffectiveDateTo()));
					CdaBppcCreationRsp rsp = new CdaBppcCreationRsp();
					rsp.setCda(CdaCreator.toBytes(_creator(rq.getPatient(), rq.getLocale(), rq.getConfidentialityCode())
							.createBppc(policies, rq.getFile(), rq.getMediaType())));
					// An attached file selects the scanned format code, no file the plain BPPC
					// code; _document makes the matching choice when it reads a BPPC back, from
					// the representation attribute of its first text element.
					rsp.setFormatCode(rq.getFile() != null ? CdaCreator.FORMAT_BPPC_SCANNED : CdaCreator.FORMAT_BPPC);
					rsp.setMimeType(MIME_XML);
					return rsp;
				}
			};

	/**
	 * Wraps a given file in a level-1 CDA; type code and file are both required, while title and
	 * MIME type pass as given.
	 */
	private SHandlerExecRspRq<CdaCreationRsp, CdaCreationRq> createCDA = new SHandlerExecRspRq<CdaCreationRsp, CdaCreationRq>(this, "createCDA") {
		@Override
		protected CdaCreationRsp exec(CdaCreationRq rq, Transaction t) throws Exception {
			if (rq.getTypeCode() == null || rq.getFile() == null)
				throw new EhrException(EhrExceptionCode.TRANSFER, "CDA_TYPE_AND_CONTENT_NEEDED");
			CdaCreationRsp rsp = new CdaCreationRsp();
			rsp.setCda(CdaCreator.toBytes(_creator(rq.getPatient(), rq.getLocale(), rq.getConfidentialityCode())
					.createLevel1(rq.getTypeCode(), rq.getTitle(), rq.getFile(), rq.getMimeType())));
			// Only PDF and plain text get a format code here; for any other MIME type, e.g.
			// image/jpeg, the response's format code stays unset.
			if ("application/pdf".equals(rq.getMimeType()))
				rsp.setFormatCode("urn:ihe:iti:xds-sd:pdf:2008");
			else if ("text/plain".equals(rq.getMimeType()))
				rsp.setFormatCode("urn:ihe:iti:xds-sd:text:2008");
			// The response's MIME type is that of the CDA, not of the wrapped file.
			rsp.setMimeType(MIME_XML);
			return rsp;
		}
	};

	private SHandlerExecRspRq<CdaMetadataBindingRsp, CdaMetadataBindingRq> getCdaMetadataBinding =
			new SHandlerExecRspRq<CdaMetadataBindingRsp, CdaMetadataBindingRq>(this, "getCdaMetadataBinding") {
				@Override
				protected CdaMetadataBindingRsp exec(CdaMetadataBindingRq rq, Transaction t) throws Exception {
					if (rq.getDocumentList() == null || rq.getDocumentList().isEmpty())
						throw new EhrException(EhrExceptionCode.TRANSFER, "CDA_NEEDED");
					SourceSubmissionClientDto sub = null;
					for (byte[] cda : rq.getDocumentList()) {
						DocumentClientDto doc = _document(cda);
						// Only the first CDA builds the set, so its patient id and title become
						// the set's and no content type code is set; the documents join the list
						// from XdsMetadataMapping in request order.
						if (sub == null)
							sub = _submission(new XdsMetadataMapping(_metadataMap()).getSrcSubmission(), doc, null);
						sub.getDocuments().add(doc);
					}
					CdaMetadataBindingRsp rsp = new CdaMetadataBindingRsp();
					rsp.setSrcSubmission(sub);
					return rsp;
				}
			};

	private SHandlerExecRspRq<CdaMetadataCreationRsp, CdaMetadataCreationRq> createCdaMetadata =
			new SHandlerExecRspRq<CdaMetadataCreationRsp, CdaMetadataCreationRq>(this, "createCdaMetadata") {
				@Override
				protected CdaMetadataCreationRsp exec(CdaMetadataCreationRq rq, Transaction t) throws Exception {
					// _document must run first, since both later steps work on the document it
					// returns.
					DocumentClientDto doc = _document(rq.getCda());
					_codes(doc, rq.getClassCode(), rq.getFormatCode(), rq.getHealthcareFacilityTypeCode(), rq.getPracticeSettingCode(),
							rq.getParentDocument(), rq.getParentDocumentRelationship());
					SourceSubmissionClientDto sub = _submission(doc, rq.getContentTypeCode());
					sub.getDocuments().add(doc);
					CdaMetadataCreationRsp rsp = new CdaMetadataCreationRsp();
					rsp.setSrcSubmission(sub);
					return rsp;
				}
			};

	private SHandlerExecRspRq<CdaMetadataAppendRsp, CdaMetadataAppendRq> appendCdaMetadata =
			new SHandlerExecRspRq<CdaMetadataAppendRsp, CdaMetadataAppendRq>(this, "appendCdaMetadata") {
				@Override
				protected CdaMetadataAppendRsp exec(CdaMetadataAppendRq rq, Transaction t) throws Exception {
					// The caller's own submission is filled and returned as the response; the
					// set's unique id, name and time stay as they were.
					SourceSubmissionClientDto sub = rq.getSrcSubmission();
					if (sub == null || sub.getSubmissionSet() == null)
						throw new EhrException(EhrExceptionCode.TRANSFER, "SUBMISSION_NEEDED");
					DocumentClientDto doc = _document(rq.getCda());
					// Patient ids compare as exact strings in _document's form, e.g.
					// 123^^^&1.2.3&ISO; a set without a patient id accepts a CDA of any patient.
					if (sub.getSubmissionSet().getPatientId() != null && !sub.getSubmissionSet().getPatientId().equals(doc.getPatientId()))
						throw new EhrException(EhrExceptionCode.TRANSFER, "CDA_OF_ANOTHER_PATIENT: " + doc.getPatientId());
					_codes(doc, rq.getClassCode(), rq.getFormatCode(), rq.getHealthcareFacilityTypeCode(), rq.getPracticeSettingCode(),
							rq.getParentDocument(), rq.getParentDocumentRelationship());
					// A submission may arrive without a document list, so one is made before
					// adding.
					if (sub.getDocuments() == null)
						sub.setDocuments(new ArrayList<DocumentClientDto>());
					sub.getDocuments().add(doc);
					CdaMetadataAppendRsp rsp = new CdaMetadataAppendRsp();
					rsp.setSrcSubmission(sub);
					return rsp;
				}
			};

	private SHandlerExecRspRq<CdaRetrieveRsp, CdaRetrieveRq> retrieveCda = new SHandlerExecRspRq<CdaRetrieveRsp, CdaRetrieveRq>(this, "retrieveCda") {
		@Override
		protected CdaRetrieveRsp exec(CdaRetrieveRq rq, Transaction t) throws Exception {
			// Final so the anonymous listener can write into it; its contents are read once
			// retrieveDocument returns, so only bytes delivered before then reach the response.
			final ByteArrayOutputStream out = new ByteArrayOutputStream();
			((XdsConsPluginAccess) getSession().getPluginAccess("XdsConsPlugin")).retrieveDocument(new EhrXdsRetrReq(rq.getDocument()),
					new EhrXdsRetrieveListener() {
						// Image and document streams are handled alike; if both are delivered,
						// their bytes end up one after the other in the same buffer.
						public void loadImage(InputStream in) throws Exception {
							in.transferTo(out);
						}

						public void loadDocument(InputStream in) throws Exception {
							in.transferTo(out);
						}
					});
			CdaRetrieveRsp rsp = new CdaRetrieveRsp();
			rsp.setCda(out.toByteArray());
			return rsp;
		}
	};

	/**
	 * The getters hand out the operation objects, each made once per handler instance when its
	 * fields are set up.
	 */
	public SHandlerExecRspRq<CdaBppcCreationRsp, CdaBppcCreationRq> getCreateBPPCExec() {
		return createBPPC;
	}

	public SHandlerExecRspRq<CdaCreationRsp, CdaCreationRq> getCreateCDAExec() {
		return createCDA;
	}

	public SHandlerExecRspRq<CdaMetadataBindingRsp, CdaMetadataBindingRq> getCdaMetadataBindingExec() {
		return getCdaMetadataBinding;
	}

	public SHandlerExecRspRq<CdaMetadataCreationRsp, CdaMetadataCreationRq> getCreateCdaMetadataExec() {
		return createCdaMetadata;
	}

	public SHandlerExecRspRq<CdaMetadataAppendRsp, CdaMetadataAppendRq> getAppendCdaMetadataExec() {
		return appendCdaMetadata;
	}

	public SHandlerExecRspRq<CdaRetrieveRsp, CdaRetrieveRq> getRetrieveCdaExec() {
		return retrieveCda;
	}

	/** the CDA library set up with the patient (its first id of a domain) and the session's user as author */
	private CdaCreator _creator(EhrPatientClientDto pat, String locale, String confidentialityCode) throws Exception {
		// The first id whose domain has an assigning authority OID is kept; the pid == null check
		// stops later matches from replacing it, e.g. ids [one without domain, A, B] pick A.
		EhrPIDClientDto pid = null;
		if (pat != null && pat.getPid() != null)
			for (EhrPIDClientDto id : pat.getPid())
				if (pid == null && id.getDomain() != null && id.getDomain().getAuthUniversalID() != null)
					pid = id;
		// A null patient, no ids, or no id with an authority all end here.
		if (pid == null)
			throw new EhrException(EhrExceptionCode.TRANSFER, "PATIENT_ID_NEEDED");
		// Name, birth date and sex come from the patient object rather than from the chosen id;
		// the author is the session user's full name.
		return new CdaCreator(locale, confidentialityCode)
				.patient(pid.getDomain().getAuthUniversalID(), pid.getPatientID(), pat.getFamilyName(), pat.getGivenName(), pat.getBirthdate(), pat.getSex())
				.author(getSession().getUsr().getUserFullName());
	}

	/** the document with the metadata of the CDA's header */
	private static DocumentClientDto _document(byte[] cda) throws Exception {
		if (cda == null)
			throw new EhrException(EhrExceptionCode.TRANSFER, "CDA_NEEDED");
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		// Needed for getLocalName and getNamespaceURI to return values; without it the root check
		// below and every _child lookup would find nothing.
		f.setNamespaceAware(true);
		// Makes the parser reject any document with a DOCTYPE declaration, so no DTD or entity in
		// it is read.
		f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		Element cd = f.newDocumentBuilder().parse(new ByteArrayInputStream(cda)).getDocumentElement();
		// The root must be ClinicalDocument in the CDA namespace; otherwise NO_CDA follows with
		// the root's local name.
		if (!"ClinicalDocument".equals(cd.getLocalName()) || !CdaCreator.NS.equals(cd.getNamespaceURI()))
			throw new EhrException(EhrExceptionCode.TRANSFER, "NO_CDA: " + cd.getLocalName());

		DocumentClientDto doc = new DocumentClientDto();
		Element id = _child(cd, "id");
		// Root and extension join with ^, e.g. root 1.2.3 and extension 45 give 1.2.3^45; an empty
		// or absent extension leaves just 1.2.3.
		doc.setUniqueId(id.getAttribute("extension").isEmpty() ? id.getAttribute("root") : id.getAttribute("root") + "^" + id.getAttribute("extension"));
		// _child throws if recordTarget, patientRole or the id under it is missing.
		Element pid = _child(_child(_child(cd, "recordTarget"), "patientRole"), "id");
		// The CX form has the extension first and the root as ISO authority, e.g. extension 123
		// and root 1.2.3 give 123^^^&1.2.3&ISO.
		doc.setPatientId(pid.getAttribute("extension") + "^^^&" + pid.getAttribute("root") + "&ISO");
		doc.setSourceRecordTargetId(doc.getPatientId());
		// The title is optional; without it the document has no name, and a set built from it has
		// none either.
		doc.setName(_child(cd, "title") == null ? null : _child(cd, "title").getTextContent());
		// effectiveTime is optional; its value attribute goes to TimeTool as it stands.
		if (_child(cd, "effectiveTime") != null)
			doc.setCreationTime(TimeTool.toCalendar(_child(cd, "effectiveTime").getAttribute("value")));
		// A missing code element gives a null type code; absent attributes become empty strings,
		// as DOM getAttribute returns "" for them.
		doc.setTypeCode(_code(_child(cd, "code")));
		// The DTO holds confidentiality as a list, but it gets exactly one entry here, which is
		// null when the header has no confidentialityCode.
		ArrayList<IHEClassificationClientDto> confidentiality = new ArrayList<IHEClassificationClientDto>();
		confidentiality.add(_code(_child(cd, "confidentialityCode")));
		doc.setConfidentialityCode(confidentiality);
		if (_child(cd, "languageCode") != null)
			doc.setLanguageCode(_child(cd, "languageCode").getAttribute("code"));
		// Only the first templateId child is compared with the BPPC template.
		Element template = _child(cd, "templateId");
		if (template != null && CdaCreator.BPPC_TEMPLATE.equals(template.getAttribute("root"))) {
			// The first text element anywhere below the root counts, not only a direct child; a
			// non-empty representation attribute on it marks the consent as scanned.
			Node text = cd.getElementsByTagNameNS(CdaCreator.NS, "text").item(0);
			boolean scanned = text != null && !((Element) text).getAttribute("representation").isEmpty();
			doc.setFormatCode(_classification(scanned ? CdaCreator.FORMAT_BPPC_SCANNED : CdaCreator.FORMAT_BPPC, null, FORMAT_SCHEME));
		}
		doc.setMimeType(MIME_XML);
		doc.setBytes(cda);
		// The size is the byte length of the input, e.g. 2048 for a 2048-byte CDA.
		doc.setSize(cda.length);
		// SHA-1 gives 20 bytes, each written as two lowercase hex digits, so 40 characters; %02x
		// treats a byte as unsigned, so -1 becomes ff and 10 becomes 0a.
		StringBuilder hash = new StringBuilder();
		for (byte b : MessageDigest.getInstance("SHA-1").digest(cda))
			hash.append(String.format("%02x", b));
		doc.setHash(hash.toString());
		return doc;
	}

	/** the codes of the request (each from its code map) and the relation to the parent document */
	private static void _codes(DocumentClientDto doc, String classCode, String formatCode, String facilityCode, String practiceCode,
			DocumentClientDto parent, String relationship) throws Exception {
		// Each code is looked up in the code map named after its request field; a null argument
		// keeps what _document set, such as a BPPC format code.
		if (classCode != null)
			doc.setClassCode(_mapped("classCode", classCode));
		if (formatCode != null)
			doc.setFormatCode(_mapped("formatCode", formatCode));
		if (facilityCode != null)
			doc.setHealthcareFacilityCode(_mapped("healthcareFacilityTypeCode", facilityCode));
		if (practiceCode != null)
			doc.setPracticeSettingCode(_mapped("practiceSettingCode", practiceCode));
		// The relationship applies only with a parent, so one given without a parent is dropped.
		if (parent != null) {
			doc.setParentDocument(parent);
			doc.setParentDocumentId(parent.getUUID());
			doc.setParentDocumentRelationShip(relationship);
		}
	}

	/** a new submission set of the document's patient */
	private static SourceSubmissionClientDto _submission(DocumentClientDto doc, String contentTypeCode) throws Exception {
		SourceSubmissionClientDto sub = new SourceSubmissionClientDto();
		sub.setSubmissionSet(new SubmissionSetClientDto());
		sub.setDocuments(new ArrayList<DocumentClientDto>());
		return _submission(sub, doc, contentTypeCode);
	}

	/** the submission's set made that of the document's patient */
	private static SourceSubmissionClientDto _submission(SourceSubmissionClientDto sub, DocumentClientDto doc, String contentTypeCode) throws Exception {
		SubmissionSetClientDto set = sub.getSubmissionSet();
		// Each call draws a new OID, so the set's unique id differs even when the same CDA is
		// submitted again.
		set.setUniqueId(CdaCreator.newOid());
		set.setPatientId(doc.getPatientId());
		set.setName(doc.getName());
		set.setSubmissionTime(TimeTool.toDateTimeStrg(new Date(), false));
		// The content type code is optional and resolves in the contentTypeCode code map.
		if (contentTypeCode != null)
			set.setContentTypeCode(_mapped("contentTypeCode", contentTypeCode));
		return sub;
	}

	/** the submission set's values of the configuration: the code map XdsMetadata, its codes the set's field names */
	private static CodeMap _metadataMap() throws Exception {
		// Fetched from the global code mapper on each call; its absence is a configuration error,
		// not a request error.
		CodeMap map = GlobalCodeMapper.getCodeMapper().getCodeMap(METADATA_MAP);
		if (map == null)
			throw new EhrException(EhrExceptionCode.CONFIG, "NO_CODE_MAP: " + METADATA_MAP);
		return map;
	}

	/**
	 * The code stays as given; display name and coding scheme come from the code map entry.
	 */
	private static IheClassificationClientDto _mapped(String codeMap, String code) throws Exception {
		EhrCodeItem item = EhrCodeMapperTool.getCodeItem(codeMap, code);
		return _classification(code, item.getDisplay(), item.getCodingScheme());
	}

	private static IheClassificationClientDto _code(Element e) {
		return e == null ? null : _classification(e.getAttribute("code"), e.getAttribute("displayName"), e.getAttribute("codeSystem"));
	}

	private static IheClassificationClientDto _classification(String code, String display, String scheme) {
		IheClassificationClientDto c = new IheClassificationClientDto();
		c.setNodeRepresentation(code);
		c.setDisplayName(display);
		c.setCodingScheme(scheme);
		return c;
	}

	/**
	 * Returns the first direct child element with that local name, skipping text and comment
	 * nodes; a null parent skips the search.
	 */
	private static Element _child(Element parent, String name) throws EhrException {
		if (parent != null)
			for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
				if (n instanceof Element && name.equals(n.getLocalName()))
					return (Element) n;
		// Only id, recordTarget and patientRole are required and throw CDA_WITHOUT_ plus the name,
		// e.g. CDA_WITHOUT_recordTarget; any other missing child gives null.
		if ("id".equals(name) || "recordTarget".equals(name) || "patientRole".equals(name))
			throw new EhrException(EhrExceptionCode.TRANSFER, "CDA_WITHOUT_" + name);
		return null;
	}
}
