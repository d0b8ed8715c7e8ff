/*
 * Accepts XDM media archives, which may be wrapped in CMS signature, digest or encryption layers.
 * It unpacks each upload into its own UUID-named directory under a share in the user's home
 * directory, reports the patients and content found there, and imports selected folders and
 * documents into an XDS repository. Every public operation goes through an SHandlerExecRq or
 * SHandlerExecRspUsrObj field whose exec forwards to a private overload that receives a
 * Transaction. The directory ID returned by an upload is the handle that every later call passes
 * back and getXdmDirectory resolves, so an upload has to happen first. For an encrypted upload,
 * uploadFile only stores the raw bytes and reports the method, and uploadCertificate then decrypts
 * and unpacks them. Import gives all metadata new UUIDs and the system patient's XDS ID, merges
 * the per-item submit requests into one and sends it with the document content.
 */
package com.lanbelor.ehr.base.plugin.xdm.handler;

import com.lanbelor.adapter.config.SpiritXdsSourceConnectionCfg;
import com.lanbelor.adapter.util.Hl7PatId;
import com.lanbelor.ehr.base.mapper.xds.EhrXdsConsMapper;
import com.lanbelor.ehr.base.mapper.xds.EhrXdsSrcMapper;
import com.lanbelor.ehr.base.plugin.EhrBasePluginHandler;
import com.lanbelor.ehr.base.plugin.SHandlerExecRq;
import com.lanbelor.ehr.base.plugin.SHandlerExecRspUsrObj;
import com.lanbelor.ehr.base.plugin.affinityDomain.AffinityDomainPluginAccess;
import com.lanbelor.ehr.base.plugin.affinityDomain.AffinityDomainPluginCfg;
import com.lanbelor.ehr.base.plugin.affinityDomain.data.AffinityDomainCfgList;
import com.lanbelor.ehr.base.plugin.mail.client.MailClientPluginAccess;
import com.lanbelor.ehr.base.plugin.mail.client.response.MailAttachmentResponse;
import com.lanbelor.ehr.base.plugin.xdm.XdmImportPluginCfg;
import com.lanbelor.ehr.base.plugin.xdm.request.XdmDecryptRequest;
import com.lanbelor.ehr.base.plugin.xdm.request.XdmDirectImportRequest;
import com.lanbelor.ehr.base.plugin.xdm.request.XdmImportPatientContentRequest;
import com.lanbelor.ehr.base.plugin.xdm.request.XdmPatientContentOnMediaRequest;
import com.lanbelor.ehr.base.plugin.xdm.request.XdmPatientOnMediaRequest;
import com.lanbelor.ehr.base.plugin.xdm.request.XdmRequest;
import com.lanbelor.ehr.base.plugin.xdm.request.XdmUploadRequest;
import com.lanbelor.ehr.base.plugin.xdm.response.XdmImportPatientContentResponse;
import com.lanbelor.ehr.base.plugin.xdm.response.XdmPatientContentOnMediaResponse;
import com.lanbelor.ehr.base.plugin.xdm.response.XdmPatientOnMediaResponse;
import com.lanbelor.ehr.base.plugin.xdm.response.XdmUploadResponse;
import com.lanbelor.ehr.base.plugin.xdsSrc.XdsSrcPluginCfg;
import com.lanbelor.ehr.base.plugin.xdsSrc.connector.XDS_Connector;
import com.lanbelor.ehr.base.plugin.xdsSrc.handler.PatientHolder;
import com.lanbelor.ehr.base.plugin.xdsSrc.handler.XdsPidDetector;
import com.lanbelor.ehr.base.plugin.xdsSrc.tool.XdsSrcAuditTool;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.ehr.shared.transfer.base.PurposeOfTransaction;
import com.lanbelor.exchange.in.xdm.XdmImport;
import com.lanbelor.exchange.out.xdm.XdmSubset;
import com.lanbelor.generalpurpose.utils.filesystem.FileSystemUtil;
import com.lanbelor.license.values.Component;
import com.lanbelor.security.certificate.CertificateReader;
import com.lanbelor.security.cryptographie.den.DENEncryption;
import com.lanbelor.security.cryptographie.den.DENException;
import com.lanbelor.security.cryptographie.den.NOContentInfoException;
import com.lanbelor.soap.io.SoapEndpoint;
import com.lanbelor.xds.audit.XdsAuditParameter;
import com.lanbelor.xds.metadata.DocumentMetadata;
import com.lanbelor.xds.metadata.FolderMetadata;
import com.lanbelor.xds.metadata.Identifier;
import com.lanbelor.xds.metadata.SourceDocument;
import com.lanbelor.xds.metadata.SourceDocumentItem;
import com.lanbelor.xds.metadata.SubmissionSetMetadata;
import com.lanbelor.xds.query.ResultParsedObjects;
import com.lanbelor.xds.query.ResultParser;
import com.lanbelor.xds.query.exception.ResultParserException;
import com.lanbelor.xds.query.metadata.AssociationItem;
import com.lanbelor.xds.query.metadata.DocumentItem;
import com.lanbelor.xds.query.metadata.FolderItem;
import com.lanbelor.xds.query.metadata.PatientContent;
import com.lanbelor.xds.query.metadata.SubmissionSetItem;
import com.lanbelor.xds.source.metadata.MetadataCreator;
import com.lanbelor.xds.source.metadata.validation.exception.DependingValuesException;
import com.lanbelor.xds.source.metadata.validation.exception.EmptyFieldException;
import com.lanbelor.xds.source.metadata.validation.exception.MetadataCreationException;
import com.lanbelor.xds.source.metadata.validation.exception.WrongFormatException;
import com.lanbelor.xds.util.SubmitObjectRequestMerge;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cldtoehr.pat.EhrDomainClientDto;
import com.melvitro.cldtoehr.pat.EhrPIDClientDto;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.cldtoehr.xds.DocumentClientDto;
import com.melvitro.cldtoehr.xds.FolderClientDto;
import com.melvitro.cldtoehr.xds.PatientContentClientDto;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.mail.internet.MimeBodyPart;

import org.bouncycastle.util.encoders.Hex;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Handler state is limited to the fileshare root set in the constructor; per-upload state lives
 * only on disk in the directory named by the returned ID.
 */
public class XdmImportHandler extends EhrBasePluginHandler<XdmImportPluginCfg>{


	/** The name of this handler */
	public static final String HANDLER_NAME = "XdmImportHandler";

	@Override
	protected String getHandlerName() {
		return HANDLER_NAME;
	}

	@Override
	protected Component getLicenseProfile() {
		return Component.XDM;
	}

	/**
	 * Root under which every upload gets a UUID-named subdirectory; read by uploadFile directly
	 * and by getXdmDirectory for all later operations.
	 */
	private String fileshare = null;

	public XdmImportHandler()
	{
		// Built from the user.home system property plus a fixed relative path, so every handler
		// instance in the same JVM user account shares one upload root.
		String home_dir = (String)System.getProperties().get("user.home");
		fileshare       = home_dir + File.separator + ".Tiani-Spirit" + File.separator + "ehr" + File.separator + "xdm";
	}
    
    /**********************************************************************************************************
     * uploadFile     
     **********************************************************************************************************/
    public XdmUploadResponse uploadFile(XdmUploadRequest request) throws EhrException {
        // Runs through the wrapper field below, whose exec supplies the Transaction to the private
        // overload.
        return this.uploadFile.execBase(request, null);
    }
    
