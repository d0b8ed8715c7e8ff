/*
 * Stand-in for the maker's XDS query library (com.lanbelor.xds.query.stored): the registry stored
 * queries (ITI-18, and the multi-patient query ITI-51) in the stand-in's wire form (see
 * XdsStoredQuery). The registry applies the patient, status, entry type, code and reference id
 * filters; time ranges, authors, availability and metadata level are not sent.
 */
package com.lanbelor.xds.query.stored;

import java.util.ArrayList;
import java.util.List;

import com.lanbelor.soap.io.SoapEndpoint;
import com.lanbelor.xds.audit.XdsAuditParameter;
import com.lanbelor.xds.query.metadata.DocumentItem;
import com.lanbelor.xds.query.metadata.FolderContent;
import com.lanbelor.xds.query.metadata.FolderItem;
import com.lanbelor.xds.query.metadata.PatientContent;
import com.lanbelor.xds.query.stored.parameter.CodeQueryParameter;
import com.lanbelor.xds.query.stored.parameter.DateTimeRange;

public class XdsQualifiedQuery extends XdsStoredQuery
{
   public XdsQualifiedQuery(SoapEndpoint endpoint)
   {
      super(endpoint);
   }

   private static String[] codes(CodeQueryParameter p)
   {
      return p == null ? null : p.toValues();
   }

   private PatientContent findDocuments(String xdsPatId, CodeQueryParameter classCodes, CodeQueryParameter typeCodes, CodeQueryParameter practiceSettingCodes,
      CodeQueryParameter healthcareFacilityTypeCodes, CodeQueryParameter eventCodes, CodeQueryParameter confidentialityCodes, CodeQueryParameter formatCodes,
      String[] docStatus, String[] objectType, String[] referenceIds, boolean withFolders) throws Exception
   {
      return (PatientContent) send("FindDocuments", "patientId", xdsPatId, "status", docStatus, "objectType", objectType, "classCode", codes(classCodes),
         "typeCode", codes(typeCodes), "practiceSettingCode", codes(practiceSettingCodes), "healthcareFacilityTypeCode", codes(healthcareFacilityTypeCodes),
         "eventCode", codes(eventCodes), "confidentialityCode", codes(confidentialityCodes), "formatCode", codes(formatCodes), "referenceId", referenceIds,
         "withFolders", Boolean.toString(withFolders));
   }

   public PatientContent getAllForPatient(XdsAuditParameter ap, String xdsPatId, String[] docStatus, String[] subSetStatus, String[] folderStatus,
      String[] assocStatus, CodeQueryParameter formatCodes, CodeQueryParameter confidentialityCodes, String metadataLevel, String[] objectType,
      boolean includeHistory) throws Exception
   {
      return findDocuments(xdsPatId, null, null, null, null, null, confidentialityCodes, formatCodes, docStatus, objectType, null, true);
   }

   public PatientContent getAll(XdsAuditParameter ap, String xdsPatId, String[] docStatus, String[] subSetStatus, String[] folderStatus,
      CodeQueryParameter formatCodes, CodeQueryParameter confidentialityCodes, String[] availability, String metadataLevel, String[] objectType,
      boolean includeHistory) throws Exception
   {
      return findDocuments(xdsPatId, null, null, null, null, null, confidentialityCodes, formatCodes, docStatus, objectType, null, true);
   }

   public PatientContent getDocuments(XdsAuditParameter ap, String xdsPatId, CodeQueryParameter classCodes, CodeQueryParameter typeCodes,
      CodeQueryParameter practiceSettingCodes, DateTimeRange creation, DateTimeRange serviceStart, DateTimeRange serviceStop,
      CodeQueryParameter healthcareFacilityTypeCodes, CodeQueryParameter eventCodes, CodeQueryParameter confidentialityCodes, String[] authorPersons,
      CodeQueryParameter formatCodes, CodeQueryParameter folderCodes, boolean returnAll, String[] docStatus, String[] availability, String metadataLevel,
      String[] objectType, boolean includeHistory) throws Exception
   {
      return findDocuments(xdsPatId, classCodes, typeCodes, practiceSettingCodes, healthcareFacilityTypeCodes, eventCodes, confidentialityCodes, formatCodes,
         docStatus, objectType, null, returnAll);
   }

