/*
 * Converts XDS query metadata (patient contents, documents, folders, submission sets, associations
 * and partial errors) into client DTOs, and converts most of them back again. Patient-content
 * mapping descends into documents and folders, folders descend into their documents, documents
 * recurse into child documents and previous versions, and associations recurse into nested
 * associations. One document validator is passed down the whole tree and called for every mapped
 * folder and document to flag it and set loader data; the code system tool is read only at the end
 * of each document mapping, to pick a doc handling type from the format code. The isXdmMapping
 * flag travels with the recursion and drops URI, hash and size from documents. The DTO-to-item
 * direction uses no validator and does not map folder documents.
 */
package com.lanbelor.ehr.base.mapper.xds;

import com.lanbelor.adapter.util.Hl7PatId;
import com.lanbelor.codesystem.define.CodeSystemDef;
import com.lanbelor.configuration.xds.metadata.MimeType;
import com.lanbelor.ehr.base.common.interfaces.IEhrBaseCodeSystemTool;
import com.lanbelor.ehr.base.common.xds.XdsQPartialError;
import com.lanbelor.ehr.base.mapper.xds.interfaces.EhrXdsDocValidatorI;
import com.lanbelor.generalpurpose.utils.filesystem.FileSystemUtil;
import com.lanbelor.generalpurpose.utils.time.TimeTool;
import com.lanbelor.valueset.model.interfaces.SchemeSetDefinition;
import com.lanbelor.xds.query.PartialError;
import com.lanbelor.xds.query.metadata.AssociationItem;
import com.lanbelor.xds.query.metadata.DocumentItem;
import com.lanbelor.xds.query.metadata.FolderItem;
import com.lanbelor.xds.query.metadata.PatientContent;
import com.lanbelor.xds.query.metadata.SubmissionSetItem;
import com.melvitro.cldtoehr.pat.EhrPIDClientDto;
import com.melvitro.cldtoehr.xds.AssociationClientDto;
import com.melvitro.cldtoehr.xds.DocumentClientDto;
import com.melvitro.cldtoehr.xds.FolderClientDto;
import com.melvitro.cldtoehr.xds.PatientContentClientDto;
import com.melvitro.cldtoehr.xds.SubmissionSetClientDto;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Map the XDS.b Consumer Metadata elements
 *
 * SubmissionSetItem -> SubmissionSetClientDto
 * DocumentItem -> DocumentClientDto
 * FolderItem -> FolderClientDto
 * AssociationItem -> AssociationClientDto
 * PatientContent -> PatientContentClientDto
 *
 */
abstract public class EhrXdsConsMapper {

	/**
	 * Used only by the doc handling check to log format codes it could not classify.
	 */
	private static final Logger logger = Logger.getLogger(EhrXdsConsMapper.class.getName());

	/**
	 * Map a list of PatientContent (XdsQueries) to the client DTO equivalent
	 */
	public static ArrayList<PatientContentClientDto> mapPatientContentsToDtos(List<PatientContent> pcs, EhrXdsDocValidatorI docValidator, IEhrBaseCodeSystemTool cst) throws Exception {
		// The result list is always created, but a null input list throws NullPointerException in
		// the loop. A null PatientContent in the input becomes a null entry, because the
		// single-item mapper returns null for it.
		ArrayList<PatientContentClientDto> clPcs = new ArrayList<PatientContentClientDto>();
		for (PatientContent pc : pcs) {
			PatientContentClientDto clPc = mapPatientContentToDto(pc, docValidator, cst);
			clPcs.add(clPc);
		}
		return clPcs;
	}

	/**
	 * Map a PatientContent (XdsQueries) to the client DTO equivalent
	 */
	public static PatientContentClientDto mapPatientContentToDto(PatientContent patCont, EhrXdsDocValidatorI docValidator, IEhrBaseCodeSystemTool cst) throws Exception {
		// Public overloads pass isXdmMapping as false, so normal XDS mapping keeps URI, hash and
		// size on every document in the tree.
		return mapPatientContentToDto(patCont, docValidator, cst, false);
	}
	
