/*
 * Decrypts documents that an earlier retrieval left encrypted in the session data store, and
 * offers this as three web-service operations. Each public method runs through an
 * SHandlerExecRspUsrObj wrapper, which calls a private worker with a Transaction and turns any
 * exception into an EhrException. The two upload workers read a stored object by its store id,
 * decrypt its bytes with decrypt() inside the read listener, then store a new object and return
 * its new store id; the DICOM variant first maps the decrypted KOS to a WADO or XDS-I DTO.
 * retrieveXdsIDecryptedData reads such a stored XDS-I object back. The listeners pass results
 * through the instance fields, which each worker reads right after dataStore.readData returns.
 */
package com.lanbelor.ehr.base.plugin.xdsCons.handler;

import com.lanbelor.configuration.exception.ConfigurationException;
import com.lanbelor.ehr.base.plugin.EhrBasePluginHandler;
import com.lanbelor.ehr.base.plugin.SHandlerExecRspUsrObj;
import com.lanbelor.ehr.base.plugin.dataStore.DataStorePluginAccess;
import com.lanbelor.ehr.base.plugin.dataStore.data.SDSReadRq;
import com.lanbelor.ehr.base.plugin.dataStore.data.SDSStoreRq;
import com.lanbelor.ehr.base.plugin.dataStore.data.SDSStoreRsp;
import com.lanbelor.ehr.base.plugin.dataStore.data.store.SDSFsBehavior;
import com.lanbelor.ehr.base.plugin.dataStore.data.store.SDSMemBehavior;
import com.lanbelor.ehr.base.plugin.dataStore.data.store.SDSRetrieveListener;
import com.lanbelor.ehr.base.plugin.xdsCons.XdsConsPluginCfg;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsIDecryptedRetrReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsIRetrRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsRetrReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsRetrRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.XdsDecryptRequest;
import com.lanbelor.ehr.base.plugin.xdsCons.mapper.EhrDcmMapper;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.license.values.Component;
import com.lanbelor.security.certificate.CertificateReader;
import com.lanbelor.security.cryptographie.den.DENEncryption;
import com.lanbelor.security.cryptographie.den.DENException;
import com.lanbelor.security.cryptographie.den.NOContentInfoException;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cldtoehr.xdsi.XdsIClientDto;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.Enumeration;

import javax.mail.MessagingException;
import javax.mail.internet.MimeBodyPart;

import org.bouncycastle.util.encoders.Hex;

public class DENDecryptHandler extends EhrBasePluginHandler<XdsConsPluginCfg>{
	public static final String HANDLER_NAME = "DENDecryptHandler";

	protected String getHandlerName() {
		return HANDLER_NAME;
	}
	
	protected Component getLicenseProfile() {
		return Component.DEN;
	}
	
	/** ********************************************************************
	 *                      WS - uploadReportDecryptCertificate
	 ********************************************************************* */
	// -------------- uploadReportDecryptCertificate ---------------
	public EhrXdsRetrRsp uploadReportDecryptCertificate(XdsDecryptRequest request) throws EhrException {
		// Delegates to the wrapper object below, whose exec() receives the request and a
		// Transaction and calls the private worker of the same name.
		return uploadReportDecryptCertificate.execBase( request, null );
	}
	
	/**
	 * Any exception from the worker is printed and rethrown as an EhrException whose code carries
	 * the exception's full and simple class names, for example java.io.IOException and
	 * IOException.
	 */
	private SHandlerExecRspUsrObj<EhrXdsRetrRsp, XdsDecryptRequest> uploadReportDecryptCertificate =
			new SHandlerExecRspUsrObj<EhrXdsRetrRsp, XdsDecryptRequest>( this, "uploadReportDecryptCertificate" ) {
				protected EhrXdsRetrRsp exec( XdsDecryptRequest request, Transaction t ) throws EhrException {
					try {
						return uploadReportDecryptCertificate( request, t );
					} catch ( Exception e ) {
						e.printStackTrace();
						throw new EhrException( new EhrExceptionCode(e.getClass().getName(), e.getClass().getSimpleName()), e );
					}
				} // end ..  exec() method
			}; // end .. SHandler
	
	
	/**
	 * Set by the read listeners: the report path fills both fields, the DICOM path only the
	 * request.
	 */
	private EhrXdsRetrReq preRetrieveRequest = null;
	private EhrXdsRetrRsp preRetrieveResponse = null;
	