    /**
     * Anonymous wrapper binding the operation name "uploadFile" to the private overload; every
     * public operation in this class uses the same pattern.
     */
    private SHandlerExecRspUsrObj <XdmUploadResponse, XdmUploadRequest> uploadFile = new SHandlerExecRspUsrObj <XdmUploadResponse, XdmUploadRequest> (this, "uploadFile") {
        @Override
        protected XdmUploadResponse exec(XdmUploadRequest request, Transaction t) throws EhrException {
        	return uploadFile (request, t);
        }
    };
	
	/**
	 * Stores the upload, then either unzips it directly or first unwraps CMS layers; encrypted
	 * content is left on disk undecoded and the response tells the caller which decryption method
	 * to supply to uploadCertificate.
	 */
	private XdmUploadResponse uploadFile(XdmUploadRequest request, Transaction t) throws EhrException {

		// The random name becomes the directory ID in the response and is the only way later calls
		// find these files.
		String xdm_dir = UUID.randomUUID().toString();
		String dir     = fileshare + File.separator + xdm_dir;

		try {
			InputStream  in          = request.getInputStream();
			
			// The raw upload is always written as xdm.zip first, whatever its format, because
			// unzip and decrypt both read from this file on disk.
			File         xdm_zip_file = FileSystemUtil.createDirAndOrFile(dir, "xdm.zip");
			// The whole stream is held in memory since the CMS checks below work on byte arrays.
			byte[]       byteData     = getBytes( in);
			FileOutputStream fos      = new FileOutputStream(xdm_zip_file);
			try {
				fos.write(byteData);
			} finally {
				try {
					fos.close();
				} finally {
					in.close();
				}
			}
			
			// Only names containing "XDMME" or ending in "pk7" take the CMS path; for example
			// "media.pk7" is inspected for signatures and encryption while "media.zip" is unzipped
			// straight away.
			if (request.getFilename().contains ("XDMME") || request.getFilename().endsWith ("pk7"))
			{
				XdmUploadResponse response = new XdmUploadResponse();
				response.setDirectoryID(xdm_dir);
				
				try {

					DENEncryption   enc = new DENEncryption();
					// getDenSignature returns null for data it cannot classify, in which case
					// neither branch runs and byteData stays as uploaded.
					DENEncryption.CMS_DATA_TYPE signature = getDenSignature (byteData);
					if (DENEncryption.CMS_DATA_TYPE.SIGNED_DATA.equals(signature))
					{
						// The strings "JKS SIGN" and "DIGEST" are the same values decrypt accepts
						// as signatureType, so the caller can echo them back in the decrypt
						// request.
						response.setSignatureMethod("JKS SIGN");
						t.addInfo ("XdmImportHandler.uploadFile: SignatureMethod=" + "JKS SIGN");
						// Signature validation is off here (false); decrypt uses the request's
						// signatureValidate flag for the same call instead.
						byteData = enc.verifySignature(byteData, false);
					}
					else if (DENEncryption.CMS_DATA_TYPE.DIGESTED_DATA.equals(signature))
					{
						response.setSignatureMethod("DIGEST");
						t.addInfo ("XdmImportHandler.uploadFile: SignatureMethod=" + "DIGEST");
						byteData = enc.verifyDigest(byteData);
					}

					// Starts as NONE so that content without a recognisable envelope falls through
					// to the unzip below.
					DENEncryption.CMS_ENCRYPTION_RECIPIENT_INFO encryption = DENEncryption.CMS_ENCRYPTION_RECIPIENT_INFO.NONE;
					try {
						encryption = enc.checkEncryptionMethod(byteData);
					} catch (NOContentInfoException e) {
						// not encrypted: the unwrapped data is the XDM zip
					}
					
					// For any encrypted result the method returns early; xdm.zip still holds the
					// original upload bytes, so decrypt has to be told signatureType to strip the
					// outer signature again before decrypting.
					if (encryption.equals(DENEncryption.CMS_ENCRYPTION_RECIPIENT_INFO.X509_CERTIFICATE))
					{
						// "JKS CRYPT", "SYMMETRIC" and "PASSWORD" are exactly the certificateType
						// values decrypt accepts, matched case-insensitively.
						response.setEncryptionMethod("JKS CRYPT");
						response.setIsEncrypted (true);
						return response;
					}
					else if (encryption.equals(DENEncryption.CMS_ENCRYPTION_RECIPIENT_INFO.SYMMETRIC_KEY))
					{
						response.setEncryptionMethod("SYMMETRIC");
						response.setIsEncrypted (true);
						return response;
					}
					else if (encryption.equals(DENEncryption.CMS_ENCRYPTION_RECIPIENT_INFO.PASSWORD))
					{
						response.setEncryptionMethod("PASSWORD");
						response.setIsEncrypted (true);
						return response;
					}

					// Overwrites xdm.zip with the unwrapped bytes because unzip reads the archive
					// from disk, not from byteData.
					FileOutputStream out = new FileOutputStream(xdm_zip_file);
					try {
						out.write(byteData);
					} finally {
						out.close();
					}
					// The archive is deleted only after a successful unzip; if unzip throws,
					// xdm.zip and any extracted files stay in the directory.
					this.unzip(dir, "xdm.zip");
					xdm_zip_file.delete();
				}
				catch (Exception e)
				{
					// Rethrown so the outer catch wraps it in an EhrException like every other
					// failure.
					e.printStackTrace();
					throw e;
				}
				
				return response;
			}
			else
			{
			    this.unzip(dir, "xdm.zip");
			    xdm_zip_file.delete();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// Any exception becomes an EhrException whose code is built from the exception's full
			// and simple class names.
			throw new  EhrException (new EhrExceptionCode (e.getClass().getName(), e.getClass().getSimpleName()), e);
		}
		
		// Reached only on the plain zip path, so this response carries no signature or encryption
		// fields.
		XdmUploadResponse response = new XdmUploadResponse();
		response.setDirectoryID(xdm_dir);
		return response;
	}

	/**********************************************************************************************************
	 * uploadXdmDirect     
	 **********************************************************************************************************/
	public XdmUploadResponse uploadXdmDirect(XdmDirectImportRequest request) throws EhrException {
		return this.uploadXdmDirect.execBase(request, null);
	}

	private SHandlerExecRspUsrObj <XdmUploadResponse, XdmDirectImportRequest> uploadXdmDirect = new SHandlerExecRspUsrObj <XdmUploadResponse, XdmDirectImportRequest> (this, "uploadXdmDirect") {
		@Override
		protected XdmUploadResponse exec(XdmDirectImportRequest request, Transaction t) throws EhrException {
			return uploadXdmDirect (request, t);
		}
	};

	/**
	 * Fetches a mail attachment through the session's MailClientPlugin and feeds its bytes and
	 * file name into the normal upload path, so the attachment's file name decides whether CMS
	 * handling applies.
	 */
	private XdmUploadResponse uploadXdmDirect(XdmDirectImportRequest request, Transaction t) throws EhrException {

		MailClientPluginAccess mailClient = (MailClientPluginAccess)getSession().getPluginAccess("MailClientPlugin");
		MailAttachmentResponse response   = mailClient.getMailAttachment (request);

		XdmUploadRequest upload_request = new XdmUploadRequest ();
		upload_request.setFilename(response.getFileName());
		upload_request.setInputStream(new ByteArrayInputStream (response.getAttachment()));

		// Calls the public uploadFile, not the private overload with t, so the upload runs through
		// its own wrapper.
		return uploadFile (upload_request);
	}
	/**********************************************************************************************************
     * uploadCertificate     
     **********************************************************************************************************/
    public XdmUploadResponse uploadCertificate(XdmDecryptRequest request) throws EhrException {
        return this.uploadCertificate.execBase(request, null);
    }
    
    private SHandlerExecRspUsrObj <XdmUploadResponse, XdmDecryptRequest> uploadCertificate = new SHandlerExecRspUsrObj <XdmUploadResponse, XdmDecryptRequest> (this, "uploadCertificate") {
        @Override
        protected XdmUploadResponse exec(XdmDecryptRequest request, Transaction t) throws EhrException {
        	return uploadCertificate (request, t);
        }
    };
    
    /**
     * Decrypts the stored xdm.zip with the credentials in the request, writes decrypted.zip,
     * unzips it into the same directory, then deletes both archives; the response repeats the
     * request's directory ID.
     */
    private XdmUploadResponse uploadCertificate(XdmDecryptRequest request, Transaction t) throws EhrException {
    	
    	try {
    	  // Resolving the ID first makes an ID pointing outside the share fail before anything is
    	  // read.
    	  String dir = getXdmDirectory(request.getDirectoryID());
    	  String target = decrypt (request);
    	  unzip(dir, target);
    	  // createDirAndOrFile is used only to get File handles for the two archives being
    	  // deleted.
    	  File xdm_zip_file = FileSystemUtil.createDirAndOrFile(dir, "xdm.zip");
    	  xdm_zip_file.delete();
    	  xdm_zip_file = FileSystemUtil.createDirAndOrFile(dir, target);
    	  xdm_zip_file.delete();
    	}
    	catch (Exception e)
    	{
    		e.printStackTrace();
    		throw new  EhrException (new EhrExceptionCode (e.getClass().getName(), e.getClass().getSimpleName()), e);
    	}
		
  	  XdmUploadResponse response = new XdmUploadResponse();
  	  response.setDirectoryID(request.getDirectoryID());
  	  return response;
    }
	
    /**
     * Unwraps in a fixed order: an optional outer signature or digest, the decryption chosen by
     * certificateType, an optional inner signature or digest, then an optional MIME body, writing
     * the result as decrypted.zip and returning that bare file name for unzip.
     */
    private String decrypt (XdmDecryptRequest request) throws FileNotFoundException, Exception {
    	
        String     directoryID       = request.getDirectoryID();
        InputStream certificateStream = request.getCertificateInputStream(); 
  	    String     certificatePassword = request.getCertificatePassword();
  	    String     certificateAlias = request.getCertificateAlias();
  	    String     certificateType = request.getCertificateType();
  	    String         signatureType = request.getSignatureType();
  	    boolean  signatureValidate = request.isSignatureValidate();
  		
  		String source =     getXdmDirectory(directoryID) + File.separator + "xdm.zip";
  		String         target = null;
  		FileInputStream sourceStream = new FileInputStream(source);
  		byte[]     sourceData = null;
  		try {
  			sourceData = this.getBytes(sourceStream);
  		} finally {
  			sourceStream.close();
  		}
  		DENEncryption     encrypter = new DENEncryption();
  		byte[]     decryptedData = null;
  		
  		// A null or unrecognised signatureType leaves sourceData unchanged; the value should match
  		// what uploadFile reported as signature method.
  		if (signatureType != null)
  		{
  		   if (signatureType.equalsIgnoreCase("DIGEST"))
  		   {
  		     sourceData = encrypter.verifyDigest(sourceData);
  		   }
  		   else if (signatureType.equalsIgnoreCase("JKS SIGN"))
  		   {
  		     sourceData = encrypter.verifySignature(sourceData, signatureValidate);
  		   }
  		}
  		
  		// certificateType selects the decryption and must be PASSWORD, SYMMETRIC or JKS CRYPT in
  		// any letter case; every other value, including null, raises an exception.
  		if (certificateType == null)
  		{
  		  throw new Exception ("No decryption type is provided!");
  		}
  		else if (certificateType.equalsIgnoreCase("PASSWORD"))
  		{
  			if (certificatePassword == null)
  			{
  			  throw new Exception ("Provided decryption type is PASSWORD but no password is provided!");
  			}
  			
  			decryptedData = encrypter.decrypt(certificatePassword, sourceData);
  		}
  		else if (certificateType.equalsIgnoreCase("SYMMETRIC"))
  		{
  			if (certificateStream == null)
  			{
  			  throw new Exception ("InputStream for Symetric Key is null!");
  			}
  			
  			// The key stream is read whole and hex-decoded, so text "0A1B" yields the two key
  			// bytes 0x0A and 0x1B.
  			byte[] symetricKey = getBytes(certificateStream);
  			decryptedData      = encrypter.decrypt(Hex.decode(symetricKey), sourceData);
  		}
  		else if (certificateType.equalsIgnoreCase("JKS CRYPT"))
  		{
  			if (certificateStream == null)
  			{
  			   throw new Exception ("InputStream for Crypt Certificate is null!");
  			}
  			if (certificatePassword == null)
  			{
    			throw new Exception ("No password is provided to read the Crypt Certificate!");
  			}
  			
  			CertificateReader reader = new CertificateReader();
  			// The same password opens the keystore and is passed to decrypt for the private key.
  			KeyStore          ks     = reader.readUnknownCertificate(certificateStream, certificatePassword.toCharArray());
  			
  			// With no alias given, the aliases are counted and the last one seen is kept; a
  			// keystore with exactly one alias uses it, any other count throws.
  			if (certificateAlias == null || certificateAlias.length() == 0)
  			{
  			  Enumeration e = ks.aliases();
  			  int counter = 0;
  			  while (e.hasMoreElements())
  			  {
  			  	certificateAlias = (String)e.nextElement();
  			  	counter ++;
  			  }
  			  
  			  if (counter != 1)
  			  {
    			throw new Exception ("Certificate contains more than 1 Alias but no Alias is provided!");
  			  }
  			}
  			
  			decryptedData = encrypter.decrypt(sourceData, ks, certificateAlias, certificatePassword);
  		}
  		else
  		{
  		  throw new Exception ("Provided decryption type is not supported: " + certificateType);
  		}
  		
  		//check for signature and validate it
  		DENEncryption.CMS_DATA_TYPE signature = getDenSignature (decryptedData);
  		
  		if (DENEncryption.CMS_DATA_TYPE.SIGNED_DATA.equals(signature))
  		{
  			decryptedData = encrypter.verifySignature(decryptedData, signatureValidate);
  		}
  		else if (DENEncryption.CMS_DATA_TYPE.DIGESTED_DATA.equals(signature))
  		{
  			decryptedData = encrypter.verifyDigest(decryptedData);
  		}
		
  		/* 
  		 * The following part checks if the MIME-Header is included "Content-Type: application/octet-stream" 
  		 * and cuts the attachment from the Body of the MimeMessage.
  		*/
  		MimeBodyPart message  = new MimeBodyPart(new ByteArrayInputStream(decryptedData));
  		// The header must equal "application/octet-stream" exactly; otherwise decryptedData is
  		// written as is, without stripping any MIME header.
  		String       mimeType = message.getHeader("Content-Type", null);
  		if (mimeType != null && mimeType.equals("application/octet-stream"))
  			decryptedData = getBytes(message.getInputStream());
  		
  		// The fixed name means a second decrypt in the same directory overwrites the previous
  		// decrypted.zip.
  		target = getXdmDirectory(directoryID) + File.separator + "decrypted.zip";
  		FileOutputStream fos = new FileOutputStream(target);
  		fos.write(decryptedData);	
  		fos.close();
  		
  		return "decrypted.zip";
    }

	
    /**
     * Reads the stream to its end in 64 KiB chunks (0x10000 bytes) and returns all bytes; it does
     * not close the stream, which stays the caller's job.
     */
    private byte[] getBytes (InputStream in) throws Exception
    {
      ByteArrayOutputStream out = new ByteArrayOutputStream ();
      byte[]                buffer = new byte[0x10000];
      int                   bytes = 0;

      while ((bytes = in.read (buffer)) != -1)
      {
        out.write (buffer, 0, bytes);
      }
      
      return out.toByteArray();
    }

    /**
     * Maps a directory ID to its path and refuses any ID whose canonical path is not strictly
     * inside the share; for example "../other" resolves to a sibling of the share and is rejected.
     */
    private String getXdmDirectory (String directoryID) throws IOException
    {
      String dir = fileshare + File.separator + directoryID;
      // The trailing separator makes a sibling such as ".../xdm2" fail the prefix test, and an
      // empty ID also fails because the share's own canonical path lacks that separator.
      String canonicalBase = new File(fileshare).getCanonicalPath() + File.separator;
      if (!new File(dir).getCanonicalPath().startsWith(canonicalBase))
      {
        throw new IOException ("Directory is outside of the xdm file share: " + directoryID);
      }
      return dir;
    }
    
	/**
	 * Classifies data as signed, digested or other via checkData; DENException and
	 * NOContentInfoException yield null, so callers' equals checks simply match nothing, while
	 * IOException is passed on.
	 */
	private DENEncryption.CMS_DATA_TYPE getDenSignature (byte[] docBytes) throws IOException
	{
	    DENEncryption enc = new DENEncryption();
	    DENEncryption.CMS_DATA_TYPE signature = null;
					    
	    try {
	       signature = enc.checkData(docBytes);
	    } catch (IOException e) {
				e.printStackTrace();
				throw e;
	    } catch (DENException e) {
				e.printStackTrace();
	    } catch (NOContentInfoException e) {
				e.printStackTrace();
	    }
	    
	    return signature;
	}

    /**********************************************************************************************************
     * removeFile     
     **********************************************************************************************************/
    public void removeFile(XdmRequest request) throws EhrException {
    	// Deletes an upload directory and everything under it.
    	removeFile.execBase(request, null);
    }
    
    private SHandlerExecRq <XdmRequest> removeFile = new SHandlerExecRq <XdmRequest> (this, "removeFile") {
        @Override
        protected void exec(XdmRequest request, Transaction t) throws EhrException {
        	removeFile (request, t);
        }
    };
    
    /**
     * The ID is resolved through getXdmDirectory, so an ID outside the share is rejected before
     * any deletion.
     */
    protected void removeFile(XdmRequest request, Transaction t) throws EhrException {
    	
    	File xdm_dir = null;
    	try {
    		xdm_dir = new File (getXdmDirectory(request.getDirectoryID()));
    	}
    	catch (IOException e)
    	{
    		e.printStackTrace();
    		throw new EhrException (new EhrExceptionCode (e.getClass().getName(), e.getClass().getSimpleName()), e);
    	}
    	removeFile (xdm_dir);
    }
    
    /**
     * Depth-first delete: a directory's files and subdirectories go first because File.delete does
     * not remove a non-empty directory; failed deletes are not reported.
     */
    private void removeFile(File xdm_dir)
    {
    	File[] files = xdm_dir.listFiles();
    	
    	for (int i=0; i < files.length; i++)
    	{
    		File file = files[i];
    		
    		if (file.isDirectory())
    		{
    			removeFile(file);
    		}
    		else
    		{
    			file.delete();
    		}
    	}
    	xdm_dir.delete();
    	
    }
    
    /**********************************************************************************************************
     * getPatientOnMedia     
     **********************************************************************************************************/
    public XdmPatientOnMediaResponse getPatientOnMedia (XdmPatientOnMediaRequest request) throws EhrException {
        // Lists the distinct patients found in an uploaded directory.
        return (XdmPatientOnMediaResponse) this.getPatientOnMedia.execBase (request, null);
    }
    
    private SHandlerExecRspUsrObj <XdmPatientOnMediaResponse, XdmPatientOnMediaRequest> getPatientOnMedia = new SHandlerExecRspUsrObj <XdmPatientOnMediaResponse, XdmPatientOnMediaRequest> (this, "getPatientOnMedia") {
        @Override
        protected XdmPatientOnMediaResponse exec (XdmPatientOnMediaRequest request, Transaction t) throws EhrException {
        	return getPatientOnMedia (request, t);
        }
    };
    
    /**
     * Builds one patient per submit request from its first document: the XDS patient ID becomes
     * the PID and the source patient info lines fill the demographics, then duplicates by patient
     * ID are dropped.
     */
    private XdmPatientOnMediaResponse getPatientOnMedia (XdmPatientOnMediaRequest request, Transaction t) throws EhrException {
    	
    	XdmPatientOnMediaResponse response  = new XdmPatientOnMediaResponse ();
    	String                    id        = request.getDirectoryID();
    	
    	try {
    		ArrayList <EhrPatientClientDto> patients = new ArrayList <EhrPatientClientDto>();
    		response.setPatients(patients);
    		XdmImport importer = new XdmImport();
    		XdmSubset[]  subsets = importer.readSubsets(getXdmDirectory(id));
    		
    	    for (int i=0; i < subsets.length; i++) {
    	    	
    	    	List <DocumentItem > items   = new ResultParser().parseDocument(null, subsets[i].getSubmitObjectsRequest().getDocumentElement());
    	    	
    	    	// Submit requests without documents contribute no patient.
    	    	if (items.size() == 0)
    	    		continue;
    	    	
    	    	// Only the first document of each request is used, so other documents in the same
    	    	// request never add patients.
    	    	List <String> sourcePatientInfo = items.get(0).getSourceRecordTargetInfo();
    	    	EhrPatientClientDto patient     = new EhrPatientClientDto ();
    	    	setPatientXdsId(patient, items.get (0).getPatientID());
    	    	
    	    	if (sourcePatientInfo != null)
    	    	{
    	    	  for (String patientInfo: sourcePatientInfo)
    	    	  {
    	    		  // Each info line carries a field tag before the first '|', for example
    	    		  // "PID-5|Doe^John" for a name or "PID-7|19800101" for a birth date; the
    	    		  // setters take the part after the '|'.
    	    		  if (patientInfo.startsWith("PID-5"))
    	    		  {
    	    			  setPatientName (patient, patientInfo);
    	    		  }
    	    		  else if (patientInfo.startsWith("PID-7"))
    	    		  {
    	    			  setPatientBirthdate (patient, patientInfo);
    	    		  }
    	    		  else if (patientInfo.startsWith("PID-8"))
    	    		  {
    	    			  setPatientSex (patient, patientInfo);
    	    		  }
    	    		  else if (patientInfo.startsWith("PID-11"))
    	    		  {
    	    			  setPatientAddress (patient, patientInfo);
    	    		  }
    	    	  }
    	    	}
    	    	//only when patient is not already in List
    	    	boolean allready_in_list = false;
    	    	for (int x=0; x < patients.size(); x++)
    	    	{
    	    		// If either PID list is null they are compared by reference, so only two
    	    		// patients without any PID count as the same; otherwise the first PID's
    	    		// patient ID strings are compared.
    	    		if (patients.get(x).getPid() == null || patient.getPid() == null)
    	    		{
    	    			if (patients.get(x).getPid() == patient.getPid())
    	    				allready_in_list = true;
    	    		}
    	    		else if (((EhrPIDClientDto)patients.get(x).getPid().get(0)).getPatientID().equals(((EhrPIDClientDto)patient.getPid().get(0)).getPatientID()))
    	    				allready_in_list = true;
    	    	}
    	    	if (!allready_in_list)
    	    		patients.add(patient);
    	    }
    	    
    	    response.setPatients(patients);
    	    
    	}
    	catch (Exception e)
    	{
    		e.printStackTrace();
    		throw new EhrException (new EhrExceptionCode (e.getClass().getName(), e.getClass().getSimpleName()), e);
    	}
    	
    	return response;
    }
    
    /**********************************************************************************************************
     * getPatientContentOnMedia     
     **********************************************************************************************************/
    public XdmPatientContentOnMediaResponse getPatientContentOnMedia (XdmPatientContentOnMediaRequest request) throws EhrException {
        // Returns the combined folders, documents and submission sets on the media for the
        // selected patient.
        return (XdmPatientContentOnMediaResponse) this.getPatientContentOnMedia.execBase (request, null);
    }
    
    private SHandlerExecRspUsrObj <XdmPatientContentOnMediaResponse, XdmPatientContentOnMediaRequest> getPatientContentOnMedia = new SHandlerExecRspUsrObj <XdmPatientContentOnMediaResponse, XdmPatientContentOnMediaRequest> (this, "getPatientContentOnMedia") {
        @Override
        protected XdmPatientContentOnMediaResponse exec (XdmPatientContentOnMediaRequest request, Transaction t) throws EhrException {
        	return getPatientContentOnMedia (request, t);
        }
    };
    
    /**
     * Selects the submit requests belonging to the requested patient, merges their objects without
     * duplicates, links them into one PatientContent and maps it to the client DTO.
     */
    private XdmPatientContentOnMediaResponse getPatientContentOnMedia (XdmPatientContentOnMediaRequest request, Transaction t) throws EhrException {
    	
    	XdmPatientContentOnMediaResponse response  = new XdmPatientContentOnMediaResponse ();
    	String                    id        = request.getDirectoryID();
    	EhrPatientClientDto       patient   = request.getPatientOnMedia();
    	String                    initial_id = null;
    	
    	// The first PID of the patient chosen from the media is the filter key; with no patient or
    	// no PID the key stays null.
    	if (patient != null && patient.getPid() != null)
    	   initial_id = ((EhrPIDClientDto)patient.getPid().get(0)).getPatientID();
    	
   	    ResultParser            parser = new ResultParser (); 
   	    List <DocumentItem>     ditems = new ArrayList<DocumentItem>();
  	    List <SubmissionSetItem>ssitems = new ArrayList <SubmissionSetItem>();
  	    List <FolderItem>       fitems = new ArrayList <FolderItem>();
  	    List <AssociationItem>  aitems = new ArrayList <AssociationItem>();

  		try {
    		
  			 XdmImport   importer = new XdmImport();
    		 XdmSubset[] subsets  = importer.readSubsets(getXdmDirectory(id));
    		 
    		for (int i=0; i < subsets.length; i++) {
    			
    			// A null key selects only requests without a patient ID; a non-null key selects
    			// requests whose patient ID starts with it, so "123" matches a request ID such as
    			// "123^^^&1.2.3&ISO".
    			if (subsets[i].getPatientId() == null && initial_id == null)
    			{
      			    Document        doc   = subsets[i].getSubmitObjectsRequest();
   				    createContent (parser, ditems, ssitems, fitems, aitems, doc);
    			}
    			else if (subsets[i].getPatientId() != null && initial_id != null && subsets[i].getPatientId().startsWith(initial_id))
    			{
   				    Document        doc   = subsets[i].getSubmitObjectsRequest();
   				    createContent (parser, ditems, ssitems, fitems, aitems, doc);
    			}
    		}
    		
    		PatientContent content = new PatientContent ();
    	    // Association items link the accumulated submission sets, folders and documents into
    	    // the relationship tree held by content.
    	    content = parser.createDocumentRelationShip(aitems, ssitems, fitems, ditems, content);
    	    PatientContentClientDto content_dto = EhrXdsConsMapper.mapPatientContentToDto (content, 
    	    		new XdmDocumentValidator (), null, true);
    	    response.setPatientContent(content_dto);
    	    
    	}
     	
    	catch (Exception e)
    	{
    		e.printStackTrace();
    		throw new EhrException (new EhrExceptionCode (e.getClass().getName(), e.getClass().getSimpleName()), e);
    	}
    	
    	return response;
    }
    
    /**
     * Parses one submit request and appends to the four shared lists only objects not yet present,
     * keeping first-seen order across calls.
     */
    private void createContent (ResultParser parser, List <DocumentItem>  ditems, 
    	    List <SubmissionSetItem> ssitems, List <FolderItem> fitems, List <AssociationItem> aitems, 
    	    Document doc) throws ResultParserException {
    	
        ResultParsedObjects          objects = parser.parseObjects(doc.getDocumentElement());
        List <SubmissionSetItem>        ssi   = parser.parseSubmissionSets(objects);
        List <FolderItem>                fi   = parser.parseFolders(objects);
        List <DocumentItem>              di   = parser.parseDocuments(null, objects);
        List <AssociationItem>  	    ai    = parser.parseAssociations(objects, null);
        
    	// Submission sets, folders and documents are treated as duplicates when their UUIDs are
    	// equal.
    	for (SubmissionSetItem submission: ssi)
    	{
    		boolean allready_added = false;
    		for (SubmissionSetItem ssitem: ssitems)
    		{
    			String                     uuid = submission.getUUID();
    			if (ssitem.getUUID().equals(uuid))
    				allready_added = true;
    		}
    		if (!allready_added)
    			ssitems.add(submission);
    	}
    	
    	for (FolderItem folder: fi)
    	{
    		boolean allready_added = false;
    		for (FolderItem fitem: fitems)
    		{
    			String                     uuid = folder.getUUID();
    			if (fitem.getUUID().equals(uuid))
    				allready_added = true;
    		}
    		if (!allready_added)
    			fitems.add(folder);
    	}
    	
    	for (DocumentItem document: di)
    	{
    		boolean allready_added = false;
    		for (DocumentItem ditem: ditems)
    		{
    			String                     uuid = document.getUUID();
    			if (ditem.getUUID().equals(uuid))
    				allready_added = true;
    		}
    		if (!allready_added)
    			ditems.add(document);
    	}
    	
    	// Associations are treated as duplicates by source and target alone, so two associations
    	// of different types between the same objects keep only the first.
    	for (AssociationItem association: ai)
    	{
    		boolean allready_added = false;
    		for (AssociationItem aitem: aitems)
    		{
    			String                     source = association.getSource();
    			String                     target = association.getTarget();
    			if (aitem.getSource().equals(source) && 
    				aitem.getTarget().equals(target))
    				allready_added = true;
    		}
    		if (!allready_added)
    			aitems.add(association);
    	}
    }

    /**********************************************************************************************************
     * importPatientContentFromMedia     
     **********************************************************************************************************/
    public XdmImportPatientContentResponse importPatientContentFromMedia (XdmImportPatientContentRequest request) throws EhrException {
        // Imports selected folders and documents from an uploaded directory for a patient already
        // known on the system.
        return (XdmImportPatientContentResponse) this.importPatientContentFromMedia.execBase (request, null);
    }
    
    private SHandlerExecRspUsrObj <XdmImportPatientContentResponse, XdmImportPatientContentRequest> importPatientContentFromMedia = new SHandlerExecRspUsrObj <XdmImportPatientContentResponse, XdmImportPatientContentRequest> (this, "importPatientContentFromMedia") {
        @Override
        protected XdmImportPatientContentResponse exec (XdmImportPatientContentRequest request, Transaction t) throws EhrException {
        	return importPatientContentFromMedia (request, t);
        }
    };
    
    /**
     * Runs three phases, each wrapping its own failures: find the system patient's XDS ID, read
     * the XDS source configuration, then build and send the submission; the response returns the
     * patient as updated by the ID lookup.
     */
    private XdmImportPatientContentResponse importPatientContentFromMedia (XdmImportPatientContentRequest request, Transaction t) throws EhrException {
    	
    	String                   id               = request.getDirectoryID();
    	EhrPatientClientDto      patient_on_system = request.getPatientOnSystem();
    	FolderClientDto[]       folders           = request.getFolders();
    	DocumentClientDto[]     documents         = request.getDocuments();
    	String                   patient_id       = null;
        String                   source_id        = null;
   		AffinityDomainCfgList    affDomCfgList    = null;
   		SpiritXdsSourceConnectionCfg  xdsSrcConnCfg    = null;
   		
   		//Determine the XDS patient ID of the patient on system
   		try {
   			// A patient without a local PID stops the import; the EhrException thrown here is
   			// caught just below and wrapped again with its class name as code.
   			EhrPIDClientDto  localPid = (EhrPIDClientDto)patient_on_system.getLocalPIPID();
            Hl7PatId         localPatId = null;
            if (localPid == null) {
                throw new EhrException(EhrExceptionCode.XDSSRC, "NO_LOCPID_FOUND");
            }
            
            localPatId  = Hl7PatId.createHl7PatIdFromPix ((EhrPIDClientDto)localPid);
            PatientHolder   patH        = new PatientHolder (patient_on_system, localPatId);
            XdsPidDetector  xdsPidDet   = new XdsPidDetector(this.getSession());
            // findXdsPID fills the holder; the holder's patient replaces patient_on_system, so the
            // response reflects any changes made during the lookup.
            xdsPidDet.findXdsPID(true, patH, t);
            patient_on_system           = patH.getPatient();
   		    
            Hl7PatId         xds_patient_id = patH.getXdsID ();
   		    // This formatted XDS patient ID is written into every folder, document and submission
   		    // set created during the import.
   		    patient_id                  = xds_patient_id.createXdsPatId();
   		}
   		
   		catch (Exception e)
		{
			e.printStackTrace();
			throw new  EhrException (new EhrExceptionCode (e.getClass().getName(), e.getClass().getSimpleName()), e);
		}
		
   		try {
   			// The XDS source in use is the one the affinity domain configuration names under
   			// STR_usedXdsSrc; its device supplies the source ID for all new submission sets.
   			AffinityDomainPluginCfg affDomCfg    = ((AffinityDomainPluginAccess) this.getSession().getPluginAccess("AffinityDomainPlugin")).getAffDomCfg (t).getAffinityDomainCfg();
   	   		affDomCfgList                        = affDomCfg.getAffDomCfgList();
   	   		xdsSrcConnCfg                 = affDomCfgList.getXdsSrcCfg (affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_usedXdsSrc, false));
   	   		source_id                            = xdsSrcConnCfg.getXdsSourceDevice().getXdsSourceIdTranslated();
   		}
   		catch (Exception e) {
   			e.printStackTrace();
   	        throw new  EhrException (new EhrExceptionCode (e.getClass().getName(), e.getClass().getSimpleName()), e);
   		}
   		
   	    List <Document> submit_object_requests = new ArrayList <Document>();
   		List <SourceDocumentItem> source_document_items = new ArrayList <SourceDocumentItem>();
    	
    	try {
    		
    		 XdmImport   importer = new XdmImport();
    		 XdmSubset[] subsets  = importer.readSubsets(getXdmDirectory(id));
    		 
    		 // Folders go first, then top-level documents with no folder or parent; both calls
    		 // append to the same two lists, so requests stay in that order.
    		 findFolders   (subsets, folders,          submit_object_requests, source_document_items, source_id, patient_id);
    		 findDocuments (subsets, null, null, documents, submit_object_requests, source_document_items, source_id, patient_id);
    		 
    		 SubmitObjectRequestMerge request_merger = new SubmitObjectRequestMerge ();
    		 Document            submit_request = null;
    		 
    		 //merge all submit_object_requests to one request
    		 for (int i=0; i < submit_object_requests.size(); i++)
    		 {
    			 // The first request becomes the base and each later one is merged into the
    			 // accumulated result; with no selected items submit_request stays null and is
    			 // passed on as null.
    			 if (submit_request == null)
    				 submit_request = (Document)submit_object_requests.get(i);
    			 else
    				 submit_request = request_merger.merge (submit_request, (Document)submit_object_requests.get(i));
    		 }
    		 
    		 //import
			importContent (affDomCfgList, xdsSrcConnCfg, t, patient_id, submit_request, source_document_items.toArray(new SourceDocumentItem[0]), request.getPurposeOfTransaction());
    		 
    	}
     	
    	catch (Exception e)
    	{
    		e.printStackTrace();
    		throw new EhrException (new EhrExceptionCode (e.getClass().getName(), e.getClass().getSimpleName()), e);
    	}
    	
    	return new XdmImportPatientContentResponse (patient_on_system);
    }