	/**
	 * Map a PatientContent (XdsQueries) to the client DTO equivalent
	 */
	public static PatientContentClientDto mapPatientContentToDto(PatientContent patCont, EhrXdsDocValidatorI docValidator, IEhrBaseCodeSystemTool cst, boolean isXdmMapping) throws Exception {
		// Stays null for a null input, so callers get null rather than an empty DTO.
		PatientContentClientDto dto = null;

		if (patCont != null) {
			dto = new PatientContentClientDto();

			// set the patient
			String xdsPatId = patCont.getPatientID();

			// A null or empty XDS patient ID leaves the DTO's pid unset instead of building an
			// empty PIX identifier.
			if (xdsPatId != null && xdsPatId.length() > 0) {
				// create the PIX patient and set it
				EhrPIDClientDto pid = Hl7PatId.createHl7PatIdFromXdsPatID(xdsPatId).createPix();
				dto.setPid(pid);
			}

			// set the documents
			List<DocumentItem> docs = patCont.getDocuments();
			// A null document list is passed through as null, not as an empty list.
			dto.setDocuments(mapDocumentsToDtos(docs, docValidator, cst, isXdmMapping));

			// set the folders
			List<FolderItem> folders = patCont.getFolders();
			dto.setFolders(mapFoldersToDtos(folders, docValidator, cst, isXdmMapping));
		}

		return dto;
	}

	/**
	 * Map a Folder Item to the client DTO equivalent
	 */
	public static FolderClientDto mapFolderToDto(FolderItem folder, EhrXdsDocValidatorI docValidator, IEhrBaseCodeSystemTool cst) throws Exception {
		// Delegates with isXdmMapping false, the same pattern as the other public overloads.
		return mapFolderToDto(folder, docValidator, cst, false);
	}
	
	/**
	 * Map a Folder Item to the client DTO equivalent
	 */
	private static FolderClientDto mapFolderToDto(FolderItem folder,
			EhrXdsDocValidatorI docValidator, IEhrBaseCodeSystemTool cst, boolean isXdmMapping) throws Exception {
		// Returning null for a null folder also ends the recursion through the previous-version
		// chain below.
		if (folder != null) {
			FolderClientDto dto = new FolderClientDto();
			dto.setCodeList(XdsMapper.mapIHEClassificationsToDtos(folder
					.getCodeList()));
			dto.setDescription(folder.getDescription());
			List<DocumentItem> docs = folder.getDocuments();
			// Folder documents are mapped with the same validator, code system tool and XDM flag
			// as top-level documents, so they are flagged and classified the same way.
			dto.setDocuments(mapDocumentsToDtos(docs, docValidator, cst, isXdmMapping));
			dto.setHomeCommunityId(folder.getHomeCommunityID());
			dto.setName(folder.getName());
			dto.setPatientId(folder.getPatientID());
			dto.setSubmissionSet(mapSubSetToDto(folder.getSubmissionSet()));
			dto.setUniqueId(folder.getUniqueID());
			dto.setUUID(folder.getUUID());
			dto.setLastUpdateTime(folder.getLastUpdateTime());
			dto.setFolderStatus(folder.getFolderStatus());
			dto.setLogicalId(folder.getLogicalID());
			dto.setVersion(folder.getVersion());

			dto.setAssociations(mapAssociationsToDtos(folder
					.getAssociationItems()));
			// Recursive call; the chain stops when the item reports no previous version, since a
			// null folder maps to null.
			dto.setPreviousVersionFolder(mapFolderToDto(
					folder.getPreviousVersionFolder(), docValidator, cst, isXdmMapping));

			// set some additional information for the loader
			docValidator.flagFolder(dto);
			// Set after flagFolder, so any createFolder value the validator may have set is
			// overwritten with false.
			dto.setCreateFolder(false);

			return dto;
		}

		return null;
	}

	/**
	 * Map a list of Folder Items to the client DTO equivalent
	 */
	public static ArrayList<FolderClientDto> mapFoldersToDtos(
			List<FolderItem> folders, EhrXdsDocValidatorI docValidator, IEhrBaseCodeSystemTool cst) throws Exception {
		return mapFoldersToDtos(folders, docValidator, cst, false);
	}
	
