/*
 * Handles XDS document queries and retrievals for a session by registering named executors. Each
 * executor forwards to a private method. A query takes the affinity-domain configuration, asks the
 * PIX consumer plugin for XDS patient ids, and starts one stored-query thread per chosen id. It
 * then merges the threads' folders, documents and errors into one response. Document retrieval, a
 * two-step pre-retrieve, XDS-I and WADO image loading, and the HTTP calls to the 3D and
 * visual-compare viewers all go through the shared private `_retrieveDoc` overload, the session's
 * data store, or a direct URL connection. When the query implementation is XCF, queried document
 * bytes are cached in the data store, and a later retrieve reads them back from there instead of
 * contacting a repository.
 */
package com.lanbelor.ehr.base.plugin.xdsCons.handler;

import com.lanbelor.adapter.config.SpiritXdsConsumerConnectionCfgBase;
import com.lanbelor.adapter.config.SpiritXdsConsumerRegistryConnectionCfg;
import com.lanbelor.adapter.config.SpiritXdsConsumerXcaInitGatewayConnectionCfg;
import com.lanbelor.adapter.config.SpiritXdsSourceConnectionCfg;
import com.lanbelor.adapter.util.Hl7PatId;
import com.lanbelor.cfgmapper.CfgMapper;
import com.lanbelor.configuration.exception.ConfigurationException;
import com.lanbelor.ehr.base.common.xds.XdsQPartialError;
import com.lanbelor.ehr.base.plugin.EhrBasePluginHandler;
import com.lanbelor.ehr.base.plugin.SHandlerExecRspRq;
import com.lanbelor.ehr.base.plugin.SHandlerExecRspRqUsrObj;
import com.lanbelor.ehr.base.plugin.SHandlerExecRspUsrObj;
import com.lanbelor.ehr.base.plugin.affinityDomain.AffinityDomainPluginAccess;
import com.lanbelor.ehr.base.plugin.affinityDomain.AffinityDomainPluginCfg;
import com.lanbelor.ehr.base.plugin.affinityDomain.data.AffinityDomainCfgList;
import com.lanbelor.ehr.base.plugin.dataStore.DataStorePluginAccess;
import com.lanbelor.ehr.base.plugin.dataStore.DataStorePluginCreator;
import com.lanbelor.ehr.base.plugin.dataStore.data.SDSReadRq;
import com.lanbelor.ehr.base.plugin.dataStore.data.SDSReadRsp;
import com.lanbelor.ehr.base.plugin.dataStore.data.SDSStoreRq;
import com.lanbelor.ehr.base.plugin.dataStore.data.SDSStoreRsp;
import com.lanbelor.ehr.base.plugin.dataStore.data.store.SDSFsBehavior;
import com.lanbelor.ehr.base.plugin.dataStore.data.store.SDSMemBehavior;
import com.lanbelor.ehr.base.plugin.dataStore.data.store.SDSTimerClean;
import com.lanbelor.ehr.base.plugin.pixCons.SpiritInt_PixConsPluginAccess;
import com.lanbelor.ehr.base.plugin.pixCons.data.EhrIntPixReq;
import com.lanbelor.ehr.base.plugin.xdsCons.XdsConsPluginCfg;
import com.lanbelor.ehr.base.plugin.xdsCons.connector.XDSConsConnector;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrTrigger3DReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrTrigger3DRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrTriggerVisualCompareReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrTriggerVisualCompareRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsIRetrReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsIRetrRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsQArgsReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsQRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsRetrReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsRetrRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.XdsQArgs;
import com.lanbelor.ehr.base.plugin.xdsCons.data.XdsQArgsDocument;
import com.lanbelor.ehr.base.plugin.xdsCons.data.XdsQArgsGetAll;
import com.lanbelor.ehr.base.plugin.xdsCons.mapper.EhrDcmMapper;
import com.lanbelor.ehr.base.plugin.xdsCons.mapper.EhrXdsDocValidator;
import com.lanbelor.ehr.base.plugin.xdsCons.tool.XdsConsAuditTool;
import com.lanbelor.ehr.base.plugin.xdsCons.worker.EhrXdsRetrieveListener;
import com.lanbelor.ehr.base.plugin.xdsCons.worker.XdsSQThread;
import com.lanbelor.ehr.base.tool.EhrBaseTool;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.ehr.shared.exception.EhrXdsPartErrorException;
import com.lanbelor.ehr.shared.transfer.base.PurposeOfTransaction;
import com.lanbelor.generalpurpose.utils.filesystem.FileSystemUtil;
import com.lanbelor.generalpurpose.utils.url.UrlTool;
import com.lanbelor.license.values.Component;
import com.lanbelor.security.cryptographie.den.DENEncryption;
import com.lanbelor.security.cryptographie.den.DENEncryption.CMS_DATA_TYPE;
import com.lanbelor.security.cryptographie.den.DENEncryption.CMS_ENCRYPTION_RECIPIENT_INFO;
import com.lanbelor.security.cryptographie.den.DENException;
import com.lanbelor.security.cryptographie.den.NOContentInfoException;
import com.lanbelor.soap.io.SoapEndpoint;
import com.lanbelor.user.listener.EhrBaseUserImpl;
import com.lanbelor.xds.audit.XdsAuditParameter;
import com.lanbelor.xds.io.XcaEndpoint;
import com.lanbelor.xds.io.retrieve.RepositoryUrlMapper;
import com.lanbelor.xds.io.retrieve.RepositoryUrlMapperClient;
import com.lanbelor.xds.metadata.DocumentResponse;
import com.lanbelor.xds.query.stored.XdsQualifiedQuery;
import com.lanbelor.xds.query.stored.XdsStoredQuery;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cldtoehr.pat.EhrPIDClientDto;
import com.melvitro.cldtoehr.xds.DocumentClientDto;
import com.melvitro.cldtoehr.xds.FolderClientDto;
import com.melvitro.cldtoehr.xds.PatientContentClientDto;
import com.melvitro.cldtoehr.xdsi.XdsIClientDto;
import com.melvitro.cldtoehr.xdsi.XdsIFrameClientDto;

import config.AEData;
import config.AeDataMap;
import config.WadoSSLParameter;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.Element;

/**
 * The handler's configuration type is XdsConsPluginCfg, which getCfg() returns throughout. Every
 * public entry point is an executor field whose exec method forwards to a private implementation
 * taking the request and the transaction log.
 */
public class XdsQueryHandler extends EhrBasePluginHandler<XdsConsPluginCfg> {

	/**
	 * Also used as the prefix of every transaction log message written by this handler, so log
	 * lines can be traced back to it.
	 */
	public static final String HANDLER_NAME = "XdsQueryHandler";
	@Override
	protected String getHandlerName() { return HANDLER_NAME; }

	@Override
	protected Component getLicenseProfile() { return Component.XDS_b; }

	//------------------
	// query XDS services
	
	private static final String HANDLE_XDSQ = "queryXds";

	/**
	 * Executor registered under "queryXds". Its exec simply forwards the request and transaction
	 * to _queryXds, so all query logic lives in the private method.
	 */
	private SHandlerExecRspRq<EhrXdsQRsp, EhrXdsQArgsReq> _xdsQExec = new SHandlerExecRspRq<EhrXdsQRsp, EhrXdsQArgsReq>(this, HANDLE_XDSQ) {
		
		@Override
		protected EhrXdsQRsp exec(EhrXdsQArgsReq rq, com.melvitro.archive.log.transaction.Transaction t) throws Exception {
			return _queryXds(rq, t);
		}
	};

	public SHandlerExecRspRq<EhrXdsQRsp, EhrXdsQArgsReq> getXdsQExec() { return _xdsQExec; }
	
	/**
	 * Resolves the affinity-domain configuration, runs the full PIX lookup plus threaded
	 * stored-query pipeline, and copies the merged result into a new EhrXdsQRsp. It has no
	 * fallback of its own; any exception from the pipeline propagates to the executor.
	 */
	private EhrXdsQRsp _queryXds(
			EhrXdsQArgsReq rq,
			Transaction t)
					throws Exception {
		
		// The affinity-domain configuration is fetched fresh on every call from the session's
		// "AffinityDomainPlugin", so configuration changes take effect on the next request.
		AffinityDomainPluginCfg affDomCfg = ((AffinityDomainPluginAccess) getSession().getPluginAccess("AffinityDomainPlugin")).getAffDomCfg(t).getAffinityDomainCfg();

		XdsSQResult sqR = _prepQueryAndExecute(
				rq.getRequestData(),
				rq.getQueryArguments(),
				affDomCfg,
				t,
				rq.getTimeZone(),
				rq.getPurposeOfTransaction());
		
		//--- create response object - set PartialError - setPatientContent - set XdsRspDetail
		EhrXdsQRsp rsp = new EhrXdsQRsp(null, sqR.pc);
		// Partial errors are only collected from threads that ended with an exception; see
		// _handleSQResults.
		rsp.setPartialErros(sqR.partErrors);
		// The three message lists are plain human-readable strings built per patient id and
		// endpoint. The warning list also carries the "No XdsPatId found" note when the PIX lookup
		// returned nothing.
		rsp.getResponseDetail().setListError(sqR.listErrors);
		rsp.getResponseDetail().setListWarning(sqR.listWarn);
		rsp.getResponseDetail().setListSuccess(sqR.listSuccess);
		
		return rsp;
	}
	
	// -----------------
	// retrieve XDS Data
	
	private SHandlerExecRspRqUsrObj<EhrXdsRetrRsp, EhrXdsRetrReq, EhrXdsRetrieveListener> _xdsRetrExec = new SHandlerExecRspRqUsrObj<EhrXdsRetrRsp, EhrXdsRetrReq, EhrXdsRetrieveListener>(this, HANDLE_RETRDOC) {
		
		// Executor for "retrieveDoc". Besides the request it passes a caller-supplied listener
		// that consumes the document stream.
		@Override
		protected EhrXdsRetrRsp exec(EhrXdsRetrReq rq, EhrXdsRetrieveListener l, com.melvitro.archive.log.transaction.Transaction t) throws Exception {
			return _retrieveDoc(rq, l, t);
		}
	};

	/**
	 * Referenced by the field initializer above it. Because it is a static compile-time constant,
	 * it is already set when the instance field is created.
	 */
	private static final String HANDLE_RETRDOC = "retrieveDoc";

	public SHandlerExecRspRqUsrObj<EhrXdsRetrRsp, EhrXdsRetrReq, EhrXdsRetrieveListener> getXdsRetrExec() { return _xdsRetrExec; }

