/*
 * Turns EHR client DTOs into XDS registry and repository requests and sends each one through a new
 * XdsImporter built from the configured source device. It covers document submission (with
 * optional sign-and-encrypt of content), signature and XDR submission, moving documents into a
 * folder, deletion, status changes, metadata updates, association links, moving whole document
 * trees to another patient, and XDM import. The operations map their DTOs through the EhrXds
 * mappers into metadata objects or a DOM request, call one importer method per request against the
 * given SoapEndpoint, and store the returned SOAP exchange text in a per-thread holder that
 * getSoapCommunicationData reads back. A failed request becomes an EhrException with code XDSSRC
 * that carries that text. For a patient move, all documents are moved first and linked afterwards,
 * because the move pass rewrites the association DTOs that the link pass then submits.
 */
package com.lanbelor.ehr.base.plugin.xdsSrc.connector;

import com.lanbelor.adapter.config.SpiritXdsSourceConnectionCfg;
import com.lanbelor.adapter.util.Hl7PatId;
import com.lanbelor.configuration.xds.dataobjects.XdsSource;
import com.lanbelor.configuration.xds.metadata.IHEClassification;
import com.lanbelor.configuration.xds.metadata.MimeType;
import com.lanbelor.ehr.base.mapper.xds.EhrXdsConsMapper;
import com.lanbelor.ehr.base.mapper.xds.EhrXdsSrcMapper;
import com.lanbelor.ehr.base.mapper.xds.XdsMapper;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsCertificateUploadRequest;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcSubmitReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.worker.XdsImporter;
import com.lanbelor.ehr.base.tool.EhrBaseTool;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.security.certificate.CertificateReader;
import com.lanbelor.security.cryptographie.den.DENEncryption;
import com.lanbelor.soap.io.SoapEndpoint;
import com.lanbelor.valueset.model.interfaces.Code;
import com.lanbelor.xds.audit.XdsAuditParameter;
import com.lanbelor.xds.io.ByteArrayDataSource;
import com.lanbelor.xds.metadata.AuthorMetadata;
import com.lanbelor.xds.metadata.DocumentMetadata;
import com.lanbelor.xds.metadata.DocumentMetadataIntegrated;
import com.lanbelor.xds.metadata.FolderMetadata;
import com.lanbelor.xds.metadata.IntendedRecipient;
import com.lanbelor.xds.metadata.SourceDocument;
import com.lanbelor.xds.metadata.SourceDocumentItem;
import com.lanbelor.xds.metadata.SubmissionSetMetadata;
import com.lanbelor.xds.query.metadata.AssociationItem;
import com.lanbelor.xds.query.metadata.DocumentItem;
import com.lanbelor.xds.query.metadata.SubmissionSetItem;
import com.lanbelor.xds.source.metadata.MetadataCreator;
import com.lanbelor.xds.source.metadata.MetadataUpdateCreator;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.cldtoehr.xds.AssociationClientDto;
import com.melvitro.cldtoehr.xds.DocumentClientDto;
import com.melvitro.cldtoehr.xds.FolderClientDto;
import com.melvitro.cldtoehr.xds.SourceSubmissionClientDto;
import com.melvitro.cldtoehr.xds.SubmissionSetClientDto;
import com.melvitro.cldtouser.SpiritUserClientDto;
import com.melvitro.log.base.Action;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.List;
import java.util.UUID;
import java.util.logging.Level;

import javax.activation.DataHandler;
import javax.mail.internet.MimeBodyPart;

import org.bouncycastle.util.encoders.Hex;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Has only static members and serves as a collection of operations; the one piece of state shared
 * between calls is the thread-local SOAP text.
 */