	/**
	 * Map a list of Folder Items to the client DTO equivalent
	 */
	private static ArrayList<FolderClientDto> mapFoldersToDtos(
			List<FolderItem> folders, EhrXdsDocValidatorI docValidator, IEhrBaseCodeSystemTool cst, boolean isXdmMapping) throws Exception {
		// A null list maps to null, but an empty list maps to an empty list, unlike the
		// association and DTO-to-item list mappers, which return null for empty input.
		if (folders != null) {
			ArrayList<FolderClientDto> dtos = new ArrayList<FolderClientDto>();

			for (FolderItem folder : folders) {
				dtos.add(mapFolderToDto(folder, docValidator, cst, isXdmMapping));
			}

			return dtos;
		}

		return null;
	}

	/**
	 * Map a Document Item to the client DTO equivalent
	 */
	public static DocumentClientDto mapDocumentToDto(DocumentItem doc, EhrXdsDocValidatorI docValidator, IEhrBaseCodeSystemTool cst) throws Exception {
		return mapDocumentToDto(doc, docValidator, cst, false);
	}
	
	/**
	 * Map a Document Item to the client DTO equivalent
	 */
	private static DocumentClientDto mapDocumentToDto(DocumentItem doc, EhrXdsDocValidatorI docValidator, IEhrBaseCodeSystemTool cst, boolean isXdmMapping) throws Exception {
		DocumentClientDto dto = null;

		if (doc != null) {
			dto = new DocumentClientDto();

			// Bytes are filled only when a retrieve response is attached. The whole document
			// stream is copied into an in-memory buffer, so the DTO holds the full content.
			if (doc.getDocumentResponse() != null) {

				// set the bytes from the document response
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				FileSystemUtil.copyInOut(doc.getDocumentResponse()
						.getDocumentStream(), out);

				dto.setBytes(out.toByteArray());
			}

			dto.setPatientId(doc.getPatientID());
			dto.setDescription(doc.getDescription());
			dto.setName(doc.getName());
			dto.setUniqueId(doc.getUniqueID());
			dto.setUUID(doc.getUUID());
			dto.setHomeCommunityId(doc.getHomeCommunityID());
			dto.setRepositoryUniqueId(doc.getRepositoryUniqueID());
			
			// URI, hash and size are not mapped for XDM
			if (!isXdmMapping) {
				dto.setUri(doc.getURI());
				dto.setHash(doc.getHash());
				dto.setSize(doc.getSize());
			}
			dto.setDocStatus(doc.getDocumentStatus());
			dto.setCreationTime(doc.getCreationTime());
			dto.setServiceStartTime(doc.getServiceStartTime());
			dto.setServiceStopTime(doc.getServiceStopTime());
			dto.setSourceRecordTargetId(doc.getSourceRecordTargetID());
			// The casts need the item lists to be ArrayList instances or null; any other List
			// implementation throws ClassCastException here.
			dto.setSourceRecordTargetInfo((ArrayList) doc
					.getSourceRecordTargetInfo());
			dto.setReferenceIdList((ArrayList) doc.getReferenceIdList());
			dto.setCustomSlotMap(doc.getCustomSlotMap());
			dto.setAuthor(XdsMapper.mapAuthorMetadataToDto(doc.getAuthor()));

			// set all the codes
			dto.setClassCode(XdsMapper.mapIHEClassificationToDto(doc
					.getClassCode()));
			dto.setConfidentialityCode(XdsMapper
					.mapIHEClassificationsToDtos(doc.getConfidentialityCode()));
			dto.setEventCode(XdsMapper.mapIHEClassificationsToDtos(doc
					.getEventCode()));
			dto.setFormatCode(XdsMapper.mapIHEClassificationToDto(doc
					.getFormatCode()));
			dto.setHealthcareFacilityCode(XdsMapper
					.mapIHEClassificationToDto(doc.getHealthcareFacilityCode()));
			dto.setPracticeSettingCode(XdsMapper
					.mapIHEClassificationToDto(doc.getPracticeSettingCode()));
			dto.setTypeCode(XdsMapper.mapIHEClassificationToDto(doc
					.getTypeCode()));

			dto.setObjectType(doc.getObjectType());
			dto.setLogicalId(doc.getLogicalID());
			dto.setVersion(doc.getVersion());
			dto.setAvailability(doc.getDocumentAvailability());
			dto.setLanguageCode(doc.getLanguageCode());
			dto.setLegalAuthenticator(doc.getLegalAuthenticator());

			// The MimeType object is reduced to its string. A missing mime type leaves the DTO
			// value null, which later keeps the doc handling type at 0.
			if (doc.getMimeType() != null)
				dto.setMimeType(doc.getMimeType().getMimeType());

			dto.setSubmissionSet(mapSubSetToDto(doc.getSubmissionSet()));

			dto.setParentDocumentId(doc.getParentDocumentID());
			dto.setParentDocumentRelationShip(doc
					.getParentDocumentRelationship());

			// Child documents are mapped recursively with the same validator and flag, so each
			// child also gets flagged and classified.
			dto.setChildDocuments(mapDocumentsToDtos(doc.getChildDocuments(), docValidator, cst, isXdmMapping));

			dto.setAssociations(mapAssociationsToDtos(doc.getAssociationItems()));
			dto.setPreviousVersionDocument(mapDocumentToDto(doc.getPreviousVersionDocument(), docValidator, cst, isXdmMapping));
			
			// With no validator, usedXdsCons, selfXca, the loader URI, the validator flags and the
			// doc handling type all stay unset.
			if (docValidator != null) {
				
				// check if a self xca is used
				dto.setUsedXdsCons(docValidator.getUsedXdsCons());
				dto.setSelfXca(docValidator.isSelfXca());

				// handle the docHandlingType
				docValidator.createLoaderUri(dto);
				docValidator.flagDoc(dto);
				// Must come after the mime type and format code are set above, since those two
				// fields alone decide the handling type.
				_checkXdsDocHandling(dto, cst);
			}
		}

		return dto;
	}

