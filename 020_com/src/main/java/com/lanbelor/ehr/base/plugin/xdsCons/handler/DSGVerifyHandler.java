/*
 * Verifies XML digital signatures over documents that are fetched either from an XDS repository or
 * from a data-store cache. Each of the two public entry points hands its request to a wrapper
 * field. The wrapper's exec override calls a private overload that takes a Transaction. That
 * overload reads the document bytes through retrieveDocument and the two _retrieveDoc overloads,
 * hashes them into a SignableObject, and passes the parsed signature XML to
 * DSGSignatureValidatorBase. The integrity check returns one result per signature, while the
 * unmodified check reports failure only by throwing.
 */
package com.lanbelor.ehr.base.plugin.xdsCons.handler;

import com.lanbelor.adapter.config.SpiritXdsConsumerConnectionCfgBase;
import com.lanbelor.adapter.config.SpiritXdsConsumerRegistryConnectionCfg;
import com.lanbelor.adapter.util.Hl7PatId;
import com.lanbelor.ehr.base.plugin.EhrBasePluginHandler;
import com.lanbelor.ehr.base.plugin.SHandlerExecRspUsrObj;
import com.lanbelor.ehr.base.plugin.affinityDomain.AffinityDomainPluginAccess;
import com.lanbelor.ehr.base.plugin.affinityDomain.AffinityDomainPluginCfg;
import com.lanbelor.ehr.base.plugin.affinityDomain.data.AffinityDomainCfgList;
import com.lanbelor.ehr.base.plugin.dataStore.DataStorePluginAccess;
import com.lanbelor.ehr.base.plugin.dataStore.DataStorePluginCreator;
import com.lanbelor.ehr.base.plugin.dataStore.data.SDSReadRq;
import com.lanbelor.ehr.base.plugin.dataStore.data.SDSReadRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.XdsConsPluginCfg;
import com.lanbelor.ehr.base.plugin.xdsCons.connector.XDSConsConnector;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsRetrReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsRetrRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsSignatureIntegrityVerificationReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsSignatureIntegrityVerificationRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsSignatureUnmodifiedVerificationReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsSignatureUnmodifiedVerificationRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsSignatureVerification;
import com.lanbelor.ehr.base.plugin.xdsCons.tool.XdsConsAuditTool;
import com.lanbelor.ehr.base.plugin.xdsCons.worker.EhrXdsRetrieveListener;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.ehr.shared.transfer.base.PurposeOfTransaction;
import com.lanbelor.license.values.Component;
import com.lanbelor.security.certificate.CertificateReader;
import com.lanbelor.security.checksum.SHA;
import com.lanbelor.security.signature.xml.dsg.DSGSignatureResults;
import com.lanbelor.security.signature.xml.dsg.DSGSignatureValidatorBase;
import com.lanbelor.security.signature.xml.dsg.SignableObject;
import com.lanbelor.xds.audit.XdsAuditParameter;
import com.lanbelor.xds.metadata.DocumentResponse;
import com.lanbelor.xds.query.stored.XdsStoredQuery;
import com.lanbelor.xml.reader.XmlReader;
import com.lanbelor.xml.writer.XmlSerializer;
import com.sun.org.apache.xerces.internal.impl.dv.util.Base64;
import com.sun.org.apache.xml.internal.serialize.OutputFormat;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cldtoehr.xds.DocumentClientDto;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import javax.security.auth.x500.X500Principal;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class DSGVerifyHandler extends EhrBasePluginHandler<XdsConsPluginCfg>{
	/**
	 * Value returned by getHandlerName, so handler and name stay in step.
	 */
	public static final String HANDLER_NAME= "DSGVerifyHandler";

	@Override
	protected String getHandlerName() {
		return HANDLER_NAME;
	}

	@Override
	protected Component getLicenseProfile() {
		// Ties this handler to the DSG license component.
		return Component.DSG;
	}
	
	/** XDSConsumer retrieve internal, also uses data from the data store
	 * 
	 * @param req
	 * @param retrieveListener
	 * @param transaction
	 * @return
	 * @throws Exception
	 */
	private EhrXdsRetrRsp _retrieveDoc(EhrXdsRetrReq req, EhrXdsRetrieveListener retrieveListener, Transaction transaction) throws Exception {
		// The plugin is looked up by the fixed name "AffinityDomainPlugin" and cast, so a
		// different plugin type under that name fails here with a ClassCastException.
		AffinityDomainPluginCfg affDomCfg= ((AffinityDomainPluginAccess)getSession().getPluginAccess("AffinityDomainPlugin")).getAffDomCfg(transaction).getAffinityDomainCfg();
		// Declared outside the try block so the finally block can close whatever stream was
		// opened.
		InputStream docStream= null;
		DocumentResponse docRsp= null;
		EhrXdsRetrRsp rsp= new EhrXdsRetrRsp();
		try {
  		// Resolves to the DocumentClientDto overload, which picks between the cache and the
  		// repository.
  		XdsSQRetrieveResult retrResult= _retrieveDoc(req.getRequestData(), affDomCfg, transaction, req.getPurposeOfTransaction());
  		docRsp= retrResult.getDocResponse();
			docStream= docRsp.getDocumentStream();
			// load data into rsp_data
			rsp.setDocumentUniqueId(docRsp.getDocumentUID());
			rsp.setMimeType(docRsp.getMimeType());
			rsp.setRepositoryUniqueId(docRsp.getRepositoryUID());
			rsp.setHomeCommunityId(docRsp.getHomeCommunityID());
			rsp.setNewDocumentUniqueId(docRsp.getNewDocumentUID());
			rsp.setNewRepositoryUniqueId(docRsp.getNewRepositoryUID());
			rsp.setPartialErros(retrResult.getPartErrors());
			// load stream with data into out_data
  		retrieveListener.loadDocument(docStream);
		}
		finally {
			// If retrieval throws before a stream exists, docStream stays null and the original
			// exception propagates unchanged.
			if (docStream != null) {
				docStream.close();
			}
		}

		return rsp;
	}

	/** If XDSConsumer not uses XCF mode, retrieve doc from repository 
	 *  If using XCF mode read from data store
	 * 
	 * @param doc
	 * @param affDomCfg current Affinity Domain cfg
	 * @param transaction
	 * @param purp
	 * @return
	 * @throws Exception
	 */
	private XdsSQRetrieveResult _retrieveDoc(DocumentClientDto doc, AffinityDomainPluginCfg affDomCfg, Transaction transaction, PurposeOfTransaction purp) throws Exception {
		long start= System.currentTimeMillis();
		String xdsQueryImpl= getCfg().getStringValueFor(XdsConsPluginCfg.STR_xdsQueryImpl);
		// XCF mode never contacts a repository; it reads cached bytes stored under "XCFCache_"
		// plus the document unique id, so id "1.2.3" is looked up as "XCFCache_1.2.3".
		if (xdsQueryImpl.equals("XDSCONSUMER_QUERY_IMPL__XCF")) {
			// read from data store
			transaction.addInfo("XdsQueryHandler._retrieveDoc xdsQueryImpl == XCF - retrieve docs from data store with id :XCFCache_"+doc.getUniqueId());
			DataStorePluginAccess dataStore= DataStorePluginCreator.getSDSPluginAccess(getSession());
			SDSReadRsp sdsRsp= dataStore.readData(new SDSReadRq(dataStore.getSessionArea(), "XCFCache_"+doc.getUniqueId()));
   		// A missing response or a missing store object both fall through to the "not found"
   		// exception below. The store object is expected to be a byte[].
   		if ((sdsRsp != null) && (sdsRsp.getStoreObj() != null)) {
   			XdsSQRetrieveResult sqRetrResult= new XdsSQRetrieveResult();
   			ByteArrayInputStream in = new ByteArrayInputStream((byte[])sdsRsp.getStoreObj());
   			// Metadata comes from the request DTO rather than the cache; only the content bytes
   			// come from the store, and no partial errors are set.
   			sqRetrResult.setDocResponse(new DocumentResponse(doc.getHomeCommunityId(), doc.getRepositoryUniqueId(), doc.getUniqueId(), doc.getMimeType(), in));
   			return sqRetrResult;
   		}
   		throw new Exception("'XCFCache_"+doc.getUniqueId()+"' not found in data store!");
		}
		// get data from XDSRepository
		AffinityDomainCfgList affDomCfgList= affDomCfg.getAffDomCfgList();
		transaction.addFine("XdsQueryHandler._retrieveDoc: with: "+doc);
		// A consumer name set on the document overrides the affinity domain's default consumer.
		String usedXdsCons= (doc.getUsedXdsCons() == null)? affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_usedXdsCons) : doc.getUsedXdsCons();
		boolean selfXca= doc.isSelfXca();
		String soapProto= "SOAP 1.2 Protocol";
		String xdsPatId= doc.getPatientId();
		SpiritXdsConsumerConnectionCfgBase usedXdsConsConnCfg= affDomCfgList.getXdsConsCfg(usedXdsCons);
		if (usedXdsConsConnCfg == null) {
			// An unknown consumer name stops the retrieval before any connection is attempted.
			throw new EhrException(EhrExceptionCode.XDSCONS, "Can not find SpiritXdsConsumerConnectionCfgBase for Name= '"+usedXdsCons+"'");
		}
		transaction.addInfo("XdsQueryHandler._retrieveDoc: usedXdsCons= "+usedXdsCons);
		transaction.addInfo("XdsQueryHandler._retrieveDoc: selfXca= "+selfXca);
		transaction.addInfo("XdsQueryHandler._retrieveDoc: xdsPatId= "+xdsPatId);

		// For self-XCA, the configured consumer is replaced by its registry connection for the
		// patient's domain. The domain id is parsed from the XDS patient id, and a domain without
		// an entry in the map is rejected.
		if (selfXca) {
			// using the same usedXdsCons the retrieve/retrieveImage should be done on a xds consumer which has a registryConnection for the patId
			// therefore look up xdsConsCfg for the patId domain to get the usedXdsConsConnCfg
			HashMap<String, SpiritXdsConsumerRegistryConnectionCfg> xdsDomRegConnCfgMap= ((SpiritXdsConsumerConnectionCfgBase)usedXdsConsConnCfg).getXdsDomRegConnCfgMap();
			String domId= Hl7PatId.createHl7PatIdFromXdsPatID(xdsPatId).getDomainId();
			transaction.addInfo("XdsQueryHandler._retrieveDoc: looking for XdsConsRegConnCfg for Domain= "+domId);
			usedXdsConsConnCfg= xdsDomRegConnCfgMap.get(domId); 
			if (usedXdsConsConnCfg == null) {
				throw new EhrException(EhrExceptionCode.XDSCONS, "Can not find SpiritXdsConsumerRegistryConnectionCfg for Domain= '"+domId+"'");
			}
		}
		transaction.addInfo("XdsQueryHandler._retrieveDoc: usedXdsConsConnCfg= "+usedXdsConsConnCfg);
		transaction.addInfo("XdsQueryHandler._retrieveDoc: soapProto= "+soapProto);
		// session association for patId and current security tokens in StoredQuery
  	Element[] tokens= getSession().getUsr().getAllAssertions(purp);
  	XdsStoredQuery storedQuery= SpiritXdsConsumerConnectionCfgBase.createXdsStoredQueryForRetrieve(usedXdsConsConnCfg, soapProto, tokens);
  	XdsAuditParameter auditParameter= XdsConsAuditTool.createXdsAuditParameter(getSession().getUsr(), xdsPatId);
		// Logs the milliseconds spent since start on building the query.
		transaction.addInfo("XdsQueryHandler._retrieveDoc: recreating StoredQuery done in "+(System.currentTimeMillis() - start));
		// connect to REP with StoredQuery and receive query results
		return(XDSConsConnector.loadFromREP(storedQuery, auditParameter, doc, transaction));
	}

	public EhrXdsSignatureIntegrityVerificationRsp verifySignatureIntegrity(
			EhrXdsSignatureIntegrityVerificationReq request) throws EhrException {
		// Passes null as the second execBase argument; the work itself happens in the wrapper's
		// exec below.
		return verifySignatureIntegrity.execBase(request, null);
	}

	/** EhrXdsSignatureIntegrityVerificationRsp execution on server side
	 * 
	 */
	private SHandlerExecRspUsrObj<EhrXdsSignatureIntegrityVerificationRsp, EhrXdsSignatureIntegrityVerificationReq> verifySignatureIntegrity= 
			new SHandlerExecRspUsrObj<EhrXdsSignatureIntegrityVerificationRsp, EhrXdsSignatureIntegrityVerificationReq>(this, "verifySignatureIntegrity") {
		@Override
		protected EhrXdsSignatureIntegrityVerificationRsp exec(EhrXdsSignatureIntegrityVerificationReq request, Transaction transaction) throws EhrException {
			try {
				// Resolves to the private two-argument overload, not back to the public method.
				return verifySignatureIntegrity(request, transaction);
			}
			catch (Exception e) {
				e.printStackTrace();
				throw new EhrException(new EhrExceptionCode(e.getClass().getName(), e.getClass().getSimpleName()), e);
			}
		}
	};

	/** EhrXdsSignatureIntegrityVerificationRsp execution on server side
	 * 
	 */
	private EhrXdsSignatureIntegrityVerificationRsp verifySignatureIntegrity(EhrXdsSignatureIntegrityVerificationReq request, Transaction transaction) throws Exception {
		transaction.addInfo("XdsQueryHandler.verifySignatureIntegrity: "+request);
		DocumentClientDto document = request.getDocument();
		List<DocumentClientDto> signatures = request.getSignatures();
		// The signed document is fetched and hashed once and then reused for every signature in
		// the list. An empty signature list yields a response with no verifications.
		byte[] bdocument = retrieveDocument(document, transaction);
		SignableObject signableObject = createSignableObject(bdocument, document);
		List<EhrXdsSignatureVerification> verifications = new ArrayList<EhrXdsSignatureVerification>();
		for (DocumentClientDto signature: signatures) {
			byte[] bsignature = retrieveDocument(signature, transaction);
			Document xades = new XmlReader().read(bsignature);
			// Integrity is checked first, and then the signature is validated against the first
			// certificate found. Both get(0) calls throw if no certificate or principal was found.
			DSGSignatureResults result = verifyIntegrity(xades, signableObject);
			LinkedList<X500Principal> principals = result.getSigningPrincipals();
			LinkedList<X509Certificate> certificates = result.getX509Certificates();
			validateSignature(xades, certificates.get(0));
			// value of the first RDN of the signer's name
			String name = principals.get(0).getName("RFC1779");
			name = name.substring(name.indexOf("=")+1, name.length());
			int comma = name.indexOf(",");
			if (comma >= 0) {
				name = name.substring(0, comma);
			}
			// The DER certificate is Base64-encoded, which is the same form
			// verifySignatureUnmodified decodes from its request.
			String base64x509Certificate = Base64.encode(certificates.get(0).getEncoded());
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			OutputFormat format = new OutputFormat();
			// Indenting is off so that serialization adds no whitespace to the signature XML
			// handed back to the caller.
			format.setIndenting(false);
			new XmlSerializer("UTF-8").serialize(xades, baos, format);
			// The bytes are decoded with UTF-8 to match the serializer's encoding.
			verifications.add(new EhrXdsSignatureVerification(document, signature, new String(baos.toByteArray(), "UTF-8"), result.getPurposeOfUse(), name, result.getSigningTime(), base64x509Certificate));
		}
		return new EhrXdsSignatureIntegrityVerificationRsp(verifications);
	}

	public EhrXdsSignatureUnmodifiedVerificationRsp verifySignatureUnmodified(
			EhrXdsSignatureUnmodifiedVerificationReq request) throws EhrException {
		// Same pattern as verifySignatureIntegrity: the wrapper's exec runs the private overload.
		return verifySignatureUnmodified.execBase(request, null);
	}

	/** EhrXdsSignatureUnmodifiedVerificationRsp execution on server side
	 * 
	 */
	private SHandlerExecRspUsrObj<EhrXdsSignatureUnmodifiedVerificationRsp, EhrXdsSignatureUnmodifiedVerificationReq> verifySignatureUnmodified= 
			new SHandlerExecRspUsrObj<EhrXdsSignatureUnmodifiedVerificationRsp, EhrXdsSignatureUnmodifiedVerificationReq>(this, "verifySignatureUnmodified") {
		@Override
		protected EhrXdsSignatureUnmodifiedVerificationRsp exec(EhrXdsSignatureUnmodifiedVerificationReq request, Transaction transaction) throws EhrException {
			try {
				return verifySignatureUnmodified(request, transaction);
			}
			catch (Exception e) {
				e.printStackTrace();
				throw new EhrException(new EhrExceptionCode(e.getClass().getName(), e.getClass().getSimpleName()), e);
			}
		}
	};

	/** EhrXdsSignatureUnmodifiedVerificationRsp execution on server side
	 * 
	 */
	private EhrXdsSignatureUnmodifiedVerificationRsp verifySignatureUnmodified(EhrXdsSignatureUnmodifiedVerificationReq request, Transaction transaction) throws Exception {
		transaction.addInfo("XdsQueryHandler.verifySignatureUnmodified: "+request);
		DocumentClientDto document = request.getSignedDocument();
		String signature = request.getXades();
		byte[] bdocument = retrieveDocument(document, transaction);
		SignableObject signableObject = createSignableObject(bdocument, document);
		// Unlike the integrity check, the signature arrives as an XML string in the request and is
		// not fetched from the repository.
		Document xades = new XmlReader().read(signature);
		// The certificate is supplied by the caller as Base64 DER, for example the value produced
		// by verifySignatureIntegrity.
		byte[] certificate = Base64.decode(request.getBase64x509Certificate());
		// Only the document digest is checked against the given certificate. Success means no
		// exception was thrown, and the results are discarded.
		validateUnmodified(xades, signableObject, CertificateReader.readX509(new ByteArrayInputStream(certificate)));
		// An empty response signals success.
		return new EhrXdsSignatureUnmodifiedVerificationRsp();
	}

	private SignableObject createSignableObject(byte[] bdocument, DocumentClientDto document) throws URISyntaxException, NoSuchAlgorithmException {
		SignableObject signableObject = new SignableObject();
		SHA checksum = new SHA();
		// The digest covers the whole byte array as retrieved, so any byte difference in the
		// stored document changes it.
		byte[] checksumSha1 = checksum.encode(bdocument, null);
		signableObject.documentHash = checksumSha1;
		// The unique id must parse as a URI or a URISyntaxException is thrown; an OID such as
		// "1.2.3" parses as a relative URI.
		signableObject.documentUniqueID = new URI(document.getUniqueId());
		String mimetype = document.getMimeType();
		// Only the exact value "text/xml" counts as XML, so "application/xml" or "text/xml;
		// charset=UTF-8" take the non-XML branch. A null MIME type throws a NullPointerException.
		if (mimetype.equals("text/xml")) {
			signableObject.isXml = true;
			// XML documents are declared for canonical XML with comments.
			signableObject.transformAlgorithm = new String [] {"http://www.w3.org/TR/2001/REC-xml-c14n-20010315#WithComments"};
		} else {
			signableObject.isXml = false;
		}
		return signableObject;
	}

	private byte[] retrieveDocument(DocumentClientDto document, Transaction transaction) throws Exception {
		// Both listener callbacks append to this one buffer, which collects the complete document
		// content.
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		_retrieveDoc(new EhrXdsRetrReq(document), new EhrXdsRetrieveListener() {
			@Override
			public void loadImage(InputStream imageStream) throws Exception {
				getBytes(imageStream, baos);
			}

			@Override
			public void loadDocument(InputStream docStream) throws Exception {
				getBytes(docStream, baos);
			}
		}, transaction);
		byte [] data = baos.toByteArray();
		// Closing a ByteArrayOutputStream has no effect; the bytes were already copied by
		// toByteArray.
		baos.close();
		return data;
	}

	private void getBytes(InputStream in, ByteArrayOutputStream out) throws Exception {
		// Copies in 64 KiB chunks until read returns -1. The input stream is left open for the
		// caller to close.
		byte[] buffer = new byte[64*1024];
		int bytes = 0;
		while ((bytes = in.read(buffer)) != -1) {
			out.write(buffer, 0, bytes);
		}
	}

	private DSGSignatureResults verifyIntegrity(Document signature, SignableObject signableObject) throws Exception {
		DSGSignatureValidatorBase validator = new DSGSignatureValidatorBase(signature);
		// verifySimple runs first to obtain the signer certificates. The first certificate is then
		// used to check the document digest.
		DSGSignatureResults results = validator.verifySimple();
		validator.verifyDocuments(new SignableObject[] {signableObject}, results.getX509Certificates().get(0));
		return results;
	}

	private void validateSignature(Document signature, X509Certificate certificate) throws Exception {
		DSGSignatureValidatorBase validator = new DSGSignatureValidatorBase(signature);
		// Re-validates the signature against one explicit certificate, the one taken from the
		// integrity results.
		validator.verifySimple(certificate);
	}

	private DSGSignatureResults validateUnmodified(Document signature, SignableObject signableObject, X509Certificate certificate) throws Exception {
		DSGSignatureValidatorBase validator = new DSGSignatureValidatorBase(signature);
		// Checks only the referenced document against the given certificate, with no verifySimple
		// step.
		DSGSignatureResults results = validator.verifyDocuments(new SignableObject[] {signableObject}, certificate);
		return results;
	}
	
}
