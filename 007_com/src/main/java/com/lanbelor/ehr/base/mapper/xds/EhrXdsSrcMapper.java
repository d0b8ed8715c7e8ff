/*
 * Converts client-side DTOs for submission sets, folders and documents into XDS metadata objects,
 * and reads the MIME type and format code for a file. The map methods copy DTO fields one to one,
 * convert codes through XdsMapper, and return null for null input. The create methods build on
 * this for an outgoing submission: they set the XDS patient ID, fill in or generate unique IDs and
 * times, check the parent-document relation, and log the result to the given Transaction.
 * createDocMetaData also writes the values it fills in back into the DocumentClientDto, so the
 * caller's DTO matches what is submitted.
 */
package com.lanbelor.ehr.base.mapper.xds;

import com.lanbelor.adapter.util.Hl7PatId;
import com.lanbelor.configuration.xds.metadata.MimeType;
import com.lanbelor.generalpurpose.utils.time.TimeTool;
import com.lanbelor.hl7.datetime.CommonTS;
import com.lanbelor.xds.metadata.AuthorMetadata;
import com.lanbelor.xds.metadata.DocumentMetadata;
import com.lanbelor.xds.metadata.DocumentMetadataIntegrated;
import com.lanbelor.xds.metadata.FolderMetadata;
import com.lanbelor.xds.metadata.SourceDocument;
import com.lanbelor.xds.metadata.SubmissionSetMetadata;
import com.lanbelor.xds.query.metadata.DocumentItem;
import com.lanbelor.xds.query.metadata.FolderItem;
import com.lanbelor.xds.query.metadata.SubmissionSetItem;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.cldtoehr.xds.DocumentClientDto;
import com.melvitro.cldtoehr.xds.FolderClientDto;
import com.melvitro.cldtoehr.xds.SubmissionSetClientDto;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Provides static Methods mapping all Elements (SubSet, Folder and Doc) included in the ANY EhrRecord to an XDS
 */

public abstract class EhrXdsSrcMapper {

     
    /**
     * Builds the submission set for a submission: it maps the DTO, then sets the patient ID,
     * submission time and unique ID.
     */
    public static SubmissionSetMetadata createSubSetMetaData(Hl7PatId local_patient_id,
                                                             Hl7PatId xds_patient_id,
                                                             SubmissionSetClientDto subSet,
                                                             Element[] tokens,
                                                             Transaction t) throws Exception
    {
        // subSet must not be null here, because mapSubSet returns null for null input and the
        // setters below would then be called on null.
        SubmissionSetMetadata 	ssm = EhrXdsSrcMapper.mapSubSet(subSet, tokens);
	ssm.setPatientID(xds_patient_id.createXdsPatId());
      	// The submission time is always the current time, so any time mapSubSet copied from the
      	// DTO is replaced.
      	ssm.setSubmissionTime(Calendar.getInstance());
    	// The unique ID is always regenerated, even when the DTO already carried one.
    	ssm.setUniqueID(ssm.createUniqueID());

	t.addFine("EhrXdsSrcMapper.createSubSetMetaData: "+ ssm.toString());
   	return(ssm);
    }
    
    
    
