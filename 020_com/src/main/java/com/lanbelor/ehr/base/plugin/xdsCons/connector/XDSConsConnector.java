/*
 * Static helpers that run XDS registry queries and repository retrievals for a consumer and turn
 * the results into client DTOs. Each public entry point first gives the query object a fresh byte
 * stream that captures the SOAP traffic. When the transaction's log has an STL sink, it also
 * installs a callback that records the messages there. It then runs the work, and on failure wraps
 * the exception in an EhrException that carries the captured SOAP text. queryXDS picks a private
 * _performXdsQFor helper by the runtime type of its argument object, and the queryImpl string then
 * chooses which registry call runs for document and get-all queries. Query results come back as
 * PatientContent and are mapped to PatientContentClientDto; retrievals return an
 * XdsSQRetrieveResult holding the response and any mapped partial errors.
 */
package com.lanbelor.ehr.base.plugin.xdsCons.connector;

import com.lanbelor.cfgmapper.CfgMapper;
import com.lanbelor.ehr.base.mapper.xds.EhrXdsConsMapper;
import com.lanbelor.ehr.base.mapper.xds.XdsMapper;
import com.lanbelor.ehr.base.plugin.xdsCons.data.XdsQArgs;
import com.lanbelor.ehr.base.plugin.xdsCons.data.XdsQArgsDicom;
import com.lanbelor.ehr.base.plugin.xdsCons.data.XdsQArgsDocHistory;
import com.lanbelor.ehr.base.plugin.xdsCons.data.XdsQArgsDocument;
import com.lanbelor.ehr.base.plugin.xdsCons.data.XdsQArgsDocumentByReferenceId;
import com.lanbelor.ehr.base.plugin.xdsCons.data.XdsQArgsDocumentByUid;
import com.lanbelor.ehr.base.plugin.xdsCons.data.XdsQArgsDocumentReturnAll;
import com.lanbelor.ehr.base.plugin.xdsCons.data.XdsQArgsFolder;
import com.lanbelor.ehr.base.plugin.xdsCons.data.XdsQArgsFolderByUid;
import com.lanbelor.ehr.base.plugin.xdsCons.data.XdsQArgsFolderContent;
import com.lanbelor.ehr.base.plugin.xdsCons.data.XdsQArgsGetAll;
import com.lanbelor.ehr.base.plugin.xdsCons.data.XdsQArgsMPQ;
import com.lanbelor.ehr.base.plugin.xdsCons.handler.XdsSQRetrieveResult;
import com.lanbelor.ehr.base.plugin.xdsCons.mapper.EhrXdsDocValidator;
import com.lanbelor.ehr.base.tool.EhrBaseCodeSystemTool;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.soap.SoapMsgCreatorCallBack;
import com.lanbelor.soap.io.SoapEndpoint;
import com.lanbelor.translog.soap.STLSoapMsgCreatorCallBack;
import com.lanbelor.xds.audit.XdsAuditParameter;
import com.lanbelor.xds.io.XcaEndpoint;
import com.lanbelor.xds.metadata.DicomSet;
import com.lanbelor.xds.metadata.DocumentResponse;
import com.lanbelor.xds.metadata.Identifier;
import com.lanbelor.xds.query.PartialError;
import com.lanbelor.xds.query.metadata.DocumentItem;
import com.lanbelor.xds.query.metadata.FolderContent;
import com.lanbelor.xds.query.metadata.FolderItem;
import com.lanbelor.xds.query.metadata.PatientContent;
import com.lanbelor.xds.query.stored.XdsQualifiedQuery;
import com.lanbelor.xds.query.stored.XdsStoredQuery;
import com.lanbelor.xds.query.stored.parameter.CodeQueryParameter;
import com.lanbelor.xds.query.stored.parameter.DateTimeRange;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cldtoehr.xds.DocumentClientDto;
import com.melvitro.cldtoehr.xds.PatientContentClientDto;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

/**
 * Abstract class implementing methods for quering an XDS Reg/Rep.
 */
public abstract class XDSConsConnector {
	