	/**
	 * Map a list of Document Items to the client DTO equivalent
	 */
	public static ArrayList<DocumentClientDto> mapDocumentsToDtos(
			List<DocumentItem> docs, EhrXdsDocValidatorI docValidator, IEhrBaseCodeSystemTool cst) throws Exception {
		return mapDocumentsToDtos(docs, docValidator, cst, false);
	}
	
	/**
	 * Map a list of Document Items to the client DTO equivalent
	 */
	private static ArrayList<DocumentClientDto> mapDocumentsToDtos(
			List<DocumentItem> docs, EhrXdsDocValidatorI docValidator, IEhrBaseCodeSystemTool cst, boolean isXdmMapping) throws Exception {
		// Same null and empty semantics as the folder list mapper: null gives null, empty gives an
		// empty list, and null entries stay null.
		if (docs != null) {
			ArrayList<DocumentClientDto> dtos = new ArrayList<DocumentClientDto>();
			
			for (DocumentItem document : docs) {
				dtos.add(mapDocumentToDto(document, docValidator, cst, isXdmMapping));
			}

			return dtos;
		}

		return null;
	}

	/**
	 * Map a SubmissionSet to the client DTO equivalent
	 */
	public static SubmissionSetClientDto mapSubSetToDto(SubmissionSetItem subSet) throws Exception {
		// A null submission set maps to null, which is what the document, folder and association
		// mappers store when an item has none.
		SubmissionSetClientDto dto = null;

		if (subSet != null) {
			dto = new SubmissionSetClientDto();
			dto.setPatientId(subSet.getPatientID());
			dto.setDescription(subSet.getDescription());
			dto.setName(subSet.getName());
			dto.setUniqueId(subSet.getUniqueID());
			dto.setUUID(subSet.getUUID());
			dto.setHomeCommunityId(subSet.getHomeCommunityID());
			dto.setSourceId(subSet.getSourceID());
			dto.setSubmissionTime(subSet.getSubmissionTime());
			dto.setSingleSubmission(subSet.isSingleSubmission());
			dto.setAuthor(XdsMapper.mapAuthorMetadataToDto(subSet.getAuthor()));
			
			// The content type code is a single classification, while intended recipients are
			// mapped as a list.
			dto.setContentTypeCode(XdsMapper.mapIHEClassificationToDto(subSet.getContentTypeCode()));
			dto.setIntendedRecipient(XdsMapper.mapIntendedRecipientsToDtos(subSet.getIntendedRecipients()));
		}

		return dto;
	}
	