	/**
	 * Reads the encrypted pre-retrieved document from the data store, decrypts it
	 * and stores the plain document again under a new store id.
	 */
	private EhrXdsRetrRsp uploadReportDecryptCertificate( final XdsDecryptRequest request, Transaction t ) throws Exception {

		t.addInfo("XdsQueryHandler.uploadReportDecryptCertificate:\n" + request );
		
		// Looks up the data store plugin by name; the cast assumes the session returns a
		// DataStorePluginAccess for it.
		DataStorePluginAccess dataStore = (DataStorePluginAccess)getSession().getPluginAccess( "DataStorePlugin" );
		
		// Addresses the stored object by the store id the client sent, within this session's area.
		SDSReadRq readRq = new SDSReadRq();
		readRq.setDataStoreArea( dataStore.getSessionArea() );
		readRq.setStoreID(request.getStoreID());

		// The stored object comes in as objIfNoStream; the listener keeps its request and
		// response, decrypts its bytes into plainData, and closes the stream argument if one is
		// given.
		SDSRetrieveListener retrL = new SDSRetrieveListener() {
			@Override
			public void readData(InputStream in, Object objIfNoStream) throws Exception {
				// object is assumed to be of type 'PreRetrieveStoreObj'.
				PreRetrieveStoreObj storeObj = (PreRetrieveStoreObj)objIfNoStream;
				preRetrieveRequest = storeObj.getRq();
				preRetrieveResponse = storeObj.getRsp();
				
				InputStream encodedStream = new ByteArrayInputStream(storeObj.getDocBytes());
				plainData = decrypt(request, encodedStream);
				if(in != null)
					in.close();
			}
		};
		
		dataStore.readData(readRq, retrL, t);
		// Relies on the listener having run during readData, because preRetrieveResponse and
		// plainData are set there; the response's MIME type becomes the Content-Type found in the
		// decrypted MIME part.
		preRetrieveResponse.setMimeType(this.plainData.getMimeType());
		// Stores the decrypted bytes with the original request and the updated response, so later
		// loads get the plain document.
		PreRetrieveStoreObj storeObj = new PreRetrieveStoreObj( preRetrieveRequest, preRetrieveResponse, this.plainData.getDocument());

		// Uses the same store behaviour values as the DICOM path below.
		SDSMemBehavior behav = new SDSFsBehavior( new int[] {2, 1} , 1);
		SDSStoreRq storeRq = new SDSStoreRq( dataStore.getSessionArea(), storeObj, behav, null );
		SDSStoreRsp storeRsp = dataStore.storeData( storeRq, t );
		
		// The new store id replaces the old one in the response and in the loader URI, so id X
		// gives LoaderServlet?Act=loadPreLoadedDoc&dataStoreId=X, which points at the decrypted
		// copy.
		String dsID = storeRsp.getStoreID();
		preRetrieveResponse.setStoreID( dsID );
		t.addInfo( "XdsQueryHandler._preRetrieveDoc: storeID= " + dsID );
		
		String loaderUri = "LoaderServlet?Act=loadPreLoadedDoc&dataStoreId=" + dsID; 
		preRetrieveResponse.setPreRetrDocLoadUri( loaderUri );
		
		return preRetrieveResponse;
	}

	
	/**
	 * Result of the most recent decrypt() called from a read listener; both upload workers read it
	 * after readData.
	 */
	private DecryptedDocument plainData = null;
	
