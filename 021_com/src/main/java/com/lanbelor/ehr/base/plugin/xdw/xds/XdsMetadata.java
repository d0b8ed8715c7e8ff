package com.lanbelor.ehr.base.plugin.xdw.xds;

import com.lanbelor.adapter.util.Hl7PatId;
import com.lanbelor.cda.utilities.CdaUtilities;
import com.lanbelor.cda.utilities.DateTimeUtilities;
import com.lanbelor.codesystem.define.CodeSystemDef;
import com.lanbelor.ehr.base.plugin.xdw.data.workflow.Task;
import com.lanbelor.ehr.base.plugin.xdw.data.workflow.Workflow;
import com.lanbelor.ehr.base.tool.EhrBaseCodeSystemTool;
import com.lanbelor.translation.Translation;
import com.lanbelor.valueset.model.interfaces.Code;
import com.lanbelor.valueset.model.interfaces.SchemeSetDefinition;
import com.lanbelor.xml.inspection.XmlInspector;
import com.lanbelor.xml.writer.XmlSerializer;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.cldtoehr.xds.AuthorMetadataClientDto;
import com.melvitro.cldtoehr.xds.DocumentClientDto;
import com.melvitro.cldtoehr.xds.FolderClientDto;
import com.melvitro.cldtoehr.xds.IHEClassificationClientDto;
import com.melvitro.cldtoehr.xds.IntendedRecipientClientDto;
import com.melvitro.cldtoehr.xds.SourceSubmissionClientDto;
import com.melvitro.cldtoehr.xds.SubmissionSetClientDto;
import com.melvitro.cldtouser.SpiritOrganisationClientDto;
import com.melvitro.cldtouser.SpiritUserClientDto;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * XdsMetadata represents an XDS Document Metadata Object inside an XDS Document Ojbect (DocumentRequest)
 * entry which is to be send to an XDS Registry. It largely inherits the structure and functionality from its superclass
 * com.lanbelor.ehr.base.plugin.cda.metadata.XdsMetadata and extends it with extra XDW specific XDS Metadata.
 */
public class XdsMetadata extends com.lanbelor.ehr.base.plugin.cda.metadata.XdsMetadata {

    /**
     * Is used to store antoher existing Folder object if known, or remains <code>null</code>
     * if the folders should be created.
     */
    private FolderClientDto objFolder = null;
	
    /**
     * This class is for creating the metadata for the xds registry
     *
     * @param objUser - current logged in user
     * @param objPatient - current patient
     * @param xmlWorkflowDocument  - xml document
     * @param objWorkflow  - workflow to get the usersdata
     * @param objParentWorkflowDocument  - same parent workflow document data (if there is one)
     * @param strDocumentTitle - document title as free text
     * @param strPracticeSettingCode - document practice setting code
     * @param strHealthcareFacilityTypeCode - document healtcare type code
     * @param strFormatCode - document format code
     * @param strClassCode - document class code
     * @param strTypeCode - document type code
     * @param strLanguageCode - the language code
     * @param bolAddXdwTaskDetails  - additional attribute for the eventcode list with xdw taskdetails
     * @param strContentTypeCode - Content Type Code
     * @param strSubmissionSetTitle - Title for SubmissionSet
     * @param bolCreateXdwFolder - whether a new XDW folder is to be created
     * @param strFolderCodeArray - Array of XDS Folder Codes
     * @param objFolder - {@link #objFolder}
     * 
     * @throws Exception
     */
    public XdsMetadata(SpiritUserClientDto objUser, EhrPatientClientDto objPatient,
            Document xmlWorkflowDocument, Workflow objWorkflow,
            DocumentClientDto objParentWorkflowDocument,
            String strDocumentTitle, String strPracticeSettingCode,
            String strHealthcareFacilityTypeCode, String strFormatCode,
            String strClassCode, String strTypeCode, String strLanguageCode, boolean bolAddXdwTaskDetails,
            String strContentTypeCode, String strSubmissionSetTitle, 
            boolean bolCreateXdwFolder, String [] strFolderCodeArray,
            FolderClientDto objFolder) throws Exception
    {

        if (((xmlWorkflowDocument != null))
                        && (objWorkflow != null)) {

            // Is the given Workflow valid?
            String strExceptionText = null;
            // An empty task list is rejected here because later steps read the first and last
            // task.
            if (objWorkflow.getTaskList() == null
                                || objWorkflow.getTaskList().isEmpty())
                strExceptionText = "Workflow doesn't contain any task.";
            if (strExceptionText != null)
                throw new Exception(strExceptionText);


            // Assigned for the entire life of this metadata
            this.objFolder = objFolder;
            // The submission must exist before the submission set and document list are attached
            // to it.
            objSrcSubmission = new SourceSubmissionClientDto();

            objSubmissionSet = getSubmissionSet(objUser, objPatient, objWorkflow, strContentTypeCode, strSubmissionSetTitle, strLanguageCode);
            objSrcSubmission.setSubmissionSet(objSubmissionSet);

            // This list has to be set on the submission before addDocumentMetadata runs, because
            // that method adds to objSrcSubmission.getDocuments().
            objDocumentList = new ArrayList<DocumentClientDto>();
            objSrcSubmission.setDocuments( objDocumentList );

            // Convert the language code from the locale into a "simple" language
            String strLanguage = Translation.getLanguageFromLocale(strLanguageCode);
            
            // If there was a folder set in the constructor, we take that
            if (objParentWorkflowDocument == null
                                && this.objFolder != null) {
                objSrcSubmission.setFolder(objFolder);
                
            // otherwise we try to determine by analyzing the Workflow
            } else {

                // If a parent document exists, we omit the folder, otherwise we create a new one
                if (objParentWorkflowDocument == null && bolCreateXdwFolder) {
                    // An XdwFolder is to be created, we determine the necessary data and 
                    // attach it to the submission
                    this.objFolder = getFolder(objWorkflow, strFolderCodeArray, strSubmissionSetTitle, strLanguage);

                    objSrcSubmission.setFolder(this.objFolder);
                }
            }
    
            // Add the metadata to the first document (XDS Document Request Object)
            addDocumentMetadata(objUser, objPatient, xmlWorkflowDocument, 
                                          objWorkflow, objParentWorkflowDocument, strPracticeSettingCode, 
                                          strHealthcareFacilityTypeCode, strFormatCode, strClassCode, strTypeCode, strDocumentTitle, 
                                          bolAddXdwTaskDetails);
                                     
        } else {
            // This is reached when either the workflow document or the workflow is null.
            throw new Exception("No Workflow set to create XDS Metadata.");
        }
    }