	/**
	 * Map a list of AssociationItems to the client DTO equivalent
	 */
	public static ArrayList<AssociationClientDto> mapAssociationsToDtos(
			List<AssociationItem> assocItems) throws Exception {
		// Null or empty input both yield null, so a DTO with no associations carries null rather
		// than an empty list.
		if (assocItems != null && assocItems.size() != 0) {
			ArrayList<AssociationClientDto> dtos = new ArrayList<AssociationClientDto>();

			for (AssociationItem association : assocItems) {
				dtos.add(mapAssociationToDto(association));
			}

			return dtos;
		}

		return null;
	}
	
	/**
	 * Map the Association to the client DTO equivalent
	 */
	public static AssociationClientDto mapAssociationToDto(
			AssociationItem assocItem) throws Exception {
		AssociationClientDto dto = null;

		if (assocItem != null) {
			dto = new AssociationClientDto();
			dto.setAssociationType(assocItem.getAssociationType());
			dto.setId(assocItem.getId());
			dto.setSource(assocItem.getSource());
			dto.setStatus(assocItem.getAssociationStatus());
			dto.setTarget(assocItem.getTarget());

			dto.setSubmissionSet(mapSubSetToDto(assocItem.getSubmissionSet()));

			// Nested association mapped recursively; the null guard above ends the chain.
			dto.setAssociation(mapAssociationToDto(assocItem
					.getAssociationItem()));
			
		}

		return dto;
	}