	/**
	 * Method to query the XdsRegistry.
	 * 
	 * @param xdsQ the XdsQualifiedQuery
	 * @param ap the XdsAuditParameter
	 * @param xdsPatId the xdsPatId
	 * @param qArgs query arguments
	 * @param queryImpl the query implementation
	 * @param docValidator a validator to validate documents from the XDS database
	 * @param t the Transaction used for logging
	 * 
	 * @return a Client Dto PatientContent
	 * @throws Exception
	 */
	public static PatientContentClientDto queryXDS( 
        XdsQualifiedQuery xdsQ, XdsAuditParameter ap, String xdsPatId, XdsQArgs qArgs, String queryImpl,  
        EhrXdsDocValidator docValidator, Transaction t ) throws Exception
    {
        //
        PatientContent pc = null;
        
        // collects the SOAP messages
        ByteArrayOutputStream log_Stream = null;
        // A new stream is made for every call and attached before any query runs, so it holds only
        // this call's SOAP messages. The catch block reads it for the exception's SOAP error
        // string, and the finally block reads it for the FINEST log.
        log_Stream = new ByteArrayOutputStream();
        xdsQ.setLogOutputStream( log_Stream );

        // update STL Logging
        if( t != null ) {
            // The STL callback is installed only when the transaction has a log and that log has
            // an STL sink; otherwise the query object keeps whatever callback it already had.
            if( t.getLog()!=null && t.getLog().stl()!=null) {
                SoapMsgCreatorCallBack soapMessageCreatorCallback =  new STLSoapMsgCreatorCallBack( t.getLog().stl(), true, null );
                xdsQ.setSoapMsgCreatorCallBack( soapMessageCreatorCallback );
            }
        }

        // perform the query
        try {
            // Branches are tested in order and the first match wins. An argument of a type not
            // listed here leaves the PatientContent null, and that null is handed to the mapper
            // below.
            if(qArgs==null) {
                t.addInfo("XDSConsConnector.queryXDS: No queryArgs found -> performing GetAll with default queryArgs ALL");
                // A null argument object is passed on as null, so the get-all helper falls back to
                // its defaults: all statuses, all document types and no code filters.
                pc = _performXdsQForGetAll( xdsQ, ap, xdsPatId, null, queryImpl, t);
            } else if( qArgs instanceof XdsQArgsGetAll ) {
                t.addInfo("XDSConsConnector.queryXDS: performing GETALL");
                pc = _performXdsQForGetAll( xdsQ, ap, xdsPatId, (XdsQArgsGetAll)qArgs, queryImpl, t);
            } else if( qArgs instanceof XdsQArgsDocument ) {
                t.addInfo("XDSConsConnector.queryXDS: performing FIND_DOCS");
                pc = _performXdsQForDocuments( xdsQ, ap, xdsPatId, (XdsQArgsDocument)qArgs, queryImpl, t);
            } else if( qArgs instanceof XdsQArgsFolder ) {
                t.addInfo("XDSConsConnector.queryXDS: performing FIND_FOLDERS");
                pc = _performXdsQForFolders( xdsQ, ap, xdsPatId, (XdsQArgsFolder)qArgs, t);
            } else if( qArgs instanceof XdsQArgsFolderContent ) { 
                t.addInfo("XDSConsConnector.queryXDS: performing FIND_FOLDER_CONTENT");
                pc = _performXdsQForFolderContent( xdsQ, ap, xdsPatId, (XdsQArgsFolderContent)qArgs, t);
            } else if( qArgs instanceof XdsQArgsDocHistory ) { 
                t.addInfo("XDSConsConnector.queryXDS: performing FIND_DOC_HISTORY");
                pc = _performXdsQForDocumentHistory( xdsQ, ap, xdsPatId, (XdsQArgsDocHistory)qArgs, t);
            } else if( qArgs instanceof XdsQArgsDocumentByUid ) { 
                t.addInfo("XDSConsConnector.queryXDS: performing FIND_DOC_BY_UID");
                pc = _performXdsQForDocumentByUid( xdsQ, ap, xdsPatId, (XdsQArgsDocumentByUid)qArgs, queryImpl, t);
            } else if( qArgs instanceof XdsQArgsFolderByUid ) { 
                t.addInfo("XDSConsConnector.queryXDS: performing FIND_FOLDER_BY_UID");
                pc = _performXdsQForFolderByUid( xdsQ, ap, xdsPatId, (XdsQArgsFolderByUid)qArgs, queryImpl, t);
            } else if( qArgs instanceof XdsQArgsDicom ) { 
                t.addInfo("XDSConsConnector.queryXDS: performing FIND_DICOM");
                pc = _performXdsQForDicom( xdsQ, ap, xdsPatId, (XdsQArgsDicom)qArgs, t);
            }
        } catch(Exception e) {
            // Every exception from the dispatch is printed and rethrown as an EhrException. Its
            // code is built from the exception's full and simple class names, and the SOAP text
            // captured so far is attached for diagnosis.
            e.printStackTrace();
            EhrException ee = new EhrException( new EhrExceptionCode( e.getClass().getName(), e.getClass().getSimpleName() ), e);
            ee.setSoapErrorString( new String( log_Stream.toByteArray() ) );
            throw(ee);
        } finally {
            // The finally block runs on success and on failure, but the full SOAP exchange is
            // written only when the transaction logs at FINEST.
            if( log_Stream!=null && t.shouldLog(Level.FINEST)) {
                String soap_message = new String( log_Stream.toByteArray() );
                t.addFinest("XDSConsConnector.queryXDS: SOAP MESSAGE: "+soap_message );
            }
        }

        // map result to Dto
        PatientContentClientDto dto = EhrXdsConsMapper.mapPatientContentToDto( pc, docValidator, new EhrBaseCodeSystemTool() );
        // The DTO comes from mapping the PatientContent with the caller's validator and a new code
        // system tool made for this call.
        return(dto);
    }
    
	
	/**
	 * Method to query the XdsRegistry.
	 * 
	 * @param xdsQ the XdsQualifiedQuery
	 * @param ap the XdsAuditParameter
	 * @param qArgs query arguments
	 * @param queryImpl the query implementation
	 * @param docValidator a validator to validate documents from the XDS database
	 * @param t the Transaction used for logging
	 * 
	 * @return a list of Client Dto PatientContent
	 * @throws Exception
	 */
	public static ArrayList<PatientContentClientDto> multiPatientQuery( 
        XdsQualifiedQuery xdsQ, 
        XdsAuditParameter ap,  
        XdsQArgsMPQ qArgs, 
        String queryImpl,  
        EhrXdsDocValidator docValidator, 
        Transaction t 
     ) throws Exception
    {
        
        // No patient ID is taken here; all filter criteria come from the multi-patient argument
        // object.
        List<PatientContent> pcs = null;
        
        // collects the SOAP messages
        ByteArrayOutputStream log_Stream = null;
        log_Stream = new ByteArrayOutputStream();
        xdsQ.setLogOutputStream( log_Stream );

        // update STL Logging
        if( t != null ) {
            if( t.getLog()!=null && t.getLog().stl()!=null) {
                SoapMsgCreatorCallBack soapMessageCreatorCallback =  new STLSoapMsgCreatorCallBack( t.getLog().stl(), true, null );
                xdsQ.setSoapMsgCreatorCallBack( soapMessageCreatorCallback );
            }
        }

        // perform the query
        try {
            // The helper throws an EhrException when the argument object is null, and the catch
            // below wraps that too.
            pcs = _performXdsMPQ( xdsQ, ap, qArgs, queryImpl, t);
        } catch(Exception e) {
            e.printStackTrace();
            EhrException ee = new EhrException( new EhrExceptionCode( e.getClass().getName(), e.getClass().getSimpleName() ), e);
            ee.setSoapErrorString( new String( log_Stream.toByteArray() ) );
            throw(ee);
        } finally {
            // Same FINEST check as in queryXDS, made through shouldLogFinest instead of
            // shouldLog(Level.FINEST).
            if( log_Stream!=null && t.shouldLogFinest()) {
                String soap_message = new String( log_Stream.toByteArray() );
                t.addFinest("XDSConsConnector.multiPatientQuery: SOAP MESSAGE: "+soap_message );
            }
        }

        // map result to Dto
        ArrayList<PatientContentClientDto> clPcs = EhrXdsConsMapper.mapPatientContentsToDtos( pcs, docValidator, new EhrBaseCodeSystemTool() );
        // Each PatientContent in the list is mapped to a DTO with the same validator.
        return clPcs;
    }

    
    /**
     * public method to retrieve a Document via WebServices into a Doc Dto
     * 
     * @param xdsQ the XdsStoredQuery to perform the query with
     * @param ap the XdsAuditParameter
     * @param doc the DocumentClientDto to retrieve
     * @param t the Transaction used for logging
     * 
     * @return a result object 
     * @throws Exception
     */
    public static XdsSQRetrieveResult loadFromREP( 
        XdsStoredQuery xdsQ, 
        XdsAuditParameter ap,  
        DocumentClientDto doc, 
        Transaction t 
    ) throws Exception
    {
        // The client DTO is turned back into a DocumentItem before the try block, so a failure
        // here is not wrapped with SOAP text.
        DocumentItem docItem = EhrXdsConsMapper.mapDtoToDocumentItem( doc );

        // The start time is used only for the elapsed-time message, which is logged only when the
        // retrieve succeeds.
        long start = System.currentTimeMillis();
        XdsSQRetrieveResult sqRetrResult =  new XdsSQRetrieveResult();
        DocumentResponse docRsp = null;

        ByteArrayOutputStream log_stream = null;
        log_stream = new ByteArrayOutputStream();
        xdsQ.setLogOutputStream( log_stream );

        // update STL Logging
        if( t!= null ) {
            if( t.getLog()!=null && t.getLog().stl()!=null) {
                SoapMsgCreatorCallBack soapMessageCreatorCallback =  new STLSoapMsgCreatorCallBack( t.getLog().stl(), true, null );
                xdsQ.setSoapMsgCreatorCallBack( soapMessageCreatorCallback );
            }
        }

        try {
            // The response goes into the result object before the partial errors are read, so the
            // result holds the document even when partial errors follow.
            docRsp =  xdsQ.retrieveDocument(ap,docItem);
            sqRetrResult.setDocResponse( docRsp );
            
            // lets look if we've got Partial Errors from XCA here ?
            List<PartialError> partE = xdsQ.getPartialSuccessErrorList();
            // Partial errors are read from the query object after the call. They are copied into
            // the result only when the list is non-empty; otherwise the result's partial-error
            // field keeps its default.
            if( partE!=null && partE.size()>0 ) {
                t.addWarn("XDSConsConnector.loadFromREP: found "+partE.size()+" PartialErrors from XCA ");
                sqRetrResult.setPartErrors( EhrXdsConsMapper.mapPartialErrors( partE ) );
            }
        }
        catch(Exception e) {
            // Unlike the query entry points, this catch does not print the stack trace; it only
            // wraps the exception and attaches the captured SOAP text.
            EhrException ee = new EhrException( new EhrExceptionCode( e.getClass().getName(), e.getClass().getSimpleName() ), e);
            ee.setSoapErrorString( new String( log_stream.toByteArray() ) );
            throw(ee);
        } finally {
            // The SOAP text is logged only at FINEST.
            if( t.shouldLog(Level.FINEST) ) {
                if( log_stream!=null ) {
                    String soap_message = new String( log_stream.toByteArray() );
                    t.addFinest("XDSConsConnector.loadFromREP: SOAP MESSAGE (only if Xds.b !): "+soap_message );
                }
            }
        }
        // The elapsed time is in milliseconds: a start of 1000 and an end of 1250 logs 250.
        t.addInfo("XDSConsConnector.loadFromREP: got DocumentResponse in "+ (System.currentTimeMillis()-start) );
        return sqRetrResult;
    }
    
    
    /**
     * public method to retrieve a DicomSet from an XdsiSource
     * 
     * @param xdsQ the XdsStoredQuery to perform the query with
     * @param ap the XdsAuditParameter
     * @param dicomSet the DicomSet to retrieve
     * @param t the Transaction used for logging
     * 
     * @return a result object 
     * @throws EhrException
     */
    public static XdsSQRetrieveResult loadFromXdsiSource( 
        XdsStoredQuery xdsQ, 
        XdsAuditParameter ap,  
        DicomSet dicomSet, 
        Transaction t 
    ) throws EhrException 
    {
        // Works like loadFromREP, but retrieves imaging content for one DicomSet instead of a
        // registry document.
        long start = System.currentTimeMillis();
        XdsSQRetrieveResult sqRetrResult =  new XdsSQRetrieveResult();
        DocumentResponse docRsp = null;

        ByteArrayOutputStream log_stream = null;
        log_stream = new ByteArrayOutputStream();
        xdsQ.setLogOutputStream( log_stream );

        // update STL Logging
        if( t!= null ) {
            if( t.getLog()!=null && t.getLog().stl()!=null) {
                SoapMsgCreatorCallBack soapMessageCreatorCallback =  new STLSoapMsgCreatorCallBack( t.getLog().stl(), true, null );
                xdsQ.setSoapMsgCreatorCallBack( soapMessageCreatorCallback );
            }
        }

        try {
            // The single DicomSet is wrapped in a one-element array. Only the first response in
            // the returned list is kept.
            List<DocumentResponse> response = xdsQ.retrieveImagingDocument( ap, new DicomSet[] {dicomSet} );
            if (response == null || response.size() == 0) {
                // A null or empty response list leaves the result's document response null, and no
                // exception is thrown.
                docRsp = null;
            } else {
                docRsp = response.get( 0 );
            }

            sqRetrResult.setDocResponse( docRsp );
            
            // lets look if we've got Partial Errors from XCA here ?
            List<PartialError> partE = xdsQ.getPartialSuccessErrorList();
            // Partial errors are handled as in loadFromREP: they are mapped into the result only
            // when at least one is present.
            if( partE!=null && partE.size()>0 ) {
                t.addWarn("XDSConsConnector.loadFromREP: found "+partE.size()+" PartialErrors from XCA ");
                sqRetrResult.setPartErrors( EhrXdsConsMapper.mapPartialErrors( partE ) );
            }
        }
        catch(Exception e) {
            // Every Exception raised in the try block is converted here, which is why the method
            // declares only EhrException.
            EhrException ee = new EhrException( new EhrExceptionCode( e.getClass().getName(), e.getClass().getSimpleName() ), e);
            ee.setSoapErrorString( new String( log_stream.toByteArray() ) );
            throw(ee);
        } finally {
            if( t.shouldLog(Level.FINEST) ) {
                if( log_stream!=null ) {
                    String soap_message = new String( log_stream.toByteArray() );
                    t.addFinest("XDSConsConnector.loadFromREP: SOAP MESSAGE (only if Xds.b !): "+soap_message );
                }
            }
        }
        // The elapsed time, in milliseconds, is logged only when the retrieve succeeds.
        t.addInfo("XDSConsConnector.loadFromREP: got DocumentResponse in "+ (System.currentTimeMillis()-start) );
        return sqRetrResult;
    }

    
    /**
     * Finds a Folder in XdsRegistry for a given UID
     * 
     * @param qualQ the XdsQualified Query
     * @param ap the XdsAuditParameter 
     * @param xdsPatId the xdsPatId
     * @param qArgs query arguments with folderUUID or UniqueID
     * @param queryImpl the QueryImpl to use
     * @param t the Transaction to use for logging
     * 
     * @return a PatientContent Transfer Object
     * @throws Exception
     */
    private static PatientContent _performXdsQForFolderByUid( XdsQualifiedQuery qualQ, XdsAuditParameter ap, String xdsPatId, XdsQArgsFolderByUid qArgs, String queryImpl, Transaction t) throws Exception {

        // take args
        if( qArgs==null ) {
            // A null argument object is rejected with an XDSCONS error before any registry call.
            throw( new EhrException( EhrExceptionCode.XDSCONS, "NO_QUERY_ARGS_GIVEN" ) );
        }

        // The home community ID comes from the arguments when it is non-empty. Otherwise it comes
        // from the $HCID config entry, but only if that entry exists and resolves to something
        // other than the literal key. If neither applies, it stays null. For example, an empty
        // argument with a resolved config value uses the config value.
        String homeCommunityID = null;
        if( (qArgs.getHomeCommunityID()==null || qArgs.getHomeCommunityID().length()==0) ) {
            // Take from CfgMapper instead
            if ( CfgMapper.containsKey( "$HCID" ) ) {
                String hciID = CfgMapper.rplc("$HCID");
                // If the config lookup returns the key text itself, it is treated as unresolved
                // and ignored.
                if(hciID!=null && !(hciID.equals("$HCID"))) {
                    homeCommunityID = hciID;
                }
            }
        } else {
            homeCommunityID = qArgs.getHomeCommunityID();
        }

        // lets search
        List<FolderItem> folders = null;
        // UUIDs take priority: unique IDs are used only when no UUID list is given. If both are
        // null, no query runs and the PatientContent carries null folders.
        if(qArgs.getUuids()!=null ) {
            folders = qualQ.getFolders( ap, qArgs.getUuids(), null, homeCommunityID );
        } else if(qArgs.getUniqueIds()!=null ) {
            folders = qualQ.getFolders( ap, null, qArgs.getUniqueIds(), homeCommunityID );
        }

        // The new PatientContent gets no patient ID; only the folder list is set.
        PatientContent pc = new PatientContent();
        pc.setFolders( folders );
        return pc;
    }
    