    /**
     * Returns a reference to the folder linked to this XdsMetadata object.
     * 
     * @return -
     */
    public FolderClientDto getFolder() { return objFolder; }

  private FolderClientDto getFolder(Workflow objWorkflow, String [] strFolderCodeArray, String strTitle, String strLanguage) throws Exception {
		FolderClientDto objFolder = new FolderClientDto();
		ArrayList<IHEClassificationClientDto> objFolderCodeList = null;
		
		// The workflow instance id without its "urn:oid:" prefix becomes the folder unique id. For
		// example, "urn:oid:1.2.3" becomes "1.2.3".
		objFolder.setUniqueId( objWorkflow.getInstanceId().replace( "urn:oid:", "") ); 
		objFolder.setUUID( "urn:uuid:" + CdaUtilities.generateUUID() );
		objFolder.setCreateFolder(true);
		objFolder.setDescription(strTitle);
		objFolder.setName(strTitle);
		
        // A null or empty code array throws. Each code is resolved by getFolderCode, which also
        // throws on an unknown code, so the folder is never built with partial codes.
        if (strFolderCodeArray != null
                            && strFolderCodeArray.length > 0) {
            objFolderCodeList = new ArrayList<IHEClassificationClientDto>();
            for (String strFolderCode : strFolderCodeArray)
                objFolderCodeList.add( getFolderCode(strFolderCode, strLanguage) );
                
            objFolder.setCodeList(objFolderCodeList);
        } else {
            throw new Exception("No required folder code selected. Please check your configuration for XDW folders.");
        }
		
		return objFolder;
	}

	/**
	 * Gathers the submission set metadata for an XDW document (uses getSubmissionSet()
	 * and additionally appends the Workflow's IntendedRecipient members)
	 * 
	 * @param objUser - current logged in user
	 * @param objPatient - current patient
   * @param objWorkflow  - workflow to get the usersdata
	 * @param strContentTypeCode - The Content Type Code
	 * @param strTitle - The title of the SubmissionSet
	 * @param strLanguageCode - the language code
	 * @return a ClientDto representing all SubmissionSet metadata
	 * @throws Exception
	 */
	private SubmissionSetClientDto getSubmissionSet(SpiritUserClientDto objUser, 
																								EhrPatientClientDto objPatient, 
																								Workflow objWorkflow, String strContentTypeCode, String strTitle, String strLanguageCode) throws Exception {
		SubmissionSetClientDto objSubmissionSet = getSubmissionSet(objUser, objPatient, strContentTypeCode, strTitle, strLanguageCode);
		
    // The IntendedRecipient submission set metadata is taken from the last task of the workflow
		Task objTask = ((objWorkflow == null) || (objWorkflow.getTaskList() == null) || (objWorkflow.getTaskList().isEmpty()) ? null : objWorkflow.getTaskList().get( objWorkflow.getTaskList().size() - 1 )); 
		objSubmissionSet.setIntendedRecipient(getIntendedRecipient(objTask));

		return objSubmissionSet;		
	}