    /**
     * Produces folder metadata in one of two modes, chosen by the DTO's create flag: it either
     * creates a new folder or refers to an existing one.
     */
    public static FolderMetadata createFolderMetaData(FolderClientDto folder, Hl7PatId xds_patient_id,
                                                      Transaction t) throws Exception 
    {
	FolderMetadata	fm = new FolderMetadata();	
   	boolean     	isCreate = folder.isCreateFolderBooleanValue();

	t.addInfo("EhrXdsSrcMapper.createFolderMetaData: isCreate= "+ isCreate);
	fm.setCodeList(XdsMapper.mapDtosToIHEClassifications(folder.getCodeList()));
	fm.setName(folder.getName());
	fm.setDescription(folder.getDescription());

	if (isCreate){
	    t.addInfo("EhrXdsSrcMapper.createFolderMetaData: New Folder -> setting PatientID and UniqueID");
	    // A new folder takes the XDS patient ID from xds_patient_id, not from the DTO.
	    fm.setPatientID(xds_patient_id.createXdsPatId());

	    // The caller's unique ID is kept only if it is not blank; for example, a value of "  "
	    // trims to length 0, so a new ID is generated.
	    if (folder.getUniqueId() != null  &&  folder.getUniqueId().trim().length() > 0)
		fm.setUniqueID(folder.getUniqueId());
	    else
		fm.setUniqueID(fm.createUniqueID());
		
	    fm.setCreateFolder(true);
	    fm.setUUID(folder.getUUID());
	    }
	else{
	    t.addInfo("EhrXdsSrcMapper.createFolderMetaData: Existing Folder -> just mapping all Values");

	    // An existing folder copies patient ID, unique ID and UUID from the DTO unchanged, and
	    // xds_patient_id is not used.
	    fm.setPatientID(folder.getPatientId());
	    fm.setUniqueID(folder.getUniqueId());
	    fm.setUUID(folder.getUUID());
	    fm.setCreateFolder(false);
	     }

	t.addFine("EhrXdsSrcMapper.createFolderMetaData: "+ fm.toString());
	return(fm);
     }
    

    /**
     * Maps a document through mapDocument, then checks and completes its metadata. pat must not be
     * null when isEFASubmission is false, because its fields are read in that branch.
     */
    public static DocumentMetadataIntegrated createDocMetaData(DocumentClientDto doc,
                                                               Hl7PatId local_patient_id,
                                                               Hl7PatId xds_patient_id,
                                                               EhrPatientClientDto pat,
                                                               boolean isEFASubmission,
                                                               Transaction t) throws Exception
    {
	DocumentMetadataIntegrated dm 	         = EhrXdsSrcMapper.mapDocument(doc);
	String                     parentDocId 	 = doc.getParentDocumentId();
	String                     parentDocRelation = doc.getParentDocumentRelationShip();		 

	// A relation is required only when a parent ID is given, and an empty parent ID counts as no
	// parent.
	if (parentDocId != null  &&  parentDocId.length() > 0)
	    {
	    dm.setParentDocumentID(parentDocId);

	    if (parentDocRelation == null)
	        throw (new Exception("NO_PARENT_DOC_RELATION"));

	    // accept both the short and the URN form of each association type
	    if (!(parentDocRelation.equals("APND") || parentDocRelation.equals("urn:ihe:iti:2007:AssociationType:APND") || 
		  parentDocRelation.equals("RPLC") || parentDocRelation.equals("urn:ihe:iti:2007:AssociationType:RPLC") || 
		  parentDocRelation.equals("XFRM") || parentDocRelation.equals("urn:ihe:iti:2007:AssociationType:XFRM") || 
		  parentDocRelation.equals("XFRM_RPLC") || parentDocRelation.equals("urn:ihe:iti:2007:AssociationType:XFRM_RPLC") || 
	          parentDocRelation.equals("signs") || parentDocRelation.equals("urn:ihe:iti:2007:AssociationType:signs")  ))
	        {
	        // The check is case-sensitive, so "RPLC" passes but "rplc" throws.
	        throw(new Exception("WRONG_PARENT_DOC_RELATION"));
	        }
	    t.addInfo("EhrXdsSrcMapper.mapDocMetaData: !! "+ parentDocRelation +"-SITUATION !!");
	    dm.setParentDocumentRelationship(parentDocRelation);
	    }
			
	// A missing creation time becomes the current time. The service start time then falls back to
	// this value, so both are equal when the DTO has neither.
	if (doc.getCreationTime() == null)
	    dm.setCreationTime(Calendar.getInstance());

	if (doc.getServiceStartTime() == null)
	    dm.setServiceStartTime(dm.getCreationTime());
	else
	    dm.setServiceStartTime(doc.getServiceStartTime());
			
	// A blank unique ID is generated and copied back to the DTO, so the caller learns the ID that
	// was assigned.
	if (doc.getUniqueId() == null  ||  doc.getUniqueId().trim().length() == 0) 
	    {
	    dm.setUniqueID(dm.createUniqueID());
	    doc.setUniqueId(dm.getUniqueID());	// State after conversion
	    }
		
	// The patient ID is always overwritten with the XDS patient ID, whatever the DTO held.
	dm.setPatientID(xds_patient_id.createXdsPatId());
	doc.setPatientId(dm.getPatientID());	// State after conversion
			
	// This source patient ID is used both as the record target ID and as the PID-3 entry below.
	String locPatIdStrg = local_patient_id.createXdsSourcePatId(true);
	dm.setSourceRecordTargetID(locPatIdStrg);
	doc.setSourceRecordTargetId(dm.getSourceRecordTargetID());	// State after conversion

	// Record target info is built in "segment-field|value" form. In an EFA submission it is not
	// rebuilt, and it keeps whatever mapDocument copied from the DTO.
	if  (! isEFASubmission ) {
	   
	     List<String> recordTargetInfo = new ArrayList<String>();
			       
	     recordTargetInfo.add("PID-3|"+ locPatIdStrg);
	    
		// PID-5 is added only when both family and given name are non-empty. For example, a family
		// name with an empty given name gives only PID-3, plus PID-7 and PID-8 if those values are
		// present.
		if (!(pat.getFamilyName() == null || pat.getFamilyName().length() == 0 || 
			pat.getGivenName() == null || pat.getGivenName().length() == 0))
			recordTargetInfo.add("PID-5|"+ pat.getFamilyName() +"^"+ pat.getGivenName());
		if (pat.getBirthdate() != null)
			{
			// The birthdate is written in HL7 timestamp form without a time zone offset.
			String hl7birthDate = new CommonTS(pat.getBirthdate()).getDateTimeValueNoOffset();
			recordTargetInfo.add("PID-7|"+ hl7birthDate);
			}
		if (!(pat.getSex() == null || pat.getSex().length() == 0))
			recordTargetInfo.add("PID-8|"+ pat.getSex());
			
	    dm.setSourceRecordTargetInfo(recordTargetInfo);
	}
		
	// The DTO receives the final list in both branches, either the one built above or the one
	// carried over.
	doc.setSourceRecordTargetInfo((ArrayList)dm.getSourceRecordTargetInfo());	// State after conversion 

	t.addFine("EhrXdsSrcMapper.mapDocMetaData: "+ dm.toString());

    	return(dm);
    }
    
    
    
