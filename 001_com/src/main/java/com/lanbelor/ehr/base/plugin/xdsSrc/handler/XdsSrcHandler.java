package com.lanbelor.ehr.base.plugin.xdsSrc.handler;

import com.lanbelor.adapter.config.SpiritXdsConsumerConnectionCfgBase;
import com.lanbelor.adapter.config.SpiritXdsConsumerXcaInitGatewayConnectionCfg;
import com.lanbelor.adapter.config.SpiritXdsSourceConnectionCfg;
import com.lanbelor.adapter.util.Hl7PatId;
import com.lanbelor.authentication.plugin.access.SpiritAuthenticationPluginAccess;
import com.lanbelor.authorization.plugin.access.SpiritEhrAuthorizationPluginAccess;
import com.lanbelor.configuration.exception.ConfigurationException;
import com.lanbelor.configuration.xds.dataobjects.XdsSource;
import com.lanbelor.ehr.base.mapper.xds.EhrXdsSrcMapper;
import com.lanbelor.ehr.base.mapper.xds.MimeAndMore;
import com.lanbelor.ehr.base.plugin.EhrBasePluginHandler;
import com.lanbelor.ehr.base.plugin.SHandlerExecRspRq;
import com.lanbelor.ehr.base.plugin.SHandlerExecRspUsrObj;
import com.lanbelor.ehr.base.plugin.affinityDomain.AffinityDomainPluginAccess;
import com.lanbelor.ehr.base.plugin.affinityDomain.AffinityDomainPluginCfg;
import com.lanbelor.ehr.base.plugin.affinityDomain.data.AffinityDomainCfgList;
import com.lanbelor.ehr.base.plugin.dataStore.DataStorePluginAccess;
import com.lanbelor.ehr.base.plugin.dataStore.data.SDSReadRq;
import com.lanbelor.ehr.base.plugin.dataStore.data.store.SDSRetrieveListener;
import com.lanbelor.ehr.base.plugin.xdsCons.XdsConsPluginAccess;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsQArgsReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsQDocumentByUidReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsQRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsRetrReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.XdsQArgsDocumentByUid;
import com.lanbelor.ehr.base.plugin.xdsCons.worker.EhrXdsRetrieveListener;
import com.lanbelor.ehr.base.plugin.xdsSrc.XdsSrcPluginAccess;
import com.lanbelor.ehr.base.plugin.xdsSrc.XdsSrcPluginCfg;
import com.lanbelor.ehr.base.plugin.xdsSrc.connector.XDS_Connector;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.EhrTrigger3DScreenshotRequest;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.EhrTrigger3DScreenshotResponse;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdrSrcSubmitReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsCertificateUploadRequest;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcApRpReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcApproveReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcBaseRq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcDeleteReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcDeprecateReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcLinkReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcMoveReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcSignReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcSubmitReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcSubmitRsp;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcUnlinkReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcUpdateReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcUploadReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcUploadRsp;
import com.lanbelor.ehr.base.plugin.xdsSrc.tool.XdsSrcAuditTool;
import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.ehr.base.tool.EhrBaseCodeSystemTool;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.ehr.shared.transfer.base.EhrResponseDetail;
import com.lanbelor.ehr.shared.transfer.base.PurposeOfTransaction;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRq;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRsp;
import com.lanbelor.generalpurpose.utils.filesystem.FileSystemUtil;
import com.lanbelor.generalpurpose.utils.id.IDGenerator;
import com.lanbelor.license.values.Component;
import com.lanbelor.soap.io.SoapEndpoint;
import com.lanbelor.soap.util.UUIDFactory;
import com.lanbelor.user.dataobject.SpiritUser;
import com.lanbelor.user.dto.SpiritUserClientDtoMapper;
import com.lanbelor.user.listener.EhrBaseUserImpl;
import com.lanbelor.xds.audit.XdsAuditParameter;
import com.lanbelor.xds.io.XcaEndpoint;
import com.lanbelor.xds.util.OIDFactory;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.archive.log.transaction.TransactionException;
import com.melvitro.archive.log.transaction.TransactionTimer;
import com.melvitro.cldtoehr.pat.EhrPIDClientDto;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.cldtoehr.xds.AssociationClientDto;
import com.melvitro.cldtoehr.xds.AuthorMetadataClientDto;
import com.melvitro.cldtoehr.xds.DocumentClientDto;
import com.melvitro.cldtoehr.xds.FolderClientDto;
import com.melvitro.cldtoehr.xds.PatientContentClientDto;
import com.melvitro.cldtoehr.xds.SourceSubmissionClientDto;
import com.melvitro.cldtoehr.xds.SubmissionSetClientDto;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.logging.Level;

import org.w3c.dom.Element;

/**
 * Handler to handle the requests (XdsSrcReq derivates) to/from the
 * XdsSrcPlugin
 */
public class XdsSrcHandler extends EhrBasePluginHandler<XdsSrcPluginCfg>
{
    /**
     * Name reported by getHandlerName, identifying this handler to the EhrBasePluginHandler base
     * class.
     */
    public static final String HANDLER_NAME = "XdsSrcHandler";
    /**
     * Relative directory for temporary content files: _deleteFiles and getJpegScreenshot resolve a
     * file ID as UPL_FILE_DIR plus separator plus ID against the working directory, and
     * _uploadFile passes the same name to FileSystemUtil.createDirAndOrFile, so all of them must
     * keep using this one name for file IDs to match files.
     */
    public final static String UPL_FILE_DIR = "XdsSrcUploadedFiles";

    /**
     * Action codes handed to _allowed; SUBMIT guards creating and changing operations and STORNO
     * guards delete and unlink, while the relation operations pass their own codes such as APND.
     */
    private static final String CHECK_SUBMIT = "SUBMIT";
    private static final String CHECK_STORNO = "STORNO";

    // /////////////////////////////////////////////////////////////////////////

    @Override
    protected String getHandlerName()
    {
        return HANDLER_NAME;
    }

	@Override
	protected Component getLicenseProfile()
	{
		// Component reported to the base class as this handler's license profile.
		return Component.XDS_b;
	}

	
    // ///////////////////////////////////////////////////////////////////////
    // uploadFile
    private static final String HANDLE_UPLOADFILE = "uploadFile";

    /**
     * Upload uses the user-object executor because its input is a raw InputStream rather than a
     * request object; the stream and the transaction flow straight into _uploadFile.
     */
    private SHandlerExecRspUsrObj<XdsSrcUploadRsp, InputStream> _uplFileExec = new SHandlerExecRspUsrObj<XdsSrcUploadRsp, InputStream>(
            this, HANDLE_UPLOADFILE)
    {
        protected XdsSrcUploadRsp exec(InputStream in, Transaction t)
                throws Exception
        {
            return XdsSrcHandler.this._uploadFile(in, t);
        };
    };

    /**
     * @return the uploadFile executor
     */
    public SHandlerExecRspUsrObj<XdsSrcUploadRsp, InputStream> getUplFileExec()
    {
        return _uplFileExec;
    }

    /**
     * Copies the stream into a new file and reports file ID, absolute path, size, MIME type and
     * format code; the ID is what later removeFile calls and document loader references use. A
     * null stream stops the timer as FAILED and throws INPUTSTREAM_NULL.
     */
    private XdsSrcUploadRsp _uploadFile(InputStream in, Transaction t)
            throws IOException, EhrException, TransactionException
    {
        TransactionTimer tt = t.addTimerChild("XdsSrcHandler._uploadFile");
        XdsSrcUploadRsp rsp = new XdsSrcUploadRsp();

        String fileID = null;
        if (in != null)
        {
            // The ID is the application name, an underscore, a fresh GUID and the ".ay" suffix,
            // e.g. name "App" gives "App_<guid>.ay"; it has no directory part, so _deleteFiles
            // accepts it later.
            fileID = new StringBuilder()
                    .append(EhrApplication.getInstance().getApplicationName())
                    .append("_")
                    .append(IDGenerator.generateGUID(new Object())).append(".ay")
                    .toString();

            // store the upload in a file instead of keeping it in memory
            File f = FileSystemUtil.createDirAndOrFile(UPL_FILE_DIR, fileID);
            FileSystemUtil.streamToFile(f, in);

            // Marks the file for removal when the JVM exits, so a file that is never submitted or
            // removed does not outlive the process; explicit deletion happens in _deleteFiles.
            f.deleteOnExit();

            // The stream is closed only after streamToFile has finished, so the caller hands over
            // ownership and must not read it again.
            in.close();

            // The absolute path shows where createDirAndOrFile placed the file, and the size is
            // the byte count actually written.
            rsp.setFileID(fileID);
            rsp.setFileName(f.getAbsolutePath());
            rsp.setFileSize(f.length());

            // getFileInfo inspects the file written above, which is why MIME type and format code
            // are taken after the copy and not from the stream.
            MimeAndMore mam = EhrXdsSrcMapper.getFileInfo(f);

            rsp.setMimeType(mam.getMimeType());
            rsp.setFormatCode(mam.getFormatCode());

            tt.stopTimer("SUCCESS");
            
            tt.stopTimer("SUCCESS");
            return rsp;
        }

        // Reached only when the stream was null, since the non-null branch always returns.
        tt.stopTimer("FAILED");
        throw new EhrException(EhrExceptionCode.XDSSRC, "INPUTSTREAM_NULL");
    }

    // ///////////////////////////////////////////////////////////////////////
    // removeFile
    private static final String HANDLE_REMOVEFILE = "removeFile";

    /**
     * Executor for removing a previously uploaded file by its ID; exec forwards to _removeFile.
     */
    private SHandlerExecRspRq<XdsSrcUploadRsp, XdsSrcUploadReq> _remFileExec = new SHandlerExecRspRq<XdsSrcUploadRsp, XdsSrcUploadReq>(
            this, HANDLE_REMOVEFILE)
    {
        protected XdsSrcUploadRsp exec(XdsSrcUploadReq rq, Transaction t)
                throws Exception
        {
            return XdsSrcHandler.this._removeFile(rq, t);
        };
    };

    /**
     * @return the removeFile executor
     */
    public SHandlerExecRspRq<XdsSrcUploadRsp, XdsSrcUploadReq> getRemFileExec()
    {
        return _remFileExec;
    }

    /**
     * Wraps the single ID in an array for _deleteFiles. The response carries the ID only when
     * deletion reported success, so an invalid ID or a missing file leaves it null. A null request
     * ID is skipped by _deleteFiles, which then reports success, so the response ID is null in
     * that case as well.
     */
    private XdsSrcUploadRsp _removeFile(XdsSrcUploadReq req, Transaction t)
    {
        XdsSrcUploadRsp rsp = new XdsSrcUploadRsp();
        String fileID = req.getFileID();
        // The ID is logged as received, before _deleteFiles validates it.
        t.addInfo("XdsSrcHandler._removeFile: fileID= " + fileID);
        String[] fileIDs =
        { fileID };
        boolean success = _deleteFiles(fileIDs, t);
        t.addInfo("XdsSrcHandler._removeFile: deleted= " + success);

        if (success)
            rsp.setFileID(fileID);

        return rsp;
    }

    // ///////////////////////////////////////////////////////////////////////
    // submit
    private static final String HANDLE_SUBMIT = "submit";

    /**
     * Executor for a plain XDS submission; exec forwards the request and transaction to _submit.
     */
    private SHandlerExecRspRq<XdsSrcSubmitRsp, XdsSrcSubmitReq> _submitExec = new SHandlerExecRspRq<XdsSrcSubmitRsp, XdsSrcSubmitReq>(
            this, HANDLE_SUBMIT)
    {
        protected XdsSrcSubmitRsp exec(XdsSrcSubmitReq rq, Transaction t)
                throws Exception
        {
            return XdsSrcHandler.this._submit(rq, t);
        };
    };

    /**
     * @return the submit executor
     */
    public SHandlerExecRspRq<XdsSrcSubmitRsp, XdsSrcSubmitReq> getSubmitExec()
    {
        return _submitExec;
    }