	/**
	 * Gathers the basic submission set metadata (name, description, patient id, author and content type code).
	 * 
	 * @param objUser - current logged in user
	 * @param objPatient - current patient
	 * @param strContentTypeCode - The Content Type Code
	 * @param strTitle - The title of the SubmissionSet
	 * @param strLanguageCode - the language code
	 * @return a ClientDto representing the SubmissionSet metadata
	 * @throws Exception
	 */
	public SubmissionSetClientDto getSubmissionSet(SpiritUserClientDto objUser, EhrPatientClientDto objPatient,
	                                               String strContentTypeCode, String strTitle, String strLanguageCode) throws Exception {
		// objUser must not be null. Its login organisation supplies the author institution in XON
		// form.
		SpiritOrganisationClientDto objOrg = objUser.getLoginOrganisation();

		SubmissionSetClientDto objSubmissionSet = new SubmissionSetClientDto();
		objSubmissionSet.setName(strTitle);
		objSubmissionSet.setDescription(strTitle);

		// The PIX identifier is converted into the XDS patient id format. objPatient must not be
		// null.
		String strXdsPatId = Hl7PatId.createHl7PatIdFromPix(objPatient.getXDSPIDForSubmit()).createXdsPatId();
		objSubmissionSet.setPatientId(strXdsPatId);

		// The logged in user and the login organisation are set as author
		ArrayList<AuthorMetadataClientDto> objAuthorMetadataList = new ArrayList<AuthorMetadataClientDto>();
		// The submission set always has exactly one author: the user in XCN form, with the login
		// organisation.
		AuthorMetadataClientDto objAuthor = new AuthorMetadataClientDto();
		ArrayList<String> institutions = new ArrayList<String>();
		institutions.add(objOrg.getXONFormat());
		objAuthor.setInstitution(institutions);
		objAuthor.setPerson(objUser.getXCNFormat());
		objAuthorMetadataList.add(objAuthor);
		objSubmissionSet.setAuthor(objAuthorMetadataList);

		objSubmissionSet.setContentTypeCode(getContentTypeCode(strContentTypeCode, strLanguageCode));

		return objSubmissionSet;
	}
	
	
  /**
   * Adds XDS Metadata fraction of present workflow document to be send to the XDS registry storage component to the sending list. 
   * If objParentWorkflowDocument is not null, the parent Workflow document will be added to the parent attribute of this Workflow document, 
   * to create a reference to it.

   * @throws Exception
   */
  public DocumentClientDto addDocumentMetadata(SpiritUserClientDto objUser, EhrPatientClientDto objPatient,
                                               Document xmlWorkflowDocument, Workflow objWorkflow,
                                               DocumentClientDto objParentWorkflowDocument, 
                                               String strPracticeSettingCode, String strHealthcareFacilityTypeCode,
                                               String strFormatCode, String strClassCode,
                                               String strTypeCode,
                                               String strTitle,
                                               boolean bolAddXdwTaskDetails) throws Exception {

    DocumentClientDto objDoc = new DocumentClientDto();
    // The document is added to the submission before it is filled. Because it is the same object,
    // every setter below is reflected in the submission.
    objSrcSubmission.getDocuments().add(objDoc);

    objDoc.setSubmissionSet(objSubmissionSet);
    objDoc.setUUID( createUUID() );
    objDoc.setUniqueId( CdaUtilities.generateOID() );
    
    // TThe time that the document was created in the document source system.
    objDoc.setCreationTime( DateTimeUtilities.convertDateTimeToUTC_0(DateTimeUtilities.getDateTime( Calendar.getInstance().getTime() )) );
    
    // The serialized workflow document is the document content
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // The whole workflow DOM is serialized and stored as the document bytes.
    new XmlSerializer().serialize(xmlWorkflowDocument, out);
    objDoc.setBytes( out.toByteArray() );

    String strXdsPatId = Hl7PatId.createHl7PatIdFromPix(objPatient.getXDSPIDForSubmit()).createXdsPatId();
    objDoc.setPatientId(strXdsPatId);
    objDoc.setName(strTitle);
    objDoc.setDescription(strTitle);

    // The Workflow's StakeHolders are set as authors
    ArrayList<AuthorMetadataClientDto> objAuthorList = getStakeholders(objWorkflow);
    
    // Set the one who created the document as an OriginalProvider (if not already listed as a stakeholder)
    addValueToList(objAuthorList, objUser);
    objDoc.setAuthor(objAuthorList);
    
    // Set languageCode, formatCode, typeCode, etc.
    // The languageCode is taken from the workflow document's languageCode element
    String strLanguage = Translation.getLanguageFromLocale(getLanguageCode(xmlWorkflowDocument.getDocumentElement()));
    objDoc.setLanguageCode(strLanguage);
    objDoc.setTypeCode(getTypeCode(strTypeCode, strLanguage));

    // ConfidentialityCode
    objDoc.setConfidentialityCode( getConfidentialityCode(xmlWorkflowDocument.getDocumentElement(), strLanguage) );
    // MimeType
    objDoc.setMimeType( getMimeType() );

    // PracticeSettingCode
    objDoc.setPracticeSettingCode(getPracticeSettingCode(strPracticeSettingCode, strLanguage));

    // HealthcareFacilityCode
    objDoc.setHealthcareFacilityCode(getHealthcareFacilityTypeCode(strHealthcareFacilityTypeCode, strLanguage));

    // FormatCode
    objDoc.setFormatCode(getFormatCode(strFormatCode, strLanguage));

    // ClassCode
    objDoc.setClassCode(getClassCode(strClassCode, strLanguage));
    
    ArrayList<IHEClassificationClientDto> objEventCodeList = new ArrayList<IHEClassificationClientDto>();
    // The list is attached first, so the adds below land in the document's event codes.
    objDoc.setEventCode( objEventCodeList );
    
    // Mandatory XDW author slot attribute (Workflow status)
    IHEClassificationClientDto objEventCode = getEventCode(objWorkflow.getStatus(), strLanguage);
    if (objEventCode == null)
      throw new Exception("No event code found for workflow status '" + objWorkflow.getStatus() + "' in XDW codes.");
    // The workflow status code is always the first entry. getEventCode returns null when either
    // lookup misses, and that case throws before anything is added.
    objEventCodeList.add(objEventCode);

    // reference id list (workflow id)
    String strReferenceId = objWorkflow.getInstanceId().replace( "urn:oid:", "" ) + "^^^^" + "urn:ihe:iti:xdw:2013:workflowInstanceId";
    sysLog.info("** ReferenceIdList: \n" + strReferenceId);
    
    ArrayList<String> objReferenceIdList = new ArrayList<String>();
    objReferenceIdList.add(strReferenceId);
    objDoc.setReferenceIdList(objReferenceIdList);
    
    // Additional optional XDW author slot attributes that express the action taken by the
    // author of a workflow document are submitted within the eventCodeList metadata
    sysLog.debug("Add XdwTask details to EventCode="+ bolAddXdwTaskDetails);
    // The task entries follow the workflow status entry, so the list order is workflow status,
    // then the getTaskType result, then the getTaskStatus result.
    if ( bolAddXdwTaskDetails ){
      // Get the last Task element positioned in the workflow document
      Task objTask = objWorkflow.getTaskList().get( objWorkflow.getTaskList().size() - 1 );
      
      // The first definition reference is used
      String strDefinitionReference = objWorkflow.getDefinitionReferenceList().get(0);
      
      // Task type
      objEventCode = getTaskType(objTask, strLanguage);
      // This may be null when the task status is not in the TaskStatus scheme.
      objEventCodeList.add(objEventCode);
      
      // Task status
      objEventCode = getTaskStatus(objTask, strDefinitionReference);
      // The task type is added with the first definition reference as its scheme.
      objEventCodeList.add(objEventCode);
    }
    
    // ServiceStartTime
    objDoc.setServiceStartTime(getServiceStartTime(objWorkflow));
    // ServiceStopTime
    objDoc.setServiceStopTime(getServiceStopTime(objWorkflow));
    
    ///////////////////// RELATIONSSHIP OF DOCUMENTS /////////////////////
    
    // If a parent document is referenced, we set it also here
    if( objParentWorkflowDocument != null ){
      objDoc.setParentDocumentId( objParentWorkflowDocument.getUUID() );
      objDoc.setParentDocument(objParentWorkflowDocument);
      // "RPLC" marks this document as replacing the parent, which is referenced by its UUID.
      objDoc.setParentDocumentRelationShip("RPLC");
      
      sysLog.info("** Document Relation: \n" +
          "    - Parent UUID: " + objDoc.getParentDocumentId() + "\n" +
          "    - Parent Relationship: " + objDoc.getParentDocumentRelationShip());
    }

    return objDoc;
  }
	
