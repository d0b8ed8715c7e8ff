/*
 * Stores an uploaded signing certificate and later uses it to sign XDS documents and submit the
 * signatures. uploadSignatureCertificate puts the certificate request into the session data store
 * and returns its store ID. sign must come after it, because it reads the certificate back through
 * the storeID carried in the sign request. For each document, sign resolves the metadata (given
 * directly or queried by UUID), retrieves the content and hashes it. It then builds a XAdES
 * signature and submits it to the repository endpoint through XDS_Connector. The certificateUpload
 * field carries the read result from the data store listener back to the handler.
 */
package com.lanbelor.ehr.base.plugin.xdsSrc.handler;

import com.lanbelor.adapter.config.SpiritXdsSourceConnectionCfg;
import com.lanbelor.authentication.plugin.access.SpiritAuthenticationPluginAccess;
import com.lanbelor.authorization.plugin.access.SpiritEhrAuthorizationPluginAccess;
import com.lanbelor.cfgmapper.CfgMapper;
import com.lanbelor.codesystem.define.CodeSystemDef;
import com.lanbelor.ehr.base.plugin.EhrBasePluginHandler;
import com.lanbelor.ehr.base.plugin.SHandlerExecRspRq;
import com.lanbelor.ehr.base.plugin.affinityDomain.AffinityDomainPluginAccess;
import com.lanbelor.ehr.base.plugin.affinityDomain.AffinityDomainPluginCfg;
import com.lanbelor.ehr.base.plugin.affinityDomain.data.AffinityDomainCfgList;
import com.lanbelor.ehr.base.plugin.dataStore.DataStorePluginAccess;
import com.lanbelor.ehr.base.plugin.dataStore.data.SDSReadRq;
import com.lanbelor.ehr.base.plugin.dataStore.data.SDSStoreRq;
import com.lanbelor.ehr.base.plugin.dataStore.data.SDSStoreRsp;
import com.lanbelor.ehr.base.plugin.dataStore.data.store.SDSFsBehavior;
import com.lanbelor.ehr.base.plugin.dataStore.data.store.SDSMemBehavior;
import com.lanbelor.ehr.base.plugin.dataStore.data.store.SDSRetrieveListener;
import com.lanbelor.ehr.base.plugin.xdsCons.XdsConsPluginAccess;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsQArgsReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsQRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsRetrReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.XdsQArgsDocumentByUid;
import com.lanbelor.ehr.base.plugin.xdsCons.worker.EhrXdsRetrieveListener;
import com.lanbelor.ehr.base.plugin.xdsSrc.XdsSrcPluginCfg;
import com.lanbelor.ehr.base.plugin.xdsSrc.connector.XDS_Connector;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsCertificateUploadRequest;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsCertificateUploadResponse;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcSignReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcSubmitRsp;
import com.lanbelor.ehr.base.plugin.xdsSrc.tool.XdsSrcAuditTool;
import com.lanbelor.ehr.base.tool.EhrBaseCodeSystemTool;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.transfer.base.EhrResponseDetail;
import com.lanbelor.license.values.Component;
import com.lanbelor.security.certificate.CertificateReader;
import com.lanbelor.security.checksum.SHA;
import com.lanbelor.security.signature.xml.dsg.DSGSigner;
import com.lanbelor.security.signature.xml.dsg.SignableObject;
import com.lanbelor.soap.io.SoapEndpoint;
import com.lanbelor.user.dataobject.SpiritUser;
import com.lanbelor.user.dto.SpiritUserClientDtoMapper;
import com.lanbelor.user.listener.EhrBaseUserImpl;
import com.lanbelor.valueset.model.interfaces.Code;
import com.lanbelor.valueset.model.interfaces.SchemeSetDefinition;
import com.lanbelor.xml.writer.XmlSerializer;
import com.sun.org.apache.xml.internal.serialize.OutputFormat;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.cldtoehr.xds.DocumentClientDto;
import com.melvitro.log.base.Action;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URI;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Each public entry point hands its request to an SHandlerExecRspRq wrapper, whose exec callback
 * calls the private overload of the same name with a Transaction.
 */
public class DSGSignHandler extends EhrBasePluginHandler<XdsSrcPluginCfg> {

	public static final String HANDLER_NAME = "DSGSignHandler";

