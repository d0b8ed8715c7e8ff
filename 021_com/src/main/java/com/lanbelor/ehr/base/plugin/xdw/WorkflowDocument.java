/*
 * Builds and reads IHE XDW workflow documents as W3C DOM trees. The first constructor takes a
 * Workflow object and header inputs (author, patient, title, confidentiality, locale). It appends
 * the header elements under the root and then the workflow elements. While doing so it writes
 * generated ids and default values back into the Workflow, Task, TaskEvent, WorkflowEvent and
 * WorkflowAttachment objects it was given. The second constructor goes the other way: it maps an
 * existing DOM into a new Workflow and queries XDS for the documents that task inputs and outputs
 * reference. The values shared across all build steps are the effective time, the default author
 * string, the default content category and the workflow class code.
 */
package com.lanbelor.ehr.base.plugin.xdw;

import com.lanbelor.cda.base.CdaBaseContent;
import com.lanbelor.cda.base.data.ConceptDescriptor;
import com.lanbelor.cda.base.data.Identifier;
import com.lanbelor.cda.utilities.CdaUtilities;
import com.lanbelor.cda.utilities.DateTimeUtilities;
import com.lanbelor.constant.ConstQualifier;
import com.lanbelor.constant.EnumNullFlavor;
import com.lanbelor.ehr.base.plugin.cda.metadata.XdsMetadata;
import com.lanbelor.ehr.base.plugin.xdsCons.XdsConsPluginAccess;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsQArgsReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsQRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.XdsQArgsDocumentByUid;
import com.lanbelor.ehr.base.plugin.xdw.data.workflow.Task;
import com.lanbelor.ehr.base.plugin.xdw.data.workflow.TaskEvent;
import com.lanbelor.ehr.base.plugin.xdw.data.workflow.Workflow;
import com.lanbelor.ehr.base.plugin.xdw.data.workflow.WorkflowAttachment;
import com.lanbelor.ehr.base.plugin.xdw.data.workflow.WorkflowEvent;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.transfer.base.PoTType;
import com.lanbelor.ehr.shared.transfer.base.PurposeOfTransaction;
import com.lanbelor.translation.Translation;
import com.lanbelor.valueset.model.interfaces.SchemeSetDefinition;
import com.lanbelor.xml.creation.XmlCreator;
import com.lanbelor.xml.inspection.XmlInspector;
import com.lanbelor.xml.manipulate.XmlManipulator;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cldtoehr.pat.EhrPIDClientDto;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.cldtoehr.pat.EntityNamePartClientDto;
import com.melvitro.cldtoehr.xds.AuthorMetadataClientDto;
import com.melvitro.cldtoehr.xds.DocumentClientDto;
import com.melvitro.cldtoehr.xds.IHEClassificationClientDto;
import com.melvitro.cldtoehr.xds.IntendedRecipientClientDto;
import com.melvitro.cldtouser.IOrganization;
import com.melvitro.cldtouser.IPerson;
import com.melvitro.cldtouser.SpiritUserClientDto;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Holds one workflow document. The build constructor fills every header field and leaves
 * xdsPlugAccess null. The read constructor sets only the transaction, plugin access, patient, DOM
 * and mapped Workflow, so the header fields stay null in that case.
 */
public class WorkflowDocument extends CdaBaseContent
{
    //XDW: Namespace Definition
    public final static String XdwNamespace = "urn:ihe:iti:xdw:2011";
    /**
     * These are public so callers can look up elements by namespace. The CDA namespace is used for
     * the author id and the name parts, the WS-HumanTask namespace for everything under taskData,
     * and the XSI namespace only for the schemaLocation attribute on the root.
     */
    public final static String CdaNamespace = "urn:hl7-org:v3";
    public final static String WsNamespace = "http://docs.oasis-open.org/ns/bpel4people/ws-humantask/types/200803";
    public final static String XsiNamespace = "http://www.w3.org/2001/XMLSchema-instance";
    //XDW: Namespace Prefixes - For Root Element
    private final static String XdwPrefix = "xdw:";
    /**
     * Each prefix keeps its trailing colon so that it can be joined directly to a local name. For
     * example, CdaPrefix + "id" gives "cda:id". The constructor drops the last character to
     * declare xmlns:cda.
     */
    private final static String CdaPrefix = "cda:";
    private final static String WsPrefix = "ws:";

    //Internal variables.
    private Transaction objTrans;
    /**
     * Stays null when the document is built and is taken from the session when a document is read.
     * Only queryReferencedDocuments uses it, and that method is reached only through mapWorkflow.
     */
    private XdsConsPluginAccess xdsPlugAccess;
    //Input variables
    private EhrPatientClientDto objPatient;
    //Default content category and class code of the workflow document
    private String strContentCategory;
    /**
     * Both values are defaults for attachments. The content category fills an empty attachment
     * category. The class code is compared with each attachment's class code to choose its access
     * type.
     */
    private IHEClassificationClientDto objWorkflowClassCode;
    //XDW: Date Time Format
    private static final String XsdDateTimeFormat = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * The DOM that is built or was passed in. getWorkflowDocument returns this same reference, so
     * later changes made through it show up here as well.
     */
    private Document xmlWorkflowDocument;
    //Own header variables.
    private Identifier objId;
    private String strTitle;
    private String strEffectiveTime;
    /**
     * The same instant as strEffectiveTime, parsed back into a Date with the pattern
     * yyyyMMddHHmmssZ. It becomes the default event, created and last-modified time whenever those
     * are unset, so all defaults in one build share a single timestamp.
     */
    private Date datEffectiveTime;
    private ConceptDescriptor objConfidentialityCode;
    private ConceptDescriptor objLanguageCode;
    /**
     * The language part of the locale. It is passed to the code lookups for confidentiality,
     * gender and marital status so their display values match the document language.
     */
    private String strLanguageCode;
    //List of authors.
    private ArrayList<IPerson> objAuthorList;
    //Task Document Related Information
    private Workflow objWorkflow;
    /**
     * The first author in XCN form with reserved XML characters replaced. It fills empty
     * WorkflowEvent authors and, wrapped by getParticipant, empty task createdBy and actualOwner
     * values.
     */
    private String strAuthor; //Default author of the workflow document

    /**
     * The build path. It sets the header fields, creates the root element with its namespace
     * declarations, and then calls createDocumentInformation before createWorkflow. Root children
     * are appended in call order, so the header always comes before the workflow elements. Any
     * validation failure throws and leaves the DOM partly built.
     */
    public WorkflowDocument(Transaction objTrans, String strContentCategory, IHEClassificationClientDto objWorkflowClassCode, SpiritUserClientDto objAuthor, EhrPatientClientDto objPatient, String strTitle, 
            String strConfidentialityCode, String strLocale, Workflow objWorkflow) throws Exception
    {
        this.objTrans = objTrans;
        this.xdsPlugAccess = null;
        this.objPatient = objPatient;
        this.objWorkflow = objWorkflow;
        this.strContentCategory = strContentCategory;
        this.objWorkflowClassCode = objWorkflowClassCode;
        // Every build gets a freshly generated OID as the document id, so two documents built from
        // the same Workflow still have different ids.
        this.objId = new Identifier(CdaUtilities.generateOID());
        this.strTitle = strTitle;
        this.strEffectiveTime = DateTimeUtilities.getDateTime(Calendar.getInstance().getTime());
        // The string is parsed back into a Date instead of reading the Calendar a second time, so
        // the Date and the string cannot drift apart.
        this.datEffectiveTime = DateTimeUtilities.getDate(strEffectiveTime, "yyyyMMddHHmmssZ");
        this.objLanguageCode = new ConceptDescriptor(strLocale);
        this.strLanguageCode = Translation.getLanguageFromLocale(strLocale);
        // The confidentiality code is resolved against the ConfidentialityCode scheme in the
        // document language. The language code, by contrast, wraps the raw locale string.
        this.objConfidentialityCode = CdaUtilities.createConceptDescriptor(SchemeSetDefinition.ConfidentialityCode, strLanguageCode, strConfidentialityCode);
        this.objAuthorList = new ArrayList<IPerson>();
        // The author list gets exactly this one entry, even when objAuthor is null, so the size
        // check below is met on every build.
        this.objAuthorList.add(objAuthor);
        
        if ((this.objAuthorList != null) && (this.objAuthorList.size() > 0))
        {
            // Only the first author supplies the default author string. The rest of the list would
            // be written as author elements but never used as defaults.
            strAuthor = XdsMetadata.getPersonXCNFormat(this.objAuthorList.get(0));
            // Reserved characters are replaced before the string is stored, because it later
            // becomes element text in event authors and participant values.
            strAuthor = XmlManipulator.replaceReservedCharsL(strAuthor);
        }

        // The root is created with the qualified name xdw:XDW.WorkflowDocument. Its namespace
        // declarations are added as attributes right after.
        this.xmlWorkflowDocument = XmlCreator.createDocument(XdwPrefix + "XDW.WorkflowDocument");
        // The prefix minus its trailing colon forms the declaration name. For example, "xdw:"
        // becomes xmlns:xdw, bound to the XDW namespace. The same pattern follows for the cda and
        // ws prefixes.
        XmlCreator.addAttributeNS(this.xmlWorkflowDocument.getDocumentElement(), "http://www.w3.org/2000/xmlns/", "xmlns:" + XdwPrefix.substring(0, XdwPrefix.length() - 1), XdwNamespace);
        XmlCreator.addAttributeNS(this.xmlWorkflowDocument.getDocumentElement(), "http://www.w3.org/2000/xmlns/", "xmlns:" + CdaPrefix.substring(0, CdaPrefix.length() - 1), CdaNamespace);
        XmlCreator.addAttributeNS(this.xmlWorkflowDocument.getDocumentElement(), "http://www.w3.org/2000/xmlns/", "xmlns:" + WsPrefix.substring(0, WsPrefix.length() -1), WsNamespace);
        // The xsi prefix is declared here because the next line uses it for the schemaLocation
        // attribute.
        XmlCreator.addAttributeNS(this.xmlWorkflowDocument.getDocumentElement(), "http://www.w3.org/2000/xmlns/", "xmlns:xsi", XsiNamespace);
        // The attribute value is the XDW namespace, a space, and "XDW.xsd". It pairs the namespace
        // with its schema file.
        XmlCreator.addAttribute(this.xmlWorkflowDocument.getDocumentElement(), "xsi:schemaLocation", XdwNamespace + " " + "XDW.xsd");

        //Create task document information.
        createDocumentInformation();

        //Create workflow for task document.
        createWorkflow();
    }