	/**
	 * Sends one merged submit request with its document content to the repository endpoint of the
	 * chosen XDS source, using the user's assertions for the purpose of transaction and an audit
	 * parameter built for the patient ID.
	 */
	private void importContent(AffinityDomainCfgList affDomCfgList,
			SpiritXdsSourceConnectionCfg xdsSrcConnCfg, Transaction t,
			String patient_id, Document submit_request,
			SourceDocumentItem[] items, PurposeOfTransaction poT) throws Exception
	{
		
		Element[] tokens = this.getSession().getUsr().getAllAssertions(poT);
		// BOOL_forceSecure from this plugin's configuration is passed on when the repository
		// endpoint is chosen.
		boolean     forceSecure = this.getCfg().getBooleanValueFor(XdmImportPluginCfg.BOOL_forceSecure);
		String      wsdlProto = "SOAP 1.2 Protocol";
		SoapEndpoint endpoint = affDomCfgList.getXdsRepositoryEndpoint(xdsSrcConnCfg, true, forceSecure, wsdlProto, tokens);
		//AuditTrail conform format
		XdsAuditParameter audit = XdsSrcAuditTool.createXdsAuditParameter(this.getSession().getUsr(), patient_id);
		XDS_Connector.importXdm(xdsSrcConnCfg, t, audit, submit_request, items, endpoint);
		
	}