	/**
	 * map the client DTO to the equivalent server Document Item
	 */
	public static DocumentItem mapDtoToDocumentItem(DocumentClientDto dto) throws Exception {
		if (dto != null) {
			// The UUID is given to the constructor and also set again below.
			DocumentItem docItem = new DocumentItem(dto.getUUID());
			docItem.setPatientID(dto.getPatientId());
			docItem.setDescription(dto.getDescription());
			docItem.setName(dto.getName());
			docItem.setUniqueID(dto.getUniqueId());
			docItem.setUUID(dto.getUUID());
			docItem.setHomeCommunityID(dto.getHomeCommunityId());
			docItem.setRepositoryUniqueID(dto.getRepositoryUniqueId());
			docItem.setURI(dto.getUri());
			docItem.setHash(dto.getHash());
			
			int i;
			// The size is unboxed only when present, so a null DTO size leaves the item's size at
			// whatever DocumentItem starts with, instead of throwing on unboxing.
			Integer s = dto.getSize();
			if(s != null){
				i = (int)s;
				docItem.setSize(i);
			}
			
			docItem.setDocumentStatus(dto.getDocStatus());
			docItem.setCreationTime(dto.getCreationTime());
			docItem.setServiceStartTime(dto.getServiceStartTime());
			docItem.setServiceStopTime(dto.getServiceStopTime());
			docItem.setSourceRecordTargetID(dto.getSourceRecordTargetId());
			docItem.setSourceRecordTargetInfo(dto.getSourceRecordTargetInfo());
			docItem.setReferenceIdList(dto.getReferenceIdList());
			docItem.setCustomSlotMap(dto.getCustomSlotMap());
			docItem.setAuthor(XdsMapper.mapDtoToAuthorMetadata(dto.getAuthor()));
			docItem.setClassCode(XdsMapper.mapDtoToIHEClassification(dto
					.getClassCode()));
			docItem.setConfidentialityCode(XdsMapper
					.mapDtosToIHEClassifications(dto.getConfidentialityCode()));
			docItem.setEventCode(XdsMapper.mapDtosToIHEClassifications(dto
					.getEventCode()));
			docItem.setFormatCode(XdsMapper.mapDtoToIHEClassification(dto
					.getFormatCode()));
			docItem.setHealthcareFacilityCode(XdsMapper
					.mapDtoToIHEClassification(dto.getHealthcareFacilityCode()));
			docItem.setPracticeSettingCode(XdsMapper
					.mapDtoToIHEClassification(dto.getPracticeSettingCode()));
			docItem.setTypeCode(XdsMapper.mapDtoToIHEClassification(dto
					.getTypeCode()));
			docItem.setLanguageCode(dto.getLanguageCode());
			docItem.setLegalAuthenticator(dto.getLegalAuthenticator());

			// set the mimetype if set
			String m = dto.getMimeType();
			// A null, empty or whitespace-only string leaves the item without a mime type.
			// Otherwise the same string is passed as both constructor arguments, for example
			// "text/xml" and "text/xml".
			if (m != null && m.trim().length() > 0) {
				MimeType mt = new MimeType(m, m);
				docItem.setMimeType(mt);
			}

			docItem.setSubmissionSet(mapDtoToSubSet(dto.getSubmissionSet()));

			docItem.setParentDocumentID(dto.getParentDocumentId());
			docItem.setParentDocumentRelationship(dto
					.getParentDocumentRelationShip());

			docItem.setAssociationItems(mapDtosToAssociations(dto
					.getAssociations()));
			// Recursive call; a null previous-version DTO maps to null and ends the chain.
			docItem.setPreviousVersionDocument(mapDtoToDocumentItem(dto
					.getPreviousVersionDocument()));

			ArrayList<DocumentClientDto> childDtos = dto.getChildDocuments();
			// Children are appended one at a time through addChildDocument, each converted
			// recursively, so grandchildren are mapped too.
			if (childDtos != null && childDtos.size() > 0) {
				for (DocumentClientDto childDto : childDtos) {
					docItem.addChildDocument(mapDtoToDocumentItem(childDto));
				}
			}

			docItem.setLogicalID(dto.getLogicalId());
			docItem.setVersion(dto.getVersion());

			return docItem;
		}

		return null;
	}

	/**
	 * map the client DTO list to the list of equivalent server Document Items
	 */
	public static ArrayList<DocumentItem> mapDtosToDocumentItems(
			ArrayList<DocumentClientDto> dtos) throws Exception {
		// Null or empty input both return null. A null DTO inside the list becomes a null item.
		if (dtos != null && dtos.size() != 0) {
			ArrayList<DocumentItem> items = new ArrayList<DocumentItem>();

			for (int i = 0; i < dtos.size(); i++) {
				items.add(mapDtoToDocumentItem(dtos.get(i)));
			}

			return items;
		}

		return null;
	}

	/**
	 * map the client DTO to the equivalent server SubmissionSet
	 */
	public static SubmissionSetItem mapDtoToSubSet(SubmissionSetClientDto dto) throws Exception {
		if (dto != null) {
			// As with documents, the UUID is used both in the constructor and in the explicit
			// setter.
			SubmissionSetItem subSetItem = new SubmissionSetItem(dto.getUUID());
			subSetItem.setPatientID(dto.getPatientId());
			subSetItem.setDescription(dto.getDescription());
			subSetItem.setName(dto.getName());
			subSetItem.setUniqueID(dto.getUniqueId());
			subSetItem.setUUID(dto.getUUID());
			subSetItem.setHomeCommunityID(dto.getHomeCommunityId());
			subSetItem.setSourceID(dto.getSourceId());
			// The DTO submission time is converted to a Calendar through TimeTool before it is
			// stored on the item.
			subSetItem.setSubmissionTime(TimeTool.toCalendar(dto.getSubmissionTime()));
			// Uses the DTO's primitive boolean accessor rather than the object-typed getter used
			// in the other direction.
			subSetItem.setIsSingleSubmission(dto.isSingleSubmissionBooleanValue());
			subSetItem.setAuthor(XdsMapper.mapDtoToAuthorMetadata(dto.getAuthor()));
			subSetItem.setIntendedRecipients(XdsMapper.mapDtoToIntendedRecipient(dto.getIntendedRecipient()));
			subSetItem.setContentTypeCode(XdsMapper.mapDtoToIHEClassification(dto.getContentTypeCode()));

			return subSetItem;
		}

		return null;
	}
	