    /**
     * Submits a source submission (documents and optionally a folder) for the request's patient.
     * Steps: choose the endpoint from the documents' content, stamp unique IDs and UUIDs when
     * signing or requested, rewrite ownDocument_setId references, validate content, resolve
     * patient IDs, fetch certificate data for encryption, call XDS_Connector.submit, delete the
     * consumed upload files and build a response with byte-free documents, the sign result and the
     * unique IDs.
     */
    private XdsSrcSubmitRsp _submit(XdsSrcSubmitReq rq, Transaction t)
            throws Exception
    {
        // user access check
        _allowed(CHECK_SUBMIT, t);

        // determine endpoint
        AffinityDomainPluginCfg affDomCfg = ((AffinityDomainPluginAccess) getSession()
                .getPluginAccess("AffinityDomainPlugin")).getAffDomCfg(t)
                .getAffinityDomainCfg();

        AffinityDomainCfgList affDomCfgList = affDomCfg.getAffDomCfgList();
        SpiritXdsSourceConnectionCfg xdsSrcConnCfg = affDomCfgList
                .getXdsSrcCfg(affDomCfg
                        .getStringValueFor(AffinityDomainPluginCfg.STR_usedXdsSrc, false));
        // The user's security assertions for the request's purpose of transaction are attached to
        // whichever endpoint is built below.
        Element[] tokens = getSession().getUsr().getAllAssertions(
                rq.getPurposeOfTransaction());
        boolean forceSecure = getCfg()
                .getBooleanValueFor(XdsSrcPluginCfg.BOOL_forceSecure);
        // Only forceSecure comes from configuration; XDS.b and the SOAP 1.2 protocol name are
        // fixed, and getXdsRegistryEndpoint and _submitRelation use the same fixed values.
        boolean forceXds_b = true;
        String wsdlProto = "SOAP 1.2 Protocol";
        Object endpoint = null;

        // determine the type of submission
        // rules: SourceSubmission/documents==0 -> send to registry
        // SourceSubmission/documents>0 && bytes!=null(all docs)-> send to
        // repository
        // SourceSubmission/documents>0 && bytes==null(all docs)-> send to
        // registry
        // SourceSubmission/documents>0 && bytes!=null(some) -> exception

        boolean sendToRegistry = false;
        // The source submission is read without a null check, so a request must always carry one.
        // A document counts as having content when it has bytes or a loaderUri (an uploaded file
        // ID). Example: two documents, one with bytes and one with neither, clear both flags and
        // end in MISSING_BYTES_IN_SOME_DOCS.
        ArrayList<DocumentClientDto> docs = rq.getSrcSubmission()
                .getDocuments();
        if (docs != null && docs.size() != 0)
        {
            boolean allDocsHaveNoBytes = true;
            boolean allDocsHaveBytes = true;
            Iterator<DocumentClientDto> it = docs.iterator();
            while (it.hasNext())
            {
                DocumentClientDto doc = it.next();
                String uniqueId = doc.getUniqueId();
                String loaderUri = doc.getLoaderUri();
                byte[] bytes = doc.getBytes();
                if (t.shouldLogFinest())
                    t
                            .addFinest("XdsSrcHandler._submit: doc ("
                                    + uniqueId
                                    + ") has bytes: "
                                    + (bytes == null ? "0" : Integer
                                            .valueOf(bytes.length)));
                // A document with neither bytes nor loaderUri is registered as metadata only; if
                // it names no repository, the configured repository device's translated unique ID
                // is filled in, changing the request's own document object.
                if (bytes == null && loaderUri == null) // allDocsHaveNoBytes
                {
                    allDocsHaveBytes = false;
                    if (doc.getRepositoryUniqueId() == null)
                    {
                        String repUid = xdsSrcConnCfg
                                .getXdsRepositoryDevice()
                                .getXdsRepositoryUniqueIDTranslated();
                        if (t.shouldLogFinest())
                            t
                                    .addFinest("XdsSrcHandler._submit: doc has no bytes and no fileID"
                                            + " -> assume to send to Registry"
                                            + " -> setting repositoryUniqueId= "
                                            + repUid);
                        doc.setRepositoryUniqueId(repUid);
                    }
                }
                else
                {
                    allDocsHaveNoBytes = false;
                }
            }

            // Both flags start true and each document clears exactly one of them, so for a
            // non-empty list at most one stays true and mixed content reaches the exception
            // branch.
            if (allDocsHaveBytes)
            {
                t
                        .addFine("XdsSrcHandler._submit: all docs have bytes"
                                + " -> sending to repository");
            }
            else if (allDocsHaveNoBytes)
            {
                sendToRegistry = true;
                t
                        .addFine("XdsSrcHandler._submit: all docs have NO bytes"
                                + " -> sending to registry");
            }
            else
                throw new EhrException(EhrExceptionCode.XDSSRC,
                        "MISSING_BYTES_IN_SOME_DOCS");
        }
        else
        {
            t.addFine("XdsSrcHandler._submit: no docs"
                    + " -> sending to registry");
            sendToRegistry = true;
        }

        // send to registry or repository; for a repository submission with a
        // homeCommunityID and an XCA initiating gateway use a XcaEndpoint
        if (sendToRegistry)
        {
            // Registry endpoint for metadata-only or document-free submissions; the home community
            // ID is not considered on this path.
            endpoint = affDomCfgList.getXdsRegistryEndpoint(xdsSrcConnCfg,
                    forceXds_b, forceSecure, wsdlProto, tokens);
        }
        else
        {
            endpoint = affDomCfgList.getXdsRepositoryEndpoint(xdsSrcConnCfg,
                    forceXds_b, forceSecure, wsdlProto, tokens);

            // A non-empty homeCommunityID only replaces the repository endpoint when the consumer
            // connection named by STR_usedXdsCons is an XCA initiating gateway configuration; any
            // other consumer type keeps the repository endpoint.
            if (rq.getHomeCommunityID() != null
                    && rq.getHomeCommunityID().length() != 0)
            {
                t.addFine("XdsSrcHandler._submit: homeCommunityID= "
                        + rq.getHomeCommunityID());
                String usedXdsCons = affDomCfg.getStringValueFor(
                        AffinityDomainPluginCfg.STR_usedXdsCons, false);
                SpiritXdsConsumerConnectionCfgBase xdsConsConnCfg = affDomCfgList
                        .getXdsConsCfg(usedXdsCons);
                String url = null;
                if ((Object) xdsConsConnCfg instanceof SpiritXdsConsumerXcaInitGatewayConnectionCfg)
                {

                    // Secure versus plain gateway URL follows the consumer configuration's
                    // isSecure, not the plugin's forceSecure setting.
                    if (xdsConsConnCfg.isSecure())
                    {
                        url = ((SpiritXdsConsumerXcaInitGatewayConnectionCfg) (Object) xdsConsConnCfg)
                                .getXcaInitGatewayDevice()
                                .getXcaGatewayQuerySecureURLTranslated();
                    }
                    else
                    {
                        url = ((SpiritXdsConsumerXcaInitGatewayConnectionCfg) (Object) xdsConsConnCfg)
                                .getXcaInitGatewayDevice()
                                .getXcaGatewayQueryURLTranslated();
                    }

                    // The endpoint is later cast to SoapEndpoint for XDS_Connector.submit, so
                    // whatever object is chosen here has to be one.
                    endpoint = new XcaEndpoint(url, tokens, rq
                            .getHomeCommunityID());

                    t.addFine("XdsSrcHandler._submit: xcdr= " + endpoint);
                }
            }
        }

        // Logged only at FINE level; tokens are represented by their element names.
        if (t.shouldLog(Level.FINE))
        {
            t.addFine("XdsSrcHandler._submit: xdsSrcConnCfg= " + xdsSrcConnCfg);

            if (tokens != null)
            {
                for (int i = 0; i < tokens.length; i++)
                {
                    // the assertion itself is a credential and is not logged
                    t.addFine("XdsSrcHandler._submit: SecurityAssertion= "
                            + tokens[i].getNodeName());
                }
            }
            else
            {
                t.addFine("XdsSrcHandler._submit: SecurityAssertion == null !!!");
            }

            t.addFine("XdsSrcHandler._submit: forceSecure= " + forceSecure);
            t.addFine("XdsSrcHandler._submit: wsdlProto= " + wsdlProto);
            t.addFine("XdsSrcHandler._submit: forceXds_b= " + forceXds_b);
            t.addFine("XdsSrcHandler._submit: endpoint= " + endpoint);
        }

        EhrPatientClientDto pat = rq.getPatient();
        SourceSubmissionClientDto subm = rq.getSrcSubmission();

        // Signing gives every document a new "urn:uuid:" UUID and fills an empty unique ID with a
        // new OID, so the later sign call can refer to them; signing takes precedence over
        // isCreateDocumentUniqueID, which only fills missing unique IDs and keeps UUIDs.
        if (rq.isSigned())
        {
            for (DocumentClientDto document : subm.getDocuments())
            {
                if (document.getUniqueId() == null
                        || document.getUniqueId().length() == 0)
                    document.setUniqueId(OIDFactory.getInstance().newOID());

                // The UUID is replaced even when the document already had one.
                document.setUUID("urn:uuid:"
                        + UUIDFactory.getInstance().newUUID());
            }
        }
        else if (rq.isCreateDocumentUniqueID())
        {
            for (DocumentClientDto document : subm.getDocuments())
            {
                if (document.getUniqueId() == null
                        || document.getUniqueId().length() == 0)
                    document.setUniqueId(OIDFactory.getInstance().newOID());
            }
        }

        // add homeCommunity for Elga ownDocument_setId
        if (getCfg().getBooleanValueFor(XdsSrcPluginCfg.isElgaOwnDocumentSetId))
        {
        	// The configured home community is trimmed and must be non-empty while the option is
        	// on; otherwise the submission fails before anything is sent.
        	String zgfHomeCommunity = getCfg().getStringValueFor(XdsSrcPluginCfg.zgfHomeCommunity).trim();
        	if (zgfHomeCommunity.length() == 0)
        		throw new EhrException(EhrExceptionCode.XDSSRC, "Elga ownDocument_setId is active but no ZGF homeCommunity is configured!");
        	
	        for (DocumentClientDto document : subm.getDocuments())
	        {
	        	// Only documents with a reference list are touched; the matching entry is
	        	// remembered during the loop and swapped afterwards, so the list is not changed
	        	// while it is being iterated.
	        	List<String> referencedIdList = document.getReferenceIdList();
	        	if (referencedIdList != null)
	        	{
	        		String oldOwnDocumentSetId = null;
	        		String ownDocumentSetId = null;
	        		for (String referencedId : referencedIdList)
	        		{
	        			if (referencedId != null && referencedId.contains("urn:elga:iti:xds:2014:ownDocument_setId"))
	        			{
	        				oldOwnDocumentSetId = referencedId;
	        				// Normalises the home community to the "&...&ISO" form; the checks
	        				// keep repeated matches from adding the markers twice. Example:
	        				// "1.2.3" becomes "&1.2.3&ISO".
	        				if (!zgfHomeCommunity.startsWith("&")) 
	        					zgfHomeCommunity = "&" + zgfHomeCommunity;
	        				if (!zgfHomeCommunity.endsWith("&ISO"))
	        					zgfHomeCommunity = zgfHomeCommunity + "&ISO";
	        				
	        				// Appends the home community as the next component: "X^" gives
	        				// "X^&1.2.3&ISO" and "X" also gives "X^&1.2.3&ISO", so both forms end
	        				// the same.
	        				if (referencedId.endsWith("^"))
	        					ownDocumentSetId = referencedId + zgfHomeCommunity;
	        				else
	        					ownDocumentSetId = referencedId + "^" + zgfHomeCommunity;
	        			}
	        		}
	        		// When several entries match, only the last one is removed, and its rewritten
	        		// form is added at the end of the list.
	        		if (oldOwnDocumentSetId != null)
	        		{
	        			referencedIdList.remove(oldOwnDocumentSetId);
	        			referencedIdList.add(ownDocumentSetId);
	        		}
	        	}
	        }
        }
        
        if (t.shouldLog(Level.FINEST))
        {
            t.addFinest("XdsSrcHandler._submit: Patient= " + pat);
            t.addFinest("XdsSrcHandler._submit: SourceSubmission= " + subm);
        }

        // check for submission content
        if (subm.getFolder() == null)
        {
            // no folder -> we need documents
            if (subm.getDocuments() == null || subm.getDocuments().size() == 0)
            {
                t
                        .addError("XdsSrcHandler._submit: no Doc's found in SourceSubmission -> can't make Submission without Document(s)");
                throw new EhrException(EhrExceptionCode.XDSSRC,
                        "NO_DOCS_IN_SRCSUBMISSION");
            }
        }
        else if (!subm.getFolder().isCreateFolderBooleanValue()
                && (subm.getDocuments() == null || subm.getDocuments().size() == 0))
        {
            // folder w/o folder creation -> we need documents
            t
                    .addError("XdsSrcHandler._submit: no Doc's found in SourceSubmission -> can't make Submission without Document(s)");
            throw new EhrException(EhrExceptionCode.XDSSRC,
                    "NO_DOCS_IN_SRCSUBMISSION");
        }

        // find the LocalPID for the transited patient
        Hl7PatId localPatId = _findLocalPID(pat);
        t.addInfo("XdsSrcHandler._submit: localPatId= " + localPatId);

        // search for PID within XDS registry
        PatientHolder patH = new PatientHolder(pat, localPatId);
        new XdsPidDetector(getSession()).findXdsPID(true, patH, t);
        pat = patH.getPatient(); // update patient
        Hl7PatId xdsPatId = patH.getXdsID();
        t.addInfo("XdsSrcHandler._submit: xdsPatId= " + xdsPatId);

        // retrieve certificate info
        XdsCertificateUploadRequest certificateUploadRequest = null;
        // Only encrypted requests need certificate data; the encryption ID is the data store key.
        if (rq.isEncrypted())
        {
            certificateUploadRequest = retrieveCertificateUpload(
                    rq.getEncryptionID(), t);
        }

        // submit to XDS registry and/or repository
        // pat as returned from findXdsPID
        String[] fileIDs = XDS_Connector.submit(localPatId, xdsPatId, pat, rq,
                certificateUploadRequest, _createAP(xdsPatId),
                (SoapEndpoint) endpoint, xdsSrcConnCfg, t);

        // remove the uploaded files
        _deleteFiles(fileIDs, t);

        // create standard response
        XdsSrcSubmitRsp rsp = createResponse(pat);

        // set the document list in response
        if (subm.getDocuments() != null)
            for (DocumentClientDto doc : subm.getDocuments())
            {
                doc.setBytes(null);
            }
        // The request's own list is set, even when it is null.
        rsp.setDocumentList(subm.getDocuments());

        // Signing happens after the submission through the XdsSrcPlugin access, using the same
        // documents whose UUIDs and unique IDs were set above.
        if (rq.isSigned())
        {
            XdsSrcSignReq request = new XdsSrcSignReq(pat, subm.getDocuments(),
                    rq.getSignatureID());

            XdsSrcPluginAccess src = (XdsSrcPluginAccess) getSession()
                    .getPluginAccess("XdsSrcPlugin");

            XdsSrcSubmitRsp signResponse = src.sign(request);

            // Only the first success entry of the sign response is appended, and get(0) requires
            // that response to contain at least one.
            rsp.getResponseDetail().getListSuccess().add(
                    signResponse.getResponseDetail().getListSuccess().get(0));
        }

        // Returns only non-empty unique IDs, whether they came from the caller or were generated
        // above.
        if (rq.isSigned() || rq.isCreateDocumentUniqueID())
        {
            List<String> documentUniqueIDs = new ArrayList<String>();
            for (DocumentClientDto document : subm.getDocuments())
            {
                if (document.getUniqueId() != null
                        && document.getUniqueId().length() != 0)
                    documentUniqueIDs.add(document.getUniqueId());
            }

            rsp.setDocumentUniqueIDs(documentUniqueIDs);
        }

        return rsp;
    }

