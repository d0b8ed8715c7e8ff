/*
 * Runs the XDW workflow operations of this plugin: it fetches a stored workflow document and maps
 * it to a Workflow, builds and submits or replaces a workflow document with XDS metadata and
 * optional folder associations, lists workflow definitions with resolved document type codes, and
 * reloads the definitions. Each operation is exposed as an SHandlerExecRspRq object whose exec
 * method hands the request and the caller's Transaction to a private method of the same name. That
 * method opens child transactions to time its steps. The methods share the session from
 * getSession, the plugin settings from getCfg and the XdwConfiguration singleton. During submit,
 * getWorkflowSet must run before getWorkflowDefinitionTitle because the title lookup needs the
 * resolved set.
 */
package com.lanbelor.ehr.base.plugin.xdw.handler;

import com.lanbelor.authentication.plugin.access.SpiritAuthenticationPluginAccess;
import com.lanbelor.codesystem.define.CodeSystemDef;
import com.lanbelor.ehr.base.plugin.EhrBasePluginHandler;
import com.lanbelor.ehr.base.plugin.SHandlerExecRspRq;
import com.lanbelor.ehr.base.plugin.xdsCons.XdsConsPluginAccess;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsQArgsReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsQRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.XdsQArgsDocumentByUid;
import com.lanbelor.ehr.base.plugin.xdsCons.data.XdsQArgsFolderByUid;
import com.lanbelor.ehr.base.plugin.xdsSrc.XdsSrcPluginAccess;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcApRpReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcSubmitReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcSubmitRsp;
import com.lanbelor.ehr.base.plugin.xdw.WorkflowDocument;
import com.lanbelor.ehr.base.plugin.xdw.XdwConfiguration;
import com.lanbelor.ehr.base.plugin.xdw.XdwPluginCfg;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwCfgRq;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwCfgRsp;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwQRq;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwQRsp;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwRetrieveRq;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwRetrieveRsp;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwSubmitRq;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwSubmitRsp;
import com.lanbelor.ehr.base.plugin.xdw.data.definition.WorkflowDefinition;
import com.lanbelor.ehr.base.plugin.xdw.data.workflow.Task;
import com.lanbelor.ehr.base.plugin.xdw.data.workflow.Workflow;
import com.lanbelor.ehr.base.plugin.xdw.data.workflow.WorkflowAttachment;
import com.lanbelor.ehr.base.plugin.xdw.xds.XdsMetadata;
import com.lanbelor.ehr.base.plugin.xdw.xds.XdsRetrieve;
import com.lanbelor.ehr.base.tool.EhrBaseCodeSystemTool;
import com.lanbelor.ehr.shared.transfer.base.EhrResponseDetail;
import com.lanbelor.ehr.shared.transfer.base.PoTType;
import com.lanbelor.ehr.shared.transfer.base.PurposeOfTransaction;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRq;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRsp;
import com.lanbelor.license.values.Component;
import com.lanbelor.valueset.model.interfaces.Code;
import com.lanbelor.valueset.model.interfaces.SchemeSetDefinition;
import com.lanbelor.xml.writer.XmlSerializer;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.cldtoehr.xds.DocumentClientDto;
import com.melvitro.cldtoehr.xds.FolderClientDto;
import com.melvitro.cldtoehr.xds.IHEClassificationClientDto;
import com.melvitro.cldtoehr.xds.PatientContentClientDto;
import com.melvitro.cldtoehr.xds.SourceSubmissionClientDto;
import com.melvitro.cldtouser.SpiritOrganisationClientDto;
import com.melvitro.cldtouser.SpiritUserClientDto;

import config.data.WorkflowSet;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;

import org.w3c.dom.Document;

/**
 * Handler for XDW operations, typed on XdwPluginCfg so that getCfg answers the XdwPluginCfg keys
 * and workflow set lookups used during submit and definition queries.
 */
public class WorkflowHandler extends EhrBasePluginHandler<XdwPluginCfg> {

    /**
     * Same value that getHandlerName returns; it is public so other code can refer to this handler
     * without an instance.
     */
    public static final String HANDLER_NAME = "WorkflowHandler";

    /**
     * getHandlerName -returns the public name of the handler, independent from the
     * implementation.
     * 
     * @return the public handler name
     */
    @Override
    protected String getHandlerName() {
        return HANDLER_NAME;
    }

    /**
     * getLicenseProfile -returns the license profile to identify a componentwise license.
     * 
     * @return the license profile
     */
    @Override
    protected Component getLicenseProfile() {
        return Component.XDW;
    }

    /**
     * retrieveWorkflowDocument
     */
    private SHandlerExecRspRq<XdwRetrieveRsp, XdwRetrieveRq> retrieveWorkflowDocument =
            new SHandlerExecRspRq<XdwRetrieveRsp, XdwRetrieveRq>(this, "retrieveWorkflowDocument") {

                // Called with the typed request and the caller's Transaction, and delegates to the
                // private retrieveWorkflowDocument method; the field and that method share a name,
                // which Java allows because fields and methods have separate namespaces.
                @Override
                protected XdwRetrieveRsp exec(XdwRetrieveRq rq, Transaction objTrans) throws Exception {
                    return retrieveWorkflowDocument(rq, objTrans);
                }
            };