	/**
	 * map the client DTO list to the list of equivalent server SubmissionSet
	 */
	public static ArrayList<SubmissionSetItem> mapDtosToSubmissionSets(
			ArrayList<SubmissionSetClientDto> dtos) throws Exception {
		if (dtos != null && dtos.size() != 0) {
			ArrayList<SubmissionSetItem> items = new ArrayList<SubmissionSetItem>();

			for (int i = 0; i < dtos.size(); i++) {
				items.add(mapDtoToSubSet(dtos.get(i)));
			}

			return items;
		}

		return null;
	}

	/**
	 * map the client DTO to the equivalent server Folder
	 */
	public static FolderItem mapDtoToFolder(FolderClientDto dto) throws Exception {
		FolderItem fi = null;
		if (dto != null) {
			// Only the constructor sets the UUID here; there is no separate setUUID call as in the
			// document and submission set mappers.
			fi = new FolderItem(dto.getUUID());
			fi.setFolderStatus(dto.getFolderStatus());

			// the documents are not mapped here
			fi.setCodeList(XdsMapper.mapDtosToIHEClassifications(dto.getCodeList()));
			fi.setDescription(dto.getDescription());
			fi.setName(dto.getName());
			fi.setPatientID(dto.getPatientId());
			fi.setUniqueID(dto.getUniqueId());
			fi.setHomeCommunityID(dto.getHomeCommunityId());
			fi.setLastUpdateTime(dto.getLastUpdateTime());
			fi.setSubmissionSet(mapDtoToSubSet(dto.getSubmissionSet()));
			fi.setAssociationItems(mapDtosToAssociations(dto.getAssociations()));
			// Recursive mapping of the previous-version folder, ending when the DTO has none.
			fi.setPreviousVersionFolder(mapDtoToFolder(dto.getPreviousVersionFolder()));
			fi.setLogicalID(dto.getLogicalId());
			fi.setVersion(dto.getVersion());
		}
		return fi;
	}

	/**
	 * map the client DTO list to the equivalent server Folder list
	 */
	public static ArrayList<FolderItem> mapDtosToFolders(ArrayList<FolderClientDto> dtos) throws Exception {
		if (dtos != null && dtos.size() != 0) {
			ArrayList<FolderItem> items = new ArrayList<FolderItem>();

			for (int i = 0; i < dtos.size(); i++) {
				items.add(mapDtoToFolder(dtos.get(i)));
			}

			return items;
		}

		return null;
	}

	/**
	 * map the client DTO list to the equivalent server AssociationItems
	 */
	public static ArrayList<AssociationItem> mapDtosToAssociations(
			ArrayList<AssociationClientDto> dtos) throws Exception {

		// Null or empty lists both give null, which matches the forward association mapper.
		if (dtos != null && dtos.size() != 0) {
			ArrayList<AssociationItem> items = new ArrayList<AssociationItem>();

			for (int i = 0; i < dtos.size(); i++) {
				items.add(mapDtoToAssociation(dtos.get(i)));
			}

			return items;
		}

		return null;
	}
	
	/**
	 * map the client DTO to the equivalent server AssociationItem
	 */

	public static AssociationItem mapDtoToAssociation(AssociationClientDto dto) throws Exception {
		// Null guard that also ends the recursion through nested associations below.
		if (dto == null) {
			return null;
		}

		// The constructor takes status, id, source, target and association type, in that order.
		AssociationItem ai = new AssociationItem(dto.getStatus(), dto.getId(), dto.getSource(), dto.getTarget(),dto.getAssociationType());
		ai.setSubmissionSet(mapDtoToSubSet(dto.getSubmissionSet()));
		ai.setAssociationItem(mapDtoToAssociation(dto.getAssociation()));

		return ai;
	}