	/**
	 * Does the extraction of the Workflow document's confidentialityCode and fills an accordingly 
	 * set-up List with the ConfidentialityCode object.
	 * 
   * @param elemWorkflowDocument -
   * @param strLanguage - It has to be a simple language, not a locale
	 * @return - An IHEClassificationClientDto with all confidentialityCode values set
   * @throws Exception
	 */
	protected ArrayList<IHEClassificationClientDto> getConfidentialityCode(Element elemWorkflowDocument, 
	                                                                       String strLanguage) throws Exception {
		Node objConfidentialityCodeNode = XmlInspector.getSpecificElementByName(elemWorkflowDocument, "confidentialityCode", "urn:ihe:iti:xdw:2011");
		String strConfidentialityCode   = XmlInspector.getAttributeValue(objConfidentialityCodeNode, "code");
		
    // An unknown confidentiality code throws. The lookup result supplies the display name and
    // coding scheme.
    Code objConfidentialityCodeItem = EhrBaseCodeSystemTool.getCode(CodeSystemDef.XdsCodes, SchemeSetDefinition.ConfidentialityCode, strLanguage, strConfidentialityCode);
    if (objConfidentialityCodeItem == null)
      throw new Exception("No entry found for ConfidentialityCode '" + strConfidentialityCode + "' in Xds Codes.");
    
    IHEClassificationClientDto objConfidentialityCode = new IHEClassificationClientDto();
    objConfidentialityCode.setNodeRepresentation(strConfidentialityCode);
    objConfidentialityCode.setValue(objConfidentialityCodeItem.getDisplay());
    objConfidentialityCode.setSchema( new String[] { objConfidentialityCodeItem.getCodingScheme() } );

    sysLog.info("** ConfidentialityCode: \n" +
        "    - Value: " + objConfidentialityCode.getValue() + "\n" +
        "    - NodeRepresentation: " + objConfidentialityCode.getNodeRepresentation() + "\n" +
        "    - Schema: " + Arrays.toString( objConfidentialityCode.getSchema() ) );

    // The header yields exactly one confidentiality code, returned in a one-element list.
    ArrayList<IHEClassificationClientDto> list = new ArrayList<IHEClassificationClientDto>();
    list.add(objConfidentialityCode);
    
    return list;
	}
	