    /**
     * getRetrieveWorkflowDocumentExec
     * 
     * @return exec object
     */
    public SHandlerExecRspRq<XdwRetrieveRsp, XdwRetrieveRq> getRetrieveWorkflowDocumentExec() {
        // Returns the same exec object on every call; it is created once as a field initializer
        // when the handler is constructed.
        return retrieveWorkflowDocument;
    }

    /**
     * retrieveWorkflowDocument
     * 
     * @param rq
     *        the retrieve request
     * @param objTrans
     *        the transaction object
     * @return response with workflow document
     */
    private XdwRetrieveRsp retrieveWorkflowDocument(XdwRetrieveRq rq, Transaction objTrans)
            throws Exception {

        // check if metadata is valid
        if (rq.getWorkflowDocument() == null) {
            // Without the document metadata there is nothing to locate in XDS, so the request
            // fails before any retrieval or timing child is started.
            throw new Exception(
                    "No XDW Document Metadata available. Cannot retrieve Workflow Document.");
        }

        // retrieve document
        Transaction tRetrieveXDW = objTrans.addChild("retrieveWorkflowDocument");
        // A new XdsRetrieve is created for each call, so no retrieval state carries over between
        // requests.
        XdsRetrieve objRetrieve = new XdsRetrieve();
        // Uses the session and the requested document metadata to fetch the stored workflow
        // document as a DOM Document.
        Document xmlDocumentWorkflow =
                objRetrieve.retrieveWorkflowDocument(getSession(), rq.getWorkflowDocument());
        // The retrieval timing stops here so that the mapping below is timed separately under its
        // own child transaction.
        tRetrieveXDW.stop();
        Transaction tMapXDW = objTrans.addChild("mapWorkflowDocument");
        // This WorkflowDocument constructor takes parsed XML and the patient and reads the
        // Workflow out of it; submitWorkflowDocument uses the other constructor, which goes the
        // opposite direction from a Workflow to XML.
        WorkflowDocument objWorkflowDocument = new WorkflowDocument(objTrans, getSession(),
                rq.getPatient(), xmlDocumentWorkflow);
        tMapXDW.stop();

        // response
        return new XdwRetrieveRsp(objWorkflowDocument.getWorkflow());
    }

    /**
     * submitWorkflowDocument
     */
    private SHandlerExecRspRq<XdwSubmitRsp, XdwSubmitRq> submitWorkflowDocument =
            new SHandlerExecRspRq<XdwSubmitRsp, XdwSubmitRq>(this, "submitWorkflowDocument") {

                @Override
                protected XdwSubmitRsp exec(XdwSubmitRq rq, Transaction objTrans) throws Exception {
                    return submitWorkflowDocument(rq, objTrans);
                }
            };

    /**
     * getSubmitWorkflowDocumentExec
     * 
     * @return exec object
     */
    public SHandlerExecRspRq<XdwSubmitRsp, XdwSubmitRq> getSubmitWorkflowDocumentExec() {
        return submitWorkflowDocument;
    }