public abstract class XDS_Connector 
{
    /**
     * Sends the Documents to the XDS Registry
     *
     * @param xdsSrcConnCfg XDS Source connectivity data
     * @param submitRequest complete Document/Container structure for the registry
     */
    public static String[] submit( Hl7PatId localPatId,
                                   Hl7PatId xdsPatId,
                                   EhrPatientClientDto pat,
                                   XdsSrcSubmitReq submitRequest,
                                   XdsCertificateUploadRequest certificateRequest,
                                   XdsAuditParameter ap,
                                   SoapEndpoint endpoint,
                                   SpiritXdsSourceConnectionCfg xdsSrcConnCfg,
                                   Transaction t
                                 ) throws Exception 
    {
        // Each document is resolved in one of two ways: from an uploaded file named by its loader
        // URI, or from bytes carried inline in the DTO. Each way yields metadata and, when content
        // exists, a SourceDocument. The folder and submission set are mapped next, and everything
        // goes out in a single importData call.
        SourceSubmissionClientDto submission = submitRequest.getSrcSubmission();

        ArrayList< DocumentClientDto > docs = submission.getDocuments();

        // These three arrays run in parallel with the document list, so index i always refers to
        // the same document. They stay null when the submission has no document list, and then
        // null metadata and null content are handed on to MetadataCreator and the importer.
        SourceDocument      []sDocs = null;
        DocumentMetadata    []dms   = null;
        String              []fileIDs = null;

        if( docs != null )
        {
            t.addInfo( "XDS_Connector.submit: creating " + docs.size() + " DocMetadata" );

            // The returned array keeps each document's loader URI at its index, including null or
            // empty ones, so the caller can match results back to the documents.
            fileIDs = new String[ docs.size() ];

            sDocs = new SourceDocument[ docs.size() ];
            dms   = new DocumentMetadata[ docs.size() ];

            for( int i = 0; i < docs.size(); i++ )
            {
                DocumentClientDto doc = docs.get( i );

                if( t.shouldLog( Level.FINEST ) )
                    t.addFinest( "XDS_Connector.submit: Document= " + doc );

                DocumentMetadataIntegrated dm = null;
                SourceDocument sdoc           = null;

                // The loader URI doubles as a file name below the upload folder; a null or empty
                // value skips the file lookup and goes straight to the inline-bytes path.
                String fileID = doc.getLoaderUri();
                t.addInfo( "XDS_Connector.submit: fileID= " + fileID );

                fileIDs[ i ] = fileID;

                if( fileID != null && fileID.length() != 0 )
                {
                    // Throws if the ID resolves outside the upload folder, which aborts the whole
                    // submission before anything is sent.
                    File docFile = getUploadedFile( fileID );

                    if( docFile.exists() )
                    {
                        t.addInfo( "XDS_Connector.submit: found File: " + docFile.getAbsolutePath() );

                        // Metadata must exist before the content is wrapped, because the
                        // encryption path reads its MIME type and then rewrites it.
                        dm = EhrXdsSrcMapper.createDocMetaData( doc, localPatId, xdsPatId, pat, submitRequest.isEFASubmssion(), t );

                        if( submitRequest.isEncrypted() )
                        {
                            // The original MIME type is read before setMimeType overwrites it,
                            // because it still goes into the inner MIME header of the encrypted
                            // payload; swapping these two lines would label the inner part as
                            // pkcs7.
                            String mime = dm.getMimeType().getMimeType();
                            dm.setMimeType( new MimeType( "application/pkcs7", "application/pkcs7" ) );

                            // The whole file is read into memory, wrapped, signed or digested, and
                            // encrypted; the SourceDocument then carries bytes instead of the
                            // file.
                            sdoc = new SourceDocument( encryptDocument( certificateRequest, docFile, fileID, mime ), dm );
                        }
                        else
                            sdoc = new SourceDocument( docFile, dm );

                        dms[ i ]    = dm;
                        sDocs[ i ]  = sdoc;

                        // Skips the inline-bytes path below so metadata is not built a second time
                        // for a document already served from a file.
                        continue;
                    }

                    // A loader URI whose file is gone is not an error; the document falls through
                    // to its inline bytes.
                    t.addInfo( "XDS_Connector.submit: fileID != null but File not found -> maybe submitAtOnce" );
                }

                // Reached when there is no loader URI or its file is missing; the metadata is
                // recorded even if no content follows.
                dm = EhrXdsSrcMapper.createDocMetaData( doc, localPatId, xdsPatId, pat, submitRequest.isEFASubmssion(), t );
                dms[ i ]    = dm;

                t.addInfo( "XDS_Connector.submit: having a submitAtOnce -> checking the docBytes" );

                byte []docBytes = doc.getBytes();

                // With no inline bytes, sDocs[i] stays null, and the document is submitted as
                // metadata only.
                if( docBytes == null || docBytes.length == 0 )
                {
                    t.addInfo( "XDS_Connector.submit: no bytes found in docMetadata -> assuming that for all doc's -> sending to Registry" );

                    // bytes==null -> okay all XDS_Connections need to be created and sent all at once to the registry
                }
                else
                {
                    // Same mime-then-overwrite order as the file path, here on the inline bytes.
                    if( submitRequest.isEncrypted() )
                    {
                        String mime = dm.getMimeType().getMimeType();
                        dm.setMimeType( new MimeType( "application/pkcs7", "application/pkcs7" ) );

                        docBytes = encryptDocument( certificateRequest, docBytes, "doc.bin", mime );
                    }

                    t.addInfo( "XDS_Connector.submit: docBytes.length= " + docBytes.length );

                    sdoc = new SourceDocument( docBytes, dm );

                    sDocs[ i ]  = sdoc;
                }
            }

            // Example: three documents where the first has a file, the second has inline bytes and
            // the third has neither give sDocs = [sd, sd, null], so anyDoc is true and the array
            // is kept; if all three had neither, sDocs becomes null and the importer gets no
            // content at all.
            boolean anyDoc = false;

            for( SourceDocument sd : sDocs )
                anyDoc |= ( sd != null );

            if( !anyDoc )
                sDocs = null;
        }

        boolean havingFolder = ( submission.getFolder() != null );

        t.addInfo( "XDS_Connector.submit: havingFolder= " + havingFolder );

        // The folder is optional; with no folder DTO, null goes to MetadataCreator.
        FolderMetadata fm = ( havingFolder ? EhrXdsSrcMapper.createFolderMetaData( submission.getFolder(), xdsPatId, t ) : null );

        // The endpoint's security tokens are passed into the submission set mapping, along with
        // both patient identifiers.
        SubmissionSetMetadata ss = EhrXdsSrcMapper.createSubSetMetaData( localPatId, xdsPatId, submission.getSubmissionSet(), endpoint.getSecurityTokens(), t );

        MetadataCreator mc = new MetadataCreator( dms, ss, fm );

        // A new importer is built for each call, so submit-success and connection-exception flags
        // never carry over from an earlier request.
        XdsImporter imp = new XdsImporter( xdsSrcConnCfg.getXdsSourceDevice(), t.getLog() );

        // The SOAP text is stored before success is checked, so a caller can read it through
        // getSoapCommunicationData even after the exception below.
        soap_communication_data.set( imp.importData( ap, mc, sDocs, endpoint, submitRequest.getHomeCommunityID() ) );

        // Two failure shapes: with no connection exception, the registry answered but refused, so
        // the stored SOAP text is attached; otherwise the connection exception is handed to
        // EhrBaseTool.throwEhrException together with the transaction.
        if( !imp.isSubmitSuccess() )
        {
            if( imp.getSoapConnEx() == null )
            {
                EhrException ee = new EhrException( EhrExceptionCode.XDSSRC, "SUBMIT_FAILED" );
                ee.setSoapErrorString( soap_communication_data.get() );
                throw ee;
            }
            else
                EhrBaseTool.throwEhrException( "XDS_Connector.submit", EhrExceptionCode.XDSSRC, imp.getSoapConnEx(), t );
        }
        
        return fileIDs;
    }
    
    /**
     * Resolves an upload ID to a file inside the upload folder. Both paths are made canonical,
     * which resolves "." and ".." segments and symbolic links, before they are compared.
     */
    private static File getUploadedFile( String fileID ) throws Exception
    {
        // The upload folder is a relative path, so it resolves against the process's working
        // directory.
        File baseDir = new File( "XdsSrcUploadedFiles" ).getCanonicalFile();
        File docFile = new File( baseDir, fileID ).getCanonicalFile();

        // Appending the separator rejects the folder itself and sibling names that only share its
        // prefix. Example: "a/b.pdf" gives <base>/a/b.pdf and passes, while "../x" resolves beside
        // the base folder and throws.
        if( !docFile.getPath().startsWith( baseDir.getPath() + File.separator ) )
            throw new Exception( "File ID " + fileID + " does not denote a file inside the upload folder!" );

        return docFile;
    }

    /**
     * Reads the whole file into memory in 64 KiB chunks and hands the bytes to the byte-array
     * overload, so both paths wrap, sign and encrypt in exactly the same way.
     */
    private static byte[] encryptDocument( XdsCertificateUploadRequest request, File sourceData, String filename, String mime ) throws Exception 
    {
        FileInputStream fis = new FileInputStream( sourceData );
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        
        byte []buffer = new byte[ 65536 ];
        int bytes = 0;
        
        while( ( bytes = fis.read( buffer ) ) != -1 )
            baos.write( buffer, 0, bytes );

        fis.close();
        baos.close();
        
        return encryptDocument( request, baos.toByteArray(), filename, mime );
    }