	/**
	 * Does the extraction of the Workflow document's languageCode
	 * 
   * @param elemWorkflowDocument -
	 * @return - A String with the appropriate language code from the XDW document.
   * @throws Exception
	 */
  protected String getLanguageCode(Element elemWorkflowDocument) throws Exception {
		Node objLanguageCodeNode    = XmlInspector.getSpecificElementByName(elemWorkflowDocument, "languageCode", "urn:ihe:iti:xdw:2011");
		String strLanguageCode      = XmlInspector.getAttributeValue(objLanguageCodeNode, "code");
		
		sysLog.info("** LanguageCode: " + strLanguageCode);

		// A missing or empty languageCode falls back to "en-US" rather than failing.
		if(strLanguageCode == null || strLanguageCode.equals("")){
			sysLog.warn("No languageCode in workflow header found. Cannot set languageCode of Document Metadata.");
            strLanguageCode = "en-US";
            sysLog.info("** Default LanguageCode: " + strLanguageCode);
		}
		
		return strLanguageCode;
	}

	/**
	 * 
	 * @param strFolderCode - XDS Folder Code
	 * @param strLanguage - Simple language, not locale
	 * @return
	 * @throws Exception
	 */
	public static IHEClassificationClientDto getFolderCode(String strFolderCode, String strLanguage) throws Exception {
	    Code objFolderCodeItem = EhrBaseCodeSystemTool.getCode(CodeSystemDef.XdsCodes, SchemeSetDefinition.FolderCodes, strLanguage, strFolderCode);
	    if (objFolderCodeItem == null)
	      throw new Exception("No entry found for FolderCode '" + strFolderCode + "' in Xds Codes.");
	    
	    IHEClassificationClientDto objFolderCode = new IHEClassificationClientDto();
	    objFolderCode.setNodeRepresentation(strFolderCode);
	    objFolderCode.setValue(objFolderCodeItem.getDisplay());
	    objFolderCode.setSchema( new String[] { objFolderCodeItem.getCodingScheme() } );

	    sysLog.info("** FolderCode: \n" +
	        "    - Value: " + objFolderCode.getValue() + "\n" +
	        "    - NodeRepresentation: " + objFolderCode.getNodeRepresentation() + "\n" +
	        "    - Schema: " + Arrays.toString( objFolderCode.getSchema() ) );
	    
	    return objFolderCode;
	}
	