    /**
     * submitWorkflowDocument
     * 
     * @param rq
     *        the submit request
     * @param objTrans
     *        the transaction object
     * @return the response
     * @throws Exception
     *         if submit fails
     */
    private XdwSubmitRsp submitWorkflowDocument(XdwSubmitRq rq, Transaction objTrans)
            throws Exception {

        // check if workflow exists
        if (rq.getWorkflow() == null) {
            // Every later step (workflow set, title, XML, metadata, folder move) reads
            // rq.getWorkflow(), so a null workflow is rejected first.
            throw new Exception("No workflow is defined. No data to submit.");
        }

        // local definitions
        XdsSrcSubmitRsp objSrcResponse = null;

        // get user details
        Transaction tGetUser = objTrans.addChild("getUser");
        // Looks up the authentication plugin by name and casts it. The logged-in user becomes the
        // author for the workflow XML and the XDS metadata and supplies the login organisation
        // used further down.
        SpiritAuthenticationPluginAccess objAuthPlugin = (SpiritAuthenticationPluginAccess)getSession().getPluginAccess("SpiritAuthenticationPlugin");
        SpiritUserClientDto objUser = objAuthPlugin.getLoggedInUser().getUser();
        tGetUser.stop();
        
        // set locale and language code
        String strLocale = "en";
        // The full locale string and the plain language code both default to en and keep that
        // default when the user locale cannot be read.
        String strLanguageCode = "en";
        // Falls back when the locale is null or its text form is null or empty, and only logs a
        // warning. Otherwise, for a de_CH locale strLocale becomes "de_CH" and strLanguageCode
        // becomes "de".
        if(getSession().getUsr().getLocale() == null || 
                getSession().getUsr().getLocale().toString() == null ||
                getSession().getUsr().getLocale().toString().length() == 0) {
            objTrans.addWarn("Error when trying to get locale of User. Maybe you forgot to call setUserThemeAndLanguage. "
                    + "Without that call the server doesn't know which language should be used. Default is set to en.");
        } else {
            strLocale = getSession().getUsr().getLocale().toString();
            strLanguageCode = getSession().getUsr().getLocale().getLanguage();
        }
        
        // get patient details and prepare for XDS submit
        Transaction tPreparePatient = objTrans.addChild("preparePatientForXDS");
        // The XdsSrcPlugin prepares the patient identity for an XDS submission before any document
        // is built.
        XdsSrcPluginAccess xdsSrc = (XdsSrcPluginAccess)getSession().getPluginAccess("XdsSrcPlugin");
        EhrPatientRq rPatient = new EhrPatientRq(rq.getPatient());
        EhrPatientRsp objPatientRsp = xdsSrc.preparePatForXds(rPatient);
        tPreparePatient.stop();

        // check patient
        if (objPatientRsp.getResponseData() == null || objPatientRsp.getResponseData().size() != 1) {
            // Exactly one prepared patient is required; an empty or missing list, or several
            // matches, stops the submit before any XDS write happens.
            throw new Exception("Preparing Patient for XDS submit was NOT successful.");
        }

        // This prepared patient, not the patient in the request, is used from here on for the XML,
        // the metadata, the submit request and the folder query.
        EhrPatientClientDto objPatient = objPatientRsp.getResponseData().get(0);

        // check for xdw metadata configuration
        boolean bolAddXdwTaskDetails =
                getCfg().getBooleanValueFor(XdwPluginCfg.BOL_AddXdwTaskDetails);
        // CreateXdwFolder decides whether the metadata includes a folder. Referenced documents are
        // moved into that folder later only when CreateFolderAssocForRefDocs is also true.
        // AddXdwTaskDetails and ContentCategory are passed on to the metadata and the document
        // builder.
        boolean bolCreateXdwFolder =
                getCfg().getBooleanValueFor(XdwPluginCfg.BOL_CreateXdwFolder);
        boolean bolCreateFolderAssocForRefDocs =
                getCfg().getBooleanValueFor(XdwPluginCfg.BOL_CreateFolderAssocForRefDocs);
        String strContentCategory =
                getCfg().getStringValueFor(XdwPluginCfg.STR_ContentCategory);

        // get workflow definition data and depending configuration
        WorkflowSet objWorkflowSet = getWorkflowSet(objTrans, rq.getWorkflow());
        // The title depends on the workflow set resolved on the line above. getWorkflowSet also
        // throws when the workflow has no definition reference, so the title lookup only runs for
        // a workflow that has one.
        String strTitle = getWorkflowDefinitionTitle(rq.getWorkflow(), objWorkflowSet);

        // Records the effective settings in one info entry so that a submit can be diagnosed from
        // the transaction log alone.
        objTrans.addInfo("submitWorkflowDocument: CreateXdwFolder=" + bolCreateXdwFolder +
                ", AddXdwTaskDetails=" + bolAddXdwTaskDetails +
                ", CreateFolderAssocForReferencedDocs=" + bolCreateFolderAssocForRefDocs +
                ", ContentCategory=" + strContentCategory + ", Title=" + strTitle + ", WorkflowSet="
                + objWorkflowSet);

        // create workflow document
        IHEClassificationClientDto objClassCode =
                XdsMetadata.getClassCode(objWorkflowSet.getClassCode(), strLanguageCode);
        // The class code is resolved before this timing child starts, using the language code
        // chosen above.
        Transaction tCreateXDW = objTrans.addChild("createWorkflowDocument");
        // Builds the XDW XML from the request workflow together with the author, prepared patient,
        // title, confidentiality code from the set, locale and content category.
        WorkflowDocument objMapWorkflowDocument =
                new WorkflowDocument(objTrans, strContentCategory, objClassCode, objUser, objPatient, strTitle,
                        objWorkflowSet.getConfidentialityCode(), strLocale, rq.getWorkflow());
        // This DOM is used twice: it is serialized to bytes below and it is given to XdsMetadata.
        Document xmlWorkflowDocument = objMapWorkflowDocument.getWorkflowDocument();
        tCreateXDW.stop();

        // transform to bytes
        Transaction tConvertDocumentToBytes = objTrans.addChild("convertDocumentToBytes");
        // The document is serialized once into memory. The same bytes feed the finest log, the
        // payload of the response and the first success detail.
        ByteArrayOutputStream objXDWStream = new ByteArrayOutputStream();
        XmlSerializer xmlSerializer = new XmlSerializer();
        xmlSerializer.serialize(xmlWorkflowDocument, objXDWStream);
        tConvertDocumentToBytes.stop();
        // The guard prevents the whole XML from being converted to a string unless finest logging
        // is active.
        if (objTrans.shouldLogFinest()) {
            objTrans.addFinest("XDW Workflow Document:\n" + objXDWStream.toString());
        }

        // get healthcare facility type code from the business category of the login organisation
        String strHealthcareFacilityTypeCode = null;
        // The healthcare facility type code comes only from the login organisation of the user and
        // stays null when there is no organisation.
        SpiritOrganisationClientDto objOrganisation = objUser.getLoginOrganisation();
        String[] strCategoryArray = (objOrganisation != null ? objOrganisation.getBusinessCategory() : null);
        // Only the first business category is used. For categories ["A","B"] the code is "A". A
        // null or empty array leaves it null, and null is then passed into the metadata.
        if (strCategoryArray != null && strCategoryArray.length > 0) {
            strHealthcareFacilityTypeCode = strCategoryArray[0];
        }

        // create xds metadata
        Transaction tCreateMetadata = objTrans.addChild("createMetadata");
        // XdsMetadata combines the user, patient, XML, workflow, optional parent document, set
        // codes, language, task-detail flag and folder settings (including any folder from the
        // request) into one source submission.
        XdsMetadata objMetadata =
                new XdsMetadata(objUser, objPatient, xmlWorkflowDocument, rq.getWorkflow(),
                        rq.getParentWorkflowDocument(), strTitle,
                        objWorkflowSet.getPracticeSettingCode(), strHealthcareFacilityTypeCode,
                        objWorkflowSet.getFormatCode(), objWorkflowSet.getClassCode(),
                        objWorkflowSet.getTypeCode(), strLanguageCode, bolAddXdwTaskDetails,
                        objWorkflowSet.getContentTypeCode(), strTitle, bolCreateXdwFolder,
                        objWorkflowSet.getFolderCodeArray(), rq.getFolder());
        // The submission is built up front so the same object can be used by either the submit
        // branch or the replace branch below.
        SourceSubmissionClientDto objSrcSubmission = objMetadata.getSrcSubmission();
        tCreateMetadata.stop();

        // get workflow document metadata
        DocumentClientDto objWorkflowMetadata = null;
        // The workflow document entry is only taken when the submission holds exactly one
        // document. Otherwise it stays null and the response carries null metadata.
        if (objSrcSubmission != null && objSrcSubmission.getDocuments() != null &&
                objSrcSubmission.getDocuments().size() == 1) {
            objWorkflowMetadata = objSrcSubmission.getDocuments().get(0);
        }

        // execute submit to XDS
        if (rq.getParentWorkflowDocument() == null) {
            // Without a parent document this is a first submission, marked with the
            // SubmitDocument_XDW purpose of transaction.
            XdsSrcSubmitReq submitRequest = new XdsSrcSubmitReq(objPatient, objSrcSubmission, new PurposeOfTransaction(PoTType.SubmitDocument_XDW));
            // The EFA flag from the request is copied onto both kinds of XDS request.
            submitRequest.setIsEFASubmission(rq.isEFASubmssion());
            Transaction tSubmitXDW = objTrans.addChild("submitWorkflowDocument");
            objSrcResponse = ((XdsSrcPluginAccess)getSession().getPluginAccess("XdsSrcPlugin")).submit(submitRequest);
            tSubmitXDW.stop();
        } else {
            // With a parent document the submission replaces that document and carries the
            // ReplaceDocument_XDW purpose of transaction.
            XdsSrcApRpReq appendReplaceRequest = new XdsSrcApRpReq(objPatient, rq.getParentWorkflowDocument(), objSrcSubmission, new PurposeOfTransaction(PoTType.ReplaceDocument_XDW));
            appendReplaceRequest.setIsEFASubmission(rq.isEFASubmssion());
            Transaction tUpdateXDW = objTrans.addChild("updateWorkflowDocument");
            objSrcResponse = ((XdsSrcPluginAccess)getSession().getPluginAccess("XdsSrcPlugin")).replace(appendReplaceRequest);
            tUpdateXDW.stop();
        }

        // submission of folder and documents
        if (bolCreateXdwFolder && bolCreateFolderAssocForRefDocs) {
            // get last task and its attachments, which belong to this XDW document;
            // they have to be moved to the needed folder
            int intSize = rq.getWorkflow().getTaskList().size();
            // Only the attachments of the last task are associated with the folder, so this branch
            // expects at least one task in the list.
            Task objLastTask = rq.getWorkflow().getTaskList().get(intSize - 1);
            // Either list may be null. The checks below treat null the same as empty.
            List<WorkflowAttachment> objInputList = objLastTask.getInputList();
            List<WorkflowAttachment> objOutputList = objLastTask.getOutputList();

            // documents to move found?
            if ((objInputList == null || objInputList.isEmpty()) &&
                    (objOutputList == null || objOutputList.isEmpty())) {
                // With nothing to associate, no folder lookup and no move request are made; the
                // submit or replace done above still stands.
                objTrans.addInfo("submitWorkflowDocument: No documents referenced to create folder associations.");
            } else {

                // get folder for moving
                FolderClientDto objFolder = objMetadata.getFolder();
                // When the metadata holds no folder, the folder is found in the registry by the
                // workflow instance id with "urn:oid:" removed, so "urn:oid:1.2.3" is queried as
                // unique id "1.2.3".
                if (objFolder == null) {
                    String strFolderUniqueId = rq.getWorkflow().getInstanceId().replace("urn:oid:", "");
                    objTrans.addInfo("submitWorkflowDocument: Query folder inforamtion for folder uniqueID=" + strFolderUniqueId);
                    XdsQArgsFolderByUid objFolderArgs = new XdsQArgsFolderByUid();
                    objFolderArgs.setUniqueIds(new String[] {strFolderUniqueId});
                    EhrXdsQArgsReq objFolderRq =
                            new EhrXdsQArgsReq(objPatient.getPid(), objFolderArgs);
                    // The consumer plugin is looked up with the current transaction and queried
                    // for the patient content that matches that folder unique id.
                    EhrXdsQRsp objXdsResponse =
                            ((XdsConsPluginAccess)getSession().getPluginAccess(
                                    "XdsConsPlugin", objTrans))
                                    .queryPatientContent(objFolderRq);
                    PatientContentClientDto objPatientContent = objXdsResponse.getResponseData();
                    
                    // Exactly one folder must come back. With none or several, an error is logged
                    // together with the query result and no move is attempted, while the earlier
                    // submit or replace stays in effect.
                    if (objPatientContent == null || objPatientContent.getFolders() == null ||
                            objPatientContent.getFolders().size() != 1) {
                        objTrans.addError("submitWorkflowDocument: No folder found for folder uniqueID="
                                + strFolderUniqueId + "\n\n" + objPatientContent);
                    } else {
                        objFolder = objPatientContent.getFolders().get(0);
                    }
                }

                // prepare submission with documents of previous task
                if (objFolder != null) {
                    // Gathers the input and output documents that are not deprecated; they are
                    // sent in a single move submission.
                    ArrayList<DocumentClientDto> objDocumentList =
                            new ArrayList<DocumentClientDto>();

                    // loop through input and output and prepare for folder move submission
                    int counter=1;
                    if (objInputList != null) {
                        for (WorkflowAttachment objInput : objInputList) {
                            DocumentClientDto referencedDocument = objInput.getDocument();
                            // Documents whose ebXML status is Deprecated are left out of the move
                            // and only noted at fine level. Every other document is added to the
                            // list whatever its UUID looks like.
                            if (referencedDocument.getDocStatus() != null && referencedDocument.getDocStatus().equals("urn:oasis:names:tc:ebxml-regrep:StatusType:Deprecated")) {
                                objTrans.addFine("submitWorkflowDocument: Create NO folder associations for DEPRECATED input document '" + objInput.getName() + "' (UUID=" + referencedDocument.getUUID() + ", UniqueID=" + referencedDocument.getUniqueId() + ").");
                            } else {
                                objTrans.addFine("submitWorkflowDocument: Create folder associations for input document '" + objInput.getName() + "' (UUID=" + referencedDocument.getUUID() + ", UniqueID=" + referencedDocument.getUniqueId() + ").");
                                objDocumentList.add(referencedDocument);
                            }
                            //in some instances the referenced document from objInput  (WorkflowAttachment) has no UUID. 
                            //so the document wasn't referenced to the XDW Folder! 
                            if (referencedDocument.getUUID() == null || referencedDocument.getUUID().length() == 0 || !referencedDocument.getUUID().startsWith("urn:uuid:")) {
                                objTrans.addError("Sometimes documents aren't referenced to the XDW folder");
                                objTrans.addError("This is a strange behaviour because we try to move a document without uuid!");
                                objTrans.addError("We have " + objDocumentList.size() + " input documents to move.");
                                objTrans.addError("This is the " + counter + " document.");
                                objTrans.addError("================================================================================");
                                objTrans.addError("The Patient:");
                                objTrans.addError(objPatient.toString());
                                objTrans.addError("================================================================================");
                                objTrans.addError("The Folder:");
                                objTrans.addError(objFolder.toString());
                                objTrans.addError("================================================================================");
                                objTrans.addError("The Document which causes the error:");
                                objTrans.addError(referencedDocument.toString());
                                objTrans.addError("================================================================================");
                            }
                            counter++;
                        }
                    }
                    // Resets the position so that output attachments are numbered from 1 in their
                    // own diagnostics.
                    counter=1;
                    if (objOutputList != null) {
                        for (WorkflowAttachment objOutput : objOutputList) {
                            DocumentClientDto referencedDocument = objOutput.getDocument();
                            // Applies the same Deprecated rule as the input loop, and
                            // non-deprecated output documents go into the same list after the
                            // inputs.
                            if (referencedDocument.getDocStatus() != null && referencedDocument.getDocStatus().equals("urn:oasis:names:tc:ebxml-regrep:StatusType:Deprecated")) {
                                objTrans.addFine("submitWorkflowDocument: Create NO folder associations for DEPRECATED output document '" + objOutput.getName() + "' (UUID=" + referencedDocument.getUUID() + ", UniqueID=" + referencedDocument.getUniqueId() + ").");
                            } else {
                                objTrans.addFine("submitWorkflowDocument: Create folder associations for output document '" + objOutput.getName() + "' (UUID=" + referencedDocument.getUUID() + ", UniqueID=" + referencedDocument.getUniqueId() + ").");
                                objDocumentList.add(referencedDocument);
                            }
                            //in some instances the referenced document from objOutput  (WorkflowAttachment) has no UUID. 
                            //so the document wasn't referenced to the XDW Folder! 
                            if (referencedDocument.getUUID() == null || referencedDocument.getUUID().length() == 0 || !referencedDocument.getUUID().startsWith("urn:uuid:")) {
                                objTrans.addError("Sometimes documents aren't referenced to the XDW folder");
                                objTrans.addError("This is a strange behaviour because we try to move a document without uuid!");
                                objTrans.addError("We have " + objDocumentList.size() + " output documents to move.");
                                objTrans.addError("This is the " + counter + " document.");
                                objTrans.addError("================================================================================");
                                objTrans.addError("The Patient:");
                                objTrans.addError(objPatient.toString());
                                objTrans.addError("================================================================================");
                                objTrans.addError("The Folder:");
                                objTrans.addError(objFolder.toString());
                                objTrans.addError("================================================================================");
                                objTrans.addError("The Document which causes the error:");
                                objTrans.addError(referencedDocument.toString());
                                objTrans.addError("================================================================================");
                            }
                            counter++;
                        }
                    }

                    // build move request
                    objTrans.addInfo("submitWorkflowDocument: Create folder associations for " + objDocumentList.size()
                            + ". documents.");
                    // The move is a separate submission that holds the folder, the collected
                    // documents and a newly built submission set. It is sent through the
                    // XdsSrcPlugin move call even when every attachment was deprecated and the
                    // list is empty, and the return value of move is not used.
                    SourceSubmissionClientDto objSrcSubmissionFolder =
                            new SourceSubmissionClientDto();
                    objSrcSubmissionFolder.setFolder(objFolder);
                    objSrcSubmissionFolder.setDocuments(objDocumentList);
                    // The submission set for the move is built from the same user, patient,
                    // content type code, title and language as the workflow submission.
                    objSrcSubmissionFolder.setSubmissionSet(objMetadata.getSubmissionSet(objUser,
                            objPatient, objWorkflowSet.getContentTypeCode(), strTitle, strLanguageCode));

                    // execute request to XDS for setting folder associations (moves)
                    XdsSrcSubmitReq objMoveRq = new XdsSrcSubmitReq(objPatient, objSrcSubmissionFolder);
                    ((XdsSrcPluginAccess)getSession().getPluginAccess("XdsSrcPlugin", objTrans)).move(objMoveRq);
                }
            }
        }

        // response
        XdwSubmitRsp objXdwSubmitRsp =
                new XdwSubmitRsp(rq.getWorkflow(), objWorkflowMetadata, objXDWStream.toByteArray());
        // The response already holds the workflow, the document entry (which may be null) and the
        // XDW bytes; this step fills its success details.
        Transaction tCreateRspDetails = objTrans.addChild("createResponseDetails");
        ArrayList<String> objDetailList = null;
        // The XDW text always becomes the first success detail. When the source response has a
        // success list, the text is inserted at index 0 of that list ahead of the XDS messages.
        // Otherwise a new list is created that holds only the text.
        if(objSrcResponse != null){
            objDetailList = objSrcResponse.getResponseDetail().getListSuccess();
            if(objDetailList != null){
                objDetailList.add(0, new String(objXDWStream.toByteArray()));
            } else {
                objDetailList = new ArrayList<String>();
                objDetailList.add( new String(objXDWStream.toByteArray()));
            }
        } else {
            objDetailList = new ArrayList<String>();
            objDetailList.add(new String(objXDWStream.toByteArray()));
        }
        EhrResponseDetail objRspDetail = new EhrResponseDetail();
        objRspDetail.setListSuccess(objDetailList);
        objXdwSubmitRsp.setResponseDetail(objRspDetail);
        tCreateRspDetails.stop();
        
        return objXdwSubmitRsp;
    }
    
    
    /**
     * queryWorkflowDocumentMetadata
     * 
     * @param objPatient the patient 
     * @param strUniqueId unique id of workflow document metadata
     * @return the workflow document metadata (DocumentDto)
     * @throws Exception if something goes wrong
     */
    private DocumentClientDto queryWorkflowDocumentMetadata(EhrPatientClientDto objPatient, String strUniqueId) throws Exception {
        // Queries one document by unique id using the FindDocuments_XDW purpose, under the pid of
        // the given patient.
        XdsConsPluginAccess xdsPlugAccess = (XdsConsPluginAccess) getSession().getPluginAccess("XdsConsPlugin");
        // Query Metadata
        XdsQArgsDocumentByUid objQArgs = new XdsQArgsDocumentByUid();
        objQArgs.setUniqueIds(new String[] {strUniqueId});
        EhrXdsQArgsReq objXdsRequest = new EhrXdsQArgsReq(objPatient.getPid(), objQArgs, new PurposeOfTransaction(PoTType.FindDocuments_XDW));
        EhrXdsQRsp objXdsResponse = xdsPlugAccess.queryPatientContent(objXdsRequest);
        // Exactly one matching document is accepted. Zero, several or a missing result throws, and
        // the exception text includes the full query response.
        if (objXdsResponse.getResponseData() != null
                && objXdsResponse.getResponseData().getDocuments() != null
                && objXdsResponse.getResponseData().getDocuments().size() == 1) {
            return objXdsResponse.getResponseData().getDocuments().get(0);
        }
        throw new Exception("Query workflow document by uniqueID '" + strUniqueId
                + "' didn't provide a single document.\n\n" + objXdsResponse);
    }
    
    
    /**
     * getWorkflowSet
     * 
     * @param objWorkflow
     * @return the workflow set or the base set if no other available
     * @throws Exception occurred problem
     */
    @SuppressWarnings("null")
    private WorkflowSet getWorkflowSet(Transaction objTrans, Workflow objWorkflow) throws Exception {
        
        // check workflow for null
        if (objWorkflow == null) {
            // Rejects a null workflow before its definition references are read.
            throw new Exception("No workflow defined.");
        }

        // check if references are defined
        if (objWorkflow.getDefinitionReferenceList() != null &&
                objWorkflow.getDefinitionReferenceList().size() > 0) {
            
            // log the referenced workflow definitions
            if (objTrans.shouldLogFinest()) {
                // Builds a space-separated list with a trailing space only when finest logging is
                // active; for references ["a","b"] it logs "a b ".
                String strWorkflowDefinitionList = "";
                for (String strWorkflowDefinition : objWorkflow.getDefinitionReferenceList()) {
                    strWorkflowDefinitionList = strWorkflowDefinitionList + strWorkflowDefinition + " ";
                }
                objTrans.addFinest("getWorkflowSet: Workflow definitions=" + strWorkflowDefinitionList);
            }            

            // prepare workflow set from the first referenced definition
            String strWorkflowDefinition = objWorkflow.getDefinitionReferenceList().get(0);
            // Only the first definition reference selects the set. Any further references appear
            // only in the finest log.
            WorkflowSet objWorkflowSet = getCfg().getWorkflowSet(strWorkflowDefinition);
            if (objWorkflowSet == null) {
                if (objTrans.shouldLog(Level.FINE)) {
                    objTrans.addFine("getWorkflowSet: No workflow set for the workflow definition '" + strWorkflowDefinition + "' available.");
                }
                // A definition without its own configured set falls back to the base set, so the
                // method returns a set whenever the workflow has at least one reference.
                objWorkflowSet = getCfg().getBaseWorkflowSet();
            }
            return objWorkflowSet;
        } 
        // A null or empty reference list is treated as an error, which aborts the submit that
        // called this method.
        throw new Exception("No required reference for workflow definition set.");
    }
    