    /**
     * Wraps the content in a MIME body part, serializes it, then either digests or signs that
     * serialized form according to the signature type. The result is then encrypted according to
     * the certificate type, using a password, a hex-encoded symmetric key, or a keystore entry.
     * The certificate and signature fields of the request are read once up front.
     */
    private static byte[] encryptDocument( XdsCertificateUploadRequest request, byte []sourceData, String filename, String mime ) throws Exception 
    {
        // Logs to its own Transaction rather than the caller's, so these entries appear under a
        // separate "encryptDocument" action.
        Transaction t = new Transaction( new Action( "encryptDocument" ), "encryptDocument", "encryptDocument" );
        t.addInfo( "XDS_Connector.encryptDocument:\n" + request );
        
        InputStream certificateStream = request.getCertificateInputStream();
        String certificatePassword = request.getCertificatePassword();
        String certificateAlias = request.getCertificateAlias();
        String certificateType = request.getCertificateType();
        
        InputStream signatureStream = request.getSignatureInputStream();
        String signaturePassword = request.getSignaturePassword();
        String signatureAlias = request.getSignatureAlias();
        String signatureType = request.getSignatureType();
        
        // The MIME wrapping carries the original content type inside the payload, since the outer
        // XDS metadata was switched to pkcs7 before this call.
        MimeBodyPart mimeBodyPart = new MimeBodyPart();

        mimeBodyPart.setDataHandler( new DataHandler( new ByteArrayDataSource( sourceData ) ) );

        mimeBodyPart.setHeader( "MIME-Version",              "1.0" );
        mimeBodyPart.setHeader( "Content-Type",              mime );
        mimeBodyPart.setHeader( "Content-Transfer-Encoding", "binary" );
        // The attachment file name in the header is fixed, whatever name the caller passed.
        mimeBodyPart.setHeader( "Content-Disposition",       "attachment; filename=doc.bin" );

        ByteArrayOutputStream mimeOut = new ByteArrayOutputStream();
        mimeBodyPart.writeTo( mimeOut );
        mimeOut.close();

        // From here on, sourceData holds the serialized MIME part, so the digest, signature and
        // encryption all cover headers plus content, not the raw document alone.
        sourceData = mimeOut.toByteArray();

        DENEncryption encrypter = new DENEncryption();
        
        byte[] signedData   = null;
        byte[] encryptedData = null;
        
        // Signature and certificate types are compared ignoring case, so "digest" and "DIGEST"
        // choose the same branch.
        if( signatureType.equalsIgnoreCase( "DIGEST" ) )
        {
            signedData = encrypter.digest( sourceData );
        }
        else if( signatureType.equalsIgnoreCase( "JKS SIGN" ) )
        {
            if( signatureStream == null )
                throw new Exception( "InputStream for Signature Certificate is null!" );
              
            if( signaturePassword == null )
                throw new Exception( "No password is provided to read the Signature Certificate!" );

            CertificateReader reader = new CertificateReader();
            // The keystore type is left for CertificateReader to work out from the stream, opened
            // with the same password that later unlocks the signing key.
            KeyStore ks = reader.readUnknownCertificate( signatureStream, signaturePassword.toCharArray() );
            
            // With no alias given, the loop walks every alias and keeps the last one seen; this is
            // unambiguous only when there is exactly one.
            if( signatureAlias == null || signatureAlias.length() == 0 )
            {
                Enumeration<String> e = ks.aliases();
                int counter = 0;
                
                while( e.hasMoreElements() )
                {
                    signatureAlias = e.nextElement();
                    counter++;
                }
                
                // Throws when the keystore holds zero aliases or more than one, since no single
                // signing entry can be chosen.
                if( counter != 1 )
                    throw new Exception( "Signature Certificate contains more than 1 Alias but no Alias is provided!" );
            }
            
            signedData = encrypter.sign( sourceData, ks, signatureAlias, signaturePassword );
        }
        
        // The encryption step always takes signedData, meaning the digest or signature output, as
        // its input.
        if( certificateType.equalsIgnoreCase( "PASSWORD" ) )
        {
            if( certificatePassword == null )
                throw new Exception( "Provided encryption type is " + certificateType + " but no password is provided!" );

            encryptedData = encrypter.encrypt( signedData, certificatePassword );
        }
        else if( certificateType.equalsIgnoreCase( "SYMMETRIC" ) )
        {
            if( certificateStream == null )
                throw new Exception( "InputStream for Symetric Key is null!" );
            
            // The stream is read as hex text and decoded to raw key bytes, so a key file must
            // contain hex digits, not binary key material.
            byte[] symetricKey = getBytes( certificateStream );
            
            // A fixed byte string from the code is passed as the third argument to the symmetric
            // encrypt call.
            encryptedData = encrypter.encrypt( signedData, Hex.decode( symetricKey ), "spirit".getBytes() );
        }
        else if( certificateType.equalsIgnoreCase( "JKS CRYPT" ) )
        {
            if( certificateStream == null )
                throw new Exception( "InputStream for Crypt Certificate is null!" );
            
            if( certificatePassword == null )
                throw new Exception( "No password is provided to read the Crypt Certificate!" );

            CertificateReader reader = new CertificateReader();
            KeyStore ks = reader.readUnknownCertificate( certificateStream, certificatePassword.toCharArray() );
            
            // Same single-alias rule as for the signature keystore: with no alias given, exactly
            // one entry must exist.
            if( certificateAlias == null || certificateAlias.length() == 0 )
            {
                Enumeration<String> e = ks.aliases();
                int counter = 0;
                
                while( e.hasMoreElements() )
                {
                    certificateAlias = e.nextElement();
                    counter++;
                }
                
                if( counter != 1 )
                    throw new Exception( "Crypt Certificate contains more than 1 Alias but no Alias is provided!" );
            }
            
            encryptedData = encrypter.encrypt( signedData, ks, certificateAlias );
        }
        
        // Returns the encrypted bytes that replace the document content in the SourceDocument.
        return encryptedData;
    }
    