	/**
	 * For each folder on the media whose UUID matches a requested folder DTO, builds a
	 * folder-creating submit request with fresh identifiers and the system patient's ID, then
	 * imports the DTO's documents into that folder.
	 */
	private void findFolders (XdmSubset[] subsets, FolderClientDto[] folderClientDTOs, List <Document> submit_object_requests, 
			List <SourceDocumentItem> source_document_items, String source_id, String patient_id) throws ResultParserException, MetadataCreationException, EmptyFieldException, WrongFormatException, DependingValuesException {
		
		// No folder DTOs means nothing to do, and the subsets are not parsed.
		if (folderClientDTOs == null || folderClientDTOs.length == 0)
			return;
		
        ResultParser parser = new ResultParser (); 

		for (int i=0; i < subsets.length; i++) {
			
		    Document        request = subsets[i].getSubmitObjectsRequest();
		    PatientContent  content = parser.parseAll(null, request.getDocumentElement(), false);
		    List <FolderItem>fi     = content.getFolders();
		    
			for (FolderItem folder: fi)
			{
				String           uuid    = folder.getUUID();
				SubmissionSetItem submission_set_item = folder.getSubmissionSet();
				 
				for (int k=0; k < folderClientDTOs.length; k++) {
					
					// Folders are matched by entryUUID, while documents in findDocuments are
					// matched by uniqueId.
					if (uuid.equals(folderClientDTOs[k].getUUID()))
					{
						FolderMetadata folderMetadata = EhrXdsSrcMapper.mapFolder(folderClientDTOs[k]);
						folderMetadata.setCreateFolder(true);
						// A fresh entryUUID and a cleared uniqueId make this a new folder rather
						// than a copy of the one on the media.
						folderMetadata.setUUID ("urn:uuid:" + UUID.randomUUID());
						folderMetadata.setUniqueID(null);
						folderMetadata.setPatientID(patient_id);
						
						//Create the appropriate subSet with the correct submissionSetID
						SubmissionSetMetadata submissionSetMetadata = null;
						try{
							submissionSetMetadata = EhrXdsSrcMapper.mapSubSet(folderClientDTOs[k].getSubmissionSet(), this.getSession().getUsr().getAllAssertions(null));
						}catch(Exception e){
							e.printStackTrace();
							throw new MetadataCreationException(e);
						}
						submissionSetMetadata.setUUID("urn:uuid:" + UUID.randomUUID());
						submissionSetMetadata.setUniqueID(null);
						submissionSetMetadata.setSourceID(source_id);
						submissionSetMetadata.setPatientID(patient_id);
						// The original submission time is kept when the media has one; otherwise
						// the current time is used.
						if (submission_set_item.getSubmissionTime() == null)
					         submissionSetMetadata.setSubmissionTime(new GregorianCalendar ());
				        else
					         submissionSetMetadata.setSubmissionTime(submission_set_item.getSubmissionTime());
				        
						Document submit_object_request = new MetadataCreator(
								(DocumentMetadata)null,	submissionSetMetadata, folderMetadata).create();
						submit_object_requests.add(submit_object_request);
						
						//Only DTOs with Documents needed here
						if (folderClientDTOs[k].getDocuments() != null)
						{
							// The flag is cleared only after the folder-creating request has been
							// built, so the document requests that follow carry the folder
							// metadata with createFolder off.
							folderMetadata.setCreateFolder(false);
							findDocuments (subsets, folderMetadata, null, (DocumentClientDto[])folderClientDTOs[k].getDocuments().toArray(new DocumentClientDto[0]), submit_object_requests, source_document_items, source_id, patient_id);
						}
					}
				}
		    }		
		}
	}
	