    /**
     * The read path. The DOM is mapped right away, so a missing or malformed required element
     * makes the constructor throw. A referenced-document query to XDS may also run for each task
     * during construction.
     */
    public WorkflowDocument(Transaction objTrans, EhrSessionBase objEhrSession, EhrPatientClientDto objPatient, Document xmlWorkflowDocument) throws Exception
    {
        this.objTrans = objTrans;
        // The plugin is looked up under the name "XdsConsPlugin" and cast. Its query is needed
        // when mapTask resolves the documents attached to tasks.
        this.xdsPlugAccess = (XdsConsPluginAccess)objEhrSession.getPluginAccess ("XdsConsPlugin");
        this.objPatient = objPatient;
        this.xmlWorkflowDocument = xmlWorkflowDocument;
        // The header fields (id, title, effective time, codes, author) stay unset on this path.
        // Only the workflow content is taken from the DOM.
        this.objWorkflow = this.mapWorkflow();
    }

    /**
     * Returns the live DOM, not a copy. Changes made by the caller affect this object.
     */
    public Document getWorkflowDocument()
    {
        return xmlWorkflowDocument;
    }

    /**
     * On the build path this is the caller's Workflow, now with the generated ids and defaults
     * filled in. On the read path it is the newly mapped object.
     */
    public Workflow getWorkflow()
    {
        return objWorkflow;
    }

    /* BEGIN Workflow Document Generation */
    private void createDocumentInformation() throws Exception
    {
        //root
        this.createId();
        // The header children are appended to the root in this fixed order: id, title, effective
        // time, confidentiality, language, patient, then authors. Changing the call order changes
        // the element order in the output.
        this.createTitle();
        this.createEffectiveTime();
        this.createConfidentialityCode();
        this.createLanguageCode();
        this.createPatient();

        // One author element per list entry. The build constructor puts exactly one entry in the
        // list.
        for (IPerson objPerson : this.objAuthorList)
        {
            this.createAuthor(objPerson);
        }
    }
    
    //root
    private void createId() throws Exception
    {
        //Doesnt require attribute/value information.
        this.createIdentifierNS(this.xmlWorkflowDocument.getDocumentElement(), XdwNamespace, XdwPrefix + "id", this.objId, EnumNullFlavor.NoInformation);
    }

    //root
    private void createTitle() throws Exception
    {
        // The title is passed through the content-only helper, so an empty title is handled
        // differently from the required fields that carry a null flavor.
        this.appendElementOnlyWithContentNS(this.xmlWorkflowDocument.getDocumentElement(), XdwNamespace, XdwPrefix + "title", this.strTitle);
    }

    //root
    private void createEffectiveTime() throws Exception
    {
        // The effective time is written as a value attribute, with NoInformation as the null
        // flavor for an empty value. It uses the getDateTime string, not XsdDateTimeFormat.
        this.appendRequiredElementNS(this.xmlWorkflowDocument.getDocumentElement(), XdwNamespace, XdwPrefix + "effectiveTime", "value", this.strEffectiveTime, EnumNullFlavor.NoInformation);
    }

    //root
    private void createConfidentialityCode() throws Exception
    {
        // The confidentiality code was resolved in the constructor. NoInformation is the null
        // flavor if the descriptor carries no value.
        this.createConceptDescriptorNS(this.xmlWorkflowDocument.getDocumentElement(), XdwNamespace, XdwPrefix + "confidentialityCode", this.objConfidentialityCode, EnumNullFlavor.NoInformation);
    }

    //root
    private void createLanguageCode() throws Exception
    {
        // Unlike the other concept descriptors, no null flavor is passed here.
        this.createConceptDescriptorNS(this.xmlWorkflowDocument.getDocumentElement(), XdwNamespace, XdwPrefix + "languageCode", this.objLanguageCode);
    }

    //patient
    private void createPatient() throws Exception
    {
        // Both values stay empty unless the patient passes all the checks below. Each failed check
        // throws, so no partial XDS identifier is ever written.
        String strXdsDomain = "";
        String strXdsPatientId = "";
        // The patient element is appended before any check. If a later check throws, the element
        // is already in the DOM.
        Element elemPatient = this.appendElementNS(this.xmlWorkflowDocument.getDocumentElement(), XdwNamespace, XdwPrefix + "patient");
        
        // With a patient, the XDS submit identifier is required. The domain comes from
        // AuthUniversalID and the id from PatientID. An empty string in either one throws just as
        // null does.
        if (this.objPatient != null)
        {
            EhrPIDClientDto objXDSPID = this.objPatient.getXDSPIDForSubmit();
            if (objXDSPID == null)
                throw new Exception("No XDS PID for Submit is available for Patient '" + objPatient.getFamilyName() + "'.");

            //Check if AuthUniversalID has a value.
            if ((objXDSPID.getDomain().getAuthUniversalID() == null) || (objXDSPID.getDomain().getAuthUniversalID().equals("")))
                throw new Exception("AuthUniversalID and AuthNamespaceID are NOT available.");
            else
                strXdsDomain = objXDSPID.getDomain().getAuthUniversalID();
            //Check PatientId to have a value.
            if ((objXDSPID.getPatientID() == null) || (objXDSPID.getPatientID().equals("")))
                throw new Exception("XDS PatientId is NOT available.");
            else
                strXdsPatientId = objXDSPID.getPatientID();

            // The id pairs the assigning authority's universal id as root with the patient id as
            // extension.
            this.createIdentifierNS(elemPatient, XdwNamespace, XdwPrefix + "id", new Identifier(strXdsDomain, strXdsPatientId), EnumNullFlavor.NoInformation);
            this.createNameNS(elemPatient, this.objPatient);
            // Gender and marital status are looked up in their schemes in the document language,
            // from the patient's raw codes.
            this.createConceptDescriptorNS(elemPatient, XdwNamespace, XdwPrefix + "administrativeGenderCode", SchemeSetDefinition.Gender, this.strLanguageCode, this.objPatient.getSex());
            // The birth date string from the patient DTO is written as the value attribute without
            // reformatting.
            this.appendElementOnlyWithAttributeNS(elemPatient, XdwNamespace, XdwPrefix + "birthTime", "value", this.objPatient.getBirthdate());
            this.createConceptDescriptorNS(elemPatient, XdwNamespace, XdwPrefix + "maritalStatusCode", SchemeSetDefinition.MaritalStatus, this.strLanguageCode, this.objPatient.getMaritalStatus());
        }
        else
        {   //Just empty id.
            // Without a patient, only an id element built from an empty Identifier is written,
            // with NoInformation as its null flavor.
            this.createIdentifierNS(elemPatient, XdwNamespace, XdwPrefix + "id", new Identifier(), EnumNullFlavor.NoInformation);
        }
    }

    //author
    private void createAuthor(IPerson objAuthor) throws Exception
    {
        // The organization OID and the user's first uid form the author's id, in CDA namespace
        // under xdw:author/xdw:assignedAuthor.
        String strOrgID = "";
        String strUserUid = "";
        // The author and assignedAuthor elements are appended before the null checks run, so a
        // failing check leaves them in the DOM.
        Element elemAuthor = this.appendElementNS(this.xmlWorkflowDocument.getDocumentElement(), XdwNamespace, XdwPrefix + "author");
        Element elemAssignedAuthor = this.appendElementNS(elemAuthor, XdwNamespace, XdwPrefix + "assignedAuthor");

        if (objAuthor == null)
            throw new Exception("No information about the author person is given.");

        // The organization the user logged in with provides the OID root of the author id. Without
        // it the build aborts.
        IOrganization objOrganization = objAuthor.getLoginOrganisation();
        if (objOrganization == null)
            throw new Exception("No information about the organization of the author person is given.");

        //Create HCP ID --> Default: only OID
        strOrgID = objOrganization.getOid();
        // Only the first uid is used. A null or empty uid array gives an empty extension rather
        // than an exception.
        strUserUid = ((objAuthor != null) && (objAuthor.getUid() != null) && (objAuthor.getUid().length > 0)) ? objAuthor.getUid()[0] : "";
        // Example: organization OID O and uids [U1, U2] give an id with root O and extension U1.
        this.createIdentifierNS(elemAssignedAuthor, CdaNamespace, CdaPrefix + "id", new Identifier(strOrgID, strUserUid), EnumNullFlavor.NoInformation);
        // assignedPerson always gets a name, since objAuthor was checked as non-null above.
        Element elemAssignedPerson = this.appendElementNS(elemAssignedAuthor, CdaNamespace, CdaPrefix + "assignedPerson");
        if (objAuthor != null)
        {
            this.createNameNS(elemAssignedPerson, objAuthor);
        }
    }

    //xdw:name
    private void createNameNS(Element elemParent, EhrPatientClientDto objPatient) throws Exception
    {
        // The patient name is written under the XDW namespace, and its parts under the CDA
        // namespace. Given name and family name are required, with a NoInformation null flavor.
        // Suffix, prefix and degree go through the content-only helper.
        if (objPatient != null)
        {
            Element elemName = this.appendElementNS(elemParent, XdwNamespace, XdwPrefix + "name");
            this.appendRequiredElementNS(elemName, CdaNamespace, CdaPrefix + EntityNamePartClientDto.EntityNamePartType.GIV.getDisplay(), objPatient.getGivenName(), EnumNullFlavor.NoInformation);
            // The middle name goes into a second given-name element right after the first, so its
            // order relative to the given name is kept.
            this.appendElementOnlyWithContentNS(elemName, CdaNamespace, CdaPrefix + EntityNamePartClientDto.EntityNamePartType.GIV.getDisplay(), objPatient.getMiddleName()); //Middle name as second given name part.

            this.appendRequiredElementNS(elemName, CdaNamespace, CdaPrefix + EntityNamePartClientDto.EntityNamePartType.FAM.getDisplay(), objPatient.getFamilyName(), EnumNullFlavor.NoInformation);
            this.appendElementOnlyWithContentNS(elemName, CdaNamespace, CdaPrefix + EntityNamePartClientDto.EntityNamePartType.SFX.getDisplay(), objPatient.getNameSuffix());
            this.appendElementOnlyWithContentNS(elemName, CdaNamespace, CdaPrefix + EntityNamePartClientDto.EntityNamePartType.PFX.getDisplay(), objPatient.getNamePrefix());
            // The degree is written as a second prefix element with qualifier set to the academic
            // constant. This sets it apart from the plain prefix on the line above.
            this.appendElementOnlyWithContentNS(elemName, CdaNamespace, CdaPrefix + EntityNamePartClientDto.EntityNamePartType.PFX.getDisplay(), objPatient.getDegree(), "qualifier", ConstQualifier.Academic); //Degree as academic name prefix.
        }
    }