    /**
     * Finds Folders in XdsRegistry
     * 
     * @param qualQ the XdsQualified Query
     * @param ap the XdsAuditParameter 
     * @param xdsPatId the xdsPatId
     * @param qArgs the Folder QueryArgs
     * @param t the Transaction to use for logging
     * 
     * @return a PatientContent Transfer Object
     * @throws Exception
     */
    private static PatientContent _performXdsQForFolders( XdsQualifiedQuery qualQ, XdsAuditParameter ap, String xdsPatId, XdsQArgsFolder qArgs, Transaction t) throws Exception {

        // take args
        CodeQueryParameter codeList =
            XdsMapper.mapDtosToCodeQueryParameter( qArgs.getCodeList(), qArgs.getCodeParameterCombination().name() );
        
        // A null folder status means all statuses.
        String[] folderStatus = qArgs.getFolderStatus()!=null ? qArgs.getFolderStatus() : Identifier.Status_All;
        // The last-update range is always built, even when both ends are null, unlike the document
        // query, which passes null ranges.
        DateTimeRange lastUpdateTimeRange = new DateTimeRange( qArgs.getLastUpdateTimeFrom(), qArgs.getLastUpdateTimeTo() );

        String metadataLevel = qArgs.getMetadataLevel();
        String[] assocStatus = qArgs.getAssocStatus();

        // The registry's PatientContent is returned unchanged. This helper has no null check of
        // its own; queryXDS reaches it only when the instanceof test matched, so the argument is
        // non-null there.
        return( qualQ.getFolders( ap, xdsPatId, lastUpdateTimeRange, codeList, folderStatus, assocStatus, 
                metadataLevel, qArgs.isEFA() ) );
    }

    
    /**
     * Finds Folder Content in XdsRegistry
     * 
     * @param qualQ the XdsQualified Query
     * @param ap the XdsAuditParameter 
     * @param xdsPatId the xdsPatId
     * @param qArgs the Folder QueryArgs
     * @param t the Transaction to use for logging
     * 
     * @return a PatientContent Transfer Object
     * @throws Exception
     */
    private static PatientContent _performXdsQForFolderContent( XdsQualifiedQuery qualQ, XdsAuditParameter ap, String xdsPatId, XdsQArgsFolderContent qArgs, Transaction t) throws Exception {

        // take args
        CodeQueryParameter documentFormatCode =
            XdsMapper.mapDtosToCodeQueryParameter( qArgs.getDocumentFormatCode(), qArgs.getCodeParameterCombination().name() );
        // Format and confidentiality codes are both mapped with the same combination mode from the
        // arguments.
        CodeQueryParameter documentConfidentialityCode =
            XdsMapper.mapDtosToCodeQueryParameter( qArgs.getDocumentConfidentialityCode(), qArgs.getCodeParameterCombination().name() );
        
        // The folder is identified by UUID and/or unique ID within the given home community. No
        // patient ID is passed, and the two null arguments are passed unchanged.
        FolderContent fc = qualQ.getFolderContents( ap, qArgs.getFolderUUID(), qArgs.getFolderUniqueID(), documentFormatCode, 
                                    documentConfidentialityCode, qArgs.getAssociationStatus(), null, null,qArgs.getHomeCommunityID() );
        // Only the folder item from the FolderContent is copied into the result, which is a
        // one-element folder list. The patient ID is taken from that folder.
        FolderItem   fi = fc.getFolder();
        PatientContent pc =  new PatientContent();
        pc.setPatientID( fi.getPatientID() );
        List<FolderItem> fis = new ArrayList<FolderItem>();
        fis.add(fi);
        pc.setFolders( fis ); 
        return pc;
    }
    
    
    /**
     * Finds a DocHistory in XdsRegistry
     * 
     * @param qualQ the XdsQualified Query
     * @param ap the XdsAuditParameter 
     * @param xdsPatId the xdsPatId
     * @param qArgs the DocHistory QueryArgs holding the UUID
     * @param t the Transaction to use for logging
     * 
     * @return a PatientContent Transfer Object
     * @throws Exception
     */
    private static PatientContent _performXdsQForDocumentHistory( XdsQualifiedQuery qualQ, XdsAuditParameter ap, String xdsPatId, XdsQArgsDocHistory qArgs, Transaction t) throws Exception {

        // take args
        if( qArgs==null ) {
            throw( new EhrException( EhrExceptionCode.XDSCONS, "NO_QUERY_ARGS_GIVEN" ) );
        }

        // A UUID that is null, empty or only whitespace is rejected. A UUID that passes is sent
        // untrimmed.
        if( qArgs.getUUID()==null || qArgs.getUUID().trim().length()==0) {
            throw( new EhrException( EhrExceptionCode.XDSCONS, "MISSING_QUERY_ARG_UUID" ) );
        }

        String uuid = qArgs.getUUID();
        String homComId = qArgs.getHomeCommunityID();
        String metadataLevel = qArgs.getMetadataLevel();
        String[] availability = qArgs.getAvailability();

        // The history query is keyed only by the UUID and home community; the patient ID parameter
        // is not passed.
        return( qualQ.getDocumentHistory( ap, uuid, availability, metadataLevel, homComId ) );
    }