   public PatientContent getDocumentsAndRelationForPatient(XdsAuditParameter ap, String xdsPatId, CodeQueryParameter classCodes,
      CodeQueryParameter typeCodes, CodeQueryParameter practiceSettingCodes, DateTimeRange creation, DateTimeRange serviceStart,
      DateTimeRange serviceStop, CodeQueryParameter healthcareFacilityTypeCodes, CodeQueryParameter eventCodes, CodeQueryParameter confidentialityCodes,
      String[] authorPersons, CodeQueryParameter formatCodes, String[] docStatus, String[] availability, String metadataLevel, String[] objectType)
      throws Exception
   {
      return findDocuments(xdsPatId, classCodes, typeCodes, practiceSettingCodes, healthcareFacilityTypeCodes, eventCodes, confidentialityCodes, formatCodes,
         docStatus, objectType, null, false);
   }

   public PatientContent fetchDocumentsForPatient(XdsAuditParameter ap, String xdsPatId, CodeQueryParameter classCodes, CodeQueryParameter typeCodes,
      CodeQueryParameter practiceSettingCodes, DateTimeRange creation, DateTimeRange serviceStart, DateTimeRange serviceStop,
      CodeQueryParameter healthcareFacilityTypeCodes, CodeQueryParameter eventCodes, CodeQueryParameter confidentialityCodes, String[] authorPersons,
      CodeQueryParameter formatCodes, String[] docStatus, String homeCommunityID) throws Exception
   {
      return findDocuments(xdsPatId, classCodes, typeCodes, practiceSettingCodes, healthcareFacilityTypeCodes, eventCodes, confidentialityCodes, formatCodes,
         docStatus, null, null, false);
   }

   public List<DocumentItem> getDocumentUUIDsForPatient(XdsAuditParameter ap, String xdsPatId, CodeQueryParameter classCodes,
      CodeQueryParameter typeCodes, CodeQueryParameter practiceSettingCodes, DateTimeRange creation, DateTimeRange serviceStart,
      DateTimeRange serviceStop, CodeQueryParameter healthcareFacilityTypeCodes, CodeQueryParameter eventCodes, CodeQueryParameter confidentialityCodes,
      String[] authorPersons, CodeQueryParameter formatCodes, String[] docStatus) throws Exception
   {
      return refs(findDocuments(xdsPatId, classCodes, typeCodes, practiceSettingCodes, healthcareFacilityTypeCodes, eventCodes, confidentialityCodes,
         formatCodes, docStatus, null, null, false).getDocuments());
   }

   public List<DocumentItem> getDocumentsForReferenceID(XdsAuditParameter ap, String xdsPatId, String[] referenceIds, CodeQueryParameter classCodes,
      CodeQueryParameter typeCodes, CodeQueryParameter practiceSettingCodes, DateTimeRange creation, DateTimeRange serviceStart,
      DateTimeRange serviceStop, CodeQueryParameter healthcareFacilityTypeCodes, CodeQueryParameter eventCodes, CodeQueryParameter confidentialityCodes,
      String[] authorPersons, CodeQueryParameter formatCodes, String[] docStatus) throws Exception
   {
      return findDocuments(xdsPatId, classCodes, typeCodes, practiceSettingCodes, healthcareFacilityTypeCodes, eventCodes, confidentialityCodes, formatCodes,
         docStatus, null, referenceIds, false).getDocuments();
   }

   public List<DocumentItem> getDocumentUUIDsForReferenceID(XdsAuditParameter ap, String xdsPatId, String[] referenceIds,
      CodeQueryParameter classCodes, CodeQueryParameter typeCodes, CodeQueryParameter practiceSettingCodes, DateTimeRange creation,
      DateTimeRange serviceStart, DateTimeRange serviceStop, CodeQueryParameter healthcareFacilityTypeCodes, CodeQueryParameter eventCodes,
      CodeQueryParameter confidentialityCodes, String[] authorPersons, CodeQueryParameter formatCodes, String[] docStatus) throws Exception
   {
      return refs(getDocumentsForReferenceID(ap, xdsPatId, referenceIds, classCodes, typeCodes, practiceSettingCodes, creation, serviceStart, serviceStop,
         healthcareFacilityTypeCodes, eventCodes, confidentialityCodes, authorPersons, formatCodes, docStatus));
   }