	/**
	 * Retrieves one document, fills the response with the identifiers and MIME type reported by
	 * the repository, and hands the open stream to the listener. The stream is closed here after
	 * the listener returns, so the listener must read everything it needs synchronously inside
	 * loadDocument.
	 */
	private EhrXdsRetrRsp _retrieveDoc(
			EhrXdsRetrReq rq,
			EhrXdsRetrieveListener retrieveListener,
			Transaction t)
					throws Exception {

		AffinityDomainPluginCfg affDomCfg = ((AffinityDomainPluginAccess) getSession().getPluginAccess("AffinityDomainPlugin")).getAffDomCfg(t).getAffinityDomainCfg();

		InputStream docStream = null;
		DocumentResponse docRsp = null;

		EhrXdsRetrRsp rsp = new EhrXdsRetrRsp();

		try {

			// Delegates to the private overload, which either reads the XCF cache or sends a
			// retrieve to the configured repository or gateway.
			XdsSQRetrieveResult retrResult = _retrieveDoc(
					rq.getRequestData(),
					affDomCfg,
					t,
					rq.getPurposeOfTransaction());

			docRsp = retrResult.getDocResponse();
			docStream = docRsp.getDocumentStream();

			// setup EhrXdsRetrRsp

			rsp.setDocumentUniqueId(docRsp.getDocumentUID());
			rsp.setMimeType(docRsp.getMimeType());
			rsp.setRepositoryUniqueId(docRsp.getRepositoryUID());
			rsp.setHomeCommunityId(docRsp.getHomeCommunityID());
			rsp.setNewDocumentUniqueId(docRsp.getNewDocumentUID());
			rsp.setNewRepositoryUniqueId(docRsp.getNewRepositoryUID());
			// Partial errors come from the retrieve result and are passed through unchanged to the
			// caller.
			rsp.setPartialErros(retrResult.getPartErrors());

			// call loader
			retrieveListener.loadDocument(docStream);

		}
		finally {
			// docStream stays null if the retrieve itself threw, so the null check avoids a second
			// exception hiding the first one.
			if (docStream != null) {
				docStream.close();
			}
		}

		return rsp;
	}

	// -----------------
	// 2Step (v2) Retrieve XDS Data

	private SHandlerExecRspRq<EhrXdsRetrRsp, EhrXdsRetrReq> _xdsPreRetrExec = new SHandlerExecRspRq<EhrXdsRetrRsp, EhrXdsRetrReq>(this, HANDLE_PRERETRDOC) {

		@Override
		protected EhrXdsRetrRsp exec(EhrXdsRetrReq rq, com.melvitro.archive.log.transaction.Transaction t) throws Exception {
			return _preRetrieveDoc(rq, t);
		}
	};

	private static final String HANDLE_PRERETRDOC = "preRetrieveDoc";

	public SHandlerExecRspRq<EhrXdsRetrRsp, EhrXdsRetrReq> getXdsPreRetrExec() { return _xdsPreRetrExec; }