	/**
	 * Works in up to four stages: an optional outer check chosen by signatureType, decryption
	 * chosen by certificateType, an inner signature or digest check chosen from the CMS type of
	 * the decrypted bytes, then MIME unwrapping that yields the MIME type and body bytes. Each
	 * stage replaces the byte array, so the order matters: the inner check must see decrypted
	 * bytes and the MIME parser must see the unwrapped content.
	 */
	private DecryptedDocument decrypt(XdsDecryptRequest request, InputStream in) throws IOException, MessagingException, DENException, KeyStoreException, NoSuchAlgorithmException, CertificateException, ConfigurationException{
		if(in == null){
			throw new IOException("Document cannot be decrypted. Document InputStream is null!");
		}
		
		InputStream certificateStream = request.getCertificateInputStream();
		String certificatePassword = request.getCertificatePassword();
		String certificateAlias = request.getCertificateAlias();
		String certificateType = request.getCertificateType();
		String signatureType = request.getSignatureType();
		// This config flag goes to verifySignature in both the outer and the inner check.
		boolean signatureValidate = this.getCfg().getBooleanValueFor(XdsConsPluginCfg.BOOL_validateEncryptionSignature);
		
		byte[] sourceData = getBytes(in);
		DENEncryption encrypter = new DENEncryption();
		byte[] decryptedData = null;
		
		// Matched case-insensitively; null or any other value skips the outer check, so "digest"
		// strips a digest while "SIGN" does nothing.
		if(signatureType != null){
			if(signatureType.equalsIgnoreCase("DIGEST")){
				sourceData = encrypter.verifyDigest(sourceData);
			}
			else if(signatureType.equalsIgnoreCase("JKS SIGN")){
				sourceData = encrypter.verifySignature(sourceData, signatureValidate);
			}
		}
		
		// A null or unrecognised certificateType is rejected with a DENException.
		if(certificateType == null){
			throw new DENException("No decryption type is provided!");
		}
		else if(certificateType.equalsIgnoreCase("PASSWORD")){
			if(certificatePassword == null){
				throw new DENException("Provided decryption type is PASSWORD but no password is provided!");
			}
			decryptedData = encrypter.decrypt(certificatePassword, sourceData);
		}
		else if(certificateType.equalsIgnoreCase("SYMMETRIC")){
			if(certificateStream == null){
				throw new DENException("InputStream for Symetric Key is null!");
			}
			byte[] symetricKey = getBytes(certificateStream);
			decryptedData = encrypter.decrypt(Hex.decode(symetricKey), sourceData);
		}
		else if(certificateType.equalsIgnoreCase("JKS CRYPT")){
			if(certificateStream == null){
				throw new DENException("InputStream for Crypt Certificate is null!");
			}
			if(certificatePassword == null){
				throw new DENException("No password is provided to read the Crypt Certificate!");
			}
			CertificateReader reader = new CertificateReader();
			KeyStore ks = reader.readUnknownCertificate(certificateStream, certificatePassword.toCharArray());
			// With no alias given, the loop leaves the last alias in certificateAlias, and any
			// count other than one throws; one alias "doc" is used as is, while zero or two
			// aliases fail.
			if(certificateAlias == null || certificateAlias.length()==0){
				Enumeration<String> e = ks.aliases();
				int counter = 0;
				while(e.hasMoreElements()){
					certificateAlias = e.nextElement();
					counter++;
				}
				if(counter != 1){
					throw new DENException("Certificate contains more than 1 Alias but no Alias is provided!");
				}
			}
			decryptedData = encrypter.decrypt(sourceData, ks, certificateAlias, certificatePassword);
		}
		else{
			throw new DENException("Provided decryption type is not supported: " + certificateType);
		}
		
		// getDenSignature gives UNKNOWN when the type cannot be found, and then the bytes go
		// straight to MIME parsing.
		DENEncryption.CMS_DATA_TYPE signature = getDenSignature(decryptedData);
		if(signature.equals(DENEncryption.CMS_DATA_TYPE.SIGNED_DATA)){
			decryptedData = encrypter.verifySignature(decryptedData, signatureValidate);
		}
		else if(signature.equals(DENEncryption.CMS_DATA_TYPE.DIGESTED_DATA)){
			decryptedData = encrypter.verifyDigest(decryptedData);
		}
		
		// Parses the decrypted bytes as a MIME body part; getHeader returns null when there is no
		// Content-Type, and that null becomes the document's MIME type.
		MimeBodyPart message = new MimeBodyPart(new ByteArrayInputStream(decryptedData));
		String mimeType = message.getHeader("Content-Type", null);
		// The stream yields the content with any Content-Transfer-Encoding decoded.
		decryptedData = getBytes(message.getInputStream());

		// An empty body after unwrapping counts as a failed decryption.
		if(decryptedData.length == 0){
			throw new IOException("Document cannot be decrypted. It seams to be the Document is not wrapped into a MimeBody!");
		}
		
		return new DecryptedDocument(mimeType, decryptedData);
	}
	
	
	/**
	 * Asks DENEncryption to classify the bytes as CMS signed, digested or other data. An
	 * IOException is rethrown, but DENException and NOContentInfoException only print their
	 * message and leave the result UNKNOWN, so decrypt() skips the inner check.
	 */
	private DENEncryption.CMS_DATA_TYPE getDenSignature(byte[] docBytes) throws IOException{
		DENEncryption enc = new DENEncryption();
		DENEncryption.CMS_DATA_TYPE signature = DENEncryption.CMS_DATA_TYPE.UNKNOWN;
		try{
			signature = enc.checkData(docBytes);
			System.out.println("signature " + signature);
		}catch(IOException e){
			e.printStackTrace();
			throw e;
		}catch(DENException e){
			System.out.println(e.getMessage());
		}catch(NOContentInfoException e){
			System.out.println(e.getMessage());
		}
		return signature;
	}
	