    /**
     * Submits a detached signature as a new document that points to the signed document through a
     * "signs" relationship. The signed document's DTO is mapped into metadata and then overwritten
     * field by field, and a minimal submission set is built from the device's source ID and the
     * user as author. The signature bytes are then sent as the only SourceDocument, with no
     * folder.
     */
    public static void submitSignature(  SpiritUserClientDto user,
                                         DocumentClientDto document,
                                         Code eventCode,
                                         byte [] signature,
                                         XdsAuditParameter ap,
                                         SoapEndpoint endpoint,
                                         SpiritXdsSourceConnectionCfg xdsSrcConnCfg,
                                         Transaction t
                                      ) throws Exception
    {
        // These three fields are cleared on the caller's DTO before mapping, so they are not taken
        // over from the signed document; the caller's object stays changed after return.
        document.setRepositoryUniqueId( null );
        document.setSize( null );
        document.setHash( null );

        DocumentMetadata dm    = EhrXdsSrcMapper.mapDocument( document );
        
        List< String > institution = new ArrayList< String >();
        institution.add( user.getLoginOrganisation().getXONFormat() );
        
        List< AuthorMetadata > authors = new ArrayList< AuthorMetadata >();
        // The author is the logged-in user, with the login organisation as the only institution
        // and no telecom entry.
        AuthorMetadata author = new AuthorMetadata( institution, user.getXCNFormat(), null );
        authors.add( author );
        
        dm.setAuthor( authors );
        // Creation, service start and service stop are all set to the moment of submission; each
        // getInstance call is made separately, so they can differ by milliseconds.
        dm.setCreationTime( Calendar.getInstance() );
        dm.setServiceStartTime( Calendar.getInstance() );
        dm.setServiceStopTime( Calendar.getInstance() );
        
        // Order matters: the mapped UUID is the signed document's, so it is copied into the parent
        // reference before being cleared. Doing setUUID(null) first would lose the link.
        dm.setUniqueID( dm.createUniqueID() );
        dm.setParentDocumentID( dm.getUUID() );
        dm.setParentDocumentRelationship( "signs" );
        
        dm.setUUID( null );
        dm.setLanguageCode( "art" );
        dm.setMimeType( new MimeType( "text/xml", "text/xml" ) );
        dm.setClassCode( new IHEClassification( "urn:oid:1.3.6.1.4.1.19376.1.2.1.1.1", "Digital Signature", "URN" ) );
        dm.setFormatCode( new IHEClassification( "http://www.w3.org/2000/09/xmldsig#", "Default Signature Style", "URN" ) );
        dm.setTypeCode( new IHEClassification( "E1762", "Full Document", "ASTM" ) );
        
        List< IHEClassification > evCode = new ArrayList< IHEClassification >();
        // The caller's event code is copied into the only event code entry and is also used as the
        // document name.
        evCode.add( new IHEClassification( eventCode.getCode(), eventCode.getDisplay(), eventCode.getCodingScheme() ) );
        dm.setEventCode( evCode );
        dm.setName( eventCode.getCode() );
        
        SubmissionSetMetadata ss = new SubmissionSetMetadata();
        
        ss.setSourceID( xdsSrcConnCfg.getXdsSourceDevice().getXdsSourceIdTranslated() );
        ss.setAuthor( authors );
        // The submission set takes its patient ID from the mapped metadata, so it matches the
        // signed document's patient.
        ss.setPatientID( dm.getPatientID() );
        ss.setSubmissionTime( Calendar.getInstance() );
        ss.setContentTypeCode( new IHEClassification( "E1762", "Full Document", "ASTM" ) );
        // The event code also becomes the submission set name.
        ss.setName( eventCode.getCode() );
        
        SourceDocument sd = new SourceDocument( signature, dm );
        
        MetadataCreator mc = new MetadataCreator( dm, ss, null );

        XdsImporter imp = new XdsImporter( xdsSrcConnCfg.getXdsSourceDevice(), t.getLog() );

        // No home community ID is passed, unlike submit.
        soap_communication_data.set( imp.importData( ap, mc, new SourceDocument[] { sd }, endpoint, null ) );

        if( !imp.isSubmitSuccess() )
        {
            if( imp.getSoapConnEx() == null )
            {
                EhrException ee = new EhrException( EhrExceptionCode.XDSSRC, "SUBMIT_FAILED" );
                ee.setSoapErrorString( soap_communication_data.get() );
                throw ee;
            }
            else
                EhrBaseTool.throwEhrException( "XDS_Connector.submit", EhrExceptionCode.XDSSRC, imp.getSoapConnEx(), t );
        }
    }

    /**
     * Sends a single document in XDR style: a submission set with a sender address, intended
     * recipients, a subject and a body text. The submission set comes from the given DTO, or a
     * default one is built from the user and source. The sender address is then attached to an
     * author, the recipient list replaces any existing one, and the document goes out through an
     * importer built from the given XdsSource.
     */
    public static void submitXdr(  SpiritUserClientDto user,
                                   DocumentClientDto document,
                                   SubmissionSetClientDto submission,
                                   byte [] byteDocument,
                                   String from,
                                   List< String > recipients,
                                   String subject,
                                   String text,
                                   XdsAuditParameter ap,
                                   XdsSource source,
                                   SoapEndpoint endpoint,
                                   Transaction t
                                ) throws Exception
    {
        DocumentItem di = EhrXdsConsMapper.mapDtoToDocumentItem( document );
        
        SubmissionSetMetadata ss = null;
        
        // When a submission set DTO is given, its mapped authors and other fields are kept, apart
        // from the recipients, name and description set further down.
        if( submission != null )
            ss = EhrXdsConsMapper.mapDtoToSubSet( submission );
        else
        {
            ss = new SubmissionSetMetadata();
            
            // The default submission set takes its source ID from the given source, not from a
            // connection configuration, which this method does not receive.
            ss.setSourceID( source.getXdsSourceIdTranslated() );
            
            List< String > authorInstitutions = new ArrayList< String >();
            authorInstitutions.add( user.getLoginOrganisation().getXONFormat() );
        
            AuthorMetadata author = new AuthorMetadata( authorInstitutions, user.getXCNFormat(), null );
        
            List< AuthorMetadata > authors = new ArrayList< AuthorMetadata >();
            authors.add( author );
        
            ss.setAuthor( authors );
            ss.setPatientID( di.getPatientID() );
            ss.setSubmissionTime( Calendar.getInstance() );
            ss.setContentTypeCode( new IHEClassification( "E1762", "Full Document", "ASTM" ) );
        }
        
        // A non-empty sender address is stored as author telecommunication; a null or empty one
        // leaves the authors untouched.
        if( from != null && from.length() != 0 )
        {
            List< AuthorMetadata > authors = ss.getAuthor();
            
            // no author exists for this submissionset object -> create a new author
            if( authors == null || authors.size() == 0 )
            {
                List< String > authorInstitutions = new ArrayList< String >();
                authorInstitutions.add( user.getLoginOrganisation().getXONFormat() );
                
                List< String > authorTelecommunications = new ArrayList< String >();
                authorTelecommunications.add( from );
        
                AuthorMetadata author = new AuthorMetadata( authorInstitutions, user.getXCNFormat(), authorTelecommunications );
        
                authors = new ArrayList< AuthorMetadata >();
                authors.add( author );
        
                ss.setAuthor( authors );
            }
            else if( from != null && from.length() != 0 ) // create telecommunication objects
            {
                // When authors already exist, only the first author gets the sender address, and
                // its telecom list is replaced rather than extended.
                List< String > authorTelecommunications = new ArrayList< String >();
                authorTelecommunications.add( from );

                AuthorMetadata author = authors.get( 0 );
                author.setAuthorTelecommunication( authorTelecommunications );
            }
        }
        
        // the intendedRecipients in the given submission are replaced by the given recipients
        List< IntendedRecipient > intendedRecipients = new ArrayList< IntendedRecipient >();
        
        // The recipient list must not be null; each entry fills only the third field of
        // IntendedRecipient, and an empty list clears all recipients.
        for( String recipient : recipients )
            intendedRecipients.add( new IntendedRecipient( null, null, recipient ) );
        
        ss.setIntendedRecipients( intendedRecipients );
        // The subject becomes the submission set name and the text its description, overwriting
        // any values from the DTO.
        ss.setName( subject );
        ss.setDescription( text );
        
        // Create the XDS Document Model
        SourceDocument sd = new SourceDocument( byteDocument, di );
        
        MetadataCreator mc = new MetadataCreator( di, ss, null );

        XdsImporter imp = new XdsImporter( source, t.getLog() );
        
        soap_communication_data.set( imp.importData( ap, mc, new SourceDocument[] { sd }, endpoint, null ) );

        if( !imp.isSubmitSuccess() )
        {
            if( imp.getSoapConnEx() == null )
            {
                EhrException ee = new EhrException( EhrExceptionCode.XDSSRC, "SUBMIT_FAILED" );
                ee.setSoapErrorString( soap_communication_data.get() );
                throw ee;
            }
            else
                EhrBaseTool.throwEhrException( "XDS_Connector.submitXdr", EhrExceptionCode.XDSSRC, imp.getSoapConnEx(), t );
        }
    }