    //xdw:name
    private Element createNameNS(Element elemParent, IPerson objPerson) throws Exception
    {
        // Returns the new name element, or null when objPerson is null. Callers in this class
        // ignore the return value.
        Element elemName = null;

        if (objPerson != null)
        {
            // Each IPerson name field is an array, and only its first entry is used. A null or
            // empty array becomes "" instead of failing.
            String strGivenName = ((objPerson.getGivenName() != null) && (objPerson.getGivenName().length > 0)) ? objPerson.getGivenName()[0] : "";
            String strFamilyName = ((objPerson.getSurname() != null) && (objPerson.getSurname().length > 0)) ? objPerson.getSurname()[0] : "";
            //The degree will be stored in the Prefix part.
            String strTitle = ((objPerson.getTitle() != null) && (objPerson.getTitle().length > 0)) ? objPerson.getTitle()[0] : "";
            //Initials, like MM, DW etc. --> Could be used instead of the Middle Name.
            String strInitials = ((objPerson.getInitials() != null) && (objPerson.getInitials().length > 0)) ? objPerson.getInitials()[0] : "";

            // Person names use the CDA namespace for the name element itself, whereas patient
            // names use the XDW namespace.
            elemName = this.appendElementNS(elemParent, CdaNamespace, CdaPrefix + "name");
            this.appendRequiredElementNS(elemName, CdaNamespace, CdaPrefix + EntityNamePartClientDto.EntityNamePartType.GIV.getDisplay(), strGivenName, EnumNullFlavor.NoInformation);
            // Initials become a second given-name part with qualifier set to the initial constant.
            // Example: given ["Anna"], initials ["AM"] yields two given elements, the second one
            // qualified.
            this.appendElementOnlyWithContentNS(elemName, CdaNamespace, CdaPrefix + EntityNamePartClientDto.EntityNamePartType.GIV.getDisplay(), strInitials, "qualifier", ConstQualifier.Initial);
            this.appendRequiredElementNS(elemName, CdaNamespace, CdaPrefix + EntityNamePartClientDto.EntityNamePartType.FAM.getDisplay(), strFamilyName, EnumNullFlavor.NoInformation);
            // The first title is written as a plain prefix part, with no qualifier.
            this.appendElementOnlyWithContentNS(elemName, CdaNamespace, CdaPrefix + EntityNamePartClientDto.EntityNamePartType.PFX.getDisplay(), strTitle);
        }
        return elemName;
    }
    /* END Workflow Document Generation */


    /* BEGIN Task Document Generation */
    /*
     * Create the XML structure for the workflow element.
    */
    private void createWorkflow() throws Exception
    {
        //No InstanceId present, such as this is the initial creation of the document. Otherwise only document sequence number and document history will be updated.
        if ((this.objWorkflow.getInstanceId() == null) || (this.objWorkflow.getInstanceId().equals("")))
        {
            // A Workflow without an instance id gets a new OID and sequence number 1. One that
            // already has an id, such as a Workflow mapped from an earlier document, has its
            // number raised instead. For example, 3 becomes 4. Both changes are written into the
            // caller's object.
            this.objWorkflow.setInstanceId(CdaUtilities.generateOID());
            // The sequence update happens before the required-field checks below. If a check
            // throws, the Workflow object is already changed.
            this.objWorkflow.setDocumentSequenceNumber(1);
        }
        else
            this.objWorkflow.setDocumentSequenceNumber(this.objWorkflow.getDocumentSequenceNumber() + 1);

        //Check for definition reference list.
        if ((this.objWorkflow.getDefinitionReferenceList() == null) || (this.objWorkflow.getDefinitionReferenceList().size() <= 0))
            throw new Exception("No required reference for workflow definition set.");

        //Check for overall workflow status.
        if ((this.objWorkflow.getStatus() == null) || (this.objWorkflow.getStatus().equals("")))
            throw new Exception("No required status set for workflow.");

        // The definition references, the status and at least one history event are all required.
        // Each missing one throws before any workflow element is appended.
        if ((this.objWorkflow.getDocumentHistoryList() == null) || (this.objWorkflow.getDocumentHistoryList().size() <= 0))
            throw new Exception("No required documentEvent's are available. The workflowStatusHistory element must have at least one documentEvent element.");

        // The workflow children are appended to the root after the header, in the order that XDW
        // defines. This order must be kept when new elements are added.
        this.appendElementNS(this.xmlWorkflowDocument.getDocumentElement(), XdwNamespace, XdwPrefix + "workflowInstanceId", this.objWorkflow.getInstanceId());
        this.appendElementNS(this.xmlWorkflowDocument.getDocumentElement(), XdwNamespace, XdwPrefix + "workflowDocumentSequenceNumber", "" + this.objWorkflow.getDocumentSequenceNumber());
        this.appendElementNS(this.xmlWorkflowDocument.getDocumentElement(), XdwNamespace, XdwPrefix + "workflowStatus", this.objWorkflow.getStatus());
        // The history container is created first. Each WorkflowEvent then adds one documentEvent
        // under it, in list order.
        Element elemWorkflowStatusHistory = this.appendElementNS(this.xmlWorkflowDocument.getDocumentElement(), XdwNamespace, XdwPrefix + "workflowStatusHistory");

        // createWorkflowHistory may fill an event's time and author in place. The caller's events
        // keep those defaults afterwards.
        for (WorkflowEvent objWorkflowEvent : this.objWorkflow.getDocumentHistoryList()) //The WorkflowEvent's are appended.
            this.createWorkflowHistory(elemWorkflowStatusHistory, objWorkflowEvent);

        // One workflowDefinitionReference element is written per reference string, in list order,
        // after the status history.
        for (String strDefinitionReference : this.objWorkflow.getDefinitionReferenceList())
            this.appendElementNS(this.xmlWorkflowDocument.getDocumentElement(), XdwNamespace, XdwPrefix + "workflowDefinitionReference", strDefinitionReference);
        // Every Task in the list becomes an XDWTask under TaskList, in list order. An empty task
        // list gives an empty TaskList element.
        Element elemTaskList = this.appendElementNS(this.xmlWorkflowDocument.getDocumentElement(), XdwNamespace, XdwPrefix + "TaskList");

        //List of actual profile tasks.
        for (Task objTask : this.objWorkflow.getTaskList())
            this.createTask(elemTaskList, objTask);
    }

    /*
     * Create the XML structure for the workflow event element.
    */
    private void createWorkflowHistory(Element elemParent, WorkflowEvent objWorkflowEvent) throws Exception
    {
        //Event type of WorklfowEvent must be set.
        if ((objWorkflowEvent.getTaskEventType() == null) || (objWorkflowEvent.getTaskEventType().equals("")))
            throw new Exception("No required TaskEventType set for WorkflowEvent.");
        //Status information of WorklfowEvent must be set.
        if ((objWorkflowEvent.getActualStatus() == null) || (objWorkflowEvent.getActualStatus().equals("")))
            throw new Exception("No required actual Status set for WorkflowEvent.");
        //Identifier information of WorklfowEvent must be set.
        if ((objWorkflowEvent.getIdentifier() == null) || (objWorkflowEvent.getIdentifier().equals("")))
            throw new Exception("No required taskEventIdentifier is set for WorkflowEvent.");

        //Either get the given value from the WorklfowEvent or take the effective time of the task document.
        if (objWorkflowEvent.getEventTime() == null)
            objWorkflowEvent.setEventTime(this.datEffectiveTime);
        // The event time is written without a time zone, in the pattern yyyy-MM-dd'T'HH:mm:ss. A
        // defaulted time is written to the event object first, so the object and the XML agree.
        String strEventTime = DateTimeUtilities.getDate(objWorkflowEvent.getEventTime(), XsdDateTimeFormat);

        //Either get the given value from the WorkflowEvent or take the default author of the document, i.e. this.strAuthor.
        if ((objWorkflowEvent.getAuthor() == null) || (objWorkflowEvent.getAuthor().equals("")))
            objWorkflowEvent.setAuthor(this.strAuthor);

        // The fields of each documentEvent follow a fixed order. The author goes through the
        // content-only helper and may be left out when empty. The previous status is passed as is,
        // null included.
        Element elemDocumentEvent = this.appendElementNS(elemParent, XdwNamespace, XdwPrefix + "documentEvent");
        this.appendElementNS(elemDocumentEvent, XdwNamespace, XdwPrefix + "eventTime", strEventTime);
        this.appendElementNS(elemDocumentEvent, XdwNamespace, XdwPrefix + "eventType", objWorkflowEvent.getTaskEventType());
        this.appendElementNS(elemDocumentEvent, XdwNamespace, XdwPrefix + "taskEventIdentifier", objWorkflowEvent.getIdentifier());
        // The author was defaulted to strAuthor above, so it is empty only if the default author
        // is empty too.
        this.appendElementOnlyWithContentNS(elemDocumentEvent, XdwNamespace, XdwPrefix + "author", objWorkflowEvent.getAuthor());
        this.appendElementNS(elemDocumentEvent, XdwNamespace, XdwPrefix + "previousStatus", objWorkflowEvent.getPreviousStatus());
        this.appendElementNS(elemDocumentEvent, XdwNamespace, XdwPrefix + "actualStatus", objWorkflowEvent.getActualStatus());
    }