    /**
     * Finds Documents by UUIDs or UniqueIDs in XdsRegistry
     * 
     * @param qualQ the XdsQualified Query
     * @param ap the XdsAuditParameter 
     * @param xdsPatId the xdsPatId
     * @param qArgs the DocQueryArgs - holding either UUID or UniqueIDs for the Query
     * @param queryImpl the QueryImpl to use
     * @param t the Transaction to use for logging
     * 
     * @return a PatientContent Transfer Object
     * @throws Exception
     */
    private static PatientContent _performXdsQForDocumentByUid( XdsQualifiedQuery qualQ, XdsAuditParameter ap, String xdsPatId, XdsQArgsDocumentByUid qArgs, String queryImpl, Transaction t) throws Exception {

    	// Set only after the registry call below succeeds.
    	PatientContent pc = null;

        // take args
        if( qArgs==null ) {
            throw( new EhrException( EhrExceptionCode.XDSCONS, "NO_QUERY_ARGS_GIVEN" ) );
        }

        // Same fallback as the folder lookup: the argument value if non-empty, else a resolved
        // $HCID config entry, else null.
        String homeCommunityID = null;
        if( (qArgs.getHomeCommunityID()==null || qArgs.getHomeCommunityID().length()==0) ) {
            // Take from CfgMapper instead
            if ( CfgMapper.containsKey( "$HCID" ) ) {
                String hciID = CfgMapper.rplc("$HCID");
                if(hciID!=null && !(hciID.equals("$HCID"))) {
                    homeCommunityID = hciID;
                }
            }
        } else {
            homeCommunityID = qArgs.getHomeCommunityID();
        }

        // Both UUIDs and unique IDs are passed together, unlike the folder lookup, which sends
        // only one of the two lists.
        List<DocumentItem> docArray = qualQ.getDocuments( ap, qArgs.getUuids(), qArgs.getUniqueIds(), homeCommunityID );
        pc = new PatientContent();
        pc.setDocuments( docArray );
        return( pc );
    }