	/**
	 * For each document on the media whose uniqueId matches a requested DTO, builds a submit
	 * request with a fresh UUID, the system patient's ID and optional folder or parent link, pairs
	 * the new UUID with the document's content, and recurses into child DTOs.
	 */
	private void findDocuments (XdmSubset[] subsets, FolderMetadata folderMetadata, DocumentItem parent_document, 
			DocumentClientDto[] documentClientDTOs, List <Document> submit_object_requests, List <SourceDocumentItem> source_document_items, String source_id, String patient_id) throws ResultParserException, MetadataCreationException, EmptyFieldException, WrongFormatException, DependingValuesException {
		
		// A null or empty DTO array ends the recursion.
		if (documentClientDTOs == null || documentClientDTOs.length == 0)
			return;
		
        ResultParser                 parser = new ResultParser (); 

		for (int i=0; i < subsets.length; i++) {
			
		    Document                request = subsets[i].getSubmitObjectsRequest();
		    ResultParsedObjects     objects = parser.parseObjects(request.getDocumentElement());
		    List <DocumentItem>           di   = parser.parseDocuments(null, objects);
		    SourceDocumentItem[]         sdi   = subsets[i].getSourceDocumentItems();
		    
			for (DocumentItem document: di)
			{
				String           uniqueID = document.getUniqueID();
				String           uuid     = document.getUUID();
				 
				for (int k=0; k < documentClientDTOs.length; k++) {
					
					if (uniqueID.equals(documentClientDTOs[k].getUniqueId()))
					{
						DocumentMetadata  documentMetadata = EhrXdsSrcMapper.mapDocument(documentClientDTOs[k]);
						//If we are a child Document we need the parent-id and relationship
						if (parent_document != null)
						{
							// For a child, every association whose type contains one of the
							// Relation_All values and whose source is this document's media UUID
							// sets the parent link; the parent ID is the parent's new UUID, and
							// the last match found wins.
							List <AssociationItem>  ai    = parser.parseAssociations(objects, null);
							String[]                relations = Identifier.Relation_All;										
							for (int l=0; l < relations.length; l++)
							{
								for (AssociationItem association: ai)
								{
									if (association.getAssociationType().contains(relations[l]) && 
										association.getSource().equals(uuid))
									{
										documentMetadata.setParentDocumentID(parent_document.getUUID());
										documentMetadata.setParentDocumentRelationship(association.getAssociationType());
									}
								}
							}
						}
					    
						// This UUID is used for the metadata, the content item and any children's
						// parent link, which ties all three together.
						String documentUUID = "urn:uuid:" + UUID.randomUUID();
						
						documentMetadata.setUUID (documentUUID);
						documentMetadata.setUniqueID(null);
						documentMetadata.setPatientID(patient_id);
				        // Missing source record target ID and creation time default to the system
				        // patient ID and the current time.
				        if (document.getSourceRecordTargetID() == null)
				            documentMetadata.setSourceRecordTargetID(patient_id);
				        else
				        	documentMetadata.setSourceRecordTargetID(document.getSourceRecordTargetID());
				        if (document.getCreationTime() == null)
				            documentMetadata.setCreationTime(new GregorianCalendar ());
				        else
				        	documentMetadata.setCreationTime(document.getCreationTime());
				        
						//Create the appropriate subSet with the correct submissionSetID
						SubmissionSetMetadata submissionSetMetadata = null;
						try {
							submissionSetMetadata = EhrXdsSrcMapper.mapSubSet(documentClientDTOs[k].getSubmissionSet(), this.getSession().getUsr().getAllAssertions(null));
						}catch(Exception e){
							e.printStackTrace();
							throw new MetadataCreationException(e);
						}
						submissionSetMetadata.setUUID("urn:uuid:" + UUID.randomUUID());
						submissionSetMetadata.setUniqueID(null);
						submissionSetMetadata.setSourceID(source_id);
						submissionSetMetadata.setPatientID(patient_id);
				        // Unlike findFolders, document submission sets always get the current
				        // time.
				        submissionSetMetadata.setSubmissionTime(new GregorianCalendar ());

				        //Create and add submit_object_request
						Document submit_object_request = new MetadataCreator(
																documentMetadata,	submissionSetMetadata, folderMetadata).create();
						submit_object_requests.add(submit_object_request);
						
						//Search for the right SourceDocumentItem (must be the same as the Document)
						for (int l=0; l < sdi.length; l++)
						{
							// Content is found by the document's media UUID and renamed to the new
							// UUID so the repository can match it to the new metadata; no match
							// means the document is submitted without content.
							if (uuid.equals(sdi[l].getDocumentID()))
							{
				                SourceDocumentItem     source_document_item = new SourceDocument (sdi[l].getDocument(), document);
				                source_document_item.setDocumentID(documentUUID);
				                source_document_items.add (source_document_item);
							}
						}
						
						if (documentClientDTOs[k].getChildDocuments() != null)
						{
							// Children are imported with no folder, linked only through the parent
							// document built from this document's new UUID.
							findDocuments (subsets, null, new DocumentItem(documentUUID), (DocumentClientDto[])documentClientDTOs[k].getChildDocuments().toArray(new DocumentClientDto[0]), submit_object_requests, source_document_items, source_id, patient_id);
						}
					}
				}
		    }		
		}
	}