    /*
     * Create the XML structure for the task document element.
    */
    private void createTask(Element elemParent, Task objTask) throws Exception
    {
        //Task Type of Task must be set.
        if ((objTask.getTaskType() == null) || (objTask.getTaskType().equals("")))
            throw new Exception("No required TaskType set for Task.");

        //Status of Task must be set.
        if ((objTask.getStatus() == null) || (objTask.getStatus().equals("")))
            throw new Exception("No required Status set for Task.");

        //Name must be set. Otherwise taken from TaskType.
        if ((objTask.getName() == null) || (objTask.getName().equals("")))
            objTask.setName(objTask.getTaskType().replace(" ", ""));

        //Task description must be set.
        if ((objTask.getDescription() == null) || (objTask.getDescription().equals("")))
            throw new Exception("No required Decription set for Task.");

        //Task event history must be set. The taskEventHistory element in the task document must have
        //at least one taskEvent element.
        if ((objTask.getTaskEventHistoryList() == null) || (objTask.getTaskEventHistoryList().size() <= 0))
            throw new Exception("No required TaskEvent set for Task.");

        //Only if set take the time of Task creation of the Task object, else take the document effective time value.
        if (objTask.getCreatedTime() == null)
            objTask.setCreatedTime(this.datEffectiveTime);
        // Example: a task without a created time takes datEffectiveTime. Both the Task object and
        // the createdTime element then carry that instant.
        String strCreatedTime = DateTimeUtilities.getDate(objTask.getCreatedTime(), XsdDateTimeFormat);

        //Overwrite the object information, if set, else take the default value.
        if ((objTask.getCreatedBy() == null) || (objTask.getCreatedBy().equals("")))
            objTask.setCreatedBy(getParticipant(this.strAuthor));

        //Last modified time defaults to the document effective time.
        if (objTask.getLastModifiedTime() == null)
            objTask.setLastModifiedTime(this.datEffectiveTime);
        // A missing createdBy or actualOwner becomes a participant wrapping strAuthor. This is why
        // getCreatedBy() is non-null in the input and output loops further down.
        String strLastModifiedTime = DateTimeUtilities.getDate(objTask.getLastModifiedTime(), XsdDateTimeFormat);

        //Overwrite the object information, if set, else take the default value.
        if ((objTask.getActualOwner() == null) || (objTask.getActualOwner().equals("")))
            objTask.setActualOwner(getParticipant(this.strAuthor));

        //Generate a unique task identifier if none is set.
        if ((objTask.getIdentifier() == null) || (objTask.getIdentifier().equals("")))
            objTask.setIdentifier("urn:oid:" + CdaUtilities.generateOID());

        // XDWTask holds taskData and then taskEventHistory. Both are created up front so the event
        // history follows taskData no matter what order their content is filled in.
        Element elemTask = this.appendElementNS(elemParent, XdwNamespace, XdwPrefix + "XDWTask");
        Element elemTaskData = this.appendElementNS(elemTask, XdwNamespace, XdwPrefix + "taskData");
        Element elemTaskEventHistory = this.appendElementNS(elemTask, XdwNamespace, XdwPrefix + "taskEventHistory");

        // taskDetails and its children use the WS-HumanTask namespace, and their order follows
        // that schema. The four fields that are always present come first.
        Element elemTaskDetails = this.appendElementNS(elemTaskData, WsNamespace, WsPrefix + "taskDetails");
        this.appendElementNS(elemTaskDetails, WsNamespace, WsPrefix + "id", objTask.getIdentifier());
        this.appendElementNS(elemTaskDetails, WsNamespace, WsPrefix + "taskType", objTask.getTaskType());
        this.appendElementNS(elemTaskDetails, WsNamespace, WsPrefix + "name", objTask.getName());
        this.appendElementNS(elemTaskDetails, WsNamespace, WsPrefix + "status", objTask.getStatus());
        // The priority is written only when it lies between 0 and 10 inclusive. Example: 5 is
        // written as "5", while -1 or 11 leaves the element out entirely.
        if ((objTask.getPriority() >= 0) && (objTask.getPriority() <= 10))
            this.appendElementNS(elemTaskDetails, WsNamespace, WsPrefix + "priority", "" + objTask.getPriority());

        // Single participants (initiator, actual owner, createdBy, lastModifiedBy) are written
        // only when their person string is non-empty. A participant read back with a null person
        // therefore disappears on rewrite.
        if (objTask.getTaskInitiator() != null && objTask.getTaskInitiator().getPerson() != null && objTask.getTaskInitiator().getPerson().length() != 0) {
            this.appendElementOnlyWithContentNS(elemTaskDetails, WsNamespace, WsPrefix + "taskInitiator", createAuthorAndAuthorityHL7Format(objTask.getTaskInitiator()));
        }
        // Each list participant becomes a user element. The person string may get the
        // organization's authority OID appended by createAuthorAndAuthorityHL7Format.
        if (objTask.getTaskStakeholderList() != null && objTask.getTaskStakeholderList().size() > 0) {
            Element elemTaskStakeholders = this.appendElementNS(elemTaskDetails, WsNamespace, WsPrefix + "taskStakeholders");
            for (AuthorMetadataClientDto objTaskStakeholder : objTask.getTaskStakeholderList()) {
                this.appendElementNS(elemTaskStakeholders, WsNamespace, WsPrefix + "user", createAuthorAndAuthorityHL7Format(objTaskStakeholder));
            }
        }
        if (objTask.getPotentialOwnerList() != null && objTask.getPotentialOwnerList().size() > 0) {

            Element elemPotentialOwners = this.appendElementNS(elemTaskDetails, WsNamespace, WsPrefix + "potentialOwners");
            for (AuthorMetadataClientDto objPotentialOwner : objTask.getPotentialOwnerList()) {
                this.appendElementNS(elemPotentialOwners, WsNamespace, WsPrefix + "user", createAuthorAndAuthorityHL7Format(objPotentialOwner));
            }
        }
        if (objTask.getBusinessAdministratorList() != null && objTask.getBusinessAdministratorList().size() > 0) {

            Element elemBusinessAdministrators = this.appendElementNS(elemTaskDetails, WsNamespace, WsPrefix + "businessAdministrators");
            for (AuthorMetadataClientDto objBusinessAdministrator : objTask.getBusinessAdministratorList()) {
                this.appendElementNS(elemBusinessAdministrators, WsNamespace, WsPrefix + "user", createAuthorAndAuthorityHL7Format(objBusinessAdministrator));
            }
        }
        // The actual owner was defaulted above, so it is missing here only if strAuthor itself is
        // null or empty.
        if (objTask.getActualOwner() != null && objTask.getActualOwner().getPerson() != null && objTask.getActualOwner().getPerson().length() != 0) {
            this.appendElementOnlyWithContentNS(elemTaskDetails, WsNamespace, WsPrefix + "actualOwner", createAuthorAndAuthorityHL7Format(objTask.getActualOwner()));
        }
        if (objTask.getNotificationRecipientList() != null && objTask.getNotificationRecipientList().size() > 0) {
            Element elemNotificationRecipients = this.appendElementNS(elemTaskDetails, WsNamespace, WsPrefix + "notificationRecipients");
            for (IntendedRecipientClientDto objNotificationRecipient : objTask.getNotificationRecipientList()) {
                this.appendElementNS(elemNotificationRecipients, WsNamespace, WsPrefix + "user", createAuthorAndAuthorityHL7Format(objNotificationRecipient));
            }
        }
        // createdTime and lastModifiedTime are always written, since both were defaulted above.
        // They sit between the participant groups as the schema order requires.
        this.appendElementNS(elemTaskDetails, WsNamespace, WsPrefix + "createdTime", strCreatedTime);

        if (objTask.getCreatedBy() != null && objTask.getCreatedBy().getPerson() != null && objTask.getCreatedBy().getPerson().length() != 0) {
            this.appendElementOnlyWithContentNS(elemTaskDetails, WsNamespace, WsPrefix + "createdBy", createAuthorAndAuthorityHL7Format(objTask.getCreatedBy()));
        }

        this.appendElementNS(elemTaskDetails, WsNamespace, WsPrefix + "lastModifiedTime", strLastModifiedTime);

        if (objTask.getLastModifiedBy() != null && objTask.getLastModifiedBy().getPerson() != null && objTask.getLastModifiedBy().getPerson().length() != 0) {
            this.appendElementOnlyWithContentNS(elemTaskDetails, WsNamespace, WsPrefix + "lastModifiedBy", createAuthorAndAuthorityHL7Format(objTask.getLastModifiedBy()));
        }

        // Activation and expiration times are formatted straight from the task and may be unset.
        // The content-only helper then handles the empty result.
        this.appendElementOnlyWithContentNS(elemTaskDetails, WsNamespace, WsPrefix + "activationTime", DateTimeUtilities.getDate(objTask.getActivationTime(), XsdDateTimeFormat));
        this.appendElementOnlyWithContentNS(elemTaskDetails, WsNamespace, WsPrefix + "expirationTime", DateTimeUtilities.getDate(objTask.getExpirationTime(), XsdDateTimeFormat));
        this.appendElementOnlyWithContentNS(elemTaskDetails, WsNamespace, WsPrefix + "presentationName", objTask.getPresentationName());
        this.appendElementOnlyWithContentNS(elemTaskDetails, WsNamespace, WsPrefix + "presentationSubject", objTask.getPresentationSubject());

        //No rendering method is written, so renderingMethodExists is set to false.
        this.appendElementOnlyWithContentNS(elemTaskDetails, WsNamespace, WsPrefix + "renderingMethodExists", "false");

        // The description is required and was checked above. The input and output elements are
        // always created, even with no attachments, because mapTask demands both when reading.
        this.appendElementNS(elemTaskData, WsNamespace, WsPrefix + "description", objTask.getDescription());
        Element elemInput = this.appendElementNS(elemTaskData, WsNamespace, WsPrefix + "input");
        // Each attachment gets the task's created time and creator person as defaults. Both were
        // settled above, so this loop must stay after the created-time and createdBy defaults.
        if (objTask.getInputList() != null && objTask.getInputList().size() > 0) {
            for (WorkflowAttachment objAttachedDocument : objTask.getInputList())
                this.createDocumentReference(elemInput, objTask.getCreatedTime(), objTask.getCreatedBy().getPerson(), objAttachedDocument);
        }

        // The output attachments use the same defaults and the same reference layout as the
        // inputs.
        Element elemOutput = this.appendElementNS(elemTaskData, WsNamespace, WsPrefix + "output");
        if (objTask.getOutputList() != null && objTask.getOutputList().size() > 0) {
            for (WorkflowAttachment objAttachedDocument : objTask.getOutputList())
                this.createDocumentReference(elemOutput, objTask.getCreatedTime(), objTask.getCreatedBy().getPerson(), objAttachedDocument);
        }

        //Comments may be omitted.
        this.appendElementOnlyWithContentNS(elemTaskData, WsNamespace, WsPrefix + "comments", objTask.getComments());
        //The events are appended in list order to the history.
        for (int intIndex = 0; intIndex < objTask.getTaskEventHistoryList().size(); intIndex++)
        {
            // Events are numbered by their 1-based position. createTaskEvent uses that number only
            // when the event's own identifier is zero or negative.
            TaskEvent objTaskEvent = objTask.getTaskEventHistoryList().get(intIndex);
            // Example: events with ids 7, 0, 0 are written as 7, 2, 3. A zero id takes its
            // position, not the next free number.
            this.createTaskEvent(elemTaskEventHistory, objTaskEvent, intIndex + 1);
        }
    }