    /**
     * Finds Dicom Document/Content in XdsRegistry
     * 
     * @param qualQ the XdsQualified Query
     * @param ap the XdsAuditParameter 
     * @param xdsPatId the xdsPatId
     * @param qArgs the DicomQueryArgs
     * @param t the Transaction to use for logging
     * 
     * @return a PatientContent Transfer Object
     * @throws Exception
     */
    private static PatientContent _performXdsQForDicom( XdsQualifiedQuery qualQ, XdsAuditParameter ap, String xdsPatId, XdsQArgsDicom qArgs, Transaction t) throws Exception {

        // take args
        if( qArgs==null ) {
            // A null argument object is rejected before any registry call.
            throw( new EhrException( EhrExceptionCode.XDSCONS, "NO_QUERY_ARGS_GIVEN" ) );
        }
        
        // Event codes are the only coded filter in the DICOM query.
        CodeQueryParameter eventCodes = XdsMapper.mapDtosToCodeQueryParameter( qArgs.getEventCodes(), qArgs.getCodeParameterCombination().name() );
        
        // A null document status means all statuses.
        String[] docStatus  = qArgs.getDocumentStatus()!=null ? qArgs.getDocumentStatus() : Identifier.Status_All;

        String   metadataLevel = qArgs.getMetadataLevel();
        String[] availability =  qArgs.getAvailability();
        String[] objectType = qArgs.getDocumentObjectType();

        // Study, accession, referring physician and study ID values are passed straight from the
        // arguments.
        List<DocumentItem> docArray = qualQ.getDicomDocumentsForPatient(
            ap, xdsPatId, eventCodes, 
            qArgs.getStudyInstanceUID(),
            qArgs.getAccessionNumber(),
            qArgs.getReferringPhysician(),
            qArgs.getStudyId(),
            docStatus, availability, metadataLevel, objectType);
        
        // The result PatientContent holds only the documents; no patient ID is set on it.
        PatientContent pc =  new PatientContent();
        pc.setDocuments( docArray );
        return pc;
    }

    
    /**
     * Finds Documents in XdsRegistry
     * 
     * @param qualQ the XdsQualified Query
     * @param ap the XdsAuditParameter 
     * @param xdsPatId the xdsPatId
     * @param qArgs contains the DocQueryArgs
     * @param queryImpl the QueryImpl to use
     * @param t the Transaction to use for logging
     * 
     * @return a PatientContent Transfer Object
     * @throws Exception
     */
    private static PatientContent _performXdsQForDocuments( XdsQualifiedQuery qualQ, XdsAuditParameter ap, String xdsPatId, XdsQArgsDocument qArgs, String queryImpl, Transaction t) throws Exception {

        // take args
        if( qArgs==null ) {
            // A null argument object is rejected before any code parameter is mapped.
            throw( new EhrException( EhrExceptionCode.XDSCONS, "NO_QUERY_ARGS_GIVEN" ) );
        }
        
        // All seven code filters share the one combination mode from the arguments, so codes
        // cannot be combined differently per attribute.
        CodeQueryParameter classCodes = XdsMapper.mapDtosToCodeQueryParameter( qArgs.getClassCodes(), qArgs.getCodeParameterCombination().name() );
        CodeQueryParameter typeCodes = XdsMapper.mapDtosToCodeQueryParameter( qArgs.getTypeCodes(), qArgs.getCodeParameterCombination().name() );
        CodeQueryParameter practiceSettingCodes = XdsMapper.mapDtosToCodeQueryParameter( qArgs.getPracticeSettingCodes(), qArgs.getCodeParameterCombination().name() );
        CodeQueryParameter healthcareFacilityTypeCodes = XdsMapper.mapDtosToCodeQueryParameter( qArgs.getHealthcareFacilityTypeCodes(), qArgs.getCodeParameterCombination().name() );
        CodeQueryParameter eventCodes = XdsMapper.mapDtosToCodeQueryParameter( qArgs.getEventCodes(), qArgs.getCodeParameterCombination().name() );
        CodeQueryParameter confidentialityCodes = XdsMapper.mapDtosToCodeQueryParameter( qArgs.getConfidentialityCodes(), qArgs.getCodeParameterCombination().name() );
        CodeQueryParameter formatCodes = XdsMapper.mapDtosToCodeQueryParameter( qArgs.getFormatCodes(), qArgs.getCodeParameterCombination().name() );
        
        // A null document status means all statuses.
        String[] docStatus  = qArgs.getDocumentStatus()!=null ? qArgs.getDocumentStatus() : Identifier.Status_All;
        String[] authorPersons = qArgs.getAuthorPersons();
        
        // Each range stays null unless at least one of its ends is set. For example, only a
        // creation end date gives a range with a null start, while no creation dates at all leaves
        // the creation filter null.
        DateTimeRange creationDateTimeRange = null;
        DateTimeRange serviceStartDateTimeRange = null;
        DateTimeRange serviceStopDateTimeRange = null;
        if( qArgs.getCreationDateFrom()!=null || qArgs.getCreationDateTo()!=null ) {
            creationDateTimeRange = new DateTimeRange( qArgs.getCreationDateFrom(), qArgs.getCreationDateTo() );
        }
        if( qArgs.getServiceStartDateFrom()!=null || qArgs.getServiceStartDateTo()!=null ) {
            serviceStartDateTimeRange = new DateTimeRange( qArgs.getServiceStartDateFrom(), qArgs.getServiceStartDateTo() );
        }
        if( qArgs.getServiceStopDateFrom()!=null || qArgs.getServiceStopDateTo()!=null ) {
            serviceStopDateTimeRange = new DateTimeRange( qArgs.getServiceStopDateFrom(), qArgs.getServiceStopDateTo() );
        }
        
        String[] objectType = qArgs.getDocumentObjectType();
        String   metadataLevel = qArgs.getMetadataLevel();
        String[] availability =  qArgs.getAvailability();

        // The endpoint type matters only for the XCF branch below.
        SoapEndpoint endpoint = qualQ.getSoapEndpoint();

        // check for XCF DOC Fetch
        if( queryImpl.equals( "XDSCONSUMER_QUERY_IMPL__XCF" ) ) {
            // The XCF check runs before any argument-subtype check, so every argument type uses
            // fetch under XCF. Availability, metadata level and object type are not passed to the
            // fetch, and queryImpl must be non-null because equals is called on it.
            t.addInfo("XDSConsConnector._performXCF-fetchDocuments");
            if( endpoint instanceof XcaEndpoint) {
                PatientContent patContent = qualQ.fetchDocumentsForPatient(ap, xdsPatId, classCodes, typeCodes, practiceSettingCodes, 
                        creationDateTimeRange, serviceStartDateTimeRange, serviceStopDateTimeRange, 
                        healthcareFacilityTypeCodes, eventCodes, confidentialityCodes, 
                        authorPersons, formatCodes, docStatus, ((XcaEndpoint)endpoint).getInitGwtHomeCommunityId() );
                return( patContent );
            }
            // Under XCF, a non-XCA endpoint ends in a plain Exception, which the public callers
            // wrap into an EhrException.
            throw(new Exception("queryImpl == XCF but need XcaEndpoint to perform fetchDocument transaction"));
        }

        // The ReturnAll subtype uses this branch unless the implementation is ONLY_DOC; with
        // ONLY_DOC it falls through to the later branches. Folder codes and the include-history
        // flag come from the subtype.
        if( qArgs instanceof XdsQArgsDocumentReturnAll && !queryImpl.equals( "XDSCONSUMER_QUERY_IMPL__ONLY_DOC" ) ) {
            t.addInfo("XDSConsConnector._performXdsQForDocuments: using 'getDocuments' which returns docs and their subSet, folders and assocs.");
            CodeQueryParameter folderCodes = XdsMapper.mapDtosToCodeQueryParameter( (((XdsQArgsDocumentReturnAll)qArgs).getFolderCodeList()), qArgs.getCodeParameterCombination().name() );
            return( qualQ.getDocuments(ap, xdsPatId, classCodes, typeCodes, practiceSettingCodes, 
                    creationDateTimeRange, serviceStartDateTimeRange, serviceStopDateTimeRange, 
                    healthcareFacilityTypeCodes, eventCodes, confidentialityCodes, 
                    authorPersons, formatCodes, folderCodes, true, docStatus, availability, metadataLevel, objectType, ((XdsQArgsDocumentReturnAll)qArgs).isIncludeHistory() )  );
        } else if( qArgs instanceof XdsQArgsDocumentByReferenceId ) {
            // Perform a Document Query by list of Reference Id
            String[] referenceIdList = ((XdsQArgsDocumentByReferenceId)qArgs).getReferenceIdList();
            // The reference-ID branch is chosen by argument type, whatever the implementation
            // string is apart from XCF.
            t.addInfo("XDSConsConnector._performXdsQForDocumentsReferenceIdList:");
            List<DocumentItem> documents=null;
            // With object references requested, the UUID-only variant runs. Otherwise full
            // document entries are returned.
            if( qArgs.isObjectRef() ) {
                documents = qualQ.getDocumentUUIDsForReferenceID(
                    ap, xdsPatId, referenceIdList, 
                    classCodes, typeCodes, practiceSettingCodes, 
                    creationDateTimeRange, serviceStartDateTimeRange, serviceStopDateTimeRange, 
                    healthcareFacilityTypeCodes, eventCodes, confidentialityCodes, authorPersons,
                    formatCodes, docStatus );		
            } else {
            	documents = qualQ.getDocumentsForReferenceID(
                    ap, xdsPatId, referenceIdList, 
                    classCodes, typeCodes, practiceSettingCodes, 
                    creationDateTimeRange, serviceStartDateTimeRange, serviceStopDateTimeRange, 
                    healthcareFacilityTypeCodes, eventCodes, confidentialityCodes, authorPersons,
                    formatCodes, docStatus );
            }
            // This branch builds a PatientContent that carries the patient ID; the other
            // document-list branches leave it unset.
            PatientContent pc = new PatientContent( xdsPatId );
            pc.setDocuments( documents );
            return( pc );
        } else if( (qArgs instanceof XdsQArgsDocument && queryImpl.equals( "XDSCONSUMER_QUERY_IMPL__GET_ALL_FOR_PAT" )) ||
                queryImpl.equals( "XDSCONSUMER_QUERY_IMPL__STEP_BY_STEP" )) {
            // Reached for GET_ALL_FOR_PAT or STEP_BY_STEP when neither earlier subtype branch
            // matched.
            t.addInfo("XDSConsConnector._performXdsQForDocuments: using 'getDocuments' which returns docs and their subSet, folders and assocs.");
            
            // An object-reference query returns only document references, wrapped in a
            // PatientContent with no patient ID.
            if( qArgs.isObjectRef() ) {
                List<DocumentItem> di = qualQ.getDocumentUUIDsForPatient(
                    ap, xdsPatId, classCodes, typeCodes, practiceSettingCodes, 
                    creationDateTimeRange, serviceStartDateTimeRange, serviceStopDateTimeRange, 
                    healthcareFacilityTypeCodes, eventCodes, confidentialityCodes, 
                    authorPersons, formatCodes, docStatus );		
                PatientContent pc = new PatientContent();
                pc.setDocuments(di);
                return pc;
            }

            // Folder codes are null here, and the include-history flag is false, unlike the
            // ReturnAll branch.
            return( qualQ.getDocuments(ap, xdsPatId, classCodes, typeCodes, practiceSettingCodes, 
                    creationDateTimeRange, serviceStartDateTimeRange, serviceStopDateTimeRange, 
                    healthcareFacilityTypeCodes, eventCodes, confidentialityCodes, 
                    authorPersons, formatCodes, null, false, docStatus, availability, metadataLevel, objectType, false )  );
        } else {
            // The fallback branch covers ONLY_DOC and any other implementation string that the
            // earlier branches did not take.
            t.addInfo("XDSConsConnector._performXdsQForDocuments: using 'getDocumentsAndRelationForPatient' which returns only docs and their assocs.");
            // Object references are handled the same way as in the previous branch.
            if( qArgs.isObjectRef() ) {
                List<DocumentItem> di = qualQ.getDocumentUUIDsForPatient(
                    ap, xdsPatId, classCodes, typeCodes, practiceSettingCodes, 
                    creationDateTimeRange, serviceStartDateTimeRange, serviceStopDateTimeRange, 
                    healthcareFacilityTypeCodes, eventCodes, confidentialityCodes, 
                    authorPersons, formatCodes, docStatus );		
                PatientContent pc = new PatientContent();
                pc.setDocuments(di);
                return pc;
            }
            return qualQ.getDocumentsAndRelationForPatient(ap, xdsPatId, classCodes, typeCodes, practiceSettingCodes, 
                    creationDateTimeRange, serviceStartDateTimeRange, serviceStopDateTimeRange, 
                    healthcareFacilityTypeCodes, eventCodes, confidentialityCodes, 
                    authorPersons, formatCodes, docStatus, availability, metadataLevel, objectType  );
        }
    }
    