    // /////////////////////////////////////////////////////////////////////////
    // move
    private static final String HANDLE_MOVE = "move";

    /**
     * Executor for the folder move operation; exec forwards to _move.
     */
    private SHandlerExecRspRq<XdsSrcSubmitRsp, XdsSrcSubmitReq> _moveExec = new SHandlerExecRspRq<XdsSrcSubmitRsp, XdsSrcSubmitReq>(
            this, HANDLE_MOVE)
    {
        protected XdsSrcSubmitRsp exec(XdsSrcSubmitReq rq, Transaction t)
                throws Exception
        {
            return XdsSrcHandler.this._move(rq, t);
        };
    };

    /**
     * @return the move executor
     */
    public SHandlerExecRspRq<XdsSrcSubmitRsp, XdsSrcSubmitReq> getMoveExec()
    {
        return _moveExec;
    }

    /**
     * Passes a folder and its documents to XDS_Connector.moveDoc; a folder and a non-null document
     * list are required, though the list may be empty. The endpoint comes from
     * getXdsRegistryEndpoint and the patient lookup passes false, unlike _submit.
     */
    private XdsSrcSubmitRsp _move(XdsSrcSubmitReq rq, Transaction t)
            throws Exception
    {
        // user access check
        _allowed(CHECK_SUBMIT, t);

        // determine endpoint
        AffinityDomainPluginCfg affDomCfg = ((AffinityDomainPluginAccess) getSession()
                .getPluginAccess("AffinityDomainPlugin"))
                .getAffDomCfg(t).getAffinityDomainCfg();
        AffinityDomainCfgList affDomCfgList = affDomCfg.getAffDomCfgList();
        SpiritXdsSourceConnectionCfg xdsSrcConnCfg = affDomCfgList
                .getXdsSrcCfg(affDomCfg
                        .getStringValueFor(AffinityDomainPluginCfg.STR_usedXdsSrc, false));
        // Move always targets the registry, never the repository or a gateway.
        SoapEndpoint endpoint = getXdsRegistryEndpoint(affDomCfgList,
                xdsSrcConnCfg, t, rq.getPurposeOfTransaction());

        EhrPatientClientDto pat = rq.getPatient();
        SourceSubmissionClientDto subm = rq.getSrcSubmission();

        if (t.shouldLog(Level.FINEST))
        {
            t.addFinest("XdsSrcHandler._move: Patient= " + pat);
            t.addFinest("XdsSrcHandler._move: SourceSubmission= " + subm);
        }

        // check for move content
        if (subm.getFolder() == null)
            throw new EhrException(EhrExceptionCode.XDSSRC, "NO_FOLDER_GIVEN");

        if (subm.getDocuments() == null)
            throw new EhrException(EhrExceptionCode.XDSSRC, "NO_DOCUMENT_GIVEN");

        // find the LocalPID for the transited patient
        Hl7PatId localPatId = _findLocalPID(pat);
        t.addInfo("XdsSrcHandler._move: localPatId= " + localPatId);

        // search for PID within XDS registry
        PatientHolder patH = new PatientHolder(pat, localPatId);
        new XdsPidDetector(getSession()).findXdsPID(false, patH, t);
        pat = patH.getPatient(); // update patient
        Hl7PatId xdsPatId = patH.getXdsID();
        t.addInfo("XdsSrcHandler._move: xdsPatId= " + xdsPatId);

        // move in XDS registry
        XDS_Connector.moveDoc(localPatId, xdsPatId, subm,
                _createAP(xdsPatId), endpoint, xdsSrcConnCfg, t);

        // create standard response
        XdsSrcSubmitRsp rsp = createResponse(pat);
        return rsp;
    }

    // /////////////////////////////////////////////////////////////////////////
    // append
    private static final String HANDLE_APND = "append";

    private SHandlerExecRspRq<XdsSrcSubmitRsp, XdsSrcApRpReq> _apndExec = new SHandlerExecRspRq<XdsSrcSubmitRsp, XdsSrcApRpReq>(
            this, HANDLE_APND)
    {
        protected XdsSrcSubmitRsp exec(XdsSrcApRpReq rq, Transaction t)
                throws Exception
        {
            return XdsSrcHandler.this._append(rq, t);
        };
    };

    /**
     * @return the append executor
     */
    public SHandlerExecRspRq<XdsSrcSubmitRsp, XdsSrcApRpReq> getApndExec()
    {
        return _apndExec;
    }

    /**
     * Append, replace, transform and transformAndReplace differ only in the code passed to
     * _allowed and to _submitRelation, where it becomes the new document's parent relationship.
     */
    private XdsSrcSubmitRsp _append(XdsSrcApRpReq rq, Transaction t)
            throws Exception
    {
        _allowed("APND", t);
        return _submitRelation("APND", rq, t);
    }

    // /////////////////////////////////////////////////////////////////////////
    // replace
    private static final String HANDLE_RPLC = "replace";

    private SHandlerExecRspRq<XdsSrcSubmitRsp, XdsSrcApRpReq> _rplcExec = new SHandlerExecRspRq<XdsSrcSubmitRsp, XdsSrcApRpReq>(
            this, HANDLE_RPLC)
    {
        protected XdsSrcSubmitRsp exec(XdsSrcApRpReq rq, Transaction t)
                throws Exception
        {
            return XdsSrcHandler.this._replace(rq, t);
        };
    };

    /**
     * @return the replace executor
     */
    public SHandlerExecRspRq<XdsSrcSubmitRsp, XdsSrcApRpReq> getRplcExec()
    {
        return _rplcExec;
    }

    private XdsSrcSubmitRsp _replace(XdsSrcApRpReq rq, Transaction t)
            throws Exception
    {
        _allowed("RPLC", t);
        return _submitRelation("RPLC", rq, t);
    }

    // /////////////////////////////////////////////////////////////////////////
    // transform
    private static final String HANDLE_TRANS = "transform";

    private SHandlerExecRspRq<XdsSrcSubmitRsp, XdsSrcApRpReq> _xfrmExec = new SHandlerExecRspRq<XdsSrcSubmitRsp, XdsSrcApRpReq>(
            this, HANDLE_TRANS)
    {
        protected XdsSrcSubmitRsp exec(XdsSrcApRpReq rq, Transaction t)
                throws Exception
        {
            return XdsSrcHandler.this._transform(rq, t);
        };
    };

    /**
     * @return the transform executor
     */
    public SHandlerExecRspRq<XdsSrcSubmitRsp, XdsSrcApRpReq> getXfrmExec()
    {
        return _xfrmExec;
    }

    private XdsSrcSubmitRsp _transform(XdsSrcApRpReq rq, Transaction t)
            throws Exception
    {
        _allowed("XFRM", t);
        return _submitRelation("XFRM", rq, t);
    }

    // /////////////////////////////////////////////////////////////////////////
    // transformAndReplace
    private static final String HANDLE_TRANSRPLC = "transformAndReplace";

    private SHandlerExecRspRq<XdsSrcSubmitRsp, XdsSrcApRpReq> _xfrmRplcExec = new SHandlerExecRspRq<XdsSrcSubmitRsp, XdsSrcApRpReq>(
            this, HANDLE_TRANSRPLC)
    {
        protected XdsSrcSubmitRsp exec(XdsSrcApRpReq rq, Transaction t)
                throws Exception
        {
            return XdsSrcHandler.this._transformAndReplace(rq, t);
        };
    };

    /**
     * @return the transformAndReplace executor
     */
    public SHandlerExecRspRq<XdsSrcSubmitRsp, XdsSrcApRpReq> getXfrmRplcExec()
    {
        return _xfrmRplcExec;
    }

    private XdsSrcSubmitRsp _transformAndReplace(XdsSrcApRpReq rq,
            Transaction t) throws Exception
    {
        _allowed("XFRM_RPLC", t);
        return _submitRelation("XFRM_RPLC", rq, t);
    }

    // /////////////////////////////////////////////////////////////////////////
    // delete
    public XdsSrcSubmitRsp delete(XdsSrcDeleteReq rq) throws EhrException
    {
        // Runs the executor field named delete, not this method; its exec calls the private
        // two-argument overload with the transaction. The same pattern serves approve, deprecate,
        // update, moveDocumentToPatient, link, unlink, submit and submit3DScreenshot.
        return delete.execBase(rq, null);
    }

    private SHandlerExecRspRq<XdsSrcSubmitRsp, XdsSrcDeleteReq> delete = new SHandlerExecRspRq<XdsSrcSubmitRsp, XdsSrcDeleteReq>(
            this, "delete")
    {
        protected XdsSrcSubmitRsp exec(XdsSrcDeleteReq rq, Transaction t)
                throws Exception
        {
            return XdsSrcHandler.this.delete(rq, t);
        };
    };