    /**
     * Recipients carry a single organization string, which is passed through unchanged together
     * with the person.
     */
    private String createAuthorAndAuthorityHL7Format(IntendedRecipientClientDto recipient) {
        String xonOrganization = recipient.getOrganisation();
        String xcnPerson = recipient.getPerson();
        return createAuthorAndAuthorityHL7Format(xonOrganization, xcnPerson);
    }

    /**
     * Only the first institution of the author is used as the organization. Without any
     * institution, the person string is returned unchanged.
     */
    private String createAuthorAndAuthorityHL7Format(AuthorMetadataClientDto author) {
        String xonOrganization = null;
        // The null check and the size check both lead to a null organization, which the
        // three-argument overload treats as "no authority".
        if (author.getInstitution() != null && author.getInstitution().size() != 0) {
            xonOrganization = author.getInstitution().get(0);
        }

        String xcnPerson = author.getPerson();
        return createAuthorAndAuthorityHL7Format(xonOrganization, xcnPerson);
    }

    /**
     * Joins a person in XCN form with the authority OID taken from the last "^"-separated field of
     * an XON organization.
     */
    private String createAuthorAndAuthorityHL7Format(String xonOrganization, String xcnPerson) {
        if (xcnPerson != null && xonOrganization != null && xonOrganization.contains("^")) {
            //the authority OID
            String uid = xonOrganization.substring(xonOrganization.lastIndexOf("^") + 1, xonOrganization.length());

            // Example: organization "Ward^^^^^^^^^1.2.3" and person "p1^Family" give
            // "p1^Family&1.2.3&ISO". An organization with no "^", or one ending in "^", leaves the
            // person unchanged.
            if (uid.length() != 0) {
                xcnPerson = xcnPerson + "&" + uid + "&ISO";
            }
        }
        // Returns null when the person is null, whatever the organization is.
        return xcnPerson;
    }

    /**
     * Fills the attachment's defaults before anything is written. The alias must be set first
     * because the name is used both as the part's name attribute and as an attachmentInfo child.
     */
    private void createDocumentReference(Element elemParent, Date datTaskCreatedTime, String strTaskCreatedBy, WorkflowAttachment objAttachedDocument) throws Exception
    {
        // The attached time comes from getDocumentAttachedTime, which also writes the default back
        // into the attachment.
        String strAttachedTime;
        //Set alias
        this.setDocumentAlias(objAttachedDocument);
        //If it is set the following attributes could be overwritten, if they are not set in the object.
        boolean bolSetContentType = this.setDocumentAccessType(objAttachedDocument);
        // The content category and attachedBy are filled only when empty, so values set by the
        // application win over the defaults.
        this.setDocumentContentCategory(objAttachedDocument);
        this.setDocumentAttachedBy(strTaskCreatedBy, objAttachedDocument);
        // Example: an attachment without a time gets the task's created time, written both to the
        // object and to the element.
        strAttachedTime = getDocumentAttachedTime(datTaskCreatedTime, objAttachedDocument);

        // The part carries the alias as its name attribute. attachmentInfo then repeats the alias
        // along with the document's unique id.
        Element elemPart = this.appendElementNS(elemParent, WsNamespace, WsPrefix + "part", "name", objAttachedDocument.getName());
        Element elemAttachmentInfo = this.appendElementNS(elemPart, WsNamespace, WsPrefix + "attachmentInfo");
        this.appendElementNS(elemAttachmentInfo, WsNamespace, WsPrefix + "identifier", objAttachedDocument.getDocument().getUniqueId());
        this.appendElementNS(elemAttachmentInfo, WsNamespace, WsPrefix + "name", objAttachedDocument.getName());
        this.appendElementNS(elemAttachmentInfo, WsNamespace, WsPrefix + "accessType", objAttachedDocument.getAccessType());
        // When the access type marks a workflow-instance reference, null is passed instead of the
        // document's MIME type.
        this.appendElementNS(elemAttachmentInfo, WsNamespace, WsPrefix + "contentType", bolSetContentType ? objAttachedDocument.getDocument().getMimeType() : null);
        this.appendElementNS(elemAttachmentInfo, WsNamespace, WsPrefix + "contentCategory", objAttachedDocument.getContentCategory());
        this.appendElementNS(elemAttachmentInfo, WsNamespace, WsPrefix + "attachedTime", strAttachedTime);
        this.appendElementNS(elemAttachmentInfo, WsNamespace, WsPrefix + "attachedBy", objAttachedDocument.getAttachedBy());
        // The home community id is written in the XDW namespace, unlike its WS-namespace siblings,
        // and only through the content-only helper.
        this.appendElementOnlyWithContentNS(elemAttachmentInfo, XdwNamespace, XdwPrefix + "HomeCommunityId", objAttachedDocument.getDocument().getHomeCommunityId());
    }

    /*
     * Replaces the white spaces of the attachment name with underlines. If no name is set, the name of the attached document is used.
    */
    private void setDocumentAlias(WorkflowAttachment objAttachedDocument) throws Exception
    {
        // The name before and after the change is logged to the transaction, so renaming can be
        // traced.
        String strName = objAttachedDocument.getName();
        objTrans.addInfo("WorkflowDocument.setDocumentAlias: Origin Name=" + strName);

        //If the logical name is not set, take the physical one from the attached document and remove all white spaces.
        if ((strName == null) || (strName.equals("")))
        {
            // Without a logical name, the document's own name is used. Its space characters become
            // underscores; other whitespace is kept. Example: "Lab Report" becomes "Lab_Report".
            strName = objAttachedDocument.getDocument().getName().replace(" ", "_");
            objAttachedDocument.setName(strName);
        }
        //Even the logical name is set the white spaces should be removed from them.
        else
        {
            // A logical name that is already set gets the same replacement of spaces with
            // underscores, and the result is stored back on the attachment.
            strName = strName.replace(" ", "_");
            objAttachedDocument.setName(strName);
        }
        objTrans.addInfo("WorkflowDocument.setDocumentAlias: New Name=" + strName);
    }

    private void setDocumentContentCategory(WorkflowAttachment objAttachedDocument) throws Exception
    {
        // Only an empty category is replaced, by the category given to the build constructor. On
        // the read path that field is null.
        String strContentCategory = objAttachedDocument.getContentCategory();

        //Specified default content category for all documents will be set.
        if ((strContentCategory == null) || (strContentCategory.equals("")))
            objAttachedDocument.setContentCategory(this.strContentCategory);
    }

    private boolean setDocumentAccessType(WorkflowAttachment objAttachedDocument) throws Exception
    {
        // Returns whether contentType should carry the MIME type. The flag starts as true and
        // changes only when a default access type is chosen and the class codes match.
        boolean bolSetContentType = true;
        String strAccessType = objAttachedDocument.getAccessType();
        objTrans.addInfo("WorkflowDocument.setDocumentAccessType: Origin AccessType=" + strAccessType);

        //Access type not set by the application.
        if ((strAccessType == null) || (strAccessType.equals("")))
        {
            // The access type is derived only when the application left it empty. An access type
            // set explicitly keeps the content type.
            IHEClassificationClientDto objClassCode = objAttachedDocument.getDocument().getClassCode();
            objTrans.addInfo("WorkflowDocument.setDocumentAccessType: Document ClassCode=" + objClassCode);

            //If code of the attached document is the same as the workflow documents classCode specify the workflow instance identifier.
            //In this case the contentType attribute in XDW is not allowed, thus will be omitted.
            if ((objClassCode != null) && (this.objWorkflowClassCode != null) && (objClassCode.getNodeRepresentation() != null)
                    && (this.objWorkflowClassCode.getNodeRepresentation() != null)
                    && (objClassCode.getNodeRepresentation().equals(this.objWorkflowClassCode.getNodeRepresentation())) )
            {
                // The attachment's class code has the same node representation as the workflow
                // class code, so the reference is marked as a workflow instance id. Any null class
                // code or node representation leads to the XDS-registered branch.
                objAttachedDocument.setAccessType("urn:ihe:iti:xdw:2013:workflowInstanceId");
                bolSetContentType = false;
            }
            else
                objAttachedDocument.setAccessType("urn:ihe:iti:xdw:2011:XDSregistered");
        }
        // The resulting access type and flag are both logged to the transaction.
        objTrans.addInfo("WorkflowDocument.setDocumentAccessType: New AccessType=" + objAttachedDocument.getAccessType());
        objTrans.addInfo("WorkflowDocument.setDocumentAccessType: Set ContentType=" + bolSetContentType);
        return bolSetContentType;
    }

    private String getDocumentAttachedTime(Date datTaskCreatedTime, WorkflowAttachment objAttachedDocument) throws Exception
    {
        // Returns the formatted time and, as a side effect, writes the task's created time into an
        // attachment that had none.
        Date datAttachedTime = objAttachedDocument.getAttachedTime();

        //If no AttachedTime is set, the task creation time is used.
        if (datAttachedTime == null)
        {
            // Stored before formatting, so later readers of the attachment see the same instant
            // that went into the XML.
            objAttachedDocument.setAttachedTime(datTaskCreatedTime);
            return DateTimeUtilities.getDate(datTaskCreatedTime, XsdDateTimeFormat);
        }
        else
        {
            return DateTimeUtilities.getDate(datAttachedTime, XsdDateTimeFormat);
        }
    }

    private void setDocumentAttachedBy(String strTaskCreatedBy, WorkflowAttachment objAttachedDocument) throws Exception
    {
        // The default is the person string of the task's createdBy participant, which may carry an
        // appended authority OID.
        String strAttachedBy = objAttachedDocument.getAttachedBy();

        // default value comes from Task createBy
        if ((strAttachedBy == null) || (strAttachedBy.equals("")))
            objAttachedDocument.setAttachedBy(strTaskCreatedBy);
    }