    /**
     * Holds the SOAP exchange text of the last request made on each thread; it is overwritten by
     * every call that reaches the importer and never cleared.
     */
    private static final ThreadLocal<String> soap_communication_data = new ThreadLocal<String>();
    
    /**
     * Returns the text stored by the latest request on the calling thread, or null if this thread
     * never sent one. Results from other threads are not visible here.
     */
    public static String getSoapCommunicationData()
    {
        return soap_communication_data.get();
    }
    
    /**
     * Puts existing registry documents into a folder without resending their content. Each
     * document is represented by metadata that holds only its UUID as a parent reference, the
     * folder is flagged as already existing, and the importer gets no SourceDocuments.
     */
    public static void moveDoc( Hl7PatId localPatId,
                                Hl7PatId xdsPatId,
                                SourceSubmissionClientDto subm,
                                XdsAuditParameter ap,
                                SoapEndpoint endpoint,
                                SpiritXdsSourceConnectionCfg xdsSrcConnCfg,
                                Transaction t
                              ) throws Exception 
    {
        ArrayList< DocumentClientDto > documents = subm.getDocuments();
        
        t.addInfo( "XDS_Connector.moveDoc: creating " + ( documents != null ? documents.size() : 0 ) + " DocMetadata" );
        
        // With no documents, it returns before any request, so the thread-local keeps the text
        // from whatever ran earlier on this thread.
        if( documents == null || documents.size() == 0 )
            return;

        // check every document meta data from the submitted documents
        // check if they have a UUID on their own
        List< DocumentMetadata > documentMetadataUUIDList = new ArrayList< DocumentMetadata >();
        
        for( DocumentClientDto document : documents )
        {
            // A blank DocumentMetadata is used just to carry the existing document's UUID as a
            // reference.
            DocumentMetadata dm = new DocumentMetadata();
            
            // Every UUID must be non-null, non-empty and start with "urn:uuid:"; the first bad one
            // throws before anything is sent.
            if( document.getUUID() == null )
                throw new Exception( "A document which should be moved to a folder contains no uuid!" );
            
            if( document.getUUID().length() == 0 )
                throw new Exception( "A document which should be moved to a folder contains an empty uuid!" );
            
            if( !document.getUUID().startsWith( "urn:uuid:" ) )
                throw new Exception( "A document which should be moved to a folder contains an uuid which is not prefixed with urn:uuid:" );

            dm.setParentDocumentID( document.getUUID() );
            documentMetadataUUIDList.add( dm );
        }

        FolderMetadata fm = EhrXdsSrcMapper.mapFolder( subm.getFolder() );
        // Marked as not to be created, so the request refers to a folder that is expected to exist
        // already.
        fm.setCreateFolder( false );

        SubmissionSetMetadata ss = EhrXdsSrcMapper.createSubSetMetaData( localPatId, xdsPatId, subm.getSubmissionSet(), endpoint.getSecurityTokens(), t );

        MetadataCreator mc = new MetadataCreator( documentMetadataUUIDList.toArray( new DocumentMetadata[ 0 ] ), ss, fm );

        XdsImporter imp = new XdsImporter( xdsSrcConnCfg.getXdsSourceDevice(), t.getLog() );

        // Null content and no home community ID: only metadata goes out.
        soap_communication_data.set( imp.importData( ap, mc, null, endpoint, null ) );

        if( !imp.isSubmitSuccess() )
        {
            if( imp.getSoapConnEx() == null )
            {
                // Failure codes are MOVE_FAILED here, unlike submit's SUBMIT_FAILED.
                EhrException ee = new EhrException( EhrExceptionCode.XDSSRC, "MOVE_FAILED" );
                ee.setSoapErrorString( soap_communication_data.get() );
                throw ee;
            }
            else
                EhrBaseTool.throwEhrException( "XDS_Connector.moveDoc", EhrExceptionCode.XDSSRC, imp.getSoapConnEx(), t );
        }
    }
    
    /**
     * Builds a single delete request from four lists (documents, folders, submission sets and
     * associations) and sends it with deleteData. Every failure is reported as DELETE_FAILED with
     * the stored SOAP text, whether or not a connection exception occurred.
     */
    public static void delete( ArrayList< DocumentClientDto > documentContainer, ArrayList< FolderClientDto > folderContainer, ArrayList< SubmissionSetClientDto > submissionContainer, ArrayList< AssociationClientDto > associationContainer, SpiritXdsSourceConnectionCfg xdsSrcConnCfg, XdsAuditParameter ap, SoapEndpoint endpoint, Transaction t ) throws Exception 
    {
        Document xdsXml = null;
        
        xdsXml = new MetadataUpdateCreator().createDeleteDocumentSet( EhrXdsConsMapper.mapDtosToDocumentItems( documentContainer ), 
                                                                      EhrXdsConsMapper.mapDtosToFolders( folderContainer ), 
                                                                      EhrXdsConsMapper.mapDtosToSubmissionSets( submissionContainer ), 
                                                                      EhrXdsConsMapper.mapDtosToAssociations( associationContainer ) );
        
        XdsImporter imp = new XdsImporter( xdsSrcConnCfg.getXdsSourceDevice(), t.getLog() );

        soap_communication_data.set( imp.deleteData( ap, xdsXml, endpoint ) );
        
        if( !imp.isSubmitSuccess() ) 
        {
            EhrException ee = new EhrException( EhrExceptionCode.XDSSRC, "DELETE_FAILED" );
            ee.setSoapErrorString( soap_communication_data.get() );
            throw ee;
        }
    }
    