    /**
     * the language of the user's locale for code system lookups, "en" when the user has no locale
     */
    private String getUserLanguage() {
        // Only a null locale falls back to en. This is the language passed to the code system
        // lookups for titles and document type codes.
        return getSession().getUsr().getLocale() != null ? getSession().getUsr().getLocale().getLanguage() : "en";
    }

    /**
     * getWorkflowDefinitionTitle
     * 
     * @param objWorkflow
     * @return the title of the workflow definition or the base title if no other available
     * @throws Exception occurred problem
     */
    @SuppressWarnings("null")
    private String getWorkflowDefinitionTitle(Workflow objWorkflow, WorkflowSet objWorkflowSet) throws Exception {
        
        // check workflow for null
        if (objWorkflow == null) {
            // Checked again here because this method can be called on its own, apart from
            // getWorkflowSet.
            throw new Exception("No workflow defined.");
        }

        // check if references are defined
        if (objWorkflow.getDefinitionReferenceList() != null &&
                objWorkflow.getDefinitionReferenceList().size() > 0) {

            // objWorkflowSet must not be null; it decides below whether the title comes from the
            // code system or from the set.
            String strTitle = "";

            // check if workflow set is already known
            if (objWorkflowSet.getWorkflowDefinition() == null ||
                    objWorkflowSet.getWorkflowDefinition().equals("")) {

                // When the set has no definition identifier of its own, the title is looked up in
                // the XDW code system. The lookup uses the first reference and the user language.
                String strWorkflowDefinition = objWorkflow.getDefinitionReferenceList().get(0);

                // query xdw code system for workflow definition item - get title 
                Code objWorkflowDefinitionItem =
                        EhrBaseCodeSystemTool.getCode(CodeSystemDef.XDW, SchemeSetDefinition.WorkflowDefinition,
                            getUserLanguage(),
                            strWorkflowDefinition);
                if (objWorkflowDefinitionItem != null) {
                    strTitle = objWorkflowDefinitionItem.getDisplay();
                }
                // set fall back to base title
                if (strTitle == null || strTitle.equals("")) {
                    // A missing code entry or an empty display text falls back to the title of the
                    // set.
                    strTitle = objWorkflowSet.getTitle();
                }
            } else {
                // A set tied to a definition supplies its own title without any code system
                // lookup.
                strTitle = objWorkflowSet.getTitle();
            }
            return strTitle;
        }
        throw new Exception("No required reference for workflow definition set.");
    }    
    
    
    /**
     * queryWorkflowDefinition
     */
    private SHandlerExecRspRq<XdwQRsp, XdwQRq> queryWorkflowDefinition =
            new SHandlerExecRspRq<XdwQRsp, XdwQRq>(this, "queryWorkflowDefinition") {

                // Delegates to the private queryWorkflowDefinition method with the caller's
                // transaction.
                @Override
                protected XdwQRsp exec(XdwQRq rq, Transaction objTrans) throws Exception {
                    return queryWorkflowDefinition(rq, objTrans);
                }
            };