  /**
   * The eventCode attribute is used to indicate the current execution status of the workflow document. (value within <status> element)
   * @param strWorkflowStatus
   * @return
   * @throws Exception
   */
  private static IHEClassificationClientDto getEventCode(String strWorkflowStatus, String strLanguage) throws Exception {

    // A null or empty status throws before any lookup.
    if( strWorkflowStatus == null || strWorkflowStatus.equals("") )
      throw new Exception("No workflow status available.");

    IHEClassificationClientDto objEventCode = null;
    
    // Get the workflow status item
    Code objItem = EhrBaseCodeSystemTool.getCode(CodeSystemDef.XDW, SchemeSetDefinition.WorkflowStatus, strLanguage, strWorkflowStatus);
    
    // Get the event code to this status item.
    if( objItem != null )
      objItem = EhrBaseCodeSystemTool.getCode(CodeSystemDef.XDW, SchemeSetDefinition.WorkflowEventCode, strLanguage, objItem.getCodingScheme());

    // Create object
    if( objItem != null ) {
      objEventCode = new IHEClassificationClientDto();
      objEventCode.setValue( objItem.getDisplay() );
      objEventCode.setSchema( new String[] { objItem.getCodingScheme() } );
      objEventCode.setNodeRepresentation(objItem.getCode());
        
      sysLog.info("** EventCode: \n" +
        "    - Value: " + objEventCode.getValue() + "\n" +
        "    - NodeRepresentation: " + objEventCode.getNodeRepresentation() + "\n" +
        "    - Schema: " + Arrays.toString( objEventCode.getSchema() ) );
    }
    
    return objEventCode;
  }

  /**
   * @param objWorkflow -
   * @return The service's start time as recorded within the workflow document (in format yyyyMMddHHmmss), else null
   */
  private static String getServiceStartTime(Workflow objWorkflow) throws Exception {
    
    // The service start time is taken from the createdTime of the first Task element. 
    if (objWorkflow.getTaskList() != null
                    && objWorkflow.getTaskList().size() > 0) {            
        // The first task's createdTime gives a 14-digit yyyyMMddHHmmss value. The result is null
        // when there are no tasks or the time is unset.
        Task objFirstTask = objWorkflow.getTaskList().get(0);
        Date datCreatedTime = objFirstTask.getCreatedTime();
        
        if (datCreatedTime != null) {
            return DateTimeUtilities.getDate( datCreatedTime, "yyyyMMddHHmmss" );
        }
    }

    return null;
  }

  /**
   * The service's stop time is taken from the lastModifiedTime of the last Task element.
   * The service's stop time shall only be stated when the workflow is finished,
   * e.g. has the status "CLOSED". 
   * 
   * @param objWorkflow -
   * @return The service's stop time as recorded within the workflow document (in format yyyyMMddHHmmss), else null
   * @throws Exception
   */
  private static String getServiceStopTime(Workflow objWorkflow) throws Exception {
    
    // A stop time is given only when the status equals "CLOSED" exactly, which is case-sensitive.
    // It comes from the last task's lastModifiedTime.
    if ((objWorkflow.getStatus() != null && objWorkflow.getStatus().equals("CLOSED"))
                    && objWorkflow.getTaskList() != null
                    && objWorkflow.getTaskList().size() > 0) {        
        Task objLastTask = objWorkflow.getTaskList().get(objWorkflow.getTaskList().size() - 1);
        Date datLastModifiedTime = objLastTask.getLastModifiedTime();

        if (datLastModifiedTime != null) {
            return DateTimeUtilities.getDate( datLastModifiedTime, "yyyyMMddHHmmss" );
        }
    }
    
    return null;
  }
  
	/**
	* Returns the notification recipients of the given task as IntendedRecipient submission set metadata.
	* 
	* @param objTask = the last position of the task array
	* @return the recipients, or null if there are none
	* @throws Exception
	*/