	/**
	 * Extracts every entry of dir/filename into dir, rejecting any entry that would resolve
	 * outside dir such as "../x", then requires the top-level XDM markers INDEX.HTM or IHE_XDM to
	 * exist.
	 */
	private void unzip(String dir, String filename) throws IOException
	{
		FileInputStream   fis = new FileInputStream(dir + File.separator + filename);
		ZipInputStream    zis = new ZipInputStream(new BufferedInputStream(fis));
		ZipEntry          entry;
		String            canonicalDir = new File(dir).getCanonicalPath() + File.separator;
		
		try {
		while((entry = zis.getNextEntry()) != null) {
			byte data[] = new byte[2048];
			File f = new File(dir + File.separator + entry.getName());
			// reject entries that would be written outside of dir
			if (!f.getCanonicalPath().startsWith(canonicalDir))
			{
				zis.close();
				throw new IOException ("Zip entry is outside of the target directory: " + entry.getName());
			}
			if (entry.isDirectory())
			{
				f.mkdirs();
			}
			else
			{
				// Parent directories are created on demand because an archive need not list
				// directory entries before the files inside them.
				if (!f.getParentFile().exists())
				{
					f.getParentFile().mkdirs();
				}
				FileOutputStream  fos = new FileOutputStream(f);
				BufferedOutputStream dest = new BufferedOutputStream(fos,
				                                                     2048);
				int count;
				try {
				while ((count = zis.read(data, 0, 2048)) != -1) {
				   dest.write(data, 0, count);
				}
				dest.flush();
				} finally {
				dest.close();
				}
			}
		}
		} finally {
		zis.close();
		}
		
		File index = new File (dir + File.separator + "INDEX.HTM");
		File xdm   = new File (dir + File.separator + "IHE_XDM");
		
		// The check runs after extraction, so a zip that is not XDM still leaves its extracted
		// files in dir when this throws.
		if (!index.exists() && !xdm.exists())
		{
			throw new IOException ("Zip File was not a XDM structured archive!");
		}
	}
	