    /**
     * Perform Query for Multiple Patients
     * 
     * @param qualQ the XdsQualified Query
     * @param ap the XdsAuditParameter 
     * @param qArgs contains the MPQueryArgs
     * @param t the Transaction to use for logging
     * 
     * @return a List of PatientContents Transfer Objects
     * @throws Exception
     */
    private static List<PatientContent> _performXdsMPQ( XdsQualifiedQuery qualQ, XdsAuditParameter ap, XdsQArgsMPQ qArgs, String queryImpl, Transaction t) throws Exception {

        // take args
        if( qArgs==null ) {
            // A null argument object is rejected before any mapping.
            throw( new EhrException( EhrExceptionCode.XDSCONS, "NO_QUERY_ARGS_GIVEN" ) );
        }
        
        // Every code filter shares the single combination mode from the arguments.
        CodeQueryParameter classCodes = XdsMapper.mapDtosToCodeQueryParameter( qArgs.getClassCodes(), qArgs.getCodeParameterCombination().name() );
        CodeQueryParameter typeCodes = XdsMapper.mapDtosToCodeQueryParameter( qArgs.getTypeCodes(), qArgs.getCodeParameterCombination().name() );
        CodeQueryParameter practiceSettingCodes = XdsMapper.mapDtosToCodeQueryParameter( qArgs.getPracticeSettingCodes(), qArgs.getCodeParameterCombination().name() );
        CodeQueryParameter healthcareFacilityTypeCodes = XdsMapper.mapDtosToCodeQueryParameter( qArgs.getHealthcareFacilityTypeCodes(), qArgs.getCodeParameterCombination().name() );
        CodeQueryParameter eventCodes = XdsMapper.mapDtosToCodeQueryParameter( qArgs.getEventCodes(), qArgs.getCodeParameterCombination().name() );
        CodeQueryParameter confidentialityCodes = XdsMapper.mapDtosToCodeQueryParameter( qArgs.getConfidentialityCodes(), qArgs.getCodeParameterCombination().name() );
        CodeQueryParameter formatCodes = XdsMapper.mapDtosToCodeQueryParameter( qArgs.getFormatCodes(), qArgs.getCodeParameterCombination().name() );
        
        // A null document status means all statuses.
        String[] status = qArgs.getDocumentStatus()!=null ? qArgs.getDocumentStatus() : Identifier.Status_All;
        
        String[] authorPersons = qArgs.getAuthorPersons();
        
        // All three date ranges are always built, even when both ends are null, unlike the
        // single-patient document query.
        DateTimeRange creationDateTimeRange = new DateTimeRange( qArgs.getCreationDateFrom(), qArgs.getCreationDateTo() );
        DateTimeRange serviceStartDateTimeRange = new DateTimeRange( qArgs.getServiceStartDateFrom(), qArgs.getServiceStartDateTo() );
        DateTimeRange serviceStopDateTimeRange = new DateTimeRange( qArgs.getServiceStopDateFrom(), qArgs.getServiceStopDateTo() );
        
        String[] objectType = qArgs.getDocumentObjectType();
        String   metadataLevel = qArgs.getMetadataLevel();
        String[] availability =  qArgs.getAvailability();
        
        // null is passed in the patient-ID position. The registry returns a list of
        // PatientContent, which is returned as is.
        return( qualQ.getMultiplePatientDocuments(ap, null, classCodes, typeCodes, practiceSettingCodes, 
                creationDateTimeRange, serviceStartDateTimeRange, serviceStopDateTimeRange, 
                healthcareFacilityTypeCodes, eventCodes, confidentialityCodes,  
                authorPersons, formatCodes, status, availability, metadataLevel, objectType  ) );
    }