    /**
     * Deletes a document and/or folder together with every earlier version reachable through the
     * previous-version links. Each object contributes its associations and any single submission
     * sets through collectAssociations, which throws when the query metadata lacks them, and all
     * four containers go to XDS_Connector.delete through the registry delete endpoint.
     */
    private XdsSrcSubmitRsp delete(XdsSrcDeleteReq rq, Transaction t)
            throws Exception
    {
        // user access check
        _allowed(CHECK_STORNO, t);

        // determine endpoint
        AffinityDomainPluginCfg affDomCfg = ((AffinityDomainPluginAccess) getSession()
                .getPluginAccess("AffinityDomainPlugin"))
                .getAffDomCfg(t).getAffinityDomainCfg();
        AffinityDomainCfgList affDomCfgList = affDomCfg.getAffDomCfgList();
        SpiritXdsSourceConnectionCfg xdsSrcConnCfg = affDomCfgList
                .getXdsSrcCfg(affDomCfg
                        .getStringValueFor(AffinityDomainPluginCfg.STR_usedXdsSrc, false));
        SoapEndpoint endpoint = getXdsRegistryDeleteEndpoint(affDomCfgList,
                xdsSrcConnCfg, t, rq.getPurposeOfTransaction());

        // The XDS patient ID serves only the audit parameters; the request patient is returned
        // unchanged in the response.
        Hl7PatId xdsPatId = getHL7Patient(rq, t);
        t.addInfo("XdsSrcHandler._delete: xdsPatId= " + xdsPatId);

        // Plain Exception rather than EhrException, like the other input checks of the metadata
        // operations.
        if (rq.getDocument() == null && rq.getFolder() == null)
            throw new Exception("No document or folder given for delete!");

        // The four lists collect everything removed in one connector call.
        ArrayList<DocumentClientDto> documentContainer = new ArrayList<DocumentClientDto>();
        ArrayList<FolderClientDto> folderContainer = new ArrayList<FolderClientDto>();
        ArrayList<SubmissionSetClientDto> submissionContainer = new ArrayList<SubmissionSetClientDto>();
        ArrayList<AssociationClientDto> associationContainer = new ArrayList<AssociationClientDto>();
        boolean isMultiSubmission = false;

        if (rq.getDocument() != null)
        {
            DocumentClientDto doc = rq.getDocument();
            documentContainer.add(doc);
            // collectAssociations returns false once it has collected a single submission set for
            // this document.
            isMultiSubmission = collectAssociations(submissionContainer,
                    associationContainer, doc);

            // include all previous versions of the document
            for (DocumentClientDto previous = doc.getPreviousVersionDocument(); previous != null; previous = previous
                    .getPreviousVersionDocument())
            {
                // Versions are followed until getPreviousVersionDocument returns null; each one
                // adds its own associations and submission sets.
                documentContainer.add(previous);
                isMultiSubmission = collectAssociations(submissionContainer,
                        associationContainer, previous)
                        || isMultiSubmission;
            }
        }

        if (rq.getFolder() != null)
        {
            FolderClientDto folder = rq.getFolder();
            folderContainer.add(folder);
            isMultiSubmission = collectAssociations(submissionContainer,
                    associationContainer, folder);

            // include all previous versions of the folder
            for (FolderClientDto previous = folder.getPreviousVersionFolder(); previous != null; previous = previous
                    .getPreviousVersionFolder())
            {
                folderContainer.add(previous);
                isMultiSubmission = collectAssociations(submissionContainer,
                        associationContainer, previous)
                        || isMultiSubmission;
            }
        }

        if (submissionContainer.size() == 0 && !isMultiSubmission)
            throw new Exception(
                    "If you want to delete a document you have also to provide the SubmissionSet!");

        if (associationContainer.size() == 0)
            throw new Exception(
                    "If you want to delete a document you have also to provide all Associations!");

        // Document and folder containers hold the current object first, then its previous versions
        // in chain order.
        XDS_Connector.delete(documentContainer, folderContainer,
                submissionContainer, associationContainer, xdsSrcConnCfg,
                _createAP(xdsPatId), endpoint, t);

        // create standard response
        XdsSrcSubmitRsp rsp = createResponse(rq.getPatient());
        return rsp;
    }

    /**
     * Collects the submission set and associations of a document.
     * 
     * @return false if a single submission set was collected
     */
    private boolean collectAssociations(
            ArrayList<SubmissionSetClientDto> submissionContainer,
            ArrayList<AssociationClientDto> associationContainer,
            DocumentClientDto doc) throws Exception
    {
        // Starts true and becomes false as soon as the object's own submission set, or an
        // association's submission set, is a single submission and is collected. Example: a
        // document whose set is not single but with one association whose set is single yields one
        // submission set and false.
        boolean isMultiSubmission = true;

        // Checked first, so a document without a submission set fails even when it has
        // associations.
        if (doc.getSubmissionSet() == null)
            throw new Exception(
                    "Document contains no SubmissionSet, delete not possible! You need a xds query which returns also SubmissionSet");

        // A non-empty association list is required too; a query result that omits associations
        // makes deletion impossible and is reported by the exception below.
        if (doc.getAssociations() != null && doc.getAssociations().size() != 0)
        {
            if (doc.getSubmissionSet().isSingleSubmission())
            {
                submissionContainer.add(doc.getSubmissionSet());
                isMultiSubmission = false;
            }

            ArrayList<AssociationClientDto> associations = doc.getAssociations();
            for (AssociationClientDto association : associations)
            {
                // Each association is added with its nested association, if any, so both are
                // removed in the connector call.
                associationContainer.add(association);
                if (association.getAssociation() != null)
                    associationContainer.add(association.getAssociation());

                if (association.getSubmissionSet() != null
                        && association.getSubmissionSet().isSingleSubmission())
                {
                    submissionContainer.add(association.getSubmissionSet());
                    isMultiSubmission = false;
                }
            }
            return isMultiSubmission;
        }

        throw new Exception(
                "Document contains no Associations, delete not possible! You need a xds query which returns also Associations");
    }

    /**
     * Collects the submission set and associations of a folder.
     * 
     * @return false if a single submission set was collected
     */
    private boolean collectAssociations(
            ArrayList<SubmissionSetClientDto> submissionContainer,
            ArrayList<AssociationClientDto> associationContainer,
            FolderClientDto folder) throws Exception
    {
        // Folder counterpart of the document version, with the same rules and the same return
        // value.
        boolean isMultiSubmission = true;

        if (folder.getSubmissionSet() == null)
            throw new Exception(
                    "Folder contains no SubmissionSet, delete not possible! You need a xds query which returns also SubmissionSet");

        if (folder.getAssociations() != null
                && folder.getAssociations().size() != 0)
        {
            if (folder.getSubmissionSet().isSingleSubmission())
            {
                submissionContainer.add(folder.getSubmissionSet());
                isMultiSubmission = false;
            }

            ArrayList<AssociationClientDto> associations = folder
                    .getAssociations();
            for (AssociationClientDto association : associations)
            {
                associationContainer.add(association);
                if (association.getAssociation() != null)
                    associationContainer.add(association.getAssociation());

                if (association.getSubmissionSet() != null
                        && association.getSubmissionSet().isSingleSubmission())
                {
                    submissionContainer.add(association.getSubmissionSet());
                    isMultiSubmission = false;
                }
            }
            return isMultiSubmission;
        }

        throw new Exception(
                "Folder contains no Associations, delete not possible! You need a xds query which returns also Associations");
    }

    // /////////////////////////////////////////////////////////////////////////
    // approve
    public XdsSrcSubmitRsp approve(XdsSrcApproveReq rq) throws EhrException
    {
        return approve.execBase(rq, null);
    }

    private SHandlerExecRspRq<XdsSrcSubmitRsp, XdsSrcApproveReq> approve = new SHandlerExecRspRq<XdsSrcSubmitRsp, XdsSrcApproveReq>(
            this, "approve")
    {
        protected XdsSrcSubmitRsp exec(XdsSrcApproveReq rq, Transaction t)
                throws Exception
        {
            return XdsSrcHandler.this.approve(rq, t);
        };
    };

    /**
     * Approves a folder, document or association, at least one of which must be given. The session
     * user must be an EhrBaseUserImpl, whose user is mapped to a DTO for the connector, and the
     * request's submission set is passed along. Uses the registry update endpoint.
     */
    private XdsSrcSubmitRsp approve(XdsSrcApproveReq rq, Transaction t)
            throws Exception
    {
        // user access check
        _allowed(CHECK_SUBMIT, t);

        // determine endpoint
        AffinityDomainPluginCfg affDomCfg = ((AffinityDomainPluginAccess) getSession()
                .getPluginAccess("AffinityDomainPlugin"))
                .getAffDomCfg(t).getAffinityDomainCfg();
        AffinityDomainCfgList affDomCfgList = affDomCfg.getAffDomCfgList();
        SpiritXdsSourceConnectionCfg xdsSrcConnCfg = affDomCfgList
                .getXdsSrcCfg(affDomCfg
                        .getStringValueFor(AffinityDomainPluginCfg.STR_usedXdsSrc, false));
        SoapEndpoint endpoint = getXdsRegistryUpdateEndpoint(affDomCfgList,
                xdsSrcConnCfg, t, rq.getPurposeOfTransaction());

        Hl7PatId xdsPatId = getHL7Patient(rq, t);
        t.addInfo("XdsSrcHandler.approve: xdsPatId= " + xdsPatId);

        // Any one of the three objects is enough; the submission set is passed on without a check.
        if (rq.getFolder() == null && rq.getDocument() == null
                && rq.getAssociation() == null)
            throw new Exception(
                    "No folder, document or association given for approve!");

        SpiritUser user = ((EhrBaseUserImpl) getSession().getUsr())
                .getSpiritUser();
        XDS_Connector.approve(new SpiritUserClientDtoMapper().toDto(user),
                rq.getFolder(), rq.getDocument(), rq.getAssociation(),
                rq.getSubmission(), xdsSrcConnCfg, _createAP(xdsPatId),
                endpoint, t);

        // create standard response
        XdsSrcSubmitRsp rsp = createResponse(rq.getPatient());
        return rsp;
    }

    // /////////////////////////////////////////////////////////////////////////
    // deprecate
    public XdsSrcSubmitRsp deprecate(XdsSrcDeprecateReq rq)
            throws EhrException
    {
        return deprecate.execBase(rq, null);
    }

    private SHandlerExecRspRq<XdsSrcSubmitRsp, XdsSrcDeprecateReq> deprecate = new SHandlerExecRspRq<XdsSrcSubmitRsp, XdsSrcDeprecateReq>(
            this, "deprecate")
    {
        protected XdsSrcSubmitRsp exec(XdsSrcDeprecateReq rq, Transaction t)
                throws Exception
        {
            return XdsSrcHandler.this.deprecate(rq, t);
        };
    };

    /**
     * Same flow as approve, ending in XDS_Connector.deprecate with the same user, objects and
     * endpoint.
     */
    private XdsSrcSubmitRsp deprecate(XdsSrcDeprecateReq rq, Transaction t)
            throws Exception
    {
        // user access check
        _allowed(CHECK_SUBMIT, t);

        // determine endpoint
        AffinityDomainPluginCfg affDomCfg = ((AffinityDomainPluginAccess) getSession()
                .getPluginAccess("AffinityDomainPlugin"))
                .getAffDomCfg(t).getAffinityDomainCfg();
        AffinityDomainCfgList affDomCfgList = affDomCfg.getAffDomCfgList();
        SpiritXdsSourceConnectionCfg xdsSrcConnCfg = affDomCfgList
                .getXdsSrcCfg(affDomCfg
                        .getStringValueFor(AffinityDomainPluginCfg.STR_usedXdsSrc, false));
        SoapEndpoint endpoint = getXdsRegistryUpdateEndpoint(affDomCfgList,
                xdsSrcConnCfg, t, rq.getPurposeOfTransaction());

        Hl7PatId xdsPatId = getHL7Patient(rq, t);
        t.addInfo("XdsSrcHandler.approve: xdsPatId= " + xdsPatId);

        if (rq.getFolder() == null && rq.getDocument() == null
                && rq.getAssociation() == null)
            throw new Exception(
                    "No folder, document or association given for deprecate!");

        SpiritUser user = ((EhrBaseUserImpl) getSession().getUsr())
                .getSpiritUser();
        XDS_Connector.deprecate(new SpiritUserClientDtoMapper().toDto(user),
                rq.getFolder(), rq.getDocument(), rq.getAssociation(),
                rq.getSubmission(), xdsSrcConnCfg, _createAP(xdsPatId),
                endpoint, t);

        // create standard response
        XdsSrcSubmitRsp rsp = createResponse(rq.getPatient());
        return rsp;
    }