	private static final String CHECK_SUBMIT = "SUBMIT";

	@Override
	protected String getHandlerName() {
		return HANDLER_NAME;
	}

	@Override
	protected Component getLicenseProfile() {
		return Component.DSG;
	}

	// uploadSignatureCertificate ======================================================================================

	public XdsCertificateUploadResponse uploadSignatureCertificate(XdsCertificateUploadRequest rq)
	throws EhrException {
		// Passes null as the second execBase argument; the Transaction used below reaches the
		// private overload through the wrapper's exec callback.
		return uploadSignatureCertificate.execBase(rq, null);
	}

	private SHandlerExecRspRq<XdsCertificateUploadResponse, XdsCertificateUploadRequest> uploadSignatureCertificate =
	new SHandlerExecRspRq<XdsCertificateUploadResponse, XdsCertificateUploadRequest>(this, "uploadSignatureCertificate"){
		@Override
		protected XdsCertificateUploadResponse exec(XdsCertificateUploadRequest rq, Transaction t) throws Exception {
			return DSGSignHandler.this.uploadSignatureCertificate(rq, t);
		}
	};

	private XdsCertificateUploadResponse uploadSignatureCertificate(XdsCertificateUploadRequest request, Transaction t)
	throws Exception {
		return storeCertificateUpload(request, t);
	}

	/**
	 * Wraps the request in a CertificateUploadStoreObj and stores it in the DataStorePlugin's
	 * session area; only the store ID goes back to the caller.
	 */
	private XdsCertificateUploadResponse storeCertificateUpload(XdsCertificateUploadRequest request, Transaction t)
	throws EhrException {
		t.addInfo("DENEncryptHandler.storeCertificateUpload:\n"+request);
		DataStorePluginAccess dataStore = (DataStorePluginAccess)getSession().getPluginAccess(
			"DataStorePlugin"
		);
		CertificateUploadStoreObj storeObj = new CertificateUploadStoreObj(request, null);
		// The behavior is built as SDSFsBehavior and used through its SDSMemBehavior type.
		SDSMemBehavior behav = new SDSFsBehavior(new int[]{2, 1}, 1);
		SDSStoreRq storeRq = new SDSStoreRq(dataStore.getSessionArea(), storeObj, behav, null);
		SDSStoreRsp storeRsp = dataStore.storeData(storeRq, t);
		// The client must pass this ID back as the sign request's storeID, or
		// retrieveCertificateUpload cannot find the certificate.
		String dsID = storeRsp.getStoreID();
		return new XdsCertificateUploadResponse(dsID);
	}

	// sign ======================================================================================

	public XdsSrcSubmitRsp sign(XdsSrcSignReq rq)
	throws EhrException {
		return sign.execBase(rq, null);
	}

	private SHandlerExecRspRq<XdsSrcSubmitRsp, XdsSrcSignReq> sign =
	new SHandlerExecRspRq<XdsSrcSubmitRsp, XdsSrcSignReq>(this, "sign"){
		@Override
		protected XdsSrcSubmitRsp exec(XdsSrcSignReq rq, Transaction t) throws Exception {
			return DSGSignHandler.this.sign(rq, t);
		}
	};

	/**
	 * Validates the input, resolves the metadata for every document, then signs and submits each
	 * document in turn, collecting one success entry per document.
	 */
	private XdsSrcSubmitRsp sign(XdsSrcSignReq rq, Transaction t) throws Exception {
		t.addInfo("XdsSrcHandler.sign:\n"+rq);
		XdsSrcSubmitRsp rsp = new XdsSrcSubmitRsp(rq.getPatient());
		_allowed(CHECK_SUBMIT, t);
		List<DocumentClientDto> toSign = rq.getDocuments();
		List<DocumentClientDto> metadatas = new ArrayList<DocumentClientDto>();
		// A null or empty list is rejected before any query or retrieval happens.
		if ((toSign == null) || (toSign.size() == 0)) {
			throw new Exception("No document given to sign!");
		}
		else if (toSign.get(0).getRepositoryUniqueId() != null) {
			metadatas = toSign;
		}
		else {
			for (DocumentClientDto document : rq.getDocuments()) {
				// Requires the "urn:uuid" prefix, so a bare UUID string throws; the first bad
				// document aborts the call before any signing starts.
				if ((document.getUUID() == null) || (document.getUUID().length() == 0) || (!document.getUUID().startsWith("urn:uuid"))) {
					throw new Exception("Cannot query document without UUID!");
				}
				else {
					metadatas.add(queryMetadata(rq.getPatient(), document));
				}
			}
		}
		// Each document is retrieved, signed and submitted before the next one starts. An
		// exception on a later document propagates after the earlier signatures have already been
		// submitted.
		for (DocumentClientDto metadata : metadatas) {
			byte[] document = retrieveDocument(metadata);
			signDocument(metadata, document, rq);
			// createResponse holds exactly one success entry, the SOAP communication data from
			// XDS_Connector, so get(0) is that entry and rsp gains one entry per signed document.
			XdsSrcSubmitRsp signResponse = createResponse(rq.getPatient());
			rsp.getResponseDetail().getListSuccess().add(signResponse.getResponseDetail().getListSuccess().get(0));
		}
		return rsp;
	}