    /**
     * Sets the ebXML Approved status on the given document, folder or association.
     */
    public static void approve( SpiritUserClientDto user, FolderClientDto folder, DocumentClientDto document, AssociationClientDto association, SubmissionSetClientDto submissionSet, SpiritXdsSourceConnectionCfg xdsSrcConnCfg, XdsAuditParameter ap, SoapEndpoint endpoint, Transaction t ) throws Exception 
    {
        changeStatus( user, "urn:oasis:names:tc:ebxml-regrep:StatusType:Approved", folder, document, association, submissionSet, xdsSrcConnCfg, ap, endpoint, t );
    }
    
    /**
     * Sets the ebXML Deprecated status, using the same path as approve.
     */
    public static void deprecate( SpiritUserClientDto user, FolderClientDto folder, DocumentClientDto document, AssociationClientDto association, SubmissionSetClientDto submissionSet, SpiritXdsSourceConnectionCfg xdsSrcConnCfg, XdsAuditParameter ap, SoapEndpoint endpoint, Transaction t ) throws Exception 
    {
        changeStatus( user, "urn:oasis:names:tc:ebxml-regrep:StatusType:Deprecated", folder, document, association, submissionSet, xdsSrcConnCfg, ap, endpoint, t );
    }
    
    /**
     * Builds an availability-status update for one object and sends it as a metadata update. When
     * several objects are given, the document wins over the folder and the folder over the
     * association. Each branch builds its submission set through getSubmission, which throws if
     * submissionSet is null.
     */
    private static void changeStatus( SpiritUserClientDto user, String status, FolderClientDto folder, DocumentClientDto document, AssociationClientDto association, SubmissionSetClientDto submissionSet, SpiritXdsSourceConnectionCfg xdsSrcConnCfg, XdsAuditParameter ap, SoapEndpoint endpoint, Transaction t ) throws Exception 
    {
        XdsSource xdsSource = xdsSrcConnCfg.getXdsSourceDevice();
        Document xdsApprove = null;
        
        if( document != null ) // the user is changing a document > document is not null and folder/association are null
        {
            xdsApprove = new MetadataUpdateCreator().createUpdateAvailabilityStatus( EhrXdsConsMapper.mapDtoToDocumentItem( document ), 
                                                                                     status, 
                                                                                     getSubmission( submissionSet, xdsSource.getXdsSourceIdTranslated(), user, endpoint.getSecurityTokens() ) );
        }
        else if( folder != null ) // the user is changing a folder > document is null and folder is not null and association is null
        {
            xdsApprove = new MetadataUpdateCreator().createUpdateAvailabilityStatus( EhrXdsConsMapper.mapDtoToFolder( folder ), 
                                                                                     status, 
                                                                                     getSubmission( submissionSet, xdsSource.getXdsSourceIdTranslated(), user, endpoint.getSecurityTokens() ) );
        }
        else if( association != null ) // the user is changing an association > document is null and folder is null and association is not null
        {
            xdsApprove = new MetadataUpdateCreator().createUpdateAvailabilityStatus( EhrXdsConsMapper.mapDtoToAssociation( association ), 
                                                                                     status, 
                                                                                     getSubmission( submissionSet, xdsSource.getXdsSourceIdTranslated(), user, endpoint.getSecurityTokens() ) );
        }
        
        // Both approve and deprecate fail with APPROVE_FAILED, so the error code does not tell the
        // two apart.
        XdsImporter imp = new XdsImporter( xdsSource, t.getLog() );

        soap_communication_data.set( imp.updateMetadata( ap, xdsApprove, endpoint ) );
        
        if( !imp.isSubmitSuccess() )
        {
            EhrException ee = new EhrException( EhrExceptionCode.XDSSRC, "APPROVE_FAILED" );
            ee.setSoapErrorString( soap_communication_data.get() );
            throw ee;
        }
    }
    
    /**
     * Sends a new version of an existing document's or folder's metadata; the document wins when
     * both are given. The submission set comes from getSubmission, with the device source ID and
     * the current time.
     */
    public static void update( SpiritUserClientDto user, DocumentClientDto document, FolderClientDto folder, SubmissionSetClientDto submissionSet, SpiritXdsSourceConnectionCfg xdsSrcConnCfg, XdsAuditParameter ap, SoapEndpoint endpoint, Transaction t ) throws Exception 
    {
        XdsSource xdsSource = xdsSrcConnCfg.getXdsSourceDevice();
        Document xdsUpdate = null;

        if( document != null ) // the user is changing a document > document is not null and folder is null
        {
            xdsUpdate = new MetadataUpdateCreator().createUpdatePreviousVersion( EhrXdsConsMapper.mapDtoToDocumentItem( document ), 
                                                                                 getSubmission( submissionSet, xdsSource.getXdsSourceIdTranslated(), user, endpoint.getSecurityTokens() ) );
        }
        else if( folder != null ) // the user is changing a folder > document is null and folder is not null
        {
            xdsUpdate = new MetadataUpdateCreator().createUpdatePreviousVersion( EhrXdsConsMapper.mapDtoToFolder( folder ), 
                                                                                 getSubmission( submissionSet, xdsSource.getXdsSourceIdTranslated(), user, endpoint.getSecurityTokens() ) );
        }

        XdsImporter imp = new XdsImporter( xdsSource, t.getLog() );

        soap_communication_data.set( imp.updateMetadata( ap, xdsUpdate, endpoint ) );
        
        if( !imp.isSubmitSuccess() )
        {
            EhrException ee = new EhrException( EhrExceptionCode.XDSSRC, "UPDATE_FAILED" );
            ee.setSoapErrorString( soap_communication_data.get() );
            throw ee;
        }
    }
    
    /**
     * Moves a document to the patient named in the audit parameter. With isSingleDocumentMove set,
     * only this document moves; otherwise, its child tree is moved depth-first, and then a second
     * full pass re-links every moved document. The first MoveLink carries the document's current
     * parent and no relation, so a top document keeps pointing at its old parent.
     */
    public static void moveDocumentToOtherPatient( SpiritUserClientDto user, DocumentClientDto document, boolean isSingleDocumentMove, SpiritXdsSourceConnectionCfg xdsSrcConnCfg, XdsAuditParameter ap, SoapEndpoint endpoint, Transaction t ) throws Exception 
    {
        moveToPatient( user, document, isSingleDocumentMove, new MoveLink( document.getParentDocumentId(), null ), xdsSrcConnCfg, ap, endpoint, t );
        
        // Linking must come after the whole tree is moved, because each move rewrites the
        // association DTOs to the new UUIDs that linking submits.
        if( !isSingleDocumentMove )
            linkMovedDocument( user, document, xdsSrcConnCfg, ap, endpoint, t );
    }
    