	/*******************************************************
	 *  Setters for patient data read from the XDM metadata
	 *******************************************************/
	private void setPatientXdsId(EhrPatientClientDto patient, String info) throws UnsupportedEncodingException
	{
		// Parses an XDS patient ID such as "123^^^&1.2.3&ISO" into patient ID "123", domain
		// "1.2.3" (between the first and last '&') and type "ISO"; URL decoding first turns an
		// encoded "%26" into '&'.
		if (info == null)
			return;
		
		EhrPIDClientDto pid_dto = new EhrPIDClientDto ();
		String xds_id = URLDecoder.decode(getPlainInfo(info),"UTF-8");
		String        id = xds_id.substring (0, xds_id.indexOf("^"));
		String        domain = xds_id.substring (xds_id.indexOf("&") + 1, xds_id.lastIndexOf("&"));
		String        type = xds_id.substring (xds_id.lastIndexOf("&") + 1, xds_id.length());
		
		EhrDomainClientDto domain_dto = new EhrDomainClientDto ();
		domain_dto.setAuthUniversalID(domain);
		domain_dto.setAuthUniversalIDType(type);
		
		pid_dto.setPatientID(id);
		pid_dto.setPatientIDType("PI");
		pid_dto.setFlagPI();
		pid_dto.setDomain(domain_dto);
		
		ArrayList <EhrPIDClientDto> list = new ArrayList <EhrPIDClientDto> ();
		list.add(pid_dto);
		
		// The parsed ID becomes the patient's only PID, replacing any existing list.
		patient.setPid (list);
	}