    /**
     * getQueryWorkflowDefinitionExec
     * 
     * @return exec object
     */
    public SHandlerExecRspRq<XdwQRsp, XdwQRq> getQueryWorkflowDefinitionExec() {
        // Returns the single exec object created when the handler was built.
        return queryWorkflowDefinition;
    }

    /**
     * queryWorkflowDefinition
     * 
     * @param rq
     *        the query request
     * @param objTrans
     *        the transaction object
     * @return the response with available workflow definitions
     * @throws Exception
     *         if something goes wrong
     */
    private XdwQRsp queryWorkflowDefinition(XdwQRq rq, Transaction objTrans) throws Exception {

        // Filled by one of the two branches below, and then every definition in it gets a type
        // code.
        XdwQRsp objXdwQRsp = null;
        
        // check if only specific workflow definitions are requested
        Transaction tQueryXdwDefinition = objTrans.addChild("queryWorkflowDefinition");
        // A non-empty id list limits the result to those definitions; a null or empty list returns
        // every loaded definition.
        if (rq.getWorkflowDefinitionIdList() != null &&
                rq.getWorkflowDefinitionIdList().size() > 0) {

            ArrayList<WorkflowDefinition> objWorkflowDefinitionList =
                    new ArrayList<WorkflowDefinition>();
            
            // This loop only logs each requested id; the definitions are looked up in the second
            // loop.
            for(String strWorkflowDefinitionId: rq.getWorkflowDefinitionIdList()) {
                objTrans.addInfo("---queryWorkflowDefinition(..)  -printing WorkflowDefinitionID="+strWorkflowDefinitionId);                
            }
            
            // The list is passed to the response before the loop below adds one definition per
            // requested id, in request order.
            objXdwQRsp = new XdwQRsp(objWorkflowDefinitionList);
            for (String strWorkflowDefinitionId : rq.getWorkflowDefinitionIdList()) {
                objWorkflowDefinitionList.add(XdwConfiguration.getInstance().getWorkflowDefinition(
                        strWorkflowDefinitionId));
            }
        } else {
            // return all
            objXdwQRsp = new XdwQRsp(XdwConfiguration.getInstance().getWorkflowDefinitionList());
        }
        tQueryXdwDefinition.stop();
        
        // map type code string to IHE Classification
        Transaction tSetWorkflowTypeCode = objTrans.addChild("setWorkflowTypeCode");
        WorkflowSet objWorkflowSet;
        String strWorkflowDefinition;
        // For each definition, the workflow set is found by the definition identifier, falling
        // back to the base set as in getWorkflowSet. The document type code of that set is then
        // resolved and stored on the definition object that the configuration returned.
        for (WorkflowDefinition objWorkflowDefinition : objXdwQRsp.getWorkflowDefinitionList()) {
            strWorkflowDefinition = objWorkflowDefinition.getIdentifier();
            
            objTrans.addInfo("---queryWorkflowDefinition(..)  -checking WorkflowDefinition="+objWorkflowDefinition.toString()+"\nSee taskType="+objWorkflowDefinition.getTaskTypeMap());

            objWorkflowSet = getCfg().getWorkflowSet(strWorkflowDefinition);
            if (objWorkflowSet == null) {
                if (objTrans.shouldLog(Level.FINE)) {
                    objTrans.addFine("queryWorkflowDefinition: No workflow set for the workflow definition '" + strWorkflowDefinition + "' available.");
                }
                objWorkflowSet = getCfg().getBaseWorkflowSet();
            }
            
            // get document typeCode from xdsCodes - for missing declarations throw an error
            Code code = EhrBaseCodeSystemTool.getCode(
                    CodeSystemDef.XdsCodes, SchemeSetDefinition.TypeCodes,
                    getUserLanguage(), objWorkflowSet.getTypeCode());
            // The code system entry maps onto the classification as follows: the code becomes the
            // node representation, the display text becomes the value, and the coding scheme
            // becomes a single-element schema array.
            if (code != null) {
                IHEClassificationClientDto objTypeCode = new IHEClassificationClientDto();
                objTypeCode.setNodeRepresentation(code.getCode());
                objTypeCode.setValue(code.getDisplay());
                objTypeCode.setSchema(new String[] {code.getCodingScheme()});
                objWorkflowDefinition.setTypeCode(objTypeCode);
                objTrans.addFinest("** " + objWorkflowDefinition.getDescription() + "(" + objWorkflowDefinition.getIdentifier() + "): \n" +
                        "    - Value: " + objWorkflowDefinition.getTypeCode().getValue() + "\n" +
                        "    - NodeRepresentation: " + objWorkflowDefinition.getTypeCode().getNodeRepresentation() + "\n" +
                        "    - Schema: " + Arrays.toString(objWorkflowDefinition.getTypeCode().getSchema()));
            } else {
                // A type code missing from the xdsCodes TypeCodes set stops the whole query, so
                // none of the definitions are returned.
                throw new Exception("Document typeCode '" + objWorkflowSet.getTypeCode()
                        + "' for workflow definition '" + strWorkflowDefinition
                        + "' isn't available in xdsCodes typeCode map. Please adapt configuration.");
            }
        }
        tSetWorkflowTypeCode.stop();
        return objXdwQRsp;
    }