    // /////////////////////////////////////////////////////////////////////////
    // update
    public XdsSrcSubmitRsp update(XdsSrcUpdateReq rq) throws EhrException
    {
        return update.execBase(rq, null);
    }

    private SHandlerExecRspRq<XdsSrcSubmitRsp, XdsSrcUpdateReq> update = new SHandlerExecRspRq<XdsSrcSubmitRsp, XdsSrcUpdateReq>(
            this, "update")
    {
        protected XdsSrcSubmitRsp exec(XdsSrcUpdateReq rq, Transaction t)
                throws Exception
        {
            return XdsSrcHandler.this.update(rq, t);
        };
    };

    /**
     * Updates document and/or folder metadata through the update endpoint. The document's unique
     * ID is recorded before the connector call, and after it the document is returned without
     * bytes as the single entry of the document list.
     */
    private XdsSrcSubmitRsp update(XdsSrcUpdateReq rq, Transaction t)
            throws Exception
    {
        // user access check
        _allowed(CHECK_SUBMIT, t);

        // determine endpoint
        AffinityDomainPluginCfg affDomCfg = ((AffinityDomainPluginAccess) getSession()
                .getPluginAccess("AffinityDomainPlugin"))
                .getAffDomCfg(t).getAffinityDomainCfg();
        AffinityDomainCfgList affDomCfgList = affDomCfg.getAffDomCfgList();
        SpiritXdsSourceConnectionCfg xdsSrcConnCfg = affDomCfgList
                .getXdsSrcCfg(affDomCfg
                        .getStringValueFor(AffinityDomainPluginCfg.STR_usedXdsSrc, false));
        SoapEndpoint endpoint = getXdsRegistryUpdateEndpoint(affDomCfgList,
                xdsSrcConnCfg, t, rq.getPurposeOfTransaction());

        Hl7PatId xdsPatId = getHL7Patient(rq, t);
        t.addInfo("XdsSrcHandler._update: xdsPatId= " + xdsPatId);

        if (rq.getDocument() == null && rq.getFolder() == null)
            throw new Exception("No document or folder given for update!");

        SpiritUser user = ((EhrBaseUserImpl) getSession().getUsr())
                .getSpiritUser();
        DocumentClientDto document = rq.getDocument();

        List<String> documentUniqueIDs = new ArrayList<String>();
        if (document != null && document.getUniqueId() != null
                && document.getUniqueId().length() != 0)
            documentUniqueIDs.add(document.getUniqueId());

        XDS_Connector.update(new SpiritUserClientDtoMapper().toDto(user),
                document, rq.getFolder(), rq.getSubmission(), xdsSrcConnCfg,
                _createAP(xdsPatId), endpoint, t);

        // create standard response
        XdsSrcSubmitRsp rsp = createResponse(rq.getPatient());

        if (document != null)
        {
            // The unique IDs come from the request document, so the list is empty when that
            // document had no unique ID.
            rsp.setDocumentUniqueIDs(documentUniqueIDs);
            document.setBytes(null);
            List<DocumentClientDto> documentList = new ArrayList<DocumentClientDto>();
            documentList.add(document);
            rsp.setDocumentList(documentList);
        }

        return rsp;
    }

    // /////////////////////////////////////////////////////////////////////////
    // moveDocumentToPatient
    public XdsSrcSubmitRsp moveDocumentToPatient(XdsSrcMoveReq rq)
            throws EhrException
    {
        return moveDocumentToPatient.execBase(rq, null);
    }

    private SHandlerExecRspRq<XdsSrcSubmitRsp, XdsSrcMoveReq> moveDocumentToPatient = new SHandlerExecRspRq<XdsSrcSubmitRsp, XdsSrcMoveReq>(
            this, "moveDocumentToPatient")
    {
        protected XdsSrcSubmitRsp exec(XdsSrcMoveReq rq, Transaction t)
                throws Exception
        {
            return XdsSrcHandler.this.moveDocumentToPatient(rq, t);
        };
    };

    /**
     * Moves one document to another patient through the update endpoint; isSingleDocumentMove is
     * forwarded unchanged, and the document is the only required input.
     */
    private XdsSrcSubmitRsp moveDocumentToPatient(XdsSrcMoveReq rq,
            Transaction t) throws Exception
    {
        // user access check
        _allowed(CHECK_SUBMIT, t);

        // determine endpoint
        AffinityDomainPluginCfg affDomCfg = ((AffinityDomainPluginAccess) getSession()
                .getPluginAccess("AffinityDomainPlugin"))
                .getAffDomCfg(t).getAffinityDomainCfg();
        AffinityDomainCfgList affDomCfgList = affDomCfg.getAffDomCfgList();
        SpiritXdsSourceConnectionCfg xdsSrcConnCfg = affDomCfgList
                .getXdsSrcCfg(affDomCfg
                        .getStringValueFor(AffinityDomainPluginCfg.STR_usedXdsSrc, false));
        SoapEndpoint endpoint = getXdsRegistryUpdateEndpoint(affDomCfgList,
                xdsSrcConnCfg, t, rq.getPurposeOfTransaction());

        Hl7PatId xdsPatId = getHL7Patient(rq, t);
        t.addInfo("XdsSrcHandler.moveDocumentToPatient: xdsPatId= " + xdsPatId);

        if (rq.getDocument() == null)
            throw new Exception("No document given for move!");

        SpiritUser user = ((EhrBaseUserImpl) getSession().getUsr())
                .getSpiritUser();
        XDS_Connector.moveDocumentToOtherPatient(
                new SpiritUserClientDtoMapper().toDto(user), rq.getDocument(),
                rq.isSingleDocumentMove(), xdsSrcConnCfg, _createAP(xdsPatId),
                endpoint, t);

        // create standard response
        XdsSrcSubmitRsp rsp = createResponse(rq.getPatient());
        return rsp;
    }

    // /////////////////////////////////////////////////////////////////////////
    // link
    public XdsSrcSubmitRsp link(XdsSrcLinkReq rq) throws EhrException
    {
        return link.execBase(rq, null);
    }

    private SHandlerExecRspRq<XdsSrcSubmitRsp, XdsSrcLinkReq> link = new SHandlerExecRspRq<XdsSrcSubmitRsp, XdsSrcLinkReq>(
            this, "link")
    {
        protected XdsSrcSubmitRsp exec(XdsSrcLinkReq rq, Transaction t)
                throws Exception
        {
            return XdsSrcHandler.this.link(rq, t);
        };
    };

    /**
     * Links a source and a target document with the named relation; at least one of the two
     * documents and a non-empty relation are required.
     */
    private XdsSrcSubmitRsp link(XdsSrcLinkReq rq, Transaction t)
            throws Exception
    {
        // user access check
        _allowed(CHECK_SUBMIT, t);

        // determine endpoint
        AffinityDomainPluginCfg affDomCfg = ((AffinityDomainPluginAccess) getSession()
                .getPluginAccess("AffinityDomainPlugin"))
                .getAffDomCfg(t).getAffinityDomainCfg();
        AffinityDomainCfgList affDomCfgList = affDomCfg.getAffDomCfgList();
        SpiritXdsSourceConnectionCfg xdsSrcConnCfg = affDomCfgList
                .getXdsSrcCfg(affDomCfg
                        .getStringValueFor(AffinityDomainPluginCfg.STR_usedXdsSrc, false));
        SoapEndpoint endpoint = getXdsRegistryUpdateEndpoint(affDomCfgList,
                xdsSrcConnCfg, t, rq.getPurposeOfTransaction());

        Hl7PatId xdsPatId = getHL7Patient(rq, t);
        t.addInfo("XdsSrcHandler._update: xdsPatId= " + xdsPatId);

        if (rq.getDocumentSource() == null && rq.getDocumentTarget() == null)
            throw new Exception("No source and target document given for link!");

        if (rq.getRelation() == null || rq.getRelation().length() == 0)
            throw new Exception("No relation given for link!");

        SpiritUser user = ((EhrBaseUserImpl) getSession().getUsr())
                .getSpiritUser();
        XDS_Connector.link(new SpiritUserClientDtoMapper().toDto(user),
                rq.getDocumentSource(), rq.getDocumentTarget(),
                rq.getRelation(), rq.getSubmission(), xdsSrcConnCfg,
                _createAP(xdsPatId), endpoint, t);

        // create standard response
        XdsSrcSubmitRsp rsp = createResponse(rq.getPatient());
        return rsp;
    }

    // /////////////////////////////////////////////////////////////////////////
    // unlink
    public XdsSrcSubmitRsp unlink(XdsSrcUnlinkReq rq) throws EhrException
    {
        return unlink.execBase(rq, null);
    }

    private SHandlerExecRspRq<XdsSrcSubmitRsp, XdsSrcUnlinkReq> unlink = new SHandlerExecRspRq<XdsSrcSubmitRsp, XdsSrcUnlinkReq>(
            this, "unlink")
    {
        protected XdsSrcSubmitRsp exec(XdsSrcUnlinkReq rq, Transaction t)
                throws Exception
        {
            return XdsSrcHandler.this.unlink(rq, t);
        };
    };

    /**
     * Unlink requires a document, while the folder is optional; it uses the STORNO check like
     * delete and the update endpoint for the registry call.
     */
    private XdsSrcSubmitRsp unlink(XdsSrcUnlinkReq rq, Transaction t)
            throws Exception
    {
        // user access check
        _allowed(CHECK_STORNO, t);

        // determine endpoint
        AffinityDomainPluginCfg affDomCfg = ((AffinityDomainPluginAccess) getSession()
                .getPluginAccess("AffinityDomainPlugin"))
                .getAffDomCfg(t).getAffinityDomainCfg();
        AffinityDomainCfgList affDomCfgList = affDomCfg.getAffDomCfgList();
        SpiritXdsSourceConnectionCfg xdsSrcConnCfg = affDomCfgList
                .getXdsSrcCfg(affDomCfg
                        .getStringValueFor(AffinityDomainPluginCfg.STR_usedXdsSrc, false));
        SoapEndpoint endpoint = getXdsRegistryUpdateEndpoint(affDomCfgList,
                xdsSrcConnCfg, t, rq.getPurposeOfTransaction());

        Hl7PatId xdsPatId = getHL7Patient(rq, t);
        t.addInfo("XdsSrcHandler._delete: xdsPatId= " + xdsPatId);

        if (rq.getDocument() == null)
            throw new Exception("No document given for unlink!");

        ArrayList<SubmissionSetClientDto> submissionContainer = new ArrayList<SubmissionSetClientDto>();
        ArrayList<AssociationClientDto> associationContainer = new ArrayList<AssociationClientDto>();

        FolderClientDto folder = rq.getFolder();
        DocumentClientDto doc = rq.getDocument();
        // The current version and each previous version are searched with the same folder; the
        // parent match uses each version's own parentDocumentId.
        collectReferences(submissionContainer, associationContainer, folder,
                doc);

        // include all previous versions of the document
        for (DocumentClientDto previous = doc.getPreviousVersionDocument(); previous != null; previous = previous
                .getPreviousVersionDocument())
        {
            collectReferences(submissionContainer, associationContainer,
                    folder, previous);
        }

        // only the associations (and their submission sets) are deleted
        XDS_Connector.delete(null, null, submissionContainer,
                associationContainer, xdsSrcConnCfg, _createAP(xdsPatId),
                endpoint, t);

        // create standard response
        XdsSrcSubmitRsp rsp = createResponse(rq.getPatient());
        return rsp;
    }

    /**
     * Adds, for one document version, each association whose target is the document's
     * parentDocumentId and, when a folder is given, each association from that folder or any
     * earlier folder version to the document. A null document or null association list adds
     * nothing. Association targets must not be null, because equals is called on them.
     */
    private void collectReferences(
            ArrayList<SubmissionSetClientDto> submissionContainer,
            ArrayList<AssociationClientDto> associationContainer,
            FolderClientDto folder, DocumentClientDto doc)
    {
        if (doc == null || doc.getAssociations() == null)
            return;

        ArrayList<AssociationClientDto> associations = doc.getAssociations();
        for (AssociationClientDto association : associations)
        {
            // association to the parent document
            if (association.getTarget().equals(doc.getParentDocumentId()))
            {
                associationContainer.add(association);
                if (association.getAssociation() != null)
                    associationContainer.add(association.getAssociation());

                if (association.getSubmissionSet() != null
                        && association.getSubmissionSet().isSingleSubmission())
                    submissionContainer.add(association.getSubmissionSet());
            }

            // associations from the folder and its previous versions
            if (folder != null)
            {
                // Each association is checked against the current folder and then every previous
                // folder version.
                collectPreviousFolderReferences(submissionContainer,
                        associationContainer, association, folder, doc);
                for (FolderClientDto previousFolder = folder
                        .getPreviousVersionFolder(); previousFolder != null; previousFolder = previousFolder
                        .getPreviousVersionFolder())
                {
                    collectPreviousFolderReferences(submissionContainer,
                            associationContainer, association, previousFolder,
                            doc);
                }
            }
        }
    }