    /*
     * Create the XML structure for the task event element.
    */
    private void createTaskEvent(Element elemParent, TaskEvent objTaskEvent, int intPosition) throws Exception
    {
        //Set if not specified.
        if (objTaskEvent.getEventIdentifier() <= 0)
            objTaskEvent.setEventIdentifier(intPosition);
        // The identifier default is applied before the eventType and status checks. A throw
        // therefore still leaves the event renumbered.
        String strEventTime;
        //TaskEvent eventType and status must be set.
        if ((objTaskEvent.getEventType() == null) || (objTaskEvent.getEventType().equals("")))
            throw new Exception("No required EventType set for TaskEvent.");
        if ((objTaskEvent.getStatus() == null) || (objTaskEvent.getStatus().equals("")))
            throw new Exception("No required Status set for TaskEvent.");

        //Either get the event time from TaskEvent if its set or take the effective time of the task document.
        if (objTaskEvent.getEventTime() == null)
            objTaskEvent.setEventTime(this.datEffectiveTime);
        // The event time uses the same zone-less pattern as the task times, defaulting to the
        // effective time.
        strEventTime = DateTimeUtilities.getDate(objTaskEvent.getEventTime(), XsdDateTimeFormat);

        // An event without a task identifier gets its own urn:oid: value here, not the identifier
        // of its task.
        if ((objTaskEvent.getTaskIdentifier() == null) || (objTaskEvent.getTaskIdentifier().equals("")))
            objTaskEvent.setTaskIdentifier("urn:oid:" + CdaUtilities.generateOID());

        Element elemTaskEvent = this.appendElementNS(elemParent, XdwNamespace, XdwPrefix + "taskEvent");

        // The numeric identifier becomes the id element text. Principal and both owners are
        // optional, while eventData is always passed to the element helper.
        this.appendElementNS(elemTaskEvent, XdwNamespace, XdwPrefix + "id", "" + objTaskEvent.getEventIdentifier());
        this.appendElementNS(elemTaskEvent, XdwNamespace, XdwPrefix + "eventTime", strEventTime);
        this.appendElementNS(elemTaskEvent, XdwNamespace, XdwPrefix + "identifier", objTaskEvent.getTaskIdentifier());
        this.appendElementOnlyWithContentNS(elemTaskEvent, XdwNamespace, XdwPrefix + "principal", objTaskEvent.getPrincipal());

        this.appendElementNS(elemTaskEvent, XdwNamespace, XdwPrefix + "eventType", objTaskEvent.getEventType());
        this.appendElementOnlyWithContentNS(elemTaskEvent, XdwNamespace, XdwPrefix + "startOwner", objTaskEvent.getStartOwner());
        this.appendElementOnlyWithContentNS(elemTaskEvent, XdwNamespace, XdwPrefix + "endOwner", objTaskEvent.getEndOwner());
        this.appendElementNS(elemTaskEvent, XdwNamespace, XdwPrefix + "status", objTaskEvent.getStatus());
        this.appendElementNS(elemTaskEvent, XdwNamespace, XdwPrefix + "eventData", objTaskEvent.getEventData());
    }
    /* END Task Document Generation */


    private Workflow mapWorkflow() throws Exception
    {
        // Reads the workflow from the DOM held in xmlWorkflowDocument. Instance id, sequence
        // number and status come first, then the history events, then the tasks. Any missing
        // required element throws, so a partly mapped Workflow is never returned.
        Workflow objWorkflow;
        //Content information of this XDW workflow.
        String strInstanceID, strSequenceNumber, strStatus;
        //List of definition reference elements.
        ArrayList<Element> objDefinitionReferenceList;
        //List of history elements of the workflow status.
        NodeList objWorkflowHistoryList;
        //List of task elements of the workflow.
        NodeList objTaskList;
        //More helper variables.
        int intSequenceNumber = 0, intChildCount = 0;
        Element elemStatusHistory, elemTaskList;

        //Create workflow object.
        objWorkflow = new Workflow();
        objDefinitionReferenceList = new ArrayList<Element>();
        //Map the element values.
        strInstanceID = XmlInspector.getContentByElementNameNS(this.xmlWorkflowDocument.getDocumentElement(), "workflowInstanceId", XdwNamespace);
        // Element contents are looked up by local name within the XDW namespace, starting from the
        // root.
        strSequenceNumber = XmlInspector.getContentByElementNameNS(this.xmlWorkflowDocument.getDocumentElement(), "workflowDocumentSequenceNumber", XdwNamespace);
        strStatus = XmlInspector.getContentByElementNameNS(this.xmlWorkflowDocument.getDocumentElement(), "workflowStatus", XdwNamespace);
        // Matching reference elements are collected into the list passed in, and the list is
        // filled before the loop below.
        XmlInspector.getSpecificElementsByName(objDefinitionReferenceList, this.xmlWorkflowDocument.getDocumentElement(), "workflowDefinitionReference", XdwNamespace);

        try
        {
            // A null, empty or non-numeric sequence number throws, with the parse failure's
            // message appended.
            intSequenceNumber = Integer.parseInt(strSequenceNumber.trim());
        }
        catch (Exception e)
        {
            throw new Exception("Error when try to parse workflow sequence number." + e.getMessage());
        }

        // The mapped instance id is kept as read. Passing this Workflow to the build constructor
        // therefore raises its sequence number rather than starting a new instance.
        objWorkflow.setInstanceId(strInstanceID);
        objWorkflow.setDocumentSequenceNumber(intSequenceNumber);
        objWorkflow.setStatus(strStatus);
        for (Element elemDefinitionReferenceNode : objDefinitionReferenceList)
        {
            String strDefinitionReference = elemDefinitionReferenceNode.getTextContent();
            // Blank references are skipped, and kept ones are trimmed. Example: "  urn:x  " is
            // stored as "urn:x".
            if ((strDefinitionReference != null) && (!strDefinitionReference.trim().equals("")))
                objWorkflow.getDefinitionReferenceList().add(strDefinitionReference.trim());
        }

        //Extract all WorkflowEvent elements, i.e. the workflow history.
        //Get the workflowStatusHistory element from the workflow document.
        elemStatusHistory = XmlInspector.getSpecificElementByName(this.xmlWorkflowDocument.getDocumentElement(), "workflowStatusHistory", XdwNamespace);
        // The status history and the TaskList are both required. Their absence aborts the mapping.
        if (elemStatusHistory == null)
            throw new Exception("No required workflowStatusHistory element found in workflow document.");

        //Extract all documentEvent elements of the workflowStatusHistory element.
        objWorkflowHistoryList = elemStatusHistory.getChildNodes();
        // The child count includes text nodes such as whitespace. The check below only rejects a
        // history with no child nodes at all, and whitespace-only content passes with zero events
        // mapped.
        intChildCount = objWorkflowHistoryList.getLength();
        if (intChildCount <= 0)
            throw new Exception("No documentEvent children of workflowStatusHistory element found.");

        //Map all documentEvent sub-elements to the the workflow history events.
        for (int intIndex = 0; intIndex < intChildCount; intIndex++)
        {
            // Only element children are mapped to WorkflowEvents, in document order. Text and
            // comment nodes are skipped.
            Node objDocumentEventNode = objWorkflowHistoryList.item(intIndex);
            //Only element nodes are mapped.
            if (Node.ELEMENT_NODE == objDocumentEventNode.getNodeType())
                objWorkflow.getDocumentHistoryList().add(this.mapWorkflowHistory((Element)objDocumentEventNode));
        }

        //Extract all tasks of the workflow.
        //Get the TaskList element from the workflow document.
        elemTaskList = XmlInspector.getSpecificElementByName(this.xmlWorkflowDocument.getDocumentElement(), "TaskList", XdwNamespace);
        // The TaskList is looked up under the root in the XDW namespace, just as the history was.
        if (elemTaskList == null)
            throw new Exception("No required TaskList element found in workflow document.");
        
        //Extract all XDWTask elements of the workflow document.
        objTaskList = elemTaskList.getChildNodes();
        // The same child-count rule as for the history applies here: any child node, whitespace
        // included, satisfies the check.
        intChildCount = objTaskList.getLength();
        if (intChildCount <= 0)
            throw new Exception("No XDWTask children of TaskList element found.");

        //Map all XDWTask sub-elements of the TaskList to the list of tasks.
        for (int intIndex = 0; intIndex < intChildCount; intIndex++)
        {
            // Each element child is mapped by mapTask. That call may query XDS once per task that
            // has referenced documents.
            Node objTaskNode = objTaskList.item(intIndex);
            //Only element nodes are mapped.
            if (Node.ELEMENT_NODE == objTaskNode.getNodeType())
                objWorkflow.getTaskList().add(this.mapTask((Element)objTaskNode));
        }
        // The result holds only what the DOM provided. No defaults are applied on this path.
        return objWorkflow;
    }

    /**
     * Converts one documentEvent into a WorkflowEvent. Fields are copied as read, and only the
     * event time is parsed.
     */
    private WorkflowEvent mapWorkflowHistory(Element elemWorkflowEvent) throws Exception
    {
        WorkflowEvent objWorkflowEvent;

        String strEventTime, strEventType, strTaskEventIdentifier, strAuthor, strPreviousStatus, strActualStatus;

        //Get the necessary values for the workflow documentEvent.
        strEventTime = XmlInspector.getContentByElementNameNS(elemWorkflowEvent, "eventTime", XdwNamespace);
        strEventType = XmlInspector.getContentByElementNameNS(elemWorkflowEvent, "eventType", XdwNamespace);
        strTaskEventIdentifier = XmlInspector.getContentByElementNameNS(elemWorkflowEvent, "taskEventIdentifier", XdwNamespace);
        strAuthor = XmlInspector.getContentByElementNameNS(elemWorkflowEvent, "author", XdwNamespace);
        strPreviousStatus = XmlInspector.getContentByElementNameNS(elemWorkflowEvent, "previousStatus", XdwNamespace);
        strActualStatus = XmlInspector.getContentByElementNameNS(elemWorkflowEvent, "actualStatus", XdwNamespace);

        //Map the necessary information to the workflow event.
        objWorkflowEvent = new WorkflowEvent();
        // Parsed with the zone-less pattern that is also used to write event times, so a round
        // trip keeps the local time.
        objWorkflowEvent.setEventTime(DateTimeUtilities.getDate(strEventTime, XsdDateTimeFormat));
        objWorkflowEvent.setTaskEventType(strEventType);
        objWorkflowEvent.setIdentifier(strTaskEventIdentifier);
        objWorkflowEvent.setAuthor(strAuthor);
        objWorkflowEvent.setPreviousStatus(strPreviousStatus);
        objWorkflowEvent.setActualStatus(strActualStatus);
        
        return objWorkflowEvent;
    }