	/**
	 * Splits an XPN-style name on '^': "PID-5|Doe^John^M" gives family name "Doe" and given name
	 * "John", while "PID-5|Doe" gives family name "Doe" and a null given name.
	 */
	private void setPatientName(EhrPatientClientDto patient, String info) 
	{
		String   surename      = null;
		String   given_name    = null;
		info                   = getPlainInfo(info);
		
		if (info.indexOf("^") == -1)
		{
			surename = info;
		}
		else
		{
			surename          = info.substring (0, info.indexOf("^"));
			String   substring = info.substring (info.indexOf("^") + 1, info.length());
			
			if (substring.indexOf("^") == -1)
			{
				given_name = substring;
			}
			else
			{
				given_name = substring.substring (0, substring.indexOf("^"));
			}
		}
		
		patient.setFamilyName(surename);
		patient.setGivenName(given_name);
		
	}

	/**
	 * Stores the text after the tag unchanged, for example "PID-7|19800101" gives "19800101".
	 */
	private void setPatientBirthdate(EhrPatientClientDto patient, String info) 
	{
		patient.setBirthdate(getPlainInfo(info));
	}

	
	/**
	 * Stores the text after the tag unchanged, for example "PID-8|F" gives "F".
	 */
	private void setPatientSex(EhrPatientClientDto patient, String info) 
	{
		patient.setSex(getPlainInfo(info));
	}
	
	private void setPatientAddress(EhrPatientClientDto patient, String info) 
	{
	
	}
	
	/**
	 * Returns the text after the first '|'; with no '|' indexOf gives -1, so the whole string is
	 * returned.
	 */
	private static String getPlainInfo (String info)
	{
		return info.substring(info.indexOf("|") + 1, info.length());
	}


}