    /**
     * Recursion: each document is moved first, and the MoveLink it returns (its new UUID, or its
     * parent's UUID plus relation when it is deprecated) becomes the parent reference for all its
     * children.
     */
    private static void moveToPatient( SpiritUserClientDto user, DocumentClientDto document, boolean isSingleDocumentMove, MoveLink moveLink, SpiritXdsSourceConnectionCfg xdsSrcConnCfg, XdsAuditParameter ap, SoapEndpoint endpoint, Transaction t ) throws Exception 
    {
        moveLink = moveDocument( user, document, moveLink, xdsSrcConnCfg, ap, endpoint, t );
        
        if( !isSingleDocumentMove )
        {
            // The child list must not be null for a tree move; an empty list ends the recursion.
            List< DocumentClientDto > childs = document.getChildDocuments();
        
            for( DocumentClientDto child : childs )
                moveToPatient( user, child, false, moveLink, xdsSrcConnCfg, ap, endpoint, t );
        }
    }
    
    /**
     * Submits each document's rewritten associations, then recurses into its children in the same
     * depth-first order as the move pass.
     */
    private static void linkMovedDocument( SpiritUserClientDto user, DocumentClientDto document, SpiritXdsSourceConnectionCfg xdsSrcConnCfg, XdsAuditParameter ap, SoapEndpoint endpoint, Transaction t ) throws Exception 
    {
        linkDocument( user, document, xdsSrcConnCfg, ap, endpoint, t );
        
        List< DocumentClientDto > childs = document.getChildDocuments();
        
        for( DocumentClientDto child : childs )
            linkMovedDocument( user, child, xdsSrcConnCfg, ap, endpoint, t );
    }
    
    /**
     * The parent reference passed down during a move. For a moved parent, it holds the parent's
     * new UUID and no relation; for a deprecated parent, it holds the nearest non-deprecated
     * ancestor's UUID together with the deprecated parent's own relation, which its children
     * inherit.
     */
    static class MoveLink
    {
        private String parentUUID   = null;
        private String relation     = null;
        
        public MoveLink( String parentUUID, String relation )
        {
            setParentUUID( parentUUID );
            setRelation( relation );
        }
        
        public void setParentUUID( String parentUUID )
        {
            this.parentUUID = parentUUID;
        }
        
        public String getParentUUID()
        {
            return parentUUID;
        }
        
        public void setRelation( String relation )
        {
            this.relation = relation;
        }
        
        public String getRelation()
        {
            return relation;
        }
    }
    
    /**
     * Moves one document: it re-issues the document's metadata under a fresh UUID for the target
     * patient, then rewrites the document's association DTOs in place so that the later link pass
     * can recreate its parent link. Throws when the document has no submission set; the document's
     * status must not be null.
     */
    private static MoveLink moveDocument( SpiritUserClientDto user, DocumentClientDto document, MoveLink moveLink, SpiritXdsSourceConnectionCfg xdsSrcConnCfg, XdsAuditParameter ap, SoapEndpoint endpoint, Transaction t ) throws Exception 
    {
        if( document.getSubmissionSet() == null )
            throw new Exception( "Document to move contains no SubmissionSet!" );
        
        // deprecated docs are not moved on XDS side -> only their parent relation is kept for the children
        if( document.getDocStatus().equals( "urn:oasis:names:tc:ebxml-regrep:StatusType:Deprecated" ) )
        {
            t.addFine( "XDS_Connector.moveDocument: found deprecated document" );
            t.addFine( "XDS_Connector.moveDocument: store relation " + document.getParentDocumentRelationShip() + " to add existing childs to parent " + moveLink.getParentUUID() );
            
            // The incoming parent UUID is passed on unchanged, so children skip this document.
            // Example: active A, then deprecated B under A, then C under B; moving A yields newA,
            // B returns (newA, B's relation), and C's association is later pointed at newA.
            return new MoveLink( moveLink.getParentUUID(), document.getParentDocumentRelationShip() );
        }
        
        XdsSource xdsSource = xdsSrcConnCfg.getXdsSourceDevice();
        
        // create a new UUID which will be used as new UUID after moving
        String oldUUID = document.getUUID();
        // A new random UUID with the urn:uuid: prefix, the same form moveDoc requires.
        String newUUID = "urn:uuid:" + UUID.randomUUID();
        
        DocumentItem di = EhrXdsConsMapper.mapDtoToDocumentItem( document );
        // The patient ID for both the document and the submission set comes from the audit
        // parameter, so that parameter must already name the target patient.
        di.setPatientID( ap.getPatientID() );
        di.setUUID( newUUID );
        // The parent reference is cleared here and rebuilt by linkDocument once every UUID in the
        // tree is known.
        di.setParentDocumentID( null );
        di.setParentDocumentRelationship( null );
        
        // the parent reference is removed on XDS side and restored by linking after the UUID was updated
        
        SubmissionSetItem ssi = getSubmission( document.getSubmissionSet(), xdsSource.getXdsSourceIdTranslated(), user, endpoint.getSecurityTokens() );
        ssi.setPatientID( ap.getPatientID() );
        
        Document xdsUpdate = new MetadataUpdateCreator().createUpdatePreviousVersion( di, ssi, false, true );

        XdsImporter imp = new XdsImporter( xdsSource, t.getLog() );

        // The metadata update must succeed before the associations are rewritten, so a failed move
        // leaves the DTO associations untouched.
        soap_communication_data.set( imp.updateMetadata( ap, xdsUpdate, endpoint ) );
        
        if( !imp.isSubmitSuccess() )
        {
            EhrException ee = new EhrException( EhrExceptionCode.XDSSRC, "UPDATE_FAILED" );
            ee.setSoapErrorString( soap_communication_data.get() );
            throw ee;
        }

        // update the UUIDs of the associations, source- and target IDs of a moved document
        List< AssociationClientDto > associations = document.getAssociations();
        List< AssociationClientDto > associationTargets = new ArrayList< AssociationClientDto >();
        
        // Associations whose source is this document are re-pointed from the new UUID to the moved
        // parent. Associations that target this document are collected for removal, since each
        // child re-creates them as its own source associations.
        for( AssociationClientDto association : associations )
        {
            if( association.getSource().equals( oldUUID ) )
            {
                t.addFine( "XDS_Connector.moveDocument: change association" );
                t.addFine( "XDS_Connector.moveDocument: source from " + oldUUID + " to " + newUUID );
                t.addFine( "XDS_Connector.moveDocument: target from " + association.getTarget() + " to " + moveLink.getParentUUID() );
                t.addFine( "XDS_Connector.moveDocument: type " + association.getAssociationType() );
                
                association.setSource( newUUID );
                // The target becomes whatever the MoveLink carries: the parent's new UUID, or for
                // a top-level document, its original parent ID.
                association.setTarget( moveLink.getParentUUID() );
                
                // when the parent was deprecated, its stored relation replaces the relation type of this document
                if( moveLink.getRelation() != null )
                {
                    String type = association.getAssociationType();
                    
                    // Only relationship-type associations are re-typed; other association types
                    // keep their type even under a deprecated parent. The check is a substring
                    // match, so full URN type names also match.
                    if(    type.contains( "APND" )
                        || type.contains( "RPLC" )
                        || type.contains( "signs" )
                        || type.contains( "XFRM" )
                        || type.contains( "XFRM_RPLC" )
                    )
                    {
                        t.addFine( "XDS_Connector.moveDocument: restore relation " + moveLink.getRelation() + " because parent was deprecated" );
                        association.setAssociationType( moveLink.getRelation() );
                    }
                }
            }
            
            // The document's association list must not be null, and each association must have a
            // non-null source and target.
            if( association.getTarget().equals( oldUUID ) )
                associationTargets.add( association );
        }
        
        // remove all associations which target the old UUID
        for( AssociationClientDto associationTarget : associationTargets )
            associations.remove( associationTarget );
        
        // Children of a moved document point to its new UUID and keep their own relation types.
        return new MoveLink( newUUID, null );
    }
    