    /**
     * Copies every DTO field into a DocumentItem without validating or generating anything, and
     * returns null for a null DTO.
     */
    public static DocumentItem mapDocument(DocumentClientDto doc) {
	DocumentItem dm = null;
	 
	 if (doc != null) {
	    dm = new DocumentItem(doc.getUUID());
	    dm.setAuthor(XdsMapper.mapDtoToAuthorMetadata(doc.getAuthor()));
	    dm.setClassCode(XdsMapper.mapDtoToIHEClassification(doc.getClassCode()));
	    dm.setConfidentialityCode(XdsMapper.mapDtosToIHEClassifications(doc.getConfidentialityCode()));
	    dm.setCreationTime(doc.getCreationTime());
	    dm.setDescription(doc.getDescription());
	    dm.setEventCode(XdsMapper.mapDtosToIHEClassifications(doc.getEventCode()));
	    dm.setFormatCode(XdsMapper.mapDtoToIHEClassification(doc.getFormatCode()));
	    dm.setHealthcareFacilityCode(XdsMapper.mapDtoToIHEClassification(doc.getHealthcareFacilityCode()));
	    dm.setLanguageCode(doc.getLanguageCode());
	    dm.setLegalAuthenticator(doc.getLegalAuthenticator());
	    // The DTO's single MIME string is passed as both constructor arguments.
	    dm.setMimeType(new MimeType(doc.getMimeType(), doc.getMimeType()));
	    dm.setName(doc.getName());
	    dm.setParentDocumentID(doc.getParentDocumentId());
	    dm.setParentDocumentRelationship(doc.getParentDocumentRelationShip());
	    dm.setPatientID(doc.getPatientId());
	    dm.setPracticeSettingCode(XdsMapper.mapDtoToIHEClassification(doc.getPracticeSettingCode()));
	    dm.setServiceStartTime(doc.getServiceStartTime());
	    dm.setServiceStopTime(doc.getServiceStopTime());
	    dm.setSourceRecordTargetID(doc.getSourceRecordTargetId());
	    dm.setSourceRecordTargetInfo(doc.getSourceRecordTargetInfo());
	    dm.setTypeCode(XdsMapper.mapDtoToIHEClassification(doc.getTypeCode()));
	    dm.setUniqueID(doc.getUniqueId());
	    dm.setUUID(doc.getUUID());
	    dm.setReferenceIdList(doc.getReferenceIdList());
	    dm.setCustomSlotMap(doc.getCustomSlotMap());
	    dm.setHash(doc.getHash());
	    dm.setRepositoryUniqueID(doc.getRepositoryUniqueId());

	    // Size is set only when present, so a null size leaves the item's own value unchanged.
	    if (doc.getSize() != null)
		dm.setSize(doc.getSize());

	    }
	return dm;
    }

    
    