	/**
	 * Queries the consumer plugin for a single UUID, optionally scoped by a home community ID, and
	 * returns the first document found.
	 */
	private DocumentClientDto queryMetadata(EhrPatientClientDto patient, DocumentClientDto metadata) throws Exception {
		XdsConsPluginAccess consumer = (XdsConsPluginAccess) getSession().getPluginAccess("XdsConsPlugin");
		String homeCommunityID = null;
		if (CfgMapper.containsKey("$HCID")) {
			String hciID = CfgMapper.rplc("$HCID");
			// A null result, or one equal to the key itself, is treated as no value, and the query
			// is then sent without a home community ID.
			if ((hciID == null) || (hciID.equals("$HCID"))) {
				// no HomeCommunityID 
			}
			else {
				homeCommunityID = hciID;
			}
		}
		XdsQArgsDocumentByUid arguments = new XdsQArgsDocumentByUid();
		arguments.setUuids(new String[]{metadata.getUUID()});
		arguments.setHomeCommunityID(homeCommunityID);
		EhrXdsQArgsReq request = new EhrXdsQArgsReq(patient.getPid(), arguments);
		EhrXdsQRsp response = consumer.queryPatientContent(request);
		// Null response, null response data and an empty or null document list all end in the same
		// exception.
		if (response == null) {
			throw new Exception("Query for " + metadata.getUUID() + " returns no document!");
		}
		else if (response.getResponseData() == null) {
			throw new Exception("Query for " + metadata.getUUID() + " returns no document!");
		}
		else if ((response.getResponseData().getDocuments() == null) || (response.getResponseData().getDocuments().size() == 0)) {
			throw new Exception("Query for " + metadata.getUUID() + " returns no document!");
		}
		// Only the first returned document is used, even if the query returns several.
		return (DocumentClientDto) response.getResponseData().getDocuments().get(0);
	}

	/**
	 * Both listener callbacks append into the same buffer, so image and document streams delivered
	 * for one request end up concatenated. The buffer is read right after retrieveDocument
	 * returns, so only bytes written by then are included.
	 */
	private byte[] retrieveDocument(DocumentClientDto metadata) throws Exception {
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		XdsConsPluginAccess consumer = (XdsConsPluginAccess) getSession().getPluginAccess("XdsConsPlugin");
		EhrXdsRetrReq request = new EhrXdsRetrReq(metadata);
		EhrXdsRetrieveListener listener = new EhrXdsRetrieveListener() {
			@Override
			public void loadImage(InputStream imageStream) throws Exception {
				getBytes(imageStream, baos);
			}
			@Override
			public void loadDocument(InputStream docStream) throws Exception {
				getBytes(docStream, baos);
			}
		};
		consumer.retrieveDocument(request, listener);
		return baos.toByteArray();
	}

	/**
	 * Copies in chunks of up to 65536 bytes until read returns -1; neither stream is closed here.
	 */
	private void getBytes(InputStream in, ByteArrayOutputStream out) throws Exception {
		byte buffer[] = new byte[65536];
		int bytes = 0;
		while((bytes = in.read(buffer)) != -1) {
			out.write(buffer, 0, bytes);
		}
	}