    /**
     * loadXdwConfiguration
     */
    private SHandlerExecRspRq<XdwCfgRsp, XdwCfgRq> loadXdwConfiguration =
            new SHandlerExecRspRq<XdwCfgRsp, XdwCfgRq>(this, "loadXdwConfiguration") {

                // Delegates to the private loadXdwConfiguration method with the caller's
                // transaction.
                @Override
                protected XdwCfgRsp exec(XdwCfgRq rq, Transaction objTrans) throws Exception {
                    return loadXdwConfiguration(rq, objTrans);
                }
            };

    /**
     * getLoadXdwConfigurationExec
     * 
     * @return exec object
     */
    public SHandlerExecRspRq<XdwCfgRsp, XdwCfgRq> getLoadXdwConfigurationExec() {
        // Returns the exec object created once with the handler.
        return loadXdwConfiguration;
    }

    /**
     * loadXdwConfiguration
     * 
     * @param rq
     *        the configuration request
     * @param objTrans
     *        the transaction object
     * @return the response of configuration
     */
    private XdwCfgRsp loadXdwConfiguration(XdwCfgRq rq, Transaction objTrans) throws Exception {

        Transaction tLoadXdwConfiguration = objTrans.addChild("loadXdwConfiguration");
        // Reloads the definitions inside the XdwConfiguration singleton. queryWorkflowDefinition
        // reads from the same singleton, so later queries see the reloaded definitions. The
        // returned XdwCfgRsp carries no data.
        XdwConfiguration.getInstance().loadWorkflowDefinitions();
        tLoadXdwConfiguration.stop();
        return new XdwCfgRsp();
    }
}