    /**
     * Submits the associations that moveDocument rewrote for one document, with the submission
     * set's patient set to the audit parameter's patient. It returns without a request for
     * deprecated documents, when the mapper yields null, or when no association request is
     * produced.
     */
    private static void linkDocument( SpiritUserClientDto user, DocumentClientDto document, SpiritXdsSourceConnectionCfg xdsSrcConnCfg, XdsAuditParameter ap, SoapEndpoint endpoint, Transaction t ) throws Exception 
    {
        if( document.getSubmissionSet() == null )
            throw new Exception( "Document to link contains no SubmissionSet!" );
        
        // deprecated docs are not moved on XDS side -> their associations are not linked
        if( document.getDocStatus().equals( "urn:oasis:names:tc:ebxml-regrep:StatusType:Deprecated" ) )
        {
            t.addFine( "XDS_Connector.linkDocument: found deprecated document, ignore this association" );
            return;
        }
        
        List< AssociationItem > associations = EhrXdsConsMapper.mapDtosToAssociations( document.getAssociations() );
        
        if( associations == null )
            return;

        XdsSource xdsSource = xdsSrcConnCfg.getXdsSourceDevice();
        SubmissionSetItem ssi = getSubmission( document.getSubmissionSet(), xdsSource.getXdsSourceIdTranslated(), user, endpoint.getSecurityTokens() );
        ssi.setPatientID( ap.getPatientID() );

        // A null request means there is nothing to link, so no SOAP call is made and the
        // thread-local is left as it was.
        Document xdsAssociation = new MetadataUpdateCreator().createSubmitAssociation( associations, ssi );

        if( xdsAssociation == null )
            return;

        XdsImporter imp = new XdsImporter( xdsSource, t.getLog() );

        soap_communication_data.set( imp.updateMetadata( ap, xdsAssociation, endpoint ) );
        
        if( !imp.isSubmitSuccess() )
        {
            EhrException ee = new EhrException( EhrExceptionCode.XDSSRC, "UPDATE_FAILED" );
            ee.setSoapErrorString( soap_communication_data.get() );
            throw ee;
        }
    }
    
    /**
     * Creates one association of the given relation type from the source document to the target
     * document; failures report LINK_FAILED.
     */
    public static void link( SpiritUserClientDto user, 
                             DocumentClientDto source, 
                             DocumentClientDto target, 
                             String relation, 
                             SubmissionSetClientDto submissionSet, 
                             SpiritXdsSourceConnectionCfg xdsSrcConnCfg, 
                             XdsAuditParameter ap, 
                             SoapEndpoint endpoint, 
                             Transaction t ) throws Exception 
    {
        XdsSource xdsSource = xdsSrcConnCfg.getXdsSourceDevice();

        Document xdsLink = new MetadataUpdateCreator().createSubmitAssociation( EhrXdsConsMapper.mapDtoToDocumentItem( source ), 
                                                                                EhrXdsConsMapper.mapDtoToDocumentItem( target ), 
                                                                                relation, 
                                                                                getSubmission( submissionSet, xdsSource.getXdsSourceIdTranslated(), user, endpoint.getSecurityTokens() ) );

        XdsImporter imp = new XdsImporter( xdsSource, t.getLog() );

        soap_communication_data.set( imp.updateMetadata( ap, xdsLink, endpoint ) );
        
        if( !imp.isSubmitSuccess() )
        {
            EhrException ee = new EhrException( EhrExceptionCode.XDSSRC, "LINK_FAILED" );
            ee.setSoapErrorString( soap_communication_data.get() );
            throw ee;
        }
    }
    
    /**
     * Maps a submission set DTO for an update request, overriding its source ID with the given
     * device ID and its submission time with now, and mapping authors from the DTO's author field.
     * A null DTO throws. The security tokens parameter is not read.
     */
    private static SubmissionSetItem getSubmission( SubmissionSetClientDto submissionSet, String sourceID, SpiritUserClientDto user, Element []tokens ) throws Exception 
    {
        SubmissionSetItem ssi = null;
        
        if( submissionSet == null )
            throw new Exception( "No SubmissionSet given!" );
        
        ssi = EhrXdsConsMapper.mapDtoToSubSet( submissionSet );
        
        ssi.setSourceID( sourceID );
        ssi.setSubmissionTime( Calendar.getInstance() );
        
        List< AuthorMetadata > authorMetadata = XdsMapper.mapDtoToAuthorMetadata( submissionSet.getAuthor() );
        ssi.setAuthor( authorMetadata );
        
        return ssi;
    }
    
    /**
     * Forwards an already built submit request DOM and its documents to the importer unchanged; no
     * mapping happens here. Failures report XDM_FAILED with the stored SOAP text.
     */
    public static void importXdm( SpiritXdsSourceConnectionCfg xdsSrcConnCfg, 
                                  Transaction t, 
                                  XdsAuditParameter audit, 
                                  Document submit_request, 
                                  SourceDocumentItem []documents, 
                                  SoapEndpoint endpoint 
                                ) throws Exception 
    {
        XdsImporter imp = new XdsImporter( xdsSrcConnCfg.getXdsSourceDevice(), t.getLog() );

        soap_communication_data.set( imp.importXdm( audit, submit_request, documents, endpoint ) );
        
        if( !imp.isSubmitSuccess() )
        {
            EhrException ee = new EhrException( EhrExceptionCode.XDSSRC, "XDM_FAILED" );
            ee.setSoapErrorString( soap_communication_data.get() );
            throw ee;
        }
    }
    
    /**
     * Reads the stream to its end in 64 KiB chunks and returns all bytes; the stream is left open,
     * so closing it stays with whoever provided it.
     */
    private static byte[] getBytes( InputStream in ) throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        byte[] buffer = new byte[ 65536 ];
        int bytes = 0;
        
        while( ( bytes = in.read( buffer ) ) != -1 )
            out.write( buffer, 0, bytes );
        
        return out.toByteArray();
    }
}