	//
	// Additional mapping stuff
	//

	/**
	 * map the List<PartialError> of xca and xds.b query results
	 */
	public static ArrayList<XdsQPartialError> mapPartialErrors(List<PartialError> parE) {
		// Always returns a list: a null input gives an empty list, and a null error entry gives a
		// null element.
		ArrayList<XdsQPartialError> pE = new ArrayList<XdsQPartialError>();

		if(parE != null) {
			for (PartialError partialError : parE) {
				pE.add(mapPartialError(partialError));
			}
		}

		return pE;
	}

	/**
	 * map the PartialError of xca and xds.b query results
	 */
	public static XdsQPartialError mapPartialError(PartialError parE) {

		// A null error maps to null.
		if(parE != null){
			XdsQPartialError pE = new XdsQPartialError();

			pE.setCodeContext(parE.getCodeContext());
			pE.setErrorCode(parE.getErrorCode());
			pE.setLocation(parE.getLocation());
			pE.setSeverity(parE.getSeverity());
			pE.setStacktrace(parE.getStacktrace());

			return pE;
		}

		return null;
	}

	/**
	 * Check the document type
	 * 
	 * @param dto the dto to check
	 */
	private static void _checkXdsDocHandling(DocumentClientDto dto, IEhrBaseCodeSystemTool cst) {
		// The mime type is trimmed so surrounding whitespace does not defeat the comparisons
		// below.
		String mimeType = null;
		if (dto.getMimeType() != null) {
			mimeType = dto.getMimeType().trim();
		}

		String formatCode = null;
		if (dto.getFormatCode() != null) {
			// The format code's node representation is the lookup key; with no format code the key
			// stays null and is still passed to the lookup.
			formatCode = dto.getFormatCode().getNodeRepresentation().trim();
		}

		// doc handling types: 0 = none, 1 = CDA, 2 = DICOM
		dto.setDocHandlingType(0);

		if (mimeType != null && mimeType.length() > 0) {

			// Comparisons ignore case, so " Text/XML " matches after trimming.
			boolean mayBeCDA = mimeType.equalsIgnoreCase("text/xml");
			boolean mayBeDCM = mimeType.equalsIgnoreCase("application/dicom");
			boolean isEncrypted = mimeType.equalsIgnoreCase("application/pkcs7"); // encrypted content may be either
			if (isEncrypted) {
				mayBeCDA = true;
				mayBeDCM = true;
			}
			
			if (mayBeCDA || mayBeDCM) {
				String classification = null;
				try {
					// Without a code system tool, classification stays null and falls through to
					// IS_OTHER, leaving the type 0.
					if (cst != null) {
						classification = cst.getCodeAttribute(CodeSystemDef.XdsCodes, SchemeSetDefinition.FormatCodes, null, formatCode, "classification");
					}
				} catch (Exception e) {
					// A lookup exception returns right away, keeping the handling type at 0
					// without evaluating any classification.
					logger.warn("_checkXdsDocHandling: FormatCode (" + formatCode + ") not found --> using 'IS_OTHER'", e);
					return;
				}

				// A missing classification is treated as IS_OTHER, which matches neither branch
				// below.
				if (classification == null) {
					logger.warn("_checkXdsDocHandling: Classification for FormatCode (" + formatCode + ") is null --> using 'IS_OTHER'");
					classification = "IS_OTHER";
				}
				
				// DICOM is tested first. For example, application/pkcs7 with IS_DCM gives 2 and
				// with IS_CDA gives 1, while application/dicom with IS_CDA gives 0, because the
				// CDA branch requires mayBeCDA.
				if (mayBeDCM && classification.equals("IS_DCM")) {
					dto.setDocHandlingType(2);
				} else if (mayBeCDA && classification.equals("IS_CDA")) {
					dto.setDocHandlingType(1);
				}
			}
		}
	}

}