	private ArrayList<IntendedRecipientClientDto> getIntendedRecipient (Task objTask) throws Exception {

		if (objTask != null
						&& objTask.getNotificationRecipientList() != null
						&& !objTask.getNotificationRecipientList().isEmpty()) {
			for( IntendedRecipientClientDto objRecipient: objTask.getNotificationRecipientList()) {
				sysLog.info("** IntendedRecipient: \n" ); 
				sysLog.info("         - Organization: " + objRecipient.getOrganisation() + " \n" ); 
				sysLog.info("         - Name: " + objRecipient.getPerson() + " \n" ); 
				sysLog.info("         - INet: " + objRecipient.getINet() + " \n" ); 
			}

			// The task's own list is returned, not a copy, so later changes to it affect the task
			// as well. The cast requires the list to be an ArrayList at runtime.
			return (ArrayList<IntendedRecipientClientDto>)objTask.getNotificationRecipientList();
		}
		
		return null;
	}

    /**
     * Collects the stakeholders of all tasks of the workflow, each one only once,
     * to be appended as an XDS Document Metadata (author) block.
     * 
     * @param objWorkflow
     * @return the task stakeholders as authors
     * @throws Exception
     */
    private static ArrayList<AuthorMetadataClientDto> getStakeholders(Workflow objWorkflow) throws Exception {
    
        ArrayList<AuthorMetadataClientDto> objStakeholderList = new ArrayList<AuthorMetadataClientDto>();
    
        // Every task must have a non-null stakeholder list, because the for-each loop dereferences
        // it. Each stakeholder goes through the sorted insert, so the result is ordered by person,
        // and entries that compare as 0 appear once.
        for (Task objTask : objWorkflow.getTaskList()) {
            for (AuthorMetadataClientDto objStakeholder : objTask.getTaskStakeholderList()) {
                addValueToList(objStakeholderList, objStakeholder);
            }
        }
        return objStakeholderList;
    }

	/**
	* Builds an event code from the task's type, with the workflow definition reference as schema.
	* 
	* @param objTask - The task object
	* @param strWorkflowReference - The workflow definition reference
	*/
	private static IHEClassificationClientDto getTaskStatus(Task objTask, String strWorkflowReference) throws Exception {
		
		String strTaskType = objTask.getTaskType();
		
		IHEClassificationClientDto objEventCode = new IHEClassificationClientDto();
		objEventCode.setValue(strTaskType);
		objEventCode.setSchema( new String[] { strWorkflowReference } );
		objEventCode.setNodeRepresentation(strTaskType);
		
		sysLog.info("** EventCode (TaskType): \n" +
		          "    - Value: " + objEventCode.getValue() + "\n" +
		          "    - NodeRepresentation: " + objEventCode.getNodeRepresentation() + "\n" +
		          "    - Schema: " + Arrays.toString( objEventCode.getSchema() ) );
		
		return objEventCode;
	}

	/**
	* Builds an event code from the task's current status code.
	* 
	* @param objTask - The task object
	* @param strLanguage - It has to be a simple language, not a locale
	* @return - The event code as an IHEClassificationClientDto object
	*/
  private static IHEClassificationClientDto getTaskType(Task objTask, String strLanguage) throws Exception {
    IHEClassificationClientDto objEventCode = null;
    
    String strTaskStatus = objTask.getStatus();
        
    // A status that is not in the TaskStatus scheme yields null.
    Code objItem = EhrBaseCodeSystemTool.getCode(CodeSystemDef.XDW, SchemeSetDefinition.TaskStatus, strLanguage, strTaskStatus);
    
    // Create object
    if( objItem != null ) {
       objEventCode = new IHEClassificationClientDto();
       objEventCode.setValue( objItem.getDisplay() );
       objEventCode.setSchema( new String[] { objItem.getCodingScheme() } );
       objEventCode.setNodeRepresentation(objItem.getCode());
      
       sysLog.info("** EventCode (TaskStatus): \n" +
        "    - Value: " + objEventCode.getValue() + "\n" +
        "    - NodeRepresentation: " + objEventCode.getNodeRepresentation() + "\n" +
        "    - Schema: " + Arrays.toString( objEventCode.getSchema() ) );
    }
    
    return objEventCode;
  }
    