    private Task mapTask(Element elemTask) throws Exception
    {
        // Maps one XDWTask. taskData and taskDetails are required, and so are input, output and
        // taskEventHistory. Attachments are then resolved against XDS by unique id.
        Task objTask = new Task();
        
        NodeList objTaskInputList;
        NodeList objTaskOutputList;
        NodeList objTaskEventList;

        //Task related sub-elements, e.g. task task history.
        Element elemTaskData, elemTaskDetails, elemTaskInput, elemTaskOutput, elemTaskEventHistory;

        //Task element values.
        String strID, strDescription, strComments, strTaskType, strName, strStatus, strPriority, strTaskInitiator, strActualOwner, strCreatedTime, strCreatedBy, strLastModifiedTime, strLastModifiedBy;
        String strActivationTime, strExpirationTime, strPresentationName, strPresentationSubject;

        //More helper variables.
        int intPriority, intChildCount;

        //Get the necessary document parts describing the task element.
        elemTaskData = XmlInspector.getSpecificElementByName(elemTask, "taskData", XdwNamespace);
        // taskData is looked up under XDWTask in the XDW namespace, and taskDetails under taskData
        // in the WS namespace.
        if (elemTaskData == null)
            throw new Exception("No required taskData element found in XDWTask.");
        elemTaskDetails = XmlInspector.getSpecificElementByName(elemTaskData, "taskDetails", WsNamespace);
        if (elemTaskDetails == null)
            throw new Exception("No required taskDetails element found in XDWTask.");
        // Description and comments are read from taskData itself, not from taskDetails, matching
        // where createTask writes them.
        strDescription = XmlInspector.getContentByElementNameNS(elemTaskData, "description", WsNamespace); //Might be empty.
        strComments = XmlInspector.getContentByElementNameNS(elemTaskData, "comments", WsNamespace);
        objTask.setDescription(strDescription);
        objTask.setComments(strComments);

        //Map the necessary task information and create the task object.
        strID = XmlInspector.getContentByElementNameNS(elemTaskDetails, "id", WsNamespace);
        strTaskType = XmlInspector.getContentByElementNameNS(elemTaskDetails, "taskType", WsNamespace);
        strName = XmlInspector.getContentByElementNameNS(elemTaskDetails, "name", WsNamespace);
        strStatus = XmlInspector.getContentByElementNameNS(elemTaskDetails, "status", WsNamespace);
        // Optional fields may come back empty. Only the priority is validated, and only when
        // present.
        strPriority = XmlInspector.getContentByElementNameNS(elemTaskDetails, "priority", WsNamespace); //Might be empty.

        strTaskInitiator = XmlInspector.getContentByElementNameNS(elemTaskDetails, "taskInitiator", WsNamespace); //Might be empty.
        strActualOwner = XmlInspector.getContentByElementNameNS(elemTaskDetails, "actualOwner", WsNamespace);

        strCreatedTime = XmlInspector.getContentByElementNameNS(elemTaskDetails, "createdTime", WsNamespace);
        strCreatedBy = XmlInspector.getContentByElementNameNS(elemTaskDetails, "createdBy", WsNamespace);

        strLastModifiedTime = XmlInspector.getContentByElementNameNS(elemTaskDetails, "lastModifiedTime", WsNamespace);
        strLastModifiedBy = XmlInspector.getContentByElementNameNS(elemTaskDetails, "lastModifiedBy", WsNamespace);

        strActivationTime = XmlInspector.getContentByElementNameNS(elemTaskDetails, "activationTime", WsNamespace); //Might be empty.
        strExpirationTime = XmlInspector.getContentByElementNameNS(elemTaskDetails, "expirationTime", WsNamespace); //Might be empty.
        strPresentationName = XmlInspector.getContentByElementNameNS(elemTaskDetails, "presentationName", WsNamespace);
        strPresentationSubject = XmlInspector.getContentByElementNameNS(elemTaskDetails, "presentationSubject", WsNamespace);

        //Parse the priority only if it was set.
        if ((strPriority != null) && (!strPriority.trim().equals("")))
        {
            try
            {
                // A priority that is set but not numeric throws. A missing priority leaves the
                // task's value untouched.
                intPriority = Integer.parseInt(strPriority.trim());
                objTask.setPriority(intPriority);
            }
            catch (Exception e)
            {
                throw new Exception("Error when try to parse task priority." + e.getMessage());
            }
        }

        //Map the task values.
        objTask.setIdentifier(strID);
        objTask.setTaskType(strTaskType);
        objTask.setName(strName);
        objTask.setStatus(strStatus);
        
        // Each participant string is wrapped without parsing it. An appended "&uid&ISO" authority
        // stays part of the person text, and no institution is set.
        objTask.setTaskInitiator(getParticipant(strTaskInitiator)); //Might be empty or null!
        objTask.setActualOwner(getParticipant(strActualOwner));

        // Created and last-modified times use the zone-less pattern. No default is applied when
        // they are absent.
        objTask.setCreatedTime(DateTimeUtilities.getDate(strCreatedTime, XsdDateTimeFormat));
        objTask.setCreatedBy(getParticipant(strCreatedBy));

        objTask.setLastModifiedTime(DateTimeUtilities.getDate(strLastModifiedTime, XsdDateTimeFormat));
        objTask.setLastModifiedBy(getParticipant(strLastModifiedBy));

        objTask.setActivationTime(DateTimeUtilities.getDate(strActivationTime, XsdDateTimeFormat));
        objTask.setExpirationTime(DateTimeUtilities.getDate(strExpirationTime, XsdDateTimeFormat));
        objTask.setPresentationName(strPresentationName);
        objTask.setPresentationSubject(strPresentationSubject);

        //Extract all available stakeholders from the taskDetails element and add them to the stakeholder list of the task.
        Element elemTaskStakeholders = XmlInspector.getSpecificElementByName(elemTaskDetails, "taskStakeholders", WsNamespace);
        // Stakeholders, potential owners and business administrators each map their non-empty user
        // texts to participants. Empty user elements are dropped.
        if (elemTaskStakeholders != null) {
            ArrayList<Element> objTaskStakeholderList = new ArrayList<Element>();
            XmlInspector.getSpecificElementsByName(objTaskStakeholderList, elemTaskStakeholders, "user", WsNamespace);
            for (Element elemTaskStakeholder : objTaskStakeholderList) {
                String strTaskStakeholder = elemTaskStakeholder.getTextContent();
                if ((strTaskStakeholder != null) && (!strTaskStakeholder.equals(""))) {
                    objTask.getTaskStakeholderList().add(getParticipant(strTaskStakeholder));
                }
            }
        }

        Element elemPotentialOwner = XmlInspector.getSpecificElementByName(elemTaskDetails, "potentialOwners", WsNamespace);
        if (elemPotentialOwner != null) {
            ArrayList<Element> objPotentialOwnersList = new ArrayList<Element>();
            XmlInspector.getSpecificElementsByName(objPotentialOwnersList, elemPotentialOwner, "user", WsNamespace);
            for (Element elemUser : objPotentialOwnersList) {
                String strPotentialOwner = elemUser.getTextContent();
                if ((strPotentialOwner != null) && (!strPotentialOwner.equals(""))) {
                    objTask.getPotentialOwnerList().add(getParticipant(strPotentialOwner));
                }
            }
        }

        Element elemBusinessAdministrator = XmlInspector.getSpecificElementByName(elemTaskDetails, "businessAdministrators", WsNamespace);
        if (elemBusinessAdministrator != null) {
            ArrayList<Element> objBusinessAdministratorList = new ArrayList<Element>();
            XmlInspector.getSpecificElementsByName(objBusinessAdministratorList, elemBusinessAdministrator, "user", WsNamespace);
            for (Element elemUser : objBusinessAdministratorList) {
                String strBusinessAdministrator = elemUser.getTextContent();
                if ((strBusinessAdministrator != null) && (!strBusinessAdministrator.equals(""))) {
                    objTask.getBusinessAdministratorList().add(getParticipant(strBusinessAdministrator));
                }
            }
        }

        Element elemNotificationRecipients = XmlInspector.getSpecificElementByName(elemTaskDetails, "notificationRecipients", WsNamespace);
        if (elemNotificationRecipients != null) {
            ArrayList<Element> objNotificationRecipientList = new ArrayList<Element>();
            XmlInspector.getSpecificElementsByName(objNotificationRecipientList, elemNotificationRecipients, "user", WsNamespace);
            for (Element elemNotificationRecipient : objNotificationRecipientList) {
                String strNotificationRecipient = elemNotificationRecipient.getTextContent();
                if ((strNotificationRecipient != null) && (!strNotificationRecipient.equals(""))) {
                    // Notification recipients become IntendedRecipientClientDto objects holding
                    // only the person string, without an organization.
                    objTask.getNotificationRecipientList().add(getNotificationRecipient(strNotificationRecipient));
                }
            }
        }

        //Input parameters, e.g. referenced documents, of the task.
        elemTaskInput = XmlInspector.getSpecificElementByName(elemTaskData, "input", WsNamespace);
        // input and output are both required, even though either may have no children.
        if (elemTaskInput == null)
            throw new Exception("No required input element found in XDWTask document.");
        // Each element child of input is read as a part and mapped to an attachment that holds
        // only the id, name, MIME type and metadata.
        objTaskInputList = elemTaskInput.getChildNodes();
        intChildCount = objTaskInputList.getLength();
        //Map all input child elements of the task input element to the object attachment metadata.
        for (int intIndex = 0; intIndex < intChildCount; intIndex++)
        {
            Node objPartNode = objTaskInputList.item(intIndex);
            // Non-element nodes are skipped, as in the workflow-level loops.
            if (Node.ELEMENT_NODE == objPartNode.getNodeType())
                objTask.getInputList().add(this.mapDocumentReference((Element)objPartNode));
        }

        //Output parameters, e.g. referenced documents, of the task.
        elemTaskOutput = XmlInspector.getSpecificElementByName(elemTaskData, "output", WsNamespace);
        if (elemTaskOutput == null)
            throw new Exception("No required output element found in XDWTask document.");
        objTaskOutputList = elemTaskOutput.getChildNodes();
        intChildCount = objTaskOutputList.getLength();

        //Map all output child elements of the task output element to the object attachment metadata.
        for (int intIndex = 0; intIndex < intChildCount; intIndex++)
        {
            Node objDocumentReferenceNode = objTaskOutputList.item(intIndex);
            if (Node.ELEMENT_NODE == objDocumentReferenceNode.getNodeType())
                objTask.getOutputList().add(this.mapDocumentReference((Element)objDocumentReferenceNode));
        }

        //Query the referenced input/output documents and assign them to the attachments.
        List<String> referencedDocumentUniqueIDs = new ArrayList<String>();
        // Unique ids from inputs and outputs are gathered into one list for a single query. Empty
        // ids are skipped, and duplicates are kept.
        for (WorkflowAttachment attachment : objTask.getInputList()) {
            if (attachment.getDocument().getUniqueId() != null && attachment.getDocument().getUniqueId().length() != 0)
                referencedDocumentUniqueIDs.add(attachment.getDocument().getUniqueId());
        }
        for (WorkflowAttachment attachment : objTask.getOutputList()) {
            if (attachment.getDocument().getUniqueId() != null && attachment.getDocument().getUniqueId().length() != 0)
                referencedDocumentUniqueIDs.add(attachment.getDocument().getUniqueId());
        }

        // The query runs only when at least one id was found. A task without references makes no
        // XDS call.
        if (referencedDocumentUniqueIDs.size() != 0) {
            // This needs xdsPlugAccess and objPatient, which only the read constructor supplies.
            EhrXdsQRsp objXdsResponse = this.queryReferencedDocuments(referencedDocumentUniqueIDs);
            if ((objXdsResponse.getResponseData() != null) && (objXdsResponse.getResponseData().getDocuments() != null)) {
                List<DocumentClientDto> referencedDocuments = objXdsResponse.getResponseData().getDocuments();
                for (DocumentClientDto referencedDocument : referencedDocuments) {
                    for (WorkflowAttachment attachment : objTask.getInputList()) {
                        // Each returned document replaces the placeholder document of every
                        // attachment with the same unique id, in both lists. Attachments with no
                        // match keep their placeholder.
                        if (referencedDocument.getUniqueId().equals(attachment.getDocument().getUniqueId())) {
                            attachment.setDocument(referencedDocument);
                        }
                    }
                    for (WorkflowAttachment attachment : objTask.getOutputList()) {
                        if (referencedDocument.getUniqueId().equals(attachment.getDocument().getUniqueId())) {
                            attachment.setDocument(referencedDocument);
                        }
                    }
                }
            }
        }


        //Extract the task event history. Must be available.
        elemTaskEventHistory = XmlInspector.getSpecificElementByName(elemTask, "taskEventHistory", XdwNamespace);
        // The event history sits directly under XDWTask, not under taskData, and must contain at
        // least one child node.
        if (elemTaskEventHistory == null)
            throw new Exception("No required taskEventHistory element found in XDWTask document.");
        objTaskEventList = elemTaskEventHistory.getChildNodes();
        intChildCount = objTaskEventList.getLength();
        // As with the other lists, whitespace children count toward this check.
        if (intChildCount <= 0)
            throw new Exception("No taskEvent children of taskEventHistory element found.");
        //Map all taskEvent child elements of the task event history element to the object TaskEvent.
        for (int intIndex = 0; intIndex < intChildCount; intIndex++)
        {
            Node objTaskEventNode = objTaskEventList.item(intIndex);
            // Events are mapped in document order, which keeps the positions that createTaskEvent
            // uses for default ids.
            if (Node.ELEMENT_NODE == objTaskEventNode.getNodeType())
                objTask.getTaskEventHistoryList().add(this.mapTaskEvent((Element)objTaskEventNode));
        }
        return objTask;
    }