    /**
     * Reads the stream to its end in chunks of 64 KiB and returns every byte; it leaves the stream
     * open, and an empty stream gives an empty array.
     */
    private byte[] getBytes(InputStream in) throws IOException {
    	ByteArrayOutputStream out = new ByteArrayOutputStream();
    	byte[] buffer = new byte[65536];

    	int bytes = 0;
    	while ((bytes = in.read(buffer)) != -1) {
    		out.write(buffer, 0, bytes);
    	}
		return out.toByteArray();
    }
    
	
    
	/** ********************************************************************
	 *                      WS - uploadDicomDecryptCertificate
	 ********************************************************************* */
	// -------------- uploadDicomDecryptCertificate ---------------
	public EhrXdsIRetrRsp uploadDicomDecryptCertificate(XdsDecryptRequest request) throws EhrException {
		return uploadDicomDecryptCertificate.execBase( request, null );
	}
	
	/**
	 * Wraps exceptions the same way as the report upload wrapper.
	 */
	private SHandlerExecRspUsrObj<EhrXdsIRetrRsp, XdsDecryptRequest> uploadDicomDecryptCertificate =
			new SHandlerExecRspUsrObj<EhrXdsIRetrRsp, XdsDecryptRequest>( this, "uploadDicomDecryptCertificate" ) {
				protected EhrXdsIRetrRsp exec( XdsDecryptRequest request, Transaction t ) throws EhrException {
					try {
						return uploadDicomDecryptCertificate( request, t );
					} catch ( Exception e ) {
						e.printStackTrace();
						throw new EhrException( new EhrExceptionCode(e.getClass().getName(), e.getClass().getSimpleName()), e );
					}
				} // end ..  exec() method
			}; // end .. SHandler
	
	
	/**
	 * Follows the report upload, but the stored document is a DICOM KOS: it is decrypted, mapped
	 * to an XDS-I client DTO, and stored as an XdsIRetrieveStoreObj under a new store id that
	 * retrieveXdsIDecryptedData can read back.
	 */
	private EhrXdsIRetrRsp uploadDicomDecryptCertificate(final XdsDecryptRequest request, Transaction t) throws Exception{
		t.addInfo( "XdsQueryHandler.uploadDicomDecryptCertificate:\n" + request );
		DataStorePluginAccess dataStore = (DataStorePluginAccess)getSession().getPluginAccess( "DataStorePlugin" );
		
		SDSReadRq readRq = new SDSReadRq();
		readRq.setDataStoreArea( dataStore.getSessionArea() );
		readRq.setStoreID(request.getStoreID());

		SDSRetrieveListener retrL = new SDSRetrieveListener() {
			@Override
			public void readData(InputStream in, Object objIfNoStream) throws Exception {
				// object is assumed to be of type 'PreRetrieveStoreObj'.
				PreRetrieveStoreObj storeObj = (PreRetrieveStoreObj)objIfNoStream;
				// Only the request is taken from the stored object; the stored response is not
				// read on this path.
				preRetrieveRequest = storeObj.getRq();
				InputStream encodedStream = new ByteArrayInputStream(storeObj.getDocBytes());
				plainData = decrypt(request, encodedStream);
				if(in != null)
					in.close();
			}
		};
		
		dataStore.readData(readRq, retrL, t);

		//surrogate kos
		String homeCommunity = preRetrieveRequest.getRequestData().getHomeCommunityId();
		
		XdsConsPluginCfg xdsConsCfg = (XdsConsPluginCfg) getCfg();
		boolean wado = xdsConsCfg.getBooleanValueFor(XdsConsPluginCfg.BOOL_IMAGE_RETRIVE_WADO);
		boolean xdsi = xdsConsCfg.getBooleanValueFor(XdsConsPluginCfg.BOOL_IMAGE_RETRIVE_XDSI);

		XdsIClientDto xdsIDto = null;
		// WADO wins when both flags are set, and with neither set the response carries a null DTO.
		if(wado){
			xdsIDto = new EhrDcmMapper( xdsConsCfg ).mapKosToWadoDto(new ByteArrayInputStream(this.plainData.getDocument()), t);
		}else if(xdsi){
			xdsIDto = new EhrDcmMapper( xdsConsCfg ).mapKosToXdsiDto(homeCommunity, new ByteArrayInputStream(this.plainData.getDocument()), t);
		}
		EhrXdsIRetrRsp response = new EhrXdsIRetrRsp();
		response.setResponseData(xdsIDto);
		
		// Keeps the decrypted KOS bytes next to the mapped response.
		XdsIRetrieveStoreObj storeObj = new XdsIRetrieveStoreObj(preRetrieveRequest, response, this.plainData.getDocument());
		
		SDSMemBehavior behav = new SDSFsBehavior( new int[] {2, 1} , 1);
		SDSStoreRq storeRq = new SDSStoreRq( dataStore.getSessionArea(), storeObj, behav, null );
		SDSStoreRsp storeRsp = dataStore.storeData( storeRq, t );
		
		String dsID = storeRsp.getStoreID();
		// Unlike the report path, only the store id is set here and no loader URI.
		response.setStoreID( dsID );
		t.addInfo( "XdsQueryHandler._preRetrieveDoc: storeID= " + dsID );
		
		return response;
	}
	
	
	/** ********************************************************************
	 *                      WS - retrieveXdsIDecryptedData
	 ********************************************************************* */
	// -------------- retrieveXdsIDecryptedData ---------------
	public EhrXdsIRetrRsp retrieveXdsIDecryptedData(EhrXdsIDecryptedRetrReq request) throws EhrException {
		return retrieveXdsIDecryptedData.execBase( request, null );
	}
	