	/**
	 * Two-step retrieve, first step: loads the whole document into memory, records its CMS
	 * signature and encryption kind, and stores request, response and bytes in the session data
	 * store. It then returns a loader URI that a second request can use to fetch the stored bytes
	 * by data store id. One special MIME type skips all of this and returns a viewer URL instead.
	 */
	private EhrXdsRetrRsp _preRetrieveDoc(
			EhrXdsRetrReq rq,
			Transaction t)
					throws Exception {

		// Documents of this MIME type are not retrieved at all. The response only points at an
		// external viewer for the user found in the metadata reference ids.
		if(rq.getRequestData().getMimeType().equals("application/cdr-apple-hk")){
			EhrXdsRetrRsp rsp = new EhrXdsRetrRsp();

			// CfgMapper.rplc returns the placeholder text unchanged when it is not configured, so
			// equality with the placeholder means "use the built-in default URL".
			String cdrViewUrl = CfgMapper.rplc("$CDRViewUrl");

			if(cdrViewUrl.equals("$CDRViewUrl")){
				cdrViewUrl = "http://cdrview.example:8281/SpiritFitness";
			}

			List<String> refIDList = rq.getRequestData().getReferenceIdList();

			String userID = null;

			// Every reference id that contains the device-id marker overwrites userID, so the last
			// match wins. The id is the text before the first '^'; for example "U42^^^marker"
			// yields "U42".
			for (String refID : refIDList) {
				if(refID.indexOf("appleDeviceID") != -1){
					userID = refID.substring(0,refID.indexOf("^"));
				}
			}

			// Without a device id the viewer URL cannot be built, so the request fails rather than
			// returning a URL without a user.
			if(userID == null){
				throw new Exception("found 'application/cdr-apple-hk' format code but no user apple device ID found in metadata");
			}

			rsp.setPreRetrDocLoadUri(cdrViewUrl + "?userid=" + userID);
			rsp.setMimeType(rq.getRequestData().getMimeType());
			// The state id is echoed back so the caller can correlate this response with its
			// request.
			rsp.setStateID(rq.getStateID());

			return rsp;
		}

		// Collects the full document in memory, because the CMS checks and the data store both
		// need the complete byte array.
		final ByteArrayOutputStream bos = new ByteArrayOutputStream();

		// Listener passed to the regular retrieve executor. It copies the stream into bos before
		// _retrieveDoc closes it.
		EhrXdsRetrieveListener retrLsnr = new EhrXdsRetrieveListener() {
			@Override
			public void loadDocument(InputStream docStream) {
				try {
					FileSystemUtil.copyInOut(docStream, bos);
				}
				catch (IOException e) {
					System.out.println("#AY# XdsQueryHandler._preRetrieveDoc: ERROR DURING READ/WRITE");
					e.printStackTrace();
					// loadDocument cannot throw checked exceptions, so the IOException is wrapped;
					// it then propagates out of _retrieveDoc and aborts the retrieve.
					throw new RuntimeException(e);
				}
			}

			@Override
			public void loadImage(InputStream wadoStream) { /* not needed */ }

		};

		// retrieve Document in byte[]

		t.addInfo(HANDLER_NAME+"._preRetrieveDoc: retrieving Document");

		// Goes through the registered retrieve executor rather than calling _retrieveDoc directly,
		// so the document travels the same path as a normal "retrieveDoc" request. When this
		// returns, bos holds the whole document.
		EhrXdsRetrRsp rsp = _xdsRetrExec.execBase(rq, retrLsnr, t);

		t.addFine(HANDLER_NAME + "._preRetrieveDoc: EhrXdsRetrRsp= \n" + rsp);

		byte[] docBytes = bos.toByteArray();

		// ByteArrayOutputStream.toByteArray never returns null, so the length is always logged; an
		// empty document logs 0.
		t.addInfo(HANDLER_NAME + "._preRetrieveDoc: docBytes.length= " + (docBytes != null ? docBytes.length : null));

		//check signature and encryption of the doc
		DENEncryption enc = new DENEncryption();

		// UNKNOWN is the default, so both "not CMS at all" and "CMS but neither signed nor
		// digested" leave docBytes unchanged.
		CMS_DATA_TYPE signature = CMS_DATA_TYPE.UNKNOWN;
		try {
			// getDenSignature rethrows only IOException. The catch below treats that as unsigned
			// content, so a non-CMS document continues as plain data.
			signature = getDenSignature(docBytes);
		} catch (IOException e) {
			// content not readable as CMS structure, handled as unsigned
		}

		if (signature.equals(CMS_DATA_TYPE.SIGNED_DATA)) {
			rsp.setSignatureMethod("JKS SIGN");
			t.addInfo(HANDLER_NAME + "._preRetrieveDoc: SignatureMethod=JKS SIGN");
			// The verified result replaces docBytes, so the encryption check and the data store
			// work on what verifySignature returns, not on the signed envelope.
			docBytes = enc.verifySignature(docBytes, false);
		}

		else if (signature.equals(CMS_DATA_TYPE.DIGESTED_DATA)) {
			rsp.setSignatureMethod("DIGEST");
			t.addInfo(HANDLER_NAME + "._preRetrieveDoc: SignatureMethod=DIGEST");
			// Same replacement for digested data: the digest is verified and its result becomes
			// the bytes that are stored.
			docBytes = enc.verifyDigest(docBytes);
		}

		// Any failure in the encryption check is only printed. The response then keeps its default
		// unencrypted state, and the bytes are still stored.
		try {
			CMS_ENCRYPTION_RECIPIENT_INFO encryption = enc.checkEncryptionMethod(docBytes);
			if (encryption.equals(CMS_ENCRYPTION_RECIPIENT_INFO.X509_CERTIFICATE)) {
				rsp.setEncryptionMethod("JKS CRYPT");
				rsp.setEncrypted(true);
				t.addInfo(HANDLER_NAME + "._preRetrieveDoc: EncryptionMethod=JKS CRYPT");
			}
			
			else if (encryption.equals(CMS_ENCRYPTION_RECIPIENT_INFO.SYMMETRIC_KEY)) {
				rsp.setEncryptionMethod("SYMMETRIC");
				rsp.setEncrypted(true);
				t.addInfo(HANDLER_NAME + "._preRetrieveDoc: EncryptionMethod=SYMMETRIC");
			}
			
			else if (encryption.equals(CMS_ENCRYPTION_RECIPIENT_INFO.PASSWORD)) {
				rsp.setEncryptionMethod("PASSWORD");
				rsp.setEncrypted(true);
				t.addInfo(HANDLER_NAME + "._preRetrieveDoc: EncryptionMethod=PASSWORD");
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		// create store obj - store in memory/file

		PreRetrieveStoreObj storeObj = null;
		// The store object bundles the original request, the filled response and the possibly
		// unwrapped bytes, so the second step can serve the document and its metadata from one
		// entry.
		storeObj = new PreRetrieveStoreObj(rq, rsp, docBytes);

		t.addInfo(HANDLER_NAME + "._preRetrieveDoc: storing RetrReq+Retr.Document+RetrRsp in DataStore");
		if (t.shouldLog(Level.FINEST)) {
			t.addFinest(HANDLER_NAME + "._preRetrieveDoc: \n" + storeObj);
		}

		// put EhrXdsRetrRsp, EhrXdsRetrReq and the retrieved doc bytes into the data store

		DataStorePluginAccess dataStore = (DataStorePluginAccess) getSession().getPluginAccess("DataStorePlugin");
		// The behaviour object, built with fixed constructor arguments, controls how the data
		// store keeps the entry. The same settings are used in _retrieveXdsIData.
		SDSMemBehavior behav = new SDSFsBehavior(new int[] {2, 1}, 1);
		SDSStoreRq storeRq = new SDSStoreRq(
				dataStore.getSessionArea(),
				storeObj,
				behav,
				null);

		// The data store assigns the id. The caller only learns it through rsp.setStoreID and the
		// loader URI below.
		SDSStoreRsp storeRsp = dataStore.storeData(storeRq, t);
		String dsID = storeRsp.getStoreID();

		rsp.setStoreID(dsID);

		t.addInfo(HANDLER_NAME + "._preRetrieveDoc: storeID= " + dsID);

		// URI to load the pre-retrieved doc by its data store id

		String loaderUri = "LoaderServlet?Act=loadPreLoadedDoc&dataStoreId=" + dsID;
		rsp.setPreRetrDocLoadUri(loaderUri);

		return rsp;
	}

	/**
	 * Classifies the bytes as a CMS structure using a fresh DENEncryption. An IOException is
	 * printed and rethrown. DENException and NOContentInfoException only print their message and
	 * yield UNKNOWN, so callers see these cases as "not signed".
	 */
	private CMS_DATA_TYPE getDenSignature(byte[] docBytes) throws IOException {
		DENEncryption enc = new DENEncryption();
		CMS_DATA_TYPE signature = CMS_DATA_TYPE.UNKNOWN;
		try {
			signature = enc.checkData(docBytes);
			System.out.println("signature " + signature);
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		} catch (DENException e) {
			System.out.println(e.getMessage());
		} catch (NOContentInfoException e) {
			System.out.println(e.getMessage());
		}
		return signature;
	}


	// -----------------
	// retrieve XDS-I Data
	
	private SHandlerExecRspRq<EhrXdsIRetrRsp, EhrXdsRetrReq> _xdsIRetrExec = new SHandlerExecRspRq<EhrXdsIRetrRsp, EhrXdsRetrReq>(this, HANDLE_RETRXDSI) {
		
		@Override
		protected EhrXdsIRetrRsp exec(EhrXdsRetrReq rq, com.melvitro.archive.log.transaction.Transaction t) throws Exception {
			return _retrieveXdsIData(rq, t);
		}
	};

	private static final String HANDLE_RETRXDSI = "retrieveXdsIData";

	public SHandlerExecRspRq<EhrXdsIRetrRsp, EhrXdsRetrReq> getXdsIRetrExec() { return _xdsIRetrExec; }

	/**
	 * Retrieves an XDS-I manifest document and unwraps any CMS signature or digest. Encrypted
	 * documents are parked in the data store with only their store id returned. Plain ones are
	 * mapped to a WADO or XDS-I dto, depending on configuration.
	 */
	private EhrXdsIRetrRsp _retrieveXdsIData(
			EhrXdsRetrReq rq,
			Transaction t)
					throws Exception {

		AffinityDomainPluginCfg affDomCfg = ((AffinityDomainPluginAccess) getSession().getPluginAccess("AffinityDomainPlugin")).getAffDomCfg(t).getAffinityDomainCfg();

		EhrXdsIRetrRsp rsp = new EhrXdsIRetrRsp();
		XdsIClientDto xdsIDto = null;
		InputStream in = null;
		try {
			String homeCommunity = rq.getRequestData().getHomeCommunityId();
			XdsConsPluginCfg xdsConsCfg = getCfg();

			// When both flags are true, WADO mapping wins because it is checked first below. When
			// both are false, the response data is set to null.
			boolean wado = xdsConsCfg.getBooleanValueFor(XdsConsPluginCfg.BOOL_IMAGE_RETRIVE_WADO);
			boolean xdsi = xdsConsCfg.getBooleanValueFor(XdsConsPluginCfg.BOOL_IMAGE_RETRIVE_XDSI);

			//retrieve Document and prepare InputSteam
			DocumentResponse dr = _retrieveDoc(
					rq.getRequestData(),
					affDomCfg,
					t,
					rq.getPurposeOfTransaction()).getDocResponse();
			// read InputStream into byte[]
			in = new BufferedInputStream(dr.getDocumentStream());
			// The whole stream is buffered, because the CMS checks and the mapper each need
			// repeatable access to the bytes.
			byte[] docBytes = getBytes(in);

			//check signature and encryption of the doc
			DENEncryption enc = new DENEncryption();
			CMS_DATA_TYPE signature = CMS_DATA_TYPE.UNKNOWN;
			try {
				// Same signature handling as in _preRetrieveDoc: a non-CMS document is treated as
				// unsigned, and a signed or digested one is replaced by the verification result.
				signature = getDenSignature(docBytes);
			} catch (IOException e) {
				// content not readable as CMS structure, handled as unsigned
			}

			if (signature.equals(CMS_DATA_TYPE.SIGNED_DATA)) {
				rsp.setSignatureMethod("JKS SIGN");
				t.addInfo(HANDLER_NAME + "._retrieveXdsIData: SignatureMethod=JKS SIGN");
				docBytes = enc.verifySignature(docBytes, false);
			}

			else if (signature.equals(CMS_DATA_TYPE.DIGESTED_DATA)) {
				rsp.setSignatureMethod("DIGEST");
				t.addInfo(HANDLER_NAME + "._retrieveXdsIData: SignatureMethod=DIGEST");
				docBytes = enc.verifyDigest(docBytes);
			}

			try {
				// Only the three listed recipient kinds mark the response encrypted. Any other
				// result, or an exception from the check, leaves isEncrypted false, so the
				// document goes to the mapping branch.
				CMS_ENCRYPTION_RECIPIENT_INFO encryption = enc.checkEncryptionMethod(docBytes);
				if (encryption.equals(CMS_ENCRYPTION_RECIPIENT_INFO.X509_CERTIFICATE)) {
					rsp.setEncryptionMethod("JKS CRYPT");
					rsp.setEncrypted(true);
					t.addInfo(HANDLER_NAME + "._retrieveXdsIData: EncryptionMethod=JKS CRYPT");
				}
				
				else if (encryption.equals(CMS_ENCRYPTION_RECIPIENT_INFO.SYMMETRIC_KEY)) {
					rsp.setEncryptionMethod("SYMMETRIC");
					rsp.setEncrypted(true);
					t.addInfo(HANDLER_NAME + "._retrieveXdsIData: EncryptionMethod=SYMMETRIC");
				}
				
				else if (encryption.equals(CMS_ENCRYPTION_RECIPIENT_INFO.PASSWORD)) {
					rsp.setEncryptionMethod("PASSWORD");
					rsp.setEncrypted(true);
					t.addInfo(HANDLER_NAME + "._retrieveXdsIData: EncryptionMethod=PASSWORD");
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

			// if doc encrypted, create PreRetrieveStoreObj and make the same as in handler _preRetrieveDoc do
			if(rsp.isEncrypted()){

				// Unlike _preRetrieveDoc, the stored object carries no response (null). Only the
				// request and bytes are kept, and the caller gets just the store id.
				PreRetrieveStoreObj storeObj = new PreRetrieveStoreObj(rq, null, docBytes);

				t.addInfo(HANDLER_NAME + "._retrieveXdsIData: storing RetrieveRequest + RetrievedDocument in DataStore");
				if (t.shouldLog(Level.FINEST)) {
					t.addFinest(HANDLER_NAME + "._retrieveXdsIData: \n" + storeObj);
				}

				DataStorePluginAccess dataStore = (DataStorePluginAccess) getSession().getPluginAccess("DataStorePlugin");
				// Same data-store behaviour settings as in _preRetrieveDoc.
				SDSMemBehavior behav = new SDSFsBehavior(new int[] {2, 1}, 1);

				SDSStoreRq storeRq = new SDSStoreRq(
						dataStore.getSessionArea(),
						storeObj,
						behav,
						null);

				SDSStoreRsp storeRsp = dataStore.storeData(storeRq, t);
				String dsID = storeRsp.getStoreID();

				rsp.setStoreID(dsID);

				t.addInfo(HANDLER_NAME + "._retrieveXdsIData: storeID= " + dsID);
			}


			//map the (not encrypted) KOS document to a WADO or XDS-I dto for the response
			else {
				if (wado) {
					// The mapper reads from a new ByteArrayInputStream over docBytes, so it sees
					// the unwrapped content rather than the original retrieved stream.
					xdsIDto = new EhrDcmMapper(xdsConsCfg).mapKosToWadoDto(new ByteArrayInputStream(docBytes), t);
				}

				else if (xdsi) {
					// The XDS-I mapping additionally receives the home community id taken from the
					// request.
					xdsIDto = new EhrDcmMapper(xdsConsCfg).mapKosToXdsiDto(homeCommunity, new ByteArrayInputStream(docBytes), t);
				}
				// Encrypted responses never reach this line, so they carry a store id but no
				// response data.
				rsp.setResponseData(xdsIDto);
			}

		}
		finally {
			// Closes the buffered stream over the repository response even when mapping or storing
			// threw.
			if (in != null) {
				in.close();
			}
		}

		return rsp;
	}

	// -----------------
	// retrieve WADO Data
	
	private SHandlerExecRspRqUsrObj<EhrXdsIRetrRsp, EhrXdsIRetrReq, EhrXdsRetrieveListener> _wadoRetrExec = new SHandlerExecRspRqUsrObj<EhrXdsIRetrRsp, EhrXdsIRetrReq, EhrXdsRetrieveListener>(this, HANDLE_RETRWADO) {
		
		// Executor for "retrieveWadoImage". The caller's listener receives the raw image stream
		// through loadImage.
		@Override
		protected EhrXdsIRetrRsp exec(EhrXdsIRetrReq rq, EhrXdsRetrieveListener l, com.melvitro.archive.log.transaction.Transaction t) throws Exception {
			return _retrieveWadoImage(rq, l, t);
		}
	};

	private static final String HANDLE_RETRWADO = "retrieveWadoImage";

	public SHandlerExecRspRqUsrObj<EhrXdsIRetrRsp, EhrXdsIRetrReq, EhrXdsRetrieveListener> getWadoRetrExec() { return _wadoRetrExec; }
	
	/**
	 * Builds a WADO URL for one frame from the retrieve AE's WADO settings and the frame's
	 * parameters, opens it with configured timeouts, and streams the body to the listener. The
	 * returned response is empty; all data goes through the listener.
	 */
	private EhrXdsIRetrRsp _retrieveWadoImage(
			EhrXdsIRetrReq rq,
			EhrXdsRetrieveListener retrieveListener,
			Transaction t)
					throws Exception {

		long start = System.currentTimeMillis();

		// stream the WADO image to the retrieve listener

		XdsIFrameClientDto iFrame = rq.getRequestData();
		
		String retrAET = iFrame.getRetrieveAET();
		
		// AE settings are looked up by the frame's retrieve AE title. The configured default WADO
		// URL is passed along, and getWadoSSLParameter uses it to build the SSL parameters.
		AEData aeData = AeDataMap.getAeData(retrAET);
		WadoSSLParameter wadoSSLParam = aeData.getWadoSSLParameter(getCfg().getStringValueFor(XdsConsPluginCfg.STR_defWadoUrl), t);
		
		if (t.shouldLog(Level.FINEST)) {
			t.addFinest(HANDLER_NAME + "._retrieveWadoImage: retrAET= " + retrAET);
		}
		
		
		String wadoBaseURL = wadoSSLParam.getWadoBaseURL();
		
		if (t.shouldLog(Level.FINEST)) {
			t.addFinest(HANDLER_NAME + "._retrieveWadoImage: wadoBaseURL= " + wadoBaseURL);
		}		
		
		// A missing or unparsable row count falls back to 128. The column count below gets the
		// same default, and the full-series-scan flag falls back to false.
		int rows;
		try {
			rows = iFrame.getRowsIntValue();
		}
		catch (Exception valueNotSet) {
			rows = 128;
		}
		
		int cols;
		try {
			cols = iFrame.getColumnsIntValue();
		}
		catch (Exception valueNotSet) {
			cols = 128;
		}

		boolean fsc;
		try {
			fsc = iFrame.isFullSeriesScanBooleanValue();
		}
		catch (Exception valueNotSet) {
			fsc = false;
		}

		String realWadoUrl = wadoBaseURL + "?" +
				UrlTool.unEscapeStr(iFrame.getWadoParameter()) + "&" + 
				"rows" + "=" + rows + "&" +
				"columns" + "=" + cols;
		// These two extra query parameters are only appended when private WADO options are enabled
		// in the configuration.
		boolean addPrivOptFSS = getCfg().getBooleanValueFor(XdsConsPluginCfg.BOOL_useWadoPrivOpts);
		if (addPrivOptFSS) {
			realWadoUrl += "&fullSeriesScan=" + fsc + "&" + "calledAet" + "=" + retrAET;
		}

		if (t.shouldLog(Level.FINEST)) {
			t.addFinest(HANDLER_NAME + "._retrieveWadoImage: realWadoUrl= " + realWadoUrl);
			t.addFinest(HANDLER_NAME + "._retrieveWadoImage:\n" + wadoSSLParam);
		}

		// The URL object comes from the AE data rather than new URL(...), so the AE's own handling
		// applies to the connection.
		final URL url = aeData.createURL(realWadoUrl);

		// The configured value is in seconds and is converted to milliseconds. A configured 0
		// means no timeout for URLConnection.
		int wadoUrlConnTimeout = getCfg().getIntValueFor(XdsConsPluginCfg.INT_wadoUrlConnTimout) * 1000;
		URLConnection urlCon = url.openConnection();
		urlCon.setConnectTimeout(wadoUrlConnTimeout);
		urlCon.setReadTimeout(wadoUrlConnTimeout);
		if (t.shouldLogFinest()) {
			t.addFinest(HANDLER_NAME + "._retrieveWadoImage: wadoUrlConnTimeout= " + wadoUrlConnTimeout);
		}
		// The stream is opened outside the try block, so if opening fails there is nothing to
		// close and the exception propagates directly.
		InputStream wadoStream = urlCon.getInputStream();

		// call loader
		try {
			// The listener must consume the whole image here, because the stream is closed
			// immediately afterwards.
			retrieveListener.loadImage(wadoStream);
		}
		finally {
			if (wadoStream != null) {
				wadoStream.close();
			}
		}

		if (t.shouldLog(Level.FINEST)) {
			t.addFinest(HANDLER_NAME + "._retrieveWadoImage: done in " + (System.currentTimeMillis() - start));
		}

		return new EhrXdsIRetrRsp();
	}
	
	//-------------- 3D -----------------
	
	private static final String HANDLE_Trigger3D = "trigger3D";
	
	private SHandlerExecRspRq<EhrTrigger3DRsp, EhrTrigger3DReq> trigger3D = new SHandlerExecRspRq<EhrTrigger3DRsp, EhrTrigger3DReq>(this, HANDLE_Trigger3D) {
		
		@Override
		protected EhrTrigger3DRsp exec(EhrTrigger3DReq rq, com.melvitro.archive.log.transaction.Transaction t) throws Exception {
			return trigger3D(rq, t);
		}
	};
	
	public SHandlerExecRspRq<EhrTrigger3DRsp, EhrTrigger3DReq> getTrigger3D() {return trigger3D;}
	
	/**
	 * Starts a 3D viewer session by POSTing the request's JSON to the viewer URL for the given
	 * session id. Patient id, WADO URL and retrieve AE title go as request headers. A non-200
	 * answer is turned into an exception.
	 */
	private EhrTrigger3DRsp trigger3D(	EhrTrigger3DReq rq,
										Transaction t) 
												throws Exception {

	 // A configured alternative WADO URL overrides the one sent by the client. An unchanged
	 // placeholder means no override is configured.
	 String alternativeWadoUrl = CfgMapper.rplc("$3DAlternativeWadoURL");
	  
	 String url = rq.getDicomViewerUrl() + "?load=spirit-wado&sId=" + rq.getSessionID();
	
	 String wadoUrl = rq.getWadoURL();
	 
	 if(!alternativeWadoUrl.equals("$3DAlternativeWadoURL")){
		 wadoUrl = alternativeWadoUrl;
	 }
	 
	 t.addInfo("trigger3D called - rqURL :" + url);
	 t.addInfo("trigger3D called - wadoURL :" + wadoUrl);

	
	 URL myUrl = new URL(url);
	 HttpURLConnection urlConn = (HttpURLConnection)myUrl.openConnection();
	 
	 urlConn.addRequestProperty("patID", rq.getPatientID());
	 urlConn.addRequestProperty("wadoURL", wadoUrl);
	 urlConn.addRequestProperty("retrieveAET", rq.getRetrieveAET());
	 // Output must be enabled before connect so that getOutputStream can send the JSON body.
	 urlConn.setDoOutput(true);
	 urlConn.setDoInput(true);
	 urlConn.setRequestMethod("POST");
	 urlConn.setRequestProperty("Content-type", "multipart/form-data; boundary=-------------------123");
	 urlConn.connect();
	
	 OutputStream out = urlConn.getOutputStream();
	 try {
	 // getBytes() without a charset uses the platform default encoding, unlike
	 // triggerVisualCompare, which encodes as UTF-8.
	 out.write (rq.getJsonData().getBytes());
	 
	 // Reading the response code completes the request; any status other than 200 makes the call
	 // fail.
	 int rspCode = urlConn.getResponseCode();
	 
	 t.addInfo(HANDLER_NAME + " trigger3D rspCode :"+ rspCode);
	 
	 if(rspCode != 200){
		 throw new Exception(HANDLER_NAME + " trigger3D rspCode != 200, msg:" + urlConn.getResponseMessage());
	 }
	 	 
	 }
	 finally {
		 out.close();
	 }
	 
	 // The response carries only the transaction timer; the viewer's response body is not read.
	 return new EhrTrigger3DRsp(t.getTimer());
	}
	
	//-------------- Visual Compare -----------------
	public EhrTriggerVisualCompareRsp triggerVisualCompare(EhrTriggerVisualCompareReq request) throws EhrException{

		return triggerVisualCompare.execBase(request, null);
	}

	/**
	 * Unlike the other executors, exec here may only throw EhrException. Any other exception is
	 * printed and wrapped with a code made from its class name and simple name.
	 */
	private SHandlerExecRspUsrObj<EhrTriggerVisualCompareRsp, EhrTriggerVisualCompareReq> triggerVisualCompare =
			new SHandlerExecRspUsrObj<EhrTriggerVisualCompareRsp, EhrTriggerVisualCompareReq>(this, "triggerVisualCompare") {

		@Override
		protected EhrTriggerVisualCompareRsp exec(EhrTriggerVisualCompareReq request, Transaction t) throws EhrException {
			try {
				return triggerVisualCompare(request, t);
			}
			catch (Exception e) {
				e.printStackTrace();
				throw new EhrException( new EhrExceptionCode(e.getClass().getName(), e.getClass().getSimpleName()), e);
			}
		}
	};

	/**
	 * Builds a JSON description of the requested documents for the visual-control service. The
	 * description includes patient fields, per-document retrieve endpoints, an AET discovery URL
	 * and the session user's identity assertion. It then POSTs the JSON and requires HTTP 200.
	 */
	private EhrTriggerVisualCompareRsp triggerVisualCompare(EhrTriggerVisualCompareReq request,	Transaction t) throws Exception{

		//get assertion token
		EhrBaseUserImpl sessionUser = ((EhrBaseUserImpl)getSession().getUsr());
		// The identity assertion is sent as-is in the JSON so the viewer can authenticate its own
		// retrieves; it is masked in the finest log output below.
		String base64Assertion = sessionUser.getSpiritUser().getIdentityAssertion();

		AffinityDomainPluginCfg affDomCfg = ((AffinityDomainPluginAccess) getSession().getPluginAccess("AffinityDomainPlugin")).getAffDomCfg(t).getAffinityDomainCfg();
		AffinityDomainCfgList affDomCfgList = affDomCfg.getAffDomCfgList();

		List<DocumentClientDto> documents = request.getDocuments();

		List<JSONObject> jsonDocuments = new ArrayList<JSONObject>();
		String repURL = null;
		for (DocumentClientDto document : documents) {

			// Each document may name its own consumer configuration; when it does not, the
			// affinity domain's default consumer is used.
			String usedXdsCons = document.getUsedXdsCons() == null ? affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_usedXdsCons) : document.getUsedXdsCons();
			SpiritXdsConsumerConnectionCfgBase usedXdsConsConnCfg = affDomCfgList.getXdsConsCfg(usedXdsCons);

			// The stored query is built only to find the consumer's SOAP endpoint, so no assertion
			// tokens are passed.
			XdsStoredQuery sQ = SpiritXdsConsumerConnectionCfgBase.createXdsStoredQueryForRetrieve(usedXdsConsConnCfg, "SOAP 1.2 Protocol", null);

			SoapEndpoint endpoint = sQ.getSoapEndpoint();

			//fill jsonDocument
			JSONObject jsonDocument = new JSONObject();
			jsonDocument.put("title", document.getName());
			jsonDocument.put("description", document.getDescription());
			jsonDocument.put("date", document.getCreationTime());

			// Patient fields are added to every document object only when the request carries a
			// patient.
			if(request.getPatient() != null){
				jsonDocument.put("patientFamilyName", request.getPatient().getFamilyName());
				jsonDocument.put("patientGivenName", request.getPatient().getGivenName());
				jsonDocument.put("patientDegree", request.getPatient().getDegree());
				jsonDocument.put("patientSex",  request.getPatient().getSex());
			}

			jsonDocument.put("mimeType", document.getMimeType());
			jsonDocument.put("repositoryUniqueId", document.getRepositoryUniqueId());
			jsonDocument.put("homeCommunityId", document.getHomeCommunityId());
			jsonDocument.put("documentUniqueId", document.getUniqueId());
			jsonDocument.put("documentUUID", document.getUUID());

			// For an XCA gateway endpoint, the gateway endpoint and the imaging-retrieve endpoint
			// from the same configuration are sent. Otherwise the repository URL is looked up by
			// repository unique id.
			if (endpoint instanceof XcaEndpoint) { 
				jsonDocument.put("endpoint", endpoint.getEndpoint());
				jsonDocument.put("endpointRad69", SpiritXdsConsumerConnectionCfgBase.createXdsStoredQueryForRetrieveImaging(usedXdsConsConnCfg, "SOAP 1.2 Protocol", null).getSoapEndpoint().getEndpoint());
			}
			else {
				//use urlMapper to get the repository endpoint (https or http, as used by the consumer endpoint)
				RepositoryUrlMapper mapper = RepositoryUrlMapperClient.getInstance().getRepositoryUrlMapper();
				String [] urls = mapper.getRepositoryURLForRepositoryUniqueID(document.getRepositoryUniqueId());

				// The repository mapper returns the URL variants in an array. Index 1 is used when
				// the consumer endpoint is https and index 0 otherwise, so the viewer uses the
				// same scheme as the consumer.
				if(endpoint.getEndpoint().toLowerCase().startsWith("https")){
					jsonDocument.put("endpoint", urls[1]);
					// repURL is overwritten per non-XCA document, so after the loop it holds the
					// last such document's repository URL. It stays null when every document went
					// through XCA.
					repURL = urls[1];
				}
				else{
					jsonDocument.put("endpoint", urls[0]);
					repURL = urls[0];
				}
			}
			jsonDocuments.add(jsonDocument);
		}

		JSONObject visualCompare = new JSONObject();

		String aetDiscoveryServiceUrl = CfgMapper.rplc("$AETDiscoveryServiceUrl");

		if(aetDiscoveryServiceUrl.equals("$AETDiscoveryServiceUrl") && repURL!=null){
			URL u = new URL(repURL);
			aetDiscoveryServiceUrl = u.getProtocol() + "://" + u.getHost() + ":" + (u.getPort() != -1 ? u.getPort() : u.getDefaultPort()) + "/SpiritWADO/wado?requestType=ARCHIVE&contentType=archive/aetDiscovery";
		}

		//fill visualCompare object
		visualCompare.put("aetDiscoveryService", aetDiscoveryServiceUrl);
		visualCompare.put("assertion", base64Assertion);
		visualCompare.put("documents", new JSONArray(jsonDocuments));

		String url = request.getVisualControlURL() + "?load=xdsi&sId=" + request.getSessionID();
		t.addInfo("triggerVisualCompare call rqURL :" + url);
		if (t.shouldLogFinest()) {
			// log a copy with the assertion token masked
			t.addFinest("triggerVisualCompare visualCompareJSON :\n" + new JSONObject(visualCompare.toString()).put("assertion", "***"));
		}

		// post the JSON to the visual control service

		URL myUrl = new URL(url);
		HttpURLConnection urlConn = (HttpURLConnection)myUrl.openConnection();

		urlConn.setDoOutput(true);
		urlConn.setDoInput(true);
		urlConn.setRequestMethod("POST");
		urlConn.setRequestProperty("Content-type", "multipart/form-data; boundary=-------------------123");
		urlConn.connect();

		OutputStream out = urlConn.getOutputStream();
		try {
			// Encoded explicitly as UTF-8, so patient names and titles with non-ASCII characters
			// are sent the same on every platform.
			out.write(visualCompare.toString().getBytes("utf-8"));

			int rspCode = urlConn.getResponseCode();

			t.addInfo(HANDLER_NAME + " triggerVisualCompare rspCode :"+ rspCode);

			if(rspCode != 200){
				throw new Exception(HANDLER_NAME + " triggerVisualCompare rspCode != 200, msg:" + urlConn.getResponseMessage());
			}
		}
		finally {
			out.close();
		}

		return new EhrTriggerVisualCompareRsp();
	}

	/**
	 * Public entry point for ending a visual-compare session; like triggerVisualCompare it passes
	 * null as the executor's second argument.
	 */
	public EhrTriggerVisualCompareRsp stopVisualCompare(EhrTriggerVisualCompareReq request) throws EhrException{
		return stopVisualCompare.execBase(request, null);
	}

	/**
	 * Wraps any non-EhrException in an EhrException built from the exception's class names, the
	 * same way as the trigger executor.
	 */
	private SHandlerExecRspUsrObj<EhrTriggerVisualCompareRsp, EhrTriggerVisualCompareReq> stopVisualCompare =
			new SHandlerExecRspUsrObj<EhrTriggerVisualCompareRsp, EhrTriggerVisualCompareReq>(this, "stopVisualCompare") {

		@Override
		protected EhrTriggerVisualCompareRsp exec(EhrTriggerVisualCompareReq request, Transaction t) throws EhrException {
			try {
				return stopVisualCompare(request, t);
			}
			catch (Exception e) {
				e.printStackTrace();
				throw new EhrException(new EhrExceptionCode
						(e.getClass().getName(), e.getClass().getSimpleName()), e);
			}
		}
	};

	private EhrTriggerVisualCompareRsp stopVisualCompare(EhrTriggerVisualCompareReq request,	Transaction t) throws Exception{

		String stopURL = request.getVisualControlURL();
		String sessionId = request.getSessionID();

		// Ends the viewer session by sending the session controller a setSessionTimeout event with
		// payload 0 for this session id.
		String url = stopURL + "?sId=" + sessionId + "&eId=setSessionTimeout&ePayload=0&eDest=sessioncontroler";

		URL myUrl = new URL(url);
		HttpURLConnection urlConn = (HttpURLConnection)myUrl.openConnection();
		urlConn.setRequestMethod("GET");
		urlConn.connect();

		// getResponseCode sends the GET and waits for the status; any status other than 200 raises
		// an exception carrying the server's message.
		int rspCode = urlConn.getResponseCode();
		t.addInfo(HANDLER_NAME + " stopVisualCompare responseCode :"+ rspCode);

		if(rspCode !=200){
			throw new Exception(HANDLER_NAME + " stopVisualCompare responseCode != 200, msg:" + urlConn.getResponseMessage());
		}

		return new EhrTriggerVisualCompareRsp();
	}

	//-------------- Some Services ----------------------
	
	private XdsSQRetrieveResult _retrieveDoc(
			DocumentClientDto doc,
			AffinityDomainPluginCfg affDomCfg,
			Transaction t,
			PurposeOfTransaction poT)
					throws Exception {

		// Shared document retrieve used by the retrieve, pre-retrieve, XDS-I and, indirectly,
		// visual flows. Under the XCF query implementation it only reads bytes cached by an
		// earlier query. Otherwise it picks the consumer configuration, switches to a per-domain
		// registry for self-XCA, and retrieves from the repository with the user's assertions.
		long start = System.currentTimeMillis();

		String xdsQueryImpl = getCfg().getStringValueFor(XdsConsPluginCfg.STR_xdsQueryImpl);
		// The XCF path relies on storeDocsInCache having stored the document under "XCFCache_"
		// plus its unique id during an earlier query in the same session area. If the entry is
		// missing or was already cleaned up, the retrieve fails.
		if (xdsQueryImpl.equals("XDSCONSUMER_QUERY_IMPL__XCF")) {
			t.addInfo(HANDLER_NAME + "._retrieveDoc xdsQueryImpl == XCF - retrieve docs from data store with id :" + "XCFCache_" + doc.getUniqueId());
			DataStorePluginAccess dataStore = DataStorePluginCreator.getSDSPluginAccess(getSession());
			
			SDSReadRsp sdsRsp = dataStore.readData(new SDSReadRq(dataStore.getSessionArea(), "XCFCache_" + doc.getUniqueId()));

			if ((sdsRsp == null) || (sdsRsp.getStoreObj() == null)) {
				throw new Exception("'" + "XCFCache_" + doc.getUniqueId() + "' not found in data store!");
			}
			else {
				XdsSQRetrieveResult sqRetrResult = new XdsSQRetrieveResult();
				InputStream in = new ByteArrayInputStream((byte[]) sdsRsp.getStoreObj());
				// The response is built from the document dto's own identifiers and MIME type,
				// because the cache holds only the raw bytes.
				sqRetrResult.setDocResponse(new DocumentResponse(doc.getHomeCommunityId(), doc.getRepositoryUniqueId(),doc.getUniqueId(),doc.getMimeType(), in ));
				return sqRetrResult;
			}
		}
		else {
			//other xdsQueryImpl than XCF

			AffinityDomainCfgList affDomCfgList = affDomCfg.getAffDomCfgList();

			t.addFine(HANDLER_NAME + "._retrieveDoc: with: " + doc);

			//--- get needed cfg-information
			String usedXdsCons = doc.getUsedXdsCons() == null ? affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_usedXdsCons) :  doc.getUsedXdsCons();
			// isSelfXca returns a nullable Boolean; null is treated as false.
			boolean selfXca = false;
			if (doc.isSelfXca() != null) {
				selfXca = doc.isSelfXca();
			}

			String soapProto = "SOAP 1.2 Protocol"; // always use soap 1.2
			String xdsPatId = doc.getPatientId();

			SpiritXdsConsumerConnectionCfgBase usedXdsConsConnCfg = affDomCfgList.getXdsConsCfg(usedXdsCons);
			// An unknown consumer name ends in the exception at the end of this method rather than
			// a null dereference.
			if (usedXdsConsConnCfg != null) {
				t.addInfo(HANDLER_NAME + "._retrieveDoc: usedXdsCons= " + usedXdsCons);
				t.addInfo(HANDLER_NAME + "._retrieveDoc: selfXca= " + selfXca);
				t.addInfo(HANDLER_NAME + "._retrieveDoc: xdsPatId= " + xdsPatId);
				//overwrite usedXdsConsConnCfg if XDSSelf is used (selfXca)
				if (selfXca) {
					// With self-XCA, the consumer configuration is replaced by the registry
					// configuration for the patient's domain. The domain id is taken from the XDS
					// patient id of the document.
					HashMap<String, SpiritXdsConsumerRegistryConnectionCfg> xdsDomRegConnCfgMap = usedXdsConsConnCfg.getXdsDomRegConnCfgMap();
					String domId = Hl7PatId.createHl7PatIdFromXdsPatID(xdsPatId).getDomainId();
					t.addInfo(HANDLER_NAME + "._retrieveDoc: looking for XdsConsRegConnCfg for Domain= " + domId);
					usedXdsConsConnCfg = (SpiritXdsConsumerConnectionCfgBase) (xdsDomRegConnCfgMap.get(domId));
					if (usedXdsConsConnCfg == null) {
						throw new EhrException(EhrExceptionCode.XDSCONS, "Can not find SpiritXdsConsumerRegistryConnectionCfg for Domain= '"+domId+"'");
					}
					
				}
				t.addInfo(HANDLER_NAME + "._retrieveDoc: usedXdsConsConnCfg= " + usedXdsConsConnCfg);
				t.addInfo(HANDLER_NAME + "._retrieveDoc: soapProto= " + soapProto);

				//create new StoredQuery with thread fields (usedXdsConsConnCfg and soapProto)
				Element[] tokens = getSession().getUsr().getAllAssertions(poT);
				// Unlike the visual-compare endpoint lookup, this stored query carries the user's
				// assertion tokens for the given purpose of transaction, so the repository sees
				// the caller's identity.
				XdsStoredQuery sQ = SpiritXdsConsumerConnectionCfgBase.createXdsStoredQueryForRetrieve(usedXdsConsConnCfg, soapProto, tokens);

				// Audit parameters are built for the user and the document's patient id before the
				// retrieve is sent.
				XdsAuditParameter ap = XdsConsAuditTool.createXdsAuditParameter(getSession().getUsr(), xdsPatId);

				t.addInfo(HANDLER_NAME + "._retrieveDoc: recreating StoredQuery done in " + (System.currentTimeMillis() - start));

				// The connector performs the actual repository retrieve and returns the document
				// response together with any partial errors.
				return XDSConsConnector.loadFromREP(sQ, ap, doc, t);
			}
			else {
				throw new EhrException(EhrExceptionCode.XDSCONS, "Can not find SpiritXdsConsumerConnectionCfgBase for Name= '" + usedXdsCons + "'");
			}
		}
	}
	
	/**
	 * Mutable accumulator for one query run. Every field starts non-null, so callers can add to
	 * the lists and read pc without null checks, even on the early "no patient id" return.
	 */
	static private class XdsSQResult {
		ArrayList<String> listSuccess = new ArrayList<String>();
		ArrayList<String> listErrors = new ArrayList<String>();
		ArrayList<String> listWarn = new ArrayList<String>();
		PatientContentClientDto pc = new PatientContentClientDto();
		ArrayList<XdsQPartialError> partErrors = new  ArrayList<XdsQPartialError>();
	}
	
	/**
	 * Prepares and runs a registry query: picks the consumer (default or alternative), the local
	 * XDS and working domains, and the query implementation. It fills in default document object
	 * types, resolves XDS patient ids through PIX, starts query threads and merges their results.
	 * The order matters because the thread start needs the PIX result and the merge needs the
	 * started threads.
	 */
	private XdsSQResult _prepQueryAndExecute(
			ArrayList<EhrPIDClientDto> pixe,
			XdsQArgs qArgs,
			AffinityDomainPluginCfg affDomCfg,
			Transaction t,
			String timezone,
			PurposeOfTransaction poT)
					throws Exception {

		//--- get needed cfg information

		XdsConsPluginCfg xdsConsCfg = getCfg();

		AffinityDomainCfgList affDomCfgList = affDomCfg.getAffDomCfgList();

		// A null qArgs means the default consumer is used; the alternative one is chosen only when
		// the arguments ask for it.
		boolean useAltXdsCons = qArgs != null ? qArgs.isUseAltXdsCons() : false;
		String usedXdsCons = null;
		t.addInfo(HANDLER_NAME + "._prepQueryAndExecute: useAltXdsCons= " + useAltXdsCons);
		if (useAltXdsCons) {
			usedXdsCons = affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_usedAltXdsCons, false);
		}
		else {
			usedXdsCons = affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_usedXdsCons, false);
		}
		t.addInfo(HANDLER_NAME + "._prepQueryAndExecute: usedXdsCons= " + usedXdsCons);
		// The lookup may yield null for an unknown name; _queryPixForXdsIds then throws
		// NO_XDSCONSUMER_SELECTED.
		SpiritXdsConsumerConnectionCfgBase xdsConsConnCfg = affDomCfgList.getXdsConsCfg(usedXdsCons);

		String usedXdsSrc = affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_usedXdsSrc);
		SpiritXdsSourceConnectionCfg xdsSrcConnCfg = affDomCfgList.getXdsSrcCfg(usedXdsSrc);
		// The local XDS domain id comes from the configured source connection and is used to
		// prefer a local patient id in XCA queries.
		String locXdsDom = xdsSrcConnCfg.getXdsDomainID();