    /**
     * Maps the submission set DTO field by field and returns null for null input; tokens is not
     * read here.
     */
    public static SubmissionSetItem mapSubSet(SubmissionSetClientDto subSet,
					      Element[] tokens) throws Exception 
    {
	SubmissionSetItem sm = null;
	 
	if (subSet != null) {
	    sm = new SubmissionSetItem(subSet.getUUID());
	    List<AuthorMetadata> authorMetadata = XdsMapper.mapDtoToAuthorMetadata(subSet.getAuthor());
	    sm.setAuthor(authorMetadata);
	    sm.setContentTypeCode(XdsMapper.mapDtoToIHEClassification(subSet.getContentTypeCode()));
	    sm.setDescription(subSet.getDescription());
	    sm.setIntendedRecipients(XdsMapper.mapDtoToIntendedRecipient(subSet.getIntendedRecipient()));
	    sm.setName(subSet.getName());
	    sm.setPatientID(subSet.getPatientId());
	    sm.setSourceID(subSet.getSourceId());
	    // The submission time is converted by TimeTool into a Calendar.
	    sm.setSubmissionTime(TimeTool.toCalendar(subSet.getSubmissionTime()));
	    sm.setUniqueID(subSet.getUniqueId());
	    sm.setUUID(subSet.getUUID());
	    }
	return sm;
    }
    
    
    
    /**
     * Maps a folder DTO into a FolderItem and returns null for null input.
     */
    public static FolderItem mapFolder(FolderClientDto folder) {
	FolderItem fm = null;
		
	if (folder != null) {
	    fm = new FolderItem(folder.getUUID());
	    fm.setCodeList(XdsMapper.mapDtosToIHEClassifications(folder.getCodeList()));
	    // Unlike createFolderMetaData, this always marks the folder as not to be created.
	    fm.setCreateFolder(false);
	    fm.setDescription(folder.getDescription());
	    fm.setName(folder.getName());
	    fm.setPatientID(folder.getPatientId());
	    fm.setUniqueID(folder.getUniqueId());
	    fm.setUUID(folder.getUUID());
	    }
	return fm;
    }
	
     
    
    /**
     * Reads the MIME type and format code from the metadata that SourceDocument derives for the
     * file.
     */
    public static MimeAndMore getFileInfo(File f)
    {
        SourceDocument sd = new SourceDocument(f, null, true);
        DocumentMetadata dm = sd.getMetadata();
		
	// Both fields start as null and stay null when the derived metadata lacks them.
	MimeAndMore mam = new MimeAndMore(null, null);
	if (dm.getMimeType() != null)
	    mam.setMimeType(dm.getMimeType().getMimeType());
	if (dm.getFormatCode() != null)
	    mam.setFormatCode(dm.getFormatCode().getNodeRepresentation());

	return(mam);
    }
    
    
 }