	/**
	 * Loads the key from the stored certificate upload, hashes the document bytes, builds a XAdES
	 * signature over that hash and submits it with the signature event code.
	 */
	@SuppressWarnings("deprecation")
	private void signDocument(DocumentClientDto metadata, byte[] documentRawFormat, XdsSrcSignReq rq)
    throws Exception {
		// A fresh Transaction is created for this step, so certificate retrieval and submission
		// are logged there rather than in the caller's transaction.
		Transaction t = new Transaction(new Action("signDocument"), "signDocument", "signDocument");
		XdsCertificateUploadRequest request = retrieveCertificateUpload(rq.getStoreID(), t);
		// The event code is mandatory and is resolved against the signature event code value set,
		// using the current user's locale language.
		if ((request.getEventCode() == null) || (request.getEventCode().length() == 0)) {
			throw new Exception("Sign event code cannot be null!");
		}
		Code eventCode = EhrBaseCodeSystemTool.getCode(CodeSystemDef.XdsCodes, SchemeSetDefinition.SignatureEventCodes,
			getSession().getUsr().getLocale().getLanguage(), request.getEventCode());
		// The same password opens the key store and, below, the private key.
		KeyStore ks = new CertificateReader().readUnknownCertificate(
			request.getCertificateInputStream(), request.getCertificatePassword().toCharArray()
		);
		String certificateAlias = request.getCertificateAlias();
		// With no alias given, the loop leaves the last alias in certificateAlias, and any count
		// other than exactly one throws. That includes a key store with zero aliases, despite the
		// message.
		if ((certificateAlias == null) || (certificateAlias.length() == 0)) {
			Enumeration<String> e = ks.aliases();
			int counter = 0;
			while(e.hasMoreElements()) {
				certificateAlias = e.nextElement();
				counter++;
			}
			if (counter != 1) {
				throw new Exception("Crypt Certificate contains more than 1 Alias but no Alias is provided!");
			}
		}
		// KeyStore.getKey returns null when the alias has no key entry, which the null check below
		// turns into an exception.
		PrivateKey key = (PrivateKey)ks.getKey(
			certificateAlias, request.getCertificatePassword().toCharArray()
		);
		if (key == null) {
			throw new Exception("No Private Key found to sign the document!");
		}
		// The repository endpoint always uses XDS.b and the SOAP 1.2 protocol string; only the
		// secure flag comes from the plugin config.
		boolean forceSecure = getCfg().getBooleanValueFor(XdsSrcPluginCfg.BOOL_forceSecure);
		boolean forceXds_b = true;
		String wsdlProto = "SOAP 1.2 Protocol";
		AffinityDomainPluginCfg affDomCfg = ((AffinityDomainPluginAccess)getSession().getPluginAccess(
			"AffinityDomainPlugin"
		)).getAffDomCfg(t).getAffinityDomainCfg();
		AffinityDomainCfgList affDomCfgList = affDomCfg.getAffDomCfgList();
		// The source connection config is chosen by the name stored under STR_usedXdsSrc in the
		// affinity domain config.
		SpiritXdsSourceConnectionCfg xdsSrcConnCfg = affDomCfgList.getXdsSrcCfg(
			affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_usedXdsSrc, false)
		);
		// The user's assertions for the request's purpose of transaction are passed into the
		// endpoint.
		Element[] tokens = getSession().getUsr().getAllAssertions(rq.getPurposeOfTransaction());
		SoapEndpoint endpoint = affDomCfgList.getXdsRepositoryEndpoint(xdsSrcConnCfg, forceXds_b, forceSecure, wsdlProto, tokens);
		String mimetype = metadata.getMimeType();
		DSGSigner dsg = new DSGSigner(ks, certificateAlias, request.getCertificatePassword());
        SignableObject so = new SignableObject();
		// Only the exact string "text/xml" enables XML mode with the
		// canonicalization-with-comments transform. Other types, such as "application/xml" or
		// "text/xml; charset=UTF-8", keep the SignableObject defaults.
		if (mimetype.equals("text/xml")) {
			so.isXml = true;
			so.transformAlgorithm = new String[]{"http://www.w3.org/TR/2001/REC-xml-c14n-20010315#WithComments"};
		}
		SHA checksum = new SHA();
		// The raw document bytes are digested here; the signature covers this hash, not the
		// document content itself.
		byte[] checksumSha1 = checksum.encode(documentRawFormat, null);
		so.documentHash = checksumSha1;
		// The document unique ID must parse as a URI, or URISyntaxException is thrown; the same
		// URI is also passed to doXaDESSignature.
		so.documentUniqueID = new URI(metadata.getUniqueId());
		SignableObject[] objects = new SignableObject[]{so};
		Document xades = dsg.doXaDESSignature(objects, new URI(metadata.getUniqueId()));
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// The signature document is serialized as unindented UTF-8, and those bytes are the
		// payload submitted below.
		OutputFormat format = new OutputFormat();
		format.setIndenting(false);
		new XmlSerializer("UTF-8").serialize(xades, baos, format);
		byte[] signature = baos.toByteArray();
		// The session user must be an EhrBaseUserImpl here, or the cast fails.
		SpiritUser user = ((EhrBaseUserImpl)getSession().getUsr()).getSpiritUser();
		// Submits the signature with the event code and audit parameters built from the user and
		// the document's patient ID, using the endpoint and source config resolved above.
		XDS_Connector.submitSignature(
			new SpiritUserClientDtoMapper().toDto(user), metadata, eventCode, signature,
			XdsSrcAuditTool.createXdsAuditParameter(getSession().getUsr(),metadata.getPatientId()),
			endpoint, xdsSrcConnCfg, t
		);
	}

	private void _allowed(String what, Transaction t) throws EhrException {
		// no authorization check is performed here
	}

	private SpiritEhrAuthorizationPluginAccess getEhrAuthorizationPlugin() throws EhrException {
		return (SpiritEhrAuthorizationPluginAccess)getSession().getPluginAccess(
			"SpiritEhrAuthorizationPlugin"
		);
	}

	private SpiritAuthenticationPluginAccess getAuthenticationPlugin() throws EhrException {
		return (SpiritAuthenticationPluginAccess)getSession().getPluginAccess(
			"SpiritAuthenticationPlugin"
		);
	}

	/**
	 * Builds a response whose only success entry is the current SOAP communication data from
	 * XDS_Connector.
	 */
	private XdsSrcSubmitRsp createResponse(EhrPatientClientDto pat) {
		XdsSrcSubmitRsp rsp = new XdsSrcSubmitRsp(pat);
		EhrResponseDetail detail = new EhrResponseDetail();
		ArrayList<String> l = new ArrayList<String>();
		l.add(XDS_Connector.getSoapCommunicationData());
		detail.setListSuccess(l);
		rsp.setResponseDetail(detail);
		return rsp;
	}

	/**
	 * Receives the request read by the data store listener; an anonymous class can assign a field
	 * but not a local variable, so the result passes through here.
	 */
	private XdsCertificateUploadRequest certificateUpload = null;

	private XdsCertificateUploadRequest retrieveCertificateUpload(String storeID, Transaction t)
	throws Exception {
		// A missing store ID means no certificate was uploaded for this request, so signing stops
		// before the data store is touched.
		if (storeID == null) {
			throw new Exception(
				"Found no StoreID to retrieve Certificate Data. Document cannot be signed or encrypted!"
			);
		}
		DataStorePluginAccess dataStore = (DataStorePluginAccess)getSession().getPluginAccess(
			"DataStorePlugin"
		);
		SDSReadRq readRq = new SDSReadRq();
		readRq.setDataStoreArea(dataStore.getSessionArea());
		readRq.setStoreID(storeID);
		SDSRetrieveListener retrL = new SDSRetrieveListener(){
			@Override
			public void readData(InputStream in, Object objIfNoStream) throws Exception {
				// The stored object arrives as objIfNoStream and is cast back to the type written
				// by storeCertificateUpload; the stream argument is not used.
				CertificateUploadStoreObj storeObj = (CertificateUploadStoreObj)objIfNoStream;
				certificateUpload = storeObj.getRq();
			}
		};
		dataStore.readData(readRq, retrL, t);
		// This tests the field after readData returns, so a read that never reaches the listener
		// ends in this exception.
		if (certificateUpload == null) {
			throw new Exception(
				"Certificate retrieve from StoreID " + storeID + " failed, XdsCertificateUploadRequest is null!"
			);
		}
		t.addInfo("XdsSrcHandler.retrieveCertificateUpload:\n" + certificateUpload);
		return certificateUpload;
	}

}