		String locWorkDom = null;
		// A local working domain is only set when remote submit is disallowed. Otherwise it stays
		// null when passed to the document validator.
		if (!affDomCfg.getBooleanValueFor(AffinityDomainPluginCfg.BOOL_allowRemoteSubmit)) {
			locWorkDom = affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_localWorkingDom);
		}

		boolean useSelfXcaForAltXdsCons = xdsConsCfg.getBooleanValueFor(XdsConsPluginCfg.BOOL_useSelfXcaForAltXdsCons);

		String soapProto = "SOAP 1.2 Protocol"; // always use soap 1.2
		
		String xdsQueryImpl = xdsConsCfg.getStringValueFor(XdsConsPluginCfg.STR_xdsQueryImpl);

		// set default document object type

		String[] defaultDocumentObjectType = xdsConsCfg.getDocumentObjectTypeForCfgValue(xdsConsCfg.getIntValueFor(XdsConsPluginCfg.INT_oddBehavior));

		// Caller-supplied arguments are changed in place, and only when they have no document
		// object type (null or empty). Argument types other than the two handled here are passed
		// through unchanged.
		if (qArgs != null) {
			// qArgs are already set
			if (qArgs instanceof XdsQArgsDocument) {
				String[] objType = ((XdsQArgsDocument) qArgs).getDocumentObjectType();
				if ((objType == null) || (objType.length == 0)) {
					((XdsQArgsDocument) qArgs).setDocumentObjectType(defaultDocumentObjectType);
					t.addInfo(HANDLER_NAME + "._prepQueryAndExecute: documentObjectType not set -> setting as given in Cfg: " + EhrBaseTool.strgArryToString(defaultDocumentObjectType));
				}
			}
			else if (qArgs instanceof XdsQArgsGetAll) {
				String[] objType = ((XdsQArgsGetAll) qArgs).getDocumentObjectType();
				if ((objType == null) || (objType.length == 0)) {
					((XdsQArgsGetAll) qArgs).setDocumentObjectType(defaultDocumentObjectType);
					t.addInfo(HANDLER_NAME + "._prepQueryAndExecute: documentObjectType not set -> setting as given in Cfg: " + EhrBaseTool.strgArryToString(defaultDocumentObjectType));
				}
			}
		}
		else {
			//no qArgs --> create XdsQArgsGetAll and set docObjTypes
			t.addInfo(HANDLER_NAME + "._prepQueryAndExecute: no qArgs given -> creating empty XdsQArgsGetAll and setting documentObjectType as given in Cfg: " + EhrBaseTool.strgArryToString(defaultDocumentObjectType));
			// Without arguments the query becomes a "get all" query limited to the configured
			// default object types.
			qArgs = new XdsQArgsGetAll();
			((XdsQArgsGetAll) qArgs).setDocumentObjectType(defaultDocumentObjectType);
		}

		// show values used in query
		t.addInfo(HANDLER_NAME + "._prepQueryAndExecute: using soapProto: " + soapProto);
		t.addInfo(HANDLER_NAME + "._prepQueryAndExecute: using xdsQueryImpl: " + xdsQueryImpl);

		// XCA mode is chosen by the runtime type of the consumer configuration: an
		// initiating-gateway configuration means XCA.
		boolean isXca = xdsConsConnCfg instanceof SpiritXdsConsumerXcaInitGatewayConnectionCfg;
		// Self-XCA needs both the alternative consumer and the configuration switch. For example,
		// useAltXdsCons=true with useSelfXcaForAltXdsCons=false gives selfXca=false.
		boolean selfXca = useAltXdsCons && useSelfXcaForAltXdsCons;
		t.addInfo(HANDLER_NAME + "._prepQueryAndExecute: useAltXdsCons= " + useAltXdsCons + ", useSelfXcaForAltXdsCons= " + useSelfXcaForAltXdsCons + " -> selfXca= " + selfXca);

		//--- query PixManager for xdsIds

		HashMap<String, ArrayList<EhrPIDClientDto>> mapXdsPixe = _queryPixForXdsIds(isXca, pixe, xdsConsConnCfg, t);
		// When PIX finds no XDS patient ids, no threads are started and the result carries only a
		// warning, so the caller gets an empty patient content and not an error.
		if ((mapXdsPixe == null) || (mapXdsPixe.size() == 0)) {
			t.addInfo(HANDLER_NAME + "._prepQueryAndExecute: No XdsPatId found -> no XdsQuery performed");

			XdsSQResult sqR = new XdsSQResult();
			sqR.listWarn.add("No XdsPatId found -> no XdsQuery performed");
			return sqR;
		} // no XdsId found - no XdsQ

		// Passed through to each thread's document validator.
		boolean checkTBPermissions = xdsConsCfg.getBooleanValueFor(XdsConsPluginCfg.BOOL_checkTBPermissions);
		t.addInfo(HANDLER_NAME + "._prepQueryAndExecute: checkTBPermissions= " + checkTBPermissions);

		//---Query XDS-Registry - start thread
		ArrayList<XdsSQThread> listSQThrds = _startSQThreads(
				mapXdsPixe,
				isXca,
				selfXca,
				xdsConsConnCfg,
				usedXdsCons,
				locXdsDom,
				locWorkDom,
				xdsQueryImpl,
				qArgs,
				checkTBPermissions,
				t,
				poT);

		//--- wait for finish and process results

		return _handleSQResults(listSQThrds, t);
	}
	
	/**
	 * Asks the PIX consumer plugin to map the caller's patient ids to XDS patient ids, grouped per
	 * XDS domain key. For a plain registry, the configuration must contain exactly one domain
	 * registry. In both cases the whole domain map of the consumer is sent with the request.
	 */
	private HashMap<String, ArrayList<EhrPIDClientDto>> _queryPixForXdsIds(
			boolean isXca,
			ArrayList<EhrPIDClientDto> pixe,
			SpiritXdsConsumerConnectionCfgBase xdsConsConnCfg,
			Transaction t)
					throws EhrException, ConfigurationException {

		long start = System.currentTimeMillis();

		HashMap<String, ArrayList<EhrPIDClientDto>> mapXdsPixe = null;

		// Checked before anything else, because both the domain map and the registry map are read
		// from this configuration.
		if (xdsConsConnCfg == null) {
			throw new EhrException(EhrExceptionCode.XDSCONS, "NO_XDSCONSUMER_SELECTED");
		}
		HashMap<String, String> xdsDomsMap = xdsConsConnCfg.getXdsDomainsMap();
		// When set, PIX is queried even if the caller already supplied an id in an XDS domain; the
		// flag is handed to the PIX request.
		boolean perfPixQIfDomIdFound = getCfg().getBooleanValueFor(XdsConsPluginCfg.BOOL_forcePixQ);
		t.addInfo(HANDLER_NAME + "._queryPixForXdsIds: perfPixQIfDomIdFound= " + perfPixQIfDomIdFound);

		//--- find xdsPatIds (instance of interface SpiritInt_PixConsPluginAccess
		
		EhrIntPixReq rq;
		
		// find for xdsDom in which this Registry is used
		if (isXca) {
			// find for all xdsDom of this XCA initialGateway with GW and registries
			t.addInfo(HANDLER_NAME + "._queryPixForXdsIds: isXca=true -> looking for PatId's of all XdsDomains");

		}
		else {
			HashMap<String, SpiritXdsConsumerRegistryConnectionCfg> xdsDomRegConnCfgMap = xdsConsConnCfg.getXdsDomRegConnCfgMap();
			// A non-XCA consumer with zero or several domain registries is rejected, because a
			// single registry can only answer for one domain.
			if (xdsDomRegConnCfgMap.size() != 1) {
				throw new EhrException(EhrExceptionCode.XDSCONS, "XdsQueryHandler._queryPixForXdsIds_found_reg_with_more_then_one_xdsdom");
			}
			// Only the first key of the domain map is read, and only for the log message; the PIX
			// request below still gets the whole map.
			String xdsDomain = xdsDomsMap.keySet().iterator().next();
			t.addInfo(HANDLER_NAME + "._queryPixForXdsIds: isXca=false -> looking only for PatId's of this XdsDomain : " + xdsDomain);

		}
		rq = new EhrIntPixReq(pixe, xdsDomsMap, perfPixQIfDomIdFound);
		// The PIX plugin is looked up by name and cast to its interface; the returned map is keyed
		// by XDS domain.
		mapXdsPixe = ((SpiritInt_PixConsPluginAccess) getSession().getPluginAccess("PixConsPlugin")).findXdsPatIDs(rq, t).getMapXdsPids();
		t.addInfo(HANDLER_NAME + "._queryPixForXdsIds: found " + mapXdsPixe.size() + " XdsPatIds in " + (System.currentTimeMillis() - start));
		if (t.shouldLog(Level.FINEST)) {
			t.addFinest(HANDLER_NAME + "._queryPixForXdsIds: mapXdsPixe= " + mapXdsPixe);
		}
		return mapXdsPixe;
	}
	
	/**
	 * Decides which patient ids get their own query thread. XCA without self-XCA prefers the local
	 * domain's ids. Otherwise ids are taken in map iteration order until a one-query rule stops
	 * the loop. Threads are already running when this returns.
	 */
	private ArrayList<XdsSQThread> _startSQThreads(
			HashMap<String, ArrayList<EhrPIDClientDto>> mapXdsPixe,
			boolean isXca,
			boolean selfXca,
			SpiritXdsConsumerConnectionCfgBase xdsConsConnCfg,
			String usedXdsCons,
			String locXdsDom,
			String locWorkDom,
			String xdsQueryImpl,
			XdsQArgs qArgs,
			boolean checkTBPermissions,
			Transaction t,
			PurposeOfTransaction poT)
					throws Exception {

		ArrayList<XdsSQThread> listSQThrds = new ArrayList<XdsSQThread>();
		
		// XCA without self-XCA first looks for a patient id in the local XDS domain. If one
		// exists, the method returns from this block and the generic loop below is never reached.
		if (isXca && !selfXca) {
			t.addInfo(HANDLER_NAME + "._startSQThreads: isXca=true and selfXca=false");
			//search first for pats with this LocXdsDom
			if (mapXdsPixe.get(locXdsDom) != null) {

				// With onlyOneXdsQuery, only the first local-domain id is queried. For example, a
				// local domain with ids [A, B] starts one thread for A and logs that B is ignored.
				boolean onlyOneXdsQuery = getCfg().getBooleanValueFor(XdsConsPluginCfg.BOOL_onlyOneXdsQuery);
				if(onlyOneXdsQuery){
					//start one query with locXdsPID
					t.addInfo(HANDLER_NAME + "._startSQThreads XCA: onlyOneXdsQuery=true --> do only one query");
					t.addInfo(HANDLER_NAME + "._startSQThreads XCA: pid for locXdsDom found -> use this pid and quit after first query");
					if (mapXdsPixe.get(locXdsDom).size() != 1){
						t.addFine(HANDLER_NAME + "._startSQThreads XCA: found more then one locXdsPID -> ignored, take first one");
					}
					//start query with the first pid of locXdsDom
					XdsSQThread qTh = _startSQThread(mapXdsPixe.get(locXdsDom).get(0), isXca, selfXca, xdsConsConnCfg, usedXdsCons, locXdsDom, locWorkDom, xdsQueryImpl, qArgs, checkTBPermissions, t, poT);
					listSQThrds.add(qTh);
				} else {
					//start one query for every avaliable patient ID in all xdoms in the list
					t.addInfo(HANDLER_NAME + "._startSQThreads XCA: onlyOneXdsQuery=false --> do query with every patientID");
					// Without onlyOneXdsQuery, every id of every domain gets a thread, not only
					// the local ones, because the local id merely enabled this branch.
					Iterator<ArrayList<EhrPIDClientDto>> itDoms = mapXdsPixe.values().iterator();
					while (itDoms.hasNext()) {
						ArrayList<EhrPIDClientDto> domPixe = itDoms.next();
						Iterator<EhrPIDClientDto> pidsOfDomain =  domPixe.iterator();
						while (pidsOfDomain.hasNext()) {
							EhrPIDClientDto pid =  pidsOfDomain.next();
							t.addInfo(HANDLER_NAME + "._startSQThreads XCA: patientID "+pid.getPatientID());
							XdsSQThread qTh = _startSQThread(pid, isXca, selfXca, xdsConsConnCfg, usedXdsCons, locXdsDom, locWorkDom, xdsQueryImpl, qArgs, checkTBPermissions, t, poT);
							listSQThrds.add(qTh);
						}
					}
				}
				//here quit XCA 
				return listSQThrds;
			}
			else {
				//no pids with LocXdsDom found --> continue with other xds-pids
				t.addInfo(HANDLER_NAME + "._startSQThreads XCA: pid for locXdsDom NOT found --> other xds-pid used for query");
			}
		}

		//start query-threads here for XDS or XDSConsumer and not XCA initGateway
		boolean finished= false;
		// Generic path for plain XDS, for self-XCA, and for XCA when no local-domain id was found.
		// In the last case finished is set after the first thread, so exactly one query is sent.
		Iterator<ArrayList<EhrPIDClientDto>> itDoms = mapXdsPixe.values().iterator();

		while (itDoms.hasNext() && !finished) {
			ArrayList<EhrPIDClientDto> domPixe = itDoms.next();
			Iterator<EhrPIDClientDto> pidsOfDomain =  domPixe.iterator();
			while (pidsOfDomain.hasNext() && !finished) {
				XdsSQThread qTh = _startSQThread(pidsOfDomain.next(), isXca, selfXca, xdsConsConnCfg, usedXdsCons, locXdsDom, locWorkDom, xdsQueryImpl, qArgs, checkTBPermissions, t, poT);
				listSQThrds.add(qTh);
				if (isXca && !selfXca) {
					//special XCA --> onlyOneQuery
					t.addInfo(HANDLER_NAME + "._startSQThreads XDS: isXca=true and selfXca=false --> quit after first XdsQuery.");
					finished = true;
				}
				// The switch is re-read on every iteration. When true, the loop stops after the
				// first started thread, whatever the XCA mode.
				boolean onlyOneXdsQuery = getCfg().getBooleanValueFor(XdsConsPluginCfg.BOOL_onlyOneXdsQuery);
				if(onlyOneXdsQuery){
					t.addInfo(HANDLER_NAME + "._startSQThreads XDS: onlyOneXdsQuery=true --> quit after first XdsQuery.");
					finished = true;
				}
			}
		}
		return listSQThrds;
	}

	/**
	 * Creates and starts one stored-query thread for a single patient id. It converts the id to
	 * XDS form, picks the connection configuration (per-domain registry in self-XCA mode), builds
	 * the stored query with the user's assertions, and attaches audit parameters and a document
	 * validator.
	 */
	private XdsSQThread _startSQThread(
			EhrPIDClientDto pid,
			boolean isXca,
			boolean selfXca,
			SpiritXdsConsumerConnectionCfgBase xdsConsConnCfg,
			String usedXdsCons,
			String locXdsDom,
			String locWorkDom,
			String xdsQueryImpl,
			XdsQArgs qArgs,
			boolean checkTBPermissions,
			Transaction t,
			PurposeOfTransaction poT)
					throws Exception {

		// The PIX dto is turned into an HL7 id and then into the XDS patient id string that the
		// query and audit use.
		String xdsPatId = Hl7PatId.createHl7PatIdFromPix(pid).createXdsPatId();
		t.addInfo(HANDLER_NAME + "._startSQThread: create SQThread for xdsPatId= " + xdsPatId);
		
		XdsQualifiedQuery sq = null;
		
		SpiritXdsConsumerConnectionCfgBase usedXdsConsConnCfg = xdsConsConnCfg;

		//create StoredQuery instance

		Element[] tokens = getSession().getUsr().getAllAssertions(poT);
		// Self-XCA replaces the gateway configuration with the registry configuration keyed by the
		// patient id's assigning-authority universal id. If no registry is configured for that
		// authority, thread creation fails.
		if (isXca && selfXca) {
			t.addInfo(HANDLER_NAME + "._startSQThread: !!! selfXca is active !!!");
			usedXdsConsConnCfg = (SpiritXdsConsumerConnectionCfgBase) xdsConsConnCfg.getXdsDomRegConnCfgMap().get(pid.getDomain().getAuthUniversalID());
			if (usedXdsConsConnCfg == null) {
				throw new EhrException(EhrExceptionCode.XDSCONS, "Can not find SpiritXdsConsumerRegistryConnectionCfg for Domain= '"+pid.getDomain().getAuthUniversalID()+"'");
			}
		}
		// The result is cast to XdsQualifiedQuery, and a null result is rejected just below.
		sq = (XdsQualifiedQuery) SpiritXdsConsumerConnectionCfgBase.createXdsStoredQuery(usedXdsConsConnCfg, "SOAP 1.2 Protocol", tokens);

		if (sq == null) {
			throw new EhrException(EhrExceptionCode.XDSCONS, "ERROR_CREATING_STORED_QUERY");
		}
		else if (sq.getSoapEndpoint() instanceof XcaEndpoint) {
			t.addFine(HANDLER_NAME + "._startSQThread: XCAInitGW homeComId= " + ((XcaEndpoint) sq.getSoapEndpoint()).getInitGwtHomeCommunityId());
		}

		t.addInfo(HANDLER_NAME + "._startSQThread: usedSOAPEndpoint= " + sq.getSoapEndpoint().getEndpoint());

		XdsAuditParameter ap = XdsConsAuditTool.createXdsAuditParameter(getSession().getUsr(), xdsPatId);

		// The validator gets the same consumer name, domains and permission switch as the query,
		// so each thread filters its own documents.
		EhrXdsDocValidator docValid = new EhrXdsDocValidator(getSession(), usedXdsCons, locXdsDom, locWorkDom, selfXca, checkTBPermissions, t);
		//Create and start thread
		XdsSQThread storedQThread = new XdsSQThread(sq, xdsPatId, xdsQueryImpl, qArgs, ap, docValid, t);
		// Each thread runs on its own, so several patient ids are queried at the same time;
		// results are only collected in _handleSQResults.
		storedQThread.setPriority(Thread.MAX_PRIORITY);
		storedQThread.start();

		return storedQThread;
	}
	
	/**
	 * Goes through the threads in start order. It merges each thread's folders and root documents
	 * into one patient content and sorts each thread into a success, warning or error message.
	 * Partial errors are gathered, and in XCF mode all found documents are cached. A thread
	 * failing with an exception other than a partial error aborts the whole result.
	 */
	private XdsSQResult _handleSQResults(ArrayList<XdsSQThread> listSQThrds, Transaction t) throws Exception {

		long start = System.currentTimeMillis();

		PatientContentClientDto superPC = new PatientContentClientDto();
		XdsSQResult sqR = new XdsSQResult();
		// The merged content replaces the default dto created by XdsSQResult.
		sqR.pc = superPC;

		//--- wait for all threads and merge results 
		for (int i = 0; i < listSQThrds.size(); i++) {
			XdsSQThread sQThread = listSQThrds.get(i);
			t.addInfo(HANDLER_NAME + "._handleSQResults: for xdsPatId= " + sQThread.getXdsPatId());

			
			// retrieve StoredQueryResult from thread
			PatientContentClientDto pc = sQThread.getThreadedSQResult();

			if (pc != null) {
				t.addInfo(HANDLER_NAME + "._handleSQResults: found PatientContent for xdsPatId= " + sQThread.getXdsPatId());

				//--merge Folders
				ArrayList<FolderClientDto> folders = pc.getFolders();
				if (folders != null && folders.size() > 0) {
					t.addFine(HANDLER_NAME + "._handleSQResults: found '" + folders.size() + "' Folders");
					Iterator<FolderClientDto> it = folders.iterator();
					while (it.hasNext()) {
						// Folders and root documents from all threads are appended without
						// removing duplicates, so the same item found under two patient ids
						// appears twice.
						superPC.addFolder(it.next());
					}
				}

				//--merge root Documents
				ArrayList<DocumentClientDto> docs = pc.getDocuments();
				if (docs != null && docs.size() > 0) {
					t.addFine(HANDLER_NAME + "._handleSQResults: found '" + docs.size() + "' RootDocuments");
					Iterator<DocumentClientDto> it = docs.iterator();
					while (it.hasNext()) {
						superPC.addDocument(it.next());
					}
				}
			}
			else {//SQThread has NO PatientContent
				t.addInfo(HANDLER_NAME + "._handleSQResults: found no PatientContent for xdsPatId= " + sQThread.getXdsPatId());
				
				Exception e = sQThread.getThreadedExc();
				
				// Only partial-error exceptions are tolerated. Any other failure is rethrown,
				// discarding everything merged so far, and threads later in the list are not
				// examined.
				if((e != null) && !(e instanceof EhrXdsPartErrorException)){
					throw e;
				}
			}

			//--- extract occurred errors of the thread into the result
			if (sQThread.getThreadedExc() != null) {
				//Exception occurred - stored it for displaying to user
				if (pc != null) {
					sqR.listWarn.add(
							"WARNING for PID: " +
							sQThread.getXdsPatId() +
							", FROM: " +
							sQThread.getStoredQ().getSoapEndpoint().getEndpoint() +
							", WITH ERROR" +
							sQThread.getThreadedExc().getMessage());
				}
				else {
					sqR.listErrors.add(
							"ERROR for PID: " +
							sQThread.getXdsPatId() +
							", FROM: " +
							sQThread.getStoredQ().getSoapEndpoint().getEndpoint() +
							", WITH ERROR" +
							sQThread.getThreadedExc().getMessage());
				}
				// Partial errors are taken only from threads that ended with an exception; a
				// thread without exception adds none.
				sqR.partErrors.addAll(sQThread.getPartialErrors());
			}
			else {//No Exception occurred
				if (pc != null) { //query was successful
					sqR.listSuccess.add(
							"SUCCESS for PID: " +
							sQThread.getXdsPatId() +
							", FROM: " +
							sQThread.getStoredQ().getSoapEndpoint().getEndpoint() +
							" --> PatientContent found");
					
				}
				else { //query used and NO ERROR
					
					sqR.listSuccess.add(
							"SUCCESS for PID: " +
							sQThread.getXdsPatId() +
							", FROM: " +
							sQThread.getStoredQ().getSoapEndpoint().getEndpoint() +
							" --> NO PatientContent found");
				}
			}
		}
		t.addInfo(HANDLER_NAME + "._handleSQResults: done in " + (System.currentTimeMillis() - start));
		// An empty result is only logged; the response is still returned normally.
		if ((superPC.getFolders() == null || superPC.getFolders().size() == 0)&& (superPC.getDocuments() == null || superPC.getDocuments().size() == 0)) {
			t.addInfo(HANDLER_NAME + "._handleSQResults: found NO Documents and NO Folders in none of " + listSQThrds.size() + " PatientContent(s)");
		}
		

		String xdsQueryImpl = getCfg().getStringValueFor(XdsConsPluginCfg.STR_xdsQueryImpl);
		// In XCF mode the document bytes returned by the query are moved into the data store so
		// that later retrieves read them through the XCF branch of _retrieveDoc.
		if (xdsQueryImpl.equals("XDSCONSUMER_QUERY_IMPL__XCF")) {

			t.addInfo(HANDLER_NAME + "._handleSQResults xdsQueryImpl == XCF - storeAllDocsInCache");
			// get all doc bytes and save in data store
			storeAllDocsInCache(sqR.pc, t);
		}
		
		return sqR;
	}

	/**
	 * Caches the documents of every folder and then the root documents. Each call walks child
	 * documents recursively.
	 */
	private void storeAllDocsInCache(PatientContentClientDto pc, Transaction t) throws Exception {
		// get all doc bytes and save in data store
		ArrayList<FolderClientDto> fis = pc.getFolders();
		if (pc.getFolders() != null) {
			for (int j = 0; j < pc.getFolders().size(); j++) {
				storeDocsInCache(fis.get(j).getDocuments(), fis.get(j), t);
			}
		}
		storeDocsInCache(pc.getDocuments(), null, t);
	}

	private void storeDocsInCache(ArrayList<DocumentClientDto> docItems, FolderClientDto folder, Transaction t) throws Exception {
		// A null list means no documents at that level, so nothing is stored.
		if(docItems == null)
			return;

		for (int i = 0; i < docItems.size(); i++) {
			DocumentClientDto doc = docItems.get(i);
			// In XCF mode every document must have its bytes; one missing byte array aborts the
			// whole query result with an exception.
			if (doc.getBytes() == null) {
				throw new Exception( "Unable to store doc. byte[] of DocumentClientDto is NULL");
			}

			DataStorePluginAccess dataStore = DataStorePluginCreator.getSDSPluginAccess(getSession());
			// The entry key is "XCFCache_" plus the document's unique id, exactly the key
			// _retrieveDoc reads. A second document with the same unique id is stored under the
			// same key.
			SDSStoreRq storeRq = new SDSStoreRq(
					dataStore.getSessionArea(),
					doc.getBytes(),
					new SDSFsBehavior(new int[] {2},
					new SDSTimerClean(180)
							), "XCFCache_" + doc.getUniqueId(), true);

			dataStore.storeData(storeRq, t);

			// The size is read before the bytes are cleared below, so the logged length is the
			// cached size.
			t.addFine("storeDocsInCache done for for document :" + doc.getUniqueId() + ", size :" + doc.getBytes().length);

			//set bytes to null
			doc.setBytes(null);

			//recursive handling for all child docs
			storeDocsInCache(doc.getChildDocuments(), folder, t);
		}
	}

	/**
	 * Reads the stream to its end through a 64 KiB buffer and returns all bytes; an empty stream
	 * gives an empty array. The stream is not closed here; the caller does that in its finally
	 * block.
	 */
	private byte[] getBytes(InputStream in) throws IOException {

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[65536];
		for (int len; (len = in.read(buffer)) != -1;)
			out.write(buffer, 0, len);

		return out.toByteArray();
	}
}