    /**
     * Perform Query for All
     * 
     * @param qualQ the XdsQualified Query
     * @param ap the XdsAuditParameter 
     * @param qArgs contains the QueryArgs
     * @param queryImpl the QueryImpl to use
     * @param t the Transaction to use for logging
     * 
     * @return a PatientContent Transfer Objects
     * @throws Exception
     */
    private static PatientContent _performXdsQForGetAll( XdsQualifiedQuery qualQ, XdsAuditParameter ap, String xdsPatId, XdsQArgsGetAll qArgs, String queryImpl, Transaction t) throws Exception {

        // These defaults apply when no argument object is given: all statuses, all document types,
        // no code filters, and null metadata level and availability.
        String[] docStatus = Identifier.Status_All;
        String[] subSetStatus = Identifier.Status_All;
        String[] folderStatus = Identifier.Status_All;
        // The association status is never set from the arguments, so null is always passed on.
        String[] assocStatus   = null;
        CodeQueryParameter formatCodes = null;
        CodeQueryParameter confidentialityCodes = null;
        // When an argument object is present, its object type replaces this default even if it is
        // null.
        String[] objectType = Identifier.DocumentTypeAll;
        String metadataLevel = null;
        String[] availability =  null;

        if( qArgs!=null ) {
            // The three status lists fall back to all statuses one by one, so a partial argument
            // object still gets full status coverage.
            docStatus = qArgs.getDocumentStatus()!=null ? qArgs.getDocumentStatus() : Identifier.Status_All;
            subSetStatus = qArgs.getSubmissionStatus()!=null ? qArgs.getSubmissionStatus() : Identifier.Status_All;
            folderStatus = qArgs.getFolderStatus()!=null ? qArgs.getFolderStatus() : Identifier.Status_All;
            
            // Format and confidentiality codes are mapped with the same combination mode, so that
            // mode must be non-null when arguments are given.
            formatCodes = XdsMapper.mapDtosToCodeQueryParameter( qArgs.getFormatCodes(), qArgs.getCodeParameterCombination().name() );
            confidentialityCodes = XdsMapper.mapDtosToCodeQueryParameter( qArgs.getConfidentialityCodes(), qArgs.getCodeParameterCombination().name() );
            objectType = qArgs.getDocumentObjectType();
            metadataLevel = qArgs.getMetadataLevel();
            availability =  qArgs.getAvailability();		
        } else {
            t.addInfo("XDSConsConnector._performXdsQForGetAll: No queryArgs given -> using default ALL");
            // XCF needs query arguments, so a null argument object with XCF fails here before any
            // registry call.
            if( queryImpl.equals( "XDSCONSUMER_QUERY_IMPL__XCF" ) ) {
                throw(new Exception("XCF is NOT supported without query arguments"));
            }
        }
        
        // lets search - all for the patient in one query
        if( queryImpl.equals( "XDSCONSUMER_QUERY_IMPL__GET_ALL_FOR_PAT" ) ) {
            // A single registry call fetches everything for the patient. History is included only
            // when an argument object exists and asks for it.
            t.addInfo("XDSConsConnector._performXdsQForGetAll: using XDSCONSUMER_QUERY_IMPL__GET_ALL_FOR_PAT");
            return( qualQ.getAllForPatient( ap, xdsPatId, docStatus, subSetStatus, folderStatus, assocStatus, 
                    formatCodes, confidentialityCodes, metadataLevel, objectType, qArgs!=null && qArgs.isIncludeHistory() ) );
        // lets search - step by step with several queries
        } else if( queryImpl.equals( "XDSCONSUMER_QUERY_IMPL__STEP_BY_STEP" ) ) {
            t.addInfo("XDSConsConnector._performXdsQForGetAll: using XDSCONSUMER_QUERY_IMPL__STEP_BY_STEP");
            // The STEP_BY_STEP path runs several registry queries and, unlike the one-call path,
            // passes availability on.
            return( qualQ.getAll( ap, xdsPatId, docStatus, subSetStatus, folderStatus, 
                    formatCodes, confidentialityCodes, availability, metadataLevel, objectType, qArgs!=null && qArgs.isIncludeHistory() ) );
        // lets search - for docs ONLY  OR we check if XCF is used for the GetAllQuery
        }  else if(queryImpl.equals("XDSCONSUMER_QUERY_IMPL__ONLY_DOC") || queryImpl.equals("XDSCONSUMER_QUERY_IMPL__XCF")) {
            // ONLY_DOC and XCF are turned into a document query. Under XCF, the document helper
            // then takes its fetch branch.
            if(queryImpl.equals("XDSCONSUMER_QUERY_IMPL__ONLY_DOC"))
                t.addInfo("XDSConsConnector._performXdsQForGetAll: using XDSCONSUMER_QUERY_IMPL__ONLY_DOC");
            else
                t.addInfo("XDSConsConnector._performXdsQForGetAll: using XDSCONSUMER_QUERY_IMPL__XCF");

            // Only status, format and confidentiality codes, object type, metadata level and
            // availability are copied over. All other document filters stay at the new object's
            // defaults.
            XdsQArgsDocument qArgsDoc = new XdsQArgsDocument();
            qArgsDoc.setDocumentStatus( docStatus );
            // The raw code DTOs are copied, not the mapped parameters, because the document helper
            // maps them itself.
            qArgsDoc.setFormatCodes( qArgs!=null ? qArgs.getFormatCodes() : null );
            qArgsDoc.setConfidentialityCodes( qArgs!=null ? qArgs.getConfidentialityCodes() : null );
            qArgsDoc.setDocumentObjectType( objectType );
            qArgsDoc.setMetadataLevel( metadataLevel );
            qArgsDoc.setAvailability( availability );
            return( _performXdsQForDocuments( qualQ, ap, xdsPatId, qArgsDoc, queryImpl, t) );
        } else {
            // Any other implementation string is logged as an error and rejected with an
            // UNKNOWN_XDSQ_IMPL EhrException.
            t.addError("XDSConsConnector._performXdsQForGetAll: unknwon XDSQ_IMPL: "+queryImpl);
            throw( new EhrException( EhrExceptionCode.XDSCONS, "UNKNOWN_XDSQ_IMPL" ) );
            
        }
    }
}