    /**
     * Turns a part element into a WorkflowAttachment. The name becomes both the document name and
     * the alias, and the identifier becomes the unique id used later for the XDS lookup.
     */
    private WorkflowAttachment mapDocumentReference(Element elemPart) throws Exception
    {
        String strIdentifier, strName, strAccessType, strContentType, strContentCategory, strAttachedTime, strAttachedBy;
        Date datAttachedTime;
        Element elemAttachmentInfo;
        DocumentClientDto objDocument;

        // attachmentInfo is looked up among the part's children in the WS namespace, and every
        // field is read from it.
        elemAttachmentInfo = XmlInspector.getSpecificElementByName(elemPart, "attachmentInfo", WsNamespace);
        // An element missing from attachmentInfo ends up as whatever the inspector returns for it,
        // since no required check is done here.
        strIdentifier = XmlInspector.getContentByElementNameNS(elemAttachmentInfo, "identifier", WsNamespace);
        strName = XmlInspector.getContentByElementNameNS(elemAttachmentInfo, "name", WsNamespace);
        strAccessType = XmlInspector.getContentByElementNameNS(elemAttachmentInfo, "accessType", WsNamespace);
        strContentType = XmlInspector.getContentByElementNameNS(elemAttachmentInfo, "contentType", WsNamespace);
        strContentCategory = XmlInspector.getContentByElementNameNS(elemAttachmentInfo, "contentCategory", WsNamespace);
        strAttachedTime = XmlInspector.getContentByElementNameNS(elemAttachmentInfo, "attachedTime", WsNamespace);
        datAttachedTime = DateTimeUtilities.getDate(strAttachedTime, XsdDateTimeFormat);
        strAttachedBy = XmlInspector.getContentByElementNameNS(elemAttachmentInfo, "attachedBy", WsNamespace);
        //Create document object and the additional information of the attached document.
        objDocument = new DocumentClientDto();
        objDocument.setName(strName);
        objDocument.setMimeType(strContentType);
        objDocument.setUniqueId(strIdentifier);
        // The attachment gets the name twice: once on the document and once as its own alias.
        return new WorkflowAttachment(objDocument, strName, strAccessType, strContentCategory, datAttachedTime, strAttachedBy);
    }

    /**
     * Queries the patient's content for documents with the given unique ids, in one request.
     */
    private EhrXdsQRsp queryReferencedDocuments(List<String> strReferencedUniqueIds) throws Exception
    {
        XdsQArgsDocumentByUid objQArgs;
        EhrXdsQArgsReq objXdsRequest;

        //Create list of unique IDs to be queried.
        objQArgs = new XdsQArgsDocumentByUid();
        // The list is copied into a String array of matching size.
        objQArgs.setUniqueIds(strReferencedUniqueIds.toArray(new String[0]));
        // The request uses the patient's pid with a purpose-of-transaction marking documents
        // referenced by XDW.
        objXdsRequest = new EhrXdsQArgsReq(this.objPatient.getPid(), objQArgs, new PurposeOfTransaction(PoTType.FindDocuments_XDWReferenced));
        // The response is returned as is. mapTask checks its response data and document list for
        // null before using them.
        return this.xdsPlugAccess.queryPatientContent(objXdsRequest);
    }

    /**
     * Maps one taskEvent. The id must be numeric, and every other field is copied as read.
     */
    private TaskEvent mapTaskEvent(Element elemTaskEvent) throws Exception
    {
        TaskEvent objTaskEvent;
        String strEventIdentifier, strEventTime, strTaskIdentifier, strPrincipal, strEventType, strStartOwner, strEndOwner;
        String strStatus, strEventData;
        int intEventNumber = 0;

        strEventIdentifier = XmlInspector.getContentByElementNameNS(elemTaskEvent, "id", XdwNamespace);
        strEventTime = XmlInspector.getContentByElementNameNS(elemTaskEvent, "eventTime", XdwNamespace);
        strTaskIdentifier = XmlInspector.getContentByElementNameNS(elemTaskEvent, "identifier", XdwNamespace);
        strPrincipal = XmlInspector.getContentByElementNameNS(elemTaskEvent, "principal", XdwNamespace);
        strEventType = XmlInspector.getContentByElementNameNS(elemTaskEvent, "eventType", XdwNamespace);
        strStartOwner = XmlInspector.getContentByElementNameNS(elemTaskEvent, "startOwner", XdwNamespace);
        strEndOwner = XmlInspector.getContentByElementNameNS(elemTaskEvent, "endOwner", XdwNamespace);
        strStatus = XmlInspector.getContentByElementNameNS(elemTaskEvent, "status", XdwNamespace);
        strEventData = XmlInspector.getContentByElementNameNS(elemTaskEvent, "eventData", XdwNamespace);

        try
        {
            // A null or non-numeric id throws and aborts the whole workflow mapping, with the
            // parse failure's message appended.
            intEventNumber = Integer.parseInt(strEventIdentifier.trim());
        }
        catch (Exception e)
        {
            throw new Exception("Error when try to parse event identifier." + e.getMessage());
        }

        objTaskEvent = new TaskEvent();

        objTaskEvent.setEventTime(DateTimeUtilities.getDate(strEventTime, XsdDateTimeFormat));
        // The parsed number is stored as is, so zero or negative ids survive reading and are
        // renumbered only on the next build.
        objTaskEvent.setEventIdentifier(intEventNumber);
        objTaskEvent.setTaskIdentifier(strTaskIdentifier);
        objTaskEvent.setPrincipal(strPrincipal);
        objTaskEvent.setEventType(strEventType);
        objTaskEvent.setStartOwner(strStartOwner);
        objTaskEvent.setEndOwner(strEndOwner);
        objTaskEvent.setStatus(strStatus);
        objTaskEvent.setEventData(strEventData);
        return objTaskEvent;
    }

    /**
     * Wraps a person string in a recipient with no organization. On rewrite it therefore never
     * gets an authority OID appended.
     */
    private IntendedRecipientClientDto getNotificationRecipient(String strPerson) {
        IntendedRecipientClientDto objNotificationRecipient = new IntendedRecipientClientDto();
        objNotificationRecipient.setPerson(strPerson);
        return objNotificationRecipient;
    }

    /**
     * Generate author metadata object by given name.
     * @param strPerson name of the author.
     * @return author.
     */
    private AuthorMetadataClientDto getParticipant(String strPerson) {
        // Only the person is set, with no institution. On rewrite,
        // createAuthorAndAuthorityHL7Format returns the person string unchanged.
        AuthorMetadataClientDto objParticipant = new AuthorMetadataClientDto();
        objParticipant.setPerson(strPerson);
        return objParticipant;
    }
}