   /** the key object selections (and other DICOM documents) of a patient, of a study when given */
   public List<DocumentItem> getDicomDocumentsForPatient(XdsAuditParameter ap, String xdsPatId, CodeQueryParameter eventCodes, String studyInstanceUID,
      String accessionNumber, String referringPhysician, String studyId, String[] docStatus, String[] availability, String metadataLevel,
      String[] objectType) throws Exception
   {
      PatientContent pc = (PatientContent) send("FindDocuments", "patientId", xdsPatId, "status", docStatus, "objectType", objectType, "eventCode",
         codes(eventCodes), "mimeType", "application/dicom", "referenceId", studyInstanceUID, "withFolders", "false");
      return pc.getDocuments();
   }

   @SuppressWarnings("unchecked")
   public List<PatientContent> getMultiplePatientDocuments(XdsAuditParameter ap, String[] xdsPatIds, CodeQueryParameter classCodes,
      CodeQueryParameter typeCodes, CodeQueryParameter practiceSettingCodes, DateTimeRange creation, DateTimeRange serviceStart,
      DateTimeRange serviceStop, CodeQueryParameter healthcareFacilityTypeCodes, CodeQueryParameter eventCodes, CodeQueryParameter confidentialityCodes,
      String[] authorPersons, CodeQueryParameter formatCodes, String[] docStatus, String[] availability, String metadataLevel, String[] objectType)
      throws Exception
   {
      return (List<PatientContent>) send("FindDocumentsForMultiplePatients", "patientId", xdsPatIds, "status", docStatus, "objectType", objectType,
         "classCode", codes(classCodes), "typeCode", codes(typeCodes), "practiceSettingCode", codes(practiceSettingCodes), "healthcareFacilityTypeCode",
         codes(healthcareFacilityTypeCodes), "eventCode", codes(eventCodes), "confidentialityCode", codes(confidentialityCodes), "formatCode",
         codes(formatCodes));
   }

   @SuppressWarnings("unchecked")
   public List<DocumentItem> getDocuments(XdsAuditParameter ap, String[] uuids, String[] uniqueIds, String homeCommunityID) throws Exception
   {
      return (List<DocumentItem>) send("GetDocuments", "uuid", uuids, "uniqueId", uniqueIds);
   }

   @SuppressWarnings("unchecked")
   public List<FolderItem> getFolders(XdsAuditParameter ap, String[] uuids, String[] uniqueIds, String homeCommunityID) throws Exception
   {
      return (List<FolderItem>) send("GetFolders", "uuid", uuids, "uniqueId", uniqueIds);
   }

   public PatientContent getFolders(XdsAuditParameter ap, String xdsPatId, DateTimeRange lastUpdate, CodeQueryParameter codeList, String[] folderStatus,
      String[] assocStatus, String metadataLevel, boolean efa) throws Exception
   {
      PatientContent pc = findDocuments(xdsPatId, null, null, null, null, null, null, null, null, null, null, true);
      pc.setDocuments(new ArrayList<DocumentItem>());
      return pc;
   }

   public FolderContent getFolderContents(XdsAuditParameter ap, String folderUUID, String folderUniqueID, CodeQueryParameter formatCodes,
      CodeQueryParameter confidentialityCodes, String[] associationStatus, Object option1, Object option2, String homeCommunityID) throws Exception
   {
      List<FolderItem> l = getFolders(ap, folderUUID == null ? null : new String[] { folderUUID }, folderUniqueID == null ? null : new String[] { folderUniqueID },
         homeCommunityID);
      if (l.isEmpty())
         throw new Exception("XDS: unknown folder " + (folderUUID != null ? folderUUID : folderUniqueID));
      return new FolderContent(l.get(0));
   }

   /** the versions of the document of the entry UUID */
   public PatientContent getDocumentHistory(XdsAuditParameter ap, String uuid, String[] availability, String metadataLevel, String homeCommunityID)
      throws Exception
   {
      return (PatientContent) send("GetDocumentHistory", "uuid", uuid);
   }

   private static List<DocumentItem> refs(List<DocumentItem> docs)
   {
      List<DocumentItem> l = new ArrayList<DocumentItem>();
      for (DocumentItem d : docs)
         l.add(new DocumentItem(d.getUUID()));
      return l;
   }
}