  /**
   * 
   * @param objAuthorList - HealthcareProfessional list
   * @param objUser - User
   * @return current position in the list for AuthorMetadataClientDto anyway.
   */
  private int addValueToList ( ArrayList <AuthorMetadataClientDto> objAuthorList, SpiritUserClientDto objUser) throws Exception{
  
      for (AuthorMetadataClientDto authorEntry : objAuthorList)
      { 
		  //if the person is already in the list 
		  if ((authorEntry.getPerson() != null)
      				&& (objUser.getXCNFormat() != null)
      				&& authorEntry.getPerson().equals(objUser.getXCNFormat()))
        return -1;
      }
  
      AuthorMetadataClientDto objAuthor = new AuthorMetadataClientDto();
      objAuthor.setInstitution(getAuthorInstitution(objUser.getLoginOrganisation()));
      objAuthor.setPerson(getAuthorPerson(objUser));

      // The new author goes through the sorted insert, so it is placed by person string rather
      // than appended at the end.
      return addValueToList(objAuthorList, objAuthor);
  }

    @SuppressWarnings("boxing")
    private static int addValueToList(ArrayList <AuthorMetadataClientDto> objList, AuthorMetadataClientDto objValue) throws Exception{
        int lowerlimit = 0;
        int higherlimit = objList.size();
        int middle = objList.size() / 2;

        try {

            // If the list has no entries we add the object anyway
            if (objList.size() == 0) {
                // An empty list takes the value straight away, so the index checks below always
                // have at least one entry to read.
                objList.add(objValue);
                return -1;
            }

            // Does a compareTo with the first or last element of the for faster access.
            if (compareTo(objList.get(0), objValue) == 0)
                return 0;
            if (compareTo(objList.get(objList.size() - 1), objValue) == 0)
                return objList.size() - 1;
            if (compareTo(objList.get(0), objValue) > 0) {
                objList.add(0, objValue);
                return -1;
            }
            if (compareTo(objList.get(objList.size() - 1), objValue) < 0) {
                objList.add(objValue);
                return -1;
            }

            // The bounds narrow until higherlimit and lowerlimit are adjacent. The value then goes
            // in at higherlimit, between the two bounding entries.
            do {
                // Narrow the search range
                if (compareTo(objList.get(middle), objValue) > 0) {
                    higherlimit = middle;
                    middle = (higherlimit - lowerlimit) / 2;
                } else if (compareTo(objList.get(middle), objValue) < 0) {
                    lowerlimit = middle;
                    middle = (lowerlimit + higherlimit) / 2;
                }

                // Value found?
                if (compareTo(objList.get(middle), objValue) == 0) {
                    return middle;
                }
            } while (higherlimit - lowerlimit != 1); // No more elements?

            // Nothing found add it
            objList.add(higherlimit, objValue);
        } catch (Exception e) {
            sysLog.error(
                    "Error when try to insert person into the list. "
                            + e.getMessage() + "\n" + objValue, e);
        }// catch

        return -1;
    }

	/**
	 * Compares two persons, by compareing the full names of the persons.
	 * 
	 * @param objParticipant
	 *            - The first person
	 * @param objParticipantToCompare
	 *            - The person as reference.
	 * @return - 0 the persons have exact the same name, otherwise != 0.
	 */
	private static int compareTo(AuthorMetadataClientDto objParticipant,
			AuthorMetadataClientDto objParticipantToCompare) throws Exception {
		String strPerson = (objParticipant == null) ? null : objParticipant.getPerson();

        String strPersonToCompare = (objParticipantToCompare == null) ? null : objParticipantToCompare.getPerson();

        int intCompare;
        if ((strPerson != null) && (strPersonToCompare != null))
            intCompare = strPerson.compareTo(strPersonToCompare);
        else if ((strPerson == null) && (strPersonToCompare == null))
            intCompare = 0;
        else
            intCompare = -1;

        // if the persons have the same name, the institutions have to match as well
        if ((intCompare == 0)
                && (objParticipant.getInstitution() != null)
				&& (objParticipantToCompare.getInstitution() != null)
                && (objParticipant.getInstitution().size() == objParticipantToCompare
                        .getInstitution().size())) {
            // Every institution of the first participant must appear in the second list. Order and
            // duplicates are not checked beyond that.
            for (String strInstitution : objParticipant.getInstitution()) {
                boolean bolFound = false;
                for (String strInstitutionToCompare : objParticipantToCompare
                        .getInstitution()) {
                    // And the institution the same?
                    if (strInstitution.equals(strInstitutionToCompare)) {
                        bolFound = true;
                        break;
                    }
                }

                if (!bolFound) {
                    intCompare = -1;
                    break;
                }
            }
        }

        return intCompare;
    }
}