    private void collectPreviousFolderReferences(
            ArrayList<SubmissionSetClientDto> submissionContainer,
            ArrayList<AssociationClientDto> associationContainer,
            AssociationClientDto association, FolderClientDto folder,
            DocumentClientDto doc)
    {
        // Matches only associations whose source is the folder's UUID and whose target is the
        // document's UUID; a match brings its nested association and any single submission set.
        if (association.getSource().equals(folder.getUUID())
                && association.getTarget().equals(doc.getUUID()))
        {
            associationContainer.add(association);
            if (association.getAssociation() != null)
                associationContainer.add(association.getAssociation());

            if (association.getSubmissionSet() != null
                    && association.getSubmissionSet().isSingleSubmission())
                submissionContainer.add(association.getSubmissionSet());
        }
    }

    /**
     * Fetches document content through XdsConsPlugin and buffers it in memory. Both listener
     * callbacks write into the same buffer, so image and document streams, if both delivered, are
     * concatenated; if neither is called, an empty array results.
     */
    private byte[] retrieveDocument(DocumentClientDto metadata)
            throws Exception
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        XdsConsPluginAccess consumer = (XdsConsPluginAccess) getSession()
                .getPluginAccess("XdsConsPlugin");
        EhrXdsRetrReq request = new EhrXdsRetrReq(metadata);
        consumer.retrieveDocument(request, new EhrXdsRetrieveListener()
        {
            public void loadImage(InputStream imageStream) throws Exception
            {
                XdsSrcHandler.this.getBytes(imageStream, baos);
            }

            public void loadDocument(InputStream docStream) throws Exception
            {
                XdsSrcHandler.this.getBytes(docStream, baos);
            }
        });
        return baos.toByteArray();
    }

    /**
     * Copies in 64 KiB chunks until read returns -1; neither stream is closed here, so callers
     * keep ownership of both.
     */
    private void getBytes(InputStream in, OutputStream out) throws Exception
    {
        byte[] buffer = new byte[65536];
        int bytes = 0;
        while ((bytes = in.read(buffer)) != -1)
        {
            out.write(buffer, 0, bytes);
        }
    }

    // /////////////////////////////////////////////////////////////////////////
    // XDR submit
    public XdsSrcSubmitRsp submit(XdrSrcSubmitReq rq) throws EhrException
    {
        return submit.execBase(rq, null);
    }

    private SHandlerExecRspRq<XdsSrcSubmitRsp, XdrSrcSubmitReq> submit = new SHandlerExecRspRq<XdsSrcSubmitRsp, XdrSrcSubmitReq>(
            this, "submitXdr")
    {
        protected XdsSrcSubmitRsp exec(XdrSrcSubmitReq rq, Transaction t)
                throws Exception
        {
            return XdsSrcHandler.this.submit(rq, t);
        };
    };

    /**
     * XDR submission: fetches the document's bytes first, then builds the source from
     * STR_xdrSource and the recipient endpoint from STR_xdrRecipient. No _allowed check or patient
     * lookup happens; the audit parameter uses the document's own patient ID, and the response is
     * built with a null patient instead of through createResponse.
     */
    private XdsSrcSubmitRsp submit(XdrSrcSubmitReq rq, Transaction t)
            throws Exception
    {
        t.addInfo("XdsSrcHandler.submit:\n" + rq);

        byte[] documentBytes = retrieveDocument(rq.getDocument());

        AffinityDomainPluginCfg affDomCfg = ((AffinityDomainPluginAccess) getSession()
                .getPluginAccess("AffinityDomainPlugin"))
                .getAffDomCfg(t).getAffinityDomainCfg();
        String xdrSourceDN = affDomCfg.getStringValueFor(
                AffinityDomainPluginCfg.STR_xdrSource, false);
        String xdrRegistryDN = affDomCfg.getStringValueFor(
                AffinityDomainPluginCfg.STR_xdrRecipient, false);
        boolean forceSecure = getCfg()
                .getBooleanValueFor(XdsSrcPluginCfg.BOOL_forceSecure);
        Element[] tokens = getSession().getUsr().getAllAssertions(
                rq.getPurposeOfTransaction());
        AffinityDomainCfgList affDomCfgList = affDomCfg.getAffDomCfgList();
        // Source and recipient are both looked up by the names configured in the affinity domain.
        XdsSource source = affDomCfgList.getXdrSource(xdrSourceDN);
        SoapEndpoint endpoint = affDomCfgList.getXdrRecipientEndpoint(
                xdrRegistryDN, forceSecure, tokens);

        SpiritUser user = ((EhrBaseUserImpl) getSession().getUsr())
                .getSpiritUser();
        // The user DTO, document metadata, submission set, fetched bytes and the from, recipients,
        // subject and text fields all pass unchanged to the connector.
        XDS_Connector.submitXdr(new SpiritUserClientDtoMapper().toDto(user),
                rq.getDocument(), rq.getSubmissionSet(), documentBytes,
                rq.getFrom(), rq.getRecipients(), rq.getSubject(),
                rq.getText(), XdsSrcAuditTool.createXdsAuditParameter(
                        getSession().getUsr(), rq.getDocument().getPatientId()),
                source, endpoint, t);

        return new XdsSrcSubmitRsp(null);
    }

    // /////////////////////////////////////////////////////////////////////////
    // preparePatient
    private static final String HANDLE_PREPARE_PAT = "preparePatient";

    private SHandlerExecRspRq<EhrPatientRsp, EhrPatientRq> _prepPatExec = new SHandlerExecRspRq<EhrPatientRsp, EhrPatientRq>(
            this, HANDLE_PREPARE_PAT)
    {
        protected EhrPatientRsp exec(EhrPatientRq rq, Transaction t)
                throws Exception
        {
            return XdsSrcHandler.this._preparePatForXds(rq, t);
        };
    };

    /**
     * @return the preparePatient executor
     */
    public SHandlerExecRspRq<EhrPatientRsp, EhrPatientRq> getPrepPatExec()
    {
        return _prepPatExec;
    }

    /**
     * Resolves local and XDS IDs for a patient without submitting anything, returning the possibly
     * updated patient as a one-element list.
     */
    private EhrPatientRsp _preparePatForXds(EhrPatientRq rq, Transaction t)
            throws Exception
    {
        EhrPatientClientDto pat = rq.getRequestData();

        // find the LocalPID for the transited patient
        Hl7PatId localPatId = _findLocalPID(pat);
        t.addInfo("XdsSrcHandler._preparePatForXds: localPatId= " + localPatId);

        // search for PID within XDS registry
        PatientHolder patH = new PatientHolder(pat, localPatId);
        new XdsPidDetector(getSession()).findXdsPID(true, patH, t);
        pat = patH.getPatient(); // update patient
        Hl7PatId xdsPatId = patH.getXdsID();
        t.addInfo("XdsSrcHandler._preparePatForXds: xdsPatId= " + xdsPatId);

        ArrayList<EhrPatientClientDto> result = new ArrayList<EhrPatientClientDto>();
        result.add(pat);
        EhrPatientRsp rsp = new EhrPatientRsp(result);
        return rsp;
    }

    // /////////////////////////////////////////////////////////////////////////
    // helpers

    private XdsSrcSubmitRsp _submitRelation(String rel, XdsSrcApRpReq rq,
            Transaction t) throws Exception
    {
        // determine endpoint
        AffinityDomainPluginCfg affDomCfg = ((AffinityDomainPluginAccess) getSession()
                .getPluginAccess("AffinityDomainPlugin"))
                .getAffDomCfg(t).getAffinityDomainCfg();
        // Shared by the relation operations: sends to the repository endpoint, requires exactly
        // one document and no folder, checks the old document's source record target against the
        // local working domain, files the new document under the old document's XDS patient ID,
        // copies its ownDocument_setId references, links it to the old document by UUID and
        // relation code, then submits and deletes consumed upload files.
        AffinityDomainCfgList affDomCfgList = affDomCfg.getAffDomCfgList();
        SpiritXdsSourceConnectionCfg xdsSrcConnCfg = affDomCfgList
                .getXdsSrcCfg(affDomCfg
                        .getStringValueFor(AffinityDomainPluginCfg.STR_usedXdsSrc, false));
        Element[] tokens = getSession().getUsr().getAllAssertions(
                rq.getPurposeOfTransaction());
        boolean forceXds_b = true;
        boolean forceSecure = getCfg()
                .getBooleanValueFor(XdsSrcPluginCfg.BOOL_forceSecure);
        String wsdlProto = "SOAP 1.2 Protocol";
        SoapEndpoint endpoint = affDomCfgList.getXdsRepositoryEndpoint(
                xdsSrcConnCfg, forceXds_b, forceSecure, wsdlProto, tokens);

        // locWorkDom is the local working domain checked in _checkForeignLifecycling; locXdsDom is
        // the domain ID of the same source connection selected above.
        String locWorkDom = affDomCfg
                .getStringValueFor(AffinityDomainPluginCfg.STR_localWorkingDom);
        String locXdsDom = affDomCfgList.getXdsSrcCfg(
                affDomCfg.getStringValueFor(
                        AffinityDomainPluginCfg.STR_usedXdsSrc, false))
                .getXdsDomainID();

        if (t.shouldLog(Level.FINE))
        {
            t.addFine("XdsSrcHandler._submitRelation: xdsSrcConnCfg= "
                    + xdsSrcConnCfg);

            if (tokens != null)
            {
                for (int i = 0; i < tokens.length; i++)
                {
                    // the assertion itself is a credential and is not logged
                    t.addFine("XdsSrcHandler._submitRelation: SecurityAssertion= "
                            + tokens[i].getNodeName());
                }
            }
            else
            {
                t.addFine("XdsSrcHandler._submitRelation: SecurityAssertion == null !!!");
            }

            t.addFine("XdsSrcHandler._submitRelation: forceSecure= "
                    + forceSecure);
            t.addFine("XdsSrcHandler._submitRelation: wsdlProto= " + wsdlProto);
            t.addFine("XdsSrcHandler._submitRelation: forceXds_b= "
                    + forceXds_b);
            t.addFine("XdsSrcHandler._submitRelation: " + endpoint);
        }

        EhrPatientClientDto pat = rq.getPatient();
        DocumentClientDto oldDoc = rq.getOldDocument();
        SourceSubmissionClientDto subm = rq.getSrcSubmission();

        if (t.shouldLog(Level.FINEST))
        {
            t.addFinest("XdsSrcHandler._submitRelation: Patient= " + pat);
            t.addFinest("XdsSrcHandler._submitRelation: oldDocument= "
                    + oldDoc);
            t.addFinest("XdsSrcHandler._submitRelation: SourceSubmission= "
                    + subm);
        }

        // docs is taken before the emptiness check but only dereferenced after it, so a null list
        // reaches NO_DOCS_IN_SRCSUBMISSION.
        ArrayList<DocumentClientDto> docs = subm.getDocuments();
        if (subm.getDocuments() == null || subm.getDocuments().size() == 0)
        {
            t
                    .addError("XdsSrcHandler._submitRelation: no Doc's found in SourceSubmission -> can't make Submission without Document");
            throw new EhrException(EhrExceptionCode.XDSSRC,
                    "NO_DOCS_IN_SRCSUBMISSION");
        }

        // Exactly one document is allowed, since the relation is stored on that document and
        // refers to the single old document.
        if (docs.size() > 1)
        {
            t
                    .addError("XdsSrcHandler._submitRelation: exact ONE Document must be given !");
            throw new EhrException(EhrExceptionCode.XDSSRC,
                    "ONLY_ONE_DOC_ALLOWED");
        }

        DocumentClientDto newDoc = docs.get(0);

        // Folders are refused in relation submissions.
        if (subm.getFolder() != null)
            throw new EhrException(EhrExceptionCode.XDSSRC,
                    "NO_FOLDER_ALLOWED");

        t
                .addInfo("XdsSrcHandler._submitRelation: validating SourceRecordTargetId and PatientID of oldDoc");
        // The returned ID is passed to XDS_Connector.submit where _submit passes the local patient
        // ID.
        Hl7PatId srcRecTargID = _checkForeignLifecycling(pat, oldDoc,
                locWorkDom, t);

        String oldDocXdsPIDStrg = oldDoc.getPatientId();
        t.addInfo("XdsSrcHandler._submitRelation: oldDoc patientId= "
                + oldDocXdsPIDStrg);
        t.addInfo("XdsSrcHandler._submitRelation: locXdsDom= " + locXdsDom);

        // The XDS patient ID is parsed from the old document's patient ID, not found through
        // XdsPidDetector, so the new document is filed under the same XDS patient as the one it
        // relates to.
        Hl7PatId xdsPatId = Hl7PatId
                .createHl7PatIdFromXdsPatID(oldDocXdsPIDStrg);
        String oldDocXdsDom = xdsPatId.getDomainId();
        String oldDocXdsPatId = xdsPatId.getPatId();

        // The search compares the patient's PIDs with the old document's domain and ID; its
        // outcome is only logged, and xdsPatId stays as parsed above either way.
        if (oldDocXdsDom != null && oldDocXdsDom.equals(locXdsDom))
        {
            ArrayList<EhrPIDClientDto> pids = pat.getPid();
            boolean found = false;
            Iterator<EhrPIDClientDto> it = pids.iterator();
            while (it.hasNext() && !found)
            {
                EhrPIDClientDto pid = it.next();
                String pidDom = pid.getDomain().getAuthUniversalID();
                if (pidDom != null && pidDom.equals(oldDocXdsDom)
                        && pid.getPatientID().equals(oldDocXdsPatId))
                {
                    t
                            .addInfo("XdsSrcHandler._submitRelation: found matching locXdsPID -> using oldDoc's patientID for xdsPatId");
                    found = true;
                }
            }
        }
        t.addInfo("XdsSrcHandler._submitRelation: xdsPatId= " + xdsPatId);

        // take over the Elga ownDocument_setId of the old document
        List<String> referecedIdList = oldDoc.getReferenceIdList();
        if (referecedIdList != null)
        {
            for (String referecedId : referecedIdList)
            {
                if (referecedId.contains("urn:elga:iti:xds:2014:ownDocument_setId"))
                {
                    ArrayList<String> newReferecedIdList = newDoc
                            .getReferenceIdList();
                    if (newReferecedIdList == null)
                        newReferecedIdList = new ArrayList<String>();
                    newReferecedIdList.add(referecedId);
                    newDoc.setReferenceIdList(newReferecedIdList);
                }
            }
        }

        // The new document points at the old one by UUID with rel as relationship, e.g. "RPLC" for
        // replace.
        newDoc.setParentDocumentId(oldDoc.getUUID());
        t.addInfo("XdsSrcHandler._submitRelation: setting ParentDocId= "
                + oldDoc.getUUID());
        t.addInfo("XdsSrcHandler._submitRelation: setting ParentDocRelation= "
                + rel);
        newDoc.setParentDocumentRelationShip(rel);

        // retrieve certificate info
        XdsCertificateUploadRequest certificateUploadRequest = null;
        // Same certificate retrieval as in _submit.
        if (rq.isEncrypted())
        {
            certificateUploadRequest = retrieveCertificateUpload(
                    rq.getEncryptionID(), t);
        }

        String[] fileIDs = XDS_Connector.submit(srcRecTargID, xdsPatId, pat,
                rq, certificateUploadRequest, _createAP(xdsPatId), endpoint,
                xdsSrcConnCfg, t);

        // remove the uploaded files
        _deleteFiles(fileIDs, t);

        // create standard response
        XdsSrcSubmitRsp rsp = createResponse(pat);
        return rsp;
    }

    /**
     * Decides which local patient ID the related submission carries. When foreign lifecycling is
     * off and the old document has a sourceRecordTargetId, that ID's domain must equal the local
     * working domain or its namespace form, and the parsed ID is returned; any other domain throws
     * DOC_SRC_RECORD_TARGET_ID_NOT_MATCHES_LOCWORKDOM.
     */
    private Hl7PatId _checkForeignLifecycling(EhrPatientClientDto pat,
            DocumentClientDto doc, String locWorkDom, Transaction t)
            throws Exception
    {
        Hl7PatId srcRecTargID = null;
        boolean allowForeignLifecycling = getCfg()
                .getBooleanValueFor(XdsSrcPluginCfg.BOOL_allowForeignLifecycling);

        if (!allowForeignLifecycling && doc.getSourceRecordTargetId() != null)
        {
            String oldDocSourceRecTarId = doc.getSourceRecordTargetId();
            t.addFine("XdsSrcHandler._checkForeignLifecycling: doc sourceRecordTargetID= "
                    + oldDocSourceRecTarId);
            t.addFine("XdsSrcHandler._checkForeignLifecycling: locWorkDom= "
                    + locWorkDom);
            srcRecTargID = Hl7PatId
                    .createHl7PatIdFromXdsPatID(oldDocSourceRecTarId);
            String docLocDom = srcRecTargID.getDomainId();
            // A null domain fails the check. Example: with locWorkDom "L", a document domain of
            // "L" or of getNameSpaceForDom("L") is accepted.
            if (docLocDom != null
                    && (docLocDom.equals(locWorkDom) || docLocDom
                            .equals(EhrBaseCodeSystemTool
                                    .getNameSpaceForDom(locWorkDom))))
            {
                t.addFine("XdsSrcHandler._checkForeignLifecycling: domId matches locWorkDom -> using doc's SourceRecordTargetId for srcRecTargID= "
                        + srcRecTargID);
                return srcRecTargID;
            }
            throw new EhrException(EhrExceptionCode.XDSSRC,
                    "DOC_SRC_RECORD_TARGET_ID_NOT_MATCHES_LOCWORKDOM");
        }

        // Reached when foreign lifecycling is allowed or the document has no source record target;
        // no domain check happens and the patient's local PIPID is used.
        srcRecTargID = Hl7PatId.createHl7PatIdFromPix(pat.getLocalPIPID());
        return srcRecTargID;
    }

    /**
     * Builds the local patient ID from the patient's submit PID; no such PID gives
     * NO_LOCPID_FOUND.
     */
    private Hl7PatId _findLocalPID(EhrPatientClientDto pat) throws Exception
    {
        EhrPIDClientDto locPid = pat.getPIPIDForSubmit();
        Hl7PatId localPatId = null;
        if (locPid != null)
        {
            localPatId = Hl7PatId.createHl7PatIdFromPix(locPid);
            return localPatId;
        }
        throw new EhrException(EhrExceptionCode.XDSSRC, "NO_LOCPID_FOUND");
    }

    /**
     * Audit parameters combine the session user with the XDS patient ID in its XDS string form.
     */
    private XdsAuditParameter _createAP(Hl7PatId xdsPatId) throws Exception
    {
        return XdsSrcAuditTool.createXdsAuditParameter(getSession().getUsr(),
                xdsPatId.createXdsPatId());
    }

    /**
     * Deletes upload files by ID and reports whether every non-empty ID was valid and named an
     * existing file. An ID is accepted only when it equals its own File name, which refuses
     * directory parts: "../x" has name "x" and is refused, while "." and ".." are refused
     * explicitly because getName returns them unchanged. A null array, null IDs and empty IDs are
     * skipped without affecting the result.
     */
    private boolean _deleteFiles(String[] fileIDs, Transaction t)
    {
        boolean success = true;
        if (fileIDs == null)
            return success;

        for (int i = 0; i < fileIDs.length; i++)
        {
            String fileId = fileIDs[i];
            if (fileId != null
                    && (!fileId.equals(new File(fileId).getName())
                            || fileId.equals(".") || fileId.equals("..")))
            {
                t.addWarn("XdsSrcHandler._deleteFiles: invalid fileID= "
                        + fileId);
                success = false;
            }
            else if (fileId != null && fileId.length() > 0)
            {
                // The path is relative and resolved against the working directory.
                File f = new File(UPL_FILE_DIR + File.separator + fileId);
                if (f.exists())
                {
                    f.delete();
                }
                else
                {
                    // A missing file is logged with its full path and makes the result false
                    // without stopping the loop.
                    t.addWarn("XdsSrcHandler._deleteFiles: file= "
                            + f.getAbsolutePath());
                    t.addWarn("XdsSrcHandler._deleteFiles:  NOT found -> where is that File gone?");
                    success = false;
                }
            }
        }
        return success;
    }

    // no access check is performed here
    private void _allowed(String what, Transaction t) throws EhrException
    {
    }

    /**
     * Looks up the authorization plugin by name; the cast requires that plugin to implement the
     * access type.
     */
    private SpiritEhrAuthorizationPluginAccess getEhrAuthorizationPlugin()
            throws EhrException
    {
        return (SpiritEhrAuthorizationPluginAccess) getSession()
                .getPluginAccess("SpiritEhrAuthorizationPlugin");
    }

    /**
     * Supplies the logged-in user whose XCN and login organisation name the author of screenshot
     * documents.
     */
    private SpiritAuthenticationPluginAccess getAuthenticationPlugin()
            throws EhrException
    {
        return (SpiritAuthenticationPluginAccess) getSession()
                .getPluginAccess("SpiritAuthenticationPlugin");
    }

    /**
     * Builds the registry endpoint with the same fixed XDS.b and SOAP 1.2 settings as _submit and
     * logs its inputs at FINE.
     */
    private SoapEndpoint getXdsRegistryEndpoint(
            AffinityDomainCfgList affDomCfgList,
            SpiritXdsSourceConnectionCfg xdsSrcConnCfg, Transaction t,
            PurposeOfTransaction poT) throws ConfigurationException,
            Exception, IOException
    {
        // Assertions are fetched on each call for the request's purpose of transaction.
        Element[] tokens = getSession().getUsr().getAllAssertions(poT);
        boolean forceXds_b = true;
        boolean forceSecure = getCfg()
                .getBooleanValueFor(XdsSrcPluginCfg.BOOL_forceSecure);
        String wsdlProto = "SOAP 1.2 Protocol";
        SoapEndpoint endpoint = affDomCfgList.getXdsRegistryEndpoint(
                xdsSrcConnCfg, forceXds_b, forceSecure, wsdlProto, tokens);

        if (t.shouldLog(Level.FINE))
        {
            t.addFine("XdsSrcHandler.getXdsRegistryEndpoint: xdsSrcConnCfg= "
                    + xdsSrcConnCfg);

            if (tokens != null)
            {
                for (int i = 0; i < tokens.length; i++)
                {
                    // the assertion itself is a credential and is not logged
                    t.addFine("XdsSrcHandler.getXdsRegistryEndpoint: SecurityAssertion= "
                            + tokens[i].getNodeName());
                }
            }
            else
            {
                t.addFine("XdsSrcHandler.getXdsRegistryEndpoint: SecurityAssertion == null !!!");
            }

            t.addFine("XdsSrcHandler.getXdsRegistryEndpoint: forceSecure= "
                    + forceSecure);
            t.addFine("XdsSrcHandler.getXdsRegistryEndpoint: wsdlProto= "
                    + wsdlProto);
            t.addFine("XdsSrcHandler.getXdsRegistryEndpoint: forceXds_b= "
                    + forceXds_b);
            t.addFine("XdsSrcHandler.getXdsRegistryEndpoint: " + endpoint);
        }
        return endpoint;
    }

    /**
     * Only forceSecure and the assertions are passed on for the update endpoint.
     */
    private SoapEndpoint getXdsRegistryUpdateEndpoint(
            AffinityDomainCfgList affDomCfgList,
            SpiritXdsSourceConnectionCfg xdsSrcConnCfg, Transaction t,
            PurposeOfTransaction poT) throws ConfigurationException,
            Exception, IOException
    {
        Element[] tokens = getSession().getUsr().getAllAssertions(poT);
        boolean forceSecure = getCfg()
                .getBooleanValueFor(XdsSrcPluginCfg.BOOL_forceSecure);
        return affDomCfgList.getXdsRegistryUpdateEndpoint(xdsSrcConnCfg,
                forceSecure, tokens);
    }

    /**
     * Same inputs as the update endpoint, resolved through the delete endpoint of the list.
     */
    private SoapEndpoint getXdsRegistryDeleteEndpoint(
            AffinityDomainCfgList affDomCfgList,
            SpiritXdsSourceConnectionCfg xdsSrcConnCfg, Transaction t,
            PurposeOfTransaction poT) throws ConfigurationException,
            Exception, IOException
    {
        Element[] tokens = getSession().getUsr().getAllAssertions(poT);
        boolean forceSecure = getCfg()
                .getBooleanValueFor(XdsSrcPluginCfg.BOOL_forceSecure);
        return affDomCfgList.getXdsRegistryDeleteEndpoint(xdsSrcConnCfg,
                forceSecure, tokens);
    }

    /**
     * Resolves the XDS patient ID for metadata operations; the patient the detector may place in
     * the holder is not returned, so these operations answer with the request's patient.
     */
    private Hl7PatId getHL7Patient(XdsSrcBaseRq rq, Transaction t)
            throws Exception
    {
        // find the LocalPID for the transited patient
        Hl7PatId localPatId = _findLocalPID(rq.getPatient());
        t.addInfo("XdsSrcHandler: localPatId= " + localPatId);

        // search for PID within XDS registry
        PatientHolder patH = new PatientHolder(rq.getPatient(), localPatId);
        new XdsPidDetector(getSession()).findXdsPID(false, patH, t);
        Hl7PatId xdsPatId = patH.getXdsID();
        return xdsPatId;
    }

    /**
     * The single success entry is whatever XDS_Connector.getSoapCommunicationData returns at this
     * moment, and every caller builds the response after its connector call.
     */
    private XdsSrcSubmitRsp createResponse(EhrPatientClientDto pat)
    {
        XdsSrcSubmitRsp rsp = new XdsSrcSubmitRsp(pat);
        EhrResponseDetail detail = new EhrResponseDetail();
        ArrayList<String> l = new ArrayList<String>();
        l.add(XDS_Connector.getSoapCommunicationData());
        detail.setListSuccess(l);
        rsp.setResponseDetail(detail);
        return rsp;
    }

    // set by the data store listener in retrieveCertificateUpload
    private XdsCertificateUploadRequest certificateUpload = null;

    /**
     * Reads a stored XdsCertificateUploadRequest from the data store's session area by store ID.
     * The listener ignores the stream and casts the object to CertificateUploadStoreObj; the null
     * check after readData relies on the listener having run before readData returns, and a
     * missing store ID or an unset result ends in an exception.
     */
    private XdsCertificateUploadRequest retrieveCertificateUpload(
            String storeID, Transaction t) throws Exception
    {
        // Encrypted submissions without an encryption ID end here.
        if (storeID == null)
            throw new Exception(
                    "Found no StoreID to retrieve Certificate Data. Document cannot be signed or encrypted!");

        DataStorePluginAccess dataStore = (DataStorePluginAccess) getSession()
                .getPluginAccess("DataStorePlugin");
        SDSReadRq readRq = new SDSReadRq();
        readRq.setDataStoreArea(dataStore.getSessionArea());
        readRq.setStoreID(storeID);

        // do not return the result of an earlier retrieval
        certificateUpload = null;

        SDSRetrieveListener retrL = new SDSRetrieveListener()
        {
            public void readData(InputStream in, Object objIfNoStream)
                    throws Exception
            {
                CertificateUploadStoreObj storeObj = (CertificateUploadStoreObj) objIfNoStream;
                XdsSrcHandler.this.certificateUpload = storeObj.getRq();
            }
        };
        dataStore.readData(readRq, retrL, t);

        if (certificateUpload == null)
            throw new Exception("Certificate retrieve from StoreID " + storeID
                    + " failed, XdsCertificateUploadRequest is null!");

        t.addInfo("XdsSrcHandler.retrieveCertificateUpload:\n"
                + certificateUpload);
        return certificateUpload;
    }

    // /////////////////////////////////////////////////////////////////////////
    // submit3DScreenshot
    public EhrTrigger3DScreenshotResponse submit3DScreenshot(
            EhrTrigger3DScreenshotRequest rq) throws EhrException
    {
        return submit3DScreenshot.execBase(
                rq, null);
    }

    private SHandlerExecRspRq<EhrTrigger3DScreenshotResponse, EhrTrigger3DScreenshotRequest> submit3DScreenshot = new SHandlerExecRspRq<EhrTrigger3DScreenshotResponse, EhrTrigger3DScreenshotRequest>(
            this, "submit3DScreenshot")
    {
        protected EhrTrigger3DScreenshotResponse exec(
                EhrTrigger3DScreenshotRequest rq, Transaction t)
                throws Exception
        {
            return XdsSrcHandler.this.submit3DScreenshot(rq, t);
        };
    };

    /**
     * Adds screenshot images to an existing local KOS document. The query must return exactly one
     * document that is neither deprecated nor remote; with no image URLs it returns at once.
     * Otherwise all images are downloaded first, then each is appended as its own document and
     * submission through _append, so a failure partway leaves earlier appends in place.
     */
    private EhrTrigger3DScreenshotResponse submit3DScreenshot(
            EhrTrigger3DScreenshotRequest request, Transaction t)
            throws Exception
    {
        // query the KOS document by its uniqueID
        XdsConsPluginAccess consumer = (XdsConsPluginAccess) getSession()
                .getPluginAccess("XdsConsPlugin");
        XdsQArgsDocumentByUid uid = new XdsQArgsDocumentByUid();
        uid.setUniqueIds(new String[]
        { request.getDocumentUniqueId() });
        EhrXdsQArgsReq queryRequest = new EhrXdsQDocumentByUidReq();
        // The patient's PIDs are the request data of the query and the single unique ID is its
        // only argument.
        queryRequest.setRequestData(request.getPatient().getPid());
        queryRequest.setQueryArguments(uid);
        EhrXdsQRsp response = consumer.queryPatientContent(queryRequest);

        PatientContentClientDto patientContent = response.getResponseData();
        if (patientContent == null)
            throw new Exception("No document found for uniqueID "
                    + request.getDocumentUniqueId() + "!");

        List<DocumentClientDto> kosDocuments = patientContent.getDocuments();
        // Zero hits and several hits are both reported as not found.
        if (kosDocuments == null || kosDocuments.size() != 1)
            throw new Exception("No document found for uniqueID "
                    + request.getDocumentUniqueId() + "!");

        // Deprecated is compared by the full registry status string; any other status passes.
        if (kosDocuments.get(0).getDocStatus().equals(
                "urn:oasis:names:tc:ebxml-regrep:StatusType:Deprecated"))
            throw new Exception("Document uniqueID "
                    + request.getDocumentUniqueId() + " is "
                    + kosDocuments.get(0).getDocStatus());

        // Documents flagged as remote are rejected; only local ones are appended to.
        if (kosDocuments.get(0).isFlagRemoteDocSet())
            throw new Exception("Document uniqueID "
                    + request.getDocumentUniqueId() + " is not local!");

        List<String> imageURLs = request.getImageURLs();
        // Without image URLs nothing is downloaded or submitted, after the checks above have
        // passed.
        if (imageURLs == null || imageURLs.size() == 0)
            return new EhrTrigger3DScreenshotResponse();

        // download the screenshots into upload files
        List<String> imageIDs = new ArrayList<String>();
        for (String imageURL : imageURLs)
        {
            // The URL is host and path concatenated without an added separator, e.g. host "H" and
            // path "/a.jpg" give "H/a.jpg"; each returned file ID names a file in UPL_FILE_DIR.
            imageIDs.add(getJpegScreenshot(request.getImageHost() + imageURL));
        }

        DocumentClientDto kosDocument = kosDocuments.get(0);
        // A minimal old-document stub for _submitRelation: its UUID becomes the parent ID, its
        // patientId the XDS patient ID and its references supply ownDocument_setId; it has no
        // sourceRecordTargetId, so the patient's local PIPID is used.
        DocumentClientDto kos = new DocumentClientDto();
        kos.setUUID(kosDocument.getUUID());
        kos.setPatientId(kosDocument.getPatientId());
        kos.setReferenceIdList(kosDocument.getReferenceIdList());

        // append each screenshot as a new document to the KOS document
        for (String imageID : imageIDs)
        {
            ArrayList<String> institutions = new ArrayList<String>();
            // Author person and institution come from the logged-in user and are rebuilt for each
            // image.
            institutions.add(getAuthenticationPlugin().getLoggedInUser()
                    .getUser().getLoginOrganisation().getXONFormat());
            AuthorMetadataClientDto author = new AuthorMetadataClientDto();
            author.setPerson(getAuthenticationPlugin().getLoggedInUser()
                    .getUser().getXCNFormat());
            author.setInstitution(institutions);
            ArrayList<AuthorMetadataClientDto> authors = new ArrayList<AuthorMetadataClientDto>();
            authors.add(author);

            // Starts from a copy of the KOS metadata and clears creation time, identity, hash,
            // size, repository and parent fields so none of the KOS document's own values carry
            // over; the loaderUri file ID counts as content, so the submission goes to the
            // repository.
            DocumentClientDto screenshotDocument = new DocumentClientDto(
                    kosDocument);
            screenshotDocument.setLoaderUri(imageID);
            screenshotDocument.setAuthor(authors);
            screenshotDocument.setMimeType("image/jpeg");
            screenshotDocument.setCreationTime(null);
            screenshotDocument.setUniqueId(null);
            screenshotDocument.setUUID(null);
            screenshotDocument.setHash(null);
            screenshotDocument.setSize(null);
            screenshotDocument.setRepositoryUniqueId(null);
            screenshotDocument.setParentDocument(null);
            screenshotDocument.setParentDocumentId(null);
            screenshotDocument.setParentDocumentRelationShip(null);

            // The submission set reuses the screenshot document's name, description and type code,
            // which came from the KOS document.
            SubmissionSetClientDto screenshotSubmissionSet = new SubmissionSetClientDto();
            screenshotSubmissionSet.setAuthor(authors);
            screenshotSubmissionSet.setName(screenshotDocument.getName());
            screenshotSubmissionSet.setDescription(screenshotDocument
                    .getDescription());
            screenshotSubmissionSet.setContentTypeCode(screenshotDocument
                    .getTypeCode());

            ArrayList<DocumentClientDto> screenshotDocuments = new ArrayList<DocumentClientDto>();
            screenshotDocuments.add(screenshotDocument);
            // One submission per screenshot, each with one document and no folder, as
            // _submitRelation requires.
            SourceSubmissionClientDto screenshotSubmission = new SourceSubmissionClientDto();
            screenshotSubmission.setDocuments(screenshotDocuments);
            screenshotSubmission.setSubmissionSet(screenshotSubmissionSet);

            XdsSrcApRpReq appendRequest = new XdsSrcApRpReq(
                    request.getPatient(), kos, screenshotSubmission);
            // The result is discarded; _append runs its APND check and _submitRelation, which
            // deletes whatever file IDs the connector returns.
            _append(appendRequest, t);
        }

        return new EhrTrigger3DScreenshotResponse();
    }

    /**
     * Downloads one image over HTTP GET into a file named by a random UUID in UPL_FILE_DIR and
     * returns that name; any status other than 200 throws.
     */
    private String getJpegScreenshot(String screenshotURL) throws Exception
    {
        String fileID = UUID.randomUUID().toString();
        URL url = new URL(screenshotURL);
        HttpURLConnection httpConnection = (HttpURLConnection) url
                .openConnection();
        httpConnection.setDoOutput(true);
        httpConnection.setDoInput(true);
        httpConnection.setRequestMethod("GET");
        OutputStream docFile = null;
        try
        {
            httpConnection.connect();
            // Only exactly 200 is accepted, so a redirect or an empty 204 answer also fails.
            int responseCode = httpConnection.getResponseCode();
            if (responseCode != 200)
                throw new Exception("Error " + responseCode
                        + " retrieving the screenshot from " + screenshotURL);

            InputStream responseInputStream = httpConnection.getInputStream();
            docFile = new FileOutputStream(new File(UPL_FILE_DIR
                    + File.separator + fileID).getAbsolutePath());
            // Streams the response body straight into the file instead of buffering it in memory.
            getBytes(responseInputStream, docFile);
        }
        finally
        {
            // Disconnect and close also run when the status check throws; docFile is still null
            // then and is skipped.
            httpConnection.disconnect();
            if (docFile != null)
                docFile.close();
        }
        return fileID;
    }
}