	private SHandlerExecRspUsrObj<EhrXdsIRetrRsp, EhrXdsIDecryptedRetrReq> retrieveXdsIDecryptedData =
			new SHandlerExecRspUsrObj<EhrXdsIRetrRsp, EhrXdsIDecryptedRetrReq>( this, "retrieveXdsIDecryptedData" ) {
				protected EhrXdsIRetrRsp exec( EhrXdsIDecryptedRetrReq request, Transaction t ) throws EhrException {
					try {
						return retrieveXdsIDecryptedData( request, t );
					} catch ( Exception e ) {
						e.printStackTrace();
						throw new EhrException( new EhrExceptionCode(e.getClass().getName(), e.getClass().getSimpleName()), e );
					}
				} // end ..  exec() method
			}; // end .. SHandler
	
	/**
	 * Set by the retrieve listener, and cleared before each read so a failed read returns null
	 * rather than an earlier response.
	 */
	private EhrXdsIRetrRsp xdsIRetrieveResponse = null;
	
	/**
	 * Reads back an XdsIRetrieveStoreObj, such as uploadDicomDecryptCertificate stores, by its
	 * store id and returns its response without decrypting again.
	 */
	private EhrXdsIRetrRsp retrieveXdsIDecryptedData(final EhrXdsIDecryptedRetrReq request, Transaction t) throws Exception{
		DataStorePluginAccess dataStore = (DataStorePluginAccess)getSession().getPluginAccess( "DataStorePlugin" );
		
		SDSReadRq readRq = new SDSReadRq();
		readRq.setDataStoreArea( dataStore.getSessionArea() );
		readRq.setStoreID(request.getStoreID());

		SDSRetrieveListener retrL = new SDSRetrieveListener() {
			@Override
			public void readData(InputStream in, Object objIfNoStream) throws Exception {
				// object is assumed to be of type 'XdsIRetrieveStoreObj'.
				XdsIRetrieveStoreObj storeObj = (XdsIRetrieveStoreObj)objIfNoStream;
				xdsIRetrieveResponse = storeObj.getRsp();
			}
		};
		
		// Read failures are printed, not thrown; the method then returns null.
		xdsIRetrieveResponse = null;
		try{
			dataStore.readData(readRq, retrL, t);
		}catch(Exception e){
			e.printStackTrace();
		}
		return xdsIRetrieveResponse;
	}
	
	
	/**
	 * Pairs the MIME type taken from the Content-Type header with the unwrapped body bytes; the
	 * constructor stores the array as given, without copying it.
	 */
	private class DecryptedDocument{
		private String mimeType = null;
		private byte[] document = null;
		public DecryptedDocument(String mimeType, byte[] document) {
			super();
			this.mimeType = mimeType;
			this.document = document;
		}
		public String getMimeType() {
			return mimeType;
		}
		public byte[] getDocument() {
			return document;
		}
	}
}
